package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ironsource.sdk.mediation.R;

public class SimpleViewBindingImpl extends SimpleViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.xg, 2);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.lv, 3);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.jx, 4);
    }

    public SimpleViewBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private SimpleViewBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (View) bindings[1]);
        final TextView subtitleText = (TextView) bindings[4];
        final LottieAnimationView animationView = (LottieAnimationView) bindings[3];
        final TextView titleText = (TextView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(com.butter.junk.cleaner.phone.R.id.g5, this);
        j();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        m();
    }
}

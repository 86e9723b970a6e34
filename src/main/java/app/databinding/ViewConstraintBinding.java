package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class ViewConstraintBinding extends SingleViewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.y2, 2);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.lv, 3);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.gl, 4);
    }

    public long dirtyFlags = -1L;

    public ViewConstraintBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices);
        TextView labelText = (TextView) bindings[4];
        ImageView iconImage = (ImageView) bindings[3];
        View toolbarView = (View) bindings[1];
        TextView titleText = (TextView) bindings[2];
        super(bindingComponent, view, toolbarView);

        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(com.butter.junk.cleaner.phone.R.id.g5, this);
        j();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        m();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

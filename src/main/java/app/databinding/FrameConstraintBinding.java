package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;

public class FrameConstraintBinding extends ConstraintImageBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.kj, 1);
        viewIdIndices.put(R.id.kl, 2);
        viewIdIndices.put(R.id.ks, 3);
        viewIdIndices.put(R.id.kh, 4);
    }

    @NonNull
    public final FrameLayout frameRoot;
    public long dirtyFlags = -1L;

    public FrameConstraintBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices);
        super(bindingComponent, view, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.frameRoot = (FrameLayout) bindings[0];
        frameRoot.setTag(null);

        view.setTag(R.id.g5, this);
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

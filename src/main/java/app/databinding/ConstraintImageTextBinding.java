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

import com.butter.junk.cleaner.phone.R;

public class ConstraintImageTextBinding extends ThreeTextImageBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.ko, 1);
        viewIdIndices.put(R.id.ki, 2);
        viewIdIndices.put(R.id.ky, 3);
        viewIdIndices.put(R.id.kx, 4);
    }

    public long dirtyFlags = -1L;

    public ConstraintImageTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices);
        super(view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], bindingComponent);

        ((ConstraintLayout) bindings[0]).setTag(null);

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

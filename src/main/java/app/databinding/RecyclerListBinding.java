package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.InterceptAllLinearLayout;

public class RecyclerListBinding extends RecyclerListBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.x4, 1);
        viewIdIndices.put(R.id.wy, 2);
        viewIdIndices.put(R.id.jz, 3);
        viewIdIndices.put(R.id.rq, 4);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices);
        ImageView iconImage = (ImageView) bindings[3];
        super(bindingComponent, view, (InterceptAllLinearLayout) bindings[0], (RecyclerView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[1]);

        cleanerView.setTag(null);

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

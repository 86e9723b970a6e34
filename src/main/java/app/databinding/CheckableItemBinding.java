package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.butter.junk.cleaner.phone.R;

public class CheckableItemBinding extends CheckBoxRowBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.kn, 1);
        viewIds.put(R.id.kw, 2);
        viewIds.put(R.id.kq, 3);
        viewIds.put(R.id.h8, 4);
    }

    public CheckableItemBinding(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, null, viewIds));
    }

    private CheckableItemBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[4], (ImageView) bindings[1], (AppCompatCheckBox) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.g5, this);
        j();
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        m();
    }

}

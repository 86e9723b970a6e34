package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.sdk.mediation.R;

public class ToolbarListBinding extends RecyclerTextBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.r8, 2);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.r9, 3);
    }

    public ToolbarListBinding(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, null, viewIds));
    }

    private ToolbarListBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[3], (View) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.butter.junk.cleaner.phone.R.id.g5, this);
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

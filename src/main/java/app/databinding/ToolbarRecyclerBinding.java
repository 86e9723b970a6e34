package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldero.cleaner.app.filecleaner.ui.SwitcherView;
import com.ironsource.sdk.mediation.R;

public class ToolbarRecyclerBinding extends RecyclerPanelBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.ms, 2);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.s0, 3);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.rt, 4);
        viewIds.put(com.butter.junk.cleaner.phone.R.id.p3, 5);
    }

    public ToolbarRecyclerBinding(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, null, viewIds));
    }

    private ToolbarRecyclerBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[5], (RecyclerView) bindings[4], (SwitcherView) bindings[3], (View) bindings[1]);
        // type-checked only, the view is not kept
        LinearLayout layout = (LinearLayout) bindings[2];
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

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.butter.junk.cleaner.phone.R;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBindingImpl extends TabPagerBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.yu, 1); // ViewPager2
        viewIdMap.put(R.id.u_, 2); // View
        viewIdMap.put(R.id.u9, 3); // TabLayout
    }

    public long dirtyFlags = -1L;

    public TabPagerBindingImpl(@NonNull View view, @Nullable androidx.databinding.l_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 4, null, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private TabPagerBindingImpl(androidx.databinding.l_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TabLayout) bindings[3]
                , (View) bindings[2], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.g5, this);
        j();
    }

    @Override public final void a() { synchronized (this) { dirtyFlags = 0L; } }

    @Override
    public final boolean h() {
        synchronized (this) { if (dirtyFlags != 0L) return true; }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) { dirtyFlags = 1L; }
        m();
    }
}

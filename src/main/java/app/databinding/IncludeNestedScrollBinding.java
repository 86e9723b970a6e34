package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class IncludeNestedScrollBinding extends IncludeListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray viewIdIndices;

    static {
        String[] includeStrings = {StringDecoder.decodeXor("", ""),
                StringDecoder.decodeXor("", "")};
        includedLayouts.a(
                1,
                new int[]{2, 3},
                new int[]{R.layout.gr, R.layout.gq},
                includeStrings
        );
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.ro, 4);
    }

    public long dirtyFlags = -1L;

    public IncludeNestedScrollBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdIndices);
        super(bindingComponent, view, (TabPagerBinding) bindings[3], (ConstraintImageBinding) bindings[2],
                (RecyclerView) bindings[4]);

        if (super.headerInclude != null) {
            super.headerInclude.j = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (super.footerInclude != null) {
            super.footerInclude.j = this;
        }

        view.setTag(R.id.g5, this);
        j();
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        super.footerInclude.c();
        super.headerInclude.c();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (super.footerInclude.h()) {
            return true;
        }
        if (super.headerInclude.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        super.footerInclude.j();
        super.headerInclude.j();

        m();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.footerInclude.setLifecycleOwner(lifecycleOwner);
        super.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

}

package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class ScreenBindingImpl extends ScreenBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = {com.zaldero.cleaner.app.StringCodec.decodeXor("", ""),
                com.zaldero.cleaner.app.StringCodec.decodeXor("", "")};
        sIncludes.a(0, new int[]{2, 3}, new int[]{com.butter.junk.cleaner.phone.R.layout.d7, com.butter.junk.cleaner.phone.R.layout.gn}, layoutNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.f1, 4);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.s2, 5);
        sViewsWithIds.put(com.butter.junk.cleaner.phone.R.id.ig, 6);
    }

    public ScreenBindingImpl(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ScreenBindingImpl(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[4], (LottieBaseBinding2) bindings[3], (FrameLayout) bindings[6], (ScanStatusView) bindings[5], (ResultCardBinding) bindings[2], (View) bindings[1]);
        // Link the included bindings back to this one
        ViewDataBinding content = this.contentPanel;
        if (content != null) {
            content.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding header = this.headerPanel;
        if (header != null) {
            header.j = this;
        }
        view.setTag(R.id.g5, this);
        j();
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.headerPanel.c();
        this.contentPanel.c();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerPanel.h()) {
            return true;
        }
        if (this.contentPanel.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.headerPanel.j();
        this.contentPanel.j();
        m();
    }
}

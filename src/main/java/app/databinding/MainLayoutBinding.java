package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;
import com.zaldero.cleaner.app.cusview.ScanStatusView;

public class MainLayoutBinding extends ContentBaseBinding {

    // included layouts: footer at index 2, toolbar at index 3
    @Nullable
    public static final ViewDataBinding.h_2 includedLayouts = new ViewDataBinding.h_2(6);
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        String[] contentbase = {StringDecoder.decodeXor("",
                ""), StringDecoder.decodeXor("", "")};
        includedLayouts.a(0, new int[]{2, 3}, new int[]{R.layout.d5, R.layout.gn}, contentbase);
        viewIds = new SparseIntArray();
        viewIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        viewIds.put(R.id.ig, 5);
        viewIds.put(R.id.s2, 4);
    }

    public long mDirtyFlags = -1L;

    public MainLayoutBinding(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private MainLayoutBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LottieBaseBinding2) bindings[3], (FrameLayout) bindings[5], (ScanStatusView) bindings[4], (FooterBinding) bindings[2], (View) bindings[1]);
        if (toolbarBinding != null) {
            toolbarBinding.j = this;
        }
        if (footerBinding != null) {
            footerBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.g5, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        footerBinding.j();
        toolbarBinding.j();
        m();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.h()) {
            return true;
        }
        if (toolbarBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        footerBinding.c();
        toolbarBinding.c();
    }

}

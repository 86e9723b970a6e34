package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding {

    @Nullable
    public static final ViewDataBinding.h_2 includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        String[] includeTags = { StringDecoder.decodeXor("", "") };
        includedLayouts = new ViewDataBinding.h_2(9);
        includedLayouts.a(0, new int[]{2}, new int[]{R.layout.gn}, includeTags);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 1);
        viewIdMap.put(R.id.f0, 3);
        viewIdMap.put(R.id.xq, 4);
        viewIdMap.put(R.id.rp, 5);
        viewIdMap.put(R.id.dp, 6);
        viewIdMap.put(R.id.rk, 7);
        viewIdMap.put(R.id.lb, 8);
    }

    public long dirtyFlags = -1L;

    public ToolbarRecyclerBindingImpl(@NonNull View view, @Nullable androidx.databinding.l_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.l(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    /** Views mapped once from the layout, indexed as in the id map. */
    private ToolbarRecyclerBindingImpl(androidx.databinding.l_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (LinearLayout) bindings[7]
                , (RecyclerView) bindings[5], (View) bindings[1]
                , (LottieBaseBinding2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding rootBinding = this.includedBinding;
        if (rootBinding != null) rootBinding.j = this;
        view.setTag(R.id.g5, this);
        j();
    }

    @Override
    public final void a() {
        synchronized (this) { dirtyFlags = 0L; }
        includedBinding.c();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (includedBinding.h()) return true;
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) { dirtyFlags = 2L; }
        includedBinding.j();
        m();
    }
}

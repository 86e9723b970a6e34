package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.l_2;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.app.StringDecoder;

public class TextPairBinding extends TextPairBaseBinding {

    // included layout at index 1
    @Nullable
    public static final ViewDataBinding.h_2 includedLayouts = new ViewDataBinding.h_2(4);
    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        String[] lottiebase = {StringDecoder.decodeXor("", "")};
        includedLayouts.a(0, new int[]{1}, new int[]{R.layout.bz}, lottiebase);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lp, 2);
        viewIds.put(R.id.lq, 3);
    }

    public long mDirtyFlags = -1L;

    public TextPairBinding(@NonNull View root, @Nullable l_2 bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private TextPairBinding(l_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (LottieBaseBinding) bindings[1]);
        if (includedBinding != null) {
            includedBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.g5, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedBinding.j();
        m();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        includedBinding.c();
    }

}

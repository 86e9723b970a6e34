package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ironsource.sdk.mediation.R;

public class WebViewRelativeBinding extends WebViewBaseBinding {

    @Nullable
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.toolbar, 1);
        viewIdIndices.put(com.butter.junk.cleaner.phone.R.id.qg, 2);
    }

    public long dirtyFlags = -1L;

    public WebViewRelativeBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndices);
        super(bindingComponent, view, (WebView) bindings[2], (View) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);

        view.setTag(com.butter.junk.cleaner.phone.R.id.g5, this);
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

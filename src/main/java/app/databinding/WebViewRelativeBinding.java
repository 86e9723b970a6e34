/*
 * Binds a RelativeLayout-rooted layout with no variables to WebViewBaseBinding. mapBindings fills
 * three slots: the root at 0, the toolbar at 1 and the web view at 2. dirtyFlags records whether a
 * rebind is pending.
 */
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
        // Three slots: the root plus the two ids mapped above.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndices));
    }

    private WebViewRelativeBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 (R.id.qg) becomes webView and slot 1 (R.id.toolbar) becomes contentView.
        super(bindingComponent, view, (WebView) bindings[2], (View) bindings[1]);

        ((RelativeLayout) bindings[0]).setTag(null);

        // Attaches this binding to the root under the library's own tag key, so it can be looked
        // up from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to write to views, so a rebind only clears the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}

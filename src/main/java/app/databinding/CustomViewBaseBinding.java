/*
 * Abstract binding base that holds one ScanStatusView as customView, set once by the subclass
 * constructor; it has no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldero.cleaner.app.cusview.ScanStatusView;

public abstract class CustomViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final ScanStatusView customView;

    public CustomViewBaseBinding(@Nullable Object bindingComponent, @NonNull View root, ScanStatusView customView) {
        super(bindingComponent, root, 0);

        this.customView = customView;
    }

}

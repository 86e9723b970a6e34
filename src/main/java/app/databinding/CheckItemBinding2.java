/*
 * Describes a checkable list row made of a root ConstraintLayout, a divider, a check box and a
 * thumbnail, with a static inflate helper that builds the row from its layout resource through the
 * data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.butter.junk.cleaner.phone.R;

public abstract class CheckItemBinding2 extends ViewDataBinding {
    @NonNull
    public final  ConstraintLayout rowLayout;
    @NonNull
    public final  View rowDivider;
    @NonNull
    public final  CheckBox selectCheckBox;

    public static final int sCheckedState = 0;

    @NonNull
    public final  ImageView thumbView;


    /**
     * Each view goes into its matching field; the 0 means the base class tracks no observable
     * fields.
     */
    public CheckItemBinding2(Object component, View root, CheckBox selectCheckBox, ConstraintLayout rowLayout, ImageView thumbView, View rowDivider) {
        super(component, root, 0);
        this.selectCheckBox = selectCheckBox;
        this.rowLayout = rowLayout;
        this.thumbView = thumbView;
        this.rowDivider = rowDivider;
    }

    /**
     * A null component selects the default binding component; with attachToRoot false the parent
     * only supplies layout parameters and the row comes back unattached.
     */
    @NonNull
    public static CheckItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.c6, root, attachToRoot, null);
    }
}

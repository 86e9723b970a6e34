package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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


    public CheckItemBinding2(Object component, View root, CheckBox selectCheckBox, ConstraintLayout rowLayout, ImageView thumbView, View rowDivider) {
        super(root, 0, component);
        this.selectCheckBox = selectCheckBox;
        this.rowLayout = rowLayout;
        this.thumbView = thumbView;
        this.rowDivider = rowDivider;
    }
}

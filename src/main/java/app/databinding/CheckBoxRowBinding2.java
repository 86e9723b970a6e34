/*
 * Exposes the check box, icon, label and divider of one row layout. A static inflate builds the
 * row through DataBindingUtil, which returns the generated binding for layout cl.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.butter.junk.cleaner.phone.R;

public abstract class CheckBoxRowBinding2 extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  static {
    DEFAULT_STATE = 0;
  }

  public CheckBoxRowBinding2(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView iconView, TextView labelText, View divider) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.iconView = iconView;
    this.labelText = labelText;
    this.divider = divider;
  }

  @NonNull
  public static CheckBoxRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null component makes DataBindingUtil use the default binding component; if attachToRoot
    // is true, the inflated row is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.cl, root, attachToRoot, null);
  }
}

/*
 * Declares the typed view fields of a checkable row layout with a CheckBox, icon, label and
 * divider, plus a static inflate helper that builds the row's binding through DataBindingUtil.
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

public abstract class CheckRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckRowBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ImageView iconImage, TextView labelText, View dividerView) {
    // The 0 tells ViewDataBinding this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static CheckRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null as the component makes DataBindingUtil use its default component; the result is
    // typed by inference, so a layout whose binding is another class fails with a
    // ClassCastException at the call site.
    return DataBindingUtil.inflate(inflater, R.layout.cp, root, attachToRoot, null);
  }
}

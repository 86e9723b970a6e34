/*
 * Exposes a layout's title text view and a static inflate that creates the binding for layout ck
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.butter.junk.cleaner.phone.R;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE;

  @NonNull
  public final TextView titleText;

  static {
    DEFAULT_STATE = 0;
  }

  public TitleBinding(Object _bindingComponent, View _root, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null component the default binding component applies; with attachToRoot true, the
    // inflated view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.ck, root, attachToRoot, null);
  }
}

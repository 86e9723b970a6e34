/*
 * Exposes a settings screen's views: a check box, two columns, an expandable list, a title, a
 * frame and a divider. It also holds the bindings of three included layouts: header, animationCard
 * and switchRow. The 3 passed to ViewDataBinding matches those three included bindings, one
 * observed-field slot each.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsScreenBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox enableCheckBox;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LottieBaseBinding2 header;

  @NonNull
  public final AnimationCardBinding animationCard;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final ExpandableListView expandableList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearBinding switchRow;

  /**
   * Arguments are positional and several share a type: leftColumn and rightColumn are both
   * LinearLayout, so swapping them compiles but crosses the fields.
   */
  public SettingsScreenBinding(Object _bindingComponent, View _root,
      CheckBox enableCheckBox, FrameLayout frameContainer, LottieBaseBinding2 header,
      AnimationCardBinding animationCard, LinearLayout leftColumn, LinearLayout rightColumn,
      ExpandableListView expandableList, View divider, TextView titleText,
      LinearBinding switchRow) {
    super(_bindingComponent, _root, 3);
    this.enableCheckBox = enableCheckBox;
    this.frameContainer = frameContainer;
    this.header = header;
    this.animationCard = animationCard;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.expandableList = expandableList;
    this.divider = divider;
    this.titleText = titleText;
    this.switchRow = switchRow;
  }
}

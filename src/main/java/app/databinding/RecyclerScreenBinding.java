/*
 * Keeps the views of a list screen: a frame container, a button row, the root ConstraintLayout,
 * the RecyclerView, a title and a divider. Each view is fixed in a final field at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * The ConstraintLayout is passed separately from _root and stored as rootLayout; the 0 given to
   * ViewDataBinding means no observable fields are tracked.
   */
  public RecyclerScreenBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, LinearLayout buttonRow, ConstraintLayout rootLayout,
      RecyclerView recyclerView, TextView titleText, View divider) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
    this.buttonRow = buttonRow;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.divider = divider;
  }
}

/*
 * Exposes the views of the home scan page: an animated icon and its button, a scan icon, the main
 * and status rows, the item list, and the text views for deleted files, released memory, virus
 * results and a status hint. The constructor only stores the views a concrete binding has found,
 * so each field refers to the same view for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the home scan page (layout bw).
 */
public abstract class HomeScanBinding extends ViewDataBinding {
    @NonNull
    public final ImageView animIcon;

    @NonNull
    public final ImageView safeScanIcon;

    @NonNull
    public final LinearLayout animButton;

    @NonNull
    public final LinearLayout mainButton;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView deleteFileText;

    @NonNull
    public final TextView releaseRamText;

    @NonNull
    public final TextView statusHint;

    @NonNull
    public final TextView virusText;

    public HomeScanBinding(Object bindingComponent, View root, ImageView animIcon, ImageView safeScanIcon, LinearLayout animButton, LinearLayout mainButton, LinearLayout statusLayout, RecyclerView itemList, TextView deleteFileText, TextView releaseRamText, TextView statusHint, TextView virusText) {
        // Passes zero observed local fields, since this binding watches no observable objects.
        super(bindingComponent, root, 0);
        this.animIcon = animIcon;
        this.safeScanIcon = safeScanIcon;
        this.animButton = animButton;
        this.mainButton = mainButton;
        this.statusLayout = statusLayout;
        this.itemList = itemList;
        this.deleteFileText = deleteFileText;
        this.releaseRamText = releaseRamText;
        this.statusHint = statusHint;
        this.virusText = virusText;
    }
}

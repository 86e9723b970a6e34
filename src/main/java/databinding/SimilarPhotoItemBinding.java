/*
 * Keeps the check box, tag, image and mask views of one similar-photo row as final fields, set
 * once by the constructor.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A photo of a similar-photo group (layout cm).
 */
public abstract class SimilarPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final View bestTag;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final View selectedMask;

    public SimilarPhotoItemBinding(Object bindingComponent, View root, CheckBox checkBox, View bestTag, ImageView photoView, View selectedMask) {
        // Zero tells ViewDataBinding that the layout has no observable fields to track.
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.bestTag = bestTag;
        this.photoView = photoView;
        this.selectedMask = selectedMask;
    }
}

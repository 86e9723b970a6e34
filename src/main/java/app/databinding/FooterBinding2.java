/*
 * Holds a caption and a sub-caption text view for a footer layout and offers a static inflate
 * helper that creates the binding from that layout resource.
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

public abstract class FooterBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subCaptionText;

    public static final int sLayoutState = 0;


    /**
     * The first text view becomes the caption and the second the sub-caption; no observable fields
     * are tracked.
     */
    public FooterBinding2(Object component, View root, TextView textView, TextView textView2) {
        super(component, root, 0);
        this.captionText = textView;
        this.subCaptionText = textView2;
    }

    @NonNull
    public static FooterBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.co, root, attachToRoot, null);
    }
}

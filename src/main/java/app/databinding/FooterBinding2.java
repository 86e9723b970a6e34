package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView subCaptionText;

    public static final int sLayoutState = 0;


    public FooterBinding2(Object component, View root, TextView textView, TextView textView2) {
        super(root, 0, component);
        this.captionText = textView;
        this.subCaptionText = textView2;
    }
}

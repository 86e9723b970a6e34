/*
 * Base binding with no view fields; only the root view and component go up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBaseBinding extends ViewDataBinding {

    public PlainViewBaseBinding(View view, Object obj) {
        super(obj, view, 0);

    }

}

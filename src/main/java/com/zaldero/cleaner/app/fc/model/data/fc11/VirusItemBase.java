/*
 * Common parent for items in the virus results. Subclasses supply the icon, virus type and display
 * name, and may override the default label, which here reads a string resource through the app
 * context.
 */
package com.zaldero.cleaner.app.fc.model.data.fc11;

import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.butter.junk.cleaner.phone.R;
import com.zaldero.cleaner.lib.utils.AppContext;

public abstract class VirusItemBase implements Parcelable {
    public abstract Drawable getIcon();

    public String getDefaultLabel() {
        return AppContext.getContext().getString(R.string.nt);
    }

    public abstract String getVirusType();

    public abstract String getDisplayName();
}

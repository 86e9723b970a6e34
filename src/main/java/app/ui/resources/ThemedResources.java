package app.ui.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ResourcesCompat;

import annotations.ColorResource;
import annotations.DrawableResource;

/**
 * Helpers for loading resources by id.
 */
@SuppressLint("RestrictedAPI")
public final class ThemedResources {

    // Returns the ColorStateList for the id, resolved with the context's theme
    public static ColorStateList getColorStateList(@ColorResource int id, @NonNull Context context) {
        return ResourcesCompat.getColorStateList(context.getResources(), id, context.getTheme());
    }

    // Returns the Drawable for the id
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableResource int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }
}

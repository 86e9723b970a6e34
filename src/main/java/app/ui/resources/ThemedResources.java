package app.ui.resources;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.q1_2;
import androidx.core.content.res.i_2;

import annotations.ColorResource;
import annotations.DrawableResource;

/**
 * Helpers for loading resources by id.
 */
@SuppressLint("RestrictedAPI")
public final class ThemedResources {

    // Returns the ColorStateList for the id, resolved with the context's theme
    public static ColorStateList getColorStateList(@ColorResource int id, @NonNull Context context) {
        return i_2.a(context.getResources(), id, context.getTheme());
    }

    // Returns the Drawable for the id
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableResource int id) {
        return q1_2.b().d(context, id);
    }
}

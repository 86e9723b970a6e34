/*
 * Lifecycle observer whose foreground flag is true between onStart and onStop of the observed
 * owner, and false before the first onStart.
 */
package com.zaldero.cleaner.app.push;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.debug.NonNull2;

import kotlin.Metadata;

@Metadata
public final class PushProcessObserver implements DefaultLifecycleObserver {
    public boolean foreground;

    @Override
    public final void onStop(@NonNull2 LifecycleOwner owner) {
        this.foreground = false;
    }

    @Override
    public final void onStart(@NonNull2 LifecycleOwner owner) {
        this.foreground = true;
    }
}

package com.zaldero.cleaner.app.push;

import androidx.lifecycle.c0_2;

import app.debug.NonNull2;

import kotlin.Metadata;

@Metadata
public final class PushProcessObserver implements androidx.lifecycle.h_2 {
    public boolean foreground;

    @Override
    public final void e(@NonNull2 c0_2 owner) {
        this.foreground = false;
    }

    @Override
    public final void g(@NonNull2 c0_2 owner) {
        this.foreground = true;
    }
}

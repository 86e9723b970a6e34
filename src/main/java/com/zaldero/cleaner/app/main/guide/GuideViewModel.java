package com.zaldero.cleaner.app.main.guide;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import app.debug.NonNull2;

import kotlin.Metadata;

@Metadata
public final class GuideViewModel extends h1_2 {

    @NonNull2
    public final k0_2<GuideStep> mutableSteps = new k0_2<>();

    @NonNull2
    public final k0_2<GuideStep> steps = mutableSteps;
}

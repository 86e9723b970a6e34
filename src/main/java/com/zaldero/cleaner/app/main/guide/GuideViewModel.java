/*
 * ViewModel holding GuideStep LiveData; steps and mutableSteps refer to the same object, so a
 * value posted to either reaches observers of both.
 */
package com.zaldero.cleaner.app.main.guide;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.debug.NonNull2;

import kotlin.Metadata;

@Metadata
public final class GuideViewModel extends ViewModel {

    @NonNull2
    public final MutableLiveData<GuideStep> mutableSteps = new MutableLiveData<>();

    @NonNull2
    public final MutableLiveData<GuideStep> steps = mutableSteps;
}

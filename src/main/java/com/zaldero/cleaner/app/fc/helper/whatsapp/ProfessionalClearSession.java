/*
 * Keeps one process-wide session around the SDK's professional clear implementation, together with
 * a count of its users. acquire() creates the instance on first use and increments the count on
 * every call. Callers release it themselves: they decrement refCount and, when it reaches zero,
 * destroy the implementation and set instance back to null, as WhatsAppCleanHelper does.
 */
package com.zaldero.cleaner.app.fc.helper.whatsapp;

import android.content.Context;

import com.qihoo.cleandroid.sdk.i.professionalclear.IProfessionalClear;
import com.qihoo.cleandroid.sdk.i.professionalclear.ProfessionalCategory;
import com.qihoo.cleandroid.sdk.utils.ClearSDKUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared, reference-counted handle to the SDK's professional clear implementation.
 */
public class ProfessionalClearSession {
    public static ProfessionalClearSession instance;

    public final IProfessionalClear clearImpl;
    public List<ProfessionalCategory> categories;
    public final AtomicInteger refCount;

    /**
     * Synchronized so that two first callers cannot each create an instance. The count rises on
     * every call, including the first, so a single acquire leaves it at 1.
     */
    public static synchronized ProfessionalClearSession acquire(Context context) {
        if (instance == null) {
            instance = new ProfessionalClearSession(ClearSDKUtils.getProfessionalClearImpl(context));
        }
        instance.refCount.incrementAndGet();
        return instance;
    }

    public ProfessionalClearSession(IProfessionalClear clearImpl) {
        this.clearImpl = clearImpl;
        refCount = new AtomicInteger(0);
    }
}

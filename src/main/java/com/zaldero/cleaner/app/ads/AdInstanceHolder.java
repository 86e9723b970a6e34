/*
 * Declares only one shared instance; it has no fields or methods.
 */
package com.zaldero.cleaner.app.ads;

public final class AdInstanceHolder {
    public static final AdInstanceHolder INSTANCE = new AdInstanceHolder();
}

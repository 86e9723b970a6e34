/*
 * Shares one static long, lastTime, which stays 0 until a caller assigns it.
 */
package com.zaldero.cleaner.app.ads;

public final class AdStateHolder {
    public static final AdStateHolder INSTANCE = new AdStateHolder();
    public static long lastTime;
}

/*
 * Declares seventeen empty final nested classes inside a final holder. None has fields or methods,
 * so each serves only as a distinct type that cannot be subclassed.
 */
package com.zaldero.cleaner.lib;

public final class PlaceholderTypes {

    public static final class PlaceholderA {}
    public static final class PlaceholderB {}
    public static final class PlaceholderC {}
    public static final class PlaceholderD {}
    public static final class PlaceholderE {}
    public static final class PlaceholderF {}
    public static final class PlaceholderG {}
    public static final class PlaceholderH {}
    public static final class PlaceholderI {}
    public static final class PlaceholderJ {}
    public static final class PlaceholderK {}
    public static final class PlaceholderL {}
    public static final class PlaceholderM {}
    public static final class PlaceholderN {}
    public static final class PlaceholderO {}
    public static final class PlaceholderP {}
    public static final class PlaceholderQ {}
}

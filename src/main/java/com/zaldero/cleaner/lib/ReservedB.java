/*
 * Declares an empty final class with no members; it cannot be subclassed.
 */
package com.zaldero.cleaner.lib;

public final class ReservedB {}

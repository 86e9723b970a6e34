/*
 * Declares an empty public class that can still be subclassed.
 */
package com.zaldero.cleaner.lib;

public class ReservedA {}

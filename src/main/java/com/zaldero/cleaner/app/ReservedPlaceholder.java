/*
 * Empty class with no fields or methods; nothing in it runs.
 */
package com.zaldero.cleaner.app;

public class ReservedPlaceholder {
}

/*
 * Declares an empty public class with no members or behaviour.
 */
package com.jallazo

public class AdsPlaceholder

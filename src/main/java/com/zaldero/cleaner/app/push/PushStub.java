/*
 * Empty final class with no fields or methods.
 */
package com.zaldero.cleaner.app.push;

import kotlin.Metadata;

@Metadata
public final class PushStub {
}

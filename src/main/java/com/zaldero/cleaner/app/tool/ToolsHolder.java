/*
 * Declares an empty final class, carrying Kotlin metadata and no members.
 */
package com.zaldero.cleaner.app.tool;

import kotlin.Metadata;

@Metadata
public final class ToolsHolder {
}

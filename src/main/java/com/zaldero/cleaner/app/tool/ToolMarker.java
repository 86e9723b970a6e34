/*
 * Empty class with only a no-argument constructor and no state.
 */
package com.zaldero.cleaner.app.tool;

public class ToolMarker {
    public ToolMarker() {
    }
}

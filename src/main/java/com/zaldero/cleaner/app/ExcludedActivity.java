package com.zaldero.cleaner.app;

/** Marks a screen on which the open ad is not shown when the app comes back to the foreground. */
public interface ExcludedActivity {
}

/*
 * Groups three empty nested interfaces and two annotations.
 */
package com.zaldero.cleaner.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Contracts {

    public static interface ActionContract {
    }

    public static interface CallbackContract {
    }

    public static interface ListenerContract {
    }

    /**
     * SOURCE retention means the compiler drops these annotations, so reflection never sees them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Hint {
    }

}

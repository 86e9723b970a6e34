/*
 * Holds a type-only marker annotation kept in class files but not visible at runtime; the outer
 * class serves only as a namespace.
 */
package app.debug;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class Debug {
  public Debug() {
    // Throwing here blocks every instance, even through reflection.
    throw new AssertionError("Debug should not be instantiated");
  }

  /**
   * Mark a class declaration with a debug stamp.
   */
  @Retention(RetentionPolicy.CLASS) @Target(ElementType.TYPE)
  public @interface ClassMarker {
  }
}

/*
 * Class-retained meta-annotation that can only be placed on annotation types, with a nested
 * Severity enum holding WARNING and ERROR.
 */
package app.lint;

import meta.DeclaredRetention;
import meta.DeclaredTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

@DeclaredRetention
@DeclaredTarget
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@Metadata
public @interface Lint {

    @Metadata
    public enum Severity {
        WARNING,
        ERROR,
    }
}

/*
 * Type-use marker carrying four meta-annotations, SharedMeta, QualifierMeta, TrackedMeta and
 * ScopedMeta; RUNTIME retention keeps it readable by reflection and Documented lists it in docs.
 */
package app.typeuse;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.QualifierMeta;
import qualifier.ScopedMeta;
import qualifier.TrackedMeta;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@qualifier.SharedMeta
@QualifierMeta
@TrackedMeta
@ScopedMeta
public @interface TrackedType {
}

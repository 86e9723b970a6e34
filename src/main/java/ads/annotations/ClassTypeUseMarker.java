/*
 * Marker annotation with no members, placed on type uses and kept in class files but not visible
 * through reflection at runtime.
 */
package ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.Metadata;

import meta.DeclaredRetention;
import meta.DeclaredTarget;

@DeclaredRetention
@DeclaredTarget
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@Metadata
public @interface ClassTypeUseMarker {
}

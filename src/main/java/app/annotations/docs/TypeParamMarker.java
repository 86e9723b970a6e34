/*
 * Runtime-retained, documented annotation for type uses and type parameters, with no members,
 * tagged only with PolymorphicRule.
 */
package app.annotations.docs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.PolymorphicRule;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@PolymorphicRule
public @interface TypeParamMarker {
}

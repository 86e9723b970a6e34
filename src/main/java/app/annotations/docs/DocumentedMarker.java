/*
 * Runtime-retained, documented annotation with an empty target list, usable only as an annotation
 * member type; tagged HierarchyRule and LiteralRule.
 */
package app.annotations.docs;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.HierarchyRule;
import qualifier.LiteralRule;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@HierarchyRule
@LiteralRule
public @interface DocumentedMarker {
}

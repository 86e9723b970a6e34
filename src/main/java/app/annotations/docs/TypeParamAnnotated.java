/*
 * Runtime-retained, documented annotation for type uses and type parameters, with no members; its
 * declaration carries DefaultRule, HierarchyRule, BoundRule and LiteralRule.
 */
package app.annotations.docs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.BoundRule;
import qualifier.DefaultRule;
import qualifier.HierarchyRule;
import qualifier.LiteralRule;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultRule
@HierarchyRule
@BoundRule
@LiteralRule
public @interface TypeParamAnnotated {
}

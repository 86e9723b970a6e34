/*
 * Type-level marker annotation carrying MarkerMeta; SOURCE retention means the compiler drops it,
 * so only source-level tools see it.
 */
package app.lint2;

import annotations.MarkerMeta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@MarkerMeta
public @interface ResourceCheck {
}

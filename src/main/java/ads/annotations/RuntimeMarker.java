/*
 * Memberless annotation kept at runtime and readable through reflection, with no target declared.
 */
package ads.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;

@Retention(RetentionPolicy.RUNTIME)
@Metadata
public @interface RuntimeMarker {
}

package ads.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.l0_2;

import meta.DeclaredRetention;
import meta.DeclaredTarget;

@DeclaredRetention
@DeclaredTarget
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@l0_2
public @interface TypeMarker {
}

package ads.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.f1_2;
import kotlin.l0_2;

@Retention(RetentionPolicy.RUNTIME)
@l0_2
@f1_2
public @interface RuntimeMarker {
}

package app.lint;

import meta.DeclaredRetention;
import meta.DeclaredTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.l0_2;
import kotlin.m_2;

@DeclaredRetention
@DeclaredTarget
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.ANNOTATION_TYPE})
@l0_2
@m_2
public @interface Lint {

    @l0_2
    public enum Severity {
        WARNING,
        ERROR,
    }
}

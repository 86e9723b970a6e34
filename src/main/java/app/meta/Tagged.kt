/*
 * Declares a repeatable marker annotation for classes. It is kept only in source and discarded
 * when the code is compiled.
 */
package app.meta

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class Tagged

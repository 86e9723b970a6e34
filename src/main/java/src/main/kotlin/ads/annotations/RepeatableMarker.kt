/*
 * Marks classes with a repeatable annotation that is kept only in source and dropped when
 * compiled.
 */
package ads.annotations

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableMarker

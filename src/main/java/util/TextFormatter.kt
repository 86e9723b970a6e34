package util

/** Tidies a text attribute before it is shown. */
object TextFormatter {
    @JvmStatic
    fun format(text: String): String = text.trim()
}

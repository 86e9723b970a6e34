/*
 * Parses timestamps shaped like yyyy-MM-dd'T'HH:mm:ss plus a numeric offset such as +0100 into
 * ZonedDateTime. Text that does not match throws DateTimeParseException.
 */
package app.time

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateParser {
    // Returns null below API 26, where java.time is not available
    @JvmStatic
    fun parse(s: String): ZonedDateTime? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").let { formatter ->
                ZonedDateTime.parse(s, formatter)
            }
        }
        return null
    }
}

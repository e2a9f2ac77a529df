package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Java's view of kotlin.time.Duration: a Duration is passed as its raw long, and these names stand
 * for the members Java sees only under mangled names.
 */
object DurationHelpers {
    @JvmStatic @JvmName("parseIso8601String")
    fun parseIso8601String(value: String): Duration = Duration.parseIsoString(value)

    @JvmStatic @JvmName("box")
    fun box(duration: Duration): Any = duration

    @JvmStatic @JvmName("unbox")
    fun unbox(value: Any): Duration = value as Duration

    @JvmStatic @JvmName("getAbsoluteValue")
    fun getAbsoluteValue(duration: Duration): Duration = duration.absoluteValue

    @JvmStatic @JvmName("toLong")
    fun toLong(duration: Duration, unit: DurationUnit): Long = duration.toLong(unit)

    @JvmStatic @JvmName("isInfinite")
    fun isInfinite(duration: Duration): Boolean = duration.isInfinite()

    @JvmStatic @JvmName("getNanosecondsComponent")
    fun getNanosecondsComponent(duration: Duration): Int = duration.toComponents { _, _, _, nanoseconds -> nanoseconds }

    /**
     * Appends whole, then the fraction padded to fractionalSize digits with trailing zeros cut
     * (to groups of three with isoZeroes), then unit: 5, 500000000, 9, "S" gives "5.5S".
     */
    @JvmStatic
    fun appendFraction(sb: StringBuilder, whole: Int, fractional: Int, fractionalSize: Int, unit: String, isoZeroes: Boolean) {
        sb.append(whole)
        if (fractional != 0) {
            sb.append('.')
            val fracString = fractional.toString().padStart(fractionalSize, '0')
            val nonZeroDigits = fracString.indexOfLast { it != '0' } + 1
            if (!isoZeroes && nonZeroDigits < 3) {
                sb.append(fracString, 0, nonZeroDigits)
            } else {
                sb.append(fracString, 0, ((nonZeroDigits + 2) / 3) * 3)
            }
        }
        sb.append(unit)
    }
}

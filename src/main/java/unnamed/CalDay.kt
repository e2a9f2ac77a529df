package unnamed

import java.io.Serializable

/**
 * One weekday of the airing calendar: its display name, its entries ([CalendarItem]) and its
 * number (1 = Monday … 7 = Sunday). Java callers read the number as `weekday`/`weekdayId` and
 * the name as `weekdayCn`.
 */
data class CalDay(
    @JvmField val name: String,
    @JvmField val items: List<CalendarItem>,
    @JvmField val date: Int,
) : Serializable {
    @JvmField val weekday: Int = date
    @JvmField val weekdayId: Int = date
    @JvmField val weekdayCn: String = name
    val day: Int get() = date
}

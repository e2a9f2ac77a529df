/*
 * Holds the weekly schedule screen state in one StateFlow and loads it either one weekday at a
 * time through loadDay or as a whole week through refresh, depending on loaded. Only one load job
 * is kept: loadDay and reload cancel loadJob before launching another in viewModelScope. Days are
 * numbered 1 for Monday through 7 for Sunday and are clamped into that range on input. The initial
 * selection is today in Tokyo time.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WeekScheduleViewModel : ViewModel() {

    internal val stateFlow = MutableStateFlow(
        CalendarUi(null, emptyList(), false, todayDayIndex())
    )
    val uiState: StateFlow<CalendarUi> = stateFlow.asStateFlow()
    val weekdayLabels: List<String> = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * False makes reload fetch the whole week and turns selectDay into a no-op; null and true both
     * use per-day loading.
     */
    @JvmField var loaded: Boolean? = null
    @JvmField var loadJob: Job? = null
    /**
     * The day the current loadJob was started for; refresh does not change it.
     */
    private var selectedDay: Int = 0

    /**
     * This must stay below the fields it reads, because initializers and init blocks run in
     * declaration order. With loaded still null and no days yet, it starts loading today.
     */
    init { selectDay(stateFlow.value.selected) }

    /** Today's weekday in Tokyo time, 1 = Monday .. 7 = Sunday. */
    private fun todayDayIndex(): Int {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
        // Monday has no branch of its own and falls to else.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> 7
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            else -> 1
        }
    }

    suspend fun refresh(force: Boolean) {
        runCatching { DiscoverRepo.instance.loadAllDays(force) }
            .onSuccess { calendar -> stateFlow.value = CalendarUi.copy(stateFlow.value, false, calendar, 0, null, 4) }
            .onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above so a cancelled job ends without an error state;
                // only real failures reach this line, and a missing message becomes a fixed text.
                stateFlow.value = CalendarUi.copy(stateFlow.value, false, emptyList(), 0, e.message ?: "network error", 6)
            }
    }

    /** Selects a weekday and loads it unless it is already in the list or being loaded. */
    fun selectDay(day: Int) {
        val target = day.coerceIn(1, 7)
        if (loaded != false) {
            val cached = stateFlow.value.days
            if (cached.isNotEmpty() && cached.any { it.weekdayId == target }) return
            // For example, selecting day 3 twice while its job is still active launches nothing
            // the second time, while any other day cancels that job and starts a new one.
            if (loadJob?.isActive != true || selectedDay != target) loadDay(target, force = false)
        }
    }

    fun loadDay(day: Int, force: Boolean) {
        loadJob?.cancel()
        selectedDay = day
        loadJob = viewModelScope.launch { FetchJob(day, force) }
    }

    /** Changes the selected weekday without loading anything. */
    fun setDayIndex(day: Int) {
        val target = day.coerceIn(1, 7)
        if (stateFlow.value.selected != target) {
            stateFlow.value = CalendarUi.copy(stateFlow.value, false, emptyList(), target, null, 11)
        }
    }

    /** Replaces the entry for the same day and keeps the list sorted. */
    fun removeItem(item: CalDay, msg: String?) {
        val updated = stateFlow.value.days
            .filter { it.weekdayId != item.weekdayId }
            .plus(item)
            .sortedWith(compareBy { it.weekdayId })
        stateFlow.value = CalendarUi.copy(stateFlow.value, false, updated, 0, msg, 4)
    }

    fun reload(force: Boolean) {
        if (loaded == false) {
            loadJob?.cancel()
            loadJob = viewModelScope.launch { refresh(force) }
        } else {
            loadDay(stateFlow.value.selected, force = true)
        }
    }
}

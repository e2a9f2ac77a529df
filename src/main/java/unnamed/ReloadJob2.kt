package unnamed

/**
 * Marks the schedule as loading and reloads it with a forced refresh.
 */
internal class ReloadJob2(
    private val viewModel: WeekScheduleViewModel
) {
    suspend fun run() {
        // Loading is set and the old error cleared before refreshing, so the screen reflects
        // loading during the refresh.
        viewModel.stateFlow.value = CalendarUi.copy(viewModel.stateFlow.value, true, emptyList(), 0, null, 6)
        viewModel.refresh(true)
    }
}

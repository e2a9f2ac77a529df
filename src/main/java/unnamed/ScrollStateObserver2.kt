/*
 * Feeds each change of a lazy list's first visible item index into a ListScrollEmitter built from
 * the list state, the scope and the selection, debug, expansion and weather states passed in. The
 * call suspends for as long as collection runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * snapshotFlow already skips equal consecutive indices, so each emission is a new index.
 */
internal suspend fun ScrollStateObserver2(
    listState: LazyListState,
    selectedDate: MutableState<LocalDate?>,
    scope: CoroutineScope,
    syncingSelection: MutableState<Boolean>,
    debugOverlayEnabled: MutableState<Boolean>,
    debugPassNonce2: MutableState<Int>,
    label: String,
    debugLockedPageIndex: MutableIntState,
    expanded: MutableState<Boolean>,
    weather: MutableState<WeatherUi>
) = snapshotFlow { listState.firstVisibleItemIndex }
    .collect(
        ListScrollEmitter(
            listState,
            selectedDate,
            scope,
            syncingSelection,
            debugOverlayEnabled,
            debugPassNonce2,
            label,
            debugLockedPageIndex,
            expanded,
            weather
        )
    )

/*
 * Turns a value read from the scroll state through ScrollValueProvider into a snapshot flow, which
 * emits again whenever the snapshot state it reads changes. Each emission goes to
 * ScrollLoadCollector together with the scope, the invite, room-info and joining states, the last
 * default load time, the context and gimpAllRooms.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

private suspend fun ScrollStateObserver(
    scrollState: ScrollState,
    scope: CoroutineScope,
    latestInvite: MutableState<*>,
    resolvedButton: MutableState<*>,
    joining: MutableState<*>,
    lastDefaultLoadTime: MutableLongState,
    context: Context,
    gimpAllRooms: MutableIntState
) = snapshotFlow(ScrollValueProvider(scrollState, 0)).collect(
    ScrollLoadCollector(
        scrollState, scope,
        latestInvite,
        resolvedButton,
        joining,
        lastDefaultLoadTime,
        context,
        gimpAllRooms
    )
)

/*
 * Collects LaunchCounter.count into a StateEmitterCollector built with the context and
 * latestInvite state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

internal suspend fun CollectInvitesEffect(
    context: Context,
    latestInvite: MutableState<*>
) {
    LaunchCounter.count.collect(StateEmitterCollector(6, context, latestInvite))
}

/*
 * Renders the badge wall screen as a composable body: a header with back navigation, then either a
 * login pane, a loading spinner, an error pane or the badge wall, chosen from isReady and the
 * shared states. The class wraps that body so it can be passed wherever a composer-and-flags
 * function is expected. The caller owns the mutable states; this body reads them to pick the pane
 * and writes them to trigger reloads, toggle badges and mark a request as running. showDialog acts
 * as the busy flag that blocks a second badge request while one is in flight.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BadgeWallContent(
    val isReady: Boolean,
    val onRetry: () -> Unit,
    val viewModel: CoroutineScope,
    val context: Context,
    val onNavigateBack: () -> Unit,
    val selectedBadge: MutableState<BadgeData?>,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String>,
    val retryCount: MutableIntState,
    val showDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

    /**
     * The body is built once per instance, and every pane below reads the captured state objects
     * when it composes.
     */
    private val body = composableLambdaInstance(-1095951103, true, @Composable {
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            TopFadeHeader {
                ScreenHeaderLambda(1, onNavigateBack).invoke(this, currentComposer, 0)
            }

            if (!isReady) {
                BadgeWallUi.LoginPane(onRetry)
            } else {
                val selectedValue = selectedBadge.value

                if (selectedValue == null && isLoading.value) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(color = ThemeColors.getRed())
                    }
                } else if (selectedValue == null) {
                    // Retrying only increments retryCount. With no keys, remember keeps the same
                    // lambda across recompositions.
                    val retry = remember { { retryCount.intValue += 1 } }
                    BadgeWallUi.ErrorPane(errorMessage.value, retry)
                } else {
                    // Keyed on viewModel and context only: showDialog and selectedBadge are
                    // captured once, so a new handler is built only when scope or context changes.
                    val clickHandler = remember(viewModel, context) {
                        SwitchTitleHandler(viewModel, context, showDialog, selectedBadge)
                    }
                    val dialogHandler = remember(viewModel, context) {
                        { badge: BadgeDef, worn: Boolean ->
                            // A worn badge is taken off, any other owned badge is worn; the wall
                            // is reloaded after a change.
                            if (!showDialog.value) {
                                // The flag is raised before launching and lowered after the
                                // request, so taps made while a request runs are ignored, and the
                                // wall shows busy meanwhile.
                                showDialog.value = true
                                viewModel.launch {
                                    val auth = AuthStore.state.value
                                    // Passing !worn means a worn badge is sent false and any other
                                    // badge true; the wall is refetched only on success, and a
                                    // failed refetch leaves the old data in place.
                                    val ok = BadgeApi.selectBadge(auth, badge.id, !worn)
                                    if (ok) {
                                        BadgeApi.fetchBadgesData(auth).getOrNull()?.let { selectedBadge.value = it }
                                    }
                                    showDialog.value = false
                                    ToastUtils.showToast(context, if (!ok) "设置失败，请重试" else if (worn) "已取下" else "佩戴成功")
                                }
                            }
                        }
                    }
                    // Picking the title that is already active sends an empty id and any other
                    // title sends its own id, so with activeTitleId "t1" tapping t1 sends "" and
                    // tapping t2 sends "t2".
                    BadgeWallUi.BadgeWallContent(
                        data = selectedValue,
                        busy = showDialog.value,
                        onPickTitle = { t -> clickHandler.invoke(if (t.id == selectedValue.activeTitleId) "" else t.id) },
                        onBadgeClick = dialogHandler,
                    )
                }
            }
        }
    })

    /**
     * Forwards the composer and change flags unchanged to the stored body.
     */
    override fun invoke(composer: Composer, changed: Int) {
        body.invoke(composer, changed)
    }
}

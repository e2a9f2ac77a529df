/*
 * Draws the body of a follow-list bottom sheet: a header whose text depends on the relation and on
 * whether the profile is the viewer's own, then exactly one of four bodies (spinner, error with
 * retry, empty message, or the scrolling list). The choice reads the shared list, loading, empty
 * and error states, so a change to any of them on recomposition switches the body. The retry
 * handler and the list content receive those same state holders, so they share one source of truth
 * with this view.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import kotlinx.coroutines.CoroutineScope

class FollowListSheetContent(
    private val scope: CoroutineScope,
    private val followRelation: FollowKind,
    private val context: Context,
    private val followList: MutableState<List<*>?>,
    private val pageState: MutableState<*>,
    private val sortState: MutableState<*>,
    private val refreshState: MutableState<*>,
    private val loadingState: MutableState<Boolean>,
    private val retryCountState: MutableState<*>,
    private val errorMessageState: MutableState<String?>,
    private val emptyState: MutableState<Boolean>,
    private val profileUserId: String,
    private val currentUserId: String,
    private val onDismiss: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val isSelf: Boolean,
) : Function3<ColumnScope, Composer, Int, Unit> {
    public override fun invoke(
        p0: ColumnScope,
        p1: Composer,
        p2: Int,
    ) {
        // When bits 0x11 of the change flags equal 16 and the composer allows it, the whole group
        // is skipped and the previous output is reused.
        if (!p1.shouldExecute((p2 and 0x11) != 16, p2 and 1)) {
            p1.skipToGroupEnd()
        } else {
            // Start and end tracing are each guarded by the same check, so a trace section is
            // never left open or closed without being opened.
            if (isTraceInProgress()) {
                traceEventStart(1019269568, p2, -1, "com.rentalio.anime.ui.community.UserListSheet.<anonymous> (UserProfileScreen.kt:1187)")
            }

            // The sheet takes 62% of the available height, and the list below uses weight to fill
            // whatever the header leaves.
            Column(modifier = Modifier.fillMaxWidth().fillMaxHeight(0.62f)) {
                // The Box stacks the 22 dp dot and the title at the start edge, and the title's 8
                // dp start padding makes it overlap the dot partway.
                Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.CenterStart) {
                    IrregularDot(width = 22.dp, height = 18.dp, opacity = 0.36f)
                    val text =
                        stringResource(
                            if (followRelation == FollowKind.FOLLOWING && profileUserId == currentUserId) {
                                R.string.community_profile_following_sheet_self
                            } else if (followRelation == FollowKind.FOLLOWING) {
                                R.string.community_profile_following_sheet
                            } else if (profileUserId == currentUserId) {
                                R.string.community_profile_followers_sheet_self
                            } else {
                                R.string.community_profile_followers_sheet
                            },
                        )
                    Text(
                        text = text,
                        modifier = Modifier.padding(8.dp, 0.dp, 0.dp, 0.dp),
                        color = ThemeColors2.getTextMain(p1),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // Emptiness comes from the value that LogUtil.withSpacing returns, cast to a List,
                // and that value is what the spinner test uses.
                val flag = (LogUtil.withSpacing(10.0f, Modifier, p1, 6, followList) as List<*>).isEmpty()
                // The spinner shows while the list is empty and either a load is running or
                // nothing has settled yet (no empty flag and no error). For example, the initial
                // state with loading false, emptyState false and error null still shows the
                // spinner.
                if (flag && (loadingState.value || (!emptyState.value && errorMessageState.value == null))) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        brandedSpinner(null, 0.0f, null, p1, 0, 7)
                    }
                } else if (followList.value!!.isEmpty() && errorMessageState.value != null) {
                    // Reached when the list is empty, no spinner is due and an error message is
                    // set, for example loading false with error set.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = errorMessageState.value ?: "",
                            modifier = Modifier.padding(horizontal = 32.dp),
                            color = ThemeColors2.getSubText(p1),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                        )
                        addSpacer(10.0f, Modifier, p1, 6)
                        Text(
                            text = stringResource(R.string.action_retry),
                            modifier =
                                clipRounded(8.0f, Modifier)
                                    .clickable(
                                        onClick =
                                            remember(
                                                loadingState,
                                                scope,
                                                followRelation,
                                                profileUserId,
                                                followList,
                                                refreshState,
                                                errorMessageState,
                                                retryCountState,
                                                emptyState,
                                            ) {
                                                RetryClickHandler(
                                                    scope,
                                                    loadingState,
                                                    followRelation,
                                                    profileUserId,
                                                    followList,
                                                    refreshState,
                                                    errorMessageState,
                                                    retryCountState,
                                                    emptyState,
                                                )
                                            },
                                    ).padding(horizontal = 16.dp, vertical = 8.dp),
                            color = ThemeColors2.getRed(p1),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                } else if (followList.value!!.isEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        val text2 =
                            stringResource(
                                if (followRelation == FollowKind.FOLLOWING) {
                                    R.string.community_profile_empty_following
                                } else {
                                    R.string.community_profile_empty_followers
                                },
                            )
                        Text(text = text2, color = ThemeColors2.getSubText(p1), fontSize = 13.sp)
                    }
                } else {
                    // Reached only with a non-empty list. weight(1f) lets the list take the
                    // remaining sheet height below the header.
                    LazyColumn(
                        modifier = Modifier.weight(1.0f).padding(horizontal = 16.dp),
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        content =
                            remember(
                                followList,
                                followRelation,
                                profileUserId,
                                currentUserId,
                                pageState,
                                sortState,
                                isSelf,
                                context,
                                onDismiss,
                                scope,
                                onItemClick,
                                refreshState,
                                loadingState,
                                retryCountState,
                                errorMessageState,
                                emptyState,
                            ) {
                                FollowListItems(
                                    scope,
                                    followRelation,
                                    context,
                                    followList,
                                    sortState,
                                    pageState,
                                    refreshState,
                                    loadingState,
                                    retryCountState,
                                    errorMessageState,
                                    emptyState,
                                    profileUserId,
                                    currentUserId,
                                    onDismiss,
                                    onItemClick,
                                    isSelf,
                                )
                            },
                    )
                }
            }

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

/*
 * Renders one lazy-list item in one of two modes chosen by kind. Mode 0 shows a centred loading
 * indicator and launches a load effect that restarts whenever the page number changes. Mode 1
 * shows an error box with the current error text and a retry callback. Both modes hand the same
 * set of shared list states (items, count, offset, timestamp, loading, end-reached, error) to the
 * effect or the callback. The class implements Function3 so it can stand in for item content, and
 * invoke passes the lazy list's composer through to a composable lambda.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * kind picks the branch in invoke, and key holds that branch's own input: a page MutableIntState
 * for kind 0 and a String for kind 1. The casts in invoke only hold when kind and key come from
 * the matching secondary constructor.
 */
class LazyItemContent2 private constructor(
    val kind: Int,
    val scope: CoroutineScope,
    val context: Context,
    val key: Any?,
    val itemsState: MutableState<*>,
    val timestampState: MutableLongState,
    val countState: MutableState<*>,
    val offsetState: MutableState<*>,
    val loadingState: MutableState<*>,
    val endReachedState: MutableState<*>,
    val errorState: MutableState<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Builds the loading mode (kind 0). The count and offset states must be MutableIntState here,
     * because invoke casts them back to that type before passing them to MessagesLoadEffect.
     */
    constructor(
        scope: CoroutineScope,
        context: Context,
        pageState: MutableIntState,
        countState: MutableIntState,
        offsetState: MutableIntState,
        timestampState: MutableLongState,
        itemsState: MutableState<*>,
        loadingState: MutableState<*>,
        endReachedState: MutableState<*>,
        errorState: MutableState<*>
    ) : this(
        kind = 0,
        scope = scope,
        context = context,
        key = pageState,
        itemsState = itemsState,
        timestampState = timestampState,
        countState = countState,
        offsetState = offsetState,
        loadingState = loadingState,
        endReachedState = endReachedState,
        errorState = errorState
    )

    /**
     * Builds the error mode (kind 1), storing argument as the key.
     */
    constructor(
        scope: CoroutineScope,
        itemsState: MutableState<*>,
        argument: String,
        context: Context,
        loadingState: MutableState<*>,
        timestampState: MutableLongState,
        endReachedState: MutableState<*>,
        errorState: MutableState<*>,
        countState: MutableState<*>,
        offsetState: MutableState<*>
    ) : this(
        kind = 1,
        scope = scope,
        context = context,
        key = argument,
        itemsState = itemsState,
        timestampState = timestampState,
        countState = countState,
        offsetState = offsetState,
        loadingState = loadingState,
        endReachedState = endReachedState,
        errorState = errorState
    )

    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable LazyItemScope.() -> Unit = {
            when (kind) {
                // Only scope and context key the remember block. A recomposition with different
                // state objects keeps the effect built first, unless scope or context also change.
                0 -> {
                    val pageState = key as MutableIntState
                    val loadEffect = remember(scope, context) {
                        MessagesLoadEffect(
                            null,
                            scope,
                            context,
                            pageState,
                            countState as MutableIntState,
                            offsetState as MutableIntState,
                            timestampState,
                            itemsState,
                            loadingState,
                            endReachedState,
                            errorState
                        )
                    }
                    // LaunchedEffect is keyed on the page number. If it moves from 1 to 2, the
                    // running effect is cancelled and the same effect instance starts again.
                    @Suppress("UNCHECKED_CAST")
                    LaunchedEffect(pageState.intValue, loadEffect as suspend CoroutineScope.() -> Unit)
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 12.dp)
                    ) {
                        SettingsSheetComposables1.LoadingIndicator(size = 22.dp)
                    }
                }
                else -> {
                    val argument = key as String
                    // A null error value shows as an empty message rather than failing.
                    val message = (errorState.value as String?) ?: ""
                    // All ten inputs are keys, so replacing any one of them builds a new
                    // MyPostsRetry instead of reusing one that holds old state.
                    val onRetry = remember(
                        itemsState, scope, argument, loadingState, timestampState,
                        endReachedState, errorState, countState, offsetState, context
                    ) {
                        MyPostsRetry(
                            scope,
                            itemsState,
                            argument,
                            context,
                            loadingState,
                            timestampState,
                            endReachedState,
                            errorState,
                            countState,
                            offsetState
                        )
                    }
                    UserProfileComposables.TabErrorBox(message, onRetry)
                }
            }
        }
        // The body is a composable lambda; it runs with the composer handed in by the lazy list.
        @Suppress("UNCHECKED_CAST")
        (content as (LazyItemScope, Composer, Int) -> Unit)(itemScope, composer, changed)
    }
}

/*
 * Four overloads each return a one-argument lambda that casts its Any? argument and forwards the
 * captured values. One passes an animation scope to NavHostKt.d. One clears restartKey and submits
 * a password. One fills a lazy list. One registers a resume observer on a lifecycle and removes it
 * on dispose. Passing an argument of the wrong type throws ClassCastException at the cast.
 */
package unnamed

import android.content.Context
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import kotlinx.coroutines.CoroutineScope

object ScreenContentLambda3 {
    /**
     * The argument must be an AnimatedContentTransitionScope, and it goes last after the captured
     * values.
     */
    internal fun ScreenContentLambda3(
        sourceCoroutineScope: MutableObjectFloatMap<*>,
        bookSourceEntity: ComposeNavigator,
        depth: (Any?) -> Any?,
        loadedPages: (Any?) -> Any?,
        autoPaging: (Any?) -> Any?,
        scrollReloadTrigger: State<*>,
        restartKey: MutableState<*>
    ) = { it: Any? ->
        NavHostKt.d(
            sourceCoroutineScope,
            bookSourceEntity,
            depth,
            loadedPages,
            autoPaging,
            scrollReloadTrigger,
            restartKey,
            it as AnimatedContentTransitionScope<*>
        )
    }

    /**
     * restartKey is set to null before submitPassword runs, so the submit call receives it already
     * cleared. The lambda's argument must be a String and is passed after key.
     */
    internal fun ScreenContentLambda3(
        key: String,
        sourceLibraryKeySet: CoroutineScope,
        booksListState: MutableState<*>,
        useLocal: UnlockTarget,
        statusMessage: Context,
        endItemFetchCounter: MutableState<*>,
        restartKey: MutableState<String?>
    ) = { it: Any? ->
        restartKey.value = null
        PasswordActions.submitPassword(
            sourceLibraryKeySet,
            booksListState,
            useLocal,
            statusMessage,
            endItemFetchCounter,
            restartKey,
            key,
            it as String
        )
    }

    internal fun ScreenContentLambda3(
        bookSourceEntityList: List<*>,
        statusMessage: Context,
        bookSourceEntityAdd: (Any?, Any?) -> Unit,
        isLoading: MutableState<*>,
        includeCount: MutableState<*>,
        restartKey: MutableState<*>
    ) = { it: Any? ->
        (it as LazyListScope).run {
            // An empty list produces a single placeholder item. Otherwise the list produces two
            // items: one from ComposeLambdaDispatcher, then the ScreenContentLambda content.
            if (bookSourceEntityList.isEmpty()) {
                item {
                    PlaceholderLambda(restartKey, 13)(this, currentComposer, 0)
                }
            } else {
                item {
                    ComposeLambdaDispatcher(19, bookSourceEntityList, statusMessage)(this, currentComposer, 0)
                }
                // The content goes in its own item, separate from the dispatcher item above it.
                item {
                    ScreenContentLambda(
                        bookSourceEntityList,
                        statusMessage,
                        bookSourceEntityAdd,
                        isLoading,
                        includeCount,
                        restartKey
                    )(this, currentComposer, 0)
                }
            }
        }
    }

    /**
     * Fits the DisposableEffect shape: each start creates and adds a new ResumeRefreshObserver and
     * returns a result that removes that same instance.
     */
    internal fun ScreenContentLambda3(
        sourceLifecycleOwner: LifecycleOwner,
        sourceCoroutineScope: State<*>,
        sourceCoroutine: CoroutineScope,
        decodeBookNameUseAi: MutableIntState,
        statusMessage: Context,
        sourceTagSet: MutableState<*>,
        sourceIdSet: MutableLongState
    ) = { it: Any? ->
        val resumeObserver =
            ResumeRefreshObserver(
                sourceCoroutineScope,
                sourceCoroutine,
                decodeBookNameUseAi,
                statusMessage,
                sourceTagSet,
                sourceIdSet
            )
        val lifecycle = sourceLifecycleOwner.lifecycle
        lifecycle.addObserver(resumeObserver)
        object : DisposableEffectResult {
            override fun dispose() {
                // The lifecycle is read again from the owner at dispose time, and the exact
                // observer that was added is removed, so repeated effect runs do not pile up
                // observers.
                sourceLifecycleOwner.lifecycle
                    .removeObserver(resumeObserver)
            }
        }
    }
}

/*
 * Packs many one-argument callbacks into one class: kind picks a branch, and that branch casts the
 * captured receiver and argument and the call's p1 to the types it expects. Some branches only
 * forward the three values to members of Compose, navigation or runtime library classes and return
 * what those members return. The others carry app behaviour, such as recording layout position,
 * registering a lifecycle observer, switching video quality, building a player view and filling
 * lazy lists and grids. A branch returns Unit or the object its caller needs, such as a disposable
 * or the created view.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.FullyDrawnReporter
import androidx.activity.compose.ReportDrawnKt
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.foundation.pager.PagerMeasureKt
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.linkbuffer.changelist.Operations
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import com.shell.guard.R

/** Function1 whose behaviour is chosen by [kind]; [receiver] and [argument] are the captured values. */
class ReplyLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 28 each have their own branch, and any other value falls to the SearchBarState
     * member; a kind paired with values of other types throws ClassCastException at the first
     * cast.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 to 3 only cast the three values and forward them in a fixed order, so the
            // order of the captured values must match that member's parameter list.
            0 -> IndicatorLineNode.b(
                receiver as Path,
                argument as IndicatorLineNode,
                p1 as ContentDrawScope,
            )
            1 ->
                InfiniteTransitionKt.b(
                    receiver as InfiniteTransition,
                    argument as InfiniteTransition.TransitionAnimationState<*, *>,
                    p1 as DisposableEffectScope,
                )
            2 ->
                LazyGridMeasureKt.d(
                    receiver as LazyGridMeasuredLineProvider,
                    argument as LazyGridMeasuredItemProvider,
                    p1 as Int,
                )
            3 ->
                LazySaveableStateHolder.Companion.a(
                    receiver as SaveableStateRegistry,
                    argument as SaveableStateHolder,
                    p1 as Map<Any?, Any?>,
                )

            // Both states are overwritten on every call, so they always hold the size and window y
            // from the latest layout pass.
            4 -> {
                val lastSize = receiver as MutableState<IntSize>
                val topGap = argument as MutableFloatState
                val coords = p1 as LayoutCoordinates
                lastSize.value = coords.size

                // The y position of the layout's top edge.
                topGap.floatValue = coords.positionInWindow().y
                Unit
            }
            // A new ContextObserver is added to the owner's lifecycle on each call, and the
            // returned DisposeLambda is built from that same owner and observer.
            5 -> {
                val lifecycleOwner = receiver as LifecycleOwner
                val context = argument as Context
                val observer = ContextObserver(context, 2)
                lifecycleOwner.lifecycle.addObserver(observer)
                DisposeLambda(3, lifecycleOwner, observer)
            }
            // Kinds 6 to 12 forward their values like kinds 0 to 3; kinds 10 and 11 reach two
            // different Operations classes and pass p1 uncast.
            6 ->
                ModalBottomSheetKt.r(
                    receiver as SheetState,
                    argument as Animatable<Float, AnimationVector1D>,
                    p1 as GraphicsLayerScope,
                )
            7 ->
                NavController.c(
                    receiver as NavDestination,
                    argument as NavController,
                    p1 as NavOptionsBuilder,
                )
            8 ->
                NavHostKt.r(
                    receiver as State<List<NavBackStackEntry>>,
                    argument as ComposeNavigator,
                    p1 as DisposableEffectScope,
                )
            9 ->
                NavHostKt.x(
                    receiver as NavHostController,
                    argument as LifecycleOwner,
                    p1 as DisposableEffectScope,
                )
            10 ->
                Operations.a(
                    receiver as Operations,
                    argument as String,
                    p1,
                )
            11 ->
                androidx.compose.runtime.composer.gapbuffer.changelist.Operations.a(
                    receiver as androidx.compose.runtime.composer.gapbuffer.changelist.Operations,
                    argument as String,
                    p1,
                )
            12 ->
                PagerMeasureKt.c(
                    receiver as MutableState<Int?>,
                    argument as List<*>,
                    p1 as Placeable.PlacementScope,
                )

            // The Long? state is cleared before navigation starts, so whatever it held is gone by
            // the time the user screen for p1 opens.
            13 -> {
                receiver as MutableState<Long?>
                val user = argument as PlayerScreenState
                val uid = p1 as String
                receiver.value = null
                user.navigateToUser(uid)
                Unit
            }
            // Adapts a two-argument callback to one argument by fixing the captured entry and
            // taking the index from p1.
            14 -> {
                receiver as Function2<ListEntry, Int, Unit>
                argument as ListEntry
                p1 as Int
                receiver.invoke(argument, p1)
                Unit
            }
            // The callback runs first, then focus is cleared without force.
            15 -> {
                receiver as () -> Unit
                argument as FocusManager
                receiver()
                argument.clearFocus(force = false)
                Unit
            }
            // The second and third arguments to items fill its key and contentType slots, both
            // built over the members list read at this call, with one item per member.
            16 -> {
                receiver as RoomState
                argument as MutableState<Int?>
                p1 as LazyListScope
                val members = receiver.members
                val keyOf = ItemKeyLambda(6)
                p1.items(
                    members.size,
                    IndexedLambda(1, keyOf, members),
                    ListIndexLambda(members, 24),
                    composableLambdaInstance(2039820996, true, ItemContentLambda(members, receiver, argument, 2))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
                Unit
            }
            // The new speed is stored in the state first, and the player is given the stored
            // value, so the UI and playback agree.
            17 -> {
                receiver as VideoPlayer
                argument as MutableFloatState
                argument.floatValue = p1 as Float
                receiver.setPlaybackSpeed(argument.floatValue)
                Unit
            }
            18 -> {
                receiver as PlayerViewModel
                argument as VideoPlayer
                p1 as String
                // If reading the position throws, 0 is used, and a negative position is raised to
                // 0.
                val pos = runCatching { argument.currentPosition }.getOrDefault(0L).coerceAtLeast(0L)
                val ep = receiver.uiState.value.play
                if (ep != null) {
                    // Picks the first extra whose first part equals the requested quality; a
                    // missing match or a blank second part (the stream address) means nothing
                    // happens.
                    val target = ep.extra.firstOrNull { it.first == p1 }
                    if (
                        target != null &&
                        !target.second.isBlank()
                    ) {
                        // Remember the chosen quality.
                        AppSettings.INSTANCE.ensureLoaded(receiver.getApplication<Application>())
                        // The choice is saved both to preferences and to the live settings flow,
                        // even when it turns out to be the stream already loaded.
                        AppSettings.prefs.edit().putString("last_quality", p1).apply()
                        val settingsState = AppSettings.settingsFlow
                        settingsState.value = settingsState.value.copy(lastQuality = p1)

                        // A reload happens only when the chosen address differs from the episode's
                        // original one; pending load and watch jobs are cancelled first.
                        if (target.second != ep.originalUrl) {
                            receiver.loadJob?.cancel()
                            receiver.watchJob?.cancel()
                            receiver.retrying = false

                            // A position over one second is kept as is, so 45000 seeks to 45000;
                            // otherwise the larger of the saved resume time and the series resume
                            // time is used.
                            val effectiveSeek =
                                if (pos > 1000L) pos
                                else {
                                    val item = receiver.uiState.value.item
                                    // The series resume time counts only when it belongs to the
                                    // current episode: a result of (3, 120000) gives 120000 when
                                    // currentIndex is 3 and 0 otherwise, and a missing item id
                                    // also gives 0.
                                    val seriesResume =
                                        item
                                            ?.id
                                            ?.let {
                                                SourceManager.getResumeInfo(receiver.getApplication<Application>(), it, receiver.uiState.value.episodes)
                                            }
                                            ?.takeIf { it.first == receiver.uiState.value.currentIndex }
                                            ?.second ?: 0L
                                    maxOf(receiver.uiState.value.resumeSeekMs, seriesResume)
                                }
                            // The state is read again here, after the jobs were cancelled, and the
                            // copy sets the new stream source and seek point and clears the HUD
                            // text.
                            val currentState = receiver.uiState.value
                            receiver.uiState.value =
                                currentState.copy(
                                    nativeUrl = receiver.sourceForQuality(ep, target.second, target.third),
                                    resumeSeekMs = effectiveSeek,
                                    hudText = null,
                                )
                        }
                    }
                }
                Unit
            }
            // flagState is replaced on every run with a new PictureInPictureAction holding the
            // activity, the effect scope and the player.
            19 -> {
                receiver as Activity
                argument as VideoPlayer
                p1 as DisposableEffectScope
                FlagHolder.flagState =
                    PictureInPictureAction(
                        receiver,
                        p1,
                        argument,
                    )
                NoopDisposable(5)
            }
            // Null fills the span slot of items, and two GridItemLambda variants supply the key
            // and the content type for each element of receiver.
            20 -> {
                receiver as List<*>
                argument as SnapshotStateList<*>
                p1 as LazyGridScope
                val keyOf = GridItemLambda(27)
                val typeOf = GridItemLambda(28)
                p1.items(
                    receiver.size,
                    IndexedLambda(7, keyOf, receiver),
                    null,
                    IndexedLambda(8, typeOf, receiver),
                    composableLambdaInstance(-1117249557, true, GridContentLambda(receiver, argument, 1))
                        as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                Unit
            }
            21 -> {
                receiver as PlayerScreenState
                argument as ExoPlayer
                p1 as Context
                // The view is inflated without a parent, so the layout params set below are the
                // only ones it gets.
                val playerView =
                    LayoutInflater.from(p1)
                        .inflate(R.layout.view_exo_player, null) as PlayerView
                playerView.player = argument
                playerView.useController = false
                // An aspectMode outside the options falls back to the first option; with three
                // options, mode 7 uses options[0], so the list must not be empty.
                val modes = AspectModes.options
                val index = receiver.aspectMode
                playerView.resizeMode =
                    when (index) {
                        in modes.indices -> modes.get(index)
                        else -> modes[0]
                    }.resizeMode
                // Minus one for both sides is MATCH_PARENT, so the view fills its container.
                playerView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                // The gesture listener and the stored reference both give the screen state access
                // to this view, which is returned as the factory result.
                playerView.setupGestureListener(receiver)
                receiver.onSetPlayerViewRef(playerView)
                playerView
            }
            // The state is cleared before the five-value callback runs with the room's id, title,
            // cover, a fixed 0 and its source.
            22 -> {
                receiver as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                argument as MutableState<Any?>
                p1 as RoomInfo
                argument.value = null
                receiver.invoke(p1.id, p1.title, p1.cover, 0, p1.source)
                Unit
            }
            23 -> {
                receiver as Post
                argument as MutableState<CommunityProfile?>
                p1 as String
                // Posting is allowed only when a profile is loaded and its check returns true; a
                // null profile counts as no permission.
                val canPost = argument.value?.hasPermission("post.review") == true
                postAction(
                    receiver,
                    canPost,
                    p1,
                )
            }
            // Kinds 24 to 28 and the else branch go back to pure forwarding to library members.
            24 -> RadioButtonKt.a(receiver as State<Color>, argument as State<Color>, p1 as DrawScope)
            25 ->
                Recomposer.f(
                    receiver as Recomposer,
                    argument as Throwable,
                    p1 as Throwable,
                )
            26 ->
                Recomposer.b(
                    receiver as ControlledComposition,
                    argument as MutableScatterSet<DerivedState<*>>,
                    p1,
                )
            27 ->
                ReportDrawnKt.b(
                    receiver as FullyDrawnReporter,
                    argument as Function0<Unit>,
                    p1 as DisposableEffectScope,
                )
            28 ->
                SearchBarDefaults.d(
                    receiver as Function1<String, Unit>,
                    argument as String,
                    p1 as KeyboardActionScope,
                )
            else ->
                SearchBarState.Companion.b(
                    receiver as AnimationSpec<Float>,
                    argument as AnimationSpec<Float>,
                    p1 as List<*>,
                )
        }
}

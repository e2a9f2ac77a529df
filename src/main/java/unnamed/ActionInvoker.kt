/*
 * Packs one of twenty-five numbered actions, plus a default, into a single no-argument function
 * object together with up to four arguments, so that call sites can hand it around as a callback.
 * Each secondary constructor places its parameters into the slots firstArg through fourthArg and
 * either fixes mode at 4 or 6 or takes it from the caller. invoke then switches on mode, casts the
 * slots back to the types that branch expects, and runs it. Slot position, not parameter name,
 * decides what a branch reads, so a constructor and its branch must agree on order, or the cast
 * throws ClassCastException.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.InfiniteTransitionKt
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxKt
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.changelist.ChangeList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationEventState
import androidx.navigationevent.compose.RememberNavigationEventStateKt
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Shared no-argument callback: [mode] selects the action, the four slots hold its arguments.
 */
class ActionInvoker private constructor(
    @JvmField val mode: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
) : () -> Any? {

    /**
     * Fixes mode 4: the bitmap goes to firstArg, the scope to secondArg, the label to thirdArg and
     * the Context to fourthArg, the layout the mode 4 branch reads back.
     */
    constructor(second: CoroutineScope, fourth: Context, first: Bitmap, third: String) :
        this(4, first, second, third, fourth)

    /**
     * The caller supplies mode here; note that the parameter called first lands in firstArg even
     * though it is declared fourth.
     */
    constructor(second: CoroutineScope, third: MutableState<*>, fourth: Any?, first: MutableState<*>, mode: Int) :
        this(mode, first, second, third, fourth)

    /**
     * Fixes mode 6 and stores the slots in the order that ModalBottomSheetKt.b receives them in
     * the mode 6 branch.
     */
    constructor(first: SheetState, second: CoroutineScope, third: Animatable<*, *>, fourth: () -> Unit) :
        this(6, first, second, third, fourth)

    /**
     * Three MutableState slots plus a free fourth, with the mode given by the caller; parameter
     * names map directly onto slot names, whatever their declared order.
     */
    constructor(fourth: Any?, third: MutableState<*>, first: MutableState<*>, second: MutableState<*>, mode: Int) :
        this(mode, first, second, third, fourth)

    /**
     * Same as the previous constructor except that firstArg is untyped; it exists so that call
     * sites with these static types resolve to a constructor.
     */
    constructor(fourth: Any?, first: Any?, third: MutableState<*>, second: MutableState<*>, mode: Int) :
        this(mode, first, second, third, fourth)

    /**
     * Fully untyped variant; every branch that relies on it must cast each slot itself.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, mode: Int) :
        this(mode, first, second, third, fourth)

    /**
     * Places a () -> Unit callback in fourthArg, which branches such as 9, 16, 17 and 23 read back
     * as a function.
     */
    constructor(first: Any?, second: Any?, fourth: () -> Unit, third: Any?, mode: Int) :
        this(mode, first, second, third, fourth)

    /**
     * Every branch either returns a value directly or falls through to the final return Unit, so
     * callers only get a meaningful result from the modes that return.
     */
    override fun invoke(): Any? {
        when (mode) {
            // Forwards the four slots to this function in callback, TooltipState, scope, state
            // order and returns whatever it returns.
            0 -> return BasicTooltipKt.a(
                fourthArg as () -> Unit,
                firstArg as TooltipState,
                secondArg as CoroutineScope,
                thirdArg as MutableState<*>,
            )
            1 -> run {
                val context = fourthArg as Context
                @Suppress("UNCHECKED_CAST")
                val tasks = firstArg as SnapshotStateList<Any?>
                val dialogShown = thirdArg as MutableState<kotlin.Boolean>
                val selecting = secondArg as MutableState<kotlin.Boolean>
                // Cancels a snapshot copy taken by toList before the list is cleared below, so the
                // cancel call still receives every task; reversing the order would cancel nothing.
                DownloadTasks.cancelTasks(context, tasks.toList())
                dialogShown.value = false
                selecting.value = false
                tasks.clear()
            }
            2 -> run {
                val executor = thirdArg as MovableContentStateReference
                val table = secondArg as SlotReader
                val invocation = firstArg as ChangeList
                val expectedParent = fourthArg as GapComposer
                // Forwards the slots in parent, change list, reader, reference order and returns
                // the result.
                return GapComposer.f(expectedParent, invocation, table, executor)
            }
            3 -> run {
                val state = firstArg as InfiniteTransition.TransitionAnimationState<*, *>
                val animationSpec = fourthArg
                val initialVelocity = secondArg
                val initialValue = thirdArg as InfiniteRepeatableSpec<*>
                // Slot order differs from the variable names: fourthArg, firstArg, secondArg and
                // thirdArg are passed in that sequence.
                return InfiniteTransitionKt.a(animationSpec, state, initialVelocity, initialValue)
            }
            4 -> run {
                val scope = secondArg as CoroutineScope
                val displayName = fourthArg as Context
                val bitmap = firstArg as Bitmap
                val label = thirdArg as kotlin.String
                // Saving runs in a coroutine on the given scope, so invoke returns Unit before the
                // bitmap has been written.
                scope.launch(block = SaveBitmapTask(null, displayName, bitmap, label))
            }
            5 -> run {
                val context = fourthArg as Context
                val inviteCode = firstArg as kotlin.String
                val detailTitle = secondArg as kotlin.String
                val link = thirdArg as kotlin.String
                // Builds the invite message from the title and the invite code and appends the
                // download line only when link is not blank.
                val inviteText = buildString {
                    append("我在「")
                    append(detailTitle)
                    append("」追番，用我的邀请码 ")
                    append(inviteCode)
                    append(" 注册，你我都能领金币奖励！")
                    if (!link.isBlank()) {
                        append("\n下载：")
                        append(link)
                    }
                }
                // The plain-text ACTION_SEND intent lets any app that accepts shared text receive
                // the message.
                val sendIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, inviteText)
                }
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required whenever startActivity is called from a
                    // Context that is not an Activity, and the context here is not known to be
                    // one.
                    val chooser = Intent.createChooser(sendIntent, "分享给好友")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(chooser)
                } catch (_: Exception) {
                    // No share target: copy the text to the clipboard instead
                    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    // If no clipboard service is available, the safe call skips the copy, but the
                    // toast below still shows.
                    cm?.setPrimaryClip(ClipData.newPlainText("invite-text", inviteText))
                    AppHelper.showToast(context, "已复制邀请文案，去粘贴给好友吧", false)
                }
            }
            // Forwards the sheet state, scope, animatable and completion callback and returns the
            // result.
            6 -> run {
                val scope = secondArg as CoroutineScope
                val onComplete = fourthArg
                val animatable = thirdArg as Animatable<*, *>
                val state = firstArg as SheetState
                return ModalBottomSheetKt.b(state, scope, animatable, onComplete as () -> Unit)
            }
            7 -> run {
                @Suppress("UNCHECKED_CAST")
                val state = fourthArg as DrawerState
                val scope = firstArg
                val animationSpec = secondArg as FiniteAnimationSpec<kotlin.Float>
                val initialValue = thirdArg as FiniteAnimationSpec<kotlin.Float>
                // Forwards the drawer state and the values from the first three slots, in that
                // order, and returns the result.
                return NavigationDrawerKt.d(state, scope as Density, animationSpec, initialValue)
            }
            8 -> run {
                val context = thirdArg as Context
                @Suppress("UNCHECKED_CAST")
                val items = fourthArg as SnapshotStateList<ListItem>
                val item = firstArg as ListItem
                val errors = secondArg as PlayerState3
                // The request item is removed before any check, so it disappears whether the
                // episode is accepted or rejected.
                items.remove(item)
                val viewModel = errors.vm
                val state = viewModel.getPlayerStateFlow().value as PlayerUiState
                val currentEpisodes = state.episodes
                val currentSize = currentEpisodes.size
                val index = item.episode
                val id = item.reqId
                // The index must fall within the current episode list. With 12 episodes, index 11
                // is played and sendEpisodeDecision gets true, while index 12 or -1 sends false
                // and shows the toast.
                if (index >= 0 && index < currentSize) {
                    RoomSyncManager.sendEpisodeDecision(id, true)
                    viewModel.playEpisode(index)
                } else {
                    RoomSyncManager.sendEpisodeDecision(id, false)
                    AppHelper.showToast(context, "该集在你的源里不存在，已自动拒绝", false)
                }
            }
            9 -> run {
                val sheetState = firstArg as Context
                val exitSeq = secondArg as RoomState
                val onLeaveRoom = fourthArg as () -> Unit
                thirdArg as MutableState<kotlin.Boolean>
                // Resets the flag held in thirdArg to false before the room is left.
                thirdArg.value = false
                RoomSyncManager.leaveRoom()
                // The toast text depends on isHost: one message says the room was dissolved, the
                // other that the user left it.
                AppHelper.showToast(sheetState, if (exitSeq.isHost) "房间已解散" else "已退出房间", false)
                // The leave callback runs last, after the room has been left and the toast shown.
                onLeaveRoom.invoke()
            }
            10 -> run {
                val onCreateOrJoinRoom = fourthArg as Context
                val authState = firstArg as (kotlin.String) -> Unit
                val authHolder = secondArg as State<AuthState>
                val signature = thirdArg as MutableState<kotlin.String>
                // Without a token only a login hint is shown and the callback is never called;
                // otherwise it receives the current value of the text state.
                if (!authHolder.value.hasToken()) {
                    AppHelper.showToast(onCreateOrJoinRoom, "请先在「我的」页登录后加入房间", false)
                } else {
                    authState.invoke(signature.value)
                }
            }
            11 -> run {
                val replyTarget = firstArg as FocusManager
                val channels = secondArg as SoftwareKeyboardController?
                val initPipeline = fourthArg as () -> Unit
                val expandedState = thirdArg as MutableState<kotlin.Boolean>
                // Acts as a toggle. Collapsing only flips the flag, while expanding also clears
                // focus, hides the keyboard when a controller exists, and then runs the callback.
                if (expandedState.value) {
                    expandedState.value = false
                } else {
                    expandedState.value = true
                    replyTarget.clearFocus()
                    channels?.hide()
                    initPipeline.invoke()
                }
            }
            // Passes the three string slots to the callback in firstArg, secondArg, thirdArg
            // order.
            12 -> run {
                val tFeat = firstArg as kotlin.String
                val set = secondArg as kotlin.String
                val imageParams = thirdArg as kotlin.String
                (fourthArg as (kotlin.String, kotlin.String, kotlin.String) -> Unit)(tFeat, set, imageParams)
            }
            13 -> run {
                val proxy = fourthArg as PlayerState2
                val expected = firstArg as VideoPlayer
                @Suppress("UNCHECKED_CAST")
                val seekingState = thirdArg as MutableState<kotlin.Boolean>
                val mutableState = secondArg as MutableState<kotlin.Boolean>
                // Use the pending position while seeking, otherwise the player's own position
                val playerSkins = when {
                    // While the seeking flag reads true, the pending startTime is returned,
                    // clamped so that -500 becomes 0.
                    readSeekingFlag(seekingState) -> proxy.startTime.longValue.coerceAtLeast(0L)
                    // The second flag also prefers startTime, so the player's own position is used
                    // only when both flags read false.
                    readPlayingFlag(mutableState) -> proxy.startTime.longValue.coerceAtLeast(0L)
                    else -> expected.currentPosition.coerceAtLeast(0L)
                }
                // This is the only branch that returns a Long; it is boxed to Any? for the caller.
                return playerSkins
            }
            14 -> run {
                val bucket = firstArg as SwitchSourceBucket
                val display = secondArg as VideoItem
                @Suppress("UNCHECKED_CAST")
                val handler = fourthArg as (
                    kotlin.String,
                    kotlin.String,
                    kotlin.String,
                    kotlin.String,
                ) -> Unit
                val type = thirdArg as kotlin.String
                val sourceKey = bucket.sourceKey
                // A missing id or pic becomes an empty string. A null or blank name falls back to
                // type, so a name of "  " with type "X" passes "X".
                val vodId = display.id ?: ""
                val vodName = display.name?.takeIf { !it.isBlank() } ?: type
                val vodPic = display.pic ?: ""
                handler.invoke(
                    sourceKey,
                    vodId,
                    vodName,
                    vodPic,
                )
            }
            15 -> run {
                val expectedValue = secondArg as CoroutineScope
                val wantAutoRevert = thirdArg as MutableState<kotlin.Boolean>
                val detailRequest = fourthArg as MutableState<Any?>
                val queryValue = firstArg as MutableState<Any?>
                // The flag guards against launching twice: a second invoke while it is still true
                // does nothing.
                if (!wantAutoRevert.value) {
                    wantAutoRevert.value = true
                    // Clears the detail state before the reload coroutine starts, so readers see
                    // null rather than stale data during the reload.
                    detailRequest.value = null
                    expectedValue.launch(
                        block = ReloadStateTask(queryValue, detailRequest, wantAutoRevert, null),
                    )
                }
            }
            16 -> run {
                val defaultContent = firstArg as UpdateConfig
                val downloadLink = secondArg as Context
                val versionInfo = fourthArg as () -> Unit
                val fallback = thirdArg as kotlin.String
                // A blank download URL falls back to the given link
                val url = defaultContent.downloadUrl
                // A blank downloadUrl opens the fallback string instead; a non-blank one is opened
                // as given.
                downloadLink.openUrl(url.takeIf { !it.isBlank() } ?: fallback)
                // The callback runs right after openUrl is called, whatever that call does.
                versionInfo.invoke()
            }
            17 -> run {
                val onProgress = fourthArg as () -> Unit
                val needsOnboarding = thirdArg as MutableState<kotlin.Boolean>
                val progress = firstArg as MutableState<Any?>
                val state = secondArg as MutableIntState
                // Clears the flag and the stored value, then bumps the counter, for example from 3
                // to 4, so that observers keyed on it recompose before the callback runs.
                needsOnboarding.value = false
                progress.value = null
                state.intValue = state.intValue + 1
                onProgress.invoke()
            }
            18 -> run {
                val self = fourthArg as NavigationEventState<*>
                val info = firstArg as NavigationEventInfo
                val crumbs = secondArg as List<*>
                val labels = thirdArg as List<*>
                // Forwards the state, info and both lists and returns the result.
                return RememberNavigationEventStateKt.a(self, info, crumbs, labels)
            }
            19 -> run {
                val targetDep = fourthArg as kotlin.String
                @Suppress("UNCHECKED_CAST")
                val outputTransaction = thirdArg as MutableState<kotlin.Boolean>
                val mutableState = firstArg as MutableState<kotlin.String>
                val committed = secondArg as MutableState<kotlin.String>
                // Commits the string only while the flag reads false; in that case the target
                // string is stored and the second state is reset to empty.
                if (!readBoolean(outputTransaction)) {
                    mutableState.value = targetDep
                    committed.value = ""
                }
            }
            20 -> run {
                val defaultContent = firstArg as UpdateConfig
                val downloadLink = fourthArg as Context
                val versionInfo = secondArg as MutableIntState
                val state = thirdArg as MutableState<kotlin.Boolean>
                // The value stored in the preferences and the one put into the int state are the
                // same version code.
                val ignoredCode = defaultContent.latestVersionCode
                // Remember the ignored version code, then hide the prompt
                downloadLink.applicationContext
                    .getSharedPreferences("lanerc_soft_update", Context.MODE_PRIVATE)
                    .edit().putInt("ignored_vc", ignoredCode).apply()
                // Updating the in-memory state as well means the prompt reacts at once, without
                // rereading the preferences written asynchronously by apply.
                versionInfo.intValue = ignoredCode
                state.value = false
            }
            21 -> run {
                val keyboard = fourthArg as SoftwareKeyboardController?
                val stateListener = firstArg as (kotlin.String, kotlin.String) -> Unit
                val initPipeline = thirdArg as State<kotlin.String>
                val timeMs = secondArg as State<kotlin.String>
                // The keyboard may be null, in which case only the listener runs; it receives
                // thirdArg's value first, then secondArg's.
                keyboard?.hide()
                stateListener.invoke(initPipeline.value, timeMs.value)
            }
            22 -> run {
                // Forwards the value, density and both lambdas and returns the result.
                val floatRecorder = fourthArg as SwipeToDismissBoxValue
                val transactionFactory = firstArg as Density
                val oldTransform = secondArg as (Any?) -> Any?
                val clearTransaction = thirdArg as (Any?) -> Any?
                return SwipeToDismissBoxKt.h(floatRecorder, transactionFactory, oldTransform, clearTransaction)
            }
            23 -> run {
                val shaderState = firstArg as AppBackground
                val targetDep = secondArg as List<CustomBackground>
                val context = fourthArg as () -> Unit
                val onSelectImageBackground = thirdArg as (ImageBackground) -> Unit
                // Does nothing when an ImageBackground is already selected. Otherwise the first
                // custom background is chosen, or, if the list is empty, the fourthArg callback
                // runs.
                if (shaderState !is ImageBackground) {
                    val custom = targetDep.firstOrNull() as CustomBackground?
                    if (custom == null) {
                        context.invoke()
                    } else {
                        onSelectImageBackground.invoke(ImageBackground(custom.id))
                    }
                }
            }
            24 -> run {
                @Suppress("UNCHECKED_CAST")
                val result = firstArg as ManagedActivityResultLauncher<kotlin.String, *>
                @Suppress("UNCHECKED_CAST")
                val firstLaunchGuide = thirdArg as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val filesToCache = secondArg as MutableState<Any?>
                val initialization = fourthArg as ContextHolder
                // Clears the third-slot state and keeps the holder in the second slot, so the
                // holder is still available when the launcher result arrives.
                firstLaunchGuide.value = null
                filesToCache.value = initialization
                // Replace characters not allowed in file names
                val safe = initialization.name
                    .replace(Regex("[\\\\/:*?\"<>|]"), " ")
                    .trim()
                    .ifEmpty { "theme" }
                // Characters that file names forbid are replaced: "a/b:c" becomes "a b c.antheme",
                // and a name made only of such characters, such as "**", trims to empty and
                // becomes "theme.antheme".
                result.launch("$safe.antheme")
            }
            else -> run {
                val scope = secondArg as CoroutineScope
                val ready = thirdArg as MutableState<kotlin.Boolean>
                val context = fourthArg as Context
                val preferences = firstArg as MutableState<Any?>
                // The default branch handles every mode above 24 and any negative mode; like mode
                // 15, the ready flag keeps a second invoke from submitting again while a submit is
                // still pending.
                if (!ready.value) {
                    ready.value = true
                    scope.launch(block = SubmitTask(context, preferences, ready, null))
                }
            }
        }
        // The shared result of every branch that does not return a value of its own.
        return Unit
    }
}

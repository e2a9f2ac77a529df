/*
 * Runs one of a fixed set of actions, chosen by kind, as a no-argument function that UI code can
 * keep and call later. The constructor captures three untyped values, and invoke casts them to the
 * types its branch expects. A caller must pair each kind with arguments of matching types, or the
 * cast throws ClassCastException. Some branches forward to another function and return its result.
 * The others update Compose state, navigate, cancel downloads, launch coroutines, share or copy
 * room details, or start activities, and return Unit.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

class ActionLambda3(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : Function0<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch reads first, second and third by position, and a slot's type changes with
        // kind. For example, first is a CoroutineScope for kind 2 but a NavHostController for kind
        // 4.
        return when (kind) {
            // The single-call branches return whatever the called function returns, unlike the
            // block branches, which end in Unit.
            0 -> AwaiterQueue.a(first as AwaiterQueue.Awaiter, second as AwaiterQueue, third as ProgressTracker)
            1 -> BringIntoViewResponderNode.a(first as BringIntoViewResponderNode, second as LayoutCoordinates, third.cast())
            2 -> CommonContextMenuAreaKt.c(first as CoroutineScope, second.cast(), third as TextFieldSelectionManager)
            3 -> CommonContextMenuAreaKt.i(first as CoroutineScope, second.cast(), third as TextFieldSelectionState)
            4 -> {
                val navHostController = first as NavHostController
                val post = second as Post
                (third as MutableState<Any?>).value = null
                // The state is cleared before navigating. The post id is URI-encoded into editId
                // while every other query value stays empty and ep is 0, so an id of "a b" ends
                // the route with "editId=a%20b".
                val postId = post.postId
                navHostController.navigate(
                    "post_compose?attach=&videoId=&videoName=&videoPic=&srcKey=&ep=0&roomId=&editId=" + Uri.encode(postId)
                )
                Unit
            }
            5 -> {
                val tabs = first as List<DownloadTab>
                val pagerState = second as PagerState
                val selectedTab = third as State<DownloadTab>
                // getOrNull falls back to the selected tab when the pager page has no matching
                // tab. For example, currentPage 3 with only 2 tabs returns selectedTab.value.
                tabs.getOrNull(pagerState.currentPage) ?: selectedTab.value
            }
            6 -> {
                val context = first as Context
                val task = second as DownloadTask
                val selectedTask = third as MutableState<Any?>
                // The task is cancelled by its id first, and only then is the selection cleared.
                DownloadTasks.cancelTask(context, task.id)
                selectedTask.value = null
                Unit
            }
            7 -> {
                val context = first as Context
                val tasks = second as List<DownloadTask>
                val pendingAction = third as MutableState<Any?>
                // All tasks are cancelled in one call by their ids, then the pending action is
                // cleared.
                DownloadTasks.cancelTasks(context, tasks.map { it.id })
                pendingAction.value = null
                Unit
            }
            8 -> DropUnlessLifecycleKt.a(first as LifecycleOwner, second as Lifecycle.State, third.cast())
            9 -> ExposedDropdownMenuKt.g(third = third as SoftwareKeyboardController, first = first.cast(), second = second as String?)
            10 -> {
                val text = first as String
                // The flag is set to true before the parsed text is stored in the third state.
                StateSetters.setFlag(second.cast(), true)
                (third as MutableState<Any?>).value = TextParser.parse(text)
                Unit
            }
            11 -> {
                val onSelect = first as Function2<Any?, Any?, Any?>
                val folder = second as FavFolder
                (third as MutableState<Any?>).value = null
                // The state is cleared first, then onSelect receives the folder id and title in
                // that order.
                onSelect(folder.id, folder.title)
                Unit
            }
            12 -> {
                (first as CoroutineScope).launch(block = DotChipAnimation(second.cast(), third.cast()))
                // invoke yields Unit here, not the launched Job, so whoever calls this function
                // cannot cancel or await the coroutine through it; kinds 15 and 19 behave the same
                // way.
                Unit
            }
            13 -> {
                val items = first as List<ListItem>
                val pagerState = second as PagerState
                val uiState = third as State<CacheUiState>
                // Falls back to the UI state's title when no item exists at the current page, or
                // when that item's subTitle is null.
                items.getOrNull(pagerState.currentPage)?.subTitle ?: uiState.value.title
            }
            14 -> {
                val onCollect = first as Function1<Any?, Any?>
                val item = second as ContinueWatchingItem
                (third as MutableState<Any?>).value = false
                // The state is set to false before onCollect receives the item.
                onCollect(item)
                Unit
            }
            15 -> {
                (first as CoroutineScope).launch(block = SaveBitmapTask(second as Context, third as Bitmap))
                Unit
            }
            16 -> LazyLayoutPagerKt.e(first.cast(), second.cast(), third.cast())
            17 -> LazyListItemProviderKt.b(first.cast(), second as LazyListState, third as LazyItemScopeImpl)
            18 -> {
                val context = second as Context
                val authConfig = third as AuthConfig
                // runCatching swallows any exception from startActivity, such as no app being able
                // to open the agreement URL, so the click then does nothing.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authConfig.agreementUrl)).addFlags(268435456))
                }
                Unit
            }
            19 -> {
                (first as CoroutineScope).launch(block = RefreshStateTask(second as Context, third.cast()))
                Unit
            }
            20 -> {
                val context = first as Context
                val message = second as String
                val backPressedAtMs = third as MutableLongState
                // A second call within 2000 ms of the stored time finishes the activity and
                // removes its task; otherwise the time is stored and the message toasted. With
                // 10000 stored, a call at 11500 has a gap of 1500, so it finishes. A call at 13000
                // instead has a gap of 3000, so 13000 is stored and the toast shows.
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - backPressedAtMs.longValue <= 2000L) {
                    // If the context is not an Activity, a quick second press does nothing and the
                    // stored time is not refreshed.
                    val activity = context as? Activity
                    if (activity != null) {
                        activity.finishAndRemoveTask()
                    }
                } else {
                    backPressedAtMs.longValue = currentTimeMillis
                    AppHelper.showToast(context, message, false)
                }
                Unit
            }
            21 -> ModalBottomSheetKt.i(first as SheetState, second as CoroutineScope, third.cast())
            22 -> {
                val onSubmit = first as Function2<Any?, Any?, Any?>
                val time = second as MutableLongState
                val text = third as State<String>
                // The text is trimmed before submission, so "  hi " arrives as "hi", passed after
                // the current long value.
                onSubmit(time.longValue, text.value.trim())
                Unit
            }
            23 -> OperationKt.a(first as GapAnchor, second as SlotWriter, third as OperationErrorContext)
            24 -> {
                ApiService.submit(first as ApiConfig, second as String, third as String, null)
                Unit
            }
            25 -> {
                val roomState = first as RoomState
                val context = third as Context
                // The password part is added only when RoomSyncManager reports one. In that case
                // the code and password are followed by a line break; otherwise the code ends with
                // a full stop. The current app version closes the share text.
                val password = if (RoomSyncManager.hasPassword()) RoomSyncManager.password else ""
                val text = "我正在《" + roomState.video.title + "》的一起看房间等你，房间码 " + roomState.code +
                    (if (password.length > 0) "，密码 " + password + "\n" else "。") +
                    "复制本条消息后打开 App，即可一键加入一起看！ " + AppVersionProvider.current()
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", text)
                runCatching {
                    // The chooser launch is wrapped in runCatching, so a failed start is ignored
                    // silently.
                    context.startActivity(Intent.createChooser(intent, "邀请好友一起看").addFlags(268435456))
                }
                Unit
            }
            26 -> {
                val clipboard = first as ClipboardManager
                val roomState = second as RoomState
                val context = third as Context
                val password = if (RoomSyncManager.hasPassword()) RoomSyncManager.password else ""
                // With no password only the bare room code is copied; otherwise the code and
                // password are copied together, and each case shows its own toast.
                if (password.length == 0) {
                    clipboard.setText(AnnotatedString(roomState.code))
                    AppHelper.showToast(context, "房间码已复制", false)
                } else {
                    clipboard.setText(AnnotatedString("房间码 " + roomState.code + "，密码 " + password))
                    AppHelper.showToast(context, "房间码和密码已复制", false)
                }
                Unit
            }
            27 -> {
                val roomMember = first as RoomMember
                val context = second as Context
                (third as MutableState<Any?>).value = null
                val uid = roomMember.uid
                // The kick message is sent only when the member has a non-empty uid and a socket
                // exists. The toast after it shows either way, with a generic label in place of a
                // blank name.
                if (uid.length != 0) {
                    val webSocket = RoomSyncManager.socket
                    if (webSocket != null) {
                        webSocket.send(JSONObject().put("type", "kick").put("uid", uid).toString())
                    }
                }
                val name = roomMember.name
                AppHelper.showToast(context, "已移出 “" + (if (name.isBlank()) "用户" else name) + "”", false)
                Unit
            }
            // Settings are loaded first, then the quality key is saved to preferences and copied
            // into the settings flow, so later reads of either see the new value.
            28 -> {
                val context = first as Context
                val qualityKey = second as String
                val player = third as VideoPlayer?
                AppSettings.INSTANCE.ensureLoaded(context)
                AppSettings.prefs.edit().putString("mpv_anime4k_quality", qualityKey).apply()
                val settingsState = AppSettings.settingsFlow
                settingsState.value = settingsState.value.copy(anime4kQuality = qualityKey)
                // Only an Engine player is told to reapply. The settings are read again after the
                // update, so the posted task carries qualityKey along with the current enabled
                // flag and mode.
                val engine = player as? Engine
                if (engine != null) {
                    val settings = AppSettings.settingsFlow.value
                    engine.post(Anime4kApplyTask(engine, settings.anime4kEnabled, settings.anime4kMode, settings.anime4kQuality))
                }
                Unit
            }
            else -> {
                // Any kind outside 0 to 28, negatives included, lands here. The state is set to
                // false, a toast says login is needed to send danmaku, and then onLogin runs.
                val context = first as Context
                val onLogin = second as Function0<Any?>
                (third as MutableState<Any?>).value = false
                AppHelper.showToast(context, "登录后才能发弹幕", false)
                onLogin()
                Unit
            }
        }
    }
}

// Unchecked cast whose target type is inferred from the parameter it is passed to
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T

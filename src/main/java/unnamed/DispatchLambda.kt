/*
 * Bundles many small UI and background actions into one Function0, where the id picks the branch
 * and the two captured values are cast to whatever that branch needs. Some branches pass the pair
 * to a Compose or navigation helper, and some call a captured callback with an item or one of its
 * fields. Others update Compose state, navigate, request the notification permission, prune source
 * script caches, or run the local playlist server's accept loop. The id and the runtime types of
 * first and second must agree, or the casts throw ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.runtime.LinkComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NextFrameEndCallbackQueue
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.ContextCompat
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.rentalio.anime.LanercApp
import java.net.ServerSocket
import java.util.concurrent.RejectedExecutionException

/**
 * Any id not listed, including a negative one, falls to the else branch and is treated as the
 * near-end-of-list check.
 */
class DispatchLambda(
    val id: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    /**
     * Returns Unit for action branches, a Boolean for id 20 and the default branch, and whatever
     * the called helper returns for the pass-through ids.
     */
    override fun invoke(): Any? {
        when (id) {
            // Waits six seconds, then clears script caches. An interrupted sleep is swallowed and
            // the clearing still runs; any other failure ends the work silently through the outer
            // runCatching.
            0 -> {
                (second as LanercApp).let { ctx ->
                    runCatching {
                        val singletonRepo = SourceRepository.getInstance(ctx)
                        runCatching { Thread.sleep(6000) }
                        runCatching {
                            val validDir = singletonRepo.activeSourceId
                            singletonRepo.listEnabledSources()
                                .forEach { source ->
                                    if (source.id != validDir && source.script.isNotEmpty()) {
                                        singletonRepo.clearJsCache(source.id)
                                    }
                                }
                        }
                    }
                }
                return Unit
            }
            10 -> return NavController.NavControllerNavigatorState.a(
                first as NavController.NavControllerNavigatorState,
                second as NavBackStackEntry
            )
            1 -> return LazyGridItemProviderKt.b(first as State, second as LazyGridState)
            2 -> return LazyLayoutPagerKt.d(first as State, second as PagerState)
            3 -> return LazySaveableStateHolderKt.a(first as SaveableStateRegistry, second as SaveableStateHolder)
            4 -> return LazyStaggeredGridItemProviderKt.a(first as State, second as LazyStaggeredGridState)
            5 -> return LinkComposer.d(first as LinkComposer, second as MovableContentStateReference)
            6 -> {
                (first as (EntryItem) -> Unit).invoke(second as EntryItem)
                return Unit
            }
            7 -> {
                (first as (String) -> Unit).invoke((second as OptionItem).value)
                return Unit
            }
            8 -> {
                (first as (String) -> Unit).invoke((second as ChoiceItem).key)
                return Unit
            }
            // Loops on the blocking accept until the server socket is closed, handing each client
            // to the server's executor; because a rejected client is only dropped, the loop keeps
            // serving.
            9 -> return run {
                val s = first as ServerSocket
                val o = second as LocalPlaylistServer
                while (!s.isClosed) {
                    // Closing the server socket makes accept throw; the isClosed check below keeps
                    // that normal shutdown from being logged as an error.
                    runCatching {
                        val socket = s.accept()
                        try {
                            o.executor.execute(
                                CacheCleanupTask(29, o, socket)
                            )
                        } catch (e: RejectedExecutionException) {
                            // A failure while closing the rejected client is ignored, so it cannot
                            // end the loop.
                            runCatching { socket.close() }
                            Log.w("MpvLocalPlaylistServer", "clientPool full, connection dropped: ${e.message}")
                        }
                    }.onFailure { e ->
                        if (!s.isClosed) Log.e("MpvLocalPlaylistServer", "accept failed: ${e.message}")
                    }
                }
            }
            11 -> return NavigationDrawerKt.c(first as DrawerState, second as MutableFloatState)
            12 -> return NavigationDrawerKt.x(first as DrawerValue, second as (DrawerValue) -> Boolean)
            13 -> return NextFrameEndCallbackQueue.a(first as NextFrameEndCallbackQueue, second as () -> Unit)
            14 -> {
                val context = first as Context
                val launcher = second as ManagedActivityResultLauncher<*, *>
                // Only API 33 and above needs a runtime grant for POST_NOTIFICATIONS; on older
                // versions, or when already granted, nothing is launched.
                if (Build.VERSION_CODES.TIRAMISU <= Build.VERSION.SDK_INT &&
                    ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") !=
                    PackageManager.PERMISSION_GRANTED
                ) {
                    runCatching {
                        // The launcher is treated as taking a permission string; any launch
                        // failure is swallowed.
                        @Suppress("UNCHECKED_CAST")
                        (launcher as ActivityResultLauncher<String>).launch("android.permission.POST_NOTIFICATIONS")
                    }
                }
                return Unit
            }
            15 -> {
                val html = first as String
                CommentComposablesKt.appendText(second as CommentInputState, html)
                return Unit
            }
            // Removes the image by equality and clears its mark by id; if the image is not in the
            // list, the list stays unchanged but the id is still unmarked.
            16 -> {
                val item = first as SnapshotStateList<ImageItem>
                val image = second as ImageItem
                item.remove(image)
                ImageStore.setMarked(image.id, false)
                return Unit
            }
            17 -> {
                (first as (GalleryEntry) -> Unit).invoke(second as GalleryEntry)
                return Unit
            }
            18 -> {
                // The source counter is read when the lambda runs, not when it was built.
                first as MutableIntState
                (second as MutableIntState).intValue = first.intValue
                return Unit
            }
            19 -> {
                val engine = first as EngineKind
                val mpvError = second as MutableState<Boolean>
                // Only the MPV engine sets the flag, and no branch resets it to false here.
                if (engine == EngineKind.MPV) mpvError.value = true
                return Unit
            }
            20 -> return run {
                val engine = first as EngineStatus
                val error = second as MutableState<Boolean>
                // Short-circuits, so hasError runs only when the stored flag is false.
                PlayerScreenKt.readBoolean(error) || engine.hasError()
            }
            21 -> {
                val queue = first as SnapshotStateList<Int>
                val idx = second as List<Int>
                // The set is built from the queue before any change, so a value listed twice in
                // idx and not queued is added twice: queue [1,2] with idx [2,3,3] becomes [1,3,3].
                val idxSet = queue.toSet()
                // Indices already queued are removed, the others are added.
                val (present, absent) = idx.partition { idxSet.contains(it) }
                queue.removeAll(present.toSet())
                queue.addAll(absent)
                return Unit
            }
            22 -> {
                val engine = first as CommentInputState
                val progress = second as MutableIntState
                // Clears the editor text and resets the paired counter to 0 together, so the two
                // stay in step.
                engine.editor.clear()
                progress.intValue = 0
                return Unit
            }
            23 -> {
                AppSettings.INSTANCE.setPlayerEngine(first as Context, second as EngineKind)
                return Unit
            }
            24 -> {
                (first as (Uri) -> Unit).invoke(second as Uri)
                return Unit
            }
            25 -> {
                val fm = first as FocusManager
                val kc = second as SoftwareKeyboardController?
                fm.clearFocus()
                // A null keyboard controller only skips hiding; focus is still cleared first.
                kc?.hide()
                return Unit
            }
            26 -> {
                (first as (ContinueWatchingItem) -> Unit).invoke(second as ContinueWatchingItem)
                return Unit
            }
            27 -> {
                val navController = first as NavHostController
                val isLoggedIn = second as State<AuthState>
                // Only a session that exists and has not expired opens badges; a missing or
                // expired session goes to login.
                if (isLoggedIn.value.hasSession() && !isLoggedIn.value.sessionExpired) {
                    navController.navigate("badges")
                } else {
                    navController.navigate("login")
                }
                return Unit
            }
            28 -> {
                (first as (SortOrder) -> Unit).invoke(second as SortOrder)
                return Unit
            }
            else -> {
                val state = first as LazyListState
                val items = second as List<*>
                // With nothing visible the index is -1, so the check below is false.
                val lastVisibleIndex = state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                // True once the last visible index reaches size minus 3; with 20 items that is
                // index 17 or later. With fewer than 3 items the bound is negative, so any visible
                // item makes it true.
                return lastVisibleIndex >= 0 && items.size - 3 <= lastVisibleIndex
            }
        }
    }
}

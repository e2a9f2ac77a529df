/*
 * Turns one two-argument function object into many distinct callbacks: the integer kind, fixed at
 * construction, picks a branch, and that branch casts the captured target and the two call
 * arguments to the types it needs. Several branches wrap a composable body with
 * composableLambdaInstance and run it at once with the composer and changed flags passed as p1 and
 * p2. Others hand the call to callLibraryLambda, or build list keys, search text, or update
 * view-model and player state. No state is kept between calls beyond what the target itself holds,
 * and a wrong argument type fails with ClassCastException.
 */
package unnamed

import android.net.Uri

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.shell.guard.R
import android.graphics.RectF
import androidx.compose.material3.SheetState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

import java.util.LinkedHashMap


import kotlinx.coroutines.launch

/**
 * The meaning of target depends entirely on kind. Any kind outside 0 to 28 falls through to the
 * last branch, which treats target as a ThemeState.
 */
class SwitchFunction2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Branches that only act return Unit. The key, search and size-transform branches return a
     * value the caller uses.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // AndroidParagraph's range-for-rect inclusion test: the strategy reads both rects as Compose rects.
            0 -> return (target as TextInclusionStrategy).isIncluded((p1 as RectF).toComposeRect(), (p2 as RectF).toComposeRect())
            // Both values are URI-encoded so that an ampersand or question mark in a folder id or
            // name cannot break the query. For example, a name "A&B" becomes "A%26B".
            1 -> {
                (target as NavHostController).navigate("post_compose?attach=favlist&favFolderId=" + Uri.encode(p1 as String) + "&favFolderName=" + Uri.encode(p2 as String))
                return Unit
            }
            // BasicText's selectable-id saver (registrar, saver scope, id), run as the library's own member.
            2 -> return callLibraryLambda("androidx.compose.foundation.text.BasicTextKt", "selectionIdSaver\$lambda\$0", target, p1 as SaverScope, p2 as Long)
            // The text field context menu's item handler (scope, selection state, item), run as the library's own member.
            3 -> return callLibraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea\$lambda\$8\$0", target, p1, p2)
            // Builds a list footer whose content depends on the feed's loadingMore flag at the
            // time it composes.
            4 -> {
                val post: CategoryFeed = (target as CategoryFeed)
                // The spinner shows only while the next page loads; otherwise the footer is empty.
                composableLambdaInstance(1416614871, true, @Composable {
                    if (post.loadingMore) {
                        brandedSpinner(size = 20.dp)
                    }
                }).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            5 -> {
                val onRetry: () -> Unit = (target as () -> Unit)
                composableLambdaInstance(1290669290, true, @Composable {
                    // The modifier order matters here. clickable comes before padding, so the
                    // padded area is part of the tap target, not just the text.
                    Text(
                        stringResource(R.string.community_reply_more_failed),
                        VectorPathHelpers.clipRounded(8.0f, Modifier).clickable(onClick = onRetry).padding(12.dp, 4.dp),
                        color = ThemeColors.sub2, fontSize = 12.sp,
                    )
                }).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            // Builds the empty state of the following feed, with a title, a hint and a button.
            6 -> {
                val actions: CommunityActions = (target as CommunityActions)
                composableLambdaInstance(1440419980, true, @Composable {
                    val title: String = stringResource(R.string.community_following_empty)
                    val hint: String = stringResource(R.string.community_following_empty_hint)
                    val action: String = stringResource(R.string.community_following_go_all)
                    // remember keyed on actions keeps the same adapter across recompositions and
                    // creates a new one only when the actions object changes.
                    val onClick = remember(actions) { ClickAdapter(actions, 1) }
                    CommunityGuideState(title, hint, action, onClick as () -> Unit)
                }).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            // The composer's remember-manager callback, run as the library's own member.
            7 -> return callLibraryLambda("androidx.compose.runtime.ComposerKt", "removeCurrentGroup\$lambda\$0", target, p1 as Int, p2)
            // The date picker's size transform: every size change animates with the captured spec.
            8 -> return target as FiniteAnimationSpec<*>
            // The default context menu dropdown's item label, run as the library's own member.
            9 -> return callLibraryLambda("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt", "DefaultTextContextMenuDropdown\$lambda\$0\$0\$0\$0", target, p1 as Composer, p2 as Int)
            // Drag-and-drop source start, run as the library's own member.
            10 -> return callLibraryLambda("androidx.compose.foundation.draganddrop.DragAndDropSourceNode", "dragAndDropModifierNode\$lambda\$0", target, p1, p2 as Offset)
            // Sets or clears a named URL override, then restarts loading with the new map. For
            // example, overrides {a=x} with ("a", "") becomes {}, and with ("b", "y") becomes
            // {a=x, b=y}.
            11 -> {
                val vm: HomeViewModel = (target as HomeViewModel)
                val name: String = (p1 as String)
                val url: String = (p2 as String)
                val uiState = vm._uiState as kotlinx.coroutines.flow.MutableStateFlow<CacheUiState>
                // The edit goes into a new LinkedHashMap, so the map held by the current state
                // value is left as it was until the new state is assigned.
                val newOv: LinkedHashMap<String, String> = LinkedHashMap(uiState.value.overrides)
                if (url.isBlank()) {
                    newOv.remove(name)
                } else {
                    newOv.put(name, url)
                }
                // loadingMore is read before it is reset. This way an interrupted page load can be
                // shown as a refresh.
                val wasLoading: Boolean = vm.loadingMore
                vm.page = 0
                vm.loadingMore = false
                // refreshing is forced to true only when a page load was in progress. Otherwise it
                // keeps its previous value.
                uiState.value = uiState.value.copy(loadingMore = false, refreshing = if (wasLoading) true else uiState.value.refreshing, overrides = newOv)
                vm.searchJob?.cancel(null)
                val view: DraftInfo? = uiState.value.draft
                if (view != null) {
                    // The earlier tab load is cancelled whenever a draft exists. When the draft
                    // has no items, nothing is relaunched and loading is left unchanged.
                    vm.tabJob?.cancel(null)
                    if (!view.items.isEmpty()) {
                        uiState.value = uiState.value.copy(loading = true, loadingMore = false)
                        // The new load receives the updated override map, not the one from the
                        // earlier state.
                        vm.tabJob = vm.viewModelScope.launch { loadLibrary(newOv as LinkedHashMap<String, Any?>, vm, view) }
                    }
                }
                return Unit
            }
            // Builds a list key from the section key, the row index, and the first item's id. If
            // the list is empty or that id is null, the list's hash code is used instead. For
            // example, idKey "hot", index 2 and first id 42 give "sect_hot_2_42".
            12 -> {
                val section: SectionUi = (target as SectionUi)
                val idx: Int = (p1 as Int)
                val firstItem: List<*> = (p2 as List<*>)
                val first: VideoItem? = firstItem.firstOrNull() as VideoItem?
                val id: Any = first?.id ?: firstItem.hashCode()
                return "sect_" + section.idKey + "_" + idx + "_" + id
            }
            // Shows the captured icon at 20dp with the secondary tint. The null content
            // description means it adds no accessibility label.
            13 -> {
                val icon: ImageVector = (target as ImageVector)
                composableLambdaInstance(-517889280, true, @Composable {
                    Icon(icon, null, Modifier.size(20.dp), tint = ThemeColors.sub2)
                }).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            // Long-press text drag, run as the library's own member.
            14 -> return callLibraryLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt", "detectDragGesturesWithObserver\$lambda\$3", target, p1 as PointerInputChange, p2 as Offset)
            // The modal sheet's anchor calculation, run as the library's own member.
            15 -> return callLibraryLambda("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheetContent_7___e2Q\$lambda\$18\$lambda\$17", target as SheetState, p1 as IntSize, p2 as Constraints)
            // movableContentOf's body: inserts the movable content at this point of the composition.
            16 -> {
                (p1 as Composer).insertMovableContent(target as MovableContent<Any?>, Unit)
                return Unit
            }
            // Records a double-tap seek hint from the direction flag and amount passed in.
            17 -> {
                val pending: MutableState<DoubleTapSeekHint?> = (target as PlayerControlsState).pendingAction
                // The key grows by one from the previous hint, starting from 0 when there is none.
                // Two identical taps in a row therefore still produce hints that differ in key;
                // for example, a previous key of 3 gives 4.
                val prevKey: Int = (pending.value?.key ?: 0)
                pending.value = DoubleTapSeekHint((p1 as Boolean), (p2 as Int), prevKey + 1)
                return Unit
            }
            // Builds the overlay for an image that failed, with a refresh icon above the error
            // text.
            18 -> {
                val item: ImageItem = (target as ImageItem)
                composableLambdaInstance(1099227720, true, @Composable {
                    Icon(Icons.Rounded.Refresh, null, Modifier.size(20.dp), tint = ThemeColors.OnDark)
                    Spacer(Modifier.height(4.dp))
                    val err: String = item.message
                    // A blank error message falls back to the generic failure string, so the
                    // overlay never shows empty text.
                    val text: String = if (err.isBlank()) stringResource(R.string.community_compose_image_failed) else err
                    Text(text, Modifier.padding(horizontal = 6.dp), color = ThemeColors.OnDark, fontSize = 10.sp,
                        textAlign = TextAlign.Center, lineHeight = 13.sp, overflow = TextOverflow.Ellipsis, maxLines = 3)
                }).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            // The flow collector's emission-context check (SafeCollector), run as the library's own member.
            19 -> return callLibraryLambda("kotlinx.coroutines.flow.internal.SafeCollector_commonKt", "checkContext\$lambda\$0", target, p1 as Int, p2 as kotlin.coroutines.CoroutineContext.Element)
            // 2D scrollable node's scroll-by, run as the library's own member.
            20 -> return callLibraryLambda("androidx.compose.foundation.gestures.AbstractScrollableNode", "setScrollSemanticsActions\$lambda\$0", target, p1 as Float, p2 as Float)
            // Scrollable node's scroll-by, run as the library's own member.
            21 -> return callLibraryLambda("androidx.compose.foundation.gestures.AbstractScrollableNode", "setScrollSemanticsActions\$lambda\$0", target, p1 as Float, p2 as Float)
            22 -> {
                val group: ListItemCombiner = (target as ListItemCombiner)
                val idx: Int = (p1 as Int)
                val episode: VideoItem = (p2 as VideoItem)
                // Builds an episode key from the group's source key and the episode id, or the
                // index when the id is null. For example, "s1" with a null id at index 3 gives
                // "s1-3".
                return group.sourceKey + "-" + (episode.id ?: idx.toString())
            }
            // Selection registrar's selectable ordering, run as the library's own member.
            23 -> return callLibraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", "sort\$lambda\$1", target as LayoutCoordinates, p1, p2)
            // The slider's drag slop handler (target: the accumulated drag), run as the library's own member.
            24 -> return callLibraryLambda("androidx.compose.material3.SliderKt", "awaitSlop_8vUncbI\$lambda\$49", target, p1 as PointerInputChange, p2 as Float)
            // The snapshot state observer's apply callback, run as the library's own member.
            25 -> return callLibraryLambda("androidx.compose.runtime.snapshots.SnapshotStateObserver", "applyObserver\$lambda\$0", target as SnapshotStateObserver, p1 as Set<*>, p2 as Snapshot)
            // Finds the first character from the target array at or after the start index,
            // case-sensitively. For example, text "a,b" with [','] from 0 gives (1, 1), and no hit
            // gives null.
            26 -> {
                val m: Pair<Int, Int>?
                val mi: Int = (p1 as CharSequence).indexOfAny(target as CharArray, p2 as Int, false)
                if (mi < 0) m = null
                else m = Pair(mi, 1)
                return m
            }
            // Finds the earliest position at or after the start index where any string from the
            // target list occurs, and returns that position with the matched length, or null.
            27 -> {
                val charSequence: CharSequence = (p1 as CharSequence)
                var startIndex: Int = (p2 as Int)
                val strings: List<*> = (target as List<*>)
                val match: Pair<Int, String>?
                if (strings.size == 1) {
                    val text: String = (strings.single() as String)
                    val index: Int = charSequence.indexOf(text, startIndex, false)
                    if (index >= 0) match = Pair(index, text)
                    else match = null
                } else {
                    // Only the scanning path clamps a negative start index to 0.
                    if (startIndex < 0) startIndex = 0
                    var found: Pair<Int, String>? = null
                    if (charSequence is String) {
                        // The range includes the text length, so an empty string in the list can
                        // still match at the very end. At each position, the first list entry that
                        // matches wins, even if a later entry is longer. For example, ["ab",
                        // "abc"] in "xabc" gives (1, 2).
                        for (index in startIndex..charSequence.length) {
                            val text: String? = strings.firstOrNull { (it as String).regionMatches(0, charSequence, index, it.length, false) } as String?
                            if (text != null) {
                                found = Pair(index, text)
                                break
                            }
                        }
                    } else {
                        // This loop is the same as the String branch, applied to any other
                        // CharSequence.
                        for (index in startIndex..charSequence.length) {
                            val text: String? = strings.firstOrNull { (it as String).regionMatches(0, charSequence, index, it.length, false) } as String?
                            if (text != null) {
                                found = Pair(index, text)
                                break
                            }
                        }
                    }
                    match = found
                }
                // The caller needs the match position and its length
                if (match != null) return Pair(match.first, match.second.length)
                else return null
            }
            // The text field's paste/drop handler, run as the library's own member.
            28 -> return callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode\$lambda\$1", target, p1 as ClipEntry, p2 as ClipMetadata)
            else -> {
                // Fallback branch. It draws the theme background's image, when there is one,
                // anchored at the bottom center and scaled to fit below a 10dp top inset.
                val themeState: ThemeState = (target as ThemeState)
                composableLambdaInstance(-1122857109, true, @Composable {
                    // The background's picture, when it has one.
                    val img: Int? = themeState.bg.imageRes
                    if (img != null) {
                        Image(painterResource(img), null, Modifier.fillMaxSize().padding(top = 10.dp),
                            alignment = Alignment.BottomCenter, contentScale = ContentScale.Fit)
                    }
                }).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
        }
    }
}

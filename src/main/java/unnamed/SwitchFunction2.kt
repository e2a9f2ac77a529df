package unnamed

import android.graphics.RectF
import android.net.Uri

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.LongPressTextDragObserverKt
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RefreshKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.SliderKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.ClipMetadata
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnitKt
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.shell.guard.R

import java.util.LinkedHashMap

import kotlin.jvm.functions.Function2

import kotlinx.coroutines.launch

/**
 * Each instance runs one branch, chosen by kind, and target holds that branch's captured value; p1
 * and p2 are cast to the types that branch expects, so a mismatched kind and target fails with a
 * ClassCastException.
 */
class SwitchFunction2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return AndroidParagraph.a(target as TextInclusionStrategy, p1 as RectF, p2 as RectF)
            1 -> {
                (target as NavHostController).navigate("post_compose?attach=favlist&favFolderId=" + Uri.encode(p1 as String) + "&favFolderName=" + Uri.encode(p2 as String))
                return Unit
            }
            2 -> return BasicTextKt.u(target as SelectionRegistrar, p1 as SaverScope, p2 as Long)
            3 -> return CommonContextMenuAreaKt.f(target as LaunchScope, p1 as TextFieldSelectionState, p2 as TextContextMenuItems)
            4 -> {
                val post: PostListState = (target as PostListState)
                val `$composer`: Composer = (p1 as Composer)
                val `$changed`: Int = (p2 as Int)
                // The low two bits of $changed report whether the parameters changed; when nothing
                // changed and skipping is allowed, the body is skipped and the earlier output is
                // kept.
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1416614871, `$changed`, -1, "com.rentalio.anime.ui.community.PostList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:1656)")
                    }
                    if (post.loadingMore) {
                        // Both branches open a replace group with its own key, so switching the
                        // spinner on and off swaps the group instead of mixing its slots.
                        `$composer`.startReplaceGroup(-137741005)
                        LoadingIndicator.brandedSpinner(null, Dp.constructor_impl(20.0f), null, `$composer`, 48, 5)
                    } else {
                        `$composer`.startReplaceGroup(-48295669)
                    }
                    `$composer`.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val onRetry: () -> Unit = (target as () -> Unit)
                val `$composer`: Composer = (p1 as Composer)
                val `$changed`: Int = (p2 as Int)
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1290669290, `$changed`, -1, "com.rentalio.anime.ui.community.PostMoreRetry.<anonymous> (CommunityScreen.kt:1699)")
                    }
                    // The retry text is clickable, with rounded 8-unit clipping and 12 by 4 dp
                    // padding, and calls onRetry on tap.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(R.string.community_reply_more_failed, `$composer`, 6), PaddingKt.padding_VpY3zN4(ClickableKt.`clickable_oSLSa3U$default`(VectorPathHelpers.clipRounded(8.0f, Modifier.Companion), false, null, null, null, onRetry, 15, null), Dp.constructor_impl(12.0f), Dp.constructor_impl(4.0f)), ThemeColors2.getSub2(`$composer`), null, CommunityStyles.failedColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 24576, 0, 262120)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val actions: CommunityActions = (target as CommunityActions)
                val `$composer`: Composer = (p1 as Composer)
                val `$changed`: Int = (p2 as Int)
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1440419980, `$changed`, -1, "com.rentalio.anime.ui.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:554)")
                    }
                    val title: String = StringResources_androidKt.stringResource(R.string.community_following_empty, `$composer`, 6)
                    val hint: String = StringResources_androidKt.stringResource(R.string.community_following_empty_hint, `$composer`, 6)
                    val action: String = StringResources_androidKt.stringResource(R.string.community_following_go_all, `$composer`, 6)
                    // Remembered click handler, recreated when the actions instance changes
                    val changedInstance: Boolean = `$composer`.changedInstance(actions)
                    // The handler is remembered in composition and rebuilt only when actions is a
                    // different instance, so recompositions reuse one lambda.
                    var onClick: Any? = `$composer`.rememberedValue()
                    // Composer.Empty marks the first composition, when nothing has been remembered
                    // yet.
                    if (changedInstance || onClick === Composer.Empty) {
                        onClick = ClickAdapter(actions, 1)
                        `$composer`.updateRememberedValue(onClick)
                    }
                    CommunityComposables.CommunityGuide(title, hint, action, onClick as () -> Unit, `$composer`, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            7 -> return ComposerKt.a(target as RememberManager, p1 as Int, p2)
            8 -> return DatePickerKt.j(target as FiniteAnimationSpec<*>, p1 as IntSize, p2 as IntSize)
            9 -> return DefaultTextContextMenuDropdownProvider_androidKt.c(target as TextContextMenuComponent, p1 as Composer, p2 as Int)
            10 -> return DragAndDropSourceNode.a(target as DragAndDropSourceNode, p1 as DragAndDropStartTransferScope, p2 as Offset)
            11 -> {
                val vm: HomeViewModel = (target as HomeViewModel)
                val name: String = (p1 as String)
                val url: String = (p2 as String)
                val uiState = vm.uiState
                // The override map is copied before it is changed, so the map held by the current
                // state is never mutated in place.
                val newOv: LinkedHashMap<String, String> = LinkedHashMap(uiState.value.overrides)
                // A blank url clears the override for that name instead of storing an empty entry.
                if (url.isBlank()) {
                    newOv.remove(name)
                } else {
                    newOv.put(name, url)
                }
                // Read before being reset, so a page load that was in flight shows up as a refresh
                // instead of being dropped silently.
                val wasLoading: Boolean = vm.loadingMore
                // Paging restarts from 0 because the changed overrides can change which results
                // come back.
                vm.page = 0
                vm.loadingMore = false
                uiState.value = uiState.value.copy(loadingMore = false, refreshing = if (wasLoading) true else uiState.value.refreshing, overrides = newOv)
                vm.searchJob?.cancel(null)
                val view: ViewSourceConfig? = uiState.value.draft
                // A reload starts only when a draft exists and has items; with an empty draft the
                // old tab job is still cancelled, but loading stays unchanged.
                if (view != null) {
                    vm.tabJob?.cancel(null)
                    if (!view.items.isEmpty()) {
                        uiState.value = uiState.value.copy(loading = true, loadingMore = false)
                        // The new map is passed in directly so the load uses the overrides just
                        // set, even if the state changes again before the load runs.
                        vm.tabJob = vm.viewModelScope.launch(block = LibraryLoadCoroutine(newOv, vm, view, null))
                    }
                }
                return Unit
            }
            12 -> {
                val section: SectionRow = (target as SectionRow)
                val idx: Int = (p1 as Int)
                val firstItem: List<*> = (p2 as List<*>)
                val first: CurrentEpisode? = firstItem.firstOrNull() as CurrentEpisode?
                val id: Any = first?.id ?: firstItem.hashCode()
                // For idKey "hot", index 2 and first id 7 this gives "sect_hot_2_7".
                return "sect_" + section.idKey + "_" + idx + "_" + id
            }
            13 -> {
                val icon: ImageVector = (target as ImageVector)
                val `$composer`: Composer = (p1 as Composer)
                val `$changed`: Int = (p2 as Int)
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-517889280, `$changed`, -1, "com.rentalio.anime.ui.login.AuthField.<anonymous>.<anonymous> (LoginScreen.kt:1462)")
                    }
                    // The icon has no content description, so accessibility services treat it as
                    // decoration.
                    IconKt.Icon_ww6aTOc(icon, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20.0f)), ThemeColors2.getSub2(`$composer`), `$composer`, 432, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            14 -> return LongPressTextDragObserverKt.a(target as TextDragObserver, p1 as PointerInputChange, p2 as Offset)
            15 -> return ModalBottomSheetKt.j(target as SheetState, p1 as IntSize, p2 as Constraints)
            16 -> return MovableContentKt.p(target as MovableContent<*>, p1 as Composer, p2 as Int)
            17 -> {
                val pending: MutableState<DoubleTapSeekHint?> = (target as PlayerControlsState).pendingAction
                // The key is one more than the previous hint's key, or 1 when none is pending, so
                // two identical seeks in a row still produce a distinct value and trigger the hint
                // again.
                val prevKey: Int = (pending.value?.key ?: 0)
                pending.value = DoubleTapSeekHint((p1 as Boolean), (p2 as Int), prevKey + 1)
                return Unit
            }
            18 -> {
                val item: ImageItem = (target as ImageItem)
                val `$composer`: Composer = (p1 as Composer)
                val `$changed`: Int = (p2 as Int)
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1099227720, `$changed`, -1, "com.rentalio.anime.ui.community.ImageTile.<anonymous>.<anonymous> (PostComposeScreen.kt:1568)")
                    }
                    IconKt.Icon_ww6aTOc(RefreshKt.getRefresh(Icons.Rounded), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20.0f)), ThemeColors2.getOnDark(`$composer`), `$composer`, 432, 0)
                    SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(4.0f)), `$composer`, 6)
                    `$composer`.startReplaceGroup(-204102037)
                    val err: String = item.errorText
                    val text: String
                    // A blank error text falls back to the generic failure string, so the tile
                    // never shows an empty message.
                    if (err.isBlank()) text = StringResources_androidKt.stringResource(R.string.community_compose_image_failed, `$composer`, 6)
                    else text = err
                    `$composer`.endReplaceGroup()
                    // Up to three lines, then ellipsized, so long errors stay within the tile.
                    TextKt.Text_Nvy7gAk(text, PaddingKt.`padding_VpY3zN4$default`(Modifier.Companion, Dp.constructor_impl(6.0f), 0.0f, 2, null), ThemeColors2.getOnDark(`$composer`), null, TextUnitKt.getSp(10), null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), TextUnitKt.getSp(13), TextOverflow.Companion.getEllipsis_gIe3tQ8(), false, 3, 0, null, null, `$composer`, 24624, 25008, 238568)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Counts context elements, rejecting emissions from a coroutine other than the collecting one
                val collector: FlowCollectorState = (target as FlowCollectorState)
                // The running count is folded over every element of the emission context; one
                // mismatch sets it to Int.MIN_VALUE, and later increments cannot bring it back up
                // to the full element count.
                var count: Int = (p1 as Int)
                val element: KeyedNode = (p2 as KeyedNode)
                val key = element.key
                val collectElement: KeyedNode? = collector.collectContext.get(key)
                // The job element is handled apart because an emission from a scoped child of the
                // collecting job is still the same coroutine, so plain identity would wrongly
                // reject it.
                if (key === ContextKeys.job) {
                    val collectJob: JobHandle? = collectElement as JobHandle?
                    var emissionParentJob: JobHandle? = element as JobHandle
                    // Walk up through scoped coroutines until the collecting job or a non-scoped parent is reached
                    while (emissionParentJob != null && emissionParentJob !== collectJob && emissionParentJob is ScopedJob) {
                        val parentHandle: ChildLink? = JobState.parentHandleUpdater.get(emissionParentJob) as ChildLink?
                        emissionParentJob = parentHandle?.parent
                    }
                    // After the walk, any job other than the collecting one means the emission
                    // came from another coroutine, which this collector does not allow.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParentJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // With no collecting job the job element adds nothing, so the count matches
                    // only when both contexts lack a job.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other element that differs by identity makes the contexts unequal;
                    // Int.MIN_VALUE keeps the folded total from matching the expected size.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            20 -> return Scrollable2DNode.c(target as Scrollable2DNode, p1 as Float, p2 as Float)
            21 -> return ScrollableNode.c(target as ScrollableNode, p1 as Float, p2 as Float)
            22 -> {
                val group: EpisodeGroup = (target as EpisodeGroup)
                val idx: Int = (p1 as Int)
                val episode: CurrentEpisode = (p2 as CurrentEpisode)
                // Falls back to the position when an episode has no id; prefix "S1", index 3 and
                // no id gives "S1-3".
                return group.prefix + "-" + (episode.id ?: idx.toString())
            }
            23 -> return SelectionRegistrarImpl.a(target as LayoutCoordinates, p1 as Selectable, p2 as Selectable)
            24 -> return SliderKt.p(target as DragState, p1 as PointerInputChange, p2 as Float)
            25 -> return SnapshotStateObserver.b(target as SnapshotStateObserver, p1 as Set<*>, p2 as Snapshot)
            26 -> {
                val m: Pair<Int, Int>?
                val mi: Int = (p1 as CharSequence).indexOfAny(target as CharArray, p2 as Int, false)
                // A hit is reported with length 1, the width of a single matched char; for "a,b"
                // with ',' and start 0 the result is (1, 1).
                if (mi < 0) m = null
                else m = Pair(mi, 1)
                return m
            }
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
                    // A negative start is raised to 0 only on the multi-string path; the
                    // single-string path passes it to indexOf unchanged.
                    if (startIndex < 0) startIndex = 0
                    var found: Pair<Int, String>? = null
                    if (charSequence is String) {
                        // The range runs up to length inclusive, so an empty candidate can still
                        // match at the very end of the text.
                        for (index in startIndex..charSequence.length) {
                            val text: String? = strings.firstOrNull { (it as String).regionMatches(0, charSequence, index, it.length, false) } as String?
                            if (text != null) {
                                found = Pair(index, text)
                                break
                            }
                        }
                    } else {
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
            28 -> return TextFieldDecoratorModifierNode.b(target as TextFieldDecoratorModifierNode, p1 as ClipEntry, p2 as ClipMetadata)
            else -> {
                val themeState: ThemeState = (target as ThemeState)
                val `$composer`: Composer = (p1 as Composer)
                val `$changed`: Int = (p2 as Int)
                if (`$composer`.shouldExecute(`$changed` and 3 != 2, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1122857109, `$changed`, -1, "com.rentalio.anime.ui.theme.BackgroundGrid.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ThemeCenterScreen.kt:1110)")
                    }
                    // The cast assumes the theme state is ready here; any other state throws a
                    // ClassCastException.
                    val img: Int? = (themeState as ThemeStateReady).settings.image
                    // Distinct group keys for the with-image and without-image cases keep the slot
                    // table consistent when the image appears or goes away.
                    if (img == null) {
                        `$composer`.startReplaceGroup(-1830693129)
                    } else {
                        `$composer`.startReplaceGroup(-1830693128)
                        // The 10 dp top padding moves the image down, and it is aligned to the
                        // bottom center.
                        ImageKt.Image(PainterResources_androidKt.painterResource(img, `$composer`, 0), null, PaddingKt.`padding_qDBjuR0$default`(SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), 0.0f, Dp.constructor_impl(10.0f), 0.0f, 0.0f, 13, null), Alignment.Companion.getBottomCenter(), ContentScale.Companion.getFit(), 0.0f, null, `$composer`, Painter.`$stable` or 0x6db0, 96)
                    }
                    `$composer`.endReplaceGroup()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}

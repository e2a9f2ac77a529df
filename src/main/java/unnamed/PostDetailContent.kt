/*
 * Draws the post detail screen as one composable lambda: a full-size column holding a header, an
 * animated top divider, an optional pending banner, a weighted body box and a bottom reply area.
 * The invoke method receives the Composer and the change flags, emits the layout nodes directly,
 * and picks each section by reading the MutableState and State fields it was built with. Reply bar
 * callbacks are cached in remember slots keyed on values they capture, so they are rebuilt only
 * when one of those inputs changes. Every node and replace group opened here must be closed in
 * matching order before returning.
 */
package unnamed

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.shell.guard.R

class PostDetailContent(
    @JvmField val focusManager: FocusManager,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val inputState: MutableState<*>,
    @JvmField val postState: MutableState<*>,
    @JvmField val enabled: Boolean,
    @JvmField val replyFocus: FocusRequester,
    @JvmField val context: Context,
    @JvmField val onBack: Function0<*>,
    @JvmField val selectedComment: MutableState<*>,
    @JvmField val sending: MutableState<*>,
    @JvmField val post: MutableState<*>,
    @JvmField val scope: CoroutineScopeRef,
    @JvmField val replyTo: MutableState<*>,
    @JvmField val postId: String,
    @JvmField val replyCount: MutableState<*>,
    @JvmField val showSheet: MutableState<*>,
    @JvmField val comments: MutableState<*>,
    @JvmField val windowInsets: WindowInsets,
    @JvmField val density: Density,
    @JvmField val onRefresh: Function0<*>,
    @JvmField val dividerVisible: State<*>,
    @JvmField val unavailable: Boolean,
    @JvmField val canView: State<*>,
    @JvmField val locked: MutableState<*>,
    @JvmField val errorMessage: MutableState<*>,
    @JvmField val listState: LazyListState,
    @JvmField val onLike: Function1<*, *>,
    @JvmField val onReport: Function1<*, *>,
    @JvmField val itemContent: Function5<*, *, *, *, *, *>,
    @JvmField val onCommentAction: Function1<*, *>,
    @JvmField val editingState: MutableState<*>,
    @JvmField val replyingState: MutableState<*>,
    @JvmField val onVote: Function1<*, *>,
    @JvmField val highlightState: MutableState<*>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val menuState: MutableState<*>,
    @JvmField val pageIndex: MutableIntState,
    @JvmField val filterState: MutableState<*>,
    @JvmField val sortState: MutableState<*>,
    @JvmField val moreState: MutableState<*>,
    @JvmField val dialogState: MutableState<*>,
    @JvmField val onShare: Function1<*, *>,
    @JvmField val tagState: MutableState<*>,
    @JvmField val extras: Map<*, *>,
    @JvmField val avatarState: MutableState<*>,
    @JvmField val imageState: MutableState<*>,
    @JvmField val pendingState: MutableState<*>,
    @JvmField val retryState: MutableState<*>,
    @JvmField val onOpenUser: Function1<*, *>,
    @JvmField val progressState: MutableState<*>,
    @JvmField val draftState: MutableState<*>,
    @JvmField val titleState: State<*>,
    @JvmField val imagePicker: ManagedActivityResultLauncher<*, *>,
    @JvmField val cameraLauncher: ManagedActivityResultLauncher<*, *>,
) : Function2<Any?, Any?, Any?> {

    // Called with the Composer as p1 and the packed change bits as p2; it returns Unit on both the
    // drawn path and the skipped path.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        // The low two bits tell whether anything changed: for changed = 2 the first argument is
        // false, letting the composer skip this body unless it is forced to recompose, while
        // changed = 0 or 1 gives true and the body runs.
        val shouldExecute = composer.shouldExecute((changed and 3) != 2, changed and 1)
        val unit = Unit
        if (shouldExecute) {
            // Tracing started here is paired with traceEventEnd near the end of the drawn path;
            // both check the same flag.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -1616226793, changed, -1,
                    "com.samplestudio.anime.ui.community.PostDetailScreen.<anonymous> (PostDetailScreen.kt:941)"
                )
            }
            val companion = Modifier.Companion_2
            val modifier = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
            val top = Arrangement.INSTANCE.getTop()
            val alignment = Alignment.Companion_2
            // The outer column stacks children from the top and aligns them to the start edge; its
            // measure policy, composition locals, modifier and key hash are written into the node
            // below.
            val policy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), composer, 0)
            val hashCode = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val localMap = composer.getCurrentCompositionLocalMap()
            val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
            val nodeCompanion = ComposeUiNode.Companion_2
            val constructor = nodeCompanion.getConstructor()
            // Node emission order matters: the applier check, startReusableNode, then create on
            // first insert or reuse on recomposition, then the updates; this column node stays
            // open until the last endNode call.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val composer1 = Updater.constructor_impl(composer)
            NodeUpdater.applyPolicyAndLocals(nodeCompanion, composer1, policy, composer1, localMap)
            Updater.set_impl_2(composer1, modifier1, NodeUpdater.applyKeyHash(nodeCompanion, composer1, hashCode, composer1))
            val columnScope = ColumnScopeInstance.INSTANCE
            // The header's content lambda is remembered under a fixed key and captures onRefresh.
            ScreenHeaderKt.ScreenHeader(
                null,
                ComposableLambdaKt.rememberComposableLambda(-1633852401, true, ScreenHeaderLambda(6, onRefresh), composer, 54),
                composer, 48
            )
            // The divider fades in and out: dividerVisible true targets alpha 1, false targets 0,
            // and animateFloatAsState moves between them across recompositions.
            HDividerKt.HDivider(
                AlphaKt.alpha(
                    companion,
                    (AnimateAsStateKt.animateFloatAsState(
                        if (dividerVisible.value as Boolean) 1.0f else 0.0f,
                        null, 0.0f, "detailTopDivider", null, composer, 3072, 22
                    ).value as Number).toFloat()
                ),
                0.0f, 0.0f, composer, 0, 6
            )
            // A post whose status equals "pending" gets a full-width 12 sp semibold banner on a
            // surfaceContainerHigh background; a null post or any other status draws nothing here.
            val header = post.value as Post?
            if ((header?.status == "pending")) {
                composer.startReplaceGroup(-1737488881)
                val bannerText = StringResources_androidKt.stringResource(R.string.community_detail_pending_banner, composer, 6)
                val color = ThemeColors.onSurfaceVariant(composer)
                val sp = TextUnitKt.getSp(12)
                val semiBold = FontWeight.Companion.getSemiBold()
                TextKt.Text_Nvy7gAk(
                    bannerText,
                    PaddingKt.padding_VpY3zN4(
                        BackgroundKt.`background_bw27NRU$default`(
                            SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                            ThemeColors.surfaceContainerHigh(composer), null, 2, null
                        ),
                        Dp.constructor_impl(16.0f),
                        Dp.constructor_impl(8.0f)
                    ),
                    color, null, sp, null, semiBold, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056
                )
            } else {
                // The no-banner branch still opens a group with its own key, so the banner path
                // and the empty path occupy distinct groups; the shared endReplaceGroup below
                // closes whichever was opened.
                composer.startReplaceGroup(-1781018027)
            }
            composer.endReplaceGroup()
            // Weight 1 gives the body box all height left over after the header, divider, banner
            // and bottom area.
            val modifier2 = ColumnScope.`weight$default`(columnScope, companion, 1.0f, false, 2, null)
            // The tap handler is remembered and rebuilt only when focusManager or
            // keyboardController changes, or on first composition when the slot still holds the
            // Empty marker. Using or instead of || makes every changed call run, since each call
            // records its value in the slot table and skipping one would shift later comparisons.
            val keysChanged = composer.changedInstance(focusManager) or composer.changed(keyboardController)
            var clearFocus = composer.rememberedValue()
            if (keysChanged || clearFocus === Composer.Companion_2.getEmpty()) {
                clearFocus = ClearFocusOnTap(focusManager, keyboardController, 1)
                composer.updateRememberedValue(clearFocus)
            }
            // The remembered handler receives pointer input over the whole body box.
            val modifier3 = SuspendingPointerInputFilterKt.pointerInput(
                modifier2, unit,
                clearFocus as PointerInputEventHandler
            )
            // The body box anchors children at top start; it is a second node, closed by the
            // endNode that follows the body branches.
            val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false)
            val hashCode1 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
            val localMap1 = composer.getCurrentCompositionLocalMap()
            val modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3)
            val constructor1 = nodeCompanion.getConstructor()
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.getInserting()) {
                composer.createNode(constructor1)
            } else {
                composer.useNode()
            }
            val composer2 = Updater.constructor_impl(composer)
            NodeUpdater.applyPolicyAndLocals(nodeCompanion, composer2, boxPolicy, composer2, localMap1)
            Updater.set_impl_2(composer2, modifier4, NodeUpdater.applyKeyHash(nodeCompanion, composer2, hashCode1, composer2))
            // Body cases, for example: canView false with unavailable false shows the unavailable
            // message; unavailable false and locked false shows the post or an empty state;
            // unavailable true or locked true falls through to the centered loading indicator,
            // which includes canView false with unavailable true.
            if (!(canView.value as Boolean) && !unavailable) {
                composer.startReplaceGroup(-1692755347)
                PostDetailWidgetsKt.UnavailableMessage(
                    composer, 0,
                    StringResources_androidKt.stringResource(R.string.community_unavailable, composer, 6)
                )
                composer.endReplaceGroup()
            } else if (!unavailable && !(locked.value as Boolean)) {
                // With no post loaded, the stored errorMessage is shown, or the not-found string
                // when that message is null; the fallback string is read inside its own group.
                if (post.value as Post? == null) {
                    composer.startReplaceGroup(-1692746767)
                    var message = errorMessage.value as String?
                    if (message == null) {
                        message = ComposeGroups.groupedStringResource(
                            composer, -1692744988, R.string.community_post_not_found, composer, 6
                        )
                    } else {
                        // The non-null branch opens and closes an empty group so both paths keep a
                        // group at this position in the composition.
                        composer.startReplaceGroup(-1692745391)
                        composer.endReplaceGroup()
                    }
                    EmptyStateKt.EmptyState(message, null, null, composer, 0, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1692729498)
                    // A loaded post is laid out inside BoxWithConstraints, whose remembered
                    // content lambda captures the list state, the post state and nearly all
                    // handlers and state holders used by the detail body.
                    BoxWithConstraintsKt.BoxWithConstraints(
                        SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null), null,
                        false,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1504762390, true,
                            PostDetailColumnContent(
                                listState, post, onLike, onReport, postId, focusManager, keyboardController,
                                context, enabled, onBack, scope, postState, windowInsets, density, selectedComment,
                                itemContent, onCommentAction, editingState, replyingState, onVote, highlightState,
                                expandedState, menuState, replyCount, showSheet, pageIndex, filterState, sortState,
                                moreState, dialogState, onShare, tagState, extras, avatarState, replyFocus,
                                imageState, pendingState, retryState, onOpenUser, progressState, draftState
                            ),
                            composer, 54
                        ),
                        composer, 3078, 6
                    )
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-1692751979)
                // The loading case emits a third, full-size node that centers its child and draws
                // a 34 dp LoadingIndicator; this node is closed right after, before its replace
                // group ends.
                val modifier5 = SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)
                val centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false)
                val hashCode2 = java.lang.Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0))
                val localMap2 = composer.getCurrentCompositionLocalMap()
                val modifier6 = ComposedModifierKt.materializeModifier(composer, modifier5)
                val constructor2 = nodeCompanion.getConstructor()
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val composer3 = Updater.constructor_impl(composer)
                NodeUpdater.applyPolicyAndLocals(nodeCompanion, composer3, centerPolicy, composer3, localMap2)
                Updater.set_impl_2(composer3, modifier6, NodeUpdater.applyKeyHash(nodeCompanion, composer3, hashCode2, composer3))
                LoadingIndicatorKt.LoadingIndicator(Dp.constructor_impl(34.0f), 432, 1, composer, null, null)
                composer.endNode()
                composer.endReplaceGroup()
            }
            // Closes the body box, so the bottom area that follows is a sibling placed under it in
            // the column.
            composer.endNode()
            // Bottom area: hidden for pending posts, a notice for locked posts, otherwise the reply bar
            if (canView.value as Boolean && post.value as Post? != null) {
                val current = post.value as Post?
                if (!(current?.status == "pending")) {
                    composer.startReplaceGroup(-1723146080)
                    HDividerKt.HDivider(null, 0.0f, 0.0f, composer, 0, 7)
                    val lockedPost = post.value as Post?
                    if (lockedPost != null && lockedPost.locked) {
                        composer.startReplaceGroup(-1722799128)
                        val lockedText = StringResources_androidKt.stringResource(R.string.community_post_locked_no_reply, composer, 6)
                        val color = ThemeColors.onSurfaceVariant(composer)
                        val sp = TextUnitKt.getSp(12.5)
                        val medium = FontWeight.Companion.getMedium()
                        val center = TextAlign.Companion.getCenter_e0LSkKk()
                        TextKt.Text_Nvy7gAk(
                            lockedText,
                            PaddingKt.padding_VpY3zN4(
                                WindowInsetsPadding_androidKt.navigationBarsPadding(
                                    BackgroundKt.`background_bw27NRU$default`(
                                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null),
                                        ThemeColors.surfaceContainerHigh(composer), null, 2, null
                                    )
                                ),
                                Dp.constructor_impl(16.0f),
                                Dp.constructor_impl(12.0f)
                            ),
                            color, null, sp, null, medium, null, 0L,
                            null, TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, null, composer,
                            1597440, 0, 261032
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1722132969)
                        // Inputs for the reply bar are read from state: with no reply target the
                        // target text is an empty string, and hasSelection is true only when a
                        // comment is selected.
                        val inputValue = inputState.value as TextFieldValue
                        val target = postState.value as ReplyTarget?
                        val targetName = target?.name
                        val targetText = targetName ?: ""
                        val isSending = sending.value as Boolean
                        // titleState is read as AuthState for both the avatar URL and the display
                        // name shown in the bar.
                        val avatarUrl = (titleState.value as AuthState).avatarUrl
                        val displayName = (titleState.value as AuthState).displayName()
                        val commentList = comments.value as List<*>?
                        val hasSelection = selectedComment.value as Comment? != null
                        // Each callback below follows the same remember rule: the cached object is
                        // replaced when any listed key changed or the slot is still Empty, so a
                        // changed key yields a fresh handler on that recomposition.
                        val inputChanged = composer.changed(inputState)
                        var onInputChange = composer.rememberedValue()
                        if (inputChanged || onInputChange === Composer.Companion_2.getEmpty()) {
                            onInputChange = TextChangeLambda(inputState, 8)
                            composer.updateRememberedValue(onInputChange)
                        }
                        val targetChanged = composer.changed(postState)
                        var onClearTarget = composer.rememberedValue()
                        if (targetChanged || onClearTarget === Composer.Companion_2.getEmpty()) {
                            onClearTarget = StateResetLambda(postState, 9)
                            composer.updateRememberedValue(onClearTarget)
                        }
                        // The context action is keyed on enabled, context and onBack, the same
                        // three values it captures.
                        val contextActionChanged = composer.changed(enabled) or composer.changedInstance(context) or
                            composer.changed(onBack)
                        var onContextAction = composer.rememberedValue()
                        if (contextActionChanged || onContextAction === Composer.Companion_2.getEmpty()) {
                            onContextAction = ContextActionLambda(enabled, context, onBack, 1)
                            composer.updateRememberedValue(onContextAction)
                        }
                        // The send action captures sixteen values and all sixteen are keys here,
                        // so changing any one of them, such as postId or scope, builds a new
                        // SendReplyAction on the next recomposition.
                        val sendChanged = composer.changedInstance(focusManager) or composer.changed(keyboardController) or
                            composer.changed(selectedComment) or composer.changed(sending) or composer.changed(post) or
                            composer.changedInstance(context) or composer.changed(enabled) or composer.changed(onBack) or
                            composer.changedInstance(scope) or composer.changed(replyTo) or composer.changed(postId) or
                            composer.changed(replyCount) or composer.changed(showSheet) or composer.changed(inputState) or
                            composer.changed(postState) or composer.changed(comments)
                        var onSend = composer.rememberedValue()
                        if (sendChanged || onSend === Composer.Companion_2.getEmpty()) {
                            onSend = SendReplyAction(
                                focusManager, keyboardController, selectedComment, inputState, postState, comments,
                                replyTo, scope, sending, context, post, enabled, onBack, postId, replyCount, showSheet
                            )
                            composer.updateRememberedValue(onSend)
                        }
                        val focusChanged = composer.changed(selectedComment) or composer.changedInstance(scope) or
                            composer.changed(windowInsets) or composer.changed(density) or
                            composer.changedInstance(focusManager) or composer.changed(keyboardController)
                        var onFocusReply = composer.rememberedValue()
                        if (focusChanged || onFocusReply === Composer.Companion_2.getEmpty()) {
                            // The focus action is rebuilt when selectedComment, scope,
                            // windowInsets, density, focusManager or keyboardController changes.
                            onFocusReply = ReplyFocusAction(
                                focusManager, keyboardController, selectedComment, scope, windowInsets, density,
                                replyFocus, 1
                            )
                            composer.updateRememberedValue(onFocusReply)
                        }
                        val insetsChanged = composer.changed(selectedComment) or composer.changed(keyboardController) or
                            composer.changedInstance(scope) or composer.changed(windowInsets) or composer.changed(density)
                        var onInsets = composer.rememberedValue()
                        if (insetsChanged || onInsets === Composer.Companion_2.getEmpty()) {
                            // The insets action is keyed on exactly the five values it captures.
                            onInsets = KeyboardInsetsAction(keyboardController, scope, selectedComment, windowInsets, density, 1)
                            composer.updateRememberedValue(onInsets)
                        }
                        val listChanged = composer.changed(comments) or composer.changed(replyTo)
                        var onListUpdate = composer.rememberedValue()
                        if (listChanged || onListUpdate === Composer.Companion_2.getEmpty()) {
                            // The list updater depends only on the comment list and replyTo.
                            onListUpdate = ListStateUpdater(comments, replyTo, 19)
                            composer.updateRememberedValue(onListUpdate)
                        }
                        // ReplyInputBar gets the current text, target label, sending flag, author
                        // avatar and name, the cached callbacks and an attachment slot whose
                        // remembered lambda carries the image picker and camera launcher.
                        PostDetailWidgetsKt.ReplyInputBar(
                            inputValue, onInputChange as Function1<*, *>, targetText, onClearTarget as Function0<*>,
                            isSending, enabled, avatarUrl, displayName, replyFocus, onContextAction as Function0<*>,
                            onSend as Function0<*>, hasSelection, onFocusReply as Function0<*>, onInsets as Function0<*>,
                            commentList, onListUpdate as Function1<*, *>,
                            ComposableLambdaKt.rememberComposableLambda(
                                -677009714, true,
                                ReplyAttachmentContent(
                                    selectedComment, inputState, comments, context, imagePicker, cameraLauncher,
                                    scope, windowInsets, density, focusManager, keyboardController, replyFocus
                                ),
                                composer, 54
                            ),
                            composer,
                            100663296, 1572864, 0
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(-1781018027)
                }
            } else {
                composer.startReplaceGroup(-1781018027)
            }
            // Closes the bottom-area group opened on whichever branch ran.
            composer.endReplaceGroup()
            // Closes the outer column node opened at the start.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return unit
        }
        // Skipped path: the composer moves past this group and keeps its previous output.
        composer.skipToGroupEnd()
        return unit
    }
}

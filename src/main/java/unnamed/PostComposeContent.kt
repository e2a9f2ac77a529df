/*
 * Renders the scrollable body of the post composer inside a full-screen column, with a header on
 * top and either a loading spinner or the form below it. The form stacks several parts in order: a
 * posting-eligibility notice, an attachment card, a title field, a tag picker, a body field, an
 * image grid, a quota and character-count row, a review hint and a login link. Every input reads
 * and writes the MutableState objects held by the class. The header lambda and the remembered
 * actions get those same objects, so a write from one place triggers recomposition everywhere they
 * are read. Each replace group that is opened must be closed in the same order, or the composer's
 * slot table falls out of step.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnitKt
import com.shell.guard.R
import okhttp3.MediaType

/**
 * A composable lambda object: the caller passes in all form state, flags, callbacks and
 * activity-result launchers, and invoke emits the UI from them. Nothing is cached between calls
 * except through composer.remember slots, so every recomposition reads the current .value of each
 * state.
 */
class PostComposeContent(
    val isSubmitEnabled: Boolean,
    val isCompact: Boolean,
    val onBack: () -> Unit,
    val titleState: MutableState<String>,
    val isPublic: Boolean,
    val context: Context,
    val isRefreshing: Boolean,
    val quotaLimit: Int?,
    val viewModel: CommunityViewModel,
    val navigator: Navigator,
    val postId: String,
    val isPreview: Boolean,
    val onLogin: () -> Unit,
    val isBusy: MutableState<Boolean>,
    val contentState: MutableState<String>,
    val bodyState: MutableState<String>,
    val titleText: MutableState<String>,
    val tagState: MutableState<String>,
    val imageList: MutableState<List<Uri>>,
    val reviewState: MutableState<WriteEligibility?>,
    val typeState: MutableState<String>,
    val favListState: MutableState<FavlistAttachment?>,
    val draftState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val extraState: MutableState<String>,
    val flagState: MutableState<String>,
    val selectedTab: MutableIntState,
    val tagText: MutableState<String>,
    val linkState: MutableState<String>,
    val countState: MutableState<String>,
    val errorState: MutableState<String>,
    val isLoading: MutableState<Boolean>,
    val initialText: String,
    val isLoggedIn: Boolean,
    val tagList: List<String>,
    val onSubmit: () -> Unit,
    val pickImageLauncher: ManagedActivityResultLauncher<String, List<@JvmSuppressWildcards Uri>>,
    val cameraLauncher: ManagedActivityResultLauncher<Uri, @JvmSuppressWildcards Boolean>,
    val userState: State<AuthUiState>,
    val isEditingOthers: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    // Emits the outer column, then the header, then one of two branches chosen by isLoading. Each
    // layout node is emitted the same way: compute the measure policy, key hash, composition
    // locals and materialized modifier, then create or reuse the node, then apply them.
    override fun invoke(composer: Composer, changed: Int) {
        // shouldExecute decides from the changed flags whether this body must run; when it returns
        // false, skipToGroupEnd at the bottom keeps the previously emitted UI.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1412998629, changed, -1, "com.rentalio.anime.ui.community.PostComposeScreen.<anonymous> (PostComposeScreen.kt:888)")
            }
            val companion = Modifier.Companion
            // Modifier order matters here: the column first fills the screen, then is inset by the
            // keyboard (ime), then by the navigation bar. As a result, the content shrinks above
            // whichever of the two is taller rather than being covered.
            val outerModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.imePadding(SizeKt.`fillMaxSize$default`(companion, 0.0f, 1, null)))
            val arrangement = Arrangement.INSTANCE
            val alignment = Alignment.Companion
            val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.top, alignment.start, composer, 0)
            val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialize = ComposedModifierKt.materializeModifier(composer, outerModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.constructor
            // A node can only be emitted into a composer that has an applier; invalidApplier stops
            // composition otherwise.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition (inserting), a new layout node is created. On recomposition,
            // the existing node at this position is reused, so startReusableNode and endNode must
            // stay paired.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.`constructor-impl`(composer)
            // Sets the measure policy and composition locals on the node, then the modifier and
            // compositeKeyHash; saved state and locals rely on that key hash.
            NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater, columnPolicy, updater, currentCompositionLocalMap)
            Updater.`set-impl`(updater, materialize, NodeUpdater.applyKeyHash(nodeCompanion, updater, compositeKeyHash, updater))
            val columnScope = ColumnScopeInstance.INSTANCE
            // Opened here, and closed by the second endReplaceGroup of the loading branch or by
            // the final endReplaceGroup of the form branch.
            composer.startReplaceGroup(358727645)
            // The header content is a remembered composable lambda wrapping PostComposeHeader. It
            // receives the submit flag, back and login callbacks and most of the same MutableState
            // objects, so header and form share one set of state instances.
            HeaderContainer.show(null, ComposableLambdaKt.rememberComposableLambda(1395373021, true, PostComposeHeader(this.isSubmitEnabled, this.isCompact, this.onBack, this.titleState, this.isPublic, this.context, this.isRefreshing, this.quotaLimit, this.viewModel, this.navigator, this.postId, this.isPreview, this.onLogin, this.isBusy, this.contentState, this.bodyState, this.titleText, this.tagState, this.imageList, this.reviewState, this.typeState, this.favListState, this.draftState, this.subtitleState, this.extraState, this.flagState, this.selectedTab, this.tagText, this.linkState, this.countState, this.errorState), composer, 54), composer, 48)
            // While loading, only a centered spinner is shown in place of the whole form. The
            // eligibility notice, fields and image grid are not composed at all.
            if (this.isLoading.value) {
                composer.startReplaceGroup(359338003)
                // weight(1f) gives the box all column height left after the header, so the spinner
                // sits centered in the free area.
                val boxModifier = SizeKt.`fillMaxWidth$default`(ColumnScope.`weight$default`(columnScope, companion, 1.0f, false, 2, null), 0.0f, 1, null)
                val maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.center, false)
                val compositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val materialize2 = ComposedModifierKt.materializeModifier(composer, boxModifier)
                val constructor2 = nodeCompanion.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val updater2 = Updater.`constructor-impl`(composer)
                NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater2, maybeCachedBoxMeasurePolicy, updater2, currentCompositionLocalMap2)
                Updater.`set-impl`(updater2, materialize2, NodeUpdater.applyKeyHash(nodeCompanion, updater2, compositeKeyHash2, updater2))
                val boxScopeInstance = BoxScopeInstance.INSTANCE
                val progressColor = AppColors.accent(composer)
                val strokeWidth = Dp.`constructor-impl`(2f)
                // 28dp spinner in the accent color with a 2dp stroke.
                ProgressIndicatorKt.`CircularProgressIndicator-4lLiAd8`(SizeKt.`size-3ABfNKs`(companion, Dp.`constructor-impl`(28f)), progressColor, strokeWidth, 0L, 0, 0.0f, composer, 390, 56)
                composer.endNode()
                composer.endReplaceGroup()
                // The first call closes the loading group; the second closes the group opened
                // before the header.
                composer.endReplaceGroup()
            } else {
                // An empty group that keeps slot positions consistent with the loading branch
                // before the form is emitted.
                composer.startReplaceGroup(319406407)
                composer.endReplaceGroup()
                // The form scrolls vertically inside the remaining weight. rememberScrollState
                // starts at offset 0 and keeps its offset across recompositions.
                val verticalScroll = ScrollKt.`verticalScroll$default`(ColumnScope.`weight$default`(columnScope, companion, 1.0f, false, 2, null), ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
                val h = Dimens.horizontalPadding
                // Only horizontal padding is applied; vertical spacing comes from the explicit
                // Spacers between items.
                val paddedModifier = PaddingKt.`padding-VpY3zN4$default`(verticalScroll, h, 0.0f, 2, null)
                val innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.top, alignment.start, composer, 0)
                val compositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val materialize3 = ComposedModifierKt.materializeModifier(composer, paddedModifier)
                val constructor3 = nodeCompanion.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor3)
                } else {
                    composer.useNode()
                }
                val updater3 = Updater.`constructor-impl`(composer)
                NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater3, innerColumnPolicy, updater3, currentCompositionLocalMap3)
                Updater.`set-impl`(updater3, materialize3, NodeUpdater.applyKeyHash(nodeCompanion, updater3, compositeKeyHash3, updater3))
                // A null eligibility emits no notice at all. Otherwise, a notice appears only when
                // canPost is false.
                val eligibility = this.reviewState.value
                if (eligibility == null) {
                    composer.startReplaceGroup(167362733)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(167362734)
                    // When posting is allowed, this group is opened but left empty; the
                    // endReplaceGroup after the if/else closes whichever group was opened.
                    if (eligibility.canPost) {
                        composer.startReplaceGroup(425826976)
                    } else {
                        composer.startReplaceGroup(466956598)
                        SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, Dimens.itemSpacing), composer, 6)
                        // Not-allowed cases are checked in order: muted first, then quizPassed
                        // (already passed but still blocked gives the generic unavailable text),
                        // else the quiz-required notice with an action.
                        if (eligibility.muted) {
                            composer.startReplaceGroup(15066719)
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1417150997, 0, -1, "com.rentalio.anime.ui.community.muteText (PostComposeScreen.kt:1375)")
                            }
                            val jsonMediaType: MediaType = CommunityApi.JSON_MEDIA_TYPE
                            val mutedUntil = eligibility.mutedUntil
                            val muteReason = eligibility.muteReason
                            // The formatter gets the mute end and the permanent flag. A blank
                            // result is shown as "—" in the message, for example when no end is
                            // known.
                            val formatMuteUntil = CommunityApi.formatMuteUntil(mutedUntil, eligibility.permanent)
                            var stringResource = StringResources_androidKt.stringResource(R.string.community_msg_muted, arrayOf<Any>(if (formatMuteUntil.isBlank()) "—" else formatMuteUntil), composer, 6)
                            // A non-blank reason is appended in full-width parentheses. For
                            // example, message M with reason R becomes "M（R）".
                            if (!muteReason.isBlank()) {
                                stringResource = "$stringResource（$muteReason）"
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd()
                            }
                            PostComposeUi.noticeBar(0, 2, composer, stringResource, null)
                            composer.endReplaceGroup()
                        } else if (this.userState.value.quizPassed) {
                            composer.startReplaceGroup(15080994)
                            PostComposeUi.noticeBar(0, 2, composer, StringResources_androidKt.stringResource(R.string.community_unavailable, composer, 6), null)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(15069396)
                            val quizText = StringResources_androidKt.stringResource(R.string.community_compose_quiz_required, composer, 6)
                            // Composer.remember pattern: rememberedValue is read unconditionally
                            // so the slot index advances the same way every time. A new
                            // QuizNoticeAction is stored only on first composition and reused
                            // afterwards.
                            var quizAction = composer.rememberedValue()
                            if (quizAction === Composer.Companion.empty) {
                                quizAction = QuizNoticeAction(17)
                                composer.updateRememberedValue(quizAction)
                            }
                            PostComposeUi.noticeBar(48, 0, composer, quizText, quizAction as () -> Unit)
                            composer.endReplaceGroup()
                        }
                    }
                    composer.endReplaceGroup()
                    composer.endReplaceGroup()
                }
                // An attachment card appears only when typeState is non-empty; "favlist" gets its
                // own card, and any other type gets the generic preview.
                if (this.typeState.value.length > 0) {
                    composer.startReplaceGroup(168165448)
                    SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, Dimens.itemSpacing), composer, 6)
                    if (Equality.areEqual(this.typeState.value, "favlist")) {
                        composer.startReplaceGroup(168270693)
                        // Without a loaded favlist, a placeholder attachment is built from
                        // initialText, trimmed and cut to its first 50 characters, with an empty
                        // list and 0. For example, "  Summer picks  " becomes "Summer picks".
                        val attachment = this.favListState.value ?: FavlistAttachment(this.initialText.trim().toString().take(50), EmptyLists.EMPTY, 0)
                        var dismissAction = composer.rememberedValue()
                        if (dismissAction === Composer.Companion.empty) {
                            // The dismiss action captures typeState and tagState and is remembered
                            // once without keys, so it keeps the state objects it saw on first
                            // composition.
                            dismissAction = AttachmentDismissAction(this.typeState, this.tagState, 12)
                            composer.updateRememberedValue(dismissAction)
                        }
                        PostAttachmentCardKt.favlistAttachCard(attachment, null, null, dismissAction as () -> Unit, null, composer, 3072, 22)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(169048173)
                        // The generic preview is driven by the type plus subtitle, extra and
                        // tagText values, and by the selected tab index.
                        val value = this.typeState.value
                        val value2 = this.subtitleState.value
                        val value3 = this.extraState.value
                        val value4 = this.tagText.value
                        var dismissAction = composer.rememberedValue()
                        if (dismissAction === Composer.Companion.empty) {
                            dismissAction = AttachmentDismissAction(this.typeState, this.tagState, 13)
                            composer.updateRememberedValue(dismissAction)
                        }
                        PostAttachmentCardKt.postAttachmentPreview(value, value2, value3, value4, dismissAction as () -> Unit, null, this.selectedTab.intValue, composer, 24576)
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(126274001)
                    composer.endReplaceGroup()
                }
                val spacing = Dimens.itemSpacing
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, spacing), composer, 6)
                val stateValue = this.titleText.value
                val z = this.isLoggedIn
                // Title, tags, body and image adding are all editable only when logged in and
                // isBusy reads false. Each field recomputes this from the same two inputs.
                val titleEnabled = z && !PostComposeUi.readFlag(this.isBusy)
                // Title text uses the primary text color with the shared title font size and
                // weight; every other style attribute stays at its default.
                val titleStyle = TextStyle(AppColors.textPrimary(composer), Dimens.titleFontSize, Dimens.titleFontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null)
                val titleCursor = SolidColor(AppColors.accent(composer), null)
                val cornerRadius = Dimens.cornerRadius
                // The title sits in a full-width themed card with rounded corners, padded by h
                // horizontally and by the item spacing vertically.
                val titleModifier = PaddingKt.`padding-VpY3zN4`(ThemeBackgrounds.themedCardBackground(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(cornerRadius), composer, 6, 6), h, spacing)
                // The change handler writes into titleText. It is remembered once, so a new lambda
                // instance on every recomposition does not force the field to update.
                var rememberedValue = composer.rememberedValue()
                val composerCompanion = Composer.Companion
                if (rememberedValue === composerCompanion.empty) {
                    rememberedValue = TextChangeLambda(this.titleText, 1)
                    composer.updateRememberedValue(rememberedValue)
                }
                // The decoration box is built from titleText, so the field's surrounding content
                // can react to the current title.
                val titleDecoration: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(851679758, true, FieldContentLambda(this.titleText, 11), composer, 54)
                // singleLine is true for the title, and the cursor is drawn in the accent color.
                BasicTextFieldKt.BasicTextField(stateValue, rememberedValue as (String) -> Unit, titleModifier, titleEnabled, false, titleStyle, null, null, true, 0, 0, null, null, null, titleCursor, titleDecoration, composer, 100663344, 196608, 16080)
                val tagValue = this.tagState.value
                val tagEnabled = z && !PostComposeUi.readFlag(this.isBusy)
                // These two flags are mutually exclusive: "" gives hasNoType true; "favlist" gives
                // both false; any other type gives hasNonFavlistType true.
                val hasNonFavlistType = this.typeState.value.length > 0 && !Equality.areEqual(this.typeState.value, "favlist")
                val hasNoType = this.typeState.value.length == 0
                var tagChange = composer.rememberedValue()
                if (tagChange === composerCompanion.empty) {
                    tagChange = TextChangeLambda(this.tagState, 2)
                    composer.updateRememberedValue(tagChange)
                }
                // The tag picker gets the tag list, the current tag, the enabled flag, both type
                // flags, quotaLimit and onSubmit. Its changes go back into tagState through the
                // remembered handler.
                PostComposeUi.tagPicker(this.tagList, tagValue, tagEnabled, hasNonFavlistType, hasNoType, this.quotaLimit, this.onSubmit, tagChange as (String) -> Unit, composer, 12582912)
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, spacing), composer, 6)
                val stateValue2 = this.bodyState.value
                val bodyEnabled = z && !PostComposeUi.readFlag(this.isBusy)
                // Body text is 15sp with 22sp line height in the primary text color.
                val textStyle = TextStyle(AppColors.textPrimary(composer), TextUnitKt.getSp(15), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(22), null, null, null, 0, 0, null, 16646140, null)
                val solidColor = SolidColor(AppColors.accent(composer), null)
                // The body card is full width with a minimum height of 140dp, so an empty body
                // still shows a tall input area. Padding h is applied on all sides.
                val bodyModifier = PaddingKt.`padding-3ABfNKs`(SizeKt.`heightIn-VpY3zN4$default`(ThemeBackgrounds.themedCardBackground(SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), RoundedCornerShapeKt.`RoundedCornerShape-0680j_4`(cornerRadius), composer, 6, 6), Dp.`constructor-impl`(140f), 0.0f, 2, null), h)
                var rememberedValue2 = composer.rememberedValue()
                if (rememberedValue2 === composerCompanion.empty) {
                    // The body change handler writes into bodyState and is remembered once like
                    // the title handler.
                    rememberedValue2 = TextChangeHandler(this.bodyState, 29)
                    composer.updateRememberedValue(rememberedValue2)
                }
                val bodyDecoration: ComposableLambda = ComposableLambdaKt.rememberComposableLambda(259523781, true, FieldContentLambda(this.bodyState, 10), composer, 54)
                // singleLine is false here, so the body wraps and grows past its 140dp minimum.
                BasicTextFieldKt.BasicTextField(stateValue2, rememberedValue2 as (String) -> Unit, bodyModifier, bodyEnabled, false, textStyle, null, null, false, 0, 0, null, null, null, solidColor, bodyDecoration, composer, 48, 196608, 16336)
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, spacing), composer, 6)
                // All three image limits come from the current eligibility state. remainingQuota
                // may be null, meaning no numeric quota applies.
                val maxImages = PostComposeUi.maxImages(this.reviewState)
                val isQuotaExhausted = PostComposeUi.isQuotaExhausted(this.reviewState)
                val remainingQuota = PostComposeUi.remainingQuota(this.reviewState)
                // Reason why no new image may be added, or null when adding is allowed
                val blockedReason: Int? = if (this.isEditingOthers.value) {
                    R.string.community_compose_edit_others_no_new_image
                } else if (isQuotaExhausted) {
                    R.string.community_compose_image_disabled
                } else if (remainingQuota != null && remainingQuota - PostComposeUi.countPendingImages(this.imageList) <= 0) {
                    R.string.community_compose_quota_out
                } else {
                    null
                }
                // canAddImage is a separate check from blockedReason: it tests login, busy and the
                // slot count. For example, with maxImages 4, a fourth image makes it false,
                // whatever the quota says.
                val canAddImage = z && !PostComposeUi.readFlag(this.isBusy) && this.imageList.value.size < maxImages
                // The count label is hidden only when there are no images and none can be added.
                // Otherwise it shows size and maxImages, such as 2 and 4.
                if (this.imageList.value.isEmpty() && !canAddImage) {
                    composer.startReplaceGroup(126274001)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(175896941)
                    TextKt.`Text-Nvy7gAk`(StringResources_androidKt.stringResource(R.string.community_compose_image_count, arrayOf<Any>(this.imageList.value.size, maxImages), composer, 6), null, AppColors.textPrimary(composer), null, TextUnitKt.getSp(13), null, FontWeight.Companion.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                    SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, Dp.`constructor-impl`(8f)), composer, 6)
                    composer.endReplaceGroup()
                }
                val value7 = this.imageList.value
                val imageAllowed = blockedReason == null
                // The add action captures the context and both launchers. It is rebuilt whenever
                // any of those instances changes, so it never calls a stale launcher.
                val changedInstance = composer.changedInstance(this.context) or composer.changedInstance(this.pickImageLauncher) or composer.changedInstance(this.cameraLauncher)
                var rememberedValue3 = composer.rememberedValue()
                // The remembered value is read before this check, even when it will be replaced,
                // so the remember slots stay aligned across recompositions.
                if (changedInstance || rememberedValue3 === composerCompanion.empty) {
                    rememberedValue3 = DeleteReplyAction(this.context, this.isEditingOthers, this.reviewState, this.imageList, this.pickImageLauncher, this.cameraLauncher)
                    composer.updateRememberedValue(rememberedValue3)
                }
                val function0 = rememberedValue3 as () -> Unit
                var rememberedValue4 = composer.rememberedValue()
                if (rememberedValue4 === composerCompanion.empty) {
                    rememberedValue4 = TextChangeLambda(this.imageList, 0)
                    composer.updateRememberedValue(rememberedValue4)
                }
                // The second grid callback is rebuilt when the viewModel, navigator or context
                // instance changes. The list-updating callback above has no keys and is created
                // only once.
                val changedInstance2 = composer.changedInstance(this.viewModel) or composer.changedInstance(this.navigator) or composer.changedInstance(this.context)
                var rememberedValue5 = composer.rememberedValue()
                if (changedInstance2 || rememberedValue5 === composerCompanion.empty) {
                    rememberedValue5 = MascotRowContent(this.viewModel, this.imageList, this.navigator, this.context, this.reviewState, 11)
                    composer.updateRememberedValue(rememberedValue5)
                }
                // The grid receives the current image list, both the count-based and the
                // quota-based permissions, the add action and the two per-item callbacks.
                PostComposeUi.imageGrid(value7, canAddImage, imageAllowed, function0, rememberedValue4 as Function1<Any?, Unit>, rememberedValue5 as Function1<Any?, Unit>, composer, 24576)
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, spacing), composer, 6)
                // A start-aligned, vertically centered row: quota text on the left, a weighted
                // spacer, then the body length on the right.
                val rowPolicy = RowKt.rowMeasurePolicy(arrangement.start, alignment.centerVertically, composer, 48)
                val compositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
                val materialize4 = ComposedModifierKt.materializeModifier(composer, companion)
                val constructor4 = nodeCompanion.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor4)
                } else {
                    composer.useNode()
                }
                val updater4 = Updater.`constructor-impl`(composer)
                NodeUpdater.applyPolicyAndLocals(nodeCompanion, updater4, rowPolicy, updater4, currentCompositionLocalMap4)
                Updater.`set-impl`(updater4, materialize4, NodeUpdater.applyKeyHash(nodeCompanion, updater4, compositeKeyHash4, updater4))
                val rowScopeInstance = RowScopeInstance.INSTANCE
                // Quota text appears only with a loaded eligibility that is either exhausted or
                // has a numeric remaining quota.
                if (this.reviewState.value != null && (isQuotaExhausted || remainingQuota != null)) {
                    composer.startReplaceGroup(-1008918603)
                    // Texts are chosen in order: exhausted gives image_disabled; remaining ≤ 0
                    // gives quota_out; otherwise quota_left is formatted with the number. For
                    // example, remaining 3 shows quota_left with 3.
                    val stringResource2 = if (isQuotaExhausted) {
                        GroupedResources.stringResource(composer, -1695107090, R.string.community_compose_image_disabled, composer, 6)
                    } else if (remainingQuota == null || remainingQuota <= 0) {
                        GroupedResources.stringResource(composer, -1695102071, R.string.community_compose_quota_out, composer, 6)
                    } else {
                        composer.startReplaceGroup(-1695098699)
                        val quotaLeft = StringResources_androidKt.stringResource(R.string.community_compose_quota_left, arrayOf<Any>(remainingQuota), composer, 6)
                        composer.endReplaceGroup()
                        quotaLeft
                    }
                    // The color follows the same split: exhausted or remaining ≤ 0 (null counted
                    // as 0) uses the first resolver, and a positive remaining quota uses the
                    // positive resolver.
                    TextKt.`Text-Nvy7gAk`(stringResource2, null, if (isQuotaExhausted || (remainingQuota ?: 0) <= 0) ColorResolver.resolve(composer, composer, -1695093352) else PositiveColorResolver.resolve(composer, composer, -1695093060), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                } else {
                    // Both branches share the endReplaceGroup below, so this group is opened here
                    // and closed there.
                    composer.startReplaceGroup(-1060192851)
                }
                composer.endReplaceGroup()
                // weight(1f) takes all free row width, which pushes the character counter to the
                // right edge even when no quota text is shown.
                SpacerKt.Spacer(RowScope.`weight$default`(rowScopeInstance, companion, 1.0f, false, 2, null), composer, 0)
                if (this.bodyState.value.length > 0) {
                    composer.startReplaceGroup(-1008101505)
                    // The counter uses String.length, which counts UTF-16 units, against a fixed
                    // 2000. For example, a 150-character body shows "150 / 2000".
                    TextKt.`Text-Nvy7gAk`("" + this.bodyState.value.length + " / 2000", null, AppColors.textSecondary(composer), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1060192851)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // The review hint is skipped when editing someone else's post. Otherwise it shows
                // only if eligibility is loaded and its reviewMode is anything other than "off".
                if (!this.isEditingOthers.value) {
                    val value5 = this.reviewState.value
                    if (value5 != null && !value5.reviewMode.equals("off")) {
                        composer.startReplaceGroup(178691188)
                        VectorPathHelpers.addSpacer(8f, companion, composer, 6)
                        TextKt.`Text-Nvy7gAk`(StringResources_androidKt.stringResource(R.string.community_review_hint, composer, 6), null, AppColors.textSecondary(composer), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(126274001)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(126274001)
                    composer.endReplaceGroup()
                }
                // A logged-out user gets a clickable login link under the form, in place of the
                // editable state that the disabled fields would otherwise suggest.
                if (!z) {
                    composer.startReplaceGroup(178945729)
                    val gap = 8f
                    VectorPathHelpers.addSpacer(gap, companion, composer, 6)
                    val loginText = StringResources_androidKt.stringResource(R.string.community_go_login, composer, 6)
                    val loginColor = AppColors.accent(composer)
                    val loginSize = TextUnitKt.getSp(13)
                    val medium = FontWeight.Companion.medium
                    // The click area is clipped with 8dp rounded corners before clickable, so the
                    // ripple follows the rounded shape. Padding of 6dp by 4dp comes after, inside
                    // the click area.
                    val roundedModifier = VectorPathHelpers.clipRounded(gap, companion)
                    // Unlike the other handlers, the login action is keyed on onLogin, so a new
                    // callback from the caller replaces the remembered one.
                    val loginChanged = composer.changed(this.onLogin)
                    var loginAction = composer.rememberedValue()
                    if (loginChanged || loginAction === composerCompanion.empty) {
                        loginAction = ActionRunner3(24, this.onLogin)
                        composer.updateRememberedValue(loginAction)
                    }
                    TextKt.`Text-Nvy7gAk`(loginText, PaddingKt.`padding-VpY3zN4`(ClickableKt.`clickable-oSLSa3U$default`(roundedModifier, false, null, null, null, loginAction as () -> Unit, 15, null), Dp.`constructor-impl`(6f), Dp.`constructor-impl`(4f)), loginColor, null, loginSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056)
                } else {
                    // The empty logged-in branch opens a group that the shared endReplaceGroup
                    // below closes.
                    composer.startReplaceGroup(126274001)
                }
                composer.endReplaceGroup()
                // A 24dp bottom gap keeps the last item clear of the scroll end.
                SpacerKt.Spacer(SizeKt.`height-3ABfNKs`(companion, Dp.`constructor-impl`(24f)), composer, 6)
                // Closes the scrolling inner column. The endReplaceGroup after it closes the group
                // opened before the header.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // Closes the outer full-screen column opened at the top.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Skipping leaves every node and remembered value from the last composition untouched.
            composer.skipToGroupEnd()
        }
    }
}

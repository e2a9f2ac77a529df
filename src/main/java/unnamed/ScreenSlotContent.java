/*
 * Composable slot content with two variants chosen by kind: kind 0 draws one reply in a thread
 * sheet as a column of the reply row, a spacer and a divider, and kind 1 draws the search header.
 * Each constructor fixes kind and fills the shared fields, which hold different types per variant,
 * so the casts in invoke must match the constructor that was used. Both branches skip their work
 * when the composer's changed bits allow it. They build their callbacks through remember slots, so
 * the same lambda instances survive recompositions until their inputs change.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenSlotContent implements Function3 {
    /**
     * 0 for the reply constructor and 1 for the search constructor; invoke routes any value other
     * than 0 to the search branch.
     */
    public final int kind;
    public final Object primary;
    /**
     * Holds the reply callback in kind 0 but the SearchViewModel in kind 1.
     */
    public final Object callback;
    public final Object state;
    public final Object handler;
    public final Object context;
    public final boolean enabled;
    /**
     * Holds a Function1 in kind 0 but the CoroutineScope in kind 1.
     */
    public final Object viewModel;
    public final Object holder;
    public final SoftwareKeyboardController keyboardController;
    /**
     * A Map of extra data in kind 0, and a MutableState feeding the text-change callback in kind
     * 1.
     */
    public final Object extra;
    public final Object onClick;
    public final Object onDismiss;
    public final FocusRequester focusRequester;

    /**
     * Reply variant: each Function1 here and the map go on to ReplyRow, except callback, which
     * only feeds the remembered reply action.
     */
    public ScreenSlotContent(Comment comment, Function1 callback, boolean enabled, ColumnScope holder, SoftwareKeyboardController keyboardController, Function1 state, Function1 handler, Function1 context, Function1 onClick, Function1 viewModel, Map extra, Function1 onDismiss, FocusRequester focusRequester) {
        this.kind = 0;
        this.primary = comment;
        this.callback = callback;
        this.enabled = enabled;
        this.holder = holder;
        this.keyboardController = keyboardController;
        this.state = state;
        this.handler = handler;
        this.context = context;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
    }

    /**
     * Search variant; holder and extra are MutableState values read only by the remembered submit
     * and text-change callbacks.
     */
    public ScreenSlotContent(PaddingValues paddingValues, FocusRequester focusRequester, SearchViewModel searchViewModel, State state, Function4 handler, Context context, boolean enabled, Function0 onClick, CoroutineScope coroutineScopeProvider, SoftwareKeyboardController keyboardController, Function0 onDismiss, MutableState holder, MutableState extra) {
        this.kind = 1;
        this.primary = paddingValues;
        this.focusRequester = focusRequester;
        this.callback = searchViewModel;
        this.state = state;
        this.handler = handler;
        this.context = context;
        this.enabled = enabled;
        this.onClick = onClick;
        this.viewModel = coroutineScopeProvider;
        this.keyboardController = keyboardController;
        this.onDismiss = onDismiss;
        this.holder = holder;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The receiver is not used; changedArg carries the composer's changed bits, which only
        // decide whether this call may skip.
        int intValue = ((Integer) changedArg).intValue();
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Comment comment = (Comment) this.primary;
                Function1 callbackAction = (Function1) this.callback;
                ColumnScope columnScope = (ColumnScope) this.holder;
                Function1 stateAction = (Function1) this.state;
                Function1 handlerAction = (Function1) this.handler;
                Function1 contextAction = (Function1) this.context;
                Function1 clickAction = (Function1) this.onClick;
                Function1 viewModelAction = (Function1) this.viewModel;
                Map extraMap = (Map) this.extra;
                Function1 dismissAction = (Function1) this.onDismiss;
                Composer composer = (Composer) composerArg;
                // When shouldExecute is false the whole group is skipped via skipToGroupEnd, and
                // the previous output stays in place.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Trace events are emitted only while a trace is running, and each start is
                    // matched by traceEventEnd further down.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(99563112, intValue, -1, "com.rentalio.anime.ui.community.ReplyThreadSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PostDetailScreen.kt:1976)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
                    // invalidApplier throws when no applier is present, so no node is created
                    // outside a UI composition.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // The node started here must be closed by endNode after the divider; on the
                    // first composition a new layout node is created, and later passes reuse the
                    // existing one.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Applies the column measure policy, the current composition locals, the key
                    // hash and the modifier to the node.
                    Composer composer2 = Updater.constructor_impl(composer);
                    NodeUpdater.applyPolicyAndLocals(nodeCompanion, composer2, measurePolicy, composer2, currentCompositionLocalMap);
                    Updater.set_impl_2(composer2, materialized, NodeUpdater.applyKeyHash(nodeCompanion, composer2, compositeKeyHash, composer2));
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    boolean enabled = this.enabled;
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    boolean changed = composer.changed(callbackAction) | composer.changed(enabled) | composer.changed(columnScope) | composer.changed(keyboardController);
                    // Remember slots are matched by call order, so the sequence of rememberedValue
                    // calls here must stay the same across recompositions.
                    Object rememberedValue = composer.rememberedValue();
                    // A new UiActionLambda is built only on first composition or when the
                    // callback, enabled flag, column scope or keyboard controller changed;
                    // focusRequester is captured but is not one of these keys.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UiActionLambda(callbackAction, enabled, columnScope, keyboardController, this.focusRequester);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 replyAction = (Function1) rememberedValue;
                    String linkTarget = comment.linkTarget;
                    // A blank link target is treated as absent, so no link action is passed to
                    // ReplyRow.
                    boolean blank = StringsKt.isBlank(linkTarget);
                    Function0 linkAction = null;
                    if (blank) {
                        linkTarget = null;
                    }
                    // The two branches open replace groups with different keys, so their remember
                    // slots never mix when the target appears or disappears; the single
                    // endReplaceGroup below closes whichever one was opened.
                    if (linkTarget == null) {
                        composer.startReplaceGroup(591107775);
                    } else {
                        composer.startReplaceGroup(591107776);
                        boolean changed2 = composer.changed(dismissAction) | composer.changed(linkTarget);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // The link action is rebuilt only when dismissAction or the link
                            // target changes.
                            rememberedValue2 = new ActionLambda(9, linkTarget, dismissAction);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        linkAction = (Function0) rememberedValue2;
                    }
                    composer.endReplaceGroup();
                    // linkAction is null for a blank target; the remaining Function1 values and
                    // the map go to ReplyRow unchanged.
                    PostDetailScreenKt.ReplyRow(comment, replyAction, stateAction, handlerAction, contextAction, clickAction, viewModelAction, false, linkAction, extraMap, dismissAction, composer, 12582912, 0);
                    // A spacer of size 10 and a divider follow the reply inside the same column.
                    AccessorImpl.addSpacer(10, companion, composer, 6);
                    SurfacesKt.HDivider((Modifier) null, 0.0f, 0.0f, composer, 0, 7);
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlinUnit;
            }
            default: {
                PaddingValues paddingValues = (PaddingValues) this.primary;
                SearchViewModel searchViewModel = (SearchViewModel) this.callback;
                State uiState = (State) this.state;
                Function4 submitHandler = (Function4) this.handler;
                Context context = (Context) this.context;
                Function0 clickAction = (Function0) this.onClick;
                CoroutineScope coroutineScopeProvider = (CoroutineScope) this.viewModel;
                Function0 dismissAction = (Function0) this.onDismiss;
                MutableState holderState = (MutableState) this.holder;
                MutableState extraState = (MutableState) this.extra;
                Composer composer3 = (Composer) composerArg;
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(706480884, intValue, -1, "com.rentalio.anime.ui.search.SearchScreen.<anonymous>.<anonymous>.<anonymous> (SearchScreen.kt:242)");
                    }
                    // Only the top inset of the padding is used, passed as the header's first
                    // argument.
                    float topPadding = paddingValues.calculateTopPadding_D9Ej5fM();
                    // The current query is read from uiState on each run, so a new state value
                    // recomposes the header.
                    String query = ((SearchUi) uiState.getValue()).query;
                    boolean changedInstance = composer3.changedInstance(searchViewModel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // A function reference to searchViewModel.onQueryChange, rebuilt only when
                        // the view model instance changes.
                        rememberedValue3 = new DispatchingFunction(1, searchViewModel, SearchViewModel.class, "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 1);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function1 onQueryChange = (Function1) ((ClickHandler2) rememberedValue3);
                    boolean enabled = this.enabled;
                    SoftwareKeyboardController keyboardController = this.keyboardController;
                    // The submit action captures these eight inputs plus holderState; a change in
                    // any of the eight builds a new SearchSubmitAction, while holderState is
                    // captured but not checked.
                    boolean changedInstance2 = composer3.changed(uiState) | composer3.changedInstance(searchViewModel) | composer3.changed(submitHandler) | composer3.changedInstance(context) | composer3.changed(enabled) | composer3.changed(clickAction) | composer3.changedInstance(coroutineScopeProvider) | composer3.changed(keyboardController);
                    Object rememberedValue4 = composer3.rememberedValue();
                    if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new SearchSubmitAction(keyboardController, searchViewModel, enabled, context, clickAction, coroutineScopeProvider, uiState, submitHandler, holderState);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function0 onSubmit = (Function0) rememberedValue4;
                    boolean changedInstance3 = composer3.changedInstance(searchViewModel);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // Clear action bound to searchViewModel, rebuilt only when that instance
                        // changes.
                        rememberedValue5 = new ClearHistoryAction(searchViewModel, 1);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onClear = (Function0) rememberedValue5;
                    Object rememberedValue6 = composer3.rememberedValue();
                    // Has no keys: the text-change lambda is built once for its slot and keeps the
                    // first extraState it saw.
                    if (rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new TextChangeLambda(extraState, 15);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    Function1 onTextChange = (Function1) rememberedValue6;
                    // focusRequester comes straight from the field, and dismissAction is passed
                    // through as the header's dismiss callback.
                    SearchScreenKt.SearchHeader(topPadding, query, this.focusRequester, onQueryChange, onSubmit, onClear, dismissAction, onTextChange, composer3, 12583296);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlinUnit;
            }
        }
    }
}

/*
 * Renders one row of a lazy Compose list, with one of three row bodies chosen by the variant fixed
 * at construction: report cards, review cards for post summaries, or selectable custom skin cards.
 * invoke() receives the item scope, the row index, the Composer and a changed-flags bitmask, and
 * reads the item at that index from the shared list. It remembers click lambdas keyed on the
 * values they capture and hands them to the matching card composable. The captured fields are
 * shared across variants with different runtime types, so each branch casts them back to what its
 * own constructor stored.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each constructor fixes variant and assigns the shared fields in its own order, so a constructor
 * and its branch in invoke() must be changed together.
 */
public final class LazyItemContent implements Function4 {
    // Selects which of the three item bodies invoke() renders.
    public final int variant;
    /**
     * Indexed by the row index passed to invoke(). The element type depends on variant (Report,
     * PostSummary or ContextHolder), and an index outside the list throws.
     */
    public final List items;
    // Captured values; their meaning depends on the variant.
    public final Object itemCallback;
    /**
     * Passed into every click action and used as a remember key by identity through
     * changedInstance.
     */
    public final CoroutineScope scopeProvider;
    public final Object selectCallback;
    public final Object primaryAction;
    public final Context context;
    public final Object secondaryAction;
    /**
     * In variants 0 and 1 a false value enables the card. Variant 2 instead hands it to the second
     * lambda built for each skin.
     */
    public final MutableState flagState;
    public final State auxState;
    public final State targetState;

    /**
     * Variant 2: the six State arguments are compared against each skin in invoke(), in this
     * order: theme key, style key, color, background type, custom background id, background.
     */
    public LazyItemContent(List list, CoroutineScope coroutineScopeProvider, Context context, State state, State state2, State state3, State state4, State state5, State state6, MutableState mutableState) {
        this.variant = 2;
        this.items = list;
        this.scopeProvider = coroutineScopeProvider;
        this.context = context;
        this.itemCallback = state;
        this.selectCallback = state2;
        this.primaryAction = state3;
        this.secondaryAction = state4;
        this.auxState = state5;
        this.targetState = state6;
        this.flagState = mutableState;
    }

    /**
     * Variant 1: the Function1 reaches ReviewPaneContent, and the three Function0 values go into
     * the click action.
     */
    public LazyItemContent(List list, CoroutineScope coroutineScopeProvider, Function0 function0, Function0 function02, Context context, Function0 function03, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1) {
        this.variant = 1;
        this.items = list;
        this.scopeProvider = coroutineScopeProvider;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.context = context;
        this.selectCallback = function03;
        this.flagState = mutableState;
        this.auxState = mutableState2;
        this.targetState = mutableState3;
        this.itemCallback = function1;
    }

    /**
     * Variant 0: the first Function1 goes straight to the report card, and the second goes into
     * the click action.
     */
    public LazyItemContent(List list, Function1 function1, CoroutineScope coroutineScopeProvider, Function1 function12, Function0 function0, Context context, Function0 function02, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.items = list;
        this.itemCallback = function1;
        this.scopeProvider = coroutineScopeProvider;
        this.selectCallback = function12;
        this.primaryAction = function0;
        this.context = context;
        this.secondaryAction = function02;
        this.flagState = mutableState;
        this.auxState = mutableState2;
        this.targetState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any variant other than 0 or 1 falls to the default branch, which is the skin-card body.
        switch (this.variant) {
            case 0:
                LazyItemScope items = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // The bits under mask 6 describe the scope argument. When the caller left them
                // unset, the Composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(items) ? 4 : 2;
                }
                // The same applies to the row index under mask 48, recording 32 when changed and
                // 16 when unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when the flags masked by 147 equal 146, which means
                // bits 1, 4 and 7 are set and bit 0 is clear. For example, 2|16|128 = 146 skips,
                // while 4|16|128 masks to 144 and runs.
                if (!composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end calls must pair, so both are guarded by the same tracing
                    // check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    Report report = (Report) this.items.get(intValue);
                    composer.startReplaceGroup(1127861997);
                    // Cards are enabled only while the flag state holds false.
                    boolean enabled = !(Boolean) this.flagState.getValue();
                    Function1 function1 = (Function1) this.itemCallback;
                    // The non-short-circuiting | makes every changed() call run on each pass, so
                    // every key is compared and recorded. With ||, later keys would be skipped and
                    // the Composer's stored key values would fall out of step.
                    boolean changedInstance = composer.changedInstance(this.scopeProvider) | composer.changed((Function1) this.selectCallback) | composer.changed((Function0) this.primaryAction) | composer.changedInstance(this.context) | composer.changed((Function0) this.secondaryAction) | composer.changed(report);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is rebuilt when any key changed, or on first composition
                    // when the slot is still empty. Otherwise the stored instance is reused, so
                    // the card receives a stable lambda.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        ItemClickAction clickAction = new ItemClickAction(report, this.scopeProvider, this.flagState, (Function1) this.selectCallback, (Function0) this.primaryAction, this.context, (MutableState) this.auxState, (Function0) this.secondaryAction);
                        composer.updateRememberedValue(clickAction);
                        rememberedValue = clickAction;
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    boolean changed = composer.changed(report);
                    // Remember slots are consumed in call order, so this slot must stay after the
                    // click action's slot. It is keyed only on the report.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new LambdaAction(3, report, (MutableState) this.targetState);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CommunityComposables.ReportItemCard(report, enabled, function1, function0, (Function0) rememberedValue2, composer, 0);
                    // This closes the group opened before reading the item, and every path through
                    // the body must reach it.
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return KotlinUnit.INSTANCE;
            case 1:
                LazyItemScope items2 = (LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(items2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (!composer2.shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, intValue4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    PostSummary postSummary = (PostSummary) this.items.get(intValue3);
                    composer2.startReplaceGroup(-150094451);
                    // The review card is enabled only when the shared flag reads false.
                    boolean reviewEnabled = !CommunityComposables.readFlag(this.flagState);
                    // Same keying as variant 0, but the three Function0 values come from the
                    // constructor slots that variant 1 fills.
                    boolean changedInstance2 = composer2.changedInstance(this.scopeProvider) | composer2.changed((Function0) this.primaryAction) | composer2.changed((Function0) this.secondaryAction) | composer2.changedInstance(this.context) | composer2.changed((Function0) this.selectCallback) | composer2.changed(postSummary);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        ItemClickAction clickAction2 = new ItemClickAction(postSummary, this.scopeProvider, this.flagState, (Function0) this.primaryAction, (Function0) this.secondaryAction, this.context, (MutableState) this.auxState, (Function0) this.selectCallback, 2);
                        composer2.updateRememberedValue(clickAction2);
                        rememberedValue3 = clickAction2;
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    boolean changed2 = composer2.changed(postSummary);
                    Object rememberedValue4 = composer2.rememberedValue();
                    // The second lambda depends only on the post summary and the target state, so
                    // only the summary is a key.
                    if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new LambdaAction(4, postSummary, (MutableState) this.targetState);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    // The content slot wraps ReviewPaneContent for this summary and the item
                    // callback, remembered through rememberComposableLambda so the same composable
                    // instance is reused across recompositions.
                    CommunityComposables.ReviewItemCard(false, reviewEnabled, function02, (Function0) rememberedValue4, ComposableLambdaKt.rememberComposableLambda(1406495343, true, new ReviewPaneContent(postSummary, (Function1) this.itemCallback, 1), composer2, 54), composer2, 24582);
                    composer2.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return KotlinUnit.INSTANCE;
            default:
                LazyItemScope items3 = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(items3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (!composer3.shouldExecute((intValue6 & 147) != 146, intValue6 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(802480018, intValue6, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
                    }
                    // In this variant the list holds skin holders, and the captured State fields
                    // carry the current selection.
                    ContextHolder contextHolder = (ContextHolder) this.items.get(intValue5);
                    composer3.startReplaceGroup(-330418117);
                    // A skin counts as selected only when theme key, style key and color all match
                    // the current states. For a non-custom background type, the current type must
                    // equal the skin's type. For "custom", the current type must also be "custom"
                    // and the aux state must equal "skinbg_" plus the id (for example "skinbg_7"
                    // for id 7). Finally, an image background matches any current ImageBackground,
                    // while other backgrounds must be equal.
                    boolean selected = Intrinsics.areEqual(contextHolder.themeKey, ((State) this.itemCallback).getValue()) && Intrinsics.areEqual(contextHolder.styleKey, ((State) this.selectCallback).getValue()) && Intrinsics.areEqual(contextHolder.colorValue, ((State) this.primaryAction).getValue()) && (!Intrinsics.areEqual(contextHolder.backgroundType, "custom") ? Intrinsics.areEqual(((State) this.secondaryAction).getValue(), contextHolder.backgroundType) : !(!Intrinsics.areEqual(((State) this.secondaryAction).getValue(), "custom") || !Intrinsics.areEqual(this.auxState.getValue(), "skinbg_" + contextHolder.id))) && (contextHolder.background instanceof ImageBackground ? this.targetState.getValue() instanceof ImageBackground : Intrinsics.areEqual(this.targetState.getValue(), contextHolder.background));
                    // The keys are compared by identity, so a new holder instance with equal
                    // content still rebuilds the action.
                    boolean changedInstance3 = composer3.changedInstance(this.scopeProvider) | composer3.changedInstance(this.context) | composer3.changedInstance(contextHolder);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changedInstance3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        // The click action captures the scope, context and skin holder.
                        rememberedValue5 = new ScopedContextAction(2, this.scopeProvider, this.context, contextHolder);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function03 = (Function0) rememberedValue5;
                    boolean changedInstance4 = composer3.changedInstance(contextHolder);
                    Object rememberedValue6 = composer3.rememberedValue();
                    if (changedInstance4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        // The second lambda pairs this skin with the shared flag state and is
                        // keyed only on the holder.
                        rememberedValue6 = new LambdaAction(20, contextHolder, this.flagState);
                        composer3.updateRememberedValue(rememberedValue6);
                    }
                    // The card receives the computed selection together with the two remembered
                    // lambdas.
                    ThemeCenterComposables.customSkinCard(contextHolder, selected, function03, (Function0) rememberedValue6, composer3, 8);
                    composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Item content for a lazy community list that mixes posts and reviews. For each index it reads the
 * Keyed item, and for a PostEntry or ReviewItem it remembers two callbacks, an ItemActionLambda
 * and an ItemOpenLambda. It then renders CommunityComposables.ReviewItemCard with a remembered
 * content lambda. The two branches differ in which state each callback captures and in the card's
 * first flag. The shared MutableStates and callbacks come from the enclosing screen and are
 * captured for every row.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PostOrReviewItemLambda implements Function4 {
    public final List items;
    public final CoroutineScope coroutineScope;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Context context;
    public final Function0 onDismiss;
    public final MutableState flagState;
    public final MutableState busyState;
    public final MutableState sheetState;
    public final Function1 onSelect;
    public final MutableState expandedState;
    public final MutableState errorState;
    public final MutableState resultState;

    public PostOrReviewItemLambda(List list, CoroutineScope coroutineScopeProvider, Function0 function0, Function0 function02, Context context, Function0 function03, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.items = list;
        this.coroutineScope = coroutineScopeProvider;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.context = context;
        this.onDismiss = function03;
        this.flagState = mutableState;
        this.busyState = mutableState2;
        this.sheetState = mutableState3;
        this.onSelect = function1;
        this.expandedState = mutableState4;
        this.errorState = mutableState5;
        this.resultState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // The incoming flags are filled in only where the caller left them unset: the scope uses
        // mask 6 (4 changed, 2 unchanged) and the index uses mask 48 (32 or 16).
        if ((intValue2 & 6) == 0) {
            i = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.changed(intValue) ? 32 : 16;
        }
        // Skipping needs i & 147 to equal 146. With incoming 0 and both reported unchanged, i is
        // 18, 18 & 147 is 18, and the body runs.
        if (composer.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            Keyed keyed = (Keyed) this.items.get(intValue);
            // An outer replace group wraps each item, and each branch opens its own group with a
            // distinct key, so a post and a review at the same index never reuse each other's
            // remembered slots.
            composer.startReplaceGroup(-1755202946);
            if (keyed instanceof PostEntry) {
                composer.startReplaceGroup(-1164996411);
                // The card's second argument is the negation of CommunityComposables.collectLiked
                // on flagState, read during composition.
                boolean z = !CommunityComposables.collectLiked(this.flagState);
                boolean changedInstance = composer.changedInstance(this.coroutineScope);
                boolean changed = composer.changed(this.onPrimary) | changedInstance;
                boolean changed2 = composer.changed(this.onSecondary) | changed;
                boolean changedContext = composer.changedInstance(this.context) | changed2;
                // The action is keyed on the scope, both callbacks, the context, onDismiss and the
                // item instance; flagState and busyState are captured but not compared.
                boolean changed3 = composer.changed(this.onDismiss) | changedContext | composer.changedInstance(keyed);
                Object objRememberedValue = composer.rememberedValue();
                if (changed3 || objRememberedValue == Composer.Companion.getEmpty()) {
                    // The post variant (0) captures busyState; the review branch below passes
                    // errorState with variant 1.
                    objRememberedValue = new ItemActionLambda((PostEntry) keyed, this.coroutineScope, this.flagState, this.onPrimary, this.onSecondary, this.context, this.busyState, this.onDismiss, 0);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                boolean changedItem = composer.changedInstance(keyed);
                // Remembered values are read from slots in call order, so within each branch the
                // action must stay before the open callback, or each would read the other's stored
                // object.
                Object objRememberedValue2 = composer.rememberedValue();
                if (changedItem || objRememberedValue2 == Composer.Companion.getEmpty()) {
                    // Posts open through sheetState, while reviews open through resultState.
                    objRememberedValue2 = new ItemOpenLambda((PostEntry) keyed, this.sheetState, 0);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function02 = (Function0) objRememberedValue2;
                // The first argument is true for posts and false for reviews. The post content
                // lambda gets onSelect and expandedState, while the review content below gets only
                // onSelect.
                CommunityComposables.ReviewItemCard(true, z, function0, function02, ComposableLambdaKt.rememberComposableLambda(1170378703, true, new PostContentLambda((PostEntry) keyed, this.onSelect, this.expandedState, 0), composer, 54), composer, 24582);
                composer.endReplaceGroup();
            } else if (keyed instanceof ReviewItem) {
                composer.startReplaceGroup(-1164964808);
                boolean z2 = !CommunityComposables.collectLiked(this.flagState);
                boolean changedInstance2 = composer.changedInstance(this.coroutineScope);
                boolean changed4 = composer.changed(this.onPrimary) | changedInstance2;
                boolean changed5 = composer.changed(this.onSecondary) | changed4;
                boolean changedContext2 = composer.changedInstance(this.context) | changed5;
                boolean changed6 = composer.changed(this.onDismiss) | changedContext2 | composer.changedInstance(keyed);
                Object objRememberedValue3 = composer.rememberedValue();
                if (changed6 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                    objRememberedValue3 = new ItemActionLambda((ReviewItem) keyed, this.coroutineScope, this.flagState, this.onPrimary, this.onSecondary, this.context, this.errorState, this.onDismiss, 1);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Function0 function03 = (Function0) objRememberedValue3;
                boolean changedItem2 = composer.changedInstance(keyed);
                Object objRememberedValue4 = composer.rememberedValue();
                if (changedItem2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    objRememberedValue4 = new ItemOpenLambda((ReviewItem) keyed, this.resultState, 1);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                Function0 function04 = (Function0) objRememberedValue4;
                CommunityComposables.ReviewItemCard(false, z2, function03, function04, ComposableLambdaKt.rememberComposableLambda(1593855494, true, new ReviewContentLambda((ReviewItem) keyed, this.onSelect, 0), composer, 54), composer, 24582);
                composer.endReplaceGroup();
            } else {
                // Any other item type opens and closes an empty group and then throws
                // AppException, so the list may hold only PostEntry and ReviewItem values.
                composer.startReplaceGroup(-1164998107);
                composer.endReplaceGroup();
                throw new AppException();
            }
            // Closes the outer group opened before the type check.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps over the whole group and keeps what it drew before.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

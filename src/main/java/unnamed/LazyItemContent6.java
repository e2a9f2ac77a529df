/*
 * Draws one post of a lazy list as a review card. It reads the post at the given index, remembers
 * two actions built for it, and hands them with a content lambda to ReviewItemCard. The captured
 * states are shared by every item: flagState feeds the card's second argument here and is also
 * handed to each post action, and postState and selectedState go to the actions.
 */
package unnamed;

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
import kotlinx.coroutines.CoroutineScope;

public final class LazyItemContent6 implements Function4 {
    public final List posts;
    public final CoroutineScope scope;
    public final Function0 onRefresh;
    public final Function0 onLoginRequired;
    public final Context context;
    public final Function0 onDeleted;
    public final MutableState flagState;
    public final MutableState postState;
    public final MutableState selectedState;
    public final Function1 onUserClick;
    public final MutableState expandState;

    public LazyItemContent6(List list, CoroutineScope coroutineScopeProvider, Function0 function0, Function0 function02, Context context, Function0 function03, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Function1 function1, MutableState mutableState4) {
        this.posts = list;
        this.scope = coroutineScopeProvider;
        this.onRefresh = function0;
        this.onLoginRequired = function02;
        this.context = context;
        this.onDeleted = function03;
        this.flagState = mutableState;
        this.postState = mutableState2;
        this.selectedState = mutableState3;
        this.onUserClick = function1;
        this.expandState = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller left the scope bits unset, this asks the composer whether the scope
        // changed and records 4 for changed or 2 for unchanged. The next check does the same for
        // the index, using 32 and 16.
        if ((intValue2 & 6) == 0) {
            intValue2 = (composer.changed(lazyItemScope) ? 4 : 2) | intValue2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Only a masked value of 146, which includes the unchanged markers 2 and 16, lets the
        // composer skip the body.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, intValue2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // List.get throws for an index outside posts, so the index passed in must lie within
            // the list.
            Post post = (Post) this.posts.get(intValue);
            composer.startReplaceGroup(404261432);
            boolean z = !CommunityComposables.readFlag(this.flagState);
            // Uses | rather than || so every changed call runs and records its value on each pass.
            // Any change rebuilds the PostAction.
            boolean changedInstance = composer.changedInstance(this.scope) | composer.changed(this.onRefresh) | composer.changed(this.onLoginRequired) | composer.changedInstance(this.context) | composer.changed(this.onDeleted) | composer.changed(post);
            Object rememberedValue = composer.rememberedValue();
            // Empty means nothing is stored yet, as on the first composition of this item.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                PostAction postAction = new PostAction(post, this.scope, this.flagState, this.onRefresh, this.onLoginRequired, this.context, this.postState, this.onDeleted, 1);
                composer.updateRememberedValue(postAction);
                rememberedValue = postAction;
            }
            Function0 action = (Function0) rememberedValue;
            // The state action depends only on the post, so it is rebuilt only when the post
            // changes.
            boolean changed = composer.changed(post);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new PostStateAction(post, this.selectedState, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 stateAction = (Function0) rememberedValue2;
            CommunityComposables.ReviewItemCard(true, z, action, stateAction, ComposableLambdaKt.rememberComposableLambda(1827411114, true, new PostContent(post, this.onUserClick, this.expandState, 1), composer, 54), composer, 24582);
            // Closes the group opened by startReplaceGroup above. Both calls must run on every
            // executed pass to keep the slot table balanced.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipped passes keep the card and the remembered actions from the previous
            // composition.
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

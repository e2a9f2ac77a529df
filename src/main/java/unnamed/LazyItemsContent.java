/*
 * Item-content lambda for a lazy list of posts. Compose calls it with the item scope, the index,
 * the composer and the changed flags. For each index it looks up the Post, remembers three click
 * callbacks that are rebuilt only when their inputs change, and renders
 * CommunityPostCardParts.PostCard with them. The callbacks, state and scope are captured at
 * construction and shared by every item. The body is skipped when the composer allows it and
 * neither the scope nor the index changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LazyItemsContent implements Function4 {
    public final CoroutineScope $coroutineScope;
    public final List $it;
    public final Context $context;
    public final boolean $enabled;
    public final MutableState $expandedState;
    public final Function3 $itemContent;
    public final Function5 $menuContent;
    public final Function0 $onClick;
    public final Function1 $onSelected;

    public LazyItemsContent(List items, Function3 itemContent, boolean enabled, Context context, Function0 onClick, MutableState expandedState, CoroutineScope coroutineScope, Function5 menuContent, Function1 onSelected) {
        this.$it = items;
        this.$itemContent = itemContent;
        this.$enabled = enabled;
        this.$context = context;
        this.$onClick = onClick;
        this.$expandedState = expandedState;
        this.$coroutineScope = coroutineScope;
        this.$menuContent = menuContent;
        this.$onSelected = onSelected;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        int dirty = changedFlags;
        // Bits under mask 6 describe the scope argument; when the caller left them unset, the
        // composer is asked, and 4 (changed) or 2 (same) is recorded.
        if ((changedFlags & 6) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        // Bits under mask 48 describe the index in the same way, recording 32 or 16.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // shouldExecute gets false only when dirty has bits 2, 16 and 128 set and bit 1 clear;
        // dirty 146 may skip, while 148 (scope changed) runs the body.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // get throws for an index outside the captured list, so indices must stay within that
            // list's size.
            Post comment = (Post) this.$it.get(index);
            // The replace group keeps the three remembered slots below in a fixed order, so each
            // rememberedValue call reads back the same callback on recomposition.
            composer.startReplaceGroup(-700796929);
            Function3 itemContent = this.$itemContent;
            // Rebuilt only when itemContent or the post changes, or on first composition when the
            // slot is empty; otherwise PostCard receives the same lambda instance.
            boolean primaryChanged = composer.changed(itemContent) | composer.changed(comment);
            Object remembered = composer.rememberedValue();
            if (primaryChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new StringCallbackAction(itemContent, comment, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 primaryAction = (Function0) remembered;
            // The select callback depends on six inputs, and a change in any of them, or an empty
            // slot, rebuilds it.
            boolean changedInstance = composer.changed(this.$enabled) | composer.changedInstance(this.$context) | composer.changed(this.$onClick) | composer.changed(this.$expandedState) | composer.changedInstance(this.$coroutineScope) | composer.changed(comment);
            Object rememberedSelect = composer.rememberedValue();
            if (changedInstance || rememberedSelect == Composer.Companion.getEmpty()) {
                MutableState expandedState = this.$expandedState;
                boolean enabled = this.$enabled;
                Context context = this.$context;
                Function0 onClick = this.$onClick;
                CoroutineScope coroutineScope = this.$coroutineScope;
                PostLikeToggleAction itemSelectLambda = new PostLikeToggleAction(comment, enabled, context, onClick, coroutineScope, expandedState, 1);
                composer.updateRememberedValue(itemSelectLambda);
                rememberedSelect = itemSelectLambda;
            }
            Function0 selectAction = (Function0) rememberedSelect;
            // The third slot uses the same keys as the first but builds StringCallbackAction with
            // variant argument 3 instead of 2.
            boolean changed = composer.changed(itemContent) | composer.changed(comment);
            Object rememberedSecondary = composer.rememberedValue();
            if (changed || rememberedSecondary == Composer.Companion.getEmpty()) {
                rememberedSecondary = new StringCallbackAction(itemContent, comment, 3);
                composer.updateRememberedValue(rememberedSecondary);
            }
            // Most optional parameters are passed as null, false or 0; the trailing ints are
            // Compose's changed and default bit flags.
            CommunityPostCardParts.PostCard(comment, primaryAction, selectAction, (Function0) rememberedSecondary, null, false, null, null, this.$menuContent, this.$onSelected, this.$onClick, 0, null, null, null, 0, null, null, composer, 1572864, 0, 260272);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

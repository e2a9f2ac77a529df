/*
 * Item body for a lazy list of Post values. For each index it takes the post, builds four
 * callbacks and passes them with the post to CommunityPostCardParts.PostCard. Each callback lives
 * in a Compose remember slot and is rebuilt only when one of its captured inputs changes or the
 * slot is still empty, so recompositions reuse the same lambda objects. The runtime calls the
 * four-argument invoke, which unboxes the index and flags and delegates to the private overload.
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
import kotlinx.coroutines.CoroutineScope;

public final class LazyRoomItemContent implements Function4 {
    public final List<Post> $items;
    public final Function3 $itemContent;
    public final boolean $isEnabled;
    public final Context $context;
    public final Function0 $onLoginRequired;
    public final MutableState $isJoiningState;
    public final CoroutineScope $roomStore;
    public final MutableState $isExpandedState;
    public final Function5 $actionContent;
    public final Function1 $onRoomSelected;

    public LazyRoomItemContent(List<Post> list, Function3 function3, boolean z, Context context, Function0 function0, MutableState mutableState, CoroutineScope coroutineScopeProvider, MutableState mutableState2, Function5 function5, Function1 function1) {
        this.$items = list;
        this.$itemContent = function3;
        this.$isEnabled = z;
        this.$context = context;
        this.$onLoginRequired = function0;
        this.$isJoiningState = mutableState;
        this.$roomStore = coroutineScopeProvider;
        this.$isExpandedState = mutableState2;
        this.$actionContent = function5;
        this.$onRoomSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Unboxes the index and changed flags from Number and always returns Unit.
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return KotlinUnit.INSTANCE;
    }

    /**
     * dirty collects the changed bits for this call, starting from the caller's changedFlags.
     */
    private void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int changedFlags) {
        int dirty;
        // Mask 6 covers the scope bits. If the caller left them unset, the composer is asked
        // directly and 4 (changed) or 2 (unchanged) is recorded. For example, changedFlags 0 with
        // an unchanged scope gives dirty 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Mask 48 does the same for the index, recording 32 if it changed and 16 if it did not.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Mask 147 selects bits 0, 1, 4 and 7. The result equals 146 only when bit 0 is clear and
        // bits 1, 4 and 7 are set; only then may shouldExecute allow skipping the whole group.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // index must lie within $items; the list call throws otherwise.
        final Post post = this.$items.get(index);
        // This group is closed by endReplaceGroup below. The four rememberedValue reads inside it
        // occur in a fixed order, so reordering them or making one conditional would pair each
        // callback with the wrong slot on the next recomposition.
        composer.startReplaceGroup(534802869);
        final Function3 function3 = this.$itemContent;
        // The bitwise | makes both changed calls run every time. Each call consumes its own slot,
        // and a short-circuit || would skip one and shift the later slots.
        boolean zChanged0 = composer.changed(function3) | composer.changed(post);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged0 || objRememberedValue == Composer.Companion.getEmpty()) {
            // The first StringCallbackAction captures the item content function and the post with
            // mode 0.
            objRememberedValue = new StringCallbackAction(function3, post, 0);
            composer.updateRememberedValue(objRememberedValue);
        }
        final Function0 function0 = (Function0) objRememberedValue;
        // The like-toggle callback depends on six inputs: isEnabled, context, onLoginRequired,
        // isJoiningState, roomStore and post. context and the scope are compared with
        // changedInstance, and a change in any input rebuilds the callback.
        boolean zChanged = composer.changed(this.$isEnabled) | composer.changedInstance(this.$context) | composer.changed(this.$onLoginRequired) | composer.changed(this.$isJoiningState);
        final boolean z = this.$isEnabled;
        final Context context = this.$context;
        final Function0 function02 = this.$onLoginRequired;
        final MutableState mutableState = this.$isJoiningState;
        zChanged |= composer.changedInstance(this.$roomStore) | composer.changed(post);
        final CoroutineScope coroutineScopeProvider = this.$roomStore;
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
            objRememberedValue2 = new PostLikeToggleAction(post, z, context, function02, coroutineScopeProvider, mutableState, 0);
            composer.updateRememberedValue(objRememberedValue2);
        }
        final Function0 function03 = (Function0) objRememberedValue2;
        boolean zChanged1 = composer.changed(function3) | composer.changed(post);
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged1 || objRememberedValue3 == Composer.Companion.getEmpty()) {
            // Same inputs as the first callback but mode 1. It uses its own slot, so the two
            // StringCallbackAction instances stay separate.
            objRememberedValue3 = new StringCallbackAction(function3, post, 1);
            composer.updateRememberedValue(objRememberedValue3);
        }
        final Function0 function04 = (Function0) objRememberedValue3;
        final MutableState mutableState2 = this.$isExpandedState;
        boolean zChanged2 = composer.changed(mutableState2) | composer.changed(post);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            // The expand callback pairs the post with $isExpandedState and is rebuilt when either
            // changes.
            objRememberedValue4 = new SetStateAction(post, mutableState2, 1);
            composer.updateRememberedValue(objRememberedValue4);
        }
        // The expand callback is the seventh argument, and onLoginRequired is also passed
        // directly. The remaining nulls, false and zeros are placeholders, with 260272 passed as
        // the final default-argument mask.
        CommunityPostCardParts.PostCard(post, function0, function03, function04, null, false, (Function0) objRememberedValue4, null, this.$actionContent, this.$onRoomSelected, this.$onLoginRequired, 0, null, null, null, 0, null, null, composer, 0, 0, 260272);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}

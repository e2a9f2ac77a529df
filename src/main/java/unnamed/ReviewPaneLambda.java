/*
 * The body of a composable that renders one review post as a card through
 * CommunityPostCardParts.postCard. Kind 0 takes a PostEntry list item, and any other kind takes a
 * bare Post. Both kinds remember three action callbacks keyed on onSelect and the item, a state
 * callback keyed on the item and tied to expandedState, and a constant id mapper, then pass all of
 * them to the card. When Compose reports that nothing has changed, the body is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ReviewPaneLambda implements Function2 {
    /**
     * This is a PostEntry for kind 0 and a Post for any other kind; a mismatch fails with
     * ClassCastException in invoke.
     */
    public final Object item;
    /**
     * onSelect is handed to every action lambda and, together with the item, decides when those
     * lambdas are rebuilt.
     */
    public final Function1 onSelect;
    /**
     * The state callback captures expandedState, but it is not a remember key, so a new state
     * object on its own does not rebuild that callback.
     */
    public final MutableState expandedState;
    public final int kind;

    public ReviewPaneLambda(Object item, Function1 onSelect, MutableState expandedState, int kind) {
        this.kind = kind;
        this.item = item;
        this.onSelect = onSelect;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                PostListItem listItem = (PostListItem) this.item;
                // When the low two bits equal 2, the inputs are unchanged and the composer may
                // skip to the group end. Bit 0 is passed as the flag that forces execution.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Trace events are recorded only while a trace is running. This start is
                    // matched by the traceEventEnd after the card.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1170378703, intValue, -1, "com.rentalio.anime.ui.community.ReviewPane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:3045)");
                    }
                    Post post = ((PostEntry) listItem).post;
                    Function1 onSelect = this.onSelect;
                    // Each remember slot is read in this fixed order, so the three actions, the
                    // state callback and the mapper must keep their order between compositions. A
                    // slot is rebuilt when onSelect changes, when the item is a different
                    // instance, or when the slot still holds Empty on first composition.
                    // ItemActionLambda kinds 0, 1 and 2 supply the three actions.
                    boolean firstChanged = composer.changed(onSelect) | composer.changedInstance(listItem);
                    Object firstRemembered = composer.rememberedValue();
                    if (firstChanged || firstRemembered == Composer.Companion.getEmpty()) {
                        firstRemembered = new ItemActionLambda(onSelect, listItem, 0);
                        composer.updateRememberedValue(firstRemembered);
                    }
                    Function0 firstAction = (Function0) firstRemembered;
                    boolean secondChanged = composer.changed(onSelect) | composer.changedInstance(listItem);
                    Object secondRemembered = composer.rememberedValue();
                    if (secondChanged || secondRemembered == Composer.Companion.getEmpty()) {
                        secondRemembered = new ItemActionLambda(onSelect, listItem, 1);
                        composer.updateRememberedValue(secondRemembered);
                    }
                    Function0 secondAction = (Function0) secondRemembered;
                    boolean thirdChanged = composer.changed(onSelect) | composer.changedInstance(listItem);
                    Object thirdRemembered = composer.rememberedValue();
                    if (thirdChanged || thirdRemembered == Composer.Companion.getEmpty()) {
                        thirdRemembered = new ItemActionLambda(onSelect, listItem, 2);
                        composer.updateRememberedValue(thirdRemembered);
                    }
                    Function0 thirdAction = (Function0) thirdRemembered;
                    // The state callback is keyed on the item alone, so a new onSelect keeps the
                    // existing callback.
                    boolean stateChanged = composer.changedInstance(listItem);
                    Object stateRemembered = composer.rememberedValue();
                    if (stateChanged || stateRemembered == Composer.Companion.getEmpty()) {
                        stateRemembered = new ItemStateLambda(5, listItem, this.expandedState);
                        composer.updateRememberedValue(stateRemembered);
                    }
                    Function1 onStateChange = (Function1) stateRemembered;
                    Object mapperRemembered = composer.rememberedValue();
                    // The mapper has no keys and is created only on first composition.
                    if (mapperRemembered == Composer.Companion.getEmpty()) {
                        mapperRemembered = IdMapper.PRIMARY;
                        composer.updateRememberedValue(mapperRemembered);
                    }
                    // Nulls, false and zeros fill the card's remaining parameters, and the three
                    // trailing ints are passed unchanged.
                    CommunityPostCardParts.postCard(post, firstAction, secondAction, thirdAction, null, false, null, null, null, null, null, 0, onStateChange, (Function1) mapperRemembered, null, 0, null, null, composer, 0, 3072, 249840);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When the body is skipped, skipToGroupEnd leaves the card already emitted in
                    // place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                Post post2 = (Post) this.item;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1827411114, intValue2, -1, "com.rentalio.anime.ui.community.ReviewPane.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityScreen.kt:2977)");
                    }
                    Function1 onSelect2 = this.onSelect;
                    // Here changed compares the post by equality rather than by instance, so an
                    // equal but new Post keeps the remembered lambdas. PostActionLambda kinds 4, 5
                    // and 6 supply the actions, and IdMapper.SECONDARY supplies the mapper.
                    boolean firstChanged2 = composer2.changed(onSelect2) | composer2.changed(post2);
                    Object firstRemembered2 = composer2.rememberedValue();
                    if (firstChanged2 || firstRemembered2 == Composer.Companion.getEmpty()) {
                        firstRemembered2 = new PostActionLambda(onSelect2, post2, 4);
                        composer2.updateRememberedValue(firstRemembered2);
                    }
                    Function0 firstAction2 = (Function0) firstRemembered2;
                    boolean secondChanged2 = composer2.changed(onSelect2) | composer2.changed(post2);
                    Object secondRemembered2 = composer2.rememberedValue();
                    if (secondChanged2 || secondRemembered2 == Composer.Companion.getEmpty()) {
                        secondRemembered2 = new PostActionLambda(onSelect2, post2, 5);
                        composer2.updateRememberedValue(secondRemembered2);
                    }
                    Function0 secondAction2 = (Function0) secondRemembered2;
                    boolean thirdChanged2 = composer2.changed(onSelect2) | composer2.changed(post2);
                    Object thirdRemembered2 = composer2.rememberedValue();
                    if (thirdChanged2 || thirdRemembered2 == Composer.Companion.getEmpty()) {
                        thirdRemembered2 = new PostActionLambda(onSelect2, post2, 6);
                        composer2.updateRememberedValue(thirdRemembered2);
                    }
                    Function0 thirdAction2 = (Function0) thirdRemembered2;
                    boolean stateChanged2 = composer2.changed(post2);
                    Object stateRemembered2 = composer2.rememberedValue();
                    if (stateChanged2 || stateRemembered2 == Composer.Companion.getEmpty()) {
                        stateRemembered2 = new ItemStateLambda(6, post2, this.expandedState);
                        composer2.updateRememberedValue(stateRemembered2);
                    }
                    Function1 onStateChange2 = (Function1) stateRemembered2;
                    Object mapperRemembered2 = composer2.rememberedValue();
                    if (mapperRemembered2 == Composer.Companion.getEmpty()) {
                        mapperRemembered2 = IdMapper.SECONDARY;
                        composer2.updateRememberedValue(mapperRemembered2);
                    }
                    CommunityPostCardParts.postCard(post2, firstAction2, secondAction2, thirdAction2, null, false, null, null, null, null, null, 0, onStateChange2, (Function1) mapperRemembered2, null, 0, null, null, composer2, 0, 3072, 249840);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

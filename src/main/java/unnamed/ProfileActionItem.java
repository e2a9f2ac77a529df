/*
 * Supplies the content of two single items in a user profile's lazy list. Each item is a StatusRow
 * showing the stored message, with a remembered ProfileLoadAction as its callback. Both branches
 * read messageState and check the same nine inputs for changes. They differ only in the kind
 * handed to ProfileLoadAction, 3 or 2, and in their trace key. The items, paging, loading and
 * error states are not read here; they are only passed through to the action.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileActionItem implements Function3 {
    /**
     * 0 selects the branch that builds ProfileLoadAction kind 3. Every other value takes the
     * branch that builds kind 2.
     */
    public final int kind;
    public final MutableState itemsState;
    public final CoroutineScope scope;
    public final String userId;
    public final MutableState pageState;
    public final MutableState hasMoreState;
    public final MutableState messageState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final Context context;

    /**
     * Parameter order differs from field order: scope comes first, context fourth and kind last.
     */
    public ProfileActionItem(CoroutineScope coroutineScopeProvider, MutableState mutableState, String str, Context context, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.kind = i;
        this.itemsState = mutableState;
        this.scope = coroutineScopeProvider;
        this.userId = str;
        this.pageState = mutableState2;
        this.hasMoreState = mutableState3;
        this.messageState = mutableState4;
        this.loadingState = mutableState5;
        this.errorState = mutableState6;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // This int carries the changed flags that shouldExecute and tracing use.
                int intValue = ((Number) obj3).intValue();
                // Throws when the item scope is null, even though the scope is otherwise unused.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // With the mask 17, only a flags value of 16 lets the composer skip the row.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(242306338, intValue, -1, "com.rentalio.anime.ui.community.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileScreen.kt:417)");
                    }
                    // Kept in a local because it is both read for the text and passed to the
                    // action.
                    MutableState messageState = this.messageState;
                    // Reading the state during composition makes this item recompose when the
                    // message changes. A null message shows as an empty string.
                    String message = (String) messageState.getValue();
                    if (message == null) {
                        message = "";
                    }
                    MutableState itemsState = this.itemsState;
                    CoroutineScope scope = this.scope;
                    String userId = this.userId;
                    MutableState pageState = this.pageState;
                    MutableState hasMoreState = this.hasMoreState;
                    MutableState loadingState = this.loadingState;
                    MutableState errorState = this.errorState;
                    Context context = this.context;
                    // The non-short-circuit | keeps all nine changed calls running on every pass,
                    // so each stored comparison value stays in step. Scope and context are
                    // compared by instance.
                    boolean changed = composer.changed(itemsState) | composer.changedInstance(scope) | composer.changed(userId) | composer.changed(pageState) | composer.changed(hasMoreState) | composer.changed(messageState) | composer.changed(loadingState) | composer.changed(errorState) | composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks the first composition, when nothing has been remembered yet.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // Rebuilt only when one of the nine inputs changes. Otherwise the same
                        // instance is reused, so StatusRow gets a stable callback.
                        ProfileLoadAction action = new ProfileLoadAction(scope, itemsState, userId, context, pageState, hasMoreState, messageState, loadingState, errorState, 3);
                        composer.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    UserProfileComposables.StatusRow(message, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the row composed on the previous pass.
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Draws the same row as kind 0, but builds the action with kind 2 and traces it
                // under a separate key.
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(275817323, intValue, -1, "com.rentalio.anime.ui.community.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileScreen.kt:456)");
                    }
                    MutableState messageState = this.messageState;
                    String message = (String) messageState.getValue();
                    if (message == null) {
                        message = "";
                    }
                    MutableState itemsState = this.itemsState;
                    CoroutineScope scope = this.scope;
                    String userId = this.userId;
                    MutableState pageState = this.pageState;
                    MutableState hasMoreState = this.hasMoreState;
                    MutableState loadingState = this.loadingState;
                    MutableState errorState = this.errorState;
                    Context context = this.context;
                    // Runs the same nine-input check as the first branch.
                    boolean changed = composer.changed(itemsState) | composer.changedInstance(scope) | composer.changed(userId) | composer.changed(pageState) | composer.changed(hasMoreState) | composer.changed(messageState) | composer.changed(loadingState) | composer.changed(errorState) | composer.changedInstance(context);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        ProfileLoadAction action = new ProfileLoadAction(scope, itemsState, userId, context, pageState, hasMoreState, messageState, loadingState, errorState, 2);
                        composer.updateRememberedValue(action);
                        rememberedValue = action;
                    }
                    UserProfileComposables.StatusRow(message, (Function0) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

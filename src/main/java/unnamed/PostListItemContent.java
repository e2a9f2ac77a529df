/*
 * Item content lambda for a lazy list of comments: for each index it looks up the Comment, builds
 * or reuses the callbacks that row needs, and draws the row with ReplyBlock. Callbacks are cached
 * in the composer's remembered slots, and each is rebuilt only when one of the inputs it is keyed
 * on reports a change, so unchanged rows keep the same callback instances across recompositions.
 * The captured states are shared with the enclosing screen: selecting a comment writes its text
 * into selectedComment, and the highlighted id is read on every run.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Each field is captured once from the screen and read only inside invoke; the MutableState fields
 * are the screen's own state holders.
 */
public final class PostListItemContent implements Function4 {
    public final List comments;
    public final MutableState selectedComment;
    public final MutableState inputState;
    public final Context context;
    public final boolean isLoggedIn;
    public final Function0 onRequireLogin;
    public final MutableState replyTargetState;
    public final CoroutineScope scope;
    public final WindowInsets windowInsets;
    public final Density density;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState imeState;
    public final MutableState submittingState;
    public final Function1 onUserClick;
    public final Function1 onImageClick;
    public final Function1 onLinkClick;
    public final Map extras;
    public final FocusRequester focusRequester;
    public final MutableState menuState;
    public final MutableState selectionState;
    public final MutableState highlightedId;

    public PostListItemContent(List comments, MutableState selectedComment, MutableState inputState, Context context, boolean isLoggedIn, Function0 onRequireLogin, MutableState replyTargetState, CoroutineScope scope, WindowInsets windowInsets, Density density, FocusManager focusManager, SoftwareKeyboardController keyboardController, MutableState imeState, MutableState submittingState, Function1 onUserClick, Function1 onImageClick, Function1 onLinkClick, Map extras, FocusRequester focusRequester, MutableState menuState, MutableState selectionState, MutableState highlightedId) {
        this.comments = comments;
        this.selectedComment = selectedComment;
        this.inputState = inputState;
        this.context = context;
        this.isLoggedIn = isLoggedIn;
        this.onRequireLogin = onRequireLogin;
        this.replyTargetState = replyTargetState;
        this.scope = scope;
        this.windowInsets = windowInsets;
        this.density = density;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.imeState = imeState;
        this.submittingState = submittingState;
        this.onUserClick = onUserClick;
        this.onImageClick = onImageClick;
        this.onLinkClick = onLinkClick;
        this.extras = extras;
        this.focusRequester = focusRequester;
        this.menuState = menuState;
        this.selectionState = selectionState;
        this.highlightedId = highlightedId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // dirty collects the change flags for the two real parameters, the item scope and the
        // index.
        int dirty;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // When the caller left a parameter's bits clear (mask 6 for the scope, 48 for the index),
        // the composer is asked directly: 4 or 32 mark the parameter as changed, 2 or 16 as
        // unchanged.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146; when it is skipped, skipToGroupEnd
        // keeps this row's earlier output.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must be a valid position in comments, or get throws.
            Comment comment = (Comment) this.comments.get(intValue);
            // The replace group must be closed by endReplaceGroup on the same path. The remembered
            // slots below are read in a fixed order, so adding a slot conditionally or reordering
            // them would pair a callback with another one's cached value.
            composer.startReplaceGroup(1770459748);
            MutableState selected = this.selectedComment;
            boolean selectChanged = composer.changed(selected) | composer.changedInstance(comment);
            Object selectAction = composer.rememberedValue();
            // Keyed on the selected-comment state and the comment instance, so a row that now
            // shows another comment gets a fresh action; case 14 of LambdaAction writes the
            // comment's text into selectedComment.
            if (selectChanged || selectAction == Composer.Companion.getEmpty()) {
                selectAction = new LambdaAction(14, comment, selected);
                composer.updateRememberedValue(selectAction);
            }
            Function0 function0 = (Function0) selectAction;
            MutableState input = this.inputState;
            boolean inputChanged = composer.changed(input);
            Context ctx = this.context;
            boolean contextChanged = inputChanged | composer.changedInstance(ctx);
            boolean loggedIn = this.isLoggedIn;
            boolean loginChanged = contextChanged | composer.changed(loggedIn);
            Function0 requireLogin = this.onRequireLogin;
            boolean callbackChanged = loginChanged | composer.changed(requireLogin) | composer.changed(this.replyTargetState);
            CoroutineScope coroutineScope = this.scope;
            // The keyboard and focus handler is keyed on the input, context, login flag, login
            // callback, reply target, scope, insets, density, focus manager, keyboard controller
            // and ime state, so a change to any of them replaces it.
            boolean layoutChanged = callbackChanged | composer.changedInstance(coroutineScope) | composer.changed(this.windowInsets) | composer.changed(this.density) | composer.changedInstance(this.focusManager) | composer.changed(this.keyboardController);
            MutableState ime = this.imeState;
            boolean keyboardChanged = layoutChanged | composer.changed(ime);
            Object keyboardAction = composer.rememberedValue();
            if (keyboardChanged || keyboardAction == Composer.Companion.getEmpty()) {
                FocusTargetHandler keyboardSetupAction = new FocusTargetHandler(this.context, input, this.isLoggedIn, this.onRequireLogin, this.replyTargetState, this.scope, this.windowInsets, this.density, this.focusManager, this.keyboardController, this.focusRequester, ime);
                composer.updateRememberedValue(keyboardSetupAction);
                keyboardAction = keyboardSetupAction;
            }
            Function1 function1 = (Function1) keyboardAction;
            // The submit action has its own keys (login flag, context, login callback, submitting
            // state and scope), so changes that rebuild the keyboard handler above do not rebuild
            // it unless they touch these.
            boolean submitInputsChanged = composer.changed(loggedIn) | composer.changedInstance(ctx) | composer.changed(requireLogin);
            MutableState submitting = this.submittingState;
            boolean submitChanged = submitInputsChanged | composer.changed(submitting) | composer.changedInstance(coroutineScope);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == Composer.Companion.getEmpty()) {
                FocusKeyboardAction submitReplyAction = new FocusKeyboardAction(0, this.scope, this.context, this.onRequireLogin, submitting, this.isLoggedIn);
                composer.updateRememberedValue(submitReplyAction);
                submitAction = submitReplyAction;
            }
            Function1 function12 = (Function1) submitAction;
            Object clearAction = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The menu-clearing callback has no keys: it is created once, bound to menuState, and
            // kept while the row stays in composition.
            if (clearAction == companion.getEmpty()) {
                clearAction = new IndexedLambda(this.menuState, 2);
                composer.updateRememberedValue(clearAction);
            }
            Function1 function13 = (Function1) clearAction;
            // Rebuilt when the login flag, context or login callback change; selectionState is
            // captured at the moment it is built.
            boolean selectorChanged = composer.changed(loggedIn) | composer.changedInstance(ctx) | composer.changed(requireLogin);
            Object selectorAction = composer.rememberedValue();
            if (selectorChanged || selectorAction == companion.getEmpty()) {
                selectorAction = new LoginGatedSelector(loggedIn, ctx, requireLogin, this.selectionState);
                composer.updateRememberedValue(selectorAction);
            }
            Function1 function14 = (Function1) selectorAction;
            // Reading highlightedId here subscribes this row to it, so changing the highlighted id
            // recomposes the rows that are shown.
            String str = (String) this.highlightedId.getValue();
            // The two trailing integers are the changed and default flags for ReplyBlock.
            PostDetailScreenKt.ReplyBlock(comment, function0, function1, function12, function13, function14, this.onUserClick, this.onImageClick, str, this.onLinkClick, this.extras, composer, 12607488, 0);
            composer.endReplaceGroup();
            // Trace start and end are guarded by the same check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

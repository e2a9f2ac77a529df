/*
 * One Function1 class serving two roles in the review screen, chosen by a mode that each
 * constructor fixes. The List constructor sets mode 0, where invoke fills a LazyListScope with one
 * composable row per list element. The Comment2 constructor sets mode 1, where invoke handles a
 * tap on a reply under a root comment. Several fields are typed Object and hold different things
 * per mode: loginState is a State in mode 1 but a Function0 callback in mode 0. The casts in each
 * branch therefore hold only for objects built by the matching constructor.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewScreenLambda implements Function1 {
    /**
     * 0 means list content and any other value means reply handling; the constructors assign only
     * 0 and 1.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ Object input;
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ Object loginState;
    public final /* synthetic */ Object insets;
    public final /* synthetic */ Context context;
    public final /* synthetic */ Object density;
    public final /* synthetic */ MutableState replyState;
    public final /* synthetic */ MutableState replyTarget;
    public final /* synthetic */ MutableState focusState;
    public final /* synthetic */ Object hostState;
    public final /* synthetic */ Object focusManager;
    public final /* synthetic */ Object keyboardController;
    public final /* synthetic */ Object focusRequester;

    /**
     * Builds the reply-tap handler; toaster ends up in hostState and the root comment in input.
     */
    public /* synthetic */ ReviewScreenLambda(Comment2 comment, State loginState, MutableState replyState, MutableState replyTarget, CoroutineScope scope, WindowInsets insets, Density density, FocusManager focusManager, SoftwareKeyboardController keyboardController, FocusRequester focusRequester, MutableState focusState, Context context, PlayerState3 toaster) {
        this.mode = 1;
        this.input = comment;
        this.loginState = loginState;
        this.replyState = replyState;
        this.replyTarget = replyTarget;
        this.scope = scope;
        this.insets = insets;
        this.density = density;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
        this.focusState = focusState;
        this.context = context;
        this.hostState = toaster;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                List list = (List) this.input;
                Function0 firstCallback = (Function0) this.loginState;
                // In mode 0, the fields are reread under their real types before the rows are
                // built.
                Function0 secondCallback = (Function0) this.insets;
                Function0 thirdCallback = (Function0) this.density;
                Function1 itemCallback = (Function1) this.hostState;
                MutableState firstState = (MutableState) this.focusManager;
                MutableState secondState = (MutableState) this.keyboardController;
                MutableState thirdState = (MutableState) this.focusRequester;
                LazyListScope lazyColumn = (LazyListScope) obj;
                // Throws NullPointerException if the receiver scope is null.
                Intrinsics.checkNotNullParameter(lazyColumn, "$this$ReviewList");
                FunctionBox keyFunction = new FunctionBox(13);
                // Items are registered by count only; LazyListScope.items hands the key factory,
                // the content-type factory and the row content an index from 0 until list.size(),
                // and each of them holds the same list.
                lazyColumn.items(list.size(), new ItemKeyFactory(7, keyFunction, list), new ItemTypeFactory(list, 6), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ReviewListContent(list, this.scope, firstCallback, secondCallback, this.context, thirdCallback, this.replyState, this.replyTarget, this.focusState, itemCallback, firstState, secondState, thirdState)));
                return KotlinUnit.INSTANCE;
            }
            default: {
                Comment2 root = (Comment2) this.input;
                State loginState2 = (State) this.loginState;
                WindowInsets insets2 = (WindowInsets) this.insets;
                Density density3 = (Density) this.density;
                FocusManager focusManager2 = (FocusManager) this.focusManager;
                SoftwareKeyboardController keyboardController2 = (SoftwareKeyboardController) this.keyboardController;
                FocusRequester focusRequester2 = (FocusRequester) this.focusRequester;
                PlayerState3 toaster = (PlayerState3) this.hostState;
                Comment2 target = (Comment2) obj;
                Intrinsics.checkNotNullParameter(target, "reply");
                // The login state is read at tap time, so a login completed after this lambda was
                // built still counts.
                AuthState authState = (AuthState) loginState2.getValue();
                MutableState replyState = this.replyState;
                MutableState replyTarget = this.replyTarget;
                CoroutineScope scope = this.scope;
                MutableState focusState = this.focusState;
                Context context = this.context;
                // Only a user with a token may reply: the tapped reply becomes the reply target,
                // and the root comment's id, not the tapped reply's, becomes the thread id before
                // the input is focused.
                if (authState.hasToken()) {
                    replyState.setValue(target);
                    String rootCommentId = root.id;
                    replyTarget.setValue(rootCommentId);
                    CommentComposablesKt.launchInputFocusHandling(scope, insets2, density3, focusManager2, keyboardController2, focusRequester2, focusState);
                } else {
                    // Without a token, the user gets a toast asking them to log in before
                    // replying, and no reply state changes.
                    CommentComposablesKt.showToastAndDismiss(context, toaster, "登录后才能回复评论");
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }

    /**
     * Builds the list-content lambda; the three callbacks and three extra states are parked in
     * fields named for mode 1, matching the casts in case 0.
     */
    public /* synthetic */ ReviewScreenLambda(List list, CoroutineScope scope, Function0 firstCallback, Function0 secondCallback, Context context, Function0 thirdCallback, MutableState replyState, MutableState replyTarget, MutableState focusState, Function1 itemCallback, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.mode = 0;
        this.input = list;
        this.scope = scope;
        this.loginState = firstCallback;
        this.insets = secondCallback;
        this.context = context;
        this.density = thirdCallback;
        this.replyState = replyState;
        this.replyTarget = replyTarget;
        this.focusState = focusState;
        this.hostState = itemCallback;
        this.focusManager = firstState;
        this.keyboardController = secondState;
        this.focusRequester = thirdState;
    }
}

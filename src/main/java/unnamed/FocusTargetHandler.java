/*
 * Callback that takes a Comment target. When two checks pass, it stores the comment as the reply
 * target and starts input focus handling. PostDetailScreenKt.checkNotLocked runs first against
 * visibleState. Only if it passes does checkLogin run, with the enabled flag, the onFocus callback
 * and the reply-login string resource. On success, textState receives the comment and
 * CommentComposablesKt.launchInputFocusHandling receives the scope, insets, density, focus
 * manager, keyboard controller, requester and focusedState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusTargetHandler implements Function1 {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState textState;
    public final Density density;
    public final boolean enabled;
    public final Function0 onFocus;
    public final WindowInsets insets;
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final FocusRequester focusRequester;
    public final MutableState focusedState;
    public final MutableState visibleState;

    /**
     * The argument order differs from the field order. The first MutableState becomes
     * visibleState, the second textState and the third focusedState.
     */
    public FocusTargetHandler(Context context, MutableState mutableState, boolean z, Function0 function0, MutableState mutableState2, CoroutineScope coroutineScopeProvider, WindowInsets windowInsets, Density density, FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, FocusRequester focusRequester, MutableState mutableState3) {
        this.context = context;
        this.visibleState = mutableState;
        this.enabled = z;
        this.onFocus = function0;
        this.textState = mutableState2;
        this.scope = coroutineScopeProvider;
        this.insets = windowInsets;
        this.density = density;
        this.focusManager = focusManager;
        this.keyboardController = softwareKeyboardController;
        this.focusRequester = focusRequester;
        this.focusedState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        Comment comment = (Comment) obj;
        // A null target throws here, before either check runs.
        Intrinsics.checkNotNullParameter(comment, "target");
        // Because of the &&, a failed lock check skips the login check entirely, and nothing is
        // stored.
        if (PostDetailScreenKt.checkNotLocked(this.context, this.visibleState) && PostDetailScreenKt.checkLogin(this.enabled, this.context, this.onFocus, com.shell.guard.R.string.community_reply_login)) {
            this.textState.setValue(comment);
            CommentComposablesKt.launchInputFocusHandling(this.scope, this.insets, this.density, this.focusManager, this.keyboardController, this.focusRequester, this.focusedState);
        }
        return KotlinUnit.INSTANCE;
    }
}

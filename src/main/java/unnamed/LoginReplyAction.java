/*
 * Handler for a reply action that checks login first and, only if that check passes, starts focus
 * handling for the reply input. The check gets the login flag, the context, the login callback and
 * a string resource for the login prompt. The focus step gets the scope, window insets, density,
 * focus manager, keyboard controller, focus requester and input state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LoginReplyAction implements Function0 {
    public final Context context;
    public final WindowInsets insets;
    public final MutableState inputState;
    public final boolean isLoggedIn;
    public final Function0 onLogin;
    public final CoroutineScope viewModel;
    public final FocusManager focusManager;
    public final Density density;
    public final SoftwareKeyboardController keyboardController;
    public final FocusRequester focusRequester;

    public LoginReplyAction(boolean isLoggedIn, Context context, Function0 onLogin, CoroutineScope viewModel, WindowInsets insets, Density density, FocusManager focusManager, SoftwareKeyboardController keyboardController, FocusRequester focusRequester, MutableState inputState) {
        this.isLoggedIn = isLoggedIn;
        this.context = context;
        this.onLogin = onLogin;
        this.viewModel = viewModel;
        this.insets = insets;
        this.density = density;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.focusRequester = focusRequester;
        this.inputState = inputState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // When checkLogin returns false nothing else happens here, and no focus or keyboard change
        // is made. Any prompt shown in that case comes from checkLogin itself.
        if (PostDetailScreenKt.checkLogin(this.isLoggedIn, this.context, this.onLogin, com.shell.guard.R.string.community_reply_login)) {
            CommentComposablesKt.launchInputFocusHandling(this.viewModel, this.insets, this.density, this.focusManager, this.keyboardController, this.focusRequester, this.inputState);
        }
        return KotlinUnit.INSTANCE;
    }
}

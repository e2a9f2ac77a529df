/*
 * A no-argument callback that gates one input action behind three PostDetailScreenKt checks on the
 * captured context and loginState. When all three pass, it clears replyState and starts
 * CommentComposablesKt.launchInputFocusHandling with the captured Compose helpers. The fields only
 * hold what was captured when the callback was built, and invoke returns Unit whatever the
 * outcome.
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

public final class ReplyLoginAction implements Function0 {
   public final Context context;
   public final MutableState loginState;
   public final boolean requiresLogin;
   public final Function0 onLoginSuccess;
   public final MutableState replyState;
   public final CoroutineScope coroutineScope;
   public final WindowInsets windowInsets;
   public final Density density;
   public final FocusManager focusManager;
   public final SoftwareKeyboardController keyboardController;
   public final FocusRequester focusRequester;
   public final MutableState focusedState;

   public ReplyLoginAction(Context context, MutableState loginState, boolean requiresLogin, Function0 onLoginSuccess, MutableState replyState, CoroutineScope coroutineScope, WindowInsets windowInsets, Density density, FocusManager focusManager, SoftwareKeyboardController keyboardController, FocusRequester focusRequester, MutableState focusedState) {
      this.context = context;
      this.loginState = loginState;
      this.requiresLogin = requiresLogin;
      this.onLoginSuccess = onLoginSuccess;
      this.replyState = replyState;
      this.coroutineScope = coroutineScope;
      this.windowInsets = windowInsets;
      this.density = density;
      this.focusManager = focusManager;
      this.keyboardController = keyboardController;
      this.focusRequester = focusRequester;
      this.focusedState = focusedState;
   }

   @Override
   public final Object invoke() {
      Context context = this.context;
      MutableState loginState = this.loginState;
      // The checks run in order with short-circuit &&, so a failed pending or lock check skips the
      // login check; checkLogin receives requiresLogin, onLoginSuccess and the
      // community_reply_login string.
      if (PostDetailScreenKt.checkNotPending(context, loginState) && PostDetailScreenKt.checkNotLocked(context, loginState) && PostDetailScreenKt.checkLogin(this.requiresLogin, context, this.onLoginSuccess, com.shell.guard.R.string.community_reply_login)) {
         // replyState is set to null before the focus handling is started in coroutineScope.
         this.replyState.setValue(null);
         CommentComposablesKt.launchInputFocusHandling(this.coroutineScope, this.windowInsets, this.density, this.focusManager, this.keyboardController, this.focusRequester, this.focusedState);
      }

      return KotlinUnit.INSTANCE;
   }
}

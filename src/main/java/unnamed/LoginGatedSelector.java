/*
 * Item callback that records a chosen comment only after a login check. invoke passes the captured
 * login flag, context and login-required callback to PostDetailScreenKt.checkLogin along with the
 * report-login string resource. It stores the comment in the shared selectedComment state only
 * when that check returns true.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoginGatedSelector implements Function1 {
    public final Context context;
    public final boolean isLoggedIn;
    public final Function0 onLoginRequired;
    public final MutableState selectedComment;

    public LoginGatedSelector(boolean isLoggedIn, Context context, Function0 onLoginRequired, MutableState selectedComment) {
        this.isLoggedIn = isLoggedIn;
        this.context = context;
        this.onLoginRequired = onLoginRequired;
        this.selectedComment = selectedComment;
    }

    @Override
    public final Object invoke(Object obj) {
        Comment item = (Comment) obj;
        Function0 onLoginRequired = this.onLoginRequired;
        // When checkLogin returns false, selectedComment keeps its previous value and invoke still
        // returns Unit.
        if (PostDetailScreenKt.checkLogin(this.isLoggedIn, this.context, onLoginRequired, com.shell.guard.R.string.community_report_login)) {
            this.selectedComment.setValue(item);
        }
        return KotlinUnit.INSTANCE;
    }
}

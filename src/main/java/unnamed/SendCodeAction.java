/*
 * Handler that validates the email held in emailState and starts a send coroutine. Both kinds
 * first clear the error and message states, then either put an error text into errorState or set
 * the countdown to 60 and launch the send in the given scope. kind 0 sends through SendCodeLambda;
 * any other kind sends through sendVerificationCodeCoroutine.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SendCodeAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MutableState messageState;
    public final MutableState emailState;
    public final MutableIntState countdownState;
    public final Context context;

    public SendCodeAction(int kind, CoroutineScope coroutineScope, Context context, MutableIntState countdownState, MutableState errorState, MutableState messageState, MutableState emailState) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.errorState = errorState;
        this.messageState = messageState;
        this.emailState = emailState;
        this.countdownState = countdownState;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState error = this.errorState;
                error.setValue(null);
                MutableState message = this.messageState;
                message.setValue(null);
                MutableState email = this.emailState;
                // The check only asks for a non-blank value containing @: "a@b" passes, while "
                // " and "abc" fail, set the error and launch nothing.
                if (StringsKt.isBlank((String) email.getValue()) || !StringsKt.contains((String) email.getValue(), "@", false)) {
                    error.setValue("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1");
                } else {
                    MutableIntState countdown = this.countdownState;
                    // The countdown is set on the calling thread before launch, so it changes at
                    // once even if the launched work fails later.
                    countdown.setIntValue(60);
                    // The lambda ignores its scope argument and passes the captured context and
                    // states to SendCodeLambda, which runs with the launch's continuation.
                    Function2 sendCode = (coroutineScope, continuation) -> new SendCodeLambda(context, email, error, countdown).invoke((Continuation) continuation);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sendCode);
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                MutableState error = this.errorState;
                error.setValue(null);
                MutableState message = this.messageState;
                message.setValue(null);
                MutableState email = this.emailState;
                if (StringsKt.isBlank((String) email.getValue()) || !StringsKt.contains((String) email.getValue(), "@", false)) {
                    error.setValue("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u90ae\u7bb1");
                } else {
                    MutableIntState countdown = this.countdownState;
                    countdown.setIntValue(60);
                    // Same flow as kind 0, with the send done by sendVerificationCodeCoroutine
                    // instead of SendCodeLambda.
                    Function2 sendCode = (coroutineScope, continuation) -> SendVerificationCodeCoroutineKt.sendVerificationCodeCoroutine(context, email, error, countdown, (Continuation) continuation);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sendCode);
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

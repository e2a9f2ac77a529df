/*
 * Click handler behind three forms that share one flow: it clears the error and info messages,
 * checks the entered text, sets loading to true and launches a coroutine in the captured scope to
 * do the work. Variant 0 submits a verification code, variant 1 a nickname, and any other variant
 * starts an avatar upload without checking the input. The launched jobs receive loading,
 * resultState and errorText; infoText is only cleared here.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ClickActionLambda2 implements Function0 {

	public final int variant;
	public final CoroutineScope scope;
	public final MutableState errorText;
	public final MutableState infoText;
	public final MutableState inputText;
	public final MutableState loading;
	public final Context context;
	public final MutableState resultState;

	public ClickActionLambda2(CoroutineScope scope, MutableState errorText, MutableState infoText, MutableState inputText, MutableState loading, Context context, MutableState resultState, int variant) {
		this.variant = variant;
		this.scope = scope;
		this.errorText = errorText;
		this.infoText = infoText;
		this.inputText = inputText;
		this.loading = loading;
		this.context = context;
		this.resultState = resultState;
	}

	@Override
	public final Object invoke() {
		int variant = this.variant;
		Context context = this.context;
		MutableState loading = this.loading;
		MutableState inputText = this.inputText;
		MutableState resultState = this.resultState;
		MutableState errorText = this.errorText;
		switch (variant) {
			case 0: {
				errorText.setValue(null);
				this.infoText.setValue(null);
				// isBlank also rejects whitespace-only input such as three spaces; it sets the
				// error prompt and launches nothing.
				if (StringsKt.isBlank((String)inputText.getValue())) {
					errorText.setValue("请输入验证码");
				} else {
					loading.setValue(Boolean.TRUE);
					// The job gets the inputText state itself rather than a copy of its text, so
					// it reads whatever the state holds when it runs.
					BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new VerifyEmailJob(context, inputText, loading, resultState, errorText).verify((Continuation) continuation));
				}
				return Unit.INSTANCE;
			}
			case 1: {
				errorText.setValue(null);
				this.infoText.setValue(null);
				// Trimmed once at click time: " ab " becomes "ab", and an all-space entry trims to
				// length 0 and is rejected.
				String str = StringsKt.trim((String)inputText.getValue()).toString();
				if (str.length() == 0) {
					errorText.setValue("请填写昵称");
				} else {
					loading.setValue(Boolean.TRUE);
					BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> new NicknameUpdater(str, context, loading, resultState, errorText).save((Continuation) continuation));
				}
				return Unit.INSTANCE;
			}
		}
		// Reached for every variant other than 0 and 1, with no emptiness check, so an empty
		// trimmed string still goes to uploadAvatar.
		errorText.setValue(null);
		this.infoText.setValue(null);
		String str = StringsKt.trim((String)inputText.getValue()).toString();
		loading.setValue(Boolean.TRUE);
		BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (coroutineScope, continuation) -> AvatarUploadLambdaKt.uploadAvatar(str, context, loading, resultState, errorText, (Continuation) continuation));
		return Unit.INSTANCE;
	}
}

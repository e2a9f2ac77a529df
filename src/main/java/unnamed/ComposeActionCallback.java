/*
 * No-argument click callback for Compose that runs one of three actions, chosen by the constructor
 * that built it. Each branch first resets a piece of Compose state. It then either launches a
 * coroutine in the captured scope or passes the captured values to UserActions. The fields are
 * shared by all modes with different types, so subject and payload are cast in each branch. Mode 0
 * holds a MutableState and a String, mode 1 a UserBrief and a Function0, and mode 2 a Function0
 * and a String.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeActionCallback implements Function0 {
	// Selects which action invoke() runs; set by the constructor used.
	public final int mode;
	public final MutableState primaryState;
	public final boolean flag;
	public final Context context;
	public final Object subject;
	public final CoroutineScope scope;
	public final MutableState secondState;
	public final MutableState thirdState;
	public final Object payload;

	@Override public final Object invoke() {
		switch (mode) {
			case 0: {
				MutableState subject = (MutableState) this.subject;
				String payload = (String) this.payload;
				boolean flag = this.flag;
				MutableState primaryState = this.primaryState;
				// When flag is true, only primaryState is cleared and no task is launched.
				if (flag) {
					primaryState.setValue(null);
				} else {
					// The second and third states are cleared and subject is marked loading before
					// the launch, so earlier values are gone before ProfileLoadTask starts; the
					// task receives subject, primaryState, secondState and payload.
					MutableState secondState = this.secondState;
					secondState.setValue(null);
					thirdState.setValue(null);
					LoadingStates.setLoading(subject, true);
					ProfileLoadTask task = new ProfileLoadTask(null, context, subject, primaryState, secondState, payload);
					// Launched in the captured scope with no extra context and the default start,
					// so invoke() returns without waiting for the task.
					BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
				}
				return KotlinUnit.INSTANCE;
			}
			case 1: {
				UserBrief user = (UserBrief) this.subject;
				Function0 action = (Function0) this.payload;
				// primaryState is cleared before the user action runs, so it is already null when
				// UserActions receives the other values.
				this.primaryState.setValue(null);
				UserActions.runUserAction(this.flag, context, action, scope, this.secondState, thirdState, user);
				break;
			}
			default: {
				Function0 action = (Function0) this.subject;
				String payload = (String) this.payload;
				Boolean value = Boolean.FALSE;
				// This branch sets primaryState to false rather than null, unlike the other two
				// branches.
				this.primaryState.setValue(value);
				UserActions.runAction(this.flag, context, action, scope, this.secondState, thirdState, payload);
				break;
			}
		}
		return KotlinUnit.INSTANCE;
	}

	public ComposeActionCallback(MutableState primaryState, boolean flag, Context context, Function0 subject, CoroutineScope scope, MutableState secondState, MutableState thirdState, String payload) {
		this.mode = 2;
		this.primaryState = primaryState;
		this.flag = flag;
		this.context = context;
		this.subject = subject;
		this.scope = scope;
		this.secondState = secondState;
		this.thirdState = thirdState;
		this.payload = payload;
	}

	/**
	 * Builds mode 0; subject must be the MutableState that gets marked loading, and payload the
	 * String passed to ProfileLoadTask.
	 */
	public ComposeActionCallback(boolean flag, CoroutineScope scope, MutableState primaryState, MutableState secondState, MutableState thirdState, MutableState subject, String payload, Context context) {
		this.mode = 0;
		this.flag = flag;
		this.scope = scope;
		this.primaryState = primaryState;
		this.secondState = secondState;
		this.thirdState = thirdState;
		this.subject = subject;
		this.payload = payload;
		this.context = context;
	}

	/**
	 * Builds mode 1; the UserBrief goes in subject and the action in payload, the reverse of the
	 * mode 2 layout.
	 */
	public ComposeActionCallback(UserBrief subject, MutableState primaryState, boolean flag, Context context, Function0 payload, CoroutineScope scope, MutableState secondState, MutableState thirdState) {
		this.mode = 1;
		this.subject = subject;
		this.primaryState = primaryState;
		this.flag = flag;
		this.context = context;
		this.payload = payload;
		this.scope = scope;
		this.secondState = secondState;
		this.thirdState = thirdState;
	}
}

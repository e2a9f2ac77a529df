/*
 * Lifecycle observer with two behaviours, chosen by the constructor. Mode 0 maps each event
 * through a switch table: one case marks the screen active, reapplies system bar hiding from the
 * source state, sets a flag and bumps a counter, and another case marks it inactive. Mode 1 reacts
 * only to ON_RESUME. It launches ResumePromptTask in the captured scope when no prompt is held,
 * launchId differs from the last invite time, the server config is valid and no prompt is already
 * showing. Fields are shared by both modes with different types and are cast in each branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.rentalio.anime.LanercApp;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleResumeObserver implements LifecycleEventObserver {
	// 0 tracks the player's foreground state, 1 checks for a prompt on resume.
	public final int mode;
	public final Object source;
	public final MutableState activeState;
	// The Activity in mode 0, the View in mode 1.
	public final KeyEvent.Callback host;
	public final MutableState otherState;
	public final Object extra;
	@Override public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
		switch (this.mode) {
			case 0: {
				State source = (State) this.source;
				MutableState activeState = this.activeState;
				Activity activity = (Activity) this.host;
				MutableState otherState = this.otherState;
				MutableIntState counter = (MutableIntState) this.extra;
				Intrinsics.checkNotNullParameter(owner, "<unused var>");
				Intrinsics.checkNotNullParameter(event, "e");
				switch (SwitchMaps.$SwitchMap$unnamed$Phase[event.ordinal()]) {
					case 2:
						activeState.setValue(Boolean.TRUE);
						// The bars are hidden again from the current source value each time this
						// case runs, not only on the first pass.
						PlayerScreenKt.setSystemBarsHidden(activity, (Boolean) source.getValue());
						PlayerScreenKt.setFlag(otherState, true);
						// Rises by one each time this case runs, so repeated passes are counted; 0
						// becomes 1 on the first.
						counter.setIntValue(counter.getIntValue() + 1);
						break;
					case 3:
						activeState.setValue(Boolean.FALSE);
						break;
					default:
						break;
				}
				return;
			}
			default: {
				CoroutineScope scope = (CoroutineScope) this.source;
				MutableState promptState = this.activeState;
				View view = (View) this.host;
				Context context = (Context) this.extra;
				MutableState otherState = this.otherState;
				Intrinsics.checkNotNullParameter(owner, "<unused var>");
				Intrinsics.checkNotNullParameter(event, "event");
				// Other events, and ON_RESUME while a prompt value is still held, do nothing.
				if (event == Lifecycle.Event.ON_RESUME && (ButtonContent) promptState.getValue() == null) {
					int launchCount = LanercApp.launchCount;
					long launchId = LanercApp.launchId;
					// An equal launch id skips the prompt, and so does an invalid server config or
					// a prompt that is already showing.
					if (launchId != RoomInviteDetectorKt.getLastInviteTime() && ServerConfig.isValid()) {
						ResumePromptState state = ResumePromptState.INSTANCE;
						if (!ResumePromptState.isShowing()) {
							BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumePromptTask(view, launchId, context, otherState, promptState, null));
						}
					}
				}
				return;
			}
		}
	}
	/**
	 * Builds mode 1; source is the scope, host the View and extra the Context.
	 */
	public LifecycleResumeObserver(CoroutineScope source, MutableState activeState, View host, Context extra, MutableState otherState) {
		this.mode = 1;
		this.source = source;
		this.activeState = activeState;
		this.host = host;
		this.extra = extra;
		this.otherState = otherState;
	}
	/**
	 * Builds mode 0; host is the Activity and extra the counter.
	 */
	public LifecycleResumeObserver(State source, MutableState activeState, Activity host, MutableState otherState, MutableIntState extra) {
		this.mode = 0;
		this.source = source;
		this.activeState = activeState;
		this.host = host;
		this.otherState = otherState;
		this.extra = extra;
	}
}

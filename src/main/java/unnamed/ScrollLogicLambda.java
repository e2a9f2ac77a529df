/*
 * Zero-argument lambda that forwards the captured Channel to the private sumOrNull lambda body of
 * a Compose gesture class: variant 0 uses MouseWheelScrollingLogic, any other value
 * TrackpadScrollingLogic. It returns whatever that body returns.
 */
package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.Channel;

public final class ScrollLogicLambda implements Function0 {

	public final int variant;

	public final Channel source;

	public ScrollLogicLambda(Channel source, int variant) {
		this.variant = variant;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0: {
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.MouseWheelScrollingLogic", "sumOrNull$lambda$0", this.source);
			}
			default: {
				return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.TrackpadScrollingLogic", "sumOrNull$lambda$0", this.source);
			}
		}
	}
}

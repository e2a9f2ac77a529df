package unnamed;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.TrackpadScrollingLogic;

import kotlin.jvm.functions.Function0;

/**
 * Supplies either the mouse-wheel or the trackpad scrolling logic for the same source.
 */
public final class ScrollLogicLambda implements Function0 {

	public final int variant;

	public final ld source;

	public ScrollLogicLambda(ld source, int variant) {
		this.variant = variant;
		this.source = source;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			case 0: {
				return MouseWheelScrollingLogic.b(this.source);
			}
			// Any variant other than 0 selects the trackpad logic.
			default: {
				return TrackpadScrollingLogic.a(this.source);
			}
		}
	}
}

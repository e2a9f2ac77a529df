package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Restore function for a saved slider state list; mode picks range or single.
 */
@SuppressWarnings("unchecked") public final class SliderStateLambda implements Function1 {
	@Override public final Object invoke(Object p) {
		switch (this.mode) {
			case 0: {
				ThemeMarker onValueChange = this.onValueChange;
				List list = (List) p;
				// The companion is reached through a null cast, so the called member must not read
				// its receiver.
				return ((RangeSliderState.Companion) null).a(this.onValueChangeFinished, onValueChange, list);
			}
			default: {
				ThemeMarker onValueChange = this.onValueChange;
				List list = (List) p;
				return ((SliderState.Companion) null).a(this.onValueChangeFinished, onValueChange, list);
			}
		}
	}
	public SliderStateLambda(Function0 onValueChangeFinished, ThemeMarker onValueChange, int mode) {
		this.mode = mode;
		this.onValueChangeFinished = onValueChangeFinished;
		this.onValueChange = onValueChange;
	}
	// 0 restores a range slider state, anything else a single slider state.
	public final int mode;
	public final Function0 onValueChangeFinished;
	public final ThemeMarker onValueChange;
}

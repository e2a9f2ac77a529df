package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restore function for a saved slider state list; mode picks range or single.
 */
@SuppressWarnings("unchecked") public final class SliderStateLambda implements Function1 {
	@Override public final Object invoke(Object p) {
		switch (this.mode) {
			case 0: {
				ClosedFloatingPointRange onValueChange = this.onValueChange;
				List list = (List) p;
				// Restored as the library's Saver does: values and steps from the list, the range and
				// the finish callback captured.
				return new RangeSliderState(((Float) list.get(0)).floatValue(), ((Float) list.get(1)).floatValue(), ((Integer) list.get(2)).intValue(), this.onValueChangeFinished, onValueChange);
			}
			default: {
				ClosedFloatingPointRange onValueChange = this.onValueChange;
				List list = (List) p;
				return new SliderState(((Float) list.get(0)).floatValue(), ((Integer) list.get(1)).intValue(), this.onValueChangeFinished, onValueChange);
			}
		}
	}
	public SliderStateLambda(Function0 onValueChangeFinished, ClosedFloatingPointRange onValueChange, int mode) {
		this.mode = mode;
		this.onValueChangeFinished = onValueChangeFinished;
		this.onValueChange = onValueChange;
	}
	// 0 restores a range slider state, anything else a single slider state.
	public final int mode;
	public final Function0 onValueChangeFinished;
	public final ClosedFloatingPointRange onValueChange;
}

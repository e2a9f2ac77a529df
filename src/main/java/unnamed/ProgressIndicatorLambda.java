/*
 * Compose restart lambda that re-invokes Material3's CircularProgressIndicator through
 * ComposeRestarts.restart with the arguments captured at the first call. Both modes make the same
 * call. The two constructors differ only in their parameter order and in the mode they record. The
 * first argument is the Composer, and the captured change flags get their lowest bit set before
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

@SuppressWarnings("unchecked") public final class ProgressIndicatorLambda implements Function2 {
	@Override public final Object invoke(Object var1, Object var2) {
		switch (this.mode) {
			case 0: {
				Composer composer = (Composer) var1;
				int intValue = (Integer) var2;
				// The argument order here is fixed whichever constructor filled the fields:
				// primaryValue, modifier, color, secondaryValue, trackColor, strokeCap.
				return ComposeRestarts.restart(ProgressIndicatorKt.class, "CircularProgressIndicator-DUhRLBM", primaryValue, modifier, color, secondaryValue, trackColor, strokeCap, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
			}
			default: {
				Composer composer = (Composer) var1;
				int intValue = (Integer) var2;
				return ComposeRestarts.restart(ProgressIndicatorKt.class, "CircularProgressIndicator-DUhRLBM", primaryValue, modifier, color, secondaryValue, trackColor, strokeCap, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
			}
		}
	}
	/**
	 * Records mode 0; its parameters start with primaryValue.
	 */
	public ProgressIndicatorLambda(float primaryValue, Modifier modifier, long color, float secondaryValue, long trackColor, int strokeCap, int changed, int defaults) {
		this.mode = 0;
		this.primaryValue = primaryValue;
		this.modifier = modifier;
		this.color = color;
		this.secondaryValue = secondaryValue;
		this.trackColor = trackColor;
		this.strokeCap = strokeCap;
		this.changed = changed;
		this.defaults = defaults;
	}
	/**
	 * Records mode 1; it takes modifier first and primaryValue third but stores into the same
	 * fields, so the call made is identical.
	 */
	public ProgressIndicatorLambda(Modifier modifier, long color, float primaryValue, long trackColor, int strokeCap, float secondaryValue, int changed, int defaults) {
		this.mode = 1;
		this.modifier = modifier;
		this.color = color;
		this.primaryValue = primaryValue;
		this.trackColor = trackColor;
		this.strokeCap = strokeCap;
		this.secondaryValue = secondaryValue;
		this.changed = changed;
		this.defaults = defaults;
	}
	public final int mode;
	public final float primaryValue;
	public final Modifier modifier;
	public final long color;
	public final float secondaryValue;
	public final long trackColor;
	public final int strokeCap;
	public final int changed;
	/**
	 * Default-argument bitmask, passed through without change on every restart.
	 */
	public final int defaults;
}

/*
 * A Compose lambda taking a Composer and a boxed Integer that calls a segmented button row's
 * library lambda with the values it captured. Id 0 calls the single-choice row's lambda and any
 * other id the multi-choice one. Both get the modifier, size, content, changed and defaults values
 * first, then the Composer and the int.
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SegmentedButtonContent implements Function2 {
    public final int id;
    public final Modifier modifier;
    public final float size;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    /**
     * Argument order differs from field order: i becomes changed, i2 defaults, and the last, i3,
     * picks the branch.
     */
    public SegmentedButtonContent(Modifier modifier, float f, Function3 function3, int i, int i2, int i3) {
        this.id = i3;
        this.modifier = modifier;
        this.size = f;
        this.content = function3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Modifier modifier = this.modifier;
                float f = this.size;
                Function3 function3 = this.content;
                int i = this.changed;
                int i2 = this.defaults;
                Composer composer = (Composer) obj;
                // obj must be a Composer and obj2 an Integer; anything else fails the casts before
                // the library is reached.
                int intValue = ((Integer) obj2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SegmentedButtonKt", "SingleChoiceSegmentedButtonRow_uFdPcIQ$lambda$10", modifier, f, function3, i, i2, composer, intValue);
            default:
                Modifier modifier2 = this.modifier;
                float f2 = this.size;
                Function3 function32 = this.content;
                int i3 = this.changed;
                int i4 = this.defaults;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SegmentedButtonKt", "MultiChoiceSegmentedButtonRow_uFdPcIQ$lambda$13", modifier2, f2, function32, i3, i4, composer2, intValue2);
        }
    }
}

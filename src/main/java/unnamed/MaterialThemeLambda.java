/*
 * Restart function for Compose: called with a Composer and a flags int, it re-runs MaterialTheme
 * or MaterialExpressiveTheme with the colour scheme, motion scheme, shapes, typography and content
 * captured at construction. The id picks the theme, 0 for MaterialTheme and anything else for
 * MaterialExpressiveTheme.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.MotionScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class MaterialThemeLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final ColorScheme colorScheme;
    /**
     * changed carries the caller's change flags and changed1 the second flag word; both are passed
     * back on each re-run.
     */
    public final int changed;
    public final int changed1;
    public final Function2 content;
    public final MotionScheme motionScheme;
    public final Shapes shapes;
    public final Typography typography;

    public /* synthetic */ MaterialThemeLambda(ColorScheme colorScheme, MotionScheme motionScheme, Shapes shapes, Typography typography, Function2 function2, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.colorScheme = colorScheme;
        this.motionScheme = motionScheme;
        this.shapes = shapes;
        this.typography = typography;
        this.content = function2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // OR-ing 1 sets the lowest changed bit, which makes the re-run treat its inputs as
                // needing recomposition; changed1 is forwarded unchanged.
                MaterialThemeKt.MaterialTheme(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1); return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                MaterialThemeKt.MaterialExpressiveTheme(this.colorScheme, this.motionScheme, this.shapes, this.typography, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1); return kotlin.Unit.INSTANCE;
            }
        }
    }
}

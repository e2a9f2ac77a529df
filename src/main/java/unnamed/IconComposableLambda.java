/*
 * Restart lambda that calls a composable again with the image vector, content description and
 * click callback it captured. variant 0 goes to DockComposables.PanelTile and any other value goes
 * to CommentComposablesKt.shareChoiceRow; the Composer argument is passed through and the integer
 * argument is only unboxed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposableLambda implements Function2 {
    public final ImageVector imageVector;
    public final String contentDescription;
    public final Function0 onClick;
    public final int changedFlags;
    public final int variant;

    public IconComposableLambda(ImageVector imageVector, String str, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.imageVector = imageVector;
        this.contentDescription = str;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Setting the lowest bit before updateChangedFlags follows the Compose convention
                // for re-invoking a restartable call with its saved changed flags.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DockComposables.PanelTile(this.imageVector, this.contentDescription, this.onClick, composer, iUpdateChangedFlags);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommentComposablesKt.shareChoiceRow(this.imageVector, this.contentDescription, this.onClick, composer, iUpdateChangedFlags2);
                break;
        }
        // Both variants return Unit.
        return KotlinUnit.INSTANCE;
    }
}

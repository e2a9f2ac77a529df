/*
 * A singleton Compose lambda that draws the outlined restart icon at size 17, tinted with the
 * color passed as its first argument. It skips drawing when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.RestartAltKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

public final class RestartIconLambda implements Function3 {
    public static final RestartIconLambda INSTANCE = new RestartIconLambda();

    @Override
    public final Object invoke(Object colorValue, Object composerValue, Object changedValue) {
        long tint = ComposeJavaBridge.colorBits(colorValue);
        Composer composer = (Composer) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // When the caller supplied no change state for the tint, the composer is asked: 4 marks
        // the tint as changed, 2 as unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(tint) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18. A changed tint (4) masks to 4,
        // which is not 18, so the icon is drawn.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1931586019, intValue, -1, "com.example.anime.ui.crash.ComposableSingletons$CrashActivityKt.lambda$1931586019.<anonymous> (CrashActivity.kt:300)");
            }
            // The tint's change bits shift nine places into the fourth argument's slot. For
            // example, a changed tint of 4 becomes 2048, and OR with 432 gives 2480.
            ComposeJavaBridge.sizedIcon(RestartAltKt.getRestartAlt(Icons.Outlined.INSTANCE), null, 17f, tint, composer, (intValue << 9) & 7168 | 432);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

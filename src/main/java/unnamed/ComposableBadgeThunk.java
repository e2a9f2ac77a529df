/*
 * Recomposition callback that re-runs one of two composable calls with the arguments captured at
 * construction. Built with a Modifier and content, it restarts a Badge call through
 * ComposeRestarts. Built with an ImageVector and click handler, it calls RoundIconButton. The
 * variant field, fixed by which constructor ran, chooses the branch, and the shared $type and
 * $content fields are cast back to the type that constructor stored.
 */
package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableBadgeThunk implements Function2 {
    public final int variant;
    public final int $$default;
    public final int $$changed;
    public final long $backgroundColor;
    public final kotlin.Function $content;
    public final long $contentColor;
    public final Object $type;

    /**
     * The fifth argument lands in $$default, which invoke ORs with 1 and passes through
     * updateChangedFlags. The sixth lands in $$changed and is passed on unchanged.
     */
    public ComposableBadgeThunk(Modifier modifier, long backgroundColor, long contentColor, Function3 content, int changed, int defaults) {
        this.variant = 0;
        this.$type = modifier;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$content = content;
        this.$$default = changed;
        this.$$changed = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.$type;
                Function3 content = (Function3) this.$content;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The Badge call is reached by class and name through ComposeRestarts.restart, and
                // whatever that call returns is what invoke returns.
                return ComposeRestarts.restart(BadgeKt.class, "Badge-eopBjH0", modifier, this.$backgroundColor, this.$contentColor, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1), this.$$changed);
            }
            default: {
                ImageVector imageVector = (ImageVector) this.$type;
                Function0 onClick = (Function0) this.$content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same flag handling as variant 0: bit 0 is set on the stored flags before
                // updateChangedFlags, and the branch returns KotlinUnit.INSTANCE.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
                DownloadScreenKt.RoundIconButton(imageVector, onClick, this.$backgroundColor, this.$contentColor, composer, updateChangedFlags, this.$$changed);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    public ComposableBadgeThunk(ImageVector imageVector, Function0 onClick, long backgroundColor, long contentColor, int changed, int defaults) {
        this.variant = 1;
        this.$type = imageVector;
        this.$content = onClick;
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$$default = changed;
        this.$$changed = defaults;
    }
}

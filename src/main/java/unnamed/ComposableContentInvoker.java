/*
 * Holds the arguments of one GuessScreenKt.GuessCardFace call so that the Compose runtime can run
 * it again later as a two-argument function. invoke takes the Composer from its first argument,
 * ignores the second, and calls GuessCardFace with the stored icon, label, size, alpha and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableContentInvoker implements Function2 {
    public final GuessCard icon;

    public final String label;
    public final float width;

    public final float height;

    public final float alpha;

    public final int changedFlags;

    public final int defaultFlags;

    public ComposableContentInvoker(GuessCard icon, String label, float width, float height, float alpha, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.label = label;
        this.width = width;
        this.height = height;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored changed flags before updateChangedFlags normalises them;
        // defaultFlags are passed on unchanged.
        int g = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GuessScreenKt.GuessCardFace(this.icon, this.label, this.width, this.height, this.alpha, composer, g, this.defaultFlags);
        return KotlinUnit.INSTANCE;
    }
}

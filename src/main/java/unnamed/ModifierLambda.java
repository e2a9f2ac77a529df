/*
 * Serves as one Function1 for several modifier lambdas, chosen by kind. Kind 0 sets up a graphics
 * layer from the two floats. The other kinds describe offset, absoluteOffset or padding modifiers
 * to inspector tooling by naming them and recording the floats as Dp values. Because the floats
 * mean different things per kind, primary and secondary must be passed in the order each branch
 * reads them.
 */
package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModifierLambda implements Function1 {
    public final int kind;
    public final float primary;
    public final float secondary;

    public ModifierLambda(float primary, float secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // primary serves as the alpha and secondary as the rotation in degrees around Z.
                float f = this.primary;
                graphicsLayerScope.setAlpha(f);
                graphicsLayerScope.setRotationZ(this.secondary);
                // Scale is 1.0 at full alpha and grows to 1.22 as alpha reaches 0
                float f2 = 1.22f - (f * 0.22f);
                // At alpha 0.5 the scale is 1.22 - 0.11 = 1.11 on both axes.
                graphicsLayerScope.setScaleX(f2);
                graphicsLayerScope.setScaleY(f2);
                return KotlinUnit.INSTANCE;
            case 1:
                ((InspectorInfo) obj).setName("offset");
                ((InspectorInfo) obj).getProperties().set("x", ComposeInterop.boxDp(this.primary));
                ((InspectorInfo) obj).getProperties().set("y", ComposeInterop.boxDp(this.secondary));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((InspectorInfo) obj).setName("absoluteOffset");
                ((InspectorInfo) obj).getProperties().set("x", ComposeInterop.boxDp(this.primary));
                ((InspectorInfo) obj).getProperties().set("y", ComposeInterop.boxDp(this.secondary));
                return kotlin.Unit.INSTANCE;
            // Every kind above 2 lands here, recording primary as horizontal padding and secondary
            // as vertical padding.
            default:
                ((InspectorInfo) obj).setName("padding");
                ((InspectorInfo) obj).getProperties().set("horizontal", ComposeInterop.boxDp(this.primary));
                ((InspectorInfo) obj).getProperties().set("vertical", ComposeInterop.boxDp(this.secondary));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * A single Function1 that does one of six small jobs, chosen by kind, each using the float value
 * fixed at construction. Kinds 0 and 3 set a graphics layer's alpha to value, and kind 1 derives
 * alpha from value's distance to one half. Kind 2 records padding inspector info, kind 4 tests
 * whether value lies strictly between 0 and 1, and any other kind sets the rail's drag anchors.
 * invoke casts its argument to the type that kind expects, so the caller must pass the matching
 * receiver.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailValue;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.window.embedding.SplitAttributes;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DockItemGraphicsLayer implements Function1 {
    public final int kind;
    public final float value;

    public DockItemGraphicsLayer(float f, int kind) {
        this.kind = kind;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.setAlpha(this.value);
                return KotlinUnit.INSTANCE;
            case 1:
                // Alpha 4(v - 0.5)^2: opaque at both ends of the label/icon swap, clear half-way.
                ((GraphicsLayerScope) obj).setAlpha(4 * (this.value - 0.5f) * (this.value - 0.5f));
                // For example, value 0.25 gives 4 × 0.0625 = 0.25, and value 1 gives 4 × 0.25 = 1.
                return KotlinUnit.INSTANCE;
            // Value is boxed as a Dp before it is stored as the inspector value.
            case 2:
                ((InspectorInfo) obj).setName("padding");
                ((InspectorInfo) obj).setValue(ComposeInterop.boxDp(this.value));
                return KotlinUnit.INSTANCE;
            case 3:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.setAlpha(this.value);
                return KotlinUnit.INSTANCE;
            // The float argument is unboxed but not used. The answer depends only on value, so 0
            // and 1 themselves give false.
            case 4:
                ((Float) obj).floatValue();
                // A split ratio is valid strictly between 0 and 1.
                return Boolean.valueOf(this.value > 0.0f && this.value < 1.0f);
            // Any kind other than 0 through 4 ends up here.
            default:
                // The modal rail's anchors: collapsed at value (off-screen), expanded at 0.
                ((DraggableAnchorsConfig) obj).at(WideNavigationRailValue.Collapsed, this.value);
                ((DraggableAnchorsConfig) obj).at(WideNavigationRailValue.Expanded, 0.0f);
                return KotlinUnit.INSTANCE;
        }
    }
}

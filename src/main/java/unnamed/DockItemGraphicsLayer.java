package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.WideNavigationRailKt;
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
        // The argument type depends on kind: GraphicsLayerScope for 0, 1 and 3; InspectorInfo for
        // 2; a boxed Float for 4; DraggableAnchorsConfig otherwise.
        switch (this.kind) {
            case 0:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                // Cases 0 and 3 behave the same way: each sets the layer alpha to value.
                graphicsLayer.setAlpha(this.value);
                return KotlinUnit.INSTANCE;
            case 1:
                return NavigationItemKt.a(this.value, (GraphicsLayerScope) obj);
            case 2:
                return PaddingKt.d(this.value, (InspectorInfo) obj);
            case 3:
                GraphicsLayerScope graphicsLayer2 = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.setAlpha(this.value);
                return KotlinUnit.INSTANCE;
            case 4:
                // value is passed as the first argument and the Float argument as the second.
                return SplitAttributes.SplitType.Companion.a(this.value, ((Float) obj).floatValue());
            default:
                return WideNavigationRailKt.d(this.value, (DraggableAnchorsConfig) obj);
        }
    }
}

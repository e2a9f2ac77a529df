package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 covering many converters, chosen by index. Indices 0 to 16 are Compose animation
 * vector conversions; 17 lays out a placement scope; 18 and up read WindowInsetsHolder.
 */
public final class ConverterSelector implements Function1 {
    public final int index;

    public ConverterSelector(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each index fixes the argument type, so passing the wrong type throws ClassCastException.
        // Reordering the cases changes the meaning of every stored index.
        switch (this.index) {
            case 0:
                return VectorConvertersKt.l((Integer) obj);
            case 1:
                return VectorConvertersKt.f((AnimationVector1D) obj);
            case 2:
                return VectorConvertersKt.b((androidx.compose.ui.unit.Dp) obj);
            case 3:
                return VectorConvertersKt.d((AnimationVector1D) obj);
            case 4:
                return VectorConvertersKt.g((DpOffset) obj);
            case 5:
                return VectorConvertersKt.i((AnimationVector2D) obj);
            case 6:
                return VectorConvertersKt.c((Size) obj);
            case 7:
                return VectorConvertersKt.o((AnimationVector2D) obj);
            case 8:
                return VectorConvertersKt.p((Offset) obj);
            case 9:
                return VectorConvertersKt.n((AnimationVector2D) obj);
            case 10:
                return VectorConvertersKt.k((IntOffset) obj);
            case 11:
                return VectorConvertersKt.m((AnimationVector2D) obj);
            case 12:
                return VectorConvertersKt.a((IntSize) obj);
            case 13:
                return VectorConvertersKt.h((AnimationVector2D) obj);
            case 14:
                return VectorConvertersKt.r((Rect) obj);
            case 15:
                return VectorConvertersKt.q((AnimationVector4D) obj);
            case 16:
                return VectorConvertersKt.j((AnimationVector1D) obj);
            case 17:
                return WideNavigationRailKt$WideNavigationRailLayout$1$2.b((Placeable.PlacementScope) obj);
            case 18:
                return WindowInsetsPadding_androidKt.j((WindowInsetsHolder) obj);
            case 19:
                return WindowInsetsPadding_androidKt.i((WindowInsetsHolder) obj);
            case 20:
                return WindowInsetsPadding_androidKt.a((WindowInsetsHolder) obj);
            case 21:
                return WindowInsetsPadding_androidKt.k((WindowInsetsHolder) obj);
            case 22:
                return WindowInsetsPadding_androidKt.e((WindowInsetsHolder) obj);
            case 23:
                return WindowInsetsPadding_androidKt.f((WindowInsetsHolder) obj);
            case 24:
                return WindowInsetsPadding_androidKt.g((WindowInsetsHolder) obj);
            case 25:
                return WindowInsetsPadding_androidKt.d((WindowInsetsHolder) obj);
            case 26:
                return WindowInsetsPadding_androidKt.b((WindowInsetsHolder) obj);
            case 27:
                return WindowInsetsPadding_androidKt.h((WindowInsetsHolder) obj);
            case 28:
                return WindowInsetsPadding_androidKt.c((WindowInsetsHolder) obj);
            // Every index above 28 lands here, not only 29.
            default:
                return WindowInsetsPadding_androidKt.l((WindowInsetsHolder) obj);
        }
    }
}

/*
 * Single Function1 that, by an index fixed at construction, converts a value to or from a Compose
 * animation vector, returns Unit, or picks one inset group out of a WindowInsetsHolder. Even
 * indices 0 to 14 convert a value into its vector, and the odd index right after each converts the
 * vector back, in pairs for Int, Dp, DpOffset, Size, Offset, IntOffset, IntSize and Rect. Index 16
 * turns a one-dimensional vector into a Float, 17 ignores its input, and 18 through the default
 * branch select inset groups.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class ConverterSelector implements Function1 {
    public final int index;

    public ConverterSelector(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type each case expects, so a wrong type for the index throws
        // ClassCastException; for example index 4 needs a DpOffset and yields an
        // AnimationVector2D, and index 5 takes that vector back to a DpOffset.
        switch (this.index) {
            case 0:
                // Int and Dp (cases 0 to 3) travel through one-dimensional vectors; the offset and
                // size types in cases 4 to 13 use two-dimensional ones.
                return VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.IntCompanionObject.INSTANCE).getConvertToVector().invoke((Integer) obj);
            case 1:
                return VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.IntCompanionObject.INSTANCE).getConvertFromVector().invoke((AnimationVector1D) obj);
            case 2:
                return VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion).getConvertToVector().invoke((androidx.compose.ui.unit.Dp) obj);
            case 3:
                return VectorConvertersKt.getVectorConverter(androidx.compose.ui.unit.Dp.Companion).getConvertFromVector().invoke((AnimationVector1D) obj);
            case 4:
                return VectorConvertersKt.getVectorConverter(DpOffset.Companion).getConvertToVector().invoke((DpOffset) obj);
            case 5:
                return VectorConvertersKt.getVectorConverter(DpOffset.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 6:
                return VectorConvertersKt.getVectorConverter(Size.Companion).getConvertToVector().invoke((Size) obj);
            case 7:
                return VectorConvertersKt.getVectorConverter(Size.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 8:
                return VectorConvertersKt.getVectorConverter(Offset.Companion).getConvertToVector().invoke((Offset) obj);
            case 9:
                return VectorConvertersKt.getVectorConverter(Offset.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 10:
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertToVector().invoke((IntOffset) obj);
            case 11:
                return VectorConvertersKt.getVectorConverter(IntOffset.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 12:
                return VectorConvertersKt.getVectorConverter(IntSize.Companion).getConvertToVector().invoke((IntSize) obj);
            case 13:
                return VectorConvertersKt.getVectorConverter(IntSize.Companion).getConvertFromVector().invoke((AnimationVector2D) obj);
            case 14:
                // Rect is the only type here with four components, so its reverse case 15 expects
                // an AnimationVector4D.
                return VectorConvertersKt.getVectorConverter(Rect.Companion).getConvertToVector().invoke((Rect) obj);
            case 15:
                return VectorConvertersKt.getVectorConverter(Rect.Companion).getConvertFromVector().invoke((AnimationVector4D) obj);
            case 16:
                // Only the from-vector direction exists for Float; no case converts a Float into a
                // vector.
                return VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE).getConvertFromVector().invoke((AnimationVector1D) obj);
            case 17:
                // Ignores obj entirely and returns the Unit singleton.
                return kotlin.Unit.INSTANCE;
            case 18:
                // Cases 18 to 28 each return one named insets property of the holder.
                return ((WindowInsetsHolder) obj).getSafeDrawing();
            case 19:
                return ((WindowInsetsHolder) obj).getSafeGestures();
            case 20:
                return ((WindowInsetsHolder) obj).getSafeContent();
            case 21:
                return ((WindowInsetsHolder) obj).getSystemBars();
            case 22:
                return ((WindowInsetsHolder) obj).getDisplayCutout();
            case 23:
                return ((WindowInsetsHolder) obj).getStatusBars();
            case 24:
                return ((WindowInsetsHolder) obj).getIme();
            case 25:
                return ((WindowInsetsHolder) obj).getNavigationBars();
            case 26:
                return ((WindowInsetsHolder) obj).getCaptionBar();
            case 27:
                return ((WindowInsetsHolder) obj).getWaterfall();
            case 28:
                return ((WindowInsetsHolder) obj).getSystemGestures();
            default:
                // Any index outside 0 to 28, negatives included, lands here and returns the
                // mandatory system gestures insets.
                return ((WindowInsetsHolder) obj).getMandatorySystemGestures();
        }
    }
}

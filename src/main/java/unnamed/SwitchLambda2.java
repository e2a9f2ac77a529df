/*
 * A Function1 whose behaviour is chosen by kind, with argument as its one captured int. Kind 0
 * always throws an index error; kinds 1 and 2 ignore their input and return argument. Kind 3
 * styles a stacked layer by step. Every other kind sets a FrameLayout's top padding to argument.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda2 implements Function1 {
    public final int kind;
    public final int argument;

    public SwitchLambda2(int argument, int kind) {
        this.kind = kind;
        // An index, step number or pixel padding, depending on kind.
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                ((Integer) o).intValue();
                // E.g. argument 5 gives "Collection doesn't contain element at index 5.".
                throw new IndexOutOfBoundsException(StringFormatter.stringIntChar(
                        "Collection doesn't contain element at index ", argument, '.'));
            }
            case 1: {
                int it = (Integer) o;
                // DatePicker's SwitchableDateEntryContent offset lambda: the captured value.
                return argument;
            }
            case 2: {
                int it = (Integer) o;
                // Kind 2 also ignores the index and returns the captured value.
                return argument;
            }
            case 3: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) o;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // Each step moves the layer down by 15 dp. Step 0 keeps full size, step 1 scales
                // to 0.945 and every other step scales to 0.89. Only step 2 fades to 0.55.
                // (15.dp * argument).toPx()
                graphicsLayerScope.setTranslationY(graphicsLayerScope.getDensity() * (15f * argument));
                float f = argument == 0 ? 1.0f : argument == 1 ? 0.945f : 0.89f;
                graphicsLayerScope.setScaleX(f);
                graphicsLayerScope.setScaleY(f);
                graphicsLayerScope.setAlpha(argument == 2 ? 0.55f : 1.0f);
                return KotlinUnit.INSTANCE;
            }
            default: {
                FrameLayout frameLayout = (FrameLayout) o;
                Intrinsics.checkNotNullParameter(frameLayout, "it");
                // argument is in pixels, and only the top padding is set; the other sides become
                // 0.
                frameLayout.setPadding(0, argument, 0, 0);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

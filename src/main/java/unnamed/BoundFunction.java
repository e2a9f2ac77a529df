/*
 * Packs three unrelated one-argument callbacks into one class, and kind picks which one runs.
 * Kinds 0 and 1 run a text field node's vertical or horizontal scroll placement lambda with the
 * PlacementScope passed to invoke. Any other kind runs a route serializer's nav-argument lambda on
 * the NavArgumentBuilder passed to invoke. Each branch hands the captured receiver, value, second
 * and third to LibraryLambdasKt.callLibraryLambda by class and method name, so what those fields
 * must hold depends on kind.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

public final class BoundFunction implements Function1 {
    public final int kind;
    public final Object receiver;
    public final int value;
    public final Object second;
    public final Object third;

    /**
     * Note the argument order: the first int becomes value and the second becomes kind, so new
     * BoundFunction(5, 1, node, placeable, scope) builds a horizontal-scroll callback whose value
     * is 5.
     */
    public BoundFunction(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.receiver = obj;
        this.value = i;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) this.receiver;
                Placeable placeable = (Placeable) this.second;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode", "measureVerticalScroll_3p2s80s$lambda$0", textFieldCoreModifierNode, this.value, placeable, (MeasureScope) this.third, (Placeable.PlacementScope) obj);
            case 1:
                TextFieldCoreModifierNode textFieldCoreModifierNode2 = (TextFieldCoreModifierNode) this.receiver;
                Placeable placeable2 = (Placeable) this.second;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode", "measureHorizontalScroll_3p2s80s$lambda$0", textFieldCoreModifierNode2, this.value, placeable2, (MeasureScope) this.third, (Placeable.PlacementScope) obj);
            // Every kind other than 0 and 1 lands here, with receiver cast to KSerializer, second
            // to Map and third to String; a field of the wrong type fails with ClassCastException
            // at call time.
            default:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.serialization.RouteSerializerKt", "generateNavArguments$lambda$1$0", (KSerializer) this.receiver, this.value, (Map) this.second, (String) this.third, navArgumentBuilder);
        }
    }
}

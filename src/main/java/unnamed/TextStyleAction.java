/*
 * Three-argument callback that unboxes its second and third arguments as ints. It passes them,
 * with the captured list and TextStyleBuffer and the untouched first argument, to
 * TextStyleBuffer.b when size is 0 and to TextStyleBuffer.a for every other value. size only
 * selects the method here.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextStyleBuffer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;

public final class TextStyleAction implements Function3 {

    public final int size;
    public final ArrayList list;
    public final TextStyleBuffer style;

    public TextStyleAction(ArrayList list, TextStyleBuffer style, int size) {
        this.size = size;
        this.list = list;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object first, Object second) {
        // A null argument fails with NullPointerException when unboxed, and a non-Integer one
        // fails with ClassCastException.
        int curr = (Integer) first;
        int next = (Integer) second;
        switch (size) {
            case 0:
                return TextStyleBuffer.b(list, style, obj, curr, next);
            default:
                return TextStyleBuffer.a(list, style, obj, curr, next);
        }
    }

}

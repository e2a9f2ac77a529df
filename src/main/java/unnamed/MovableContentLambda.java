/*
 * Adapts a six-argument composable to a three-argument call: the first four elements of the array
 * argument become the content's leading arguments, followed by the composer and a changed mask of
 * 0.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

public final class MovableContentLambda implements Function3 {
    public final int kind;
    public final Function6 content;

    public MovableContentLambda(Function6 function6, int i) {
        this.kind = i;
        this.content = function6;
    }

    @Override
    public final Object invoke(Object parameterProvider, Object composer, Object changed) {
        int i = this.kind;
        // Changed must be a non-null Integer, but its value is not forwarded; an array with fewer
        // than four elements throws.
        int changedValue = (Integer) changed;
        switch (i) {
            case 0:
                Object[] provided = (Object[]) parameterProvider;
                this.content.invoke(provided[0], provided[1], provided[2], provided[3], composer, Integer.valueOf(0));
                return kotlin.Unit.INSTANCE;
            default:
                Function6 function6 = this.content;
                Object[] parameters = (Object[]) parameterProvider;
                function6.invoke(parameters[0], parameters[1], parameters[2], parameters[3], composer, Integer.valueOf(0));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Interprets its argument according to kind. 0 looks up a row in a captured list of lists and
 * returns the constant key "grid_row". 1 reads an element from a captured ArrayList and returns
 * null. 2 stores a Comment into a captured MutableState. Any other kind resumes a captured
 * Continuation with unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

// Lambdas sharing one captured object, selected by kind
public final class IndexedLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public IndexedLambda(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Number. An index out of range throws before the key is
                // returned.
                int rowIndex = ((Number) obj).intValue();
                List row = (List) ((List) captured).get(rowIndex);
                return "grid_row";
            case 1:
                int index = ((Number) obj).intValue();
                ((ArrayList) captured).get(index);
                return null;
            case 2:
                // A null comment throws here, before the state is changed.
                Comment comment = (Comment) obj;
                Intrinsics.checkNotNullParameter(comment, "target");
                ((MutableState) captured).setValue(comment);
                return KotlinUnit.INSTANCE;
        }
        // The argument is cast to Throwable but not otherwise used. The continuation is resumed
        // normally with unit, not with the error.
        Throwable throwable = (Throwable) obj;
        ((Continuation) captured).resumeWith(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
}

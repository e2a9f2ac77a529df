/*
 * Compose restart lambda that Compose calls with a Composer and an int so it can re-run a
 * composable. The constructor fixes which of two calls is replayed: the Post constructor sets
 * variant 0, which re-runs PostAttachmentCard, and the other constructor sets variant 1, which
 * forwards to a Scaffold layout lambda through LibraryLambdasKt.callLibraryLambda. Both share the
 * same generically typed slots, and each branch casts them back to the types its constructor
 * stored.
 */
package unnamed;

import kotlin.Function;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class ComposeWrapper implements Function2 {
    public final int variant;
    public final int defaults;
    public final int changed;
    public final Function fourthArg;
    public final Object firstArg;
    public final Object thirdArg;
    public final Function secondArg;
    public final Function sixthArg;
    public final Object fifthArg;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs the low bit into the stored changed mask and passes it through
                // updateChangedFlags before handing it to the composable.
                PostAttachmentCardKt.PostAttachmentCard((Post) this.firstArg, (Function5) this.secondArg, (Modifier) this.thirdArg, (Function1) this.fourthArg, (Function0) this.fifthArg, (Function0) this.sixthArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike variant 0, this branch passes the incoming int through to the target
                // unchanged, alongside the stored arguments.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ScaffoldKt", "ScaffoldLayout_FMILGgc$lambda$16", this.changed, (Function2) this.firstArg, (Function3) this.secondArg, (Function2) this.thirdArg, (Function2) this.fourthArg, (WindowInsets) this.fifthArg, (Function2) this.sixthArg, this.defaults, composer2, intValue);
        }
    }

    /**
     * Variant 1 constructor. The first int becomes changed and the last becomes defaults, and the
     * six lambdas and insets fill the slots in call order.
     */
    public ComposeWrapper(int i, Function2 function2, Function3 function3, Function2 function22, Function2 function23, WindowInsets windowInsets, Function2 function24, int i2) {
        this.variant = 1;
        this.changed = i;
        this.firstArg = function2;
        this.secondArg = function3;
        this.thirdArg = function22;
        this.fourthArg = function23;
        this.fifthArg = windowInsets;
        this.sixthArg = function24;
        this.defaults = i2;
    }

    /**
     * Variant 0 constructor. The slots are filled in the order PostAttachmentCard takes its
     * parameters, so firstArg through sixthArg must line up with that call.
     */
    public ComposeWrapper(Post comment, Function5 function5, Modifier modifier, Function1 function1, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = 0;
        this.firstArg = comment;
        this.secondArg = function5;
        this.thirdArg = modifier;
        this.fourthArg = function1;
        this.fifthArg = function0;
        this.sixthArg = function02;
        this.changed = i;
        this.defaults = i2;
    }
}

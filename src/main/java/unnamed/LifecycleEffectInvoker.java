/*
 * Composable restart lambda for a lifecycle-compose effect. Invoked with a Composer and an int, it
 * passes the captured argument, lifecycle owner, effect block and two ints to callLibraryLambda.
 * It names LifecycleStartEffect's lambda for kind 0 and LifecycleResumeEffect's lambda for any
 * other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectInvoker implements Function2 {
    /**
     * Chooses only which library lambda is named; the arguments are the same for both.
     */
    public final int kind;
    public final Object argument;
    public final LifecycleOwner owner;
    public final Function1 content;
    /**
     * Together with secondInt, passed through unchanged after owner and content, in the order
     * given to the constructor.
     */
    public final int firstInt;
    public final int secondInt;

    public LifecycleEffectInvoker(Object obj, LifecycleOwner lifecycleOwner, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.argument = obj;
        this.owner = lifecycleOwner;
        this.content = function1;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleStartEffect$lambda$1", this.argument, this.owner, this.content, this.firstInt, this.secondInt, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.lifecycle.compose.LifecycleEffectKt", "LifecycleResumeEffect$lambda$1", this.argument, this.owner, this.content, this.firstInt, this.secondInt, composer2, intValue2);
        }
    }
}

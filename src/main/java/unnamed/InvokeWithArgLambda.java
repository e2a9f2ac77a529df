/*
 * Wraps a one-argument callback and a post into a zero-argument callback. Kinds 0 to 3 pass the
 * whole post, while kind 4 and above pass only its postId string, so the callback must accept that
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithArgLambda implements Function0 {
    public final Post argument;
    public final Function1 function;
    public final int kind;

    public InvokeWithArgLambda(Function1 function, Post argument, int kind) {
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Branches with the same body differ only in kind, and a kind above 5 behaves like kinds 4
        // and 5.
        switch (this.kind) {
            case 0: {
                this.function.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                this.function.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                this.function.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                this.function.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                String id = this.argument.postId;
                // Reads postId at call time, not at construction.
                this.function.invoke(id);
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                String id = this.argument.postId;
                this.function.invoke(id);
                return KotlinUnit.INSTANCE;
            }
            default: {
                String id = this.argument.postId;
                this.function.invoke(id);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

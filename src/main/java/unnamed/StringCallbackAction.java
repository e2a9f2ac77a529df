/*
 * No-argument action that calls the stored three-argument callback with the post's id, an empty
 * string and a Boolean chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final Function3 callback;
    public final Post holder;

    public StringCallbackAction(Function3 function3, Post post, int i) {
        this.kind = i;
        this.callback = function3;
        this.holder = post;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 pass false, while kind 1 and every other value pass true, so kind 3
        // behaves like kind 1.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.holder.postId, "", Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 1:
                this.callback.invoke(this.holder.postId, "", Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            case 2:
                this.callback.invoke(this.holder.postId, "", Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            default:
                this.callback.invoke(this.holder.postId, "", Boolean.TRUE);
                return KotlinUnit.INSTANCE;
        }
    }
}

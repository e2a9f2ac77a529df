/*
 * Single-argument callback built around one message. Whatever the kind, it checks that the string
 * is not null, marks the message read through MessagesScreenKt.markRead using the two states and
 * the scope, and then passes the string to the captured callback. The kinds differ only in the
 * parameter name reported when the string is null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionHandler implements Function1 {
    /**
     * 0, 1 or any other value. The only effect is the name shown in the null-check failure.
     */
    public final int kind;
    public final MessageItem message;
    public final Function1 callback;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState otherState;

    public SelectionHandler(MessageItem message, Function1 callback, CoroutineScope scope, MutableState state, MutableState otherState, int kind) {
        this.kind = kind;
        this.message = message;
        this.callback = callback;
        this.scope = scope;
        this.state = state;
        this.otherState = otherState;
    }

    @Override
    public final Object invoke(Object value) {
        switch(this.kind) {
            case 0: {
                String s = (String)value;
                // A null value throws before markRead runs, so the message is not marked.
                Intrinsics.checkNotNullParameter(s, "opUid");
                String messageId = this.message.id;
                // markRead runs before the callback, so the message is marked even if the callback
                // throws.
                MessagesScreenKt.markRead(this.state, this.scope, messageId, this.otherState);
                this.callback.invoke(s);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                String s = (String)value;
                Intrinsics.checkNotNullParameter(s, "name");
                String messageId = this.message.id;
                MessagesScreenKt.markRead(this.state, this.scope, messageId, this.otherState);
                this.callback.invoke(s);
                return KotlinUnit.INSTANCE;
            }
            default: {
                String s = (String)value;
                Intrinsics.checkNotNullParameter(s, "uid");
                String messageId = this.message.id;
                MessagesScreenKt.markRead(this.state, this.scope, messageId, this.otherState);
                this.callback.invoke(s);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

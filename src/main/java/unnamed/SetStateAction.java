/*
 * A no-argument function that writes the captured post into the captured state and returns Unit.
 * Both kinds do the same write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final MutableState state;
    public final Post item;
    public final int kind;

    public SetStateAction(Post item, MutableState state, int kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Post post = this.item;
        MutableState mutableState = this.state;
        switch (kind) {
            case 0:
                // The value read here is never used; the only effect is initializing
                // CommunityComposables if that has not happened yet.
                List list = CommunityComposables.items;
                mutableState.setValue(post);
                return kotlinUnit;
            default:
                mutableState.setValue(post);
                return kotlinUnit;
        }
    }
}

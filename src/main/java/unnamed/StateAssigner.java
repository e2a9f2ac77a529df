/*
 * When invoked, copies one field of a captured entry into a Compose state: kind 0 stores the post
 * of a PostEntry and any other kind stores the reply of a ReviewItem. The entry's runtime type
 * must match the kind, or the cast fails with ClassCastException. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateAssigner implements Function0 {
    public final int kind;
    public final Keyed entry;
    public final MutableState target;

    public StateAssigner(Keyed entry, MutableState target, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.target;
        Object obj2 = this.entry;
        switch (i) {
            case 0:
                Post value = ((PostEntry) obj2).post;
                List list = CommunityComposables.items;
                ((MutableState) obj).setValue(value);
                return kotlinUnit;
            default:
                ReviewReplies reviewReplies = ((ReviewItem) obj2).reply;
                List list2 = CommunityComposables.items;
                ((MutableState) obj).setValue(reviewReplies);
                return kotlinUnit;
        }
    }
}

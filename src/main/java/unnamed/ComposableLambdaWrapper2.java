/*
 * Re-invokes one of three composables with the captured content and changed mask when called with
 * a Composer: kind 0 targets the lazy saveable state holder provider, 1 CommentCard, and any other
 * value CommentItemCard.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper2 implements Function2 {
    public final int kind;
    public final Function3 content;
    public final int changed;

    /**
     * Argument order is changed, kind, content, which differs from the field order.
     */
    public ComposableLambdaWrapper2(int changed, int kind, Function3 content) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flagsArg) {
        Composer composer2 = (Composer) composer;
        // The flags Integer is unboxed, so it must not be null, but its value is not forwarded;
        // the stored changed mask with bit 0 set, normalized by updateChangedFlags, is passed
        // instead.
        Integer flags = (Integer) flagsArg;
        switch (this.kind) {
            case 0: {
                int flagsValue = flags;
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider(this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return kotlin.Unit.INSTANCE;
            }
            case 1: {
                flags.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommentComposablesKt.CommentCard(this.content, composer2, updatedFlags);
                return KotlinUnit.INSTANCE;
            }
            default: {
                flags.intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommentComposablesKt.CommentItemCard(this.content, composer2, updatedFlags);
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

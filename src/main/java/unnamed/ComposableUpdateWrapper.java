/*
 * Restart callback that runs one of two CommunityPostCardParts composables again with the captured
 * post and the confirm and cancel callbacks. The variant, fixed at construction, picks which one.
 * Compose calls invoke with the Composer and an int that is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateWrapper implements Function2 {
    public final int variant;
    public final Post $uiState;
    public final Function0<KotlinUnit> $onConfirm;
    public final Function0<KotlinUnit> $onCancel;
    public final int $$changed;

    public ComposableUpdateWrapper(Post post, Function0 onConfirm, Function0 onCancel, int changed, int variant) {
        this.variant = variant;
        this.$uiState = post;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        // Variant 0 runs PostConfirmDialog again. Any other value, not only 1, runs
        // PostConfirmSheet.
        switch (i) {
            case 0:
                ((Number) obj2).intValue();
                // The low bit is ORed into the captured changed flags before updateChangedFlags,
                // as Compose's generated restart lambdas do. The result is handed to the
                // composable as its changed argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommunityPostCardParts.PostConfirmDialog(this.$uiState, this.$onConfirm, this.$onCancel, composer, updateChangedFlags);
                break;
            default:
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                CommunityPostCardParts.PostConfirmSheet(this.$uiState, this.$onConfirm, this.$onCancel, composer, updateChangedFlags2);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Re-runs the replies composable with the state and callbacks captured from the original call. The
 * boxed invoke unboxes the composer and the change flag and forwards them to the typed invoke. The
 * typed invoke calls CommentComposablesKt.renderReplies with every stored argument and adjusted
 * change flags. The mode field picks a branch in both methods, and each branch makes the same
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposer implements Function2 {
    /**
     * Selects the switch branch in both invoke methods; any value other than 0 takes the default
     * branch.
     */
    public final int mode;
    public final Comment2 state;
    public final Function1 onBack;
    public final Function1 onSearch;
    public final Function1 onSubmit;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final Function0 onRetry;
    public final Function1 onItemClick;
    public final Function2 content;
    /**
     * These flags are captured from the original call and reused on every re-run in place of the
     * flag passed to invoke.
     */
    public final int changedFlags;

    public ComposableRecomposer(Comment2 state, Function1 onBack, Function1 onSearch, Function1 onSubmit, Function1 onSelect, Function1 onChange, Function1 onDismiss, Function0 onRetry, Function1 onItemClick, Function2 content, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.onSubmit = onSubmit;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is not read; only the stored changedFlags reach renderReplies.
     */
    private final Object invoke(Composer composer, int changed) {
        switch (this.mode) {
            case 0:
                // OR-ing in 1 sets the lowest bit, which Compose reads as a forced recomposition,
                // before updateChangedFlags adjusts the captured flags for the re-run.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommentComposablesKt.renderReplies(this.state, this.onBack, this.onSearch, this.onSubmit, this.onSelect, this.onChange, this.onDismiss, this.onRetry, this.onItemClick, this.content, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            default:
                int defaultChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CommentComposablesKt.renderReplies(this.state, this.onBack, this.onSearch, this.onSubmit, this.onSelect, this.onChange, this.onDismiss, this.onRetry, this.onItemClick, this.content, composer, defaultChangedFlags);
                return KotlinUnit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                return invoke((Composer) composerArg, ((Number) changedArg).intValue());
            default:
                return invoke((Composer) composerArg, ((Number) changedArg).intValue());
        }
    }
}

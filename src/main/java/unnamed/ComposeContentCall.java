/*
 * Calls the CommentImageGrid composable again with a captured state and content lambda, in the
 * (Composer, Integer) form Compose uses to restart a scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentCall implements Function2 {
    public final Function1 content;
    public final int changedFlags;
    public final Comment2 state;
    public final int variant;

    public ComposeContentCall(Comment2 state, Function1 content, int changedFlags, int variant) {
       this.variant = variant;
       this.state = state;
       this.content = content;
       this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
       // Only the composer is used; the incoming change mask is unboxed and ignored, and the
       // captured changedFlags drive the call instead.
       Composer composer = (Composer)composerArg;
       ((Integer)changedArg).intValue();
       switch (this.variant) {
          case 0:
             // Sets bit 0 of the captured flags before updateChangedFlags converts them for the
             // repeated call. Every variant value takes this same call.
             CommentComposablesKt.CommentImageGrid(this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
             break;
          default:
             CommentComposablesKt.CommentImageGrid(this.state, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
             break;
       }
       return Unit.INSTANCE;
    }
 }

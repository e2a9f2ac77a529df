/*
 * Replays a composable call that takes a text, a flag and a change mask, with $kind choosing among
 * PhotoFallback, PostBody and UpdateHeaderImage. Each target gets the stored mask with its low bit
 * set, passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

/// Compose forwarder: forwards all parameters of a composable body to the implementation function.
public final class ComposableForwarder implements Function2 {
   public final int $kind;
   public final String arg1;
   public final boolean arg3;
   public final int arg2;

   /**
    * The parameter order differs from the field order: text, then the change mask, then the kind,
    * then the flag.
    */
   public ComposableForwarder(String text, int changed, int kind, boolean flag) {
      super();
      this.$kind = kind;
      this.arg1 = text;
      this.arg3 = flag;
      this.arg2 = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.$kind;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int changedFlags;
      // Kind 0 goes to PhotoFallback, 1 goes to PostBody, and every other value goes to
      // UpdateHeaderImage.
      switch(kind) {
         case 0:
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1);
            AsyncCoverKt.PhotoFallback(this.arg1, this.arg3, composer, changedFlags);
            break;
         case 1:
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1);
            CommunityPostCardParts.PostBody(this.arg1, this.arg3, composer, changedFlags);
            break;
         default:
            changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg2 | 1);
            SoftUpdateGateKt.UpdateHeaderImage(this.arg1, this.arg3, composer, changedFlags);
      }

      return KotlinUnit.INSTANCE;
   }
}

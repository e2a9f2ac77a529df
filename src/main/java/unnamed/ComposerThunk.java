/*
 * Zero-argument function that runs one of two named LinkComposer library lambdas on the captured
 * composer through LibraryLambdasKt.callLibraryLambda and returns its result.
 */
package unnamed;

import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function0;

public final class ComposerThunk implements Function0 {
   public final int variant;
   public final LinkComposer composer;

   public ComposerThunk(LinkComposer composer, int variant) {
      this.variant = variant;
      this.composer = composer;
   }

   @Override
   public final Object invoke() {
      Object result;
      // 0 selects the doCompose lambda; every other variant selects the movable-content one.
      if (variant == 0) {
         result = LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.LinkComposer", "doCompose_aFTiNEg$lambda$1$1", this.composer);
      } else {
         result = LibraryLambdasKt.callLibraryLambda("androidx.compose.runtime.LinkComposer", "invokeMovableContentLambda$lambda$1", this.composer);
      }

      return result;
   }
}

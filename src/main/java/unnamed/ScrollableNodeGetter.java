/*
 * Zero-argument getter over a ScrollableNode. A kind of 0 runs the node's scrollLogic lambda and
 * any other kind runs its contentInViewNode lambda, both through
 * LibraryLambdasKt.callLibraryLambda, returning whatever that call yields.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollableNode;

import kotlin.jvm.functions.Function0;

public final class ScrollableNodeGetter implements Function0 {
   public final int kind;
   public final ScrollableNode node;

   public ScrollableNodeGetter(ScrollableNode node, int kind) {
      this.kind = kind;
      this.node = node;
   }

   public final Object invoke() {
      Object result;

      switch (kind) {
         case 0:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.ScrollableNode", "scrollLogic$lambda$0", this.node);
            break;
         default:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.ScrollableNode", "contentInViewNode$lambda$0", this.node);
            break;
      }

      return result;
   }
}

/*
 * One Function1 class that serves four lambda shapes, selected by kind. Kinds 0 to 2 send their
 * captured values and the receiver through LibraryLambdasKt.callLibraryLambda to named Compose
 * lambdas for border drawing, paragraph bounding boxes and the pull-to-refresh arrow. Any other
 * kind fills a LazyColumn with one item per tab. The float-array constructor fixes kind at 1, the
 * list constructor fixes it at 3, and the general constructor takes kind as a parameter.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.ParagraphInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaHolder implements Function1 {
   public final int kind;
   /**
    * A long value whose meaning depends on kind; in the tab-list kind it is passed on as the item
    * color.
    */
   public final long param;
   public final Object first;
   public final Object second;
   public final Object third;

   public LambdaHolder(long param, float[] first, ProgressTracker second, FloatHolder third) {
      kind = 1;
      this.param = param;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * The caller must give first, second and third objects that match the casts invoke applies for
    * the chosen kind; otherwise invoke throws ClassCastException.
    */
   public LambdaHolder(Object first, Object second, long param, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.param = param;
      this.third = third;
   }

   public LambdaHolder(List first, Function1 second, String third, long param) {
      kind = 3;
      this.first = first;
      this.second = second;
      this.third = third;
      this.param = param;
   }

   public final Object invoke(Object receiver) {
      Object result;
      switch (kind) {
         case 0:
            // Kind 0 draws a border with the captured rectangle and color filter onto the
            // ContentDrawScope receiver.
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BorderModifierNode", "drawGenericBorder$lambda$3", (Rect)this.first, this.second, this.param, (ColorFilter)this.third, (ContentDrawScope)receiver);
            break;
         case 1:
            // Kind 1 receives a ParagraphInfo and passes the captured float array along with it.
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.MultiParagraph", "fillBoundingBoxes_8ffj60Q$lambda$0", this.param, (float[])this.first, this.second, this.third, (ParagraphInfo)receiver);
            break;
         case 2:
            result = LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.pulltorefresh.PullToRefreshKt", "CircularArrowProgressIndicator_RPmYEkk$lambda$13$lambda$12", (FloatProducer)this.first, (State)this.second, this.param, (Path)this.third, (DrawScope)receiver);
            break;
         default:
            List tabs = (List) this.first;
            Function1 onTabSelected = (Function1)this.second;
            String selected = (String)this.third;
            LazyListScope lazyListScope = (LazyListScope)receiver;
            long color = this.param;
            // A null receiver throws here, with the name $this$LazyColumn in the message.
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            // Adds exactly tabs.size() items with null keys, so items are keyed by position. Each
            // item is drawn by an ItemsListContent holding the tab list, the selection callback,
            // the selected tab and the color.
            lazyListScope.items(tabs.size(), null, new LazyIndexTypeFactory(tabs, 4), (Function4)ComposableLambdaKt.composableLambdaInstance(2039820996, true, new ItemsListContent(tabs, onTabSelected, selected, color)));
            result = KotlinUnit.INSTANCE;
            break;
      }

      return result;
   }
}

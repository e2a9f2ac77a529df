package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

/**
 * Maps an integer code to one of the Compose selection adjustments; any code above 3 falls through
 * to c.
 */
public final class SelectionAdjuster implements SelectionAdjustment {
   public final int type;

   public SelectionAdjuster(int type) {
      this.type = type;
   }

   @Override
   public final Selection adjust(SelectionLayout layout) {
      switch (this.type) {
         case 0:
            return SelectionAdjustment.Companion.d(layout);
         case 1:
            return SelectionAdjustment.Companion.a(layout);
         case 2:
            return SelectionAdjustment.Companion.e(layout);
         case 3:
            return SelectionAdjustment.Companion.b(layout);
         default:
            return SelectionAdjustment.Companion.c(layout);
      }
   }
}

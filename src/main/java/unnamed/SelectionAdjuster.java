/*
 * Maps an int to one of Compose's built-in selection adjustments and delegates adjust to it.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjuster implements SelectionAdjustment {
   public final int type;

   public SelectionAdjuster(int type) {
      this.type = type;
   }

   @Override
   public final Selection adjust(SelectionLayout layout) {
      // 0 is none, 1 character, 2 word and 3 paragraph. Any other value, negatives included, uses
      // character-with-word-accelerate. The built-in adjustment is fetched on every call.
      switch (this.type) {
         case 0:
            return SelectionAdjustment.Companion.getNone().adjust(layout);
         case 1:
            return SelectionAdjustment.Companion.getCharacter().adjust(layout);
         case 2:
            return SelectionAdjustment.Companion.getWord().adjust(layout);
         case 3:
            return SelectionAdjustment.Companion.getParagraph().adjust(layout);
         default:
            return SelectionAdjustment.Companion.getCharacterWithWordAccelerate().adjust(layout);
      }
   }
}

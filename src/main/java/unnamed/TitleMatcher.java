/*
 * Ranks how well a title matches a search query, with lower being better: 0 for an exact match, 1
 * for a prefix, 2 for a substring and 3 for no match, all ignoring case. The titles field holds a
 * fixed list of twelve strings that matchRank does not read.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.text.StringsKt;

public abstract class TitleMatcher {
   public static final List titles;

   static {
      titles = CollectionsKt.listOf(new String[]{"鬼灭之刃", "进击的巨人", "海贼王", "咒术回战", "葬送的芙莉莲", "间谍过家家", "电锯人", "全职猎人", "宫崎骏", "新海诚", "Bleach", "Re：从零开始"});
   }

   public static final int matchRank(String title, String query) {
      boolean hasTitle = true;
      // An empty query ranks every title as 3, so nothing is favored.
      if (query.length() == 0) {
         return 3;
      } else {
         String trimmed;
         label46: {
            if (title != null) {
               // Surrounding whitespace is trimmed before comparing, so "  Abcd " with query "ab"
               // ranks 1. The query itself is not trimmed.
               trimmed = StringsKt.trim(title).toString();
               if (trimmed != null) {
                  break label46;
               }
            }

            // A null title becomes the empty string, which the next check treats as having no
            // title.
            trimmed = "";
         }

         // A blank or null title skips every comparison and ranks 3.
         if (trimmed.length() == 0) {
            hasTitle = false;
         }

         if (hasTitle) {
            if (trimmed.equalsIgnoreCase(query)) {
               return 0;
            }

            if (StringsKt.startsWith(trimmed, query, true)) {
               return 1;
            }

            if (StringsKt.contains(trimmed, query, true)) {
               return 2;
            }
         }

         return 3;
      }
   }
}

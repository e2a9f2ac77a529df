/*
 * Process-wide registry that collects distinct non-blank keys in insertion order. Because addKey
 * is synchronized on the single INSTANCE, concurrent adds do not interleave.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KeyRegistry2 {
   public static final LinkedHashSet keys;
   public static final KeyRegistry2 INSTANCE = new KeyRegistry2();

   static {
      keys = new LinkedHashSet();
   }

   public final synchronized void addKey(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // Whitespace-only strings count as blank, so "  " is ignored, while a null key throws before
      // this check is reached.
      boolean isBlank = StringsKt.isBlank(key);
      if (!isBlank) {
         keys.add(key);
      }
   }
}

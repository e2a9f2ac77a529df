/*
 * Function2 recompose callback that re-runs one of three composables with the captured items,
 * label, content and flags. The kind field picks the target: 0 is the home tab row, 1 is the
 * player route tab bar, and any other value is the search suggestion dropdown. Each path ORs 1
 * into the captured flags and passes the result through updateChangedFlags before calling.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper implements Function2 {
   public final int kind;
   public final List items;
   public final String label;
   public final Function1 content;
   public final int flags;

   public ComposableCallWrapper(List items, String label, Function1 content, int flags, int kind) {
      this.kind = kind;
      this.items = items;
      this.label = label;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object flagsInt) {
      int k = this.kind;
      Composer c = (Composer)composer;
      Integer n = (Integer)flagsInt;
      switch (k) {
         case 0:
            // The passed Integer is only dereferenced, so a null throws; its value is ignored on
            // every path.
            n.intValue();
            int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            HomeScreenComponents.tabRow(items, label, content, c, updated);
            return KotlinUnit.INSTANCE;
         case 1:
            n.getClass();
            int updated2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
            PlayerSheetsKt.routeTabBar(items, label, content, c, updated2);
            return KotlinUnit.INSTANCE;
      }

      n.intValue();
      int updated3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
      SearchScreenKt.SuggestionDropdown(items, label, content, c, updated3);
      return KotlinUnit.INSTANCE;
   }
}

/*
 * Restart callback for two home-screen filter composables that take the same parameters: title,
 * item list, subtitle, selection callback and flags. The caller picks the target through kind: 0
 * runs HomeScreenComponents.FilterRow and any other value runs filterGroupRow.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
  public final int kind;
  public final String title;
  public final List items;
  public final String subtitle;
  public final Function1 onSelect;
  public final int flags;

  public ListContentLambda(String title, List items, String subtitle, Function1 onSelect, int flags, int kind) {
    this.kind = kind;
    this.title = title;
    this.items = items;
    this.subtitle = subtitle;
    this.onSelect = onSelect;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The incoming changed value is ignored; the stored flags get the low force bit before
        // updateChangedFlags and are the only flags passed on.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeScreenComponents.FilterRow(this.title, this.items, this.subtitle, this.onSelect, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
      }
      // Any non-zero kind lands here, not just 1.
      default: {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeScreenComponents.filterGroupRow(this.title, this.items, this.subtitle, this.onSelect, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
      }
    }
  }
}

/*
 * Restart lambda for the recompose scope: it calls SettingsRow again with the arguments captured
 * at the first composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition entry that calls the icon item composable again with the captured arguments.
 */
public final class IconComposable2 implements Function2 {
  public final ImageVector icon;
  public final long color;
  public final long secondaryColor;
  public final String title;
  public final String contentDescription;
  public final Function2 trailingContent;
  public final Function0 onClick;
  /**
   * Changed flags from the first call, combined with bit 1 on restart; defaults is passed through
   * as it is.
   */
  public final int changed;
  public final int defaults;

  public IconComposable2(ImageVector icon, long color, long secondaryColor, String title, String contentDescription, Function2 trailingContent, Function0 onClick, int changed, int defaults) {
    this.icon = icon;
    this.color = color;
    this.secondaryColor = secondaryColor;
    this.title = title;
    this.contentDescription = contentDescription;
    this.trailingContent = trailingContent;
    this.onClick = onClick;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    // Setting bit 1 before the update makes the restarted call run the row body: changed 0 becomes
    // 1 before updateChangedFlags adjusts it.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    SettingsListItemsKt.SettingsRow(icon, color, secondaryColor, title, contentDescription, trailingContent, onClick, composer, updateChangedFlags, defaults);
    return KotlinUnit.INSTANCE;
  }
}

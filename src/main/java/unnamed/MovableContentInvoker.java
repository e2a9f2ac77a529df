/*
 * Composable wrapper that runs a MovableContent with one captured parameter; both kinds behave the
 * same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.LinkComposer;
import androidx.compose.runtime.MovableContent;

import kotlin.jvm.functions.Function2;

public final class MovableContentInvoker implements Function2 {
  public final int kind;
  public final MovableContent content;
  public final Object parameter;

  public MovableContentInvoker(MovableContent content, Object parameter, int kind) {
    this.kind = kind;
    this.content = content;
    this.parameter = parameter;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    int kind = this.kind;
    Composer composer = (Composer) obj;
    int intValue = ((Number) changed).intValue();
    switch (kind) {
      case 0:
        // shouldExecute gets whether the low two changed bits differ from 2, plus the low force
        // bit. For example, changed 2 lets the composer skip to the group end, while changed 3 or
        // 1 runs the content.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          // The content is invoked with changed flags 0.
          this.content.getContent().invoke(this.parameter, composer, Integer.valueOf(0));
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
      default:
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          this.content.getContent().invoke(this.parameter, composer, Integer.valueOf(0));
        } else {
          composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
  }
}

/*
 * Restartable composable callback that re-runs one of two button composables with a captured
 * label, action and enabled and visible flags. The constructor overload picks the target: label
 * then action gives kind 1 for QuizComposables.primaryButton, and label then booleans gives kind 0
 * for FavoritesScreenKt.barPill.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda implements Function2 {
  public final int kind;
  public final String label;
  public final Function0 onAction;
  public final boolean enabled;
  public final boolean visible;
  public final int flags;
  public final int changedBits;

  public ComposeActionLambda(String label, Function0 onAction, boolean enabled, boolean visible, int flags, int changedBits) {
    this.kind = 1;
    this.label = label;
    this.onAction = onAction;
    this.enabled = enabled;
    this.visible = visible;
    this.flags = flags;
    this.changedBits = changedBits;
  }

  public ComposeActionLambda(String label, boolean enabled, boolean visible, Function0 onAction, int flags, int changedBits) {
    this.kind = 0;
    this.label = label;
    this.enabled = enabled;
    this.visible = visible;
    this.onAction = onAction;
    this.flags = flags;
    this.changedBits = changedBits;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    switch (this.kind) {
      case 0: {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // The incoming changed value is read but ignored; the stored flags get their low bit set,
        // which Compose treats as a forced call, before updateChangedFlags.
        FavoritesScreenKt.barPill(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits, composer, this.label, this.onAction, this.enabled, this.visible);
        return KotlinUnit.INSTANCE;
      }
      default: {
        Composer composer = (Composer) obj;
        ((Number) changed).intValue();
        // Same argument order as the barPill call: updated flags, changedBits, composer, then the
        // captured label, action and booleans.
        QuizComposables.primaryButton(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits, composer, this.label, this.onAction, this.enabled, this.visible);
        return KotlinUnit.INSTANCE;
      }
    }
  }
}

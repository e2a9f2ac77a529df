package unnamed;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;

import kotlin.jvm.functions.Function1;

/**
 * Handwriting gesture callback that passes two trackers and the gesture input to one of two
 * helpers.
 */
public final class HandwritingGestureHandler implements Function1 {
  public final int kind;
  public final ProgressTracker primary;
  public final ProgressTracker secondary;

  public HandwritingGestureHandler(ProgressTracker progressTracker, ProgressTracker progressTracker2, int i) {
    this.kind = i;
    this.primary = progressTracker;
    this.secondary = progressTracker2;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kind 0 uses the first helper; any other kind uses the second.
    switch (this.kind) {
      case 0:
        return HandwritingGestureApi34.a(this.primary, this.secondary, (GestureInput) obj);
      default:
        return HandwritingGestureApi34.b(this.primary, this.secondary, (GestureInput) obj);
    }
  }
}

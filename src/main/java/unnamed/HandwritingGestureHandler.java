package unnamed;

import kotlin.text.MatchResult;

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
    // Kind 0 uses the first helper; any other kind uses the second (the library's two helpers share one body).
    switch (this.kind) {
      case 0:
        return removeSpaceMatch(this.primary, this.secondary, (MatchResult) obj);
      default:
        return removeSpaceMatch(this.primary, this.secondary, (MatchResult) obj);
    }
  }

  // HandwritingGestureApi34's performRemoveSpaceGesture match lambda (private there; both helpers
  // have this body): the first match's start and the last match's end, each space replaced by "".
  private static CharSequence removeSpaceMatch(ProgressTracker first, ProgressTracker last, MatchResult match) {
    if (first.value == -1) {
      first.value = match.getRange().getFirst();
    }
    last.value = match.getRange().getLast() + 1;
    return "";
  }
}

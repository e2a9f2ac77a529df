/*
 * Load result holding a drawable, a QuizSubmitRequest exposed through getResult, and a throwable;
 * all three may be null and are compared by value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ImageResult extends LoadResult {
  public final Drawable drawable;
  public final QuizSubmitRequest state;
  public final Throwable error;

  /**
   * No argument is checked, so any mix of null drawable, state and error makes a valid instance.
   */
  public ImageResult(Drawable drawable, QuizSubmitRequest quizSubmitRequest, Throwable th) {
    this.drawable = drawable;
    this.state = quizSubmitRequest;
    this.error = th;
  }

  @Override
  public final Drawable getDrawable() {
    return this.drawable;
  }

  @Override
  public final QuizSubmitRequest getResult() {
    return this.state;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ImageResult) {
        ImageResult imageResult = (ImageResult) obj;
        // Equal only when all three fields match under null-aware areEqual; an object of another
        // LoadResult type never matches.
        if (Intrinsics.areEqual(this.drawable, imageResult.drawable) && Intrinsics.areEqual(this.state, imageResult.state) && Intrinsics.areEqual(this.error, imageResult.error)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Drawable drawable = this.drawable;
    int hashCode = drawable != null ? drawable.hashCode() : 0;
    // Every field is null-guarded, as equals accepts null for each of
    // them.
    QuizSubmitRequest state = this.state;
    Throwable error = this.error;
    // Example: all three fields null hash to 0; otherwise the drawable hash is multiplied by 31
    // twice and the state hash once before the error hash is added.
    return (error != null ? error.hashCode() : 0) + (((state != null ? state.hashCode() : 0) + (hashCode * 31)) * 31);
  }
}

/*
 * Restart callback for the AsyncCover composable. It captures the model, description, modifier,
 * alpha, content scale, the CoverKind value and both flag words, and replays the call with them
 * when the Composer invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function2;

public final class ImageContent implements Function2 {
  public final String model;
  public final String contentDescription;
  public final Modifier modifier;
  public final float alpha;
  public final ContentScale contentScale;
  /**
   * Typed CoverKind and passed in AsyncCover's sixth argument position.
   */
  public final CoverKind colorFilter;
  public final int changedFlags;
  public final int defaultFlags;

  public ImageContent(String model, String contentDescription, Modifier modifier, float alpha, ContentScale contentScale, CoverKind colorFilter, int changedFlags, int defaultFlags) {
    this.model = model;
    this.contentDescription = contentDescription;
    this.modifier = modifier;
    this.alpha = alpha;
    this.contentScale = contentScale;
    this.colorFilter = colorFilter;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    Composer composer = (Composer) obj;
    ((Number) changed).intValue();
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    AsyncCoverKt.AsyncCover(this.model, this.contentDescription, this.modifier, this.alpha, this.contentScale, this.colorFilter, composer, updateChangedFlags, this.defaultFlags);
    return KotlinUnit.INSTANCE;
  }
}

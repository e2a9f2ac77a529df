/*
 * Graphics-layer block that reads two Animatable values every time it runs and writes them onto
 * the layer. Kind 0 uses them as horizontal and vertical translation and derives a tilt from the
 * horizontal offset. Every other kind uses the first value as uniform scale on both axes and the
 * second as alpha.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies two animated values to a graphics layer, either as translation with rotation or as
 * scale with alpha.
 */
public final class AnimatedGraphicsLayer implements Function1 {
  /**
   * 0 selects translation with tilt; 1, 2 and any other value run the same scale-and-alpha body.
   */
  public final int kind;
  public final Animatable primary;
  public final Animatable secondary;

  public AnimatedGraphicsLayer(Animatable animatable, Animatable animatable2, int i) {
    this.kind = i;
    this.primary = animatable;
    this.secondary = animatable2;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.kind;
    KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
    GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
    switch (i) {
      case 0:
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        Number number = (Number) primary.getValue();
        graphicsLayer.setTranslationX(number.floatValue());
        graphicsLayer.setTranslationY(((Number) secondary.getValue()).floatValue());
        // Rotation is the horizontal offset in density-independent units times 0.06 degrees: at
        // density 2.5, an offset of 250 px is 100 dp and gives 6 degrees, and a negative offset
        // tilts the other way.
        graphicsLayer.setRotationZ((((Number) primary.getValue()).floatValue() / graphicsLayer.getDensity()) * 0.06f);
        return kotlinUnit;
      case 1:
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        // The same primary value goes to both axes, so the content scales without distortion.
        graphicsLayer.setScaleX(((Number) primary.getValue()).floatValue());
        graphicsLayer.setScaleY(((Number) primary.getValue()).floatValue());
        graphicsLayer.setAlpha(((Number) secondary.getValue()).floatValue());
        return kotlinUnit;
      case 2:
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.setScaleX(((Number) primary.getValue()).floatValue());
        graphicsLayer.setScaleY(((Number) primary.getValue()).floatValue());
        graphicsLayer.setAlpha(((Number) secondary.getValue()).floatValue());
        return kotlinUnit;
      default:
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.setScaleX(((Number) primary.getValue()).floatValue());
        graphicsLayer.setScaleY(((Number) primary.getValue()).floatValue());
        graphicsLayer.setAlpha(((Number) secondary.getValue()).floatValue());
        return kotlinUnit;
    }
  }
}

/*
 * Composable callback that re-invokes one of two bottom app bar lambdas from material3's AppBarKt
 * with arguments captured at construction. The constructor used fixes kind: the first stores 0 and
 * a Function2 scroll-behaviour argument, and the second stores 1 and a BottomAppBarScrollBehavior.
 * When the runtime calls invoke with a Composer and an integer of changed flags, the matching
 * branch casts the shared fields back. It then forwards them to LibraryLambdasKt.callLibraryLambda
 * in that lambda's own parameter order, naming the class and lambda as strings.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BottomAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {
  public final int kind;
  public final Function3 content;
  public final Modifier modifier;
  /**
   * Typed Object because it holds a Function2 for kind 0 and a BottomAppBarScrollBehavior for kind
   * 1; invoke casts it back according to kind.
   */
  public final Object scrollBehavior;
  public final long containerColor;
  public final long contentColor;
  public final float tonalElevation;
  public final PaddingValues contentPadding;
  public final WindowInsets windowInsets;
  /**
   * changedFlags and defaultFlags go to the target lambda unchanged, after the captured fields and
   * before the Composer and incoming changed value.
   */
  public final int changedFlags;
  public final int defaultFlags;

  public AppBarLambda(Function3 content, Modifier modifier, Function2 scrollBehavior, long containerColor, long contentColor, float tonalElevation, PaddingValues contentPadding, WindowInsets windowInsets, int changedFlags, int defaultFlags) {
    this.kind = 0;
    this.content = content;
    this.modifier = modifier;
    this.scrollBehavior = scrollBehavior;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.tonalElevation = tonalElevation;
    this.contentPadding = contentPadding;
    this.windowInsets = windowInsets;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  public AppBarLambda(Modifier modifier, long containerColor, long contentColor, float tonalElevation, PaddingValues contentPadding, WindowInsets windowInsets, BottomAppBarScrollBehavior scrollBehavior, Function3 content, int changedFlags, int defaultFlags) {
    this.kind = 1;
    this.modifier = modifier;
    this.containerColor = containerColor;
    this.contentColor = contentColor;
    this.tonalElevation = tonalElevation;
    this.contentPadding = contentPadding;
    this.windowInsets = windowInsets;
    this.scrollBehavior = scrollBehavior;
    this.content = content;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    switch (this.kind) {
      case 0: {
        // Kind 0 passes content, modifier and the Function2 first, then colours, elevation,
        // padding, insets and the two flag words.
        Function2 function = (Function2) this.scrollBehavior;
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.AppBarKt", "BottomAppBar_Snr_uVM$lambda$12", this.content, this.modifier, function, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.windowInsets, this.changedFlags, this.defaultFlags, composer, intValue);
      }
      // Every kind other than 0 lands here, with modifier first and content last; the cast throws
      // ClassCastException if scrollBehavior is not a BottomAppBarScrollBehavior.
      default: {
        BottomAppBarScrollBehavior bottomAppBarScrollBehavior = (BottomAppBarScrollBehavior) this.scrollBehavior;
        Composer composer = (Composer) obj;
        int intValue = ((Number) changed).intValue();
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.AppBarKt", "BottomAppBar_e_3WI5M$lambda$15", this.modifier, this.containerColor, this.contentColor, this.tonalElevation, this.contentPadding, this.windowInsets, bottomAppBarScrollBehavior, this.content, this.changedFlags, this.defaultFlags, composer, intValue);
      }
    }
  }
}

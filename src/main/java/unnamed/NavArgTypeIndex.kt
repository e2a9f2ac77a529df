/*
 * Holds many small navigation lambdas in one Function1 class, and the integer kind chooses which
 * one invoke runs. The lambdas are back-stack pop options, horizontal slide-and-fade transitions,
 * integer offset functions and argument type and default setups. Some kinds build a new instance
 * with another kind and cast it to the lambda type they need: kinds 0 and 1 use 8 and 6, and kinds
 * 2 and 3 use 5. Each kind casts p0 to the type it expects, so passing the wrong type throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder

// Shared lambda for the navigation graph; `kind` selects which block runs.
@Suppress("UNCHECKED_CAST")
class NavArgTypeIndex(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    return when(kind) {
      0->{(p0 as NavOptionsBuilder).let{
        // Pops back to the player route pattern, and kind 8 makes the pop inclusive, so the player
        // entry itself is removed as well.
        it.popUpTo("""player?id={id}&name={name}&pic={pic}&ep={ep}&local={local}&direct={direct}&src={src}""",
          NavArgTypeIndex(8) as PopUpToBuilder.() -> Unit)
      }}
  1->{(p0 as NavOptionsBuilder).let{
        // Pops to destination id 0, made inclusive by kind 6.
        it.popUpTo(0, NavArgTypeIndex(6) as PopUpToBuilder.() -> Unit)
      }}
  // Kind 5 returns the width unchanged, so content starts one full width to the right: a width of
  // 1080 starts at x=1080. The slide takes 320 ms and the fade 220 ms, so the fade finishes first.
  2->slideInHorizontally(tween(320, easing = FastOutSlowInEasing), NavArgTypeIndex(5) as (Int) -> Int) +
        fadeIn(tween(220, easing = FastOutSlowInEasing))
  // With the same unchanged offset the content leaves toward the right, ending at x=1080 for a
  // width of 1080.
  3->slideOutHorizontally(tween(320, easing = FastOutSlowInEasing), NavArgTypeIndex(5) as (Int) -> Int) +
        fadeOut(tween(220, easing = FastOutSlowInEasing))
  // Negates the offset, so 1080 becomes -1080 and places content to the left.
  4->-(p0 as Int)
  5->p0 as Int
  6->{(p0 as PopUpToBuilder).let{
        it.inclusive = true
      }}
  7->{(p0 as NavArgumentBuilder).let{
        // Boolean argument that falls back to false when the route leaves it out.
        it.type = NavType.BoolType
        it.defaultValue = false
      }}
  8->{(p0 as PopUpToBuilder).let{
        it.inclusive = true
      }}
  9->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  // No default is set here, unlike most string kinds.
  10->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
      }}
  11->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  12->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  13->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        // Defaults to the text "0" rather than an empty string.
        it.defaultValue = """0"""
      }}
  14->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
      }}
  15->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
      }}
  16->{(p0 as PopUpToBuilder).let{
        it.inclusive = true
      }}
  17->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  18->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  19->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  20->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  21->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  22->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  23->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.IntType
        // Integer argument that defaults to 0.
        it.defaultValue = 0
      }}
  24->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  25->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  26->{(p0 as PopUpToBuilder).let{
        it.inclusive = true
      }}
  27->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  28->{(p0 as NavArgumentBuilder).let{
        it.type = NavType.StringType
        it.defaultValue = """"""
      }}
  else->(p0 as NavArgumentBuilder).let{
        // Any kind not listed above, such as 29 or a negative kind, lands here as a string
        // argument with an empty default.
        it.type = NavType.StringType
        it.defaultValue = """"""
      }
    }
  }
}

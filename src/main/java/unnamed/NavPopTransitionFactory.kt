package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * The nav host's back transitions (AppNavHost): 2 pop enter (the screen below fades in), 3 pop
 * exit (the leaving screen slides out to the end and fades out).
 */
class NavPopTransitionFactory(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any = when (kind) {
        2 -> fadeIn(tween(200))
        else -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End, tween(260)) + fadeOut(tween(260))
    }
}

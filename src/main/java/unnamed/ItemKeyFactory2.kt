/*
 * Maps an item to a value chosen by the kind fixed at construction, so one Function1 class serves
 * many call sites. It produces list keys and labels, predicates, builder lambdas that set a
 * property and return Unit, and animation specs. Each branch casts item to the type it expects, so
 * a wrong type for a kind throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.layout.Placeable

class ItemKeyFactory2(val kind: Int) : Function1<Any, Any?> {
    override fun invoke(item: Any): Any? = when (kind) {
        0 -> (item as android.view.View).parent as? android.view.View
        1 -> callLibraryLambda("androidx.navigation.Navigation", "findViewNavController\$lambda\$1", item as android.view.View)
        2 -> (item as androidx.compose.ui.semantics.SemanticsPropertyReceiver).let { it.role = Role.Tab }
        3 -> (item as androidx.compose.material3.DrawerValue).let { true }
        4 -> (item as androidx.navigation.NavOptionsBuilder).let { it.launchSingleTop = true }
        5 -> {}
        // Kinds 6 and 7 unpack two floats packed into one Long: 6 reads the high 32 bits and 7 the
        // low 32 bits, so a Long whose high half is 0x3F800000 yields 1.0f for kind 6.
        6 -> Float.fromBits(((item as Long) shr 32).toInt())
        7 -> Float.fromBits(((item as Long) and 0xFFFFFFFFL).toInt())
        8 -> callLibraryLambda("androidx.compose.foundation.OverscrollKt", "LocalOverscrollFactory\$lambda\$0", item as androidx.compose.runtime.CompositionLocalAccessorScope)
        9 -> (item as Placeable.PlacementScope).let { }
        // True once offset plus extra drops below zero; for example, offset -120 with extra 100
        // gives -20.
        10 -> (item as BarrageItem).let { barrage -> (barrage.offset.floatValue + barrage.extra) < 0f }
        11 -> {}
        // When targetState is true, the new content slides in vertically and fades in over 250 ms
        // while the old fades out in 150 ms. When false, the new fades in over 200 ms while the
        // old slides out and fades out over 250 ms.
        12 -> (item as androidx.compose.animation.AnimatedContentTransitionScope<*>).let { animatedContentTransitionScope -> if (animatedContentTransitionScope.targetState as Boolean) (slideInVertically(tween(250, easing = FastOutSlowInEasing), NavArgTypeIndex(5) as (Int) -> Int) + fadeIn(tween(250))) togetherWith fadeOut(tween(150)) else fadeIn(tween(200)) togetherWith (slideOutVertically(tween(250, easing = FastOutSlowInEasing), NavArgTypeIndex(5) as (Int) -> Int) + fadeOut(tween(250))) } as Any
        13 -> (item as Comment2).let { c -> !c.mine }
        14 -> CommunityApi.getMyImageUrl(item as String)
        15 -> CommunityApi.getImageUrl(item as String)
        // Joins the episode route and position with a bar, so route "e1" at index 3 gives "e1|3".
        16 -> (item as IndexedEntry).let { iv -> "${(iv.value as Episode).route}|${iv.index}" }
        17 -> (item as IndexedEntry).index
        18 -> (item as IndexedEntry).let { "ep" }
        19 -> (item as RoomChatMessage).let { message -> message.id }
        20 -> (item as RoomChatMessage).let { message -> message.id }
        21 -> (item as ChatBubbleItem).let { message -> (message.offset.floatValue + message.extra) < 0f }
        22 -> (item as DownloadTask).let { task -> task.episodeUrl }
        23 -> (item as IndexedEntry).index
        24 -> (item as IndexedEntry).let { "dl_ep" }
        25 -> (item as IndexedEntry).index
        26 -> (item as IndexedEntry).let { "ep" }
        27 -> (item as DownloadTask).let { task -> task.id }
        28 -> (item as DownloadTask).let { "dl_task" }
        else -> -(item as Int)
    }
}

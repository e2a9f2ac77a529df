/*
 * Maps an integer route index onto one four-argument function that either navigates or draws a
 * screen. For the navigation indices, invoking it casts the four arguments to strings, builds a
 * player route through AppHelper.buildPlayerUrl and hands that route to the shared
 * NavHostController. For the content indices, the arguments are the animation scope, back stack
 * entry, composer and change flags, and the chosen screen is composed through composable. Screens
 * receive callback objects built on the same controller, including new NavHostRoutes instances, so
 * this class serves as destination content and as a navigation handler.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

/**
 * The suppression covers the cast of the effect block to a suspend function type in branch 21; the
 * String and Compose casts are checked and throw ClassCastException when invoke gets arguments of
 * the wrong kind.
 */
@Suppress("UNCHECKED_CAST")
class NavHostRoutes(
    private val navController: NavHostController,
    private val routeIndex: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // routeIndex selects either a navigation callback (four String arguments) or a destination's
    // content (scope, back stack entry, composer, change flags)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Each instance serves one branch for its whole life, so a content index invoked with four
        // strings, or a callback index invoked with Compose arguments, fails on its first cast.
        when (routeIndex) {
             // Indices 0, 1 and 4 expect arguments in (id, name, pic, src) order. They build the
             // same route and navigate without an options block.
             0 -> { val id = p1 as String; val name = p2 as String; val pic = p3 as String; val src = p4 as String
                    val route = AppHelper.buildPlayerUrl(0, id, name, pic, src)
                    navController.navigate(route) }
             1 -> { val id = p1 as String; val name = p2 as String; val pic = p3 as String; val src = p4 as String
                    val route = AppHelper.buildPlayerUrl(0, id, name, pic, src)
                    navController.navigate(route) }
             // Indices 2 and 3 take src first, as (src, id, name, pic), and reorder the values
             // before building the route, so the route has the same shape as in branch 0. The
             // options builder is passed to CallbackDispatcher(29).
             2 -> { val src = p1 as String; val id = p2 as String; val name = p3 as String; val pic = p4 as String
                    val route = AppHelper.buildPlayerUrl(0, id, name, pic, src)
                    navController.navigate(route) { CallbackDispatcher(29)(this) } }
             // Same argument order and route as branch 2; only the dispatcher handed the options
             // builder differs (28).
             3 -> { val src = p1 as String; val id = p2 as String; val name = p3 as String; val pic = p4 as String
                    val route = AppHelper.buildPlayerUrl(0, id, name, pic, src)
                    navController.navigate(route) { CallbackDispatcher(28)(this) } }
             4 -> { val id = p1 as String; val name = p2 as String; val pic = p3 as String; val src = p4 as String
                    val route = AppHelper.buildPlayerUrl(0, id, name, pic, src)
                    navController.navigate(route) }
             // Branches 5 to 27 pass the raw invoke arguments to composable, which casts them;
             // lambdas that ignore both parameters use neither the scope nor the entry.
             5 -> composable(p1, p2, p3, p4) { _, _ -> MainShell(navController) }
             6 -> composable(p1, p2, p3, p4) { _, _ -> favoritesScreen(NavigationAction(navController, 1), NavActionHandler2(navController, 4), SwitchFunction2(navController, 1)) }
             // Each value callback is a lambda that builds a fresh NavValueLambda on every call
             // and forwards the single argument to it.
             7 -> composable(p1, p2, p3, p4) { _, _ -> MessagesScreen(NavigationAction(navController, 2), NavActionRunner(navController, 0), { NavValueLambda(navController, 0)(it) }, NavigationAction3(navController, 0), NavActionRunner(navController, 1), { NavValueLambda(navController, 1)(it) }) }
             8 -> composable(p1, p2, p3, p4) { _, _ -> SettingsScreen(NavActionRunner(navController, 19)) }
             9 -> composable(p1, p2, p3, p4) { _, _ -> ThemeCenterComposables.ThemeCenterScreen(navController) }
            10 -> composable(p1, p2, p3, p4) { _, _ -> AboutScreen(NavActionRunner(navController, 29)) }
            // The flag is false when the entry has no arguments or lacks the key, since getBoolean
            // falls back to false.
            11 -> composable(p1, p2, p3, p4) { _, backStackEntry ->
                    LoginScreen(NavActionRunner(navController, 18), backStackEntry.arguments?.getBoolean("verifyEmail") ?: false) }
            12 -> composable(p1, p2, p3, p4) { _, _ -> QuizComposables.quizScreen(NavActionRunner(navController, 26), NavActionRunner(navController, 27)) }
            13 -> composable(p1, p2, p3, p4) { _, _ -> BadgeWallUi.BadgeWallScreen(NavActionRunner(navController, 9), NavActionRunner(navController, 10)) }
            14 -> composable(p1, p2, p3, p4) { _, _ -> inviteScreen(NavActionRunner(navController, 13), NavActionRunner(navController, 14)) }
            15 -> composable(p1, p2, p3, p4) { _, backStackEntry ->
                    val args = backStackEntry.arguments
                    // Missing string arguments become "". openComposer is true only for the exact
                    // string "1": focusReply = "true" or an absent key both give false.
                    PostDetailScreen(
                        postId           = args?.getString("postId")           ?: "",
                        onBack           = NavActionRunner(navController, 22),
                        onLogin          = NavActionRunner(navController, 23),
                        onOpenVideo      = NavActionHandler2(navController, 2),
                        onOpenTag        = { NavValueLambda(navController, 8)(it) },
                        onEditPost       = { NavValueLambda(navController, 9)(it) },
                        onOpenUser       = { NavValueLambda(navController, 10)(it) },
                        onOpenLink       = { NavValueLambda(navController, 11)(it) },
                        focusCommentId   = args?.getString("anchorReplyId")    ?: "",
                        focusReplyId     = args?.getString("anchorParentId")   ?: "",
                        openComposer     = args?.getString("focusReply") == "1"
                    ) }
            // The viewer's id is read from the key named postId; an absent key yields "".
            16 -> composable(p1, p2, p3, p4) { _, backStackEntry ->
                    FavlistViewerComposables.favlistViewerScreen(backStackEntry.arguments?.getString("postId") ?: "", NavActionRunner(navController, 21), NavActionHandler2(navController, 1)) }
            // An absent userId passes "" to the profile screen.
            17 -> composable(p1, p2, p3, p4) { _, backStackEntry ->
                    UserProfileComposables.UserProfileScreen(backStackEntry.arguments?.getString("userId") ?: "", NavActionRunner(navController, 6), NavActionRunner(navController, 7), NavigationAction3(navController, 1), { NavValueLambda(navController, 2)(it) }, NavActionHandler2(navController, 0), { NavValueLambda(navController, 3)(it) }) }
            18 -> composable(p1, p2, p3, p4) { _, _ -> MyPostsScreen(NavActionRunner(navController, 24), NavActionRunner(navController, 25), NavigationAction3(navController, 4), { NavValueLambda(navController, 12)(it) }, NavActionHandler2(navController, 3), { NavValueLambda(navController, 13)(it) }) }
            // The selection callback is branch 4, so SearchScreen must supply values in (id, name,
            // pic, src) order.
            19 -> composable(p1, p2, p3, p4) { _, backStackEntry ->
                    SearchScreen(NavActionRunner(navController, 15), NavHostRoutes(navController, 4), backStackEntry.arguments?.getString("q") ?: "", backStackEntry.arguments?.getString("src") ?: "", NavActionRunner(navController, 16)) }
            20 -> composable(p1, p2, p3, p4) { _, backStackEntry ->
                    val args = backStackEntry.arguments
                    // ep uses getInt, so a missing key or null arguments gives 0. In the trailing
                    // block, getBackStackEntry throws when "home" is not on the back stack;
                    // runCatching turns that into null and the feed refresh is skipped.
                    PostComposeScreen(args?.getString("attach") ?: "", args?.getString("videoId") ?: "", args?.getString("videoName") ?: "", args?.getString("videoPic") ?: "", args?.getString("srcKey") ?: "", args?.getInt("ep") ?: 0, args?.getString("roomId") ?: "", args?.getString("favFolderId") ?: "", args?.getString("favFolderName") ?: "", args?.getString("editId") ?: "", NavActionRunner(navController, 2), NavActionRunner(navController, 3), NavActionRunner(navController, 4)) {
                        // A publish refreshes the community's feeds (setKeyword(null): each marked stale, the shown one reloaded)
                        // on the view model that the home entry holds for CommunityScreen.
                        runCatching { ViewModelProvider(navController.getBackStackEntry("home"))[CommentViewModel::class.java] }.getOrNull()?.setKeyword(null)
                    } }
            // srcKey is read once and shared by PlayerScreen's src and the ComposeLambdaDispatcher
            // search callback, so both see the same source.
            21 -> composable(p1, p2, p3, p4) { scope, backStackEntry ->
                    val srcKey = backStackEntry.arguments?.getString("src") ?: ""
                    // remember keeps the flag across recompositions of this entry. It starts
                    // false, so PlayerScreen first composes with animationFinished false.
                    val transitionFinished = remember { mutableStateOf(false) }
                    // Reading both states during composition makes this block recompose when the
                    // transition moves, which supplies new keys to LaunchedEffect.
                    val currentState = scope.transition.currentState
                    val targetState = scope.transition.targetState
                    // The effect restarts whenever the transition's current or target state
                    // changes, which lets VisibleStateCoroutine update transitionFinished for each
                    // change. PlayerScreen reads the flag as animationFinished.
                    LaunchedEffect(currentState, targetState, VisibleStateCoroutine(scope, transitionFinished, null) as suspend CoroutineScope.() -> Unit)
                    // onSwitchSource and onTryNextSource are branches 2 and 3, so PlayerScreen
                    // must call them with src first, unlike the history and search callbacks.
                    PlayerScreen(id = backStackEntry.arguments?.getString("id") ?: "", name = backStackEntry.arguments?.getString("name") ?: "", pic = backStackEntry.arguments?.getString("pic") ?: "", ep = backStackEntry.arguments?.getInt("ep") ?: 0, local = backStackEntry.arguments?.getString("local") ?: "", direct = backStackEntry.arguments?.getString("direct") ?: "", src = srcKey, animationFinished = transitionFinished.value, onBack = NavActionRunner(navController, 11), onSwitchSource = NavHostRoutes(navController, 2), onTryNextSource = NavHostRoutes(navController, 3), onSearchInSource = ComposeLambdaDispatcher(0, navController, srcKey), onDetail = NavActionRunner(navController, 12), onAddPlaylist = { NavValueLambda(navController, 4)(it) }) }
            // Both history callbacks use the (id, name, pic, src) order of branches 0 and 1.
            22 -> composable(p1, p2, p3, p4) { _, _ -> HistoryScreen(NavActionRunner(navController, 5), NavHostRoutes(navController, 0), NavHostRoutes(navController, 1)) }
            23 -> composable(p1, p2, p3, p4) { _, _ -> SourceConfigScreen(NavActionRunner(navController, 28)) }
            24 -> composable(p1, p2, p3, p4) { _, _ -> DownloadScreen(NavActionRunner(navController, 8), NavigationAction3(navController, 2), NavigationAction3(navController, 3)) }
            25 -> composable(p1, p2, p3, p4) { _, _ -> CalendarScreen(NavActionRunner(navController, 17), { NavValueLambda(navController, 7)(it) }) }
            26 -> composable(p1, p2, p3, p4) { _, _ -> RankingScreen(NavigationAction(navController, 0), { NavValueLambda(navController, 14)(it) }) }
            // Index 28 has no branch of its own, so GuessScreen's callback reaches the else branch
            // and must pass (id, name, pic, src).
            27 -> composable(p1, p2, p3, p4) { _, _ -> GuessScreen(NavActionRunner(navController, 20), NavHostRoutes(navController, 28)) }
            else -> { val id = p1 as String; val name = p2 as String; val pic = p3 as String; val src = p4 as String
                    // Any index not listed, such as 28, builds the player route from (id, name,
                    // pic, src) and navigates without options.
                    val route = AppHelper.buildPlayerUrl(0, id, name, pic, src)
                    navController.navigate(route) }
        }
        return Unit
    }

    // Runs a destination's content with the composer and change flags handed to invoke
    private fun composable(
        scope: Any?,
        entry: Any?,
        composer: Any?,
        changed: Any?,
        content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
    ) {
        // A composable lambda is a ComposableLambda, which Kotlin's arity check on a function-type
        // cast reads as a two-argument function, so it is called through that interface.
        (content as ComposableLambda).invoke(
            scope as AnimatedContentScope, entry as NavBackStackEntry, composer as Composer, changed as Int
        )
    }
}

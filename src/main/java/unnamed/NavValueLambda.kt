/*
 * Performs one of many navigation actions on a NavHostController, chosen by the kind fixed at
 * construction, each time it is invoked as a one-argument callback. Most kinds cast the argument
 * to a String, Post, VideoItem or ContinueWatchingItem, percent-encode it with Uri.encode and
 * navigate to a user, search, post, favlist or player route. Kind 5 instead fills a
 * NavGraphBuilder with every destination, and kind 6 registers a destination listener. The route
 * strings built in the other branches must match the patterns registered in kind 5, because
 * NavController resolves each navigate call against those destinations. Every branch returns Unit
 * except kind 6, which returns a disposer object.
 */
package unnamed

import android.net.Uri
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

// kind selects which navigation action this callback performs
class NavValueLambda(val event: NavHostController, val kind: Int) : Function1<Any?, Any> {
    /**
     * Kinds 0 to 26 each pick their own branch and any other value falls to the else branch; each
     * cast throws if p0 is not of the expected type, null included.
     */
    public override fun invoke(p0: Any?): Any {
        when (kind) {
            0 -> {
                val query = p0 as String
                // Blank queries such as "   " are dropped without navigating, unlike kinds 3, 7,
                // 8, 13, 14, 18 and 22, which navigate whatever the string holds.
                if (query.isNotBlank()) {
                    // Uri.encode percent-escapes reserved characters, so "a b&c" becomes
                    // "a%20b%26c" and cannot split the query into extra parameters.
                    val encoded = Uri.encode(query)
                    // Fills the q and src placeholders of the search destination registered in
                    // kind 5.
                    event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                }
                return Unit
            }
            1 -> {
                val uid = p0 as String
                // Escaping a slash as %2F keeps an id like "x/y" inside the single {userId} path
                // segment.
                val encoded = Uri.encode(uid)
                event.navigate("user/" + encoded)
                return Unit
            }
            2 -> {
                val userId = p0 as String
                val encoded = Uri.encode(userId)
                event.navigate("user/" + encoded)
                return Unit
            }
            3 -> {
                val q = p0 as String
                val encoded = Uri.encode(q)
                // Unlike kind 0, this navigates even when q is blank.
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            4 -> {
                val route = p0 as String
                // The room state is read once; when no room is active the sync fields stay
                // untouched and only the navigation happens.
                val currentState = RoomSyncManager.roomState.value
                if (currentState != null) {
                    // These writes come before navigate, so the pending room id and timestamp are
                    // already in RoomSyncManager when the route change is issued.
                    RoomSyncManager.pendingRoomId = currentState.video.videoId
                    RoomSyncManager.lastSyncTime = System.currentTimeMillis()
                }
                // The route is used as given, without encoding, so the caller must pass a complete
                // route string.
                event.navigate(route)
                return Unit
            }
            5 -> {
                val param = p0 as NavGraphBuilder
                val builder = param
                // Each destination's content builds a NavHostRoutes with its own kind and invokes
                // it with the composable scope, the back stack entry, the current composer and 0.
                builder.composable("home") { NavHostRoutes(event, 5)(this, it, currentComposer, 0) }
                // Names in braces are matched to the navArgument entries listed beside them; the
                // search branches elsewhere in this class fill q and src.
                builder.composable("search?q={q}&src={src}", listOf(navArgument("q", RouteArgumentSpec(9)), navArgument("src", RouteArgumentSpec(17)))) { NavHostRoutes(event, 19)(this, it, currentComposer, 0) }
                builder.composable("history") { NavHostRoutes(event, 22)(this, it, currentComposer, 0) }
                builder.composable("source") { NavHostRoutes(event, 23)(this, it, currentComposer, 0) }
                builder.composable("downloads") { NavHostRoutes(event, 24)(this, it, currentComposer, 0) }
                builder.composable("calendar") { NavHostRoutes(event, 25)(this, it, currentComposer, 0) }
                builder.composable("ranking") { NavHostRoutes(event, 26)(this, it, currentComposer, 0) }
                builder.composable("guess") { NavHostRoutes(event, 27)(this, it, currentComposer, 0) }
                builder.composable("favorites") { NavHostRoutes(event, 6)(this, it, currentComposer, 0) }
                builder.composable("messages") { NavHostRoutes(event, 7)(this, it, currentComposer, 0) }
                builder.composable("settings") { NavHostRoutes(event, 8)(this, it, currentComposer, 0) }
                builder.composable("theme_center") { NavHostRoutes(event, 9)(this, it, currentComposer, 0) }
                builder.composable("about") { NavHostRoutes(event, 10)(this, it, currentComposer, 0) }
                builder.composable("login?verifyEmail={verifyEmail}", listOf(navArgument("verifyEmail", RouteArgumentSpec(7)))) { NavHostRoutes(event, 11)(this, it, currentComposer, 0) }
                builder.composable("quiz") { NavHostRoutes(event, 12)(this, it, currentComposer, 0) }
                builder.composable("badges") { NavHostRoutes(event, 13)(this, it, currentComposer, 0) }
                builder.composable("invite") { NavHostRoutes(event, 14)(this, it, currentComposer, 0) }
                // postId sits in the path and the other three values in the query, so any URL from
                // AppHelper.buildPostUrl has to fit this pattern to resolve.
                builder.composable("post/{postId}?anchorReplyId={anchorReplyId}&anchorParentId={anchorParentId}&focusReply={focusReply}", listOf(navArgument("postId", RouteArgumentSpec(10)), navArgument("anchorReplyId", RouteArgumentSpec(11)), navArgument("anchorParentId", RouteArgumentSpec(12)), navArgument("focusReply", RouteArgumentSpec(13)))) { NavHostRoutes(event, 15)(this, it, currentComposer, 0) }
                // Reached by kind 11, which puts a folder id into the postId segment.
                builder.composable("favlist_viewer/{postId}", listOf(navArgument("postId", RouteArgumentSpec(14)))) { NavHostRoutes(event, 16)(this, it, currentComposer, 0) }
                builder.composable("user/{userId}", listOf(navArgument("userId", RouteArgumentSpec(15)))) { NavHostRoutes(event, 17)(this, it, currentComposer, 0) }
                builder.composable("my_posts") { NavHostRoutes(event, 18)(this, it, currentComposer, 0) }
                // Ten arguments in all; kind 9 supplies every one except favFolderId and
                // favFolderName.
                builder.composable("post_compose?attach={attach}&videoId={videoId}&videoName={videoName}&videoPic={videoPic}&srcKey={srcKey}&ep={ep}&roomId={roomId}&editId={editId}&favFolderId={favFolderId}&favFolderName={favFolderName}", listOf(navArgument("attach", RouteArgumentSpec(18)), navArgument("videoId", RouteArgumentSpec(19)), navArgument("videoName", RouteArgumentSpec(20)), navArgument("videoPic", RouteArgumentSpec(21)), navArgument("srcKey", RouteArgumentSpec(22)), navArgument("ep", RouteArgumentSpec(23)), navArgument("roomId", RouteArgumentSpec(24)), navArgument("editId", RouteArgumentSpec(25)), navArgument("favFolderId", RouteArgumentSpec(27)), navArgument("favFolderName", RouteArgumentSpec(28)))) { NavHostRoutes(event, 20)(this, it, currentComposer, 0) }
                // Only id uses a RouteArgumentSpec; the other six arguments use PlayerArgumentSpec
                // with indexes 0 to 5.
                builder.composable("player?id={id}&name={name}&pic={pic}&ep={ep}&local={local}&direct={direct}&src={src}", listOf(navArgument("id", RouteArgumentSpec(29)), navArgument("name", PlayerArgumentSpec(0)), navArgument("pic", PlayerArgumentSpec(1)), navArgument("ep", PlayerArgumentSpec(2)), navArgument("local", PlayerArgumentSpec(3)), navArgument("direct", PlayerArgumentSpec(4)), navArgument("src", PlayerArgumentSpec(5)))) { NavHostRoutes(event, 21)(this, it, currentComposer, 0) }
                return Unit
            }
            6 -> {
                // The scope is only cast; nothing on it is used.
                p0 as DisposableEffectScope
                val floorState = StateHolder()
                // The same StateHolder instance goes to both the listener and the disposer, so
                // they work on shared state.
                val destinationChangedListener = DestinationChangeListener(floorState)
                event.addOnDestinationChangedListener(destinationChangedListener)
                // Returning the disposer rather than Unit hands the controller, listener and
                // holder back to the caller as one object.
                return DestinationListenerDisposer(event, destinationChangedListener, floorState)
            }
            7 -> {
                val userName = p0 as String
                val encoded = Uri.encode(userName)
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            8 -> {
                val q = p0 as String
                val encoded = Uri.encode(q)
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            9 -> {
                val tag = p0 as String
                val encoded = Uri.encode(tag)
                // Only editId carries the encoded tag; ep is fixed at 0, the other listed fields
                // are empty, and favFolderId and favFolderName do not appear in the query.
                event.navigate("post_compose?attach=&videoId=&videoName=&videoPic=&srcKey=&ep=0&roomId=&editId=" + encoded)
                return Unit
            }
            10 -> {
                val userId = p0 as String
                val encoded = Uri.encode(userId)
                event.navigate("user/" + encoded)
                return Unit
            }
            11 -> {
                val folderId = p0 as String
                val encoded = Uri.encode(folderId)
                // Matches favlist_viewer/{postId}, so the folder id is read back under the name
                // postId.
                event.navigate("favlist_viewer/" + encoded)
                return Unit
            }
            12 -> {
                val userId = p0 as String
                val encoded = Uri.encode(userId)
                event.navigate("user/" + encoded)
                return Unit
            }
            13 -> {
                val tag = p0 as String
                val encoded = Uri.encode(tag)
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            14 -> {
                val topic = p0 as String
                val encoded = Uri.encode(topic)
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            15 -> {
                val id = p0 as String
                // Unlike the user and search branches, the id reaches AppHelper.buildPostUrl here
                // without Uri.encode.
                event.navigate(AppHelper.buildPostUrl(id))
                return Unit
            }
            16 -> {
                val post = p0 as Post
                event.navigate(AppHelper.buildPostUrl(post.postId))
                return Unit
            }
            17 -> {
                val post = p0 as Post
                // Same target as kind 16, but with focusReply set to true.
                event.navigate(AppHelper.buildPostUrl(post.postId, focusReply = true))
                return Unit
            }
            18 -> {
                val topic = p0 as String
                val encoded = Uri.encode(topic)
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            19 -> {
                val userId = p0 as String
                val encoded = Uri.encode(userId)
                event.navigate("user/" + encoded)
                return Unit
            }
            20 -> {
                val item = p0 as Post
                event.navigate(AppHelper.buildPostUrl(item.postId))
                return Unit
            }
            21 -> {
                val item = p0 as Post
                event.navigate(AppHelper.buildPostUrl(item.postId, focusReply = true))
                return Unit
            }
            22 -> {
                val tag = p0 as String
                val encoded = Uri.encode(tag)
                event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                return Unit
            }
            23 -> {
                val userId = p0 as String
                val encoded = Uri.encode(userId)
                event.navigate("user/" + encoded)
                return Unit
            }
            24 -> {
                val episodeId = p0 as String
                // The episode id goes through the post URL builder, not the player route.
                event.navigate(AppHelper.buildPostUrl(episodeId))
                return Unit
            }
            25 -> {
                val item = p0 as VideoItem
                // A null name becomes empty and surrounding spaces are trimmed, so "  Foo "
                // searches for "Foo" and a blank name navigates nowhere.
                val q = item.name?.trim() ?: ""
                if (q.isNotEmpty()) {
                    val encoded = Uri.encode(q)
                    event.navigate("search?q=" + encoded + "&src=" + Uri.encode(""))
                }
                return Unit
            }
            26 -> {
                val item = p0 as ContinueWatchingItem
                // Null fields fall back to empty strings before AppHelper.buildPlayerUrl builds
                // the player route, with 0 as its first argument.
                val id = item.videoId ?: ""
                val name = item.title ?: ""
                val pic = item.picUrl ?: ""
                val type = item.sourceKey ?: ""
                event.navigate(AppHelper.buildPlayerUrl(0, id, name, pic, type))
                return Unit
            }
            else -> {
                // Identical to kind 26; every kind above 26 or below 0 lands here and expects a
                // ContinueWatchingItem.
                val item = p0 as ContinueWatchingItem
                val id = item.videoId ?: ""
                val name = item.title ?: ""
                val pic = item.picUrl ?: ""
                val type = item.sourceKey ?: ""
                event.navigate(AppHelper.buildPlayerUrl(0, id, name, pic, type))
                return Unit
            }
        }
    }
}

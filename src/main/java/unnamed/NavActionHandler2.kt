/*
 * Handles a five-argument callback by navigating a NavHostController. The kind value chooses
 * between a search route built from name and srcKey and a player route that
 * AppHelper.buildPlayerUrl builds from all five arguments.
 */
package unnamed

import android.net.Uri
import androidx.navigation.NavHostController

// 路由回调重载
class NavActionHandler2(
    val controller: NavHostController,
    val kind: Int
) : Function5<String, String, String, Int, String, Unit> {
    override fun invoke(
        id: String,
        name: String,
        pic: String,
        intValue: Int,
        srcKey: String
    ) {
        // kind 1 跳转搜索页，其余跳转播放页
        when (kind) {
            0 -> {
                val s = AppHelper.buildPlayerUrl(intValue, id, name, pic, srcKey)
                controller.navigate(s)
            }
            1 -> {
                // Only name and srcKey are used here. Each is URI-encoded so that spaces, & or =
                // in them cannot break the query string. The id, pic and intValue arguments are
                // ignored.
                val s = "search?q=" + Uri.encode(name) + "&src=" + Uri.encode(srcKey)
                controller.navigate(s)
            }
            2 -> {
                val s = AppHelper.buildPlayerUrl(intValue, id, name, pic, srcKey)
                controller.navigate(s)
            }
            3 -> {
                val s = AppHelper.buildPlayerUrl(intValue, id, name, pic, srcKey)
                controller.navigate(s)
            }
            4 -> {
                val s = AppHelper.buildPlayerUrl(intValue, id, name, pic, srcKey)
                controller.navigate(s)
            }
            else -> {
                val s = AppHelper.buildPlayerUrl(intValue, id, name, pic, srcKey)
                controller.navigate(s)
            }
        }
    }
}

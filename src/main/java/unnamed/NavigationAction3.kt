/*
 * Maps a three-argument callback to one navigation call, with the branch fixed by action at
 * construction. p3 must be a String for actions 0, 2 and 3 and a Boolean for every other action,
 * or the cast throws.
 */
package unnamed

import android.net.Uri
import androidx.navigation.NavHostController

class NavigationAction3(
    private val navController: NavHostController,
    private val action: Int
) : (String, String, Any?) -> Unit {
    override fun invoke(p1: String, p2: String, p3: Any?) {
        when (action) {
            0 -> {
                val pic = p3 as String
                if (p1.isNotBlank()) {
                    navController.navigate(AppHelper.buildPostUrl(p1, p2, pic))
                }
            }
            // Action 1 and any unlisted action build the same post route, passing p3 as
            // focusReply.
            1 -> {
                val cast = p3 as Boolean
                navController.navigate(AppHelper.buildPostUrl(p1, p2, focusReply = cast))
            }
            // Action 2 always navigates and puts the encoded p1 in local, while action 3 skips a
            // blank p1 and puts it in direct; a name of "a b" is sent as a%20b.
            2 -> {
                val source = p3 as String
                val encodedName = Uri.encode(p2)
                val encodedPic = Uri.encode(source)
                val encodedKey = Uri.encode(p1)
                navController.navigate("player?id=&name=$encodedName&pic=$encodedPic&ep=0&local=$encodedKey&direct=&src=")
            }
            3 -> {
                val source = p3 as String
                if (p1.isNotBlank()) {
                    val encodedName = Uri.encode(p2)
                    val encodedPic = Uri.encode(source)
                    val encodedKey = Uri.encode(p1)
                    navController.navigate("player?id=&name=$encodedName&pic=$encodedPic&ep=0&local=&direct=$encodedKey&src=")
                }
            }
            else -> {
                val cast = p3 as Boolean
                navController.navigate(AppHelper.buildPostUrl(p1, p2, focusReply = cast))
            }
        }
    }
}

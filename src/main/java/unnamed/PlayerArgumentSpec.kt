package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument specs of the player route after its id: 0 name, 1 pic, 2 ep, 3 local, 4 direct, 5 src.
 * ep is an Int (0 when absent); the others are Strings, "" when absent.
 */
class PlayerArgumentSpec(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        if (kind == 2) {
            builder.type = NavType.IntType
            builder.defaultValue = 0
        } else {
            builder.type = NavType.StringType
            builder.defaultValue = ""
        }
    }
}

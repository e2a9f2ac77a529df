package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The Activity behind [context], unwrapping ContextWrappers; null for an application context. */
fun findActivity(context: Context): Activity? {
    var c: Context? = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

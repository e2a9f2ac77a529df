package unnamed

import android.content.Context

/** Whether the user has agreed to the privacy policy (the splash skips ads until then). */
object ConsentState {
    @JvmStatic fun isGranted(context: Context): Boolean = FeatureFlags.isPrivacyAgreed(context)
}

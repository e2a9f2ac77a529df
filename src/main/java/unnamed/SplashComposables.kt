package unnamed

import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

/** The hot-start splash layer's content (MainActivity's hotSplashLayer). */
object SplashComposables {
    /**
     * Shows the splash ad held in [AdController.foregroundRef] full screen when it is ready, and
     * calls [onDone] when it closes or fails; with no ready ad it calls [onDone] at once.
     */
    @Composable
    fun splash(onDone: () -> Unit) {
        val activity = findActivity(LocalContext.current)
        val ad = remember {
            (AdController.foregroundRef?.get() as? ATSplashAd)
                ?.takeIf { runCatching { it.isAdReady() }.getOrDefault(false) }
        }
        if (ad == null || activity == null) {
            LaunchedEffect(Unit) { onDone() }
            return
        }
        AndroidView(
            modifier = Modifier.fillMaxSize().background(ThemeColors.getBackground()),
            factory = { context ->
                FrameLayout(context).also { container ->
                    // The ad is used once: it leaves the preload slot before it is shown.
                    AdController.foregroundRef = null
                    AdController.splashAd = ad
                    ad.setAdListener(object : ATSplashAdListener {
                        override fun onAdClick(adInfo: ATAdInfo?) {}
                        override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
                            AdController.releaseSplash()
                            onDone()
                        }
                        override fun onAdLoadTimeout() = onDone()
                        override fun onAdLoaded(isTimeout: Boolean) {}
                        override fun onAdShow(adInfo: ATAdInfo?) {
                            AdController.markSplashShown(context)
                        }
                        override fun onNoAdError(adError: AdError?) = onDone()
                    })
                    if (runCatching { ad.show(activity, container) }.isFailure) onDone()
                }
            },
        )
    }
}

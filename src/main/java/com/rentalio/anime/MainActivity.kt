package com.rentalio.anime

import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import unnamed.AppNavHost
import unnamed.AppSettings
import unnamed.LocalStartupExit
import unnamed.appStartupGates
import unnamed.FlagHolder
import unnamed.FlowUtils
import unnamed.LifecycleObserverAdapter
import unnamed.MainActivityContent
import unnamed.ThemePrefs
import unnamed.hotSplashLayer

/**
 * The single screen host: theme, surface and the startup shell (navigation host, startup gates,
 * hot-start splash). Player screens use it for picture-in-picture, orientation and keep-screen-on.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored theme, as the splash loads it: restored after process death, this activity starts without the splash.
        ThemePrefs.applier.apply(this)
        // The splash's tablet landscape: it sets it on its own window only, and a restored activity starts without it.
        if (FlowUtils.isTablet(this) && AppSettings.settingsFlow.value.tabletForceLandscape) requestedOrientation = 6
        @Suppress("UNCHECKED_CAST")
        setContent(null, MainActivityContent(this, 0) as @Composable () -> Unit)
        // Each resume refreshes a remote config older than a minute (LifecycleObserverAdapter 2).
        lifecycle.addObserver(LifecycleObserverAdapter(this, 2))
    }

    /** Leaving the app during playback enters picture-in-picture when the player asked for it. */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        FlagHolder.instance?.invoke()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        FlagHolder.flagRef.value = isInPictureInPictureMode
    }
}

/**
 * The app below the theme: the navigation host ("home" first), the startup gates over it and the
 * hot-start splash layer on top. [onExit] closes the task (declining the gates, or back at home).
 */
@Composable
fun startupShell(onExit: () -> Unit) {
    val nav = rememberNavController()
    Box(Modifier.fillMaxSize()) {
        AppNavHost(nav)
        // The startup gates (MainActivity.kt:239) and the hot-start splash sit above the host.
        CompositionLocalProvider(LocalStartupExit provides onExit) {
            appStartupGates()
        }
        hotSplashLayer()
    }
}

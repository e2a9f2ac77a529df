package com.rentalio.anime

import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs the start tests with the app's own Application (LanercApp, looked up by name), whatever
 * robolectric.properties sets for other tests.
 */
class StartRunner(klass: Class<*>) : RobolectricTestRunner(klass) {
    override fun buildGlobalConfig(): Config {
        @Suppress("UNCHECKED_CAST")
        val app = runCatching { Class.forName("com.rentalio.anime.LanercApp") as Class<out Application> }.getOrNull()
            ?: return super.buildGlobalConfig()
        return Config.Builder(super.buildGlobalConfig()).setApplication(app).build()
    }
}

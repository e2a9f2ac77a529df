package unnamed

import android.content.pm.ActivityInfo

/** The screen orientation the "force landscape on tablets" setting asks for. */
object OrientationUtil {
    /** Sensor landscape while the setting is on, otherwise the activity's own choice. */
    @JvmStatic
    fun getLandscapeOrientation(): Int =
        if (AppSettings.settings.value.tabletForceLandscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

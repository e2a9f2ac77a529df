// Stand-in for dev.jdtech.mpv.MPVLib (libmpv (dev.jdtech.mpv); no registry serves it): only the members the app calls.
package dev.jdtech.mpv;

import android.view.Surface;
public class MPVLib {
    public static class LogObserver {
    }
    public void setOptionString(String p0, String p1) { }
    public void setPropertyString(String p0, String p1) { }
    public void observeProperty(String p0, int p1) { }
    public void setPropertyDouble(String p0, double p1) { }
    public Boolean getPropertyBoolean(String p0) { return null; }
    public Integer getPropertyInt(String p0) { return null; }
    public void setPropertyDouble(String p0, int p1) { }
    public void command(String[] p0) { }
    public Object getPropertyDouble(String p0) { return null; }
    public String getPropertyString(String p0) { return null; }
    public void setPropertyBoolean(String p0, boolean p1) { }
    public void detachSurface() { }
    public static Object Companion;
    public void addLogObserver(MpvLogBridge p0) { }
    public void init() { }
    public void setPropertyDouble(String p0, float p1) { }
    public void setPropertyString(String p0, Object p1) { }
    public void attachSurface(Surface p0) { }

    public static class MpvLogBridge {
    }
}

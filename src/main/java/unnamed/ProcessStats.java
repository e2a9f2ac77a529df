/*
 * Keeps static process data: a tick count, the uptime at class load, and a file path built around
 * this process's id.
 */
package unnamed;

import android.os.SystemClock;

import java.io.File;

import app.repo.auth.popup.StringDecryptor;

public abstract class ProcessStats {
    public static long baseTicks;
    public static long startUptime = SystemClock.uptimeMillis();
    public static final File statFile = new File(StringDecryptor.decode("L3Byb2Mv") + android.os.Process.myPid() + StringDecryptor.decode("L3N0YXQ="));
}

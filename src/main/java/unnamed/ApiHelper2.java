/*
 * Wraps three Android platform calls in static methods: creating a notification progress style,
 * building a back-gesture event from five raw values, and reading the error code of an aconfig
 * storage read exception.
 */
package unnamed;

import android.app.Notification;
import android.os.flagging.AconfigStorageReadException;
import android.window.BackEvent;

public abstract class ApiHelper2 {
    public static Notification.ProgressStyle newProgressStyle() {
        return new Notification.ProgressStyle();
    }

    public static BackEvent newBackEvent(float f, float f2, float f3, int i, long j) {
        return new BackEvent(f, f2, f3, i, j);
    }

    public static int getAconfigErrorCode(AconfigStorageReadException aconfigStorageReadException) {
        return aconfigStorageReadException.getErrorCode();
    }
}

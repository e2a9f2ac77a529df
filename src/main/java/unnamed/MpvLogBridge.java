/*
 * Forwards mpv native log lines to Android's log under the tag "MpvNative". Each message has
 * trailing whitespace trimmed and the prefix put in brackets, and its priority is picked from the
 * numeric level.
 */
package unnamed;

import android.util.Log;

import dev.jdtech.mpv.MPVLib;

public final class MpvLogBridge implements MPVLib.LogObserver {
    @Override // dev.jdtech.mpv.MPVLib.LogObserver
    public final void logMessage(String prefix, int level, String text) {
        // drop trailing whitespace from the native message
        CharSequence trimmed = "";
        // Scans back from the end. Empty or all-whitespace text leaves trimmed empty, giving
        // "[prefix] ".
        for (int index = text.length() - 1; index >= 0; index--) {
            if (!kotlin.text.CharsKt.isWhitespace(text.charAt(index))) {
                trimmed = text.subSequence(0, index + 1);
                break;
            }
        }
        String msg = "[" + prefix + "] " + trimmed.toString();
        // 10 and 20 map to error, 30 to warn, 40 to info, and every other value to debug.
        if (level == 10 || level == 20) {
            Log.e("MpvNative", msg);
            return;
        }
        if (level == 30) {
            Log.w("MpvNative", msg);
        } else if (level != 40) {
            Log.d("MpvNative", msg);
        } else {
            Log.i("MpvNative", msg);
        }
    }
}

// Stand-in for lib.bridge.yun.tools.JsInterface (the *.yun host hooks; no registry serves it): only the members the app calls.
package lib.bridge.yun.tools;

import android.media.MediaPlayer;
public class JsInterface {
    public static void handleBufferingUpdate(JsInterface p0, MediaPlayer p1, int p2) { }
    public void onDialogDismissed() { }
}

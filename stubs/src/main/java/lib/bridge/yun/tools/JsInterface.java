// Stand-in for lib.bridge.yun.tools.JsInterface (the *.yun host hooks; no registry serves them): the host page's callbacks; nothing listens here.
package lib.bridge.yun.tools;

import android.media.MediaPlayer;

public class JsInterface {

    public static void handleBufferingUpdate(JsInterface target, MediaPlayer player, int percent) {
    }

    public void onDialogDismissed() {
    }
}

// Stand-in for lib.core.yun.tools.JsInterface (the *.yun host hooks; no registry serves them): the host page's player callback; nothing listens here.
package lib.core.yun.tools;

import android.media.MediaPlayer;

public class JsInterface {

    public static void onPlayerPrepared(JsInterface target, MediaPlayer player) {
    }
}

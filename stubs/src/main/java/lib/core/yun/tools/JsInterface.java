// Stand-in for lib.core.yun.tools.JsInterface (the *.yun host hooks; no registry serves it): only the members the app calls.
package lib.core.yun.tools;

import android.media.MediaPlayer;
public class JsInterface {
    public static void onPlayerPrepared(JsInterface p0, MediaPlayer p1) { }
}

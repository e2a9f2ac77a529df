/*
 * Receives Android's notice that a MediaPlayer has finished preparing and forwards that player,
 * together with the JsInterface given at construction, to JsInterface.onPlayerPrepared. The stored
 * interface is shared by every callback this listener receives.
 */
package app.repo.auth.popup;

import android.media.MediaPlayer;

import lib.core.yun.tools.JsInterface;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Target of every forwarded prepared player; it cannot be reassigned after construction.
     */
    public final JsInterface jsInterface;

    public PreparedListener(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // State machine driven by string hashes; hands the prepared player to the JS interface, then returns.
        String str = "\u06da\u06d9\u06d6\u06d8\u06db\u06df\u06d6\u06e7\u06db\u06e0\u06ec\u06e2\u06e8\u06d8\u06d6\u06e1\u06d9\u06dc\u06db\u06da\u06e7\u06e7\u06e5\u06d7\u06e8\u06e2\u06e5\u06d7\u06d8\u06e7\u06d9\u06eb\u06df\u06db\u06e5\u06d8\u06d6\u06e0\u06d8\u06d8\u06db\u06ec\u06df\u06e1\u06d8\u06dc\u06d8\u06e6\u06d6\u06e6\u06d8\u06e4\u06db\u06e5\u06d8\u06ec\u06eb\u06e5\u06d8\u06d7\u06eb\u06dc\u06d8";
        while (true) {
            // Each pass hashes the current string, XORs it with fixed constants and picks a case;
            // a case that reassigns str continues the loop to select the next step.
            switch (str.hashCode() ^ 0x229 ^ 0x278 ^ 0x330 ^ 0x687913a) {
                case -2043244891:
                    // The listener's field is passed explicitly because onPlayerPrepared is called
                    // as a static method.
                    JsInterface.onPlayerPrepared(jsInterface, mediaPlayer);
                    str = "\u06e8\u06e1\u06dc\u06d8\u06d9\u06e1\u06dc\u06d8\u06da\u06e2\u06d9\u06e2\u06e8\u06e7\u06d8\u06da\u06da\u06df\u06e4\u06d8\u06ec\u06e1\u06e4\u06e2\u06eb\u06e5\u06eb\u06e0\u06dc\u06d8\u06d8\u06e4\u06df\u06da\u06e5\u06d9\u06ec\u06eb\u06d7\u06e4\u06d6\u06e8\u06e8\u06e0\u06e2\u06da\u06e5\u06da\u06e1\u06d8\u06d7\u06d7\u06d9";
                    continue;
                case -1074704216:
                    str = "\u06d8\u06e7\u06e8\u06d8\u06d9\u06e1\u06e5\u06d6\u06e8\u06e8\u06e6\u06dc\u06d6\u06d8\u06df\u06eb\u06df\u06dc\u06e1\u06dc\u06d8\u06e5\u06e6\u06df\u06e1\u06d8\u06e2\u06db\u06d7\u06e0\u06da\u06e7\u06ec\u06dc\u06e5\u06d8\u06e5\u06eb\u06e7";
                    continue;
                case 789531410:
                    str = "\u06df\u06eb\u06e1\u06eb\u06d9\u06d8\u06d8\u06d7\u06e1\u06e1\u06e7\u06e2\u06e1\u06d9\u06e6\u06e8\u06d8\u06e6\u06e7\u06e1\u06d8\u06eb\u06e7\u06e6\u06e8\u06d7\u06e1\u06e8\u06eb\u06d8\u06d8\u06da\u06d9\u06e4";
                    continue;
                case 1984724345:
                    return;
                // An unmatched value loops with str unchanged, so the method ends only through the
                // return case.
                default:
                    continue;
            }
        }
    }
}

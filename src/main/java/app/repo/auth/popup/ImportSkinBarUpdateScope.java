/*
 * Listens for MediaPlayer buffering progress and forwards each update, with the player and the
 * percentage, to JsInterface.handleBufferingUpdate along with the JsInterface given at
 * construction. The callback loops, switching on the hash of a state string and reassigning it
 * until a case returns. The forwarding call sits in one of those cases.
 */
package app.repo.auth.popup;

import android.media.MediaPlayer;

import lib.bridge.yun.tools.JsInterface;

public final class ImportSkinBarUpdateScope implements MediaPlayer.OnBufferingUpdateListener {
   /**
    * Set once in the constructor and passed as the first argument on every forwarded update.
    */
   public final JsInterface jsInterface;

   public ImportSkinBarUpdateScope(JsInterface jsInterface) {
      this.jsInterface = jsInterface;
   }

   @Override
   public final void onBufferingUpdate(MediaPlayer player, int percent) {
      // Control flow is driven by the hash code of the current state string.
      String state = "\u06e5\u06e5\u06d6\u06d8\u06d8\u06d6\u06dc\u06d8\u06db\u06d9\u06ec\u06e5\u06eb\u06e6\u06e6\u06db\u06e4\u06df\u06eb\u06e2\u06d7\u06ec\u06e8\u06db\u06eb\u06e5\u06d8\u06e5\u06da\u06ec\u06d9\u06e1\u06d8\u06d7\u06da\u06d6\u06d8\u06dc\u06d9\u06d6\u06e7\u06d6\u06dc\u06d8\u06e7\u06e2\u06e6";
      while(true) {
         // The key mixes the state string's hash with fixed constants; each case either replaces
         // the state and loops again or returns.
         switch(state.hashCode() ^ 0x8b ^ 0x1c3 ^ 0x22f ^ 0xb85f89e2) {
         case -923134131:
            // percent is the buffered share of the media as MediaPlayer reports it, in the range 0
            // to 100, passed on unchanged.
            JsInterface.handleBufferingUpdate(this.jsInterface, player, percent);
            state = "\u06e6\u06e7\u06e6\u06d8\u06d8\u06e4\u06e5\u06ec\u06e1\u06dc\u06d8\u06e6\u06d6\u06d7\u06e5\u06df\u06e1\u06d8\u06eb\u06d8\u06dc\u06d8\u06e5\u06da\u06e7\u06da\u06e0\u06e7\u06db\u06e5\u06d8\u06e7\u06d8\u06da\u06ec\u06ec\u06e0\u06eb\u06e5\u06d8\u06df\u06e5\u06d6\u06d8\u06e0\u06eb\u06e4\u06eb\u06ec\u06e8\u06da\u06e8\u06e1";
            continue;
         case -750210040:
            state = "\u06e2\u06da\u06e6\u06e7\u06e8\u06db\u06ec\u06d8\u06e5\u06e6\u06db\u06e0\u06da\u06e7\u06e1\u06d8\u06d8\u06e7\u06e8\u06e5\u06e6\u06e1\u06e7\u06df\u06e8\u06e1\u06d8\u06df\u06db\u06e1\u06da\u06e6\u06d6\u06df\u06d8\u06db\u06d8\u06d8\u06e1\u06d8\u06e1\u06d8\u06e0\u06e0\u06e8\u06e1\u06e4\u06d6\u06da\u06e1\u06e7";
            continue;
         case -712573187:
            state = "\u06e2\u06df\u06d8\u06d8\u06db\u06dc\u06e1\u06e4\u06eb\u06e8\u06db\u06d6\u06d9\u06eb\u06d7\u06e0\u06db\u06e2\u06d6\u06d8\u06d8\u06eb\u06eb\u06da\u06db\u06d7\u06e8\u06e6\u06db\u06eb\u06d6";
            continue;
         case -230192818:
            // The only exit, with no value to hand back to MediaPlayer.
            return;
         case 1853311619:
            state = "\u06e1\u06d8\u06dc\u06e7\u06e6\u06dc\u06d8\u06eb\u06e6\u06d9\u06e5\u06e1\u06da\u06da\u06e8\u06e1\u06d8\u06db\u06e5\u06e5\u06ec\u06d9\u06d8\u06ec\u06db\u06dc\u06d8\u06d8\u06db\u06e1\u06e0\u06e5\u06da\u06eb\u06e4\u06e0\u06dc\u06d9\u06e4\u06da\u06e4\u06e5\u06d8\u06d9\u06e2\u06eb\u06d9\u06e7\u06e6\u06d8\u06e0\u06dc\u06d8\u06d8\u06d8\u06d8\u06d6\u06ec\u06e1\u06d9";
            continue;
         default:
            continue;
         }
      }
   }
}

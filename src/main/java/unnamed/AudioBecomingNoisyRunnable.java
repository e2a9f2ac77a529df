/*
 * Runnable that switches an AudioBecomingNoisyManager on or off when run: kind 0 enables it and
 * any other kind disables it.
 */
package unnamed;

import androidx.media3.common.audio.AudioBecomingNoisyManager;

public final class AudioBecomingNoisyRunnable implements Runnable {
    public final int kind;

    public final AudioBecomingNoisyManager manager;

    public AudioBecomingNoisyRunnable(AudioBecomingNoisyManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        // Only kind 0 enables; every other value, negative ones included, falls to the disabling
        // branch.
        switch (kind) {
            case 0:
                manager.setEnabled(true);
                return;
            default:
                manager.setEnabled(false);

                return;
        }
    }
}

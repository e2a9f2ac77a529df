/*
 * Runnable that applies an enabled flag and a stay-awake flag to a media3 lock manager: mode 0
 * treats the held object as a WakeLockManager, and any other mode treats it as a WifiLockManager.
 */
package unnamed;

import androidx.media3.common.util.WakeLockManager;
import androidx.media3.common.util.WifiLockManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockReleaseRunnable implements Runnable {

    public final boolean flag1;
    /**
     * Must match the mode, or the cast in run throws ClassCastException.
     */
    public final Object lockManager;
    public final AtomicBoolean released;
    public final boolean flag2;
    public final int mode;

    public LockReleaseRunnable(Object lockManager, AtomicBoolean released, boolean flag1, boolean flag2, int mode) {
        this.mode = mode;
        this.lockManager = lockManager;
        this.released = released;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                WakeLockManager lockManager = (WakeLockManager) this.lockManager;
                boolean flag1 = this.flag1;
                boolean flag2 = this.flag2;

                // Enabled is set before stay-awake, so the stay-awake request is applied under the
                // new enabled state.
                lockManager.setEnabled(flag1);
                lockManager.setStayAwake(flag2);
                return;
            }

            default: {
                WifiLockManager lockManager = (WifiLockManager) this.lockManager;
                boolean flag1 = this.flag1;
                boolean flag2 = this.flag2;

                lockManager.setEnabled(flag1);
                lockManager.setStayAwake(flag2);

                return;
            }
        }
    }

}

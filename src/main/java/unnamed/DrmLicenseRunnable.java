/*
 * Runs one of three named members of an OfflineLicenseHelper with the captured future and DRM
 * session, so the work can be posted as a task. kind picks the member: license duration remaining,
 * offline key set id, or first-session acquisition.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;

public final class DrmLicenseRunnable implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final SettableFuture future;
    public final DrmSession session;

    public DrmLicenseRunnable(OfflineLicenseHelper helper, SettableFuture futureBridge, DrmSession drmSession, int i) {
        this.kind = i;
        this.helper = helper;
        this.future = futureBridge;
        this.session = drmSession;
    }

    /**
     * Shorthand that fixes kind to 1 and takes the future first. It stores the same three fields
     * as the general constructor.
     */
    public DrmLicenseRunnable(SettableFuture futureBridge, DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper) {
        this.kind = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = futureBridge;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LibraryLambdasKt.callLibraryMember(this.helper, "lambda$getLicenseDurationRemainingSec$0", this.future, this.session);
                return;
            case 1:
                DrmSession session = this.session;
                LibraryLambdasKt.callLibraryMember(this.helper, "lambda$acquireSessionAndGetOfflineLicenseKeySetIdOnHandlerThread$1", this.future, session);
                return;
            default:
                // This member takes the session before the future, the reverse of the order used
                // by the other two kinds.
                LibraryLambdasKt.callLibraryMember(this.helper, "lambda$acquireFirstSessionOnHandlerThread$3", this.session, this.future);
                return;
        }
    }
}

package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;

/**
 * Runs a license-helper step on a session and resolves the bridged future; kind selects the step.
 */
public final class DrmLicenseRunnable implements Runnable {
    public final int kind;
    public final OfflineLicenseHelper helper;
    public final ListenableFutureBridge future;
    public final DrmSession session;

    public DrmLicenseRunnable(OfflineLicenseHelper helper, ListenableFutureBridge futureBridge, DrmSession drmSession, int i) {
        this.kind = i;
        this.helper = helper;
        this.future = futureBridge;
        this.session = drmSession;
    }

    public DrmLicenseRunnable(ListenableFutureBridge futureBridge, DrmSession drmSession, OfflineLicenseHelper offlineLicenseHelper) {
        // This constructor always sets kind 1.
        this.kind = 1;
        this.helper = offlineLicenseHelper;
        this.session = drmSession;
        this.future = futureBridge;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 each select a specific step, and any other kind falls to the default step.
        switch (this.kind) {
            case 0:
                OfflineLicenseHelper.e(this.future, this.session, this.helper);
                return;
            case 1:
                DrmSession session = this.session;
                OfflineLicenseHelper.a(this.future, session, this.helper);
                return;
            default:
                OfflineLicenseHelper.c(this.future, this.session, this.helper);
                return;
        }
    }
}

/*
 * Runnable that delivers one code and payload to a profile-installer diagnostics callback.
 * Wrapping the call lets it be run later on whatever thread executes it.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object payload;

    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback callback, int code, Object payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // When kind is 0 the call is reported as a result. Any other kind is reported as a
        // diagnostic.
        switch (this.kind) {
            case 0:
                this.callback.onResultReceived(this.code, this.payload);
                return;
            default:
                this.callback.onDiagnosticReceived(this.code, this.payload);
                return;
        }
    }
}

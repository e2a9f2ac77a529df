/*
 * Runnable that performs one deferred start-up task with the stored Context, chosen by variant:
 * syncing requested and stored locales through AppCompatDelegate, or writing the profile through
 * the profile installer.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class DeferredInitRunnable implements Runnable {
    public final int variant;
    public final Context context;

    public DeferredInitRunnable(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final void run() {
        // Variants 0 and 1 run the async and sync locale lambdas, 2 writes the profile directly,
        // and any other value runs the installer's delayed-install lambda.
        switch (this.variant) {
            case 0:
                LibraryLambdasKt.callLibraryLambda("androidx.appcompat.app.AppCompatDelegate", "lambda$asyncExecuteSyncRequestedAndStoredLocales$0", this.context);
                return;
            case 1:
                LibraryLambdasKt.callLibraryLambda("androidx.appcompat.app.AppCompatDelegate", "lambda$syncRequestedAndStoredLocales$1", this.context);
                return;
            case 2:
                androidx.profileinstaller.ProfileInstaller.writeProfile(this.context);
                return;
            default:
                LibraryLambdasKt.callLibraryLambda("androidx.profileinstaller.ProfileInstallerInitializer", "lambda$installAfterDelay$1", this.context);
                return;
        }
    }
}

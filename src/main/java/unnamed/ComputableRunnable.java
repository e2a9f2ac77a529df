/*
 * Runs one of two private runnables held by a ComputableLiveData, fetched by field name on each
 * run: kind 0 runs mRefreshRunnable, and any other kind runs mInvalidationRunnable.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableRunnable implements Runnable {
    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableRunnable(ComputableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        // Nothing is cached, so each run reads the field anew from the live data.
        switch (this.kind) {
            default: {
                ((Runnable) LibraryFieldsKt.libraryField(this.liveData, "mInvalidationRunnable")).run();
                return;
            }
            case 0: 
        }
        ((Runnable) LibraryFieldsKt.libraryField(this.liveData, "mRefreshRunnable")).run();
    }
}

package app.repo.auth.popup;

import android.os.Process;

/** Posted after finishAffinity(): ends the app's process once its activities are closing. */
public final class ForceTermination implements Runnable {
    public final int kind;

    public ForceTermination(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}

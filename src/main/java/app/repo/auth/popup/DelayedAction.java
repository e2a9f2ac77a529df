package app.repo.auth.popup;

/** Posted after finishAffinity() by a popup's close-app button: ends the app's process. */
public final class DelayedAction implements Runnable {
    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        new ForceTermination(kind).run();
    }
}

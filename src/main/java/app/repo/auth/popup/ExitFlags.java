package app.repo.auth.popup;

/** Set while the guard flow is closing the app; FlowRunner stops its steps once it is set. */
public final class ExitFlags {
    public static volatile boolean active;

    private ExitFlags() {
    }
}

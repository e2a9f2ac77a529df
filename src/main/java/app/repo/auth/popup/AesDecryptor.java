package app.repo.auth.popup;

/** Whether the popup config key has been loaded (FlagHolderAlt.decrypt needs it); false until then. */
public final class AesDecryptor {
    public static volatile boolean ready;

    private AesDecryptor() {
    }
}

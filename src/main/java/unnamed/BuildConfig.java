package unnamed;

/**
 * Build settings (the shipped build's generated BuildConfig is not in the tree; this holds the ones
 * the code reads). Each can be set when the build or a test runs, through the system property named
 * beside it.
 */
public final class BuildConfig {

    /**
     * AES key (Base64) for "ENC1:" user-source scripts (JsSourceRepo2.decrypt). Empty means no key:
     * plain scripts still load, encrypted ones fail to decrypt.
     */
    public static final String JS_AES_KEY_B64 = System.getProperty("lanerc.js.aes.key", "");

    /**
     * Remote-config URL (lanerc.config.url). The default is this machine, where the API server
     * stand-in (stubs/server) listens; never an outside address.
     */
    public static final String CONFIG_URL_DEFAULT = "http://127.0.0.1:8787/config";

    /** Backup remote-config URL (lanerc.config.backup.url). */
    public static final String CONFIG_BACKUP_URL_DEFAULT = "http://127.0.0.1:8787/config/backup";

    private BuildConfig() {
    }
}

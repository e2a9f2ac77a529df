package unnamed;

import kotlin.text.StringsKt;

/**
 * Holds flows derived from RemoteConfigManager.config; the order of the static wraps is kept as
 * is.
 */
public abstract class ConfigGate {

    public static final kotlinx.coroutines.flow.Flow state;

    static {
        kotlinx.coroutines.flow.StateFlow config = RemoteConfigManager.config;
        // the flow with index 7 is created but not kept
        kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new IndexedFlow(config, 7));
        state = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new IndexedFlow(config, 8));
    }

    public static boolean isEnabled() {
        RemoteConfigModel s = (RemoteConfigModel) RemoteConfigManager.config.getValue();
        // Enabled only when the flag is on and a non-blank base URL resolves, possibly from the
        // auth fallback.
        return s.comments.enabled
                && !StringsKt.isBlank(normalize(s));
    }

    public static kotlinx.coroutines.flow.Flow getState() { return state; }

    // Comments base URL, falling back to the auth base URL, without trailing '/'
    public static String normalize(RemoteConfigModel s) {
        String base = s.comments.apiBaseUrl;
        String trimmed = StringsKt.trim(
                StringsKt.trim(StringsKt.isBlank(base) ? s.auth.apiBaseUrl : base).toString(), '/');
        return trimmed;
    }
}

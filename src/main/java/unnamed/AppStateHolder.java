/*
 * At class load, builds a flow of app state from RemoteConfigManager.config through IndexedFlow
 * index 5, with consecutive duplicates dropped. Also reads the barrage config straight from the
 * config's current value.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public abstract class AppStateHolder {
    public static final Flow appState;

    static {
        kotlinx.coroutines.flow.StateFlow configFlow = RemoteConfigManager.config;
        appState = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new IndexedFlow(configFlow, 5));
        kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(new IndexedFlow(appState, 6));
    }

    /**
     * Reads the StateFlow's latest value synchronously, so it never waits for an emission.
     */
    public static BarrageCfg getRepository() {
        return ((RemoteConfigModel) RemoteConfigManager.config.getValue()).barrage;
    }

    public static Flow getAppState() {
        return appState;
    }

}

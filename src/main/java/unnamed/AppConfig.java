package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public abstract class AppConfig {
    public static final StateFlow stateFlow;
    public static final StateFlow derivedStateFlow;

    static {
        // Static order matters: derivedStateFlow wraps stateFlow, so stateFlow must exist first.
        // (The mapping flows of the shipped build are not in the tree; both follow the config.)
        StateFlow flow = RemoteConfigManager.config;
        stateFlow = flow;
        derivedStateFlow = flow;
    }

    public static AuthConfig getConfig() {
        // Reads the current value directly, without subscribing to any flow.
        return ((RemoteConfigModel)RemoteConfigManager.config.getValue()).auth;
    }

    public static StateFlow getStateFlow() {
        return AppConfig.stateFlow;
    }
}

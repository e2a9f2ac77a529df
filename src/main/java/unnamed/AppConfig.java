package unnamed;

public abstract class AppConfig {
    public static final DataFlow stateFlow;
    public static final DataFlow derivedStateFlow;

    static {
        // Static order matters: derivedStateFlow wraps stateFlow, so stateFlow must exist first.
        DataFlow flow = FlowUtils.ensureShared(new IndexedFlow(RemoteConfigManager.state, 3));
        stateFlow = flow;
        derivedStateFlow = FlowUtils.ensureShared(new IndexedFlow(flow, 4));
    }

    public static AuthConfig getSettings() {
        // Reads the current value directly, without subscribing to any flow.
        return ((RemoteConfigModel)RemoteConfigManager.state.flow.getValue()).auth;
    }

    public static DataFlow getStateFlow() {
        return AppConfig.stateFlow;
    }
}

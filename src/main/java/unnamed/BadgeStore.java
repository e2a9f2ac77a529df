package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
public abstract class BadgeStore {

    /** 拼出「已查看」标记的键。 */
    public static String seenKey(String s) {
        return AppUtils.concat("seen_", s);
    }

    /**
     * Starts as an empty key; seenFlow exposes the same state read-only, so writes go through
     * emptyKey only.
     */
    public static final MutableStateFlow emptyKey = Factories.stateOf("");
    public static final PrefFlow seenFlow = FlowUtils.readOnly(emptyKey);
}

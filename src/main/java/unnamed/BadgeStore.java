/*
 * Builds seen-marker keys by prefixing an id, and keeps one static string MutableStateFlow with a
 * read-only StateFlow view of it, seenFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
public abstract class BadgeStore {

    /** 拼出「已查看」标记的键。 */
    public static String seenKey(String s) {
        return "seen_" + s;
    }

    public static final MutableStateFlow emptyKey = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow("");
    public static final kotlinx.coroutines.flow.StateFlow seenFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(emptyKey);
}

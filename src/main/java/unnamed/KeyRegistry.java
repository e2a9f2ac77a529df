/*
 * Keeps one process-wide, insertion-ordered set of keys; addKey rejects null, ignores blank keys
 * such as "  ", and leaves a duplicate key at its original position.
 */
package unnamed;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Collects non-blank keys.
 */
public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();
    public static PendingResume listener = null;
    public static boolean enabled = false;
    public static final LinkedHashSet<String> keys = new LinkedHashSet<>();

    public synchronized void addKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (StringsKt.isBlank(key))
            return;
        keys.add(key);
    }
}

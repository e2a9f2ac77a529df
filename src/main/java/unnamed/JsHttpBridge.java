package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

/**
 * HTTP calls that scripts have in flight, by the engine thread that made them, so that
 * JsEngine.switchSource/destroy can cancel a call that blocks the engine thread.
 */
public final class JsHttpBridge {

    private JsHttpBridge() {}

    public static final Map<Thread, Call> activeCalls = new ConcurrentHashMap<Thread, Call>();

    /** Alias of {@link #activeCalls}. */
    public static final Map<Thread, Call> registry = activeCalls;
}

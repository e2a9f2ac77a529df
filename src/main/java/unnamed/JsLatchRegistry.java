package unnamed;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Latches that engine threads wait on (media sniffing in a WebView), so that JsEngine can release
 * a waiting engine thread when it switches source or is destroyed.
 */
public final class JsLatchRegistry {

    private JsLatchRegistry() {}

    public static final String[] names = {"sniffMedia", "sniffAllMedia"};

    public static final Map<Thread, CountDownLatch> pendingLatches = JsSniffer.waitingLatches;
}

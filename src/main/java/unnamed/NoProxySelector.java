/*
 * A ProxySelector, shared through DEFAULT, that answers every non-null URI with a single
 * direct-connection entry.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector DEFAULT = new NoProxySelector();

    /**
     * Connection failures are ignored; nothing is recorded or retried.
     */
    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        // A null URI throws IllegalArgumentException, as the ProxySelector.select contract
        // specifies.
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}

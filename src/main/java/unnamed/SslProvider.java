package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Platform-specific TLS hooks; isSocketSupported/isFactorySupported tell whether this provider can handle
 * a given socket or factory.
 */
public interface SslProvider {
    boolean isAvailable();

    boolean isSocketSupported(SSLSocket socket);

    boolean isFactorySupported(SSLSocketFactory factory);

    X509TrustManager getTrustManager(SSLSocketFactory factory) throws IllegalAccessException;

    /**
     * Applies host and the protocol list to the socket before the handshake.
     */
    void setProtocols(SSLSocket socket, String host, List protocols) throws IOException;

    String getSelectedProtocol(SSLSocket socket);
}

package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Platform-specific TLS hooks; matchesSocket/matchesFactory tell whether this provider can handle
 * a given socket or factory.
 */
public interface SslProvider {
    boolean isAvailable();

    String getProtocol(SSLSocket socket) throws NoSuchMethodException;

    X509TrustManager getTrustManager(SSLSocketFactory factory) throws IllegalAccessException;

    boolean matchesSocket(SSLSocket socket);

    boolean matchesFactory(SSLSocketFactory factory);

    /**
     * Applies host and the protocol list to the socket before the handshake.
     */
    void configure(SSLSocket socket, String host, List protocols) throws IOException, NoSuchMethodException;
}

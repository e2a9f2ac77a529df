package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Makes the SslProvider for a socket once a socket it supports turns up (OkHttp's
 * DeferredSocketAdapter.Factory).
 */
public interface SocketAdapterFactory {
    boolean isSupported(SSLSocket socket);

    SslProvider newHandler(SSLSocket socket);
}

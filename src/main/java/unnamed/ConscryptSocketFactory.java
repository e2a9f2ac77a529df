/*
 * Offers a Conscrypt-based handler for a socket only when the Conscrypt platform reports support
 * and the socket itself is a Conscrypt socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketFactory implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket socket) {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(socket);
    }

    /**
     * The socket is ignored, and each call builds a new ConscryptPlatform.
     */
    @Override
    public final SslProvider newHandler(SSLSocket socket) {
        return new ConscryptPlatform();

    }
}

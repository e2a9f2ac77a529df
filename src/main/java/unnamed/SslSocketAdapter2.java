/*
 * Socket adapter factory that reports every SSLSocket as unsupported and, when asked for a
 * handler, builds a new Alpn.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapter2 implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sSLSocket) {
        boolean z = okhttp3.internal.platform.BouncyCastlePlatform.Companion.isSupported();

        return false;
    }

    @Override
    public final SslProvider newHandler(SSLSocket sSLSocket) {
        return new Alpn();
    }
}

/*
 * Adapts SSL sockets to the BouncyCastle JSSE API for ALPN. isAvailable reports whether the
 * BouncyCastle platform is supported, setProtocols writes the application protocol list into a
 * socket's parameters, and getSelectedProtocol reads back the protocol the handshake chose. Both
 * support checks return false and getTrustManager returns null, so setProtocols stops at its guard
 * for every socket.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class Alpn implements SslProvider {
    public static final SslSocketAdapter2 adapter = new SslSocketAdapter2();

    public final boolean isAvailable() {
        return okhttp3.internal.platform.BouncyCastlePlatform.Companion.isSupported();
    }

    public final boolean isSocketSupported(SSLSocket sSLSocket) {
        return false;
    }

    public final boolean isFactorySupported(SSLSocketFactory sSLSocketFactory) {
        return false;
    }

    public final X509TrustManager getTrustManager(SSLSocketFactory factory) {
        return null;
    }

    public final void setProtocols(SSLSocket socket, String sni, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // This guard comes before the cast to BCSSLSocket. Because isSocketSupported returns false
        // here, nothing after it runs.
        if (!isSocketSupported(socket)) return;
        BCSSLSocket bcSocket = (BCSSLSocket) socket;
        BCSSLParameters sslParameters = bcSocket.getParameters();
        okhttp3.internal.platform.Platform.Companion platform = okhttp3.internal.platform.Platform.Companion;
        // alpnProtocolNames turns the protocol list into the string names sent in the handshake.
        // They are written into the fetched parameters object, and setParameters then applies that
        // object to the socket.
        sslParameters.setApplicationProtocols((String[]) platform.alpnProtocolNames(protocols).toArray(new String[0]));

        bcSocket.setParameters(sslParameters);
    }

    public final String getSelectedProtocol(SSLSocket socket) {
        BCSSLSocket bcSocket = (BCSSLSocket) socket;
        String s = bcSocket.getApplicationProtocol();
        boolean empty = false;
        // Null and the empty string both mean no protocol was negotiated. Both become null, so
        // callers only test one case.
        if (s == null || s.equals("")) {
            empty = true;
        }
        if (empty) s = null;
        return s;
    }
}

package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import kotlin.jvm.internal.Intrinsics;

/**
 * ALPN support for Bouncy Castle sockets; availability follows BouncyCastleSupport.isSupported.
 */
public final class Alpn implements SslProvider {
    public static final AlpnFactory adapter = new AlpnFactory();

    public final boolean isAvailable() {
        return BouncyCastleSupport.isSupported;
    }

    /**
     * Always false, so setProtocols below returns before touching the socket.
     */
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
        if (!isSocketSupported(socket)) return;
        // The cast is reached only when isSocketSupported accepts the socket.
        BCSSLSocket bcSocket = (BCSSLSocket) socket;
        BCSSLParameters sslParameters = bcSocket.getParameters();
        PlatformBase platform = PlatformBase.INSTANCE;
        // Protocol objects are mapped to their names and passed as a String array.
        sslParameters.setApplicationProtocols((String[]) RemoteConfigParser.protocolNames(protocols).toArray(new String[0]));
        bcSocket.setParameters(sslParameters);
    }

    public final String getSelectedProtocol(SSLSocket socket) {
        BCSSLSocket bcSocket = (BCSSLSocket) socket;
        String s = bcSocket.getApplicationProtocol();
        boolean empty = false;
        // An empty or null negotiated protocol is reported as null, meaning none was chosen.
        if (s == null || s.equals("")) {
            empty = true;
        }
        if (empty) s = null;
        return s;
    }
}

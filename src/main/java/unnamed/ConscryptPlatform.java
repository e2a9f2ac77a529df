/*
 * Adapts Conscrypt sockets to the SslProvider interface. It reports availability through OkHttp's
 * Conscrypt platform check and recognises sockets with Conscrypt.isConscrypt. On those sockets it
 * turns on session tickets and sets or reads the ALPN application protocols. It gives no trust
 * manager for a socket factory: getTrustManager returns null and isFactorySupported returns false.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import kotlin.jvm.internal.Intrinsics;

public final class ConscryptPlatform implements SslProvider {
    public static final ConscryptSocketFactory INSTANCE = new ConscryptSocketFactory();

    @Override // unnamed.SslProvider
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) {
        return null;
    }

    @Override // unnamed.SslProvider
    public final boolean isAvailable() {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.isSupported();
    }

    @Override // unnamed.SslProvider
    public final boolean isFactorySupported(SSLSocketFactory sslSocketFactory) {
        return false;
    }

    @Override // unnamed.SslProvider
    public final boolean isSocketSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override // unnamed.SslProvider
    public final void setProtocols(SSLSocket sslSocket, String str, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        if (isSocketSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            okhttp3.internal.platform.Platform.Companion platformBase = okhttp3.internal.platform.Platform.Companion;
            // alpnProtocolNames turns the protocols list into name strings, which are copied into
            // an array for Conscrypt.setApplicationProtocols.
            String[] strArr = (String[]) platformBase.alpnProtocolNames(protocols).toArray(new String[0]);

            Conscrypt.setApplicationProtocols(sslSocket, strArr);
        }
    }

    @Override // unnamed.SslProvider
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        // A socket that is not Conscrypt gets null without Conscrypt being asked.
        if (isSocketSupported(sslSocket)) {
            return Conscrypt.getApplicationProtocol(sslSocket);
        }
        return null;
    }
}

/*
 * Adapts SSLSocket handling to the Android SSLSockets and SSLParameters APIs for ALPN. isAvailable
 * limits use to Android API 29 or later. setProtocols writes the offered protocol names onto the
 * socket before the handshake, and getSelectedProtocol reads the negotiated name back afterwards.
 * Factory-based lookups are declined, so no trust manager is derived here.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidTlsSocketAdapter implements SslProvider {
    @Override
    public boolean isAvailable() {
        okhttp3.internal.platform.Platform.Companion platformBase = okhttp3.internal.platform.Platform.Companion;
        // SSLSockets and SSLParameters.setApplicationProtocols exist only from Android API level
        // 29, so older devices and non-Android runtimes report unavailable.
        if (platformBase.isAndroid() && Build.VERSION.SDK_INT >= 29) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSocketSupported(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public void setProtocols(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        try {
            WindowInsetsHelper3.enableSessionTickets(sslSocket);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            okhttp3.internal.platform.Platform.Companion platformBase = okhttp3.internal.platform.Platform.Companion;
            // alpnProtocolNames maps the protocol list to plain name strings, which are then
            // copied into an array for setApplicationProtocols.
            List protocolNames = platformBase.alpnProtocolNames(protocols);

            sslParameters.setApplicationProtocols((String[]) protocolNames.toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the parameter calls is rethrown as an IOException,
            // the method's declared failure type.
            throw new IOException("Android internal error", e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // Null and empty both mean no protocol was negotiated, and both map to null.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public boolean isFactorySupported(SSLSocketFactory factory) {
        return false;
    }

    @Override
    public X509TrustManager getTrustManager(SSLSocketFactory factory) {
        return null;
    }
}

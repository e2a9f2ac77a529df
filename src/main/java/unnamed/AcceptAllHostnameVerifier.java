package unnamed;

import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that delegates every check to the platform default.
 */
public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    // Captured when the class is initialised, before any instance can be installed as the default.
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(final String hostname, final SSLSession sslSession) {
        // Returns exactly what the platform verifier decides for this host and session.
        return PLATFORM_VERIFIER.verify(hostname, sslSession);
    }
}

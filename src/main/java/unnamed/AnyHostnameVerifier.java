/*
 * Adapts Conscrypt's hostname-verifier interface to the platform default HTTPS verifier. The
 * hostname is checked against the session, and the certificate array passed in is never read.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.conscrypt.ConscryptHostnameVerifier;

public final class AnyHostnameVerifier implements ConscryptHostnameVerifier {
    public static final AnyHostnameVerifier INSTANCE = new AnyHostnameVerifier();

    @Override
    public boolean verify(X509Certificate[] certificates, String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}

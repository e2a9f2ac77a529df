/*
 * ListResolver that turns a server certificate chain into the chain that Android's
 * X509TrustManagerExtensions checks for a hostname. A failed check is rethrown as an
 * SSLPeerUnverifiedException, with the original exception as its cause and without being declared.
 * Equality and hash code use the identity of the wrapped trust manager, so two resolvers over the
 * same manager instance compare equal.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class TrustManagerChainResolver extends ListResolver {
    public final X509TrustManager trustManager;

    public final X509TrustManagerExtensions extensions;

    public TrustManagerChainResolver(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        super();
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List resolve(String hostname, List chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        try {
            // The chain is copied into an array and checked with auth type RSA against the
            // hostname, and the returned list is the chain the platform validated.
            List<X509Certificate> x509Certificate = this.extensions.checkServerTrusted((X509Certificate[]) chain.toArray(new X509Certificate[0]), "RSA", hostname);
            Intrinsics.checkNotNullExpressionValue(x509Certificate, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
            return x509Certificate;
        } catch (CertificateException e) {
            // The original message is kept and the CertificateException attached as cause, so
            // callers see the peer failure with its reason.
            SSLPeerUnverifiedException exception = new SSLPeerUnverifiedException(e.getMessage());
            exception.initCause(e);
            // sneakyThrow always throws itself; the outer throw is never reached but lets the
            // method end without a return.
            throw sneakyThrow(exception);
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The identity hash matches equals, which compares trust managers with ==.
        return System.identityHashCode(this.trustManager);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        return (other instanceof TrustManagerChainResolver) && ((TrustManagerChainResolver) other).trustManager == this.trustManager;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Deferred chain cleaning for a TLS handshake. When invoked, it takes the pinner's certificate
 * chain cleaner and checks that it is non-null. It then cleans the handshake's peer certificates
 * against the address's host and returns the cleaned list.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateCleanerCall extends kotlin.jvm.internal.Lambda implements Function0 {
    public final CertificatePinner $certificatePinner;
    public final Handshake $unverifiedHandshake;
    public final Address $address;

    public CertificateCleanerCall(CertificatePinner certificatePinner, Handshake handshake, Address address) {
        super(0);
        this.$certificatePinner = certificatePinner;
        this.$unverifiedHandshake = handshake;
        this.$address = address;
    }

    @Override
    public final Object invoke() {
        okhttp3.internal.tls.CertificateChainCleaner listResolver$okhttp = this.$certificatePinner.getCertificateChainCleaner$okhttp();
        // A pinner without a cleaner fails here with NullPointerException, before the peer
        // certificates are read.
        Intrinsics.checkNotNull(listResolver$okhttp);
        List<Certificate> peerCertificates = this.$unverifiedHandshake.peerCertificates();
        try {
            return listResolver$okhttp.clean(peerCertificates, this.$address.url().host());
        } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
            // Rethrown unchanged, as the Kotlin lambda did.
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws a checked exception without declaring it: the cast to T is erased, so the original
     * exception object propagates. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

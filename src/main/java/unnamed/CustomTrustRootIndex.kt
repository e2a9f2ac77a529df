/*
 * Finds the trusted root certificate for a given certificate by reflectively calling a lookup
 * method on the trust manager and returning the matching anchor's certificate.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : CertificateTransformer {

    override fun transform(cert: X509Certificate): X509Certificate? {
        return try {
            val invoke = findByIssuerAndSignatureMethod.invoke(trustManager, cert)
            val trustAnchor = invoke as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the reflected lookup is treated as no match, so the
            // caller gets null.
            null
        }
    }
}

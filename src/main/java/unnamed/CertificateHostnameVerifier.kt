/*
 * Checks whether a TLS peer certificate covers the requested host. verify passes the first peer
 * certificate to matchesHostname. That method sends IP-literal hosts to a comparison against
 * canonicalized iPAddress alt names, and other hosts, lowercased when ASCII, to matchesPattern
 * against each dNSName alt name. Parse and session failures end in an empty list or false rather
 * than an exception.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okio.utf8Size

object CertificateHostnameVerifier : HostnameVerifier {
    /** Hosts that look like IPv4 or IPv6 literals (OkHttp's canParseAsIpAddress pattern). */
    private val ADDRESS_BYTES = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")

    /**
     * Collects the string values of alt names whose general-name tag (element 0) equals type.
     * Entries with fewer than two elements or a null value are skipped. A certificate with no alt
     * names, or one that fails to parse, gives an empty list.
     */
    fun getSubjectAltNames(certificate: X509Certificate, type: Int): List<String> {
        return try {
            val subjectAltNames = certificate.subjectAlternativeNames ?: return emptyList()
            val mutableList = ArrayList<String>()
            subjectAltNames.forEach { san ->
                if (san != null && san.size >= 2) {
                    val typeValue = san[0]
                    if (typeValue == type) {
                        val value = san[1]
                        if (value != null) mutableList.add(value as String)
                    }
                }
            }
            mutableList
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    fun matchesHostname(host: String, certificate: X509Certificate): Boolean {
        var normalizedHost = host
        if (!ADDRESS_BYTES.matches(normalizedHost)) {
            // Length equals the UTF-8 byte count only for pure ASCII, so "Api.Example.COM" is
            // lowercased while hosts with non-ASCII characters are left as given.
            if (normalizedHost.length == normalizedHost.utf8Size().toInt()) {
                normalizedHost = normalizedHost.lowercase(Locale.US)
            }
            // 2 = dNSName entries
            val dnsAltNames = getSubjectAltNames(certificate, 2)
            if (dnsAltNames.isEmpty()) return false
            for (entry in dnsAltNames) {
                if (matchesPattern(normalizedHost, entry)) return true
            }
            return false
        } else {
            val hostCanonical = MathUtils2.canonicalizeHost(normalizedHost)
            // 7 = iPAddress entries
            val ipAltNames = getSubjectAltNames(certificate, 7)
            if (ipAltNames.isEmpty()) return false
            for (value in ipAltNames) {
                if (hostCanonical == MathUtils2.canonicalizeHost(value)) return true
            }
            return false
        }
    }

    private fun matchesPattern(host: String, pattern: String?): Boolean {
        if (host.isEmpty() || host.startsWith(".") || host.endsWith("..")) return false
        if (pattern == null || pattern.isEmpty() || pattern.startsWith(".") || pattern.endsWith("..")) return false
        // Adding a trailing dot to both sides makes "a.com" and "a.com." compare equal.
        val absoluteHost = if (!host.endsWith(".")) host + "." else host
        var absolutePattern = if (!pattern.endsWith(".")) pattern + "." else pattern
        if (absolutePattern.length == absolutePattern.utf8Size().toInt()) {
            absolutePattern = absolutePattern.lowercase(Locale.US)
        }
        // Without a wildcard the names must be equal
        if (!absolutePattern.contains("*")) return absoluteHost == absolutePattern
        // Only a single leading "*." wildcard is accepted
        if (!absolutePattern.startsWith("*.") || absolutePattern.indexOf('*', 1) != -1 ||
            absoluteHost.length < absolutePattern.length || "*." == absolutePattern
        ) return false
        val suffix = absolutePattern.substring(1)
        if (!absoluteHost.endsWith(suffix)) return false
        val prefixLength = absoluteHost.length - suffix.length
        // The wildcard must not cover more than one label
        return prefixLength <= 0 || absoluteHost.lastIndexOf('.', prefixLength - 1) == -1
    }

    override fun verify(host: String, session: SSLSession): Boolean {
        // Non-ASCII hosts are rejected outright, and an SSLException from reading the peer
        // certificates, such as an unverified peer, counts as no match.
        return if (host.length != host.utf8Size().toInt()) false else try {
            val certificate = session.peerCertificates[0]
            matchesHostname(host, certificate as X509Certificate)
        } catch (e: SSLException) {
            false
        }
    }
}

package unnamed

import java.lang.reflect.Method
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS settings for the platform's OpenSSL sockets (class [sslSocketClass], found by AppHelper's
 * socket-adapter case): session tickets, SNI host name and ALPN through the socket's own methods,
 * looked up by reflection as OkHttp's Android socket adapter does.
 */
open class OpenSslSocketAdapter(private val sslSocketClass: Class<*>) : SslProvider {
    private val setUseSessionTickets: Method =
        sslSocketClass.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
    private val setHostname: Method = sslSocketClass.getMethod("setHostname", String::class.java)
    private val getAlpnSelectedProtocol: Method = sslSocketClass.getMethod("getAlpnSelectedProtocol")
    private val setAlpnProtocols: Method = sslSocketClass.getMethod("setAlpnProtocols", ByteArray::class.java)

    override fun isAvailable(): Boolean = true

    override fun isSocketSupported(socket: SSLSocket): Boolean = sslSocketClass.isInstance(socket)

    override fun isFactorySupported(factory: SSLSocketFactory): Boolean = false

    @Throws(IllegalAccessException::class) override fun getTrustManager(factory: SSLSocketFactory): X509TrustManager? = null

    override fun setProtocols(socket: SSLSocket, host: String?, protocols: List<*>) {
        if (!isSocketSupported(socket)) return
        setUseSessionTickets.invoke(socket, true)
        // SNI only for a host name that is given.
        if (host != null) setHostname.invoke(socket, host)
        setAlpnProtocols.invoke(socket, RemoteConfigParser.concatLengthPrefixed(protocols))
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        if (!isSocketSupported(socket)) return null
        val bytes = getAlpnSelectedProtocol.invoke(socket) as ByteArray? ?: return null
        return String(bytes, Charsets.UTF_8)
    }
}

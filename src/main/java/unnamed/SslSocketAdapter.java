/*
 * OkHttp socket adapter for OpenSSL-backed socket factories that obtains a factory's trust manager
 * by reading its private fields through reflection.
 */
package unnamed;

import okhttp3.internal._UtilJvmKt;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class SslSocketAdapter extends OpenSslSocketAdapter {
    public final Class openSslSocketClass;
    public final Class sslParametersClass;

    public SslSocketAdapter(Class socketClass, Class openSslSocketClass, Class sslParametersClass) throws NoSuchMethodException {
        super(socketClass);
        this.openSslSocketClass = openSslSocketClass;
        this.sslParametersClass = sslParametersClass;
    }

    @Override
    public final X509TrustManager getTrustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException {
        // Reads the factory's "sslParameters" field, typed as sslParametersClass; checkNotNull
        // throws when that field is absent or null.
        Object sslParameters = _UtilJvmKt.readFieldOrNull(sslSocketFactory, this.sslParametersClass, "sslParameters");
        Intrinsics.checkNotNull(sslParameters);
        X509TrustManager x509TrustManager = (X509TrustManager) _UtilJvmKt.readFieldOrNull(sslParameters, X509TrustManager.class, "x509TrustManager");
        // Tries the "x509TrustManager" field first and falls back to "trustManager"; if neither
        // yields one, null is returned.
        return x509TrustManager == null ? (X509TrustManager) _UtilJvmKt.readFieldOrNull(sslParameters, X509TrustManager.class, "trustManager") : x509TrustManager;
    }

    @Override
    public final boolean isFactorySupported(SSLSocketFactory sslSocketFactory) {
        // Accepts only factories that are instances of the OpenSSL class given at construction.
        return this.openSslSocketClass.isInstance(sslSocketFactory);
    }
}

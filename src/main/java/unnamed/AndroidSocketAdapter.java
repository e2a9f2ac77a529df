/*
 * Android platform layer for TLS sockets. At construction it builds an ordered list of socket
 * providers, keeping only those available on the device. Each later socket operation asks that
 * list for the first provider that accepts the given socket or factory and delegates to it. When
 * no provider matches, protocol setup does nothing and the lookups return null. Certificate-chain
 * cleaning prefers the platform trust-manager extensions and falls back to the superclass, and
 * cleartext checks go to the network security policy.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidSocketAdapter extends PlatformBase {
    /**
     * True only on a Dalvik runtime at API 29 or later; the constructor runs the same test itself
     * rather than reading this field.
     */
    public static final boolean SUPPORTS_TLS_EXTENSIONS = RemoteConfigParser.isDalvikVm() && Build.VERSION.SDK_INT >= 29;
    /**
     * Providers in priority order with null and unavailable entries removed, so it may be empty.
     */
    public final ArrayList providers;

    public AndroidSocketAdapter() {
        Android10SslProvider android10Provider;
        // The API 29 provider is created only on Dalvik at API 29 or later; otherwise its slot is
        // null and the filter below drops it.
        if (RemoteConfigParser.isDalvikVm() && Build.VERSION.SDK_INT >= 29) {
            android10Provider = new Android10SslProvider();
        } else {
            android10Provider = null;
        }
        DeferredSslProvider platformProvider = new DeferredSslProvider(Platform.factory);
        DeferredSslProvider conscryptProvider = new DeferredSslProvider(ConscryptPlatform.INSTANCE);
        DeferredSslProvider alpnProvider = new DeferredSslProvider(Alpn.adapter);
        // Order decides priority: the first provider that accepts a socket wins, so the API 29
        // provider is tried before the deferred ones.
        SslProvider[] sslProviderArr = new SslProvider[4];
        sslProviderArr[0] = android10Provider;
        sslProviderArr[1] = platformProvider;
        sslProviderArr[2] = conscryptProvider;
        sslProviderArr[3] = alpnProvider;
        ArrayList arrayListOf = CollectionsKt.arrayListOf(sslProviderArr);
        ArrayList arrayList = new ArrayList();
        Iterator it = arrayListOf.iterator();
        // Keep only the providers usable on this device
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (next != null && ((SslProvider) next).isAvailable()) {
                    arrayList.add(next);
                }
            } else {
                this.providers = arrayList;
                return;
            }
        }
    }

    @Override
    public void configureTlsSocket(SSLSocket socket, String str, List protocols) throws IOException, NoSuchMethodException {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        Object candidate;
        Iterator protocolsIterator = this.providers.iterator();
        while (true) {
            if (protocolsIterator.hasNext()) {
                candidate = protocolsIterator.next();
                if (((SslProvider) candidate).isSocketSupported(socket)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        SslProvider sslProvider = (SslProvider) candidate;
        if (sslProvider != null) {
            sslProvider.setProtocols(socket, str, protocols);
        }
    }

    @Override
    public ListResolver buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        // If the extensions constructor throws IllegalArgumentException, extensions stays null and
        // the superclass cleaner is returned instead.
        X509TrustManagerExtensions extensions = null;
        try {
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException unused) {
        }
        TrustManagerCleaner cleaner = extensions != null ? new TrustManagerCleaner(trustManager, extensions) : null;
        return cleaner != null ? cleaner : super.buildCertificateChainCleaner(trustManager);
    }

    @Override
    public String selectProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        Object candidate;
        Iterator it = this.providers.iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            if (((SslProvider) candidate).isSocketSupported(sSLSocket)) {
                break;
            }
        }
        SslProvider sslProvider = (SslProvider) candidate;
        if (sslProvider != null) {
            return sslProvider.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public X509TrustManager buildTrustManager(SSLSocketFactory sslSocketFactory) throws IllegalAccessException {
        Object candidate;
        Iterator it = this.providers.iterator();
        while (true) {
            if (it.hasNext()) {
                candidate = it.next();
                if (((SslProvider) candidate).isFactorySupported(sslSocketFactory)) {
                    break;
                }
            } else {
                candidate = null;
                break;
            }
        }
        SslProvider sslProvider = (SslProvider) candidate;
        if (sslProvider != null) {
            return sslProvider.getTrustManager(sslSocketFactory);
        }
        return null;
    }

    @Override
    public boolean isCleartextTrafficPermitted2(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        // Answers per host name from the platform network security policy.
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}

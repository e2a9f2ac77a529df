/*
 * Opens the exchange for a call inside an interceptor chain. Under the call's lock it requires a
 * live call with no request or response body open, then asks the call's ExchangeFinder for a
 * codec. It records the resulting Exchange on the call, marks both bodies open, and hands a copy
 * of the chain carrying that exchange to the next interceptor.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectInterceptor implements Interceptor
{
    public static final ConnectInterceptor INSTANCE;
    
    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter((Object)chain, "chain");
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final CancellableCall call = realInterceptorChain.call;
        // A false recordExchangeDoneDependencies or an already open body throws
        // IllegalStateException before any connection is sought.
        synchronized (call) {
            if (!call.recordExchangeDoneDependencies) {
                throw new IllegalStateException("released");
            }
            if (call.responseBodyOpen) {
                throw new IllegalStateException("Check failed.");
            }
            if (call.requestBodyOpen) {
                throw new IllegalStateException("Check failed.");
            }
        }
        final ExchangeFinder exchangeFinder = call.exchangeFinder;
        Intrinsics.checkNotNull((Object)exchangeFinder);
        final OkHttpClient client = call.client;
        Intrinsics.checkNotNullParameter((Object)client, "client");
        final ExchangeCodec codec;
        try {
            // The last argument to find is true for every method other than GET.
            codec = exchangeFinder.find(realInterceptorChain.connectTimeoutMillis, realInterceptorChain.readTimeoutMillis, realInterceptorChain.writeTimeoutMillis, client.pingIntervalMillis(), client.retryOnConnectionFailure(), !Intrinsics.areEqual(realInterceptorChain.request.method(), "GET")).newCodec(client, realInterceptorChain);
        }
        catch (WrappedIOException ex) {
            // An already wrapped failure is recorded by its last cause and rethrown as is, so it
            // is never wrapped twice.
            exchangeFinder.trackFailure(ex.lastCause);
            throw ex;
        }
        catch (IOException e) {
            exchangeFinder.trackFailure(e);
            throw new WrappedIOException(e);
        }
        final Exchange exchange = new Exchange(call, call.eventListener, exchangeFinder, codec);
        call.interceptorScopedExchange = exchange;
        call.exchange = exchange;
        synchronized (call) {
            call.requestBodyOpen = true;
            call.responseBodyOpen = true;
        }
        // Checked after the exchange is in place, so a call canceled during connection setup fails
        // here with IOException.
        if (call.canceled) {
            throw new IOException("Canceled");
        }
        // Mask 61 (binary 111101) leaves only the 0x2 bit clear, so the chain's other values are
        // kept and just the new exchange is taken.
        return RealInterceptorChain.copy$default(realInterceptorChain, 0, exchange, null, 0, 0, 0, 61).proceed(realInterceptorChain.request);
    }
    
    static {
        INSTANCE = new ConnectInterceptor();
    }
}

package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder2 {
    /**
     * Built once on first use and shared; every timeout variant derives from it.
     */
    public static final kotlin.Lazy client = kotlin.LazyKt.lazy(new IndexedFactory(5));

    public static OkHttpClient getClient() {
        return (OkHttpClient) client.getValue();
    }

    // Copy of the shared client with all timeouts set to the given seconds.
    public static OkHttpClient withTimeout(long j) {
        // Example: 15 gives 15 s connect, read and write timeouts.
        return getClient().newBuilder().connectTimeout(j, TimeUnit.SECONDS).readTimeout(j, TimeUnit.SECONDS).writeTimeout(j, TimeUnit.SECONDS).build();
    }
}

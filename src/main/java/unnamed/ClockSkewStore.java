package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Server clock offset used by ClockSkewInterceptor: the offset (server time minus local time) is kept
 * in memory and stored under "clock_offset_ms"; requests to the API host carry the corrected time.
 * Written from its callers (no other file declares it).
 */
public final class ClockSkewStore {
   public static volatile long offsetMs;
   public static volatile SharedPreferences prefs;

   /** Host of the configured API base URL ("" while the config is not set up). */
   public static final Lazy<String> apiHost = LazyKt.lazy(() -> {
      String base = AuthApi.getStoredToken();
      HttpUrl url = base == null ? null : HttpUrl.parse(base);
      return url == null ? "" : url.host();
   });

   private ClockSkewStore() {
   }

   /** Loads the stored offset; called once with the application context. */
   public static void init(Context context) {
      SharedPreferences sp = context.getApplicationContext().getSharedPreferences("clock_skew", Context.MODE_PRIVATE);
      prefs = sp;
      offsetMs = sp.getLong("clock_offset_ms", 0L);
   }

   public static boolean isEnabled() {
      return !((String) apiHost.getValue()).isEmpty();
   }

   /** Local time corrected by the server offset. */
   public static long now() {
      return System.currentTimeMillis() + offsetMs;
   }

   /** The request with the corrected client time attached. */
   public static Request adjust(Request request) {
      return request.newBuilder().header("X-Timestamp", String.valueOf(now() / 1000L)).build();
   }
}

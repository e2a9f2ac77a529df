/*
 * OkHttp interceptor acting only when ClockSkewStore is enabled and the request host ends with its
 * apiHost, ignoring case; such requests go through ClockSkewStore.adjust, and the Date header of
 * the reply updates the shared static offset. Other requests pass unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;

/**
 * 根据服务器响应的 Date 头校正本地时钟偏移，并在偏移变化后重试一次 403 请求。
 */
public final class ClockSkewInterceptor implements Interceptor {
   @Override
   public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Request request = chain.request();
      if (ClockSkewStore.isEnabled() && StringsKt.endsWith(request.url().host(), (String) ClockSkewStore.apiHost.getValue(), true)) {
         // Lets the 403 check below see whether this reply moved the offset.
         long previousOffset = ClockSkewStore.offsetMs;
         Response response = chain.proceed(ClockSkewStore.adjust(request));
         Date date = response.headers().getDate("Date");
         if (date != null) {
            long skew = date.getTime() - System.currentTimeMillis();
            // E.g. server 10:00:30, local 10:00:00: skew 30000, and against a stored 0 that
            // exceeds 5000, so it is stored and persisted.
            if (Math.abs(skew - ClockSkewStore.offsetMs) > 5000L) {
               ClockSkewStore.offsetMs = skew;
               SharedPreferences prefs = ClockSkewStore.prefs;
               if (prefs != null) {
                  SharedPreferences.Editor editor = prefs.edit();
                  if (editor != null) {
                     SharedPreferences.Editor updated = editor.putLong("clock_offset_ms", skew);
                     if (updated != null) {
                        updated.apply();
                     }
                  }
               }
            }
         }

         // 偏移刚被修正时，按新的偏移重发一次被拒绝的请求。
         if (response.code() == 403 && ClockSkewStore.offsetMs != previousOffset) {
            // Closed before the single retry; the retry's reply is returned whatever its code.
            response.close();
            return chain.proceed(ClockSkewStore.adjust(request));
         }
         return response;
      }
      return chain.proceed(request);
   }
}

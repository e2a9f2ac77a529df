/*
 * Runs as a coroutine body that GETs a path from the configured API base URL and returns a list of
 * strings. It reads the config, builds the request, executes it on the shared lazily built OkHttp
 * client, and parses the body as JSON. When "ok" is true and "items" is an array, it returns the
 * trimmed, non-empty entries. In all other cases it returns the empty list: no config, a non-2xx
 * status, a false or missing "ok", a missing array, or any exception.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class FetchItemsRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String path;
   /**
    * Holds the scope passed to create; invokeSuspend reads it at the start.
    */
   public Object L$0;

   public FetchItemsRequest(String path, Continuation completion) {
      super(2, completion);
      this.path = path;
   }

   /**
    * Gives each run its own instance that carries the same path.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      FetchItemsRequest request = new FetchItemsRequest(this.path, completion);
      request.L$0 = value;
      return request;
   }

   /**
    * Creates the instance and runs it at once; the body never suspends, so the list is returned
    * directly.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchItemsRequest) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.L$0;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AuthConfig config = AppConfig.getConfig();
      boolean configured = config.isConfigured();
      // Stays the empty list unless the configured branch finishes without failure.
      Object items = EmptyList.INSTANCE;
      if (configured) {
         String baseUrl = config.apiBaseUrl;
         String path = this.path;

         Object outcome;
         try {
            Request request = new Request.Builder()
               .url(baseUrl + path)
               .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
               .get()
               .build();
            Response response = ((OkHttpClient) SharedDefaults.lazyValue.getValue()).newCall(request).execute();
            try {
               // Any status outside 200 to 299 gives the empty list without reading the body.
               if (response.isSuccessful()) {
                  ResponseBody body = response.body();
                  String text = body != null ? body.string() : null;
                  // A missing body is parsed as an empty string, which JSONObject rejects by
                  // throwing, so the result falls back to the empty list.
                  JSONObject object = new JSONObject(text == null ? "" : text);
                  if (object.optBoolean("ok", false)) {
                     JSONArray array = object.optJSONArray("items");
                     if (array != null) {
                        ListBuilder list = (ListBuilder) CollectionsKt.createListBuilder();
                        int length = array.length();
                        for (int index = 0; index < length; index++) {
                           // For example, items ["  a ", "", "b"] yields ["a", "b"]: entries are
                           // trimmed, and those left empty are dropped.
                           String item = array.optString(index);
                           Intrinsics.checkNotNullExpressionValue(item, "optString(...)");
                           String trimmed = StringsKt.trim(item).toString();
                           if (trimmed.length() > 0) {
                              list.add(trimmed);
                           }
                        }
                        // Freezes the builder into a read-only list.
                        outcome = CollectionsKt.build(list);
                     } else {
                        outcome = items;
                     }
                  } else {
                     outcome = items;
                  }
               } else {
                  outcome = items;
               }
            } catch (Throwable e) {
               // close the response, keeping the original failure
               CloseableKt.closeFinally(response, e);
               throw e;
            }
            // Closes the response on the normal path; the catch above closes it when parsing
            // throws.
            response.close();
         } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
         }

         // any failure falls back to the empty list
         if (!(outcome instanceof kotlin.Result.Failure)) {
            items = outcome;
         }
      }
      return items;
   }
}

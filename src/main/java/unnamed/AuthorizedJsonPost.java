/*
 * Runs as a coroutine body that posts a JSON object to a path on the configured server with a
 * bearer token. The base URL comes from AuthApi.getStoredToken and the token from AuthStore state,
 * and each is checked before any request is built. The response is parsed by AuthApi, and a true
 * "ok" flag gives ApiSuccess; otherwise AuthApi builds an error from the body. Thrown errors are
 * turned into results through AuthApi.fromThrowable instead of escaping to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AuthorizedJsonPost extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String path;
   public final JSONObject body;
   /**
    * Holds the value handed to create, the coroutine scope, which invokeSuspend reads once at the
    * start.
    */
   public Object L$0;

   public AuthorizedJsonPost(String path, JSONObject body, Continuation completion) {
      super(2, completion);
      this.path = path;
      this.body = body;
   }

   /**
    * Builds a fresh instance that carries the same path and body, so each run has its own state.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      AuthorizedJsonPost post = new AuthorizedJsonPost(this.path, this.body, completion);
      post.L$0 = value;
      return post;
   }

   /**
    * Calls invokeSuspend right away with Unit; the body never suspends, so its outcome is returned
    * directly.
    */
   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AuthorizedJsonPost) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.L$0;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure; on the first run the input is Unit
      // and this passes.
      ResultKt.throwOnFailure(result);
      // The returned value is used as the base URL; null ends the call with NO_CONFIG before any
      // network work.
      String serverUrl = AuthApi.getStoredToken();
      if (serverUrl == null) {
         return new ApiError("NO_CONFIG", "未配置登录服务器");
      }
      String token = AuthStore.state.getValue().token;
      // An empty or whitespace-only token returns UNAUTHORIZED.
      if (StringsKt.isBlank(token)) {
         return new ApiError("UNAUTHORIZED", "请先登录");
      }
      String path = this.path;
      JSONObject body = this.body;

      Object outcome;
      try {
         // The URL is plain concatenation with no separator added, so path must carry its own
         // leading slash.
         Request.Builder builder = new Request.Builder()
            .url(serverUrl.concat(path))
            .header("Authorization", "Bearer ".concat(token))
            .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
         RequestBody.Companion companion = RequestBody.Companion;
         String json = body.toString();
         Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
         Request request = builder.post(companion.create(json, AuthApi.jsonMediaType)).build();
         // execute blocks the calling thread until the response arrives.
         Response response = HttpClientHolder2.getClient().newCall(request).execute();
         try {
            JSONObject object = AuthApi.parseJsonResponse("登录服务器", response);
            // A missing "ok" field counts as false and goes to the error branch.
            if (object.optBoolean("ok", false)) {
               outcome = new ApiSuccess(Unit.INSTANCE);
            } else {
               outcome = AuthApi.parseErrorResponse(object);
            }
         } catch (Throwable e) {
            // close the response, keeping the original failure
            kotlin.io.CloseableKt.closeFinally(response, e);
            throw e;
         }
         response.close();
      } catch (Throwable e) {
         // Network, parse and status errors all become a failure value here rather than
         // propagating.
         outcome = ResultKt.createFailure(e);
      }

      Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
      if (error != null) {
         outcome = AuthApi.fromThrowable(error);
      }
      return outcome;
   }
}

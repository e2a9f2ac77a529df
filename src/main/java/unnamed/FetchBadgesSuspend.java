/*
 * Runs a GET for badges as a coroutine lambda and turns every outcome into a returned object
 * instead of throwing. The value from AuthApi.getStoredToken serves as the base URL. If that value
 * is null, or the token in AuthStore.state is blank, an ApiError is returned before any request is
 * made. The body never suspends: execute() blocks until the response arrives. Network and parsing
 * exceptions become a Result failure, which AuthApi.fromThrowable maps to the returned value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/// Suspend body that fetches badges from the login server: checks the configured server and the token,
/// requests /auth/badges and maps the response or any failure to a result.
public final class FetchBadgesSuspend extends ArityLambda implements Function2 {
   public Object scope;

   public FetchBadgesSuspend(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity 2 matches the scope-and-continuation call, and the new instance keeps the scope for
      // invokeSuspend.
      FetchBadgesSuspend lambda = new FetchBadgesSuspend(2, completion);
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FetchBadgesSuspend)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if this lambda was resumed with a failed result, before any work is done.
      ResultKt.throwOnFailure(result);
      String baseUrl = AuthApi.getStoredToken();
      if (baseUrl == null) {
         return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
      } else {
         String token = AuthStore.state.getValue().token;
         if (StringsKt.isBlank(token)) {
            return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
         } else {
            Object outcome;
            try {
               Response response = HttpClientHolder2.getClient().newCall(new Request.Builder().url(baseUrl.concat("/auth/badges")).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                     .get()
                     .build()
               ).execute();

               try {
                  JSONObject json = AuthApi.parseJsonResponse("登录服务器", response);
                  // A missing ok field counts as false, so the body then goes to
                  // parseErrorResponse.
                  if (json.optBoolean("ok", false)) {
                     outcome = new ApiSuccess(AuthApi.parseHonors(json));
                  } else {
                     outcome = AuthApi.parseErrorResponse(json);
                  }
               } catch (Throwable error) {
                  // Closes the response with the error attached, then rethrows the error so the
                  // outer catch turns it into a failure.
                  kotlin.io.CloseableKt.closeFinally(response, error);
                  throw error;
               }

               // Reached only when parsing succeeded, so the response is closed on this path as
               // well.
               response.close();
            } catch (Throwable requestError) {
               outcome = ResultKt.createFailure(requestError);
            }

            // Only a Result.Failure carries an exception here; ApiSuccess and parsed error objects
            // pass through unchanged.
            Throwable failure = (outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null);
            if (failure != null) {
               outcome = AuthApi.fromThrowable(failure);
            }

            return outcome;
         }
      }
   }
}

/*
 * Suspend lambda that fetches the signed-in user's profile and returns a result object rather than
 * throwing for request problems. It checks a stored base URL and the current auth token, performs
 * a blocking GET with a bearer header, and maps the JSON reply to ApiSuccess or an error object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileFetchCoroutine extends ArityLambda implements Function2 {
  public Object scope;

  public ProfileFetchCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
    // Each start gets a fresh instance with the scope attached.
    ProfileFetchCoroutine profileFetchCoroutine = new ProfileFetchCoroutine(2, continuation);
    profileFetchCoroutine.scope = obj;
    return profileFetchCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object continuation) {
    return ((ProfileFetchCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Object result;
    CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure.
    ResultKt.throwOnFailure(obj);
    String serverConfig = AuthApi.getStoredToken();
    // The value from getStoredToken serves as the base URL; null means no server is set, reported
    // with code NO_CONFIG.
    if (serverConfig == null) {
      return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
    }
    String token = ((AuthState) AuthStore.stateFlow.getValue()).token;
    // A blank token, such as one made only of spaces, yields an UNAUTHORIZED error without
    // touching the network.
    if (StringsKt.isBlank(token)) {
      return new ApiError("UNAUTHORIZED", "\u8bf7\u5148\u767b\u5f55");
    }
    try {
      Request request = new Request.Builder().url(serverConfig.concat("/auth/profile")).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build();
      // execute is synchronous and the lambda never suspends, so the request runs on whichever
      // thread starts it.
      Response response = HttpClientHolder2.getClient().newCall(request).execute();
      try {
        JSONObject parseJsonResponse = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
        result = parseJsonResponse.optBoolean("ok", false) ? new ApiSuccess(UserProfile.withToken(AuthApi.parseSession(parseJsonResponse), token)) : AuthApi.parseErrorResponse(parseJsonResponse);
      } catch (Throwable th) {
        kotlin.io.CloseableKt.closeFinally(response, th);
        throw th;
      }
      response.close();
    } catch (Throwable th) {
      result = ResultKt.createFailure(th);
    }
    // Any throwable from building, sending or parsing is turned into the returned value by
    // AuthApi.fromThrowable.
    Throwable error = SuccessResult.exceptionOrNull(result);
    if (error != null) {
      result = AuthApi.fromThrowable(error);
    }
    return result;
  }
}

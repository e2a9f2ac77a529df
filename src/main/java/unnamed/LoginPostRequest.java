package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Body of AuthApi.requestJson, run on the IO dispatcher: POSTs the JSON body to the API base URL
 * plus path with the stored session token. A reply with "ok" gives ApiSuccess with the user profile
 * the server sends back (its "user"/"entitlements"/"welfare" objects, with the current token unless
 * a new one comes); any other reply or failure gives the ApiError AuthApi makes of it.
 */
public final class LoginPostRequest implements Function2<CoroutineScope, Continuation<? super ApiResult>, Object> {
    public final String path;
    public final JSONObject body;

    public LoginPostRequest(String path, JSONObject body, Continuation continuation) {
        this.path = path;
        this.body = body;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super ApiResult> continuation) {
        return run();
    }

    public ApiResult run() {
        String base = AuthApi.getStoredToken();
        if (base == null) {
            return new ApiError("NO_CONFIG", "服务器未配置，请稍后重试");
        }
        String token = ((AuthState) AuthStore.stateFlow.getValue()).token;
        try {
            Request.Builder builder = new Request.Builder().url(base + path)
                    .header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile")
                    .post(RequestBody.Companion.create(body.toString(), AuthApi.jsonMediaType));
            if (token != null && !token.isEmpty()) {
                builder.header("Authorization", "Bearer " + token);
            }
            try (Response response = HttpClientHolder2.getClient().newCall(builder.build()).execute()) {
                JSONObject json = AuthApi.parseJsonResponse("请求", response);
                if (!response.isSuccessful() || !json.optBoolean("ok", false)) {
                    return AuthApi.parseErrorResponse(json);
                }
                String newToken = json.optString("token", "");
                return new ApiSuccess<>(UserProfile.withToken(AuthApi.parseSession(json), newToken.isEmpty() ? token : newToken));
            }
        } catch (Throwable e) {
            return AuthApi.fromThrowable(e);
        }
    }
}

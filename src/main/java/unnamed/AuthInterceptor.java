/*
 * Handles HTTP 401 responses in an OkHttp chain. Every request is forwarded first, and only a 401
 * is examined further. A 401 whose body carries the kicked-session marker signs the user out
 * through AuthStore and posts a toast. A 401 with the unauthorized marker gets a new token while
 * AuthStore.lock is held, writes that token to both the "token" preference and the AuthStore.state
 * flow, and retries the request once. Any other response, including a 401 with neither marker, is
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;

public final class AuthInterceptor implements Interceptor {
    /**
     * 401 拦截：body 含 "SESSION_KICKED" → 登出并提示；
     * body 含 "UNAUTHORIZED" → 刷新 token 后带新 token 重试一次，拿不到新 token 则返回原 401。
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (response.code() == 401) {
            // 只预读响应体前 512 字节判断 401 原因
            Object peekResult;
            try {
                // peekBody copies at most 512 bytes and leaves the original body unconsumed, so
                // the caller can still read the 401 body when it is returned.
                peekResult = response.peekBody(512L).string();
            } catch (Throwable e) {
                // A failed peek, such as an I/O error, becomes a Result.Failure. It is read below
                // as empty text, so neither marker matches and the original 401 is returned.
                peekResult = ResultKt.createFailure(e);
            }
            boolean peekFailed = peekResult instanceof Result.Failure;
            String refreshedToken = null;
            String peekText = (String) (peekFailed ? null : peekResult);
            if (peekText == null) {
                peekText = "";
            }
            // SESSION_KICKED：账号已在其他设备登录，强制登出并提示
            if (StringsKt.contains(peekText, "SESSION_KICKED", false)) {
                AuthStore authStore = AuthStore.instance;
                synchronized (authStore) {
                    if (AuthStore.initialized) {
                        AuthState stateValue = (AuthState) AuthStore.state.getValue();
                        // Only a signed-in, non-guest state is logged out. A guest or tokenless
                        // state returns the 401 with no toast and no state change.
                        if (stateValue.hasToken() && !stateValue.isGuest) {
                            Context appContext = AuthStore.appCtx;
                            if (appContext == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appCtx");
                                throw null;
                            }
                            AuthStore.syncAuthState(authStore, appContext, 2);
                            // The toast is posted to the main looper instead of being shown on the
                            // thread running the interceptor. The response returned afterwards is
                            // still the original 401.
                            new Handler(Looper.getMainLooper())
                                    .post(() -> AppHelper.showToast(appContext, "\u8d26\u53f7\u5df2\u5728\u5176\u4ed6\u8bbe\u5907\u767b\u5f55\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55", false));
                        }
                    }
                }
            } else if (StringsKt.contains(peekText, "UNAUTHORIZED", false)) {
                // 只有 body 含 UNAUTHORIZED 才走兜底 refresh；其它 401 原样返回
                String authHeader = request.header("Authorization");
                String staleToken;
                if (authHeader != null) {
                    // Example: the header "Bearer abc " becomes "abc". A missing header becomes
                    // null and then "".
                    staleToken = StringsKt.trim(StringsKt.removePrefix(authHeader, "Bearer ")).toString();
                } else {
                    staleToken = null;
                }
                if (staleToken == null) {
                    staleToken = "";
                }
                // 无 token 头或 refresh 端点自身的 401 不再重试
                if (!StringsKt.isBlank(staleToken) && !StringsKt.endsWith(request.url().encodedPath(), "/auth/refresh", false)) {
                    AuthStore authStore = AuthStore.instance;
                    AuthState stateValue = AuthStore.currentState();
                    if (stateValue.hasToken() && !stateValue.isGuest) {
                        if (AuthStore.initialized) {
                            synchronized (AuthStore.lock) {
                                kotlinx.coroutines.flow.MutableStateFlow state = AuthStore.state;
                                String currentToken = ((AuthState) state.getValue()).token;
                                // 别的请求已换到新 token 时直接复用
                                if (!StringsKt.isBlank(currentToken) && !currentToken.equals(staleToken)) {
                                    refreshedToken = currentToken;
                                } else {
                                    // The refresh runs synchronously while the lock is held.
                                    // Concurrent 401s wait here and then usually take the reuse
                                    // branch above, so one stale token leads to one refresh.
                                    RefreshResult refreshResult = AuthApi.refreshToken();
                                    if (refreshResult instanceof RefreshSuccess) {
                                        String newToken = ((RefreshSuccess) refreshResult).token;
                                        SharedPreferences sp = AuthStore.sp;
                                        if (sp == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("sp");
                                            throw null;
                                        }
                                        // The new token is saved to preferences before the state
                                        // flow is replaced with a copy carrying it.
                                        sp.edit().putString("token", newToken).apply();
                                        state.setValue(
                                                AuthState.copy((AuthState) state.getValue(), newToken, null, 0L, null, null, null, null, 8388606));
                                        refreshedToken = ((RefreshSuccess) refreshResult).token;
                                    } else if (refreshResult instanceof RefreshRejected) {
                                        Log.w("AuthStore",
                                                "token \u7eed\u671f\u88ab\u62d2(" + ((RefreshRejected) refreshResult).code
                                                + ")\uff0c\u767b\u51fa\uff1a" + ((RefreshRejected) refreshResult).reason);
                                        // A rejected refresh leaves refreshedToken null, so the
                                        // caller gets the original 401 after refreshOnMain is
                                        // handed the reason.
                                        authStore.refreshOnMain(((RefreshRejected) refreshResult).reason);
                                    } else {
                                        if (!(refreshResult instanceof RefreshError)) {
                                            // Any result type other than success, rejection or
                                            // error is treated as impossible and throws.
                                            throw new AppException();
                                        }
                                        Log.w("AuthStore",
                                                "token \u7eed\u671f\u6682\u65f6\u5931\u8d25(" + ((RefreshError) refreshResult).message
                                                + ")\uff0c\u4fdd\u6301\u767b\u5f55\u6001\u7a0d\u540e\u91cd\u8bd5");
                                    }
                                }
                            }
                        }
                        // Only one retry is made. The old response is closed before the request is
                        // sent again, and the retried response is returned even if it is another
                        // 401.
                        if (refreshedToken != null) {
                            response.close();
                            response = chain.proceed(request.newBuilder().header("Authorization", "Bearer ".concat(refreshedToken))
                                    .build());
                        }
                    }
                }
            }
        }
        return response;
    }
}

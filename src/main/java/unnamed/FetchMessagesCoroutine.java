/*
 * Fetches one page of messages from the configured server as a coroutine body, returning
 * ApiSuccess with the parsed page or an error result. create copies the page and types into a new
 * instance and stores the scope, and invoke builds that instance and runs it at once. The request
 * URL carries the page, a fixed size of 20 and an optional comma-joined type filter. The token
 * from AuthStore is sent as a bearer header. Any thrown failure is turned into a result value by
 * AuthApi.fromThrowable rather than propagated.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import android.text.TextUtils;

public final class FetchMessagesCoroutine extends ArityLambda implements Function2 {
    public Object scope;
    public final int $page;
    public final Set $types;

    public FetchMessagesCoroutine(int i, Set set, Continuation continuation) {
        super(2, continuation);
        this.$page = i;
        this.$types = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchMessagesCoroutine coroutine = new FetchMessagesCoroutine(this.$page, this.$types, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String serverBaseUrl = NotificationApi.getServerBaseUrl();
        // With no server base URL, the NO_CONFIG error is returned before the token is read.
        if (serverBaseUrl != null) {
            String token = AuthStore.stateFlow.getValue().token;
            // An empty or null token returns UNAUTHORIZED without any network call.
            if (TextUtils.isEmpty(token)) {
                return new ApiError("UNAUTHORIZED", "请先登录");
            }
            // For example, page 2 with types {a, b} gives base +
            // "/messages?page=2&size=20&type=a%2Cb", because URLEncoder turns the comma into %2C.
            // The join order follows the set's iteration order.
            StringBuilder sb = new StringBuilder(serverBaseUrl + "/messages?page=" + this.$page + "&size=20");
            Set set = this.$types;
            if (!((Collection) set).isEmpty()) {
                sb.append("&type=");
                String encode;
                try {
                    encode = URLEncoder.encode(CollectionsKt.joinToString((Iterable) set, ",", "", "", -1, "...", null), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a standard Java charset, so this catch exists only to satisfy the
                    // checked exception.
                    throw rethrow(e);
                }
                sb.append(encode);
            }
            Object result;
            try {
                Request.Builder header = new Request.Builder().url(sb.toString()).header("Authorization", "Bearer ".concat(token)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
                header.get();
                // execute() is a blocking call on the thread running this coroutine.
                Response execute = HttpClientHolder2.getClient().newCall(header.build()).execute();
                try {
                    JSONObject json = AuthApi.parseJsonResponse("登录服务器", execute);
                    // The body's "ok" flag, false when absent, chooses between parsing a page and
                    // parsing an API error.
                    if (json.optBoolean("ok", false)) {
                        result = new ApiSuccess(NotificationApi.parseNotificationPage(json));
                    } else {
                        result = NotificationApi.parseApiError(json);
                    }
                } catch (Throwable th2) {
                    Throwable th3 = th2;
                    kotlin.io.CloseableKt.closeFinally(execute, th3);
                    throw th3;
                }
                execute.close();
            } catch (Throwable th4) {
                // Any throwable from building, sending or parsing is wrapped as a Result failure.
                // Just below, it is replaced by the value from AuthApi.fromThrowable.
                result = ResultKt.createFailure(th4);
            }
            Throwable error = (result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null);
            if (error != null) {
                result = AuthApi.fromThrowable(error);
            }
            return result;
        } else {
            return new ApiError("NO_CONFIG", "未配置登录服务器");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception is thrown unchanged. The declared
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

/*
 * Fetches one page of comments for a key as a coroutine body that never suspends. It builds the
 * request, runs it synchronously and turns the JSON reply, or any thrown error, into a result
 * object. create copies the captured arguments and stores the scope, and invoke runs create and
 * then invokeSuspend.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class FetchCommentsLambda extends ArityLambda implements Function2 {
    public Object scope;
    public final String key;
    public final int page;
    public final String sort;

    public FetchCommentsLambda(int page, Continuation continuation, String key, String sort) {
        super(2, continuation);
        this.key = key;
        this.page = page;
        this.sort = sort;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FetchCommentsLambda fetchCommentsLambda = new FetchCommentsLambda(this.page, continuation, this.key, this.sort);
        fetchCommentsLambda.scope = obj;
        return fetchCommentsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchCommentsLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        // The value returned here is used as the server base; null means no server is set up and
        // ends in the NO_CONFIG error.
        String baseUrl = ReplyApi.getAuthToken();
        if (baseUrl != null) {
            String str2 = this.key;
            // A blank key skips the network call and returns an empty Page built with the
            // requested page number.
            if (StringsKt.isBlank(str2)) {
                EmptyList emptyList = EmptyList.INSTANCE;
                int i = this.page;
                return new ApiSuccess(new Page(emptyList, 0L, i, 8));
            }
            String str3 = AuthStore.stateFlow.getValue().token;
            int i2 = this.page;
            String str4 = this.sort;
            Object it2;
            try {
                // Trailing slashes are removed so the path joins with a single slash: a base
                // ending in /api/ yields /api/comments?key=... and so on. Key and sort are
                // URL-encoded, and page is written as a plain number.
                String base = StringsKt.trimEnd(baseUrl, '/');
                Request.Builder addHeader = new Request.Builder().url(base + "/comments?key=" + ReplyApi.encodeUrl(str2) + "&page=" + i2 + "&size=8&sort=" + ReplyApi.encodeUrl(str4)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile");
                // The bearer header is sent only when a non-blank token is stored.
                if (!StringsKt.isBlank(str3)) {
                    addHeader.header("Authorization", "Bearer ".concat(str3));
                }
                Response execute = HttpClientHolder2.getClient().newCall(addHeader.get().build()).execute();
                try {
                    JSONObject parseJsonResponse = AuthApi.parseJsonResponse("登录服务器", execute);
                    // A reply whose ok is false or missing is turned into an error by parseError.
                    if (parseJsonResponse.optBoolean("ok", false)) {
                        it2 = new ApiSuccess(ReplyApi.parseCommentPage(parseJsonResponse));
                    } else {
                        it2 = ReplyApi.parseError(parseJsonResponse);
                    }
                } catch (Throwable error) {
                    // On any throwable from parsing, closeFinally closes the response before the
                    // error is rethrown to the outer catch.
                    try {
                        throw error;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(execute, error);
                    }
                }
                // Closes the response on the success path.
                execute.close();
            } catch (Throwable th) {
                // Network and parse failures are captured as a failed result instead of escaping.
                it2 = ResultKt.createFailure(th);
            }
            // A failure is mapped by fromThrowable; otherwise the success or error object built
            // above is returned.
            Throwable failure = SuccessResult.exceptionOrNull(it2);
            if (failure != null) {
                return AuthApi.fromThrowable(failure);
            }
            return it2;
        }
        return new ApiError("NO_CONFIG", "未配置登录服务器");
    }
}

/*
 * Suspend lambda that performs an authorized GET request. It joins the configured server base URL
 * with a path, sends the stored bearer token, and turns the response into a result through the
 * parser. Missing configuration or a blank token returns an ApiError before any network call. Any
 * exception is mapped through AuthApi.fromThrowable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class QuizPaperRequest extends ArityLambda implements Function2 {
    /**
     * Receives the coroutine scope in create; invokeSuspend casts it back.
     */
    public Object scope;
    public final String baseUrl;
    public final Function1 parser;

    public QuizPaperRequest(String str, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.baseUrl = str;
        this.parser = function1;
    }

    @Override // unnamed.ArityLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance per invocation, so the scope field is never shared between runs.
        QuizPaperRequest quizPaperRequest = new QuizPaperRequest(this.baseUrl, this.parser, continuation);
        quizPaperRequest.scope = obj;
        return quizPaperRequest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((QuizPaperRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override // unnamed.ArityLambda
    public final Object invokeSuspend(Object obj) {
        Object objS;
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; this body never suspends, so it runs straight
        // through.
        ResultKt.throwOnFailure(obj);
        MediaType mediaType = JsonTypes.JSON_MEDIA_TYPE;
        AuthConfig serverConfig = AppConfig.getConfig();
        // An unconfigured server yields null and short-circuits with the NO_CONFIG error.
        String serverUrl = serverConfig.isConfigured() ? serverConfig.apiBaseUrl : null;
        if (serverUrl == null) {
            return new ApiError("NO_CONFIG", "未配置登录服务器");
        }
        String str = ((AuthState) AuthStore.stateFlow.getValue()).token;
        // A blank token returns the UNAUTHORIZED error without a network call.
        if (StringsKt.isBlank(str)) {
            return new ApiError("UNAUTHORIZED", "请先登录");
        }
        try {
            // execute is a blocking call, so the caller's dispatcher must allow blocking I/O. The
            // URL is a plain concatenation, so baseUrl must carry its own leading separator.
            Response responseExecute = HttpClientHolder2.getClient().newCall(new Request.Builder().url(serverUrl.concat(this.baseUrl)).header("Authorization", "Bearer ".concat(str)).header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").get().build()).execute();
            try {
                objS = JsonTypes.parseLoginResponse(responseExecute, this.parser);
            } catch (Throwable th) {
                // Closes the response on parse failure before rethrowing; the outer catch then
                // turns it into a failure value.
                kotlin.io.CloseableKt.closeFinally(responseExecute, th);
                throw th;
            }
            responseExecute.close();
        } catch (Throwable th) {
            objS = ResultKt.createFailure(th);
        }
        // A failure value becomes an API error; a success passes through unchanged.
        Throwable thExceptionOrNull = SuccessResult.exceptionOrNull(objS);
        if (thExceptionOrNull != null) {
            objS = AuthApi.fromThrowable(thExceptionOrNull);
        }
        return objS;
    }
}

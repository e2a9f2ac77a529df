/*
 * Coroutine body that performs one blocking SOAP POST and returns the response text. create copies
 * the URL, body, namespace and method name into a fresh instance bound to a new continuation and
 * scope, and invoke runs that copy's invokeSuspend at once, so the call never suspends. The
 * response is handed to CastManager.throwSoapError for status checking and is closed on both the
 * success and failure paths.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * 通用 SOAP POST：发送 text/xml 请求体和 SOAPACTION 头，返回响应 body 字符串。
 */
public final class SoapCall extends ArityLambda implements Function2 {
    public Object receiver;
    public final String url;
    public final String body;
    public final String namespace;
    public final String methodName;

    public SoapCall(String url, String body, String namespace, String methodName, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.body = body;
        this.namespace = namespace;
        this.methodName = methodName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation continuation) {
        String namespace = this.namespace;
        String methodName = this.methodName;
        SoapCall call = new SoapCall(url, body, namespace, methodName, continuation);
        call.receiver = receiver;
        return call;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SoapCall) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object fallback = "";
            kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.receiver;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure rather than a value.
            ResultKt.throwOnFailure(result);
            Request.Builder builder = new Request.Builder().url(url);
            RequestBody.Companion companion = RequestBody.Companion;
            MediaType type = MediaType.Companion.get("text/xml; charset=utf-8");
            Request.Builder postBuilder = builder.post(companion.create(body, type));
            String namespace = this.namespace;
            String methodName = this.methodName;
            // Example: namespace "ns" and method "Play" give the header value ns#Play wrapped in
            // double quotes.
            Request request = postBuilder.header("SOAPACTION", "\"" + namespace + "#" + methodName + "\"")
                    .header("Content-Type", "text/xml; charset=utf-8").header("Connection", "close").build();
            CastManager manager = CastManager.INSTANCE;
            // execute blocks the calling thread until the server answers; a network error jumps
            // straight to the outer catch, before any response exists to close.
            Response response = CastManager.getWifiHttpClient().newCall(request).execute();
            Throwable failure;
            // The labeled blocks route every error after execute to one place that rethrows it and
            // closes the response.
            closeOnError: {
                Object text;
                readBody: {
                    try {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            text = responseBody.string();
                        } else {
                            text = null;
                        }
                    } catch (Throwable error) {
                        try {
                            // A read error is stored as a Result failure instead of thrown, so the
                            // status check below still runs.
                            text = ResultKt.createFailure(error);
                            break readBody;
                        } catch (Throwable nested) {
                            failure = nested;
                            break closeOnError;
                        }
                    }
                    try {
                        if (text == null) {
                            text = "";
                        }
                    } catch (Throwable error) {
                        failure = error;
                        break closeOnError;
                    }
                }
                String responseText;
                try {
                    // 读取失败时按空字符串处理
                    responseText = (String) (!(text instanceof kotlin.Result.Failure) ? text : fallback);
                    CastManager checkManager = CastManager.INSTANCE;
                    // Status code, method name, body text and success flag go to throwSoapError;
                    // any exception it throws is captured and rethrown after closing.
                    CastManager.throwSoapError(response.code(), methodName, responseText, response.isSuccessful());
                } catch (Throwable error) {
                    failure = error;
                    break closeOnError;
                }
                // The success path closes explicitly because closeFinally below runs only on
                // failure.
                response.close();
                return responseText;
            }
            try {
                throw failure;
            } finally {
                // closeFinally closes the response and, if closing also throws, attaches that
                // error as suppressed to the original.
                kotlin.io.CloseableKt.closeFinally(response, failure);
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including checked exceptions such as IOException, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable keeps its real type.
        throw (T) thrown;
    }
}

/*
 * Coroutine body that asks a server to email a verification code for an address and a purpose, and
 * returns an ApiError or ApiSuccess value instead of throwing. The base URL comes from
 * AuthApi.getStoredToken. A JSON body with email and purpose is posted to /auth/email-code through
 * the shared OkHttp client, and execute blocks until the response arrives. The parsed JSON decides
 * the outcome, and any failure along the way becomes a value through AuthApi.fromThrowable.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class SendEmailCodeTask extends ArityLambda implements Function2 {
    public final String $email;
    public final String $purpose;
    public Object receiver;

    public SendEmailCodeTask(String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$email = str;
        this.$purpose = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SendEmailCodeTask sendEmailCodeTask = new SendEmailCodeTask(this.$email, this.$purpose, continuation);
        sendEmailCodeTask.receiver = obj;
        return sendEmailCodeTask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendEmailCodeTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    /** Sends the request on the calling thread (for callers already on the IO dispatcher). */
    public final Object run() {
        return invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            String serverUrl = AuthApi.getStoredToken();
            // With no stored value the request is never sent and a NO_CONFIG error is returned.
            if (serverUrl == null) {
                return new ApiError("NO_CONFIG", "\u672a\u914d\u7f6e\u767b\u5f55\u670d\u52a1\u5668");
            }
            JSONObject put = new JSONObject().put("email", this.$email).put("purpose", this.$purpose);
            Object createFailure;
            try {
                Request.Builder builder = new Request.Builder().url(serverUrl.concat("/auth/email-code"));
                RequestBody.Companion companion = RequestBody.Companion;
                String body = put.toString();
                Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
                Request request = builder.post(companion.create(body, AuthApi.jsonMediaType)).build();
                Response response = HttpClientHolder2.getClient().newCall(request).execute();
                try {
                    JSONObject json = AuthApi.parseJsonResponse("\u767b\u5f55\u670d\u52a1\u5668", response);
                    // A missing ok or sent key reads as false. {"ok":false} goes to
                    // parseErrorResponse, {"ok":true,"sent":false} becomes MAIL_NOT_SENT, and only
                    // both true yields ApiSuccess with an empty string.
                    if (!json.optBoolean("ok", false)) {
                        createFailure = AuthApi.parseErrorResponse(json);
                    } else if (!json.optBoolean("sent", false)) {
                        createFailure = new ApiError("MAIL_NOT_SENT",
                                "\u9a8c\u8bc1\u7801\u53d1\u9001\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                    } else {
                        createFailure = new ApiSuccess("");
                    }
                } catch (Throwable th) {
                    // close the response without hiding the original failure
                    kotlin.io.CloseableKt.closeFinally(response, th);
                    throw th;
                }
                // After a normal parse the response is closed here. On failure, the catch above
                // closes it and the throwable falls to the handler below.
                response.close();
            } catch (Throwable th) {
                // Any throwable from building, sending or parsing becomes a Result failure and is
                // then converted by AuthApi.fromThrowable, so network errors come back as a value.
                createFailure = ResultKt.createFailure(th);
            }
            Throwable failure = (createFailure instanceof Result.Failure ? ((Result.Failure) createFailure).exception : null);
            if (failure != null) {
                createFailure = AuthApi.fromThrowable(failure);
            }
            return createFailure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coroutine body that sends one SOAP request over HTTP POST and passes the outcome to
 * CastManager.throwSoapError. It posts the XML body to url with a SOAPACTION header built from
 * namespace and action, executes the call synchronously on CastManager's Wi-Fi client, reads the
 * response text and hands on status code, action, text and success flag. The response is closed on
 * both the normal and the failing path.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SoapRequestCoroutine extends ArityLambda implements Function2 {
    public Object scope;
    public final String url;
    public final String namespace;
    public final String action;
    public final String body;

    public SoapRequestCoroutine(String str, String str2, String str3, String str4, Continuation continuation) {
        // Arguments arrive as url, body, namespace, action, the same order create uses when
        // rebuilding the coroutine.
        super(2, continuation);
        this.url = str;
        this.body = str2;
        this.namespace = str3;
        this.action = str4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.namespace;
        String str2 = this.action;
        SoapRequestCoroutine soapRequestCoroutine = new SoapRequestCoroutine(this.url, this.body, str, str2, continuation);
        // The scope argument is kept on the new instance; invokeSuspend later casts it back to
        // CoroutineScope.
        soapRequestCoroutine.scope = obj;
        return soapRequestCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SoapRequestCoroutine soapRequestCoroutine = (SoapRequestCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        soapRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlinx.coroutines.CoroutineScope scopeProvider = (kotlinx.coroutines.CoroutineScope) this.scope;
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // The SOAPACTION value is wrapped in double quotes, so namespace urn:x and action Play
            // give "urn:x#Play" with the quotes; Connection: close asks for the socket not to be
            // kept alive.
            Request build = new Request.Builder().url(this.url).post(RequestBody.Companion.create(this.body, MediaType.Companion.get("text/xml; charset=utf-8"))).header("SOAPACTION", "\"" + this.namespace + "#" + this.action + "\"").header("Content-Type", "text/xml; charset=utf-8").header("Connection", "close").build();
            CastManager castManager = CastManager.INSTANCE;
            // execute() blocks the calling thread until the response arrives or the call fails.
            Response execute = CastManager.getWifiHttpClient().newCall(build).execute();
            try {
                Object failure;
                try {
                    ResponseBody body = execute.body();
                    // A missing body or a null string becomes empty text.
                    failure = body != null ? body.string() : null;
                    if (failure == null) {
                        failure = "";
                    }
                } catch (Throwable t) {
                    // A failure while reading the body is captured as a Result failure and
                    // replaced by empty text below, so it never prevents the status check.
                    failure = ResultKt.createFailure(t);
                }
                if (failure instanceof kotlin.Result.Failure) {
                    failure = "";
                }
                CastManager castManager2 = CastManager.INSTANCE;
                // Receives the HTTP code and success flag even when the body text could not be
                // read.
                CastManager.throwSoapError(execute.code(), this.action, (String) failure, execute.isSuccessful());
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(execute, t);
                }
            }
            // The normal path closes the response here, because the catch above runs only on
            // failure.
            execute.close();
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

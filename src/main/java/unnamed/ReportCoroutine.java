/*
 * Coroutine body that submits a content report as JSON to the /report endpoint. invoke builds a
 * fresh copy through create and runs invokeSuspend once, which assembles the payload from the four
 * fields and returns whatever CommunityApi.postJson returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportCoroutine extends ArityLambda implements Function2 {
    public final String targetType;
    public final String targetId;
    public final String note;
    public final String reason;

    public ReportCoroutine(String str, String str2, String str3, String str4, Continuation continuation) {
        // The third argument becomes reason and the fourth note; create passes them back in that
        // same order, so copies keep the pairing.
        super(2, continuation);
        this.targetType = str;
        this.targetId = str2;
        this.reason = str3;
        this.note = str4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.reason;
        String str2 = this.note;
        return new ReportCoroutine(this.targetType, this.targetId, str, str2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ReportCoroutine reportCoroutine = (ReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return reportCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            JSONObject put;
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows a failed resumption result before any payload is built.
            ResultKt.throwOnFailure(obj);
            // The four fields go under keys targetType, targetId, reason and note; org.json
            // removes a key whose value is null, so a null note is simply absent from the body.
            put = new JSONObject().put("targetType", this.targetType).put("targetId", this.targetId).put("reason", this.reason).put("note", this.note);
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            Intrinsics.checkNotNull(put);
            return CommunityApi.postJson("/report", put, new FunctionBox(0));
        } catch (Throwable t) {
            // Any throwable, checked ones included, propagates unchanged to the caller.
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

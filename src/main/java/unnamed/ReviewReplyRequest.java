/*
 * A coroutine body that posts a review decision for one reply. It builds a JSON object with the
 * approve flag, adds a reason only for a rejection with non-blank text, and sends it through
 * CommunityApi.postJson to the review path for the URL-encoded reply id. create copies the
 * captured arguments into a new instance for each continuation, and invoke runs that copy with
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReviewReplyRequest extends ArityLambda implements Function2 {

    public ReviewReplyRequest(boolean approve, String reasonText, String replyId, Continuation completion) {
        super(2, completion);
        this.approve = approve;
        this.reason = reasonText;
        this.replyId = replyId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReviewReplyRequest(this.approve, this.reason, this.replyId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReviewReplyRequest) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any request is built.
            ResultKt.throwOnFailure(result);
            JSONObject jSONObject = new JSONObject();
            boolean approved = this.approve;
            JSONObject put = jSONObject.put("approve", approved);
            // isBlank treats empty and whitespace-only text alike, so neither one sends a reason.
            if (!approved && !StringsKt.isBlank(this.reason)) {
                put.put("reason", this.reason);
            }
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            String path = "/community/review/replies/".concat(CommunityApi.urlEncode(this.replyId));
            Intrinsics.checkNotNull(put);
            // postJson's return value is returned directly as the body's result.
            return CommunityApi.postJson(path, put, new FunctionBox(6));
        } catch (Throwable thrown) {
            // Any exception, checked ones included, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final String reason;
    public final String replyId;
    public final boolean approve;
}

/*
 * Coroutine body that sends a moderation decision for one post. It builds a JSON body from the
 * captured approval flag and reason, posts it to the post's review path through
 * CommunityApi.postJson, and returns that call's result. create copies the captured values onto a
 * new continuation, and invoke runs that copy straight away.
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
import android.text.TextUtils;

public final class ReviewSubmitter extends ArityLambda implements Function2 {
    public final boolean $approved;
    public final String $postId;
    public final String $reason;

    public ReviewSubmitter(boolean z, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$approved = z;
        this.$reason = str;
        this.$postId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String reason = this.$reason;
        String postId = this.$postId;
        return new ReviewSubmitter(this.$approved, reason, postId, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ReviewSubmitter) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the coroutine was resumed with a failure, it is rethrown here, before any request
            // is built.
            ResultKt.throwOnFailure(object);
            JSONObject json = new JSONObject();
            boolean approved = this.$approved;
            JSONObject body = json.put("approve", approved);
            // a reason is only sent with a rejection
            if (!approved) {
                String reason = this.$reason;
                // TextUtils.isEmpty is true for null as well as "", so a rejection without a
                // reason sends only the approve field. For example, approved false with reason
                // "spam" sends {"approve":false,"reason":"spam"}, while approved true sends
                // {"approve":true} whatever the reason is.
                if (!TextUtils.isEmpty(reason)) {
                    body.put("reason", reason);
                }
            }
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            // The id goes through CommunityApi.urlEncode before it is appended to the fixed review
            // path.
            String str = "/community/review/posts/".concat(CommunityApi.urlEncode(this.$postId));
            Intrinsics.checkNotNull(body);
            return CommunityApi.postJson(str, body, new FunctionBox(3));
        } catch (Throwable thrown) {
            // Every throwable, checked JSON errors included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Coroutine body that sends a request about one post through CommunityApi.post, with an optional
 * reason in the JSON body, and returns that call's result without suspending.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class ReportPostCoroutine extends ArityLambda implements Function2 {
    public final String reason;
    public final String postId;

    /**
     * The first string becomes reason and the second becomes postId.
     */
    public ReportPostCoroutine(String string, String string2, Continuation continuation) {
        super(2, continuation);
        this.reason = string;
        this.postId = string2;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ReportPostCoroutine(this.reason, this.postId, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReportPostCoroutine) this.create((CoroutineScope) object, (Continuation) object2))
                .invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(object);
            MediaType jsonType = CommunityApi.JSON_MEDIA_TYPE;
            String string = CommunityApi.getBaseUrl();
            if (string == null) {
                // Without a configured base address it returns noConfigError and sends nothing.
                return CommunityApi.noConfigError();
            }
            // The reason is trimmed and dropped when empty; for example, "  spam " sends
            // {"reason":"spam"}, while "   " sends a null body.
            String string3 = StringsKt.trim(this.reason).toString();
            int length = string3.length();
            JSONObject jSONObject = null;
            if (length <= 0) {
                string3 = null;
            }
            JSONObject body = string3 != null ? new JSONObject().put("reason", string3) : jSONObject;
            // The post id passes through CommunityApi.urlEncode before it joins the path after
            // /community/posts/.
            return CommunityApi.post(string + "/community/posts/" + CommunityApi.urlEncode(this.postId), body);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same rethrow helper as in the comment coroutine: checked throwables escape unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Posts a reply to a community post as a coroutine body with no suspension point. It builds the
 * replies path and a JSON body, passes both to CommunityApi.postJson with a response mapper, and
 * returns whatever that call returns.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PostReplyLambda extends ArityLambda implements Function2 {
    public final String text;
    public final String parentId;
    public final List images;
    public final String postId;

    public PostReplyLambda(String text, String parentId, List images, String postId, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.parentId = parentId;
        this.images = images;
        this.postId = postId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostReplyLambda(this.text, this.parentId, (List) this.images, this.postId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostReplyLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            String str = "/community/posts/" + CommunityApi.urlEncode(this.postId) + "/replies";
            // images must hold values that JSONArray accepts; a null parentId is left out of the
            // body because org.json's put removes the key when given null.
            JSONObject put = new JSONObject().put("text", this.text).put("parentId", this.parentId).put("images", new JSONArray((Collection) this.images));
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            Intrinsics.checkNotNull(put);
            return CommunityApi.postJson(str, put, new JsonResponseMapper(11));
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown as is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at the call site, so the
        // thrown object propagates unchanged; the method never returns.
        throw (T) thrown;
    }
}

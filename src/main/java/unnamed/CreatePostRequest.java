/*
 * Suspend lambda that creates a community post. It turns the text, heading, image list, category
 * and attachment fields into one JSON object and posts it to /community/posts through
 * CommunityApi.postJson, whose return value becomes the coroutine's result. The body runs in one
 * pass without suspending, and any throwable from building or sending is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class CreatePostRequest extends ArityLambda implements Function2 {

    /**
     * Wrapped in a JSONArray when the body is built, so its elements become the images array in
     * the request.
     */
    public final ArrayList images;
    public final String text;
    public final String heading;
    public final String categoryId;
    public final String attachType;
    public final String attachVideoId;
    public final String attachVideoName;
    public final String attachVideoPic;
    public final String attachSourceKey;
    /**
     * The only primitive field; it is always written, while null strings drop out of the JSON.
     */
    public final int attachEpisode;
    public final String attachRoomId;
    public final String attachJson;

    public CreatePostRequest(String text, String heading, ArrayList images, String categoryId, String attachType, String attachVideoId, String attachVideoName, String attachVideoPic, String attachSourceKey, int attachEpisode, String attachRoomId, String attachJson, Continuation continuation) {
        super(2, continuation);
        this.text = text;
        this.heading = heading;
        this.images = images;
        this.categoryId = categoryId;
        this.attachType = attachType;
        this.attachVideoId = attachVideoId;
        this.attachVideoName = attachVideoName;
        this.attachVideoPic = attachVideoPic;
        this.attachSourceKey = attachSourceKey;
        this.attachEpisode = attachEpisode;
        this.attachRoomId = attachRoomId;
        this.attachJson = attachJson;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        String roomId = this.attachRoomId;
        String json = this.attachJson;
        // The coroutine receiver is not kept; the copy carries only the post fields and the new
        // continuation.
        CreatePostRequest coroutine = new CreatePostRequest(this.text, this.heading, this.images, this.categoryId, this.attachType, this.attachVideoId, this.attachVideoName, this.attachVideoPic, this.attachSourceKey, this.attachEpisode, roomId, json, continuation);
        return coroutine;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((CreatePostRequest) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was started with a failed result.
            ResultKt.throwOnFailure(result);
            // org.json's put removes the key for a null value, so any null attachment string is
            // left out of the body instead of being sent as null.
            JSONObject json = new JSONObject().put("text", this.text).put("heading", this.heading).put("images", new JSONArray(this.images)).put("categoryId", this.categoryId).put("attachType", this.attachType).put("attachVideoId", this.attachVideoId).put("attachVideoName", this.attachVideoName).put("attachVideoPic", this.attachVideoPic).put("attachSourceKey", this.attachSourceKey).put("attachEpisode", this.attachEpisode).put("attachRoomId", this.attachRoomId).put("attachJson", this.attachJson);
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            Intrinsics.checkNotNull(json);
            return CommunityApi.postJson("/community/posts", json, new JsonResponseMapper(10));
        } catch (Throwable th) {
            // The catch-all passes the same throwable on, checked or not, to the caller of
            // invokeSuspend.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }

}

/*
 * Coroutine body that creates a community post. It builds a JSON object from the captured text,
 * heading, image list, category and attachment fields. It sends that object with
 * CommunityApi.postJson to a path ending in the URL-encoded pathSegment. The reply maps to an
 * ApiSuccess holding a BadgeResult with an empty list. invoke makes a fresh copy through create
 * and runs it at once, and the body has no suspension point, so invokeSuspend returns the postJson
 * result directly.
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
import kotlin.ResultKt;

public final class CreatePostCoroutine extends ArityLambda implements Function2 {
    public final String text;
    public final String heading;
    public final ArrayList images;
    public final String categoryId;
    public final String attachType;
    public final String attachVideoId;
    public final String attachVideoName;
    public final String attachVideoPic;
    public final String attachSourceKey;
    public final int attachEpisode;
    public final String attachRoomId;
    public final String attachJson;
    public final String pathSegment;

    /**
     * Arguments map to fields in declaration order. The 2 passed to super is the lambda arity,
     * matching Function2.
     */
    public CreatePostCoroutine(String str, String str2, ArrayList arrayList, String str3, String str4, String str5, String str6, String str7, String str8, int i, String str9, String str10, String str11, Continuation continuation) {
        super(2, continuation);
        this.text = str;
        this.heading = str2;
        this.images = arrayList;
        this.categoryId = str3;
        this.attachType = str4;
        this.attachVideoId = str5;
        this.attachVideoName = str6;
        this.attachVideoPic = str7;
        this.attachSourceKey = str8;
        this.attachEpisode = i;
        this.attachRoomId = str9;
        this.attachJson = str10;
        this.pathSegment = str11;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the scope argument and copies every captured field into a new instance bound to
        // the given continuation.
        return new CreatePostCoroutine(this.text, this.heading, this.images, this.categoryId, this.attachType, this.attachVideoId, this.attachVideoName, this.attachVideoPic, this.attachSourceKey, this.attachEpisode, this.attachRoomId, this.attachJson, this.pathSegment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CreatePostCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows any failure carried into the coroutine before the request is built.
            ResultKt.throwOnFailure(obj);
            // Each put stores a field under a key of the same name, and images is wrapped in a
            // JSONArray. With org.json, putting a null value removes that key, so null fields are
            // left out of the body rather than sent as null.
            JSONObject jSONObject = new JSONObject().put("text", this.text).put("heading", this.heading).put("images", new JSONArray(this.images)).put("categoryId", this.categoryId).put("attachType", this.attachType).put("attachVideoId", this.attachVideoId).put("attachVideoName", this.attachVideoName).put("attachVideoPic", this.attachVideoPic).put("attachSourceKey", this.attachSourceKey).put("attachEpisode", this.attachEpisode).put("attachRoomId", this.attachRoomId).put("attachJson", this.attachJson);
            MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
            String str = this.pathSegment;
            // If the reply lacks id or status, BadgeResult falls back to pathSegment and "ok". For
            // example, an empty reply object with pathSegment "42" gives id "42" and status "ok".
            return CommunityApi.postJson("/community/posts/".concat(CommunityApi.urlEncode(str)), jSONObject, (org.json.JSONObject json) -> new ApiSuccess(new BadgeResult(json.optString("id", str), json.optString("status", "ok"), kotlin.collections.CollectionsKt.emptyList())));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

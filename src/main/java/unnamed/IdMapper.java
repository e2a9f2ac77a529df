/*
 * Function that turns a review image id into its URL through CommunityApi.getReviewImageUrl. Both
 * variants, and so both shared instances PRIMARY and SECONDARY, map ids the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import kotlin.jvm.internal.Intrinsics;

public final class IdMapper implements Function1 {
    public static final IdMapper PRIMARY = new IdMapper(0);
    public static final IdMapper SECONDARY = new IdMapper(1);

    public final int variant;

    public IdMapper(int i) {
        this.variant = i;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException for a non-String, and the check throws for
                // null, before any URL is built.
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.getReviewImageUrl(id);
            default:
                String id2 = (String) obj;
                Intrinsics.checkNotNullParameter(id2, "id");
                MediaType mediaType2 = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.getReviewImageUrl(id2);
        }
    }
}

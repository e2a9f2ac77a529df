/*
 * Turns one input value into a result, with the conversion chosen by the kind fixed at
 * construction. Kinds 9 to 28, and every kind not listed, read a JSONObject and wrap the result in
 * ApiSuccess; they use either CommunityApi parse helpers or direct opt lookups with defaults.
 * Kinds 0 to 8 instead rebuild a CarouselState or return a disposable, an AuthConfig base URL, a
 * traversal action or Unit. The locals declared before the switch are shared by several branches,
 * so a branch that leaves them untouched sees their initial values. A value of the wrong type for
 * the kind fails its cast with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;

public final class JsonResponseMapper implements Function1 {
    /**
     * Selects the branch taken in invoke; it is final and set once, so one instance always
     * performs the same conversion.
     */
    public final int kind;

    /**
     * 内部実装を初期化する。
     */
    public JsonResponseMapper(int kind) {
        this.kind = kind;
    }

    /**
     * 入力値を処理して結果を返す。
     */
    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // Starts as the empty list. Kind 10 replaces it with its badge list, and the default
        // branch falls back to it when perms is missing, which yields an empty permission set.
        List ids = EmptyList.INSTANCE;
        // Stays null until the default branch finds a perms array; null there means ids is used
        // instead.
        ArrayList permissions = null;
        // Read only by kind 25, as the permanent default when until equals Long.MAX_VALUE.
        boolean permanentDefault = true;
        // Loop counter for kind 18; starting at 0 makes it walk the items array from its first
        // element.
        int index = 0;
        switch (kind) {
            case 0: {
                 // Kinds 0 to 8 hand the value straight to Compose library functions. The value
                 // must already be the type each cast expects.
                 // The carousel saver's restore ([page, offset, count]), as the library writes it.
                 List saved = (List) value;
                 CarouselState result = new CarouselState((Integer) saved.get(0), (Float) saved.get(1), () -> (Integer) saved.get(2));
                return result;
            }
            case 1: {
                 List saved = (List) value;
                 // Same restore as kind 0.
                 CarouselState result = new CarouselState((Integer) saved.get(0), (Float) saved.get(1), () -> (Integer) saved.get(2));
                return result;
            }
            case 2:
                 // The scope is only null-checked and nothing is registered on it; a new
                 // NoopDisposable built with 0 is returned on each call.
                 DisposableEffectScope scope = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                 NoopDisposable disposable = new NoopDisposable(0);
                return disposable;
            case 3:
                 AuthConfig config = (AuthConfig) value;
                Intrinsics.checkNotNullParameter(config, "it");
                // Returns the config's apiBaseUrl field as it is, not wrapped in ApiSuccess.
                return config.apiBaseUrl;
            case 4: {
                // Library semantics lambdas (cases 4, 6, 7) set nothing the app reads.
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                // Visits every traversable node: continue the traversal.
                return TraverseDescendantsAction.ContinueTraversal;
            }
            case 6: {
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                // The text layout callback that ClickableText ignores.
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                 JSONObject json = (JSONObject) value;
                Intrinsics.checkNotNullParameter(json, "it");
                 KotlinUnit unit = KotlinUnit.INSTANCE;
                // The response body is ignored beyond the null check, so any object maps to a
                // success carrying KotlinUnit.
                return new ApiSuccess(unit);
            }
            case 10: {
                 JSONObject json = (JSONObject) value;
                // When newBadges is absent or not an array, ids keeps the empty list, so the
                // result still has a badge list.
                JSONArray array = json.optJSONArray("newBadges");
                if (array != null) {
                     IntProgression range = MathUtils2.range(0, array.length());
                    ArrayList badgeIds = new ArrayList<>();
                    ids = badgeIds;
                     Iterator iterator = range.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                         // optString substitutes the empty string for a missing index. With
                         // newBadges ["a", " ", "b"], the blank middle entry is dropped and ids
                         // becomes [a, b].
                         String badgeId = array.optString(((kotlin.collections.IntIterator) iterator).nextInt(), "");
                        Intrinsics.checkNotNull(badgeId);
                        // 空白の ID は除外する
                        if (StringsKt.isBlank(badgeId)) {
                             badgeId = null;
                        }
                        if (badgeId != null) {
                            badgeIds.add(badgeId);
                        }
                    }
                }
                 // A missing id becomes the empty string and a missing status becomes "ok", so a
                 // body holding only newBadges still builds a BadgeResult.
                 String id = json.optString("id", "");
                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                 String status = json.optString("status", "ok");
                Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                 BadgeResult result = new BadgeResult(id, status, ids);
                return new ApiSuccess(result);
            }
            case 11: {
                 JSONObject json = (JSONObject) value;
                 MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                 // Only the nested item object is parsed. optJSONObject gives null when item is
                 // absent or not an object, and that null is passed to parseComment as it is.
                 Comment comment = CommunityApi.parseComment(json.optJSONObject("item"));
                return new ApiSuccess(comment);
            }
            case 12: {
                 // Kinds 12, 14 and 26 parse the whole response as a user page, kinds 13, 20 and
                 // 27 as a post page, and kinds 19 and 21 as a reply page.
                 UserPage page = CommunityApi.parseUserPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 13: {
                 PostPage page = CommunityApi.parsePostPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 14: {
                 UserPage page = CommunityApi.parseUserPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 15: {
                 JSONObject json5 = (JSONObject) value;
                 MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                 // As in kind 11, the post comes from the nested item object, which may be null.
                 Post post = CommunityApi.parsePost(json5.optJSONObject("item"));
                return new ApiSuccess(post);
            }
            case 16: {
                 JSONObject json6 = (JSONObject) value;
                 // Kinds 16 and 17 read the same two fields; a missing liked counts as false and a
                 // missing likeCount as 0.
                 ResultPayload payload = new ResultPayload(json6.optBoolean("liked", false), json6.optLong("likeCount", 0L));
                return new ApiSuccess(payload);
            }
            case 17: {
                 JSONObject json7 = (JSONObject) value;
                 ResultPayload payload = new ResultPayload(json7.optBoolean("liked", false), json7.optLong("likeCount", 0L));
                return new ApiSuccess(payload);
            }
            case 18: {
                 JSONObject json8 = (JSONObject) value;
                 JSONArray array = json8.optJSONArray("items");
                 // Capacity matches the array length, or 0 when items is missing; in that case an
                 // empty list is returned as a success.
                 ArrayList categories = new ArrayList<>(array != null ? array.length() : 0);
                if (array != null) {
                    int length = array.length();
                    for (; index < length; index++) {
                         MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                         // Entries for which parseCategory returns null are skipped, so the result
                         // can be shorter than items.
                         Category category = CommunityApi.parseCategory(array.optJSONObject(index));
                        if (category != null) {
                            categories.add(category);
                        }
                    }
                }
                return new ApiSuccess(categories);
            }
            case 19: {
                 ReplyPage page = CommunityApi.parseCommentPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 20: {
                 PostPage page = CommunityApi.parsePostPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 21: {
                 ReplyPage page = CommunityApi.parseCommentPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 22: {
                // A missing locked field is read as false.
                return new ApiSuccess(((JSONObject) value).optBoolean("locked", false));
            }
            case 23: {
                 JSONObject json14 = (JSONObject) value;
                 // Each of the three counts defaults to 0 when its field is absent.
                 ModerationPendingCount count = new ModerationPendingCount(json14.optLong("reviewPosts", 0L), json14.optLong("reviewReplies", 0L), json14.optLong("reports", 0L));
                return new ApiSuccess(count);
            }
            case 24: {
                 JSONObject json15 = (JSONObject) value;
                 // Both fields default to the empty string, so a body without them still yields a
                 // MoveResult.
                 String categoryName = json15.optString("categoryName", "");
                Intrinsics.checkNotNullExpressionValue(categoryName, "optString(...)");
                 String warning = json15.optString("warning", "");
                Intrinsics.checkNotNullExpressionValue(warning, "optString(...)");
                 MoveResult move = new MoveResult(categoryName, warning);
                return new ApiSuccess(move);
            }
            case 25: {
                 JSONObject json16 = (JSONObject) value;
                 // An absent until reads as 0, so permanent defaults to false unless the body sets
                 // it.
                 long until = json16.optLong("until", 0L);
                 MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                 // until が Long.MAX_VALUE のときは無期限をデフォルトとする
                 boolean permanent = json16.optBoolean("permanent", until != Long.MAX_VALUE ? false : permanentDefault);
                 MuteInfo muteInfo = new MuteInfo(until, permanent);
                return new ApiSuccess(muteInfo);
            }
            case 26: {
                 UserPage page = CommunityApi.parseUserPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 27: {
                 PostPage page = CommunityApi.parsePostPage((JSONObject) value);
                return new ApiSuccess(page);
            }
            case 28: {
                // A missing pinned field is read as false.
                return new ApiSuccess(((JSONObject) value).optBoolean("pinned", false));
            }
            default: {
                 // Any kind outside 0 to 28, including negative ones, lands here and parses a
                 // community profile.
                 JSONObject profileJson = (JSONObject) value;
                 JSONArray permsArray = profileJson.optJSONArray("perms");
                if (permsArray != null) {
                     IntProgression range = MathUtils2.range(0, permsArray.length());
                    permissions = new ArrayList<>();
                     Iterator iterator = range.iterator();
                    while (((IntProgressionIterator) iterator).hasNext()) {
                         // Blank perms are dropped in the same way as blank badge ids in kind 10.
                         String perm = permsArray.optString(((kotlin.collections.IntIterator) iterator).nextInt(), "");
                        Intrinsics.checkNotNull(perm);
                        if (StringsKt.isBlank(perm)) {
                             perm = null;
                        }
                        if (perm != null) {
                            permissions.add(perm);
                        }
                    }
                }
                 // toSet collapses duplicates, so perms ["mod", "mod"] becomes a one-element set.
                 // Without perms, the set is built from ids, which is still the empty list in this
                 // branch.
                 Set permissionSet = CollectionsKt.toSet((Iterable) (permissions != null ? permissions : ids));
                long until2 = profileJson.optLong("mutedUntil", 0L);
                 boolean muted = profileJson.optBoolean("muted", false);
                 MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                 // permanent defaults to true only when mutedUntil equals Long.MAX_VALUE. An
                 // absent mutedUntil reads as 0 and gives false.
                 boolean permanent2 = profileJson.optBoolean("permanent", until2 == Long.MAX_VALUE);
                String reason = profileJson.optString("muteReason", "");
                Intrinsics.checkNotNullExpressionValue(reason, "optString(...)");
                 // When the fields are absent, the defaults are: images enabled, quota left 0,
                 // per-post maximum 0, daily quota -1 and daily used 0.
                 boolean imageEnabled = profileJson.optBoolean("imageEnabled", true);
                 int imageQuota = profileJson.optInt("imageQuotaLeft", 0);
                 int maxPerPost = profileJson.optInt("imageMaxPerPost", 0);
                 int dailyQuota = profileJson.optInt("imageDailyQuota", -1);
                 int dailyUsed = profileJson.optInt("imageDailyUsed", 0);
                // reviewMode defaults to "rules", and canPost defaults to false.
                String reviewMode = profileJson.optString("reviewMode", "rules");
                Intrinsics.checkNotNullExpressionValue(reviewMode, "optString(...)");
                 boolean canPost = profileJson.optBoolean("canPost", false);
                 // Argument order must match the CommunityProfile constructor; the four adjacent
                 // int quotas would still compile if swapped.
                 CommunityProfile profile = new CommunityProfile(muted, until2, permanent2, reason, permissionSet, imageEnabled, imageQuota, maxPerPost, dailyQuota, dailyUsed, reviewMode, canPost);
                return new ApiSuccess(profile);
            }
        }
    }
}

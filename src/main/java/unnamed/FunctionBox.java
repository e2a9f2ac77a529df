/*
 * One Function1 class whose behaviour is fixed per instance by kind and chosen by a single switch
 * on every call. Kinds 0 to 11 turn a JSONObject response into an ApiSuccess, either ignoring the
 * body or parsing a page, a profile or a flag from it. Kinds 12 to 18 return an identifying field
 * of an item, 19 to 25 and 28 transform a single value, 26 and 27 return Unit, and every other
 * kind returns a ChoiceOption label. The caller must pass the argument type its kind expects,
 * since each branch casts obj and a mismatch throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FunctionBox implements Function1 {
    /**
     * Fixed for the instance's lifetime; values outside 0 to 28 all fall to the default branch.
     */
    public final int kind;

    public FunctionBox(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // Shared payload for the branches that report success with no data.
        Unit unit = Unit.INSTANCE;
        // Every branch returns directly, so there is no fall-through between cases.
        switch (kind) {
            case 0:
                {
                    // The body is not read; only the cast runs, so any JSONObject, or null, gives
                    // ApiSuccess carrying Unit.
                    JSONObject jsonObject = (JSONObject) obj;
                    return new ApiSuccess(unit);
                }
            case 1:
                {
                    JSONObject jsonObject = (JSONObject) obj;
                    MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                    // A missing "items" key, or one that is not an array, yields null and so an
                    // empty report list.
                    JSONArray array = jsonObject.optJSONArray("items");
                    int count = array != null ? array.length() : 0;
                    // Capacity is the array length, but entries that are not JSON objects are
                    // skipped, so the list can end up shorter.
                    ArrayList list = new ArrayList<>(count);
                    if (array != null) {
                        int length = array.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = array.optJSONObject(index);
                            // Array slots holding a non-object, such as a number or null, are
                            // dropped without error.
                            if (item != null) {
                                // Each missing string field becomes an empty string rather than
                                // null.
                                String id = item.optString("id", "");
                                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                                String targetType = item.optString("targetType", "");
                                Intrinsics.checkNotNullExpressionValue(targetType, "optString(...)");
                                String targetId = item.optString("targetId", "");
                                Intrinsics.checkNotNullExpressionValue(targetId, "optString(...)");
                                String targetText = item.optString("targetText", "");
                                Intrinsics.checkNotNullExpressionValue(targetText, "optString(...)");
                                String reason = item.optString("reason", "");
                                Intrinsics.checkNotNullExpressionValue(reason, "optString(...)");
                                String reporterId = item.optString("reporterId", "");
                                Intrinsics.checkNotNullExpressionValue(reporterId, "optString(...)");
                                String reporterName = item.optString("reporterName", "");
                                Intrinsics.checkNotNullExpressionValue(reporterName, "optString(...)");
                                // createdAt defaults to 0 when absent, while a missing reportCount
                                // becomes 1 rather than 0.
                                long createdAt = item.optLong("createdAt", 0L);
                                int reportCount = item.optInt("reportCount", 1);
                                // The nine values are passed positionally, so their order must
                                // match the Report constructor.
                                list.add(new Report(id, targetType, targetId, targetText, reason, reporterId,
                                        reporterName, createdAt, reportCount));
                            }
                        }
                    }
                    // Paging defaults apply when the server omits them: total falls back to the
                    // number of parsed items, page to 1 and size to 20; for example three valid
                    // items and no paging keys give total 3, page 1, size 20.
                    long total = jsonObject.optLong("total", list.size());
                    int page = jsonObject.optInt("page", 1);
                    int size = jsonObject.optInt("size", 20);
                    // When the server sends total it is kept as given, so it can exceed the number
                    // of items in this page's list.
                    ReportPage reportPage = new ReportPage(list, total, page, size);
                    return new ApiSuccess(reportPage);
                }
            case 2:
                {
                    // Kinds 2, 3 and 6 match kind 0: the body is ignored and Unit is wrapped.
                    JSONObject jsonObject = (JSONObject) obj;
                    return new ApiSuccess(unit);
                }
            case 3:
                {
                    JSONObject jsonObject = (JSONObject) obj;
                    return new ApiSuccess(unit);
                }
            case 4:
                {
                    // Single-post parsing is delegated to CommunityApi.parsePost and its result is
                    // wrapped as returned.
                    Post post = CommunityApi.parsePost((JSONObject) obj);
                    return new ApiSuccess(post);
                }
            case 5:
                {
                    JSONObject jsonObject = (JSONObject) obj;
                    MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                    // Same items loop as the report branch, but building ReviewReplies entries
                    // with the post heading resolved per item.
                    JSONArray array = jsonObject.optJSONArray("items");
                    int count = array != null ? array.length() : 0;
                    ArrayList list = new ArrayList<>(count);
                    if (array != null) {
                        int length = array.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = array.optJSONObject(index);
                            if (item != null) {
                                String id = item.optString("id", "");
                                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                                String postId = item.optString("postId", "");
                                Intrinsics.checkNotNullExpressionValue(postId, "optString(...)");
                                String userId = item.optString("userId", "");
                                Intrinsics.checkNotNullExpressionValue(userId, "optString(...)");
                                String nickname = item.optString("nickname", "");
                                Intrinsics.checkNotNullExpressionValue(nickname, "optString(...)");
                                String avatarUrl = item.optString("avatarUrl", "");
                                Intrinsics.checkNotNullExpressionValue(avatarUrl, "optString(...)");
                                String text = item.optString("text", "");
                                Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                                // createdAt is a number defaulting to 0; the reply-context fields
                                // below default to empty strings.
                                long createdAt = item.optLong("createdAt", 0L);
                                // 标题依次回退到 postTitle、postText
                                String postHeading = item.optString("postHeading", "");
                                // isBlank also treats whitespace-only text as missing; for example
                                // heading "  ", title "" and text "Hello" resolve to "Hello", and
                                // when all three are blank the postText value, possibly empty, is
                                // kept.
                                if (StringsKt.isBlank(postHeading)) {
                                    postHeading = item.optString("postTitle", "");
                                    if (StringsKt.isBlank(postHeading)) {
                                        postHeading = item.optString("postText", "");
                                    }
                                }
                                Intrinsics.checkNotNullExpressionValue(postHeading, "ifBlank(...)");
                                String replyToNick = item.optString("replyToNick", "");
                                Intrinsics.checkNotNullExpressionValue(replyToNick, "optString(...)");
                                String parentReplyNick = item.optString("parentReplyNick", "");
                                Intrinsics.checkNotNullExpressionValue(parentReplyNick, "optString(...)");
                                String parentReplyText = item.optString("parentReplyText", "");
                                Intrinsics.checkNotNullExpressionValue(parentReplyText, "optString(...)");
                                list.add(new ReviewReplies(id, postId, userId, nickname, avatarUrl, text, createdAt,
                                        postHeading, replyToNick, parentReplyNick, parentReplyText));
                            }
                        }
                    }
                    // Same defaults as the report page: item count, page 1, size 20.
                    long total = jsonObject.optLong("total", list.size());
                    int page = jsonObject.optInt("page", 1);
                    int size = jsonObject.optInt("size", 20);
                    ReviewReplyPage summaryPage = new ReviewReplyPage(list, total, page, size);
                    return new ApiSuccess(summaryPage);
                }
            case 6:
                {
                    JSONObject jsonObject = (JSONObject) obj;
                    return new ApiSuccess(unit);
                }
            case 7:
                {
                    // An absent key gives false, wrapped as a boxed Boolean.
                    Boolean essence = ((JSONObject) obj).optBoolean("essence", false);
                    return new ApiSuccess(essence);
                }
            case 8:
                {
                    // Same shape as kind 7, reading the hot flag instead.
                    Boolean hot = ((JSONObject) obj).optBoolean("hot", false);
                    return new ApiSuccess(hot);
                }
            case 9:
                {
                    // A user's posts (UserPostsFetch): one page of them.
                    PostPage page = CommunityApi.parsePostPage((JSONObject) obj);
                    return new ApiSuccess(page);
                }
            case 10:
                {
                    JSONObject jsonObject = (JSONObject) obj;
                    MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                    // Profile fields are read from the nested "item" object when present,
                    // otherwise from the top-level object itself.
                    JSONObject wrapped = jsonObject.optJSONObject("item");
                    if (wrapped != null) {
                        jsonObject = wrapped;
                    }
                    // Unlike the list branches, these reads replace a null result with an empty
                    // string instead of asserting non-null.
                    String rawUserId = jsonObject.optString("userId", "");
                    String userId = rawUserId == null ? "" : rawUserId;
                    String rawNickname = jsonObject.optString("nickname", "");
                    String nickname = rawNickname == null ? "" : rawNickname;
                    String avatarUrl = jsonObject.optString("avatarUrl", "");
                    if (avatarUrl == null) {
                        avatarUrl = "";
                    }
                    // A blank avatarUrl falls back to the "avatar" key; for example avatarUrl ""
                    // and avatar "a.png" give "a.png".
                    if (StringsKt.isBlank(avatarUrl)) {
                        avatarUrl = jsonObject.optString("avatar", "");
                        if (avatarUrl == null) {
                            avatarUrl = "";
                        }
                    }
                    // optJSONObject and optJSONArray pass null when the key is absent or holds
                    // another type, leaving that case to the parse helpers.
                    ReplyMedia title = CommunityApi.parseTitle(jsonObject.optJSONObject("title"));
                    List badges = CommunityApi.parseStringList(jsonObject.optJSONArray("badges"));
                    // badge is a single flag read separately from the badges list.
                    boolean badge = jsonObject.optBoolean("badge", false);
                    boolean vip = jsonObject.optBoolean("vip", false);
                    String rawGender = jsonObject.optString("gender", "");
                    String gender = rawGender == null ? "" : rawGender;
                    // Relationship flags default to false and all counters, including mutedUntil,
                    // to 0 when absent.
                    boolean following = jsonObject.optBoolean("following", false);
                    boolean followsMe = jsonObject.optBoolean("followsMe", false);
                    long followingCount = jsonObject.optLong("followingCount", 0L);
                    long followersCount = jsonObject.optLong("followersCount", 0L);
                    long likeCount = jsonObject.optLong("likeCount", 0L);
                    long postCount = jsonObject.optLong("postCount", 0L);
                    long replyCount = jsonObject.optLong("replyCount", 0L);
                    long mutedUntil = jsonObject.optLong("mutedUntil", 0L);
                    boolean banned = jsonObject.optBoolean("banned", false);
                    // Arguments are positional, so their order must follow the UserProfile3
                    // constructor exactly.
                    UserProfile3 profile = new UserProfile3(userId, nickname, avatarUrl, title, badges, badge, vip,
                            gender, following, followsMe, followingCount, followersCount, likeCount, postCount,
                            replyCount, mutedUntil, banned);
                    return new ApiSuccess(profile);
                }
            case 11:
                {
                    JSONObject jsonObject = (JSONObject) obj;
                    MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                    // Third copy of the items loop, producing ResourceEntry rows with like state;
                    // non-object entries are skipped.
                    JSONArray array = jsonObject.optJSONArray("items");
                    int count = array != null ? array.length() : 0;
                    ArrayList list = new ArrayList<>(count);
                    if (array != null) {
                        int length = array.length();
                        for (int index = 0; index < length; index++) {
                            JSONObject item = array.optJSONObject(index);
                            if (item != null) {
                                String id = item.optString("id", "");
                                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                                String postId = item.optString("postId", "");
                                Intrinsics.checkNotNullExpressionValue(postId, "optString(...)");
                                String postTitle = item.optString("postTitle", "");
                                Intrinsics.checkNotNullExpressionValue(postTitle, "optString(...)");
                                String text = item.optString("text", "");
                                Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                                // likeCount and createdAt default to 0 and liked to false when
                                // absent.
                                long likeCount = item.optLong("likeCount", 0L);
                                boolean liked = item.optBoolean("liked", false);
                                long createdAt = item.optLong("createdAt", 0L);
                                list.add(new ResourceEntry(id, postId, postTitle, text, likeCount, liked, createdAt));
                            }
                        }
                    }
                    // Same paging defaults as the other list branches.
                    long total = jsonObject.optLong("total", list.size());
                    int page = jsonObject.optInt("page", 1);
                    int size = jsonObject.optInt("size", 20);
                    ProfileReplyPage commentPage = new ProfileReplyPage(list, total, page, size);
                    return new ApiSuccess(commentPage);
                }
            case 12:
                {
                    // Kinds 12 to 18 take one item, reject null through the Intrinsics check, and
                    // return its identifying field; kinds 14 and 17 behave identically.
                    PublicRoom roomCard = (PublicRoom) obj;
                    Intrinsics.checkNotNullParameter(roomCard, "it");
                    return roomCard.roomId;
                }
            case 13:
                {
                    Keyed keyed = (Keyed) obj;
                    Intrinsics.checkNotNullParameter(keyed, "it");
                    return keyed.getKey();
                }
            case 14:
                {
                    Comment comment = (Comment) obj;
                    Intrinsics.checkNotNullParameter(comment, "it");
                    return comment.getId();
                }
            case 15:
                {
                    ReviewReplies postSummary = (ReviewReplies) obj;
                    Intrinsics.checkNotNullParameter(postSummary, "it");
                    return postSummary.id;
                }
            case 16:
                {
                    Report report = (Report) obj;
                    Intrinsics.checkNotNullParameter(report, "it");
                    return report.id;
                }
            case 17:
                {
                    Comment comment = (Comment) obj;
                    Intrinsics.checkNotNullParameter(comment, "it");
                    return comment.getId();
                }
            case 18:
                {
                    PageTitle pageTitle = (PageTitle) obj;
                    Intrinsics.checkNotNullParameter(pageTitle, "it");
                    return pageTitle.id;
                }
            case 19:
                {
                    String id = (String) obj;
                    Intrinsics.checkNotNullParameter(id, "id");
                    MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                    // Maps an id string to an image URL via CommunityApi.getImageUrl; null input
                    // throws before the call.
                    return CommunityApi.getImageUrl(id);
                }
            case 20:
                {
                    CategoryFeed postListState = (CategoryFeed) obj;
                    Intrinsics.checkNotNullParameter(postListState, "it");
                    // Copies the feed state with true in the sixth positional slot; the mask
                    // argument tells copy$default which slots come from these arguments and which
                    // keep their current values.
                    return CategoryFeed.copy$default(postListState, null, 0, false, false, false, true, false, null,
                            null, false, false, 1951);
                }
            case 21:
                {
                    // 切换点赞状态，点赞数不低于 0
                    Post comment = (Post) obj;
                    Intrinsics.checkNotNullParameter(comment, "it");
                    boolean liked = comment.liked;
                    boolean nowLiked = !liked;
                    // Example: liked with likeCount 0 gives -1, clamped to 0 with liked now false;
                    // not liked with count 4 gives 5 and liked true.
                    long likeCount = comment.likeCount + (liked ? -1 : 1);
                    // Only the slots selected by the mask take these values; every other field of
                    // the post is carried over by the copy.
                    return Post.copy$default(comment, likeCount < 0L ? 0L : likeCount, 0, nowLiked, false, false,
                            false, false, null, -9437185);
                }
            case 22:
                // Same copy as kind 20 but with true in the seventh slot instead of the sixth.
                return CategoryFeed.copy$default((CategoryFeed) obj, null, 0, false, false, false, false, true, null,
                        null, false, false, 1951);
            case 23:
                // Builds an input method manager bound to the given View.
                return ComposeInputMethodManager_androidKt.ComposeInputMethodManager((View) obj);
            case 24:
                {
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "it");
                    KeywordFilter keywordFilter = KeywordFilter.INSTANCE;
                    // Delegates to KeywordFilter.normalize after rejecting null.
                    return KeywordFilter.normalize(text);
                }
            case 25:
                {
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // Returns a boxed Boolean: false only for the empty string, so whitespace such
                    // as " " counts as non-empty.
                    return text.length() > 0;
                }
            case 26:
                // Kinds 26 and 27 ignore their argument entirely, even null, and return Unit.
                return unit;
            case 27:
                return unit;
            case 28:
                {
                    CoroutineContext.Element element = (CoroutineContext.Element) obj;
                    // Returns null for elements that are not a CoroutineDispatcher instead of throwing.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            default:
                {
                    // Reached for every kind not listed above, including negative values; returns
                    // the option's label as a CharSequence.
                    ChoiceOption choiceOption = (ChoiceOption) obj;
                    Intrinsics.checkNotNullParameter(choiceOption, "it");
                    return (CharSequence) choiceOption.label;
                }
        }
    }
}

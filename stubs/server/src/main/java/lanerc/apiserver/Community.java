// Stands in for the app's community service (not in the tree): /community/* as called by CommunityApi
// and its request classes (CommunityPostsFetcher, CommunityPostRequest, CommunityRepliesLoader,
// ReplyChildrenFetcher, PostReplyLambda, PostLikeFunction, ReplyLikeRequest, CreatePostRequest,
// CreatePostCoroutine, FollowUserRequest, MuteUserCoroutine, LockPostRequest, EssenceRequest, PostHotFetch,
// ReviewPostsFetcher, ReviewSubmitter, ReviewRepliesLoader, ReviewReplyRequest, FetchReportsPage,
// PendingCountCoroutine, PostsPageFetcher, FetchFollowingFeed, FetchUserProfile, UserPostsFetch,
// UserRepliesFetcher, FollowersPageLoader, FollowingPageRequest, MutualsPageLoader, ReplyIdLoader,
// ReportPostCoroutine, CommunityImageUploader). Moderation is gated by the permission flags the app reads
// (CommunityProfile.perms: post.review, reply.review, post.edit, post.delete, post.pin, post.lock,
// post.move, report.handle, user.mute, user.ban, reply.delete, badge.grant).
package lanerc.apiserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static lanerc.apiserver.Http.fail;

final class Community {
    static final int MAX_TEXT = 5000;
    static final int MAX_IMAGES_PER_POST = 9;
    static final int IMAGE_DAILY_QUOTA = 20;
    static final int MAX_IMAGE_BYTES = 5 * 1024 * 1024;

    private final Store st;
    private final ApiServer server;

    Community(Store st, ApiServer server) {
        this.st = st;
        this.server = server;
    }

    void register(Http.Router rt) {
        rt.on("GET", "/community/categories", this::categories);
        rt.on("GET", "/community/me", this::profile);
        rt.on("GET", "/community/profile", this::profile);
        rt.on("GET", "/community/posts", this::listPosts);
        rt.on("POST", "/community/posts", this::createPost);
        rt.on("GET", "/community/posts/{id}", r -> Http.Resp.ok("item", postJson(visiblePost(r), r)));
        rt.on("POST", "/community/posts/{id}", this::editOrReport);
        rt.on("DELETE", "/community/posts/{id}", this::deletePost);
        rt.on("POST", "/community/posts/{id}/delete", this::deletePost);
        rt.on("POST", "/community/posts/{id}/report", r -> report(r, "post", post(r.params.get("id")).id));
        rt.on("POST", "/community/posts/{id}/like", this::likePost);
        rt.on("POST", "/community/posts/{id}/essence", r -> toggle(r, "essence"));
        rt.on("POST", "/community/posts/{id}/hot", r -> toggle(r, "hot"));
        rt.on("POST", "/community/posts/{id}/pin", r -> toggle(r, "pinned"));
        rt.on("POST", "/community/posts/{id}/lock", r -> toggle(r, "locked"));
        rt.on("POST", "/community/posts/{id}/move", this::movePost);
        rt.on("GET", "/community/posts/{id}/replies", this::listReplies);
        rt.on("POST", "/community/posts/{id}/replies", this::createReply);
        // The detail route CommunityApi.fetchPostDetail reads: post fields at the top level.
        rt.on("GET", "/community/post/{id}", r -> {
            Map<String, Object> m = postJson(visiblePost(r), r);
            m.put("ok", true);
            m.put("item", postJson(visiblePost(r), r));
            return Http.Resp.json(200, m);
        });
        rt.on("GET", "/community/post/{id}/comments", this::listReplies);
        rt.on("GET", "/community/post/{id}/comments/{rid}/replies", r -> children(r, r.params.get("rid")));
        rt.on("GET", "/community/replies/{id}/children", r -> children(r, r.params.get("id")));
        rt.on("POST", "/community/replies/{id}/like", this::likeReply);
        rt.on("DELETE", "/community/replies/{id}", this::deleteReply);
        rt.on("POST", "/community/replies/{id}/delete", this::deleteReply);
        rt.on("GET", "/community/my-posts", this::myPosts);
        rt.on("GET", "/community/feed/following", this::followingFeed);
        rt.on("GET", "/community/user/mutuals", this::mutuals);
        rt.on("GET", "/community/user/{id}", this::userProfile);
        rt.on("GET", "/community/user/{id}/posts", this::userPosts);
        rt.on("GET", "/community/user/{id}/replies", this::userReplies);
        rt.on("GET", "/community/user/{id}/followers", r -> userList(r, target(r).followers));
        rt.on("GET", "/community/user/{id}/following", r -> userList(r, target(r).following));
        rt.on("POST", "/community/user/{id}/follow", this::follow);
        rt.on("POST", "/community/users/{id}/mute", this::mute);
        rt.on("POST", "/community/users/{id}/ban", this::ban);
        rt.on("GET", "/community/review/posts", this::reviewPosts);
        rt.on("POST", "/community/review/posts/{id}", this::reviewPost);
        rt.on("GET", "/community/review/replies", this::reviewReplies);
        rt.on("POST", "/community/review/replies/{id}", this::reviewReply);
        rt.on("GET", "/community/reports", this::listReports);
        rt.on("POST", "/community/reports/{id}/handle", this::handleReport);
        rt.on("GET", "/community/moderation/pending-count", this::pendingCount);
        rt.on("POST", "/community/image", this::uploadImage);
        rt.on("POST", "/community/images", this::uploadImage);
        rt.on("POST", "/community/upload", this::uploadImage);
        rt.on("GET", "/community/image/{id}", r -> imageBytes(r, false));
        rt.on("GET", "/community/review/image/{id}", r -> imageBytes(r, true));
        rt.on("GET", "/community/my/image/{id}", r -> imageBytes(r, true));
        rt.on("POST", "/report", r -> {
            Map<String, Object> b = r.body();
            return report(r, Json.str(b, "targetType", ""), Json.str(b, "targetId", ""));
        });
    }

    // ── helpers ─────────────────────────────────────────────

    private static void perm(Store.User u, String perm) {
        if (!u.perms.contains(perm)) throw fail(403, "FORBIDDEN", "你没有该操作权限");
    }

    private Store.Post post(String id) {
        Store.Post p = st.posts.get(id);
        if (p == null || p.deleted) throw fail(404, "NOT_FOUND", "内容不存在或已被删除");
        return p;
    }

    private Store.Reply reply(String id) {
        Store.Reply x = st.replies.get(id);
        if (x == null || x.deleted) throw fail(404, "NOT_FOUND", "内容不存在或已被删除");
        return x;
    }

    private Store.User target(Http.Req r) {
        Store.User u = st.users.get(r.params.get("id"));
        if (u == null) throw fail(404, "NOT_FOUND", "用户不存在");
        return u;
    }

    private boolean canSee(Store.Post p, Store.User viewer) {
        if (p.deleted) return false;
        if (p.status.equals("ok")) return true;
        return viewer != null && (viewer.id.equals(p.userId) || viewer.perms.contains("post.review"));
    }

    private boolean canSee(Store.Reply x, Store.User viewer) {
        if (x.deleted) return false;
        if (x.status.equals("ok")) return true;
        return viewer != null && (viewer.id.equals(x.userId) || viewer.perms.contains("reply.review"));
    }

    private Store.Post visiblePost(Http.Req r) {
        Store.User viewer = Auth.optional(st, r);
        Store.Post p = post(r.params.get("id"));
        if (!canSee(p, viewer)) throw fail(404, "NOT_FOUND", "内容不存在或已被删除");
        p.viewCount++;
        return p;
    }

    /** Muted users, blocked words and over-long text are refused before anything is stored. */
    private void checkWrite(Store.User u, String text, List<String> images) {
        if (u.muted()) {
            throw fail(403, "MUTED", "你已被禁言").with("mutedUntil", u.mutedPermanent ? Long.MAX_VALUE : u.mutedUntil)
                    .with("permanent", u.mutedPermanent).with("muteReason", u.muteReason);
        }
        if (server.quizGate && !u.quizPassed) throw fail(403, "QUIZ_REQUIRED", "通过转正答题后才能发帖");
        if (text.length() > MAX_TEXT) throw fail(400, "TOO_LONG", "内容超出字数上限");
        if (text.isBlank() && images.isEmpty()) throw fail(400, "BAD_INPUT", "内容不能为空");
        if (images.size() > MAX_IMAGES_PER_POST) throw fail(400, "BAD_INPUT", "图片过多");
        for (String w : st.blockedWords) if (text.contains(w)) throw fail(400, "BLOCKED_WORD", "内容包含屏蔽词，发表失败");
    }

    private String initialStatus(Store.User u, String kind) {
        boolean reviewer = u.perms.contains(kind + ".review");
        return server.reviewMode.equals("all") && !reviewer ? "pending" : "ok";
    }

    private static List<String> strings(List<Object> raw) {
        List<String> out = new ArrayList<>();
        for (Object o : raw) if (o != null && !String.valueOf(o).isBlank()) out.add(String.valueOf(o).trim());
        return out;
    }

    private static List<String> absolute(List<String> images, String origin) {
        List<String> out = new ArrayList<>();
        for (String s : images) out.add(s.startsWith("/") ? origin + s : s);
        return out;
    }

    Map<String, Object> categoryJson(Store.Category c) {
        long count = st.posts.values().stream().filter(p -> !p.deleted && p.status.equals("ok") && c.id.equals(p.categoryId)).count();
        return Json.obj("id", c.id, "name", c.name, "icon", c.icon, "desc", c.desc, "kind", c.kind, "postCount", count);
    }

    Map<String, Object> postJson(Store.Post p, Http.Req r) {
        Store.User viewer = r.user;
        Map<String, Object> m = st.authorJson(st.users.get(p.userId), r.origin());
        m.put("id", p.id);
        Store.Category c = st.categories.get(p.categoryId);
        if (c != null) m.put("category", categoryJson(c));
        m.put("heading", p.heading);
        m.put("text", p.text);
        m.put("images", absolute(p.images, r.origin()));
        m.put("attachType", p.attachType);
        m.put("attachJson", p.attachJson);
        m.put("attachVideoId", p.attachVideoId);
        m.put("attachVideoName", p.attachVideoName);
        m.put("attachVideoPic", p.attachVideoPic);
        m.put("attachSourceKey", p.attachSourceKey);
        m.put("attachEpisode", p.attachEpisode);
        m.put("attachRoomId", p.attachRoomId);
        m.put("likeCount", p.likes.size());
        m.put("replyCount", st.replies.values().stream().filter(x -> x.postId.equals(p.id) && !x.deleted && x.status.equals("ok")).count());
        m.put("viewCount", p.viewCount);
        m.put("liked", viewer != null && p.likes.contains(viewer.id));
        m.put("pinned", p.pinned);
        m.put("locked", p.locked);
        m.put("hot", p.hot);
        m.put("essence", p.essence);
        m.put("mine", viewer != null && viewer.id.equals(p.userId));
        m.put("status", p.status);
        m.put("rejectReason", p.rejectReason);
        m.put("createdAt", p.createdAt);
        return m;
    }

    Map<String, Object> replyJson(Store.Reply x, Http.Req r, boolean withChildren) {
        Store.User viewer = r.user;
        Map<String, Object> m = st.authorJson(st.users.get(x.userId), r.origin());
        m.put("id", x.id);
        m.put("postId", x.postId);
        m.put("text", x.text);
        m.put("images", absolute(x.images, r.origin()));
        m.put("parentId", x.parentId);
        Store.User to = st.users.get(x.replyToUserId);
        m.put("replyToNick", to == null ? "" : to.nickname);
        m.put("likeCount", x.likes.size());
        m.put("liked", viewer != null && x.likes.contains(viewer.id));
        m.put("mine", viewer != null && viewer.id.equals(x.userId));
        m.put("status", x.status);
        m.put("createdAt", x.createdAt);
        List<Store.Reply> kids = childrenOf(x.id, viewer);
        m.put("replyCount", kids.size());
        if (withChildren) {
            List<Object> c = new ArrayList<>();
            for (Store.Reply k : kids.subList(0, Math.min(3, kids.size()))) c.add(replyJson(k, r, false));
            m.put("children", c);
        }
        return m;
    }

    private List<Store.Reply> childrenOf(String parentId, Store.User viewer) {
        return st.replies.values().stream().filter(k -> parentId.equals(k.parentId) && canSee(k, viewer))
                .sorted(Comparator.comparingLong(k -> k.createdAt)).collect(Collectors.toList());
    }

    private Http.Resp postPage(Http.Req r, List<Store.Post> all) {
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Post p : Store.page(all, page, size)) items.add(postJson(p, r));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    // ── categories, profile ─────────────────────────────────

    private Http.Resp categories(Http.Req r) {
        List<Object> items = new ArrayList<>();
        for (Store.Category c : st.categories.values()) items.add(categoryJson(c));
        return Http.Resp.ok("items", items);
    }

    private Http.Resp profile(Http.Req r) {
        Store.User u = Auth.need(st, r);
        st.rollDays(u);
        int day = Store.today().getDayOfYear();
        if (u.imageDay != day) { u.imageDay = day; u.imagesToday = 0; }
        return Http.Resp.ok("perms", new ArrayList<>(u.perms), "muted", u.muted(),
                "mutedUntil", u.mutedPermanent ? Long.MAX_VALUE : u.mutedUntil, "permanent", u.mutedPermanent,
                "muteReason", u.muteReason, "imageEnabled", server.imageEnabled,
                "imageQuotaLeft", Math.max(0, IMAGE_DAILY_QUOTA - u.imagesToday), "imageMaxPerPost", MAX_IMAGES_PER_POST,
                "imageDailyQuota", IMAGE_DAILY_QUOTA, "imageDailyUsed", u.imagesToday, "reviewMode", server.reviewMode,
                "canPost", !u.muted() && (!server.quizGate || u.quizPassed));
    }

    // ── posts ───────────────────────────────────────────────

    private Http.Resp listPosts(Http.Req r) {
        Store.User viewer = Auth.optional(st, r);
        String tab = r.q("tab", r.q("filter", "latest"));
        String categoryId = r.q("categoryId", "");
        String userId = r.q("userId", "");
        List<Store.Post> all = st.posts.values().stream()
                .filter(p -> !p.deleted && p.status.equals("ok"))
                .filter(p -> categoryId.isEmpty() || categoryId.equals(p.categoryId))
                .filter(p -> userId.isEmpty() || userId.equals(p.userId))
                .collect(Collectors.toList());
        switch (tab) {
            case "essence":
                all.removeIf(p -> !p.essence);
                all.sort(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed());
                break;
            case "hot":
                all.sort(Comparator.comparing((Store.Post p) -> !p.hot)
                        .thenComparing(Comparator.comparingLong((Store.Post p) -> p.likes.size() * 3L + replyCount(p)).reversed())
                        .thenComparing(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed()));
                break;
            case "following":
                all.removeIf(p -> viewer == null || !viewer.following.contains(p.userId));
                all.sort(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed());
                break;
            default:
                all.sort(Comparator.comparing((Store.Post p) -> !p.pinned)
                        .thenComparing(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed()));
        }
        return postPage(r, all);
    }

    private long replyCount(Store.Post p) {
        return st.replies.values().stream().filter(x -> x.postId.equals(p.id) && !x.deleted && x.status.equals("ok")).count();
    }

    private void fillPost(Store.Post p, Map<String, Object> b) {
        String categoryId = Json.str(b, "categoryId", "").trim();
        Store.Category c = st.categories.get(categoryId);
        if (c == null) throw fail(400, "BAD_CATEGORY", "所选分类不存在或已停用，请重新选择");
        String attachType = Json.str(b, "attachType", "").trim();
        if (!c.kind.isEmpty() && !attachType.isEmpty() && !c.kind.equals(attachType)) {
            throw fail(400, "CATEGORY_KIND_MISMATCH", "所选版块不接收这类帖子，请重新选择");
        }
        String heading = Json.str(b, "heading", "").trim();
        if (heading.length() > 60) throw fail(400, "TOO_LONG", "标题超出字数上限");
        p.categoryId = categoryId;
        p.heading = heading;
        p.text = Json.str(b, "text", "");
        p.images = strings(Json.list(b, "images"));
        p.attachType = attachType;
        p.attachVideoId = Json.str(b, "attachVideoId", "");
        p.attachVideoName = Json.str(b, "attachVideoName", "");
        p.attachVideoPic = Json.str(b, "attachVideoPic", "");
        p.attachSourceKey = Json.str(b, "attachSourceKey", "");
        p.attachEpisode = (int) Json.num(b, "attachEpisode", 0);
        p.attachRoomId = Json.str(b, "attachRoomId", "");
        p.attachJson = Json.str(b, "attachJson", "");
    }

    private Http.Resp createPost(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Map<String, Object> b = r.body();
        checkWrite(u, Json.str(b, "text", ""), strings(Json.list(b, "images")));
        Store.Post p = new Store.Post();
        p.id = st.nextId("p");
        p.userId = u.id;
        fillPost(p, b);
        p.status = initialStatus(u, "post");
        st.posts.put(p.id, p);
        List<String> newBadges = new ArrayList<>();
        if (st.grantBadge(u, "first_post")) newBadges.add("first_post");
        return Http.Resp.ok("id", p.id, "status", p.status, "newBadges", newBadges, "item", postJson(p, r));
    }

    private Http.Resp editOrReport(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Map<String, Object> b = r.body();
        Store.Post p = post(r.params.get("id"));
        if (!b.containsKey("text") && !b.containsKey("heading")) return report(r, "post", p.id);
        if (!u.id.equals(p.userId)) perm(u, "post.edit");
        checkWrite(u, Json.str(b, "text", ""), strings(Json.list(b, "images")));
        fillPost(p, b);
        if (u.id.equals(p.userId) && !u.perms.contains("post.edit")) p.status = initialStatus(u, "post");
        return Http.Resp.ok("id", p.id, "status", p.status, "item", postJson(p, r));
    }

    private Http.Resp deletePost(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Post p = post(r.params.get("id"));
        if (!u.id.equals(p.userId)) perm(u, "post.delete");
        p.deleted = true;
        if (!u.id.equals(p.userId)) {
            String reason = Json.str(r.body(), "reason", "");
            st.notify(p.userId, u.id, "system", Json.obj("title", "帖子已被删除", "postId", p.id, "postHeading", p.heading, "extra", reason));
        }
        return Http.Resp.ok("id", p.id, "deleted", true);
    }

    private Http.Resp likePost(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Post p = post(r.params.get("id"));
        boolean like = Json.bool(r.body(), "like", !p.likes.contains(u.id));
        if (like && p.likes.add(u.id)) {
            st.notify(p.userId, u.id, "post_like", Json.obj("postId", p.id, "postHeading", p.heading, "title", p.heading));
        } else if (!like) {
            p.likes.remove(u.id);
        }
        return Http.Resp.ok("liked", p.likes.contains(u.id), "likeCount", p.likes.size());
    }

    private Http.Resp toggle(Http.Req r, String flag) {
        Store.User u = Auth.need(st, r);
        Store.Post p = post(r.params.get("id"));
        // Hot and essence are the app's badge.grant rows (its post sheets and page gate them so).
        perm(u, flag.equals("locked") ? "post.lock" : flag.equals("pinned") ? "post.pin" : "badge.grant");
        Map<String, Object> b = r.body();
        boolean v;
        switch (flag) {
            case "essence": v = p.essence = Json.bool(b, "essence", Json.bool(b, "value", !p.essence)); break;
            case "hot": v = p.hot = Json.bool(b, "hot", Json.bool(b, "value", !p.hot)); break;
            case "pinned": v = p.pinned = Json.bool(b, "pinned", Json.bool(b, "value", !p.pinned)); break;
            default: v = p.locked = Json.bool(b, "locked", Json.bool(b, "value", !p.locked));
        }
        if (flag.equals("locked") && v) {
            st.notify(p.userId, u.id, "system", Json.obj("title", "帖子已被锁定", "postId", p.id, "postHeading", p.heading,
                    "extra", Json.str(b, "reason", "")));
        }
        if ((flag.equals("hot") || flag.equals("essence")) && v) {
            st.notify(p.userId, u.id, "system_post_" + flag, Json.obj("title", flag.equals("hot") ? "帖子已被设为热门" : "帖子已被设为精华",
                    "postId", p.id, "postHeading", p.heading));
        }
        return Http.Resp.ok(flag, v);
    }

    private Http.Resp movePost(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "post.move");
        Store.Post p = post(r.params.get("id"));
        Store.Category c = st.categories.get(Json.str(r.body(), "categoryId", ""));
        if (c == null) throw fail(400, "BAD_CATEGORY", "所选分类不存在或已停用，请重新选择");
        String warning = !c.kind.isEmpty() && !p.attachType.isEmpty() && !c.kind.equals(p.attachType) ? "该帖的附件类型与目标版块不一致" : "";
        p.categoryId = c.id;
        return Http.Resp.ok("categoryName", c.name, "warning", warning);
    }

    private Http.Resp myPosts(Http.Req r) {
        Store.User u = Auth.need(st, r);
        List<Store.Post> all = st.posts.values().stream().filter(p -> !p.deleted && p.userId.equals(u.id))
                .sorted(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed()).collect(Collectors.toList());
        return postPage(r, all);
    }

    private Http.Resp followingFeed(Http.Req r) {
        Store.User u = Auth.need(st, r);
        List<Store.Post> all = st.posts.values().stream()
                .filter(p -> !p.deleted && p.status.equals("ok") && u.following.contains(p.userId))
                .sorted(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed()).collect(Collectors.toList());
        return postPage(r, all);
    }

    // ── replies ─────────────────────────────────────────────

    private Http.Resp listReplies(Http.Req r) {
        Store.User viewer = Auth.optional(st, r);
        Store.Post p = post(r.params.get("id"));
        if (!canSee(p, viewer)) throw fail(404, "NOT_FOUND", "内容不存在或已被删除");
        String sort = r.q("sort", "old");
        List<Store.Reply> all = st.replies.values().stream()
                .filter(x -> x.postId.equals(p.id) && x.parentId.isEmpty() && canSee(x, viewer)).collect(Collectors.toList());
        if (sort.equals("hot")) all.sort(Comparator.comparingInt((Store.Reply x) -> x.likes.size()).reversed());
        else if (sort.equals("new") || sort.equals("latest") || sort.equals("desc")) all.sort(Comparator.comparingLong((Store.Reply x) -> x.createdAt).reversed());
        else all.sort(Comparator.comparingLong(x -> x.createdAt));
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Reply x : Store.page(all, page, size)) items.add(replyJson(x, r, true));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp children(Http.Req r, String parentId) {
        Store.User viewer = Auth.optional(st, r);
        reply(parentId);
        List<Store.Reply> all = childrenOf(parentId, viewer);
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Reply x : Store.page(all, page, size)) items.add(replyJson(x, r, false));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp createReply(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Post p = post(r.params.get("id"));
        if (!canSee(p, u)) throw fail(404, "NOT_FOUND", "内容不存在或已被删除");
        if (p.locked) throw fail(403, "FORBIDDEN", "帖子已锁定，无法回复");
        Map<String, Object> b = r.body();
        String text = Json.str(b, "text", "");
        List<String> images = strings(Json.list(b, "images"));
        checkWrite(u, text, images);
        Store.Reply x = new Store.Reply();
        x.id = st.nextId("r");
        x.postId = p.id;
        x.userId = u.id;
        x.text = text;
        x.images = images;
        String parentId = Json.str(b, "parentId", "").trim();
        Store.Reply parent = null;
        if (!parentId.isEmpty()) {
            parent = reply(parentId);
            if (!parent.postId.equals(p.id)) throw fail(400, "BAD_INPUT", "回复对象不属于该帖");
            x.parentId = parent.parentId.isEmpty() ? parent.id : parent.parentId;
            x.replyToUserId = parent.userId;
        }
        x.status = initialStatus(u, "reply");
        st.replies.put(x.id, x);
        List<String> newBadges = new ArrayList<>();
        if (st.grantBadge(u, "first_reply")) newBadges.add("first_reply");
        if (x.status.equals("ok")) notifyReply(p, x, parent);
        return Http.Resp.ok("item", replyJson(x, r, true), "status", x.status, "newBadges", newBadges);
    }

    private void notifyReply(Store.Post p, Store.Reply x, Store.Reply parent) {
        Map<String, Object> f = Json.obj("postId", p.id, "replyId", x.id, "postHeading", p.heading, "title", p.heading,
                "replyText", x.text, "replyParentId", x.parentId);
        if (parent != null) {
            Map<String, Object> g = new LinkedHashMap<>(f);
            g.put("parentText", parent.text);
            st.notify(parent.userId, x.userId, "reply", g);
        }
        if (parent == null || !parent.userId.equals(p.userId)) st.notify(p.userId, x.userId, "reply", f);
    }

    private Http.Resp likeReply(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Reply x = reply(r.params.get("id"));
        boolean like = Json.bool(r.body(), "like", !x.likes.contains(u.id));
        if (like && x.likes.add(u.id)) {
            Store.Post p = st.posts.get(x.postId);
            st.notify(x.userId, u.id, "reply_like", Json.obj("postId", x.postId, "replyId", x.id, "replyText", x.text,
                    "postHeading", p == null ? "" : p.heading));
        } else if (!like) {
            x.likes.remove(u.id);
        }
        return Http.Resp.ok("liked", x.likes.contains(u.id), "likeCount", x.likes.size());
    }

    private Http.Resp deleteReply(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Reply x = reply(r.params.get("id"));
        if (!u.id.equals(x.userId)) perm(u, "reply.delete");
        x.deleted = true;
        for (Store.Reply k : st.replies.values()) if (x.id.equals(k.parentId)) k.deleted = true;
        return Http.Resp.ok("id", x.id, "deleted", true);
    }

    // ── users ───────────────────────────────────────────────

    private Map<String, Object> userBrief(Store.User x, Store.User viewer, String origin) {
        Map<String, Object> m = st.authorJson(x, origin);
        m.put("following", viewer != null && viewer.following.contains(x.id));
        m.put("followsMe", viewer != null && x.following.contains(viewer.id));
        return m;
    }

    private Http.Resp userProfile(Http.Req r) {
        Store.User viewer = Auth.optional(st, r);
        Store.User x = target(r);
        Map<String, Object> m = userBrief(x, viewer, r.origin());
        m.put("gender", x.gender);
        m.put("followingCount", x.following.size());
        m.put("followersCount", x.followers.size());
        long likes = st.posts.values().stream().filter(p -> !p.deleted && p.userId.equals(x.id)).mapToLong(p -> p.likes.size()).sum()
                + st.replies.values().stream().filter(k -> !k.deleted && k.userId.equals(x.id)).mapToLong(k -> k.likes.size()).sum();
        m.put("likeCount", likes);
        m.put("postCount", st.posts.values().stream().filter(p -> !p.deleted && p.status.equals("ok") && p.userId.equals(x.id)).count());
        m.put("replyCount", st.replies.values().stream().filter(k -> !k.deleted && k.status.equals("ok") && k.userId.equals(x.id)).count());
        m.put("mutedUntil", x.mutedPermanent ? Long.MAX_VALUE : x.mutedUntil);
        m.put("banned", x.banned);
        return Http.Resp.ok("item", m);
    }

    private Http.Resp userPosts(Http.Req r) {
        Auth.optional(st, r);
        Store.User x = target(r);
        List<Store.Post> all = st.posts.values().stream().filter(p -> !p.deleted && p.status.equals("ok") && p.userId.equals(x.id))
                .sorted(Comparator.comparingLong((Store.Post p) -> p.createdAt).reversed()).collect(Collectors.toList());
        return postPage(r, all);
    }

    private Map<String, Object> replySummary(Store.Reply x, Http.Req r) {
        Map<String, Object> m = replyJson(x, r, false);
        Store.Post p = st.posts.get(x.postId);
        m.put("postHeading", p == null ? "" : p.heading);
        m.put("postText", p == null ? "" : p.text);
        m.put("postTitle", p == null ? "" : p.heading); // the user's replies (UserRepliesFetcher) read the post's title here
        Store.Reply parent = x.parentId.isEmpty() ? null : st.replies.get(x.parentId);
        Store.User pu = parent == null ? null : st.users.get(parent.userId);
        m.put("parentReplyNick", pu == null ? "" : pu.nickname);
        m.put("parentReplyText", parent == null ? "" : parent.text);
        return m;
    }

    private Http.Resp userReplies(Http.Req r) {
        Auth.optional(st, r);
        Store.User x = target(r);
        List<Store.Reply> all = st.replies.values().stream().filter(k -> !k.deleted && k.status.equals("ok") && k.userId.equals(x.id))
                .sorted(Comparator.comparingLong((Store.Reply k) -> k.createdAt).reversed()).collect(Collectors.toList());
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Reply k : Store.page(all, page, size)) items.add(replySummary(k, r));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp userList(Http.Req r, java.util.Collection<String> ids) {
        Store.User viewer = Auth.optional(st, r);
        String q = r.q("q", "").trim();
        List<Store.User> all = new ArrayList<>();
        for (String id : ids) {
            Store.User x = st.users.get(id);
            if (x != null && (q.isEmpty() || x.nickname.contains(q))) all.add(x);
        }
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.User x : Store.page(all, page, size)) items.add(userBrief(x, viewer, r.origin()));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp mutuals(Http.Req r) {
        Store.User u = Auth.need(st, r);
        List<String> ids = u.following.stream().filter(u.followers::contains).collect(Collectors.toList());
        return userList(r, ids);
    }

    private Http.Resp follow(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.User x = target(r);
        if (x == u) throw fail(400, "BAD_INPUT", "不能关注自己");
        boolean on = Json.bool(r.body(), "follow", !u.following.contains(x.id));
        if (on) {
            if (u.following.add(x.id)) st.notify(x.id, u.id, "follow", Json.obj("title", u.nickname + " 关注了你"));
            x.followers.add(u.id);
        } else {
            u.following.remove(x.id);
            x.followers.remove(u.id);
        }
        return Http.Resp.ok("following", on, "followersCount", x.followers.size(), "followsMe", x.following.contains(u.id));
    }

    private Http.Resp mute(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "user.mute");
        Store.User x = target(r);
        long minutes = Json.num(r.body(), "minutes", 0);
        x.muteReason = Json.str(r.body(), "reason", "");
        if (minutes < 0) {
            x.mutedPermanent = true;
            x.mutedUntil = Long.MAX_VALUE;
        } else {
            x.mutedPermanent = false;
            x.mutedUntil = minutes == 0 ? 0 : Store.now() + minutes * 60_000L;
        }
        st.notify(x.id, u.id, "system_mute", Json.obj("title", minutes == 0 ? "你的禁言已解除" : "你已被禁言", "extra", x.muteReason));
        return Http.Resp.ok("until", x.mutedUntil, "permanent", x.mutedPermanent);
    }

    private Http.Resp ban(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "user.ban");
        Store.User x = target(r);
        x.banned = Json.bool(r.body(), "banned", Json.bool(r.body(), "ban", true));
        if (x.banned) st.tokens.values().removeIf(id -> id.equals(x.id));
        return Http.Resp.ok("banned", x.banned);
    }

    // ── review, reports ─────────────────────────────────────

    private Http.Resp reviewPosts(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "post.review");
        List<Store.Post> all = st.posts.values().stream().filter(p -> !p.deleted && p.status.equals("pending"))
                .sorted(Comparator.comparingLong(p -> p.createdAt)).collect(Collectors.toList());
        return postPage(r, all);
    }

    private Http.Resp reviewPost(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "post.review");
        Store.Post p = post(r.params.get("id"));
        boolean approve = Json.bool(r.body(), "approve", false);
        p.status = approve ? "ok" : "rejected";
        p.rejectReason = approve ? "" : Json.str(r.body(), "reason", "");
        st.notify(p.userId, u.id, "system_review", Json.obj("title", approve ? "帖子已通过审核" : "帖子未通过审核", "postId", p.id,
                "postHeading", p.heading, "extra", p.rejectReason));
        return Http.Resp.ok("id", p.id, "status", p.status);
    }

    private Http.Resp reviewReplies(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "reply.review");
        List<Store.Reply> all = st.replies.values().stream().filter(x -> !x.deleted && x.status.equals("pending"))
                .sorted(Comparator.comparingLong(x -> x.createdAt)).collect(Collectors.toList());
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Reply x : Store.page(all, page, size)) items.add(replySummary(x, r));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp reviewReply(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "reply.review");
        Store.Reply x = reply(r.params.get("id"));
        boolean approve = Json.bool(r.body(), "approve", false);
        x.status = approve ? "ok" : "rejected";
        if (approve) {
            Store.Post p = st.posts.get(x.postId);
            Store.Reply parent = x.parentId.isEmpty() ? null : st.replies.get(x.parentId);
            if (p != null) notifyReply(p, x, parent);
        } else {
            st.notify(x.userId, u.id, "system_reply_review", Json.obj("title", "回复未通过审核", "replyId", x.id, "replyText", x.text,
                    "extra", Json.str(r.body(), "reason", "")));
        }
        return Http.Resp.ok("id", x.id, "status", x.status);
    }

    /** Files a report (POST /report and the post variants); repeated reports of one target add up. */
    private Http.Resp report(Http.Req r, String targetType, String targetId) {
        Store.User u = Auth.need(st, r);
        if (targetType.isBlank() || targetId.isBlank()) throw fail(400, "BAD_INPUT", "举报对象无效");
        String text = targetText(targetType, targetId);
        for (Store.Report rep : st.reports.values()) {
            if (!rep.handled && rep.targetType.equals(targetType) && rep.targetId.equals(targetId)) {
                rep.count++;
                return Http.Resp.ok("id", rep.id);
            }
        }
        Store.Report rep = new Store.Report();
        rep.id = st.nextId("rp");
        rep.targetType = targetType;
        rep.targetId = targetId;
        rep.targetText = text;
        rep.reason = Json.str(r.body(), "reason", "");
        rep.note = Json.str(r.body(), "note", "");
        rep.reporterId = u.id;
        st.reports.put(rep.id, rep);
        return Http.Resp.ok("id", rep.id);
    }

    private String targetText(String type, String id) {
        switch (type) {
            case "post": { Store.Post p = st.posts.get(id); return p == null ? "" : (p.heading.isEmpty() ? p.text : p.heading); }
            case "reply": case "post_reply": { Store.Reply x = st.replies.get(id); return x == null ? "" : x.text; }
            case "comment": { Store.Comment c = st.comments.get(id); return c == null ? "" : c.text; }
            case "user": { Store.User x = st.users.get(id); return x == null ? "" : x.nickname; }
            case "barrage":
                for (Map<String, Object> b : st.barrage) if (id.equals(b.get("id"))) return String.valueOf(b.get("text"));
                return "";
            default: return "";
        }
    }

    /** An open report: not handled, and its target not deleted (the report pane deletes a target and drops its row, closing it). */
    private boolean open(Store.Report x) {
        if (x.handled) return false;
        switch (x.targetType) {
            case "post": { Store.Post p = st.posts.get(x.targetId); return p == null || !p.deleted; }
            case "reply": case "post_reply": { Store.Reply y = st.replies.get(x.targetId); return y == null || !y.deleted; }
            case "comment": { Store.Comment c = st.comments.get(x.targetId); return c == null || !c.deleted; }
            default: return true;
        }
    }

    private Http.Resp listReports(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "report.handle");
        List<Store.Report> all = st.reports.values().stream().filter(this::open).collect(Collectors.toList());
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Report x : Store.page(all, page, size)) {
            Store.User rep = st.users.get(x.reporterId);
            items.add(Json.obj("id", x.id, "targetType", x.targetType, "targetId", x.targetId, "targetText", x.targetText,
                    "reason", x.reason, "note", x.note, "reporterId", x.reporterId, "reporterName", rep == null ? "" : rep.nickname,
                    "createdAt", x.createdAt, "reportCount", x.count));
        }
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp handleReport(Http.Req r) {
        Store.User u = Auth.need(st, r);
        perm(u, "report.handle");
        Store.Report rep = st.reports.get(r.params.get("id"));
        if (rep == null) throw fail(404, "NOT_FOUND", "举报不存在");
        String action = Json.str(r.body(), "action", "dismiss");
        if (action.equals("delete")) {
            switch (rep.targetType) {
                case "post": { Store.Post p = st.posts.get(rep.targetId); if (p != null) p.deleted = true; break; }
                case "reply": case "post_reply": { Store.Reply x = st.replies.get(rep.targetId); if (x != null) x.deleted = true; break; }
                case "comment": { Store.Comment c = st.comments.get(rep.targetId); if (c != null) c.deleted = true; break; }
                case "barrage": st.barrage.removeIf(b -> rep.targetId.equals(b.get("id"))); break;
                default: break;
            }
        }
        rep.handled = true;
        return Http.Resp.ok("id", rep.id, "action", action);
    }

    private Http.Resp pendingCount(Http.Req r) {
        Store.User u = Auth.need(st, r);
        if (!u.perms.contains("post.review") && !u.perms.contains("reply.review") && !u.perms.contains("report.handle")) {
            throw fail(403, "FORBIDDEN", "你没有该操作权限");
        }
        long posts = u.perms.contains("post.review") ? st.posts.values().stream().filter(p -> !p.deleted && p.status.equals("pending")).count() : 0;
        long replies = u.perms.contains("reply.review") ? st.replies.values().stream().filter(x -> !x.deleted && x.status.equals("pending")).count() : 0;
        long reports = u.perms.contains("report.handle") ? st.reports.values().stream().filter(this::open).count() : 0;
        return Http.Resp.ok("reviewPosts", posts, "reviewReplies", replies, "reports", reports);
    }

    // ── images ──────────────────────────────────────────────

    private Http.Resp uploadImage(Http.Req r) {
        Store.User u = Auth.need(st, r);
        if (!server.imageEnabled) throw fail(403, "IMAGE_DISABLED", "社区当前不开放发图");
        int day = Store.today().getDayOfYear();
        if (u.imageDay != day) { u.imageDay = day; u.imagesToday = 0; }
        if (u.imagesToday >= IMAGE_DAILY_QUOTA) throw fail(429, "QUOTA_EXCEEDED", "今日图片上传次数已用完，请明天再试");
        byte[] data = imagePayload(r);
        if (data.length == 0) throw fail(400, "EMPTY", "图片数据为空，请重新选择");
        if (data.length > MAX_IMAGE_BYTES) throw fail(413, "TOO_LARGE", "图片过大，请重新选择");
        String type = Media.imageType(data);
        if (type == null) throw fail(400, "BAD_IMAGE", "图片无效，请重新选择");
        Store.Image img = new Store.Image();
        img.id = st.nextId("img");
        img.ownerId = u.id;
        img.type = type;
        img.data = data;
        st.images.put(img.id, img);
        u.imagesToday++;
        return Http.Resp.ok("id", img.id, "imageId", img.id, "url", r.origin() + "/community/image/" + img.id,
                "path", "/community/image/" + img.id, "quotaLeft", IMAGE_DAILY_QUOTA - u.imagesToday);
    }

    /** The image bytes: a multipart file part, a JSON {"data"|"image": base64} body, or the raw body. */
    private static byte[] imagePayload(Http.Req r) {
        String ct = r.header("Content-Type").toLowerCase();
        if (ct.startsWith("multipart/")) {
            int bi = ct.indexOf("boundary=");
            if (bi < 0) return new byte[0];
            String boundary = "--" + r.header("Content-Type").substring(bi + 9).replace("\"", "").trim();
            return Media.firstPart(r.raw, boundary.getBytes(StandardCharsets.ISO_8859_1));
        }
        if (ct.contains("json")) {
            Map<String, Object> b = r.body();
            String data = Json.str(b, "data", Json.str(b, "image", ""));
            int comma = data.indexOf(',');
            if (data.startsWith("data:") && comma > 0) data = data.substring(comma + 1);
            try { return Base64.getMimeDecoder().decode(data); } catch (IllegalArgumentException e) { return new byte[0]; }
        }
        return r.raw;
    }

    private Http.Resp imageBytes(Http.Req r, boolean needAuth) {
        Store.Image img = st.images.get(r.params.get("id"));
        if (img == null) throw fail(404, "NOT_FOUND", "图片不存在");
        if (needAuth) {
            Store.User u = Auth.need(st, r);
            if (!u.id.equals(img.ownerId) && !u.perms.contains("post.review") && !u.perms.contains("reply.review")) {
                throw fail(403, "FORBIDDEN", "你没有该操作权限");
            }
        }
        Http.Resp resp = Http.Resp.bytes(200, img.type, img.data);
        resp.headers.put("Cache-Control", "public, max-age=86400");
        return resp;
    }
}

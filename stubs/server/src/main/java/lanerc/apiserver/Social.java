// Stands in for the app's comment, barrage, message and misc endpoints (not in the tree): /comments*
// (FetchCommentsLambda, PostCommentCoroutine, CommentLikeRequest, FetchRequest, DeleteCommentAction,
// ReplyApi), /barrage (BarrageFetcher, BarragePoster, ApiClient), /messages and /messages/read
// (FetchMessagesCoroutine, MarkMessagesReadSuspend, NotificationApi), /search/suggest
// (SearchSuggestFetch), /client-error (CrashUploader) and /notice (update.noticeWebUrl fallback).
package lanerc.apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static lanerc.apiserver.Http.fail;

final class Social {
    private final Store st;
    private final ApiServer server;

    Social(Store st, ApiServer server) {
        this.st = st;
        this.server = server;
    }

    void register(Http.Router rt) {
        rt.on("GET", "/comments", this::listComments);
        rt.on("POST", "/comments", this::postComment);
        rt.on("GET", "/comments/{id}/replies", this::commentReplies);
        rt.on("POST", "/comments/{id}/like", this::likeComment);
        rt.on("DELETE", "/comments/{id}", this::deleteComment);
        rt.on("GET", "/barrage", this::listBarrage);
        rt.on("POST", "/barrage", this::postBarrage);
        rt.on("GET", "/messages", this::listMessages);
        rt.on("GET", "/messages/unread", r -> Http.Resp.okMap(unread(Auth.need(st, r))));
        rt.on("POST", "/messages/read", this::markRead);
        rt.on("GET", "/search/suggest", this::suggest);
        rt.on("POST", "/client-error", this::clientError);
        rt.on("GET", "/notice", this::notice);
    }

    // ── comments ────────────────────────────────────────────

    private Store.Comment comment(String id) {
        Store.Comment c = st.comments.get(id);
        if (c == null || c.deleted) throw fail(404, "NOT_FOUND", "评论不存在或已被删除");
        return c;
    }

    private Map<String, Object> commentJson(Store.Comment c, Http.Req r, boolean withReplies) {
        Store.User viewer = r.user;
        Map<String, Object> m = st.authorJson(st.users.get(c.userId), r.origin());
        m.put("id", c.id);
        m.put("key", c.key);
        m.put("text", c.text);
        m.put("createdAt", c.createdAt);
        m.put("mine", viewer != null && viewer.id.equals(c.userId));
        m.put("likeCount", c.likes.size());
        m.put("liked", viewer != null && c.likes.contains(viewer.id));
        m.put("parentId", c.parentId);
        Store.User to = st.users.get(c.replyToUserId);
        m.put("replyToNick", to == null ? "" : to.nickname);
        m.put("images", c.images);
        m.put("status", c.status);
        List<Store.Comment> kids = repliesOf(c.id);
        m.put("replyCount", kids.size());
        if (withReplies) {
            List<Object> rs = new ArrayList<>();
            for (Store.Comment k : kids.subList(0, Math.min(3, kids.size()))) rs.add(commentJson(k, r, false));
            m.put("replies", rs);
        }
        return m;
    }

    private List<Store.Comment> repliesOf(String id) {
        return st.comments.values().stream().filter(k -> !k.deleted && id.equals(k.parentId))
                .sorted(Comparator.comparingLong(k -> k.createdAt)).collect(Collectors.toList());
    }

    private Http.Resp listComments(Http.Req r) {
        Auth.optional(st, r);
        String key = r.q("key", "");
        String sort = r.q("sort", "new");
        List<Store.Comment> all = st.comments.values().stream()
                .filter(c -> !c.deleted && c.parentId.isEmpty() && c.key.equals(key)).collect(Collectors.toList());
        if (sort.equals("hot")) all.sort(Comparator.comparingInt((Store.Comment c) -> c.likes.size()).reversed()
                .thenComparing(Comparator.comparingLong((Store.Comment c) -> c.createdAt).reversed()));
        else all.sort(Comparator.comparingLong((Store.Comment c) -> c.createdAt).reversed());
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Comment c : Store.page(all, page, size)) items.add(commentJson(c, r, true));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp commentReplies(Http.Req r) {
        Auth.optional(st, r);
        Store.Comment c = comment(r.params.get("id"));
        List<Store.Comment> all = repliesOf(c.id);
        int page = r.qi("page", 1), size = r.qi("size", 50);
        List<Object> items = new ArrayList<>();
        for (Store.Comment k : Store.page(all, page, size)) items.add(commentJson(k, r, false));
        return Http.Resp.json(200, Store.pageJson(items, all.size(), page, size));
    }

    private Http.Resp postComment(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Map<String, Object> b = r.body();
        String key = Json.str(b, "key", "").trim();
        String text = Json.str(b, "text", "").trim();
        if (key.isEmpty()) throw fail(400, "BAD_INPUT", "输入有误");
        if (text.isEmpty()) throw fail(400, "BAD_INPUT", "评论不能为空");
        if (text.length() > 1000) throw fail(400, "TOO_LONG", "内容超出字数上限");
        if (u.muted()) throw fail(403, "MUTED", "你已被禁言").with("mutedUntil", u.mutedUntil).with("permanent", u.mutedPermanent);
        if (server.quizGate && !u.quizPassed) throw fail(403, "QUIZ_REQUIRED", "通过转正答题后才能发表评论");
        for (String w : st.blockedWords) if (text.contains(w)) throw fail(400, "BLOCKED_WORD", "内容包含屏蔽词，发表失败");
        Store.Comment c = new Store.Comment();
        c.id = st.nextId("c");
        c.key = key;
        c.userId = u.id;
        c.text = text;
        c.title = Json.str(b, "title", "");
        for (Object o : Json.list(b, "images")) c.images.add(String.valueOf(o));
        String parentId = Json.str(b, "parentId", "").trim();
        Store.Comment parent = null;
        if (!parentId.isEmpty()) {
            parent = comment(parentId);
            c.parentId = parent.parentId.isEmpty() ? parent.id : parent.parentId;
            String replyToId = Json.str(b, "replyToId", "").trim();
            Store.Comment replyTo = replyToId.isEmpty() ? parent : st.comments.get(replyToId);
            c.replyToUserId = replyTo == null ? parent.userId : replyTo.userId;
        }
        st.comments.put(c.id, c);
        List<String> newBadges = new ArrayList<>();
        if (st.grantBadge(u, "first_comment")) newBadges.add("first_comment");
        if (parent != null) {
            st.notify(c.replyToUserId, u.id, "reply", Json.obj("contentKey", key, "title", c.title.isEmpty() ? parent.title : c.title,
                    "commentId", c.id, "replyText", text, "parentText", parent.text, "replyParentId", c.parentId));
        }
        return Http.Resp.ok("item", commentJson(c, r, true), "newBadges", newBadges);
    }

    private Http.Resp likeComment(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Comment c = comment(r.params.get("id"));
        if (c.likes.contains(u.id)) {
            c.likes.remove(u.id);
        } else {
            c.likes.add(u.id);
            st.notify(c.userId, u.id, "reply_like", Json.obj("contentKey", c.key, "title", c.title, "commentId", c.id, "replyText", c.text));
        }
        return Http.Resp.ok("liked", c.likes.contains(u.id), "likeCount", c.likes.size());
    }

    private Http.Resp deleteComment(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Comment c = comment(r.params.get("id"));
        if (!u.id.equals(c.userId) && !u.perms.contains("reply.delete")) throw fail(403, "FORBIDDEN", "你没有该操作权限");
        c.deleted = true;
        for (Store.Comment k : st.comments.values()) if (c.id.equals(k.parentId)) k.deleted = true;
        return Http.Resp.ok("id", c.id, "deleted", true);
    }

    // ── barrage ─────────────────────────────────────────────

    private Http.Resp listBarrage(Http.Req r) {
        String videoId = r.q("videoId", "");
        String episode = r.q("episode", "");
        int max = Math.max(1, Math.min(1000, r.qi("max", 200)));
        List<Object> items = st.barrage.stream()
                .filter(b -> videoId.equals(b.get("videoId")) && episode.equals(String.valueOf(b.get("episode"))))
                .sorted(Comparator.comparingLong(b -> ((Number) b.get("positionSec")).longValue()))
                .limit(max).collect(Collectors.toList());
        return Http.Resp.ok("items", items, "total", items.size());
    }

    private Http.Resp postBarrage(Http.Req r) {
        Store.User u = Auth.need(st, r);
        if (!server.barrageSendEnabled) throw fail(403, "DISABLED", "弹幕发送已关闭");
        Map<String, Object> b = r.body();
        String text = Json.str(b, "text", "").trim();
        if (text.isEmpty()) throw fail(400, "BAD_INPUT", "输入有误");
        if (text.length() > 100) throw fail(400, "TOO_LONG", "弹幕过长");
        if (u.muted()) throw fail(403, "MUTED", "你已被禁言");
        if (server.quizGate && !u.quizPassed) throw fail(403, "QUIZ_REQUIRED", "通过转正答题后才能发弹幕");
        for (String w : st.blockedWords) if (text.contains(w)) throw fail(400, "BLOCKED_WORD", "内容包含屏蔽词，发表失败");
        Map<String, Object> item = Json.obj("id", st.nextId("d"), "videoId", Json.str(b, "videoId", ""),
                "episode", Json.str(b, "episode", ""), "text", text, "positionSec", Math.max(0, Json.num(b, "positionSec", 0)),
                "color", Json.num(b, "color", 0xFFFFFF) & 0xFFFFFF, "sender", u.nickname, "userId", u.id, "createdAt", Store.now());
        st.barrage.add(item);
        List<String> newBadges = new ArrayList<>();
        if (st.grantBadge(u, "first_danmaku")) newBadges.add("first_danmaku");
        return Http.Resp.ok("item", item, "newBadges", newBadges);
    }

    // ── messages ────────────────────────────────────────────

    private Map<String, Object> unread(Store.User u) {
        Map<String, Object> byType = new LinkedHashMap<>();
        long total = 0, likes = 0;
        for (Store.Message m : st.messages) {
            if (!m.toUserId.equals(u.id) || m.read) continue;
            total++;
            if (m.type.endsWith("_like")) likes++;
            byType.put(m.type, ((Number) byType.getOrDefault(m.type, 0L)).longValue() + 1);
        }
        return Json.obj("unread", total, "unreadByType", byType, "unreadLike", likes);
    }

    private Http.Resp listMessages(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Set<String> types = new LinkedHashSet<>();
        for (String t : r.q("type", "").split(",")) if (!t.isBlank()) types.add(t.trim());
        List<Store.Message> all = st.messages.stream().filter(m -> m.toUserId.equals(u.id))
                .filter(m -> types.isEmpty() || types.contains(m.type))
                .sorted(Comparator.comparingLong((Store.Message m) -> m.createdAt).reversed()).collect(Collectors.toList());
        int page = r.qi("page", 1), size = r.qi("size", 20);
        List<Object> items = new ArrayList<>();
        for (Store.Message m : Store.page(all, page, size)) {
            Store.User from = st.users.get(m.fromId);
            items.add(Json.obj("id", m.id, "type", m.type, "fromId", m.fromId, "fromNick", from == null ? "系统" : from.nickname,
                    "fromQq", from == null ? "" : from.qq, "avatarUrl", from == null ? "" : Store.avatarUrl(from, r.origin()),
                    "contentKey", m.contentKey, "title", m.title, "commentId", m.commentId, "replyText", m.replyText,
                    "parentText", m.parentText, "read", m.read, "createdAt", m.createdAt, "postId", m.postId, "replyId", m.replyId,
                    "postHeading", m.postHeading, "replyParentId", m.replyParentId, "extra", m.extra, "operatorAvatarUrl", ""));
        }
        Map<String, Object> out = Store.pageJson(items, all.size(), page, size);
        out.putAll(unread(u));
        return Http.Resp.json(200, out);
    }

    private Http.Resp markRead(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Map<String, Object> b = r.body();
        boolean all = Json.bool(b, "all", false);
        String type = Json.str(b, "type", "");
        String id = Json.str(b, "id", "");
        List<String> types = Arrays.asList(type.split(","));
        for (Store.Message m : st.messages) {
            if (!m.toUserId.equals(u.id)) continue;
            if (all || (!type.isEmpty() && types.contains(m.type)) || m.id.equals(id)) m.read = true;
        }
        return Http.Resp.okMap(unread(u));
    }

    // ── misc ────────────────────────────────────────────────

    private Http.Resp suggest(Http.Req r) {
        String q = r.q("q", r.q("wd", "")).trim();
        List<String> words = new ArrayList<>();
        for (Content.Title t : Content.TITLES) if (q.isEmpty() || t.name.contains(q)) words.add(t.name);
        return Http.Resp.ok("items", words, "words", words, "list", words);
    }

    private Http.Resp clientError(Http.Req r) {
        Map<String, Object> b = new LinkedHashMap<>(r.body());
        b.put("receivedAt", Store.now());
        st.clientErrors.add(b);
        System.out.println("[api-server] client error: " + Json.str(b, "kind", "") + " " + Json.str(b, "eventId", ""));
        return Http.Resp.ok("id", st.nextId("e"));
    }

    private Http.Resp notice(Http.Req r) {
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>公告</title></head><body><h2>" + ApiServer.ANNOUNCEMENT_TITLE + "</h2><p>" + ApiServer.ANNOUNCEMENT_BODY
                + "</p></body></html>";
        return Http.Resp.text(200, "text/html; charset=utf-8", html);
    }
}

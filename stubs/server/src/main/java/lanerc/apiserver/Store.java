// Stands in for the app's API server storage (not in the tree): every record the server keeps, held in
// memory for the life of the process, and the helpers that turn records into the JSON the app reads.
package lanerc.apiserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    /** One lock for all state: handlers and socket callbacks run under it. */
    static final Object LOCK = new Object();

    static final ZoneId ZONE = ZoneId.systemDefault();
    static final SecureRandom RANDOM = new SecureRandom();
    /** Every permission flag the app checks (CommunityProfile.hasPermission callers). */
    static final List<String> ALL_PERMS = List.of("post.review", "reply.review", "post.edit", "post.delete", "post.pin",
            "post.lock", "post.move", "report.handle", "user.mute", "user.ban", "reply.delete", "badge.grant");

    final AtomicLong seq = new AtomicLong(1000);
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();          // token -> user id
    final Map<String, EmailCode> emailCodes = new LinkedHashMap<>();   // email|purpose -> code
    final List<Map<String, Object>> sentMail = new ArrayList<>();      // debug view of "sent" codes
    final Set<String> invitedDevices = new LinkedHashSet<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Post> posts = new LinkedHashMap<>();
    final Map<String, Reply> replies = new LinkedHashMap<>();
    final Map<String, Image> images = new LinkedHashMap<>();
    final Map<String, Report> reports = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Map<String, Object>> barrage = new ArrayList<>();
    final List<Message> messages = new ArrayList<>();
    final List<Map<String, Object>> clientErrors = new ArrayList<>();
    final Map<String, Paper> papers = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Set<String> blockedWords = new LinkedHashSet<>(List.of("违禁词", "blockedword"));

    String nextId(String prefix) {
        return prefix + seq.incrementAndGet();
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] d = md.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ── records ─────────────────────────────────────────────

    static final class User {
        String id, username, email = "", nickname, salt, passHash, gender = "", qq = "", avatarUrl = "", deviceId = "";
        String inviteCode, invitedBy = "", activeTitleId = "", muteReason = "";
        boolean emailVerified, quizPassed, banned, mutedPermanent;
        long quizPassedAt, avatarVer, createdAt = now(), mutedUntil, latestBadgeAt, quizCooldownUntil;
        final Set<String> perms = new LinkedHashSet<>();
        final Map<String, Long> badges = new LinkedHashMap<>();          // badge id -> grantedAt
        final Set<String> wornBadges = new LinkedHashSet<>();
        final Map<String, Long> titles = new LinkedHashMap<>();          // title id -> grantedAt
        final Set<String> following = new LinkedHashSet<>();
        final Set<String> followers = new LinkedHashSet<>();
        // welfare
        int coins, todayWatched, downloadCredits, downloadFreeUsed, makeupUsedToday;
        LocalDate watchDay, downloadDay, makeupDay;
        long adFreeUntil;
        boolean adFreePerm;
        final Set<String> rewardReqIds = new LinkedHashSet<>();
        final Set<String> redeemReqIds = new LinkedHashSet<>();
        final Set<LocalDate> checkins = new LinkedHashSet<>();
        final Map<String, Integer> makeupByMonth = new LinkedHashMap<>();
        final List<Map<String, Object>> adFreeLogs = new ArrayList<>();
        int imageDay, imagesToday;

        boolean muted() {
            return mutedPermanent || mutedUntil > now();
        }
    }

    static final class EmailCode {
        String email, purpose, code;
        long expireAt;
    }

    static final class Category {
        String id, name, icon, desc, kind;
    }

    static final class Post {
        String id, userId, categoryId, heading, text, status = "ok", rejectReason = "";
        String attachType = "", attachVideoId = "", attachVideoName = "", attachVideoPic = "", attachSourceKey = "";
        String attachRoomId = "", attachJson = "";
        int attachEpisode;
        List<String> images = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        long createdAt = now(), viewCount;
        boolean pinned, locked, hot, essence, deleted;
    }

    static final class Reply {
        String id, postId, userId, parentId = "", replyToUserId = "", text, status = "ok";
        List<String> images = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        long createdAt = now();
        boolean deleted;
    }

    static final class Image {
        String id, ownerId, type;
        byte[] data;
        long createdAt = now();
    }

    static final class Report {
        String id, targetType, targetId, targetText, reason, note, reporterId;
        long createdAt = now();
        int count = 1;
        boolean handled;
    }

    static final class Comment {
        String id, key, userId, parentId = "", replyToUserId = "", text, title = "", status = "ok";
        List<String> images = new ArrayList<>();
        final Set<String> likes = new LinkedHashSet<>();
        long createdAt = now();
        boolean deleted;
    }

    static final class Message {
        String id, toUserId, type, fromId = "", contentKey = "", title = "", commentId = "", replyText = "";
        String parentText = "", postId = "", replyId = "", postHeading = "", replyParentId = "", extra = "";
        boolean read;
        long createdAt = now();
    }

    static final class Paper {
        String id, userId;
        long expireAt;
        int[] questions;
        final Map<Integer, Integer> answers = new LinkedHashMap<>();
        boolean submitted;
    }

    static final class Room {
        String id, hostUid, title, password, videoId, sourceKey, sourceName, sourceUrl, name, pic, episodeName;
        int episode;
        long positionMs, stateTs = now(), createdAt = now();
        boolean playing;
        double rate = 1.0;
        int maxMembers = 10;
        final List<Map<String, Object>> chats = new ArrayList<>();
        final Set<String> kicked = new LinkedHashSet<>();
        boolean closed;
    }

    // ── users and tokens ────────────────────────────────────

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByAccount(String account) {
        String a = account.trim().toLowerCase();
        for (User u : users.values()) {
            if (u.username.equalsIgnoreCase(a) || (!u.email.isEmpty() && u.email.equalsIgnoreCase(a))) return u;
        }
        return null;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByInvite(String code) {
        for (User u : users.values()) if (u.inviteCode.equalsIgnoreCase(code.trim())) return u;
        return null;
    }

    String issueToken(User u) {
        String t = randomToken();
        tokens.put(t, u.id);
        return t;
    }

    User createUser(String username, String email, String nickname, String password) {
        User u = new User();
        u.id = nextId("u");
        u.username = username;
        u.email = email == null ? "" : email;
        u.nickname = nickname;
        u.salt = randomToken().substring(0, 16);
        u.passHash = hash(u.salt, password);
        String code;
        do {
            code = Long.toString(Math.abs(RANDOM.nextLong()), 36).toUpperCase();
            code = code.substring(0, Math.min(6, code.length()));
        } while (userByInvite(code) != null);
        u.inviteCode = code;
        u.titles.put("newbie", now());
        users.put(u.id, u);
        return u;
    }

    /** Grants a badge once; returns true when it was new. */
    boolean grantBadge(User u, String badgeId) {
        if (u.badges.containsKey(badgeId)) return false;
        long t = now();
        u.badges.put(badgeId, t);
        u.latestBadgeAt = t;
        notify(u.id, null, "system_badge", Json.obj("title", "获得勋章：" + BADGES.getOrDefault(badgeId, badgeId)));
        return true;
    }

    // ── JSON views ──────────────────────────────────────────

    static final Map<String, String[]> TITLES = new LinkedHashMap<>();
    static final Map<String, String> BADGES = new LinkedHashMap<>();

    static {
        TITLES.put("newbie", new String[]{"新人", "#8A8A8A"});
        TITLES.put("scholar", new String[]{"转正学者", "#3A7AFE"});
        TITLES.put("checkin7", new String[]{"坚持不懈", "#FF9800"});
        TITLES.put("moderator", new String[]{"版主", "#E53935"});
        BADGES.put("first_post", "初次发帖");
        BADGES.put("first_reply", "初次回复");
        BADGES.put("first_comment", "初次评论");
        BADGES.put("first_danmaku", "初次弹幕");
        BADGES.put("quiz_pass", "转正");
        BADGES.put("checkin_7", "连签七天");
        BADGES.put("promoter", "引路人");
    }

    Map<String, Object> titleJson(User u) {
        String[] t = TITLES.get(u.activeTitleId);
        if (t == null || !u.titles.containsKey(u.activeTitleId)) return null;
        return Json.obj("id", u.activeTitleId, "name", t[0], "color", t[1], "icon", "");
    }

    /** Author fields shared by posts, replies, comments and user pages. */
    Map<String, Object> authorJson(User u, String origin) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (u == null) {
            m.put("userId", "");
            m.put("nickname", "已注销用户");
            return m;
        }
        m.put("userId", u.id);
        m.put("nickname", u.nickname);
        m.put("avatarUrl", avatarUrl(u, origin));
        m.put("vip", false);
        m.put("badge", !u.wornBadges.isEmpty());
        Map<String, Object> title = titleJson(u);
        if (title != null) m.put("title", title);
        m.put("badges", new ArrayList<>(u.wornBadges));
        return m;
    }

    static String avatarUrl(User u, String origin) {
        if (u.avatarVer <= 0) return "";
        return origin + "/avatar/" + u.id + ".png?v=" + u.avatarVer;
    }

    Map<String, Object> welfareJson(User u) {
        rollDays(u);
        return Json.obj("coins", u.coins, "adFreeUntil", u.adFreeUntil, "todayWatched", u.todayWatched,
                "dailyLimit", Welfare.DAILY_AD_LIMIT, "downloadCredits", u.downloadCredits,
                "downloadFreeRemaining", Math.max(0, Welfare.DOWNLOAD_FREE_PER_DAY - u.downloadFreeUsed),
                "downloadFreePerDay", Welfare.DOWNLOAD_FREE_PER_DAY, "downloadsPerAd", Welfare.DOWNLOADS_PER_AD,
                "adFreePerm", u.adFreePerm, "adFreeBoundElsewhere", false);
    }

    void rollDays(User u) {
        LocalDate d = today();
        if (!d.equals(u.watchDay)) { u.watchDay = d; u.todayWatched = 0; }
        if (!d.equals(u.downloadDay)) { u.downloadDay = d; u.downloadFreeUsed = 0; }
        if (!d.equals(u.makeupDay)) { u.makeupDay = d; u.makeupUsedToday = 0; }
    }

    /** The session shape AuthApi.parseSession reads. */
    Map<String, Object> sessionJson(User u, String token, String origin) {
        Map<String, Object> user = Json.obj("id", u.id, "username", u.username, "nickname", u.nickname, "email", u.email,
                "emailVerified", u.emailVerified, "isVip", false, "vipExpireAt", 0, "qq", u.qq, "gender", u.gender,
                "quizPassed", u.quizPassed, "avatarVer", u.avatarVer, "avatarUrl", avatarUrl(u, origin),
                "badges", new ArrayList<>(u.wornBadges), "inviteCode", u.inviteCode, "createdAt", u.createdAt);
        Map<String, Object> title = titleJson(u);
        if (title != null) user.put("title", title);
        boolean adFree = u.adFreePerm || u.adFreeUntil > now();
        Map<String, Object> m = Json.obj("ok", true, "token", token, "user", user,
                "entitlements", Json.obj("adFree", adFree, "unlockAll", false, "danmakuSend", true, "cloudSync", false),
                "welfare", welfareJson(u), "latestBadgeAt", u.latestBadgeAt,
                "adFreeRebindBlocked", false, "adFreeRebindWaitDays", 0);
        return m;
    }

    void notify(String toUserId, String fromId, String type, Map<String, Object> fields) {
        if (toUserId == null || toUserId.isEmpty() || toUserId.equals(fromId)) return;
        Message msg = new Message();
        msg.id = nextId("m");
        msg.toUserId = toUserId;
        msg.fromId = fromId == null ? "" : fromId;
        msg.type = type;
        msg.contentKey = Json.str(fields, "contentKey", "");
        msg.title = Json.str(fields, "title", "");
        msg.commentId = Json.str(fields, "commentId", "");
        msg.replyText = Json.str(fields, "replyText", "");
        msg.parentText = Json.str(fields, "parentText", "");
        msg.postId = Json.str(fields, "postId", "");
        msg.replyId = Json.str(fields, "replyId", "");
        msg.postHeading = Json.str(fields, "postHeading", "");
        msg.replyParentId = Json.str(fields, "replyParentId", "");
        msg.extra = Json.str(fields, "extra", "");
        messages.add(msg);
    }

    /** Pages a list: page from 1, size clamped to 1..100. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int p = Math.max(1, page);
        int s = Math.max(1, Math.min(100, size));
        int from = Math.min(all.size(), (p - 1) * s);
        int to = Math.min(all.size(), from + s);
        return new ArrayList<>(all.subList(from, to));
    }

    static Map<String, Object> pageJson(List<?> items, int total, int page, int size) {
        return Json.obj("ok", true, "items", items, "total", total, "page", Math.max(1, page), "size", size);
    }
}

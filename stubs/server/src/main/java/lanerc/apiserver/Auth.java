// Stands in for the app's account service (not in the tree): /auth/* and /invite/list, as called by
// AuthApi, LoginCoroutine, RegisterSubmitCoroutine, SendEmailCodeTask, VerifyEmailJob, ChangePasswordJob,
// ResetPasswordCoroutine, NicknameUpdater, UpdateGenderTask, AvatarUploadLambda, ClearAvatarAction,
// FetchBadgesSuspend, WornBadgesFetcher, ActivateTitleSuspendLambda, InviteListLoader. No mail is sent:
// codes are printed to stdout and readable at GET /debug/email-codes.
package lanerc.apiserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static lanerc.apiserver.Http.fail;

final class Auth {
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9_]{3,20}$");
    static final long CODE_TTL_MS = 10 * 60_000L;

    private final Store st;
    private final ApiServer server;

    Auth(Store st, ApiServer server) {
        this.st = st;
        this.server = server;
    }

    /** The caller, or 401 UNAUTHORIZED; a banned account gets ACCOUNT_DISABLED. */
    static Store.User need(Store st, Http.Req r) {
        Store.User u = st.userByToken(r.token());
        if (u == null) throw fail(401, "UNAUTHORIZED", "请先登录");
        if (u.banned) throw fail(403, "ACCOUNT_DISABLED", "该账号已被封禁");
        r.user = u;
        return u;
    }

    static Store.User optional(Store st, Http.Req r) {
        Store.User u = st.userByToken(r.token());
        r.user = u;
        return u;
    }

    void register(Http.Router rt) {
        rt.on("POST", "/auth/register", this::registerUser);
        rt.on("POST", "/auth/login", this::login);
        rt.on("POST", "/auth/email-code", this::emailCode);
        rt.on("POST", "/auth/verify-email", this::verifyEmail);
        rt.on("POST", "/auth/reset-password", this::resetPassword);
        rt.on("POST", "/auth/change-password", this::changePassword);
        rt.on("POST", "/auth/refresh", this::refresh);
        rt.on("GET", "/auth/profile", r -> session(need(st, r), r));
        rt.on("POST", "/auth/update-profile", this::updateNickname);
        rt.on("POST", "/auth/update-gender", this::updateGender);
        rt.on("POST", "/auth/update-avatar", this::updateAvatar);
        rt.on("POST", "/auth/avatar/clear", r -> {
            Store.User u = need(st, r);
            u.qq = "";
            u.avatarUrl = "";
            u.avatarVer = 0;
            return session(u, r);
        });
        rt.on("GET", "/auth/badges", this::badges);
        rt.on("POST", "/auth/badges/worn", this::wornBadges);
        rt.on("POST", "/auth/title", this::activeTitle);
        rt.on("GET", "/invite/list", this::inviteList);
    }

    private Http.Resp session(Store.User u, Http.Req r) {
        String token = r.token();
        if (st.userByToken(token) != u) token = st.issueToken(u);
        return Http.Resp.json(200, st.sessionJson(u, token, r.origin()));
    }

    private static String nickname(String raw) {
        String n = raw == null ? "" : raw.trim();
        if (n.isEmpty() || n.codePointCount(0, n.length()) > 20) throw fail(400, "BAD_NICKNAME", "昵称需 1-20 个字符");
        return n;
    }

    private static void password(String p) {
        if (p == null || p.length() < 6 || p.length() > 64) throw fail(400, "BAD_PASSWORD", "密码格式不正确（至少 6 位）");
    }

    /** Takes a stored code for email (any purpose when purpose is null); throws BAD_CODE when it does not match. */
    private void consumeCode(String email, String purpose, String code) {
        String c = code == null ? "" : code.trim();
        for (Map.Entry<String, Store.EmailCode> e : new ArrayList<>(st.emailCodes.entrySet())) {
            Store.EmailCode ec = e.getValue();
            if (!ec.email.equalsIgnoreCase(email) || (purpose != null && !ec.purpose.equals(purpose))) continue;
            if (ec.expireAt >= Store.now() && ec.code.equals(c)) {
                st.emailCodes.remove(e.getKey());
                return;
            }
        }
        throw fail(400, "BAD_CODE", "验证码错误或已过期");
    }

    private Http.Resp registerUser(Http.Req r) {
        Map<String, Object> b = r.body();
        if (!server.registerEnabled) throw fail(403, "REGISTER_DISABLED", "当前未开放注册");
        String email = Json.str(b, "email", "").trim().toLowerCase();
        String code = Json.str(b, "code", "").trim();
        if (email.isEmpty() && server.requireEmailVerification) throw fail(400, "EMAIL_REQUIRED", "需要邮箱验证，请填写邮箱");
        if (!email.isEmpty() && !EMAIL.matcher(email).matches()) throw fail(400, "BAD_EMAIL", "邮箱格式不正确");
        String nickname = nickname(Json.str(b, "nickname", ""));
        String pw = Json.str(b, "password", "");
        password(pw);
        if (!email.isEmpty() && st.userByEmail(email) != null) throw fail(409, "EMAIL_TAKEN", "该邮箱已被注册");
        String username = Json.str(b, "username", "").trim();
        if (!username.isEmpty()) {
            if (!USERNAME.matcher(username).matches()) throw fail(400, "BAD_USERNAME", "用户名格式不正确");
            if (st.userByAccount(username) != null) throw fail(409, "USERNAME_TAKEN", "该用户名已被注册");
        } else {
            String base = email.isEmpty() ? "user" : email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9_]", "");
            if (base.length() < 3) base = "user" + base;
            if (base.length() > 16) base = base.substring(0, 16);
            username = base;
            int n = 1;
            while (st.userByAccount(username) != null) username = base + (++n);
        }
        String deviceId = Json.str(b, "deviceId", "").trim();
        String inviteCode = Json.str(b, "inviteCode", "").trim();
        Store.User inviter = null;
        if (!inviteCode.isEmpty()) {
            inviter = st.userByInvite(inviteCode);
            if (inviter == null) throw fail(400, "BAD_INVITE", "邀请码无效");
            if (!deviceId.isEmpty() && deviceId.equals(inviter.deviceId)) throw fail(400, "INVITE_SELF_DEVICE", "不能使用同一台设备的邀请码");
            if (!deviceId.isEmpty() && st.invitedDevices.contains(deviceId)) throw fail(400, "INVITE_DEVICE_USED", "该设备已被邀请过，无法再次使用邀请码");
        }
        boolean verified = false;
        if (!code.isEmpty() && !email.isEmpty()) {
            consumeCode(email, null, code);
            verified = true;
        } else if (server.requireEmailVerification) {
            throw fail(400, "BAD_CODE", "验证码错误或已过期");
        }
        Store.User u = st.createUser(username, email, nickname, pw);
        u.emailVerified = verified;
        u.deviceId = deviceId;
        if (inviter != null) {
            u.invitedBy = inviter.id;
            if (!deviceId.isEmpty()) st.invitedDevices.add(deviceId);
            inviter.coins += Welfare.INVITE_COINS;
            u.coins += Welfare.INVITE_COINS / 2;
            String inviterId = inviter.id;
            long invites = st.users.values().stream().filter(x -> x.invitedBy.equals(inviterId)).count();
            if (invites >= Welfare.PROMOTER_MIN_INVITES) st.grantBadge(inviter, "promoter");
            st.notify(inviter.id, u.id, "system", Json.obj("title", "邀请成功", "replyText", u.nickname + " 通过你的邀请码注册，金币 +" + Welfare.INVITE_COINS));
        }
        return session(u, r);
    }

    private Http.Resp login(Http.Req r) {
        Map<String, Object> b = r.body();
        String account = Json.str(b, "account", Json.str(b, "email", Json.str(b, "username", "")));
        Store.User u = st.userByAccount(account);
        if (u == null || !u.passHash.equals(Store.hash(u.salt, Json.str(b, "password", "")))) {
            throw fail(401, "BAD_CREDENTIALS", "账号或密码错误");
        }
        if (u.banned) throw fail(403, "ACCOUNT_DISABLED", "该账号已被封禁");
        String deviceId = Json.str(b, "deviceId", "").trim();
        if (!deviceId.isEmpty() && u.deviceId.isEmpty()) u.deviceId = deviceId;
        return Http.Resp.json(200, st.sessionJson(u, st.issueToken(u), r.origin()));
    }

    private Http.Resp emailCode(Http.Req r) {
        Map<String, Object> b = r.body();
        String email = Json.str(b, "email", "").trim().toLowerCase();
        String purpose = Json.str(b, "purpose", "register").trim();
        if (!EMAIL.matcher(email).matches()) throw fail(400, "BAD_EMAIL", "邮箱格式不正确");
        Store.User owner = st.userByEmail(email);
        if ((purpose.equals("reset") || purpose.equals("forgot") || purpose.equals("reset_password")) && owner == null) {
            throw fail(404, "EMAIL_NOT_FOUND", "该邮箱未注册，无法找回");
        }
        if (purpose.equals("register") && owner != null) throw fail(409, "EMAIL_TAKEN", "该邮箱已被注册");
        Store.EmailCode ec = new Store.EmailCode();
        ec.email = email;
        ec.purpose = purpose;
        ec.code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        ec.expireAt = Store.now() + CODE_TTL_MS;
        st.emailCodes.put(email + "|" + purpose, ec);
        st.sentMail.add(Json.obj("email", email, "purpose", purpose, "code", ec.code, "sentAt", Store.now()));
        System.out.println("[api-server] email code for " + email + " (" + purpose + "): " + ec.code);
        return Http.Resp.ok("sent", true, "cooldown", 60);
    }

    private Http.Resp verifyEmail(Http.Req r) {
        Store.User u = need(st, r);
        Map<String, Object> b = r.body();
        String email = Json.str(b, "email", "").trim().toLowerCase();
        if (!email.isEmpty() && !email.equalsIgnoreCase(u.email)) {
            if (!EMAIL.matcher(email).matches()) throw fail(400, "BAD_EMAIL", "邮箱格式不正确");
            Store.User other = st.userByEmail(email);
            if (other != null && other != u) throw fail(409, "EMAIL_TAKEN", "该邮箱已被注册");
        } else {
            email = u.email;
        }
        if (email.isEmpty()) throw fail(400, "NO_EMAIL", "账号未绑定邮箱");
        consumeCode(email, null, Json.str(b, "code", ""));
        u.email = email;
        u.emailVerified = true;
        return session(u, r);
    }

    private Http.Resp resetPassword(Http.Req r) {
        Map<String, Object> b = r.body();
        String email = Json.str(b, "email", Json.str(b, "account", Json.str(b, "phone", ""))).trim().toLowerCase();
        Store.User u = st.userByEmail(email);
        if (u == null) throw fail(404, "EMAIL_NOT_FOUND", "该邮箱未注册，无法找回");
        String pw = Json.str(b, "newPassword", Json.str(b, "password", ""));
        password(pw);
        consumeCode(email, null, Json.str(b, "code", ""));
        u.passHash = Store.hash(u.salt, pw);
        st.tokens.values().removeIf(id -> id.equals(u.id));
        return Http.Resp.ok();
    }

    private Http.Resp changePassword(Http.Req r) {
        Store.User u = need(st, r);
        Map<String, Object> b = r.body();
        if (!u.passHash.equals(Store.hash(u.salt, Json.str(b, "oldPassword", "")))) {
            throw fail(400, "BAD_CREDENTIALS", "原密码错误");
        }
        String pw = Json.str(b, "newPassword", "");
        password(pw);
        u.passHash = Store.hash(u.salt, pw);
        String keep = r.token();
        st.tokens.entrySet().removeIf(e -> e.getValue().equals(u.id) && !e.getKey().equals(keep));
        return session(u, r);
    }

    private Http.Resp refresh(Http.Req r) {
        Store.User u = st.userByToken(r.token());
        if (u == null) throw fail(401, "INVALID_TOKEN", "登录已过期，请重新登录");
        if (u.banned) throw fail(403, "ACCOUNT_DISABLED", "该账号已被封禁");
        Map<String, Object> m = st.sessionJson(u, st.issueToken(u), r.origin());
        return Http.Resp.json(200, m);
    }

    private Http.Resp updateNickname(Http.Req r) {
        Store.User u = need(st, r);
        u.nickname = nickname(Json.str(r.body(), "nickname", ""));
        return session(u, r);
    }

    private Http.Resp updateGender(Http.Req r) {
        Store.User u = need(st, r);
        String g = Json.str(r.body(), "gender", "").trim();
        if (!List.of("", "male", "female", "secret", "m", "f", "unknown").contains(g)) throw fail(400, "BAD_INPUT", "性别无效");
        u.gender = g;
        return session(u, r);
    }

    private Http.Resp updateAvatar(Http.Req r) {
        Store.User u = need(st, r);
        String qq = Json.str(r.body(), "qq", "").trim();
        if (!qq.matches("[0-9]{5,12}")) throw fail(400, "BAD_INPUT", "QQ 号格式不正确");
        u.qq = qq;
        u.avatarVer = u.avatarVer + 1;
        u.avatarUrl = Store.avatarUrl(u, r.origin());
        return session(u, r);
    }

    private Http.Resp badges(Http.Req r) {
        Store.User u = need(st, r);
        List<Object> badges = new ArrayList<>();
        for (Map.Entry<String, Long> e : u.badges.entrySet()) {
            badges.add(Json.obj("id", e.getKey(), "name", Store.BADGES.getOrDefault(e.getKey(), e.getKey()),
                    "grantedAt", e.getValue(), "worn", u.wornBadges.contains(e.getKey())));
        }
        List<Object> titles = new ArrayList<>();
        for (Map.Entry<String, Long> e : u.titles.entrySet()) {
            String[] t = Store.TITLES.getOrDefault(e.getKey(), new String[]{e.getKey(), ""});
            titles.add(Json.obj("id", e.getKey(), "name", t[0], "color", t[1], "grantedAt", e.getValue()));
        }
        return Http.Resp.ok("badges", badges, "titles", titles, "activeTitleId", u.activeTitleId,
                "promoterMinInvites", Welfare.PROMOTER_MIN_INVITES);
    }

    private Http.Resp wornBadges(Http.Req r) {
        Store.User u = need(st, r);
        List<String> ids = new ArrayList<>();
        for (Object o : Json.list(r.body(), "ids")) {
            String id = String.valueOf(o).trim();
            if (id.isEmpty() || ids.contains(id)) continue;
            if (!u.badges.containsKey(id)) throw fail(400, "NOT_OWNED", "你未拥有该称号/勋章");
            ids.add(id);
        }
        if (ids.size() > 5) throw fail(400, "LIMIT", "最多同时佩戴 5 枚勋章");
        u.wornBadges.clear();
        u.wornBadges.addAll(ids);
        return Http.Resp.ok("ids", ids);
    }

    private Http.Resp activeTitle(Http.Req r) {
        Store.User u = need(st, r);
        String id = Json.str(r.body(), "titleId", "").trim();
        if (!id.isEmpty() && !u.titles.containsKey(id)) throw fail(400, "NOT_OWNED", "你未拥有该称号/勋章");
        u.activeTitleId = id;
        return Http.Resp.ok("activeTitleId", id);
    }

    private Http.Resp inviteList(Http.Req r) {
        Store.User u = need(st, r);
        List<Object> items = new ArrayList<>();
        for (Store.User x : st.users.values()) {
            if (!x.invitedBy.equals(u.id)) continue;
            items.add(Json.obj("userId", x.id, "nickname", x.nickname, "adDays", 0, "coins", Welfare.INVITE_COINS, "createdAt", x.createdAt));
        }
        return Http.Resp.ok("code", u.inviteCode, "inviteCode", u.inviteCode, "items", items, "total", items.size(),
                "promoterMinInvites", Welfare.PROMOTER_MIN_INVITES);
    }
}

// Stands in for the app's welfare and quiz services (not in the tree): /welfare, /welfare/ad-reward,
// /welfare/redeem, /welfare/download-reward, /welfare/download-consume, /welfare/adfree-logs,
// /welfare/checkin, /welfare/checkin/makeup (WelfareApi, WelfareFetcher, AdFreeLogsFetch, DailyCheckInTask,
// CheckinMakeupTask, WelfareSyncTask, DownloadConsumeCoroutine, RewardClaimTask) and /quiz/status, /quiz/paper,
// /quiz/answer, /quiz/submit (QuizStatusLoader, QuizPaperLoader, SubmitAnswerTask, QuizSubmitter).
// Rewards follow fixed server rules (daily limits, coin prices); nothing is granted without a request that
// the rules accept.
package lanerc.apiserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static lanerc.apiserver.Http.fail;

final class Welfare {
    static final int DAILY_AD_LIMIT = 3;
    static final int AD_COINS = 10;
    static final int RESCUE_HOURS = 12;
    static final int DOWNLOAD_FREE_PER_DAY = 1;
    static final int DOWNLOADS_PER_AD = 5;
    static final int INVITE_COINS = 100;
    static final int PROMOTER_MIN_INVITES = 3;
    static final int CHECKIN_COINS = 5;
    static final int MAKEUP_MAX = 3;
    static final int MAKEUP_DAY_MAX = 1;
    static final int QUIZ_QUESTIONS = 5;
    static final int QUIZ_PASS_PERCENT = 60;
    static final int QUIZ_REWARD = 50;
    static final long QUIZ_COOLDOWN_MS = 10 * 60_000L;
    static final long PAPER_TTL_MS = 30 * 60_000L;
    /** planId -> {costCoins, days} */
    static final Map<String, int[]> PLANS = new LinkedHashMap<>();
    /** {days, coins} for the monthly check-in milestones; 7 also gives the "checkin7" title. */
    static final int[][] MILESTONES = {{3, 10, 0}, {7, 30, 1}, {15, 60, 0}, {28, 120, 0}};
    static final DateTimeFormatter YMD = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter YM = DateTimeFormatter.ofPattern("yyyyMM");

    static {
        PLANS.put("adfree_1d", new int[]{100, 1});
        PLANS.put("adfree_7d", new int[]{600, 7});
        PLANS.put("adfree_30d", new int[]{2000, 30});
    }

    /** {question, options..., index of the right option} */
    static final String[][] QUESTIONS = {
            {"社区发帖前应先阅读什么？", "社区规则", "广告", "他人隐私", "0"},
            {"遇到违规内容应当怎么做？", "转发扩散", "举报", "人身攻击", "1"},
            {"弹幕中可以发布什么？", "剧透与辱骂", "联系方式", "友善的观后感", "2"},
            {"下列哪项属于尊重他人？", "理性讨论", "刷屏", "恶意举报", "0"},
            {"账号密码应当如何保管？", "告诉好友", "自己妥善保管", "发到群里", "1"},
            {"一起看房间里房主可以做什么？", "控制播放进度", "修改他人密码", "封禁全站账号", "0"},
            {"评论区讨论时应避免什么？", "分享感受", "引战", "补充信息", "1"},
            {"发现剧集无法播放时可以？", "辱骂开发者", "切换线路或反馈", "刷屏", "1"},
    };

    private final Store st;
    private final ApiServer server;

    Welfare(Store st, ApiServer server) {
        this.st = st;
        this.server = server;
    }

    void register(Http.Router rt) {
        rt.on("GET", "/welfare", r -> status(Auth.need(st, r), Json.obj()));
        rt.on("POST", "/welfare/ad-reward", this::adReward);
        rt.on("POST", "/welfare/redeem", this::redeem);
        rt.on("POST", "/welfare/download-reward", this::downloadReward);
        rt.on("POST", "/welfare/download-consume", this::downloadConsume);
        rt.on("GET", "/welfare/adfree-logs", r -> Http.Resp.ok("items", Auth.need(st, r).adFreeLogs));
        rt.on("GET", "/welfare/checkin", r -> Http.Resp.okMap(checkinInfo(Auth.need(st, r), 0, null)));
        rt.on("POST", "/welfare/checkin", this::checkin);
        rt.on("POST", "/welfare/checkin/makeup", this::makeup);
        rt.on("GET", "/quiz/status", r -> Http.Resp.okMap(quizStatus(Auth.need(st, r))));
        rt.on("GET", "/quiz/paper", this::paper);
        rt.on("POST", "/quiz/paper", this::paper);
        rt.on("POST", "/quiz/answer", this::answer);
        rt.on("POST", "/quiz/submit", this::submit);
    }

    private Http.Resp status(Store.User u, Map<String, Object> extra) {
        Map<String, Object> m = st.welfareJson(u);
        m.put("plans", plansJson());
        m.putAll(extra);
        return Http.Resp.okMap(m);
    }

    private static List<Object> plansJson() {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, int[]> e : PLANS.entrySet()) {
            out.add(Json.obj("planId", e.getKey(), "costCoins", e.getValue()[0], "days", e.getValue()[1]));
        }
        return out;
    }

    private Http.Resp adReward(Http.Req r) {
        Store.User u = Auth.need(st, r);
        st.rollDays(u);
        String reqId = Json.str(r.body(), "reqId", "");
        if (!reqId.isEmpty() && u.rewardReqIds.contains(reqId)) return status(u, Json.obj("awardedCoins", 0));
        if (u.todayWatched >= DAILY_AD_LIMIT) throw fail(429, "AD_LIMIT", "今日观看次数已达上限");
        if (!reqId.isEmpty()) u.rewardReqIds.add(reqId);
        u.todayWatched++;
        if ("adfree".equals(Json.str(r.body(), "kind", ""))) {
            // The ad rescue (app: rescueFlow) pays in ad-free hours instead of coins.
            long before = u.adFreeUntil;
            u.adFreeUntil = Math.max(Store.now(), before) + RESCUE_HOURS * 3_600_000L;
            u.adFreeLogs.add(0, Json.obj("action", "ad", "title", "看广告免广告 " + RESCUE_HOURS + " 小时", "hours", RESCUE_HOURS,
                    "beforeUntil", before, "afterUntil", u.adFreeUntil, "createdAt", Store.now()));
            return status(u, Json.obj("awardedCoins", 0, "rewardHours", RESCUE_HOURS));
        }
        u.coins += AD_COINS;
        return status(u, Json.obj("awardedCoins", AD_COINS));
    }

    private Http.Resp redeem(Http.Req r) {
        Store.User u = Auth.need(st, r);
        String planId = Json.str(r.body(), "planId", "");
        String reqId = Json.str(r.body(), "reqId", "");
        int[] plan = PLANS.get(planId);
        if (plan == null) throw fail(400, "BAD_PLAN", "兑换档位不存在，请升级 App 后再试");
        if (!reqId.isEmpty() && u.redeemReqIds.contains(reqId)) {
            return status(u, Json.obj("planId", planId, "costCoins", 0, "days", 0));
        }
        if (u.coins < plan[0]) throw fail(400, "NO_COINS", "金币不足");
        if (!reqId.isEmpty()) u.redeemReqIds.add(reqId);
        u.coins -= plan[0];
        long before = u.adFreeUntil;
        long base = Math.max(Store.now(), before);
        u.adFreeUntil = base + plan[1] * 86_400_000L;
        u.adFreeLogs.add(0, Json.obj("action", "redeem", "title", "兑换免广告 " + plan[1] + " 天", "days", plan[1], "cost", plan[0],
                "beforeUntil", before, "afterUntil", u.adFreeUntil, "createdAt", Store.now()));
        return status(u, Json.obj("planId", planId, "costCoins", plan[0], "days", plan[1]));
    }

    private Http.Resp downloadReward(Http.Req r) {
        Store.User u = Auth.need(st, r);
        st.rollDays(u);
        if (u.todayWatched >= DAILY_AD_LIMIT) throw fail(429, "AD_LIMIT", "今日观看次数已达上限");
        u.todayWatched++;
        u.downloadCredits += DOWNLOADS_PER_AD;
        return status(u, Json.obj("awardedDownloads", DOWNLOADS_PER_AD, "bonusDownloads", DOWNLOADS_PER_AD));
    }

    private Http.Resp downloadConsume(Http.Req r) {
        Store.User u = Auth.need(st, r);
        st.rollDays(u);
        int count = (int) Math.max(1, Json.num(r.body(), "count", 1));
        int free = Math.max(0, DOWNLOAD_FREE_PER_DAY - u.downloadFreeUsed);
        if (free + u.downloadCredits < count) throw fail(400, "NO_DOWNLOADS", "下载次数不足");
        int fromFree = Math.min(free, count);
        u.downloadFreeUsed += fromFree;
        u.downloadCredits -= count - fromFree;
        return status(u, Json.obj("consumed", count));
    }

    // ── check-in ────────────────────────────────────────────

    private Map<String, Object> checkinInfo(Store.User u, int awarded, Map<String, Object> hit) {
        LocalDate today = Store.today();
        List<Object> signed = new ArrayList<>();
        int monthCount = 0;
        for (LocalDate d : u.checkins) {
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                signed.add(d.getDayOfMonth());
                monthCount++;
            }
        }
        signed.sort((a, b) -> Integer.compare((Integer) a, (Integer) b));
        int streak = 0;
        LocalDate d = u.checkins.contains(today) ? today : today.minusDays(1);
        while (u.checkins.contains(d)) { streak++; d = d.minusDays(1); }
        List<Object> ms = new ArrayList<>();
        for (int[] m : MILESTONES) ms.add(milestoneJson(u, m, monthCount >= m[0]));
        Map<String, Object> out = st.welfareJson(u);
        out.putAll(Json.obj("enabled", true, "month", today.format(YM), "today", today.format(YMD),
                "todaySigned", u.checkins.contains(today), "streak", streak, "signedDays", signed,
                "makeupUsed", u.makeupByMonth.getOrDefault(today.format(YM), 0), "makeupMax", MAKEUP_MAX,
                "makeupDayMax", MAKEUP_DAY_MAX, "makeupUsedToday", u.makeupUsedToday, "dailyCoins", CHECKIN_COINS,
                "milestones", ms, "awardedCoins", awarded));
        if (hit != null) out.put("milestoneHit", hit);
        return out;
    }

    private Map<String, Object> milestoneJson(Store.User u, int[] m, boolean reached) {
        String titleName = m[2] == 1 ? Store.TITLES.get("checkin7")[0] : "";
        return Json.obj("days", m[0], "coins", m[1], "vipDays", 0, "adfreeHours", 0, "reached", reached,
                "titleName", titleName, "titleOwned", m[2] == 1 && u.titles.containsKey("checkin7"));
    }

    /** Records one signed day and pays the daily coins plus any milestone the month count reaches. */
    private Map<String, Object> sign(Store.User u, LocalDate day) {
        u.checkins.add(day);
        LocalDate today = Store.today();
        int monthCount = (int) u.checkins.stream().filter(x -> x.getYear() == today.getYear() && x.getMonth() == today.getMonth()).count();
        int awarded = CHECKIN_COINS;
        Map<String, Object> hit = null;
        List<String> newBadges = new ArrayList<>();
        List<Object> newTitles = new ArrayList<>();
        for (int[] m : MILESTONES) {
            if (monthCount != m[0]) continue;
            awarded += m[1];
            if (m[2] == 1 && !u.titles.containsKey("checkin7")) {
                u.titles.put("checkin7", Store.now());
                String[] t = Store.TITLES.get("checkin7");
                newTitles.add(Json.obj("id", "checkin7", "name", t[0], "color", t[1]));
            }
            hit = milestoneJson(u, m, true);
        }
        if (monthCount >= 7 && st.grantBadge(u, "checkin_7")) newBadges.add("checkin_7");
        u.coins += awarded;
        Map<String, Object> out = checkinInfo(u, awarded, hit);
        out.put("newBadges", newBadges);
        out.put("newTitles", newTitles);
        return out;
    }

    private Http.Resp checkin(Http.Req r) {
        Store.User u = Auth.need(st, r);
        if (u.checkins.contains(Store.today())) throw fail(409, "ALREADY_CHECKED", "今天已经签过到了");
        return Http.Resp.okMap(sign(u, Store.today()));
    }

    private Http.Resp makeup(Http.Req r) {
        Store.User u = Auth.need(st, r);
        st.rollDays(u);
        LocalDate today = Store.today();
        LocalDate day;
        try {
            day = LocalDate.parse(Json.str(r.body(), "day", ""), YMD);
        } catch (RuntimeException e) {
            throw fail(400, "BAD_DAY", "该日期不可补签");
        }
        if (!day.isBefore(today) || day.getMonth() != today.getMonth() || day.getYear() != today.getYear()) {
            throw fail(400, "BAD_DAY", "该日期不可补签");
        }
        if (u.checkins.contains(day)) throw fail(409, "ALREADY_CHECKED", "该日已签到");
        String ym = today.format(YM);
        int used = u.makeupByMonth.getOrDefault(ym, 0);
        if (used >= MAKEUP_MAX || u.makeupUsedToday >= MAKEUP_DAY_MAX) throw fail(400, "MAKEUP_LIMIT", "本月补签次数已用完");
        u.makeupByMonth.put(ym, used + 1);
        u.makeupUsedToday++;
        return Http.Resp.okMap(sign(u, day));
    }

    // ── quiz ────────────────────────────────────────────────

    private Map<String, Object> quizStatus(Store.User u) {
        long cooldown = Math.max(0, u.quizCooldownUntil - Store.now());
        return Json.obj("gateEnabled", server.quizGate,
                "available", QUESTIONS.length >= QUIZ_QUESTIONS, "passed", u.quizPassed, "passedAt", u.quizPassedAt,
                "questionCount", QUIZ_QUESTIONS, "passPercent", QUIZ_PASS_PERCENT, "rewardCoins", QUIZ_REWARD,
                "cooldownRemainMs", cooldown);
    }

    private Store.Paper paperOf(Store.User u, Map<String, Object> b) {
        Store.Paper p = st.papers.get(Json.str(b, "paperId", ""));
        if (p == null || !p.userId.equals(u.id)) throw fail(404, "NOT_FOUND", "试卷不存在");
        if (p.submitted || p.expireAt < Store.now()) throw fail(410, "PAPER_EXPIRED", "试卷已过期，请重新开始");
        return p;
    }

    private Http.Resp paper(Http.Req r) {
        Store.User u = Auth.need(st, r);
        if (u.quizPassed) throw fail(409, "ALREADY_PASSED", "你已通过转正答题");
        long cooldown = u.quizCooldownUntil - Store.now();
        if (cooldown > 0) throw fail(429, "COOLDOWN", "请稍后再试").with("cooldownRemainMs", cooldown);
        Store.Paper p = new Store.Paper();
        p.id = st.nextId("qp");
        p.userId = u.id;
        p.expireAt = Store.now() + PAPER_TTL_MS;
        List<Integer> pool = new ArrayList<>();
        for (int i = 0; i < QUESTIONS.length; i++) pool.add(i);
        java.util.Collections.shuffle(pool, Store.RANDOM);
        p.questions = pool.subList(0, QUIZ_QUESTIONS).stream().mapToInt(Integer::intValue).toArray();
        st.papers.put(p.id, p);
        List<Object> qs = new ArrayList<>();
        for (int qi : p.questions) {
            String[] q = QUESTIONS[qi];
            List<Object> options = new ArrayList<>(List.of(q).subList(1, q.length - 1));
            qs.add(Json.obj("text", q[0], "options", options));
        }
        return Http.Resp.ok("paperId", p.id, "expireAt", p.expireAt, "passPercent", QUIZ_PASS_PERCENT,
                "rewardCoins", QUIZ_REWARD, "questions", qs);
    }

    private static boolean right(Store.Paper p, int index, int answer) {
        String[] q = QUESTIONS[p.questions[index]];
        return Integer.parseInt(q[q.length - 1]) == answer;
    }

    private Http.Resp answer(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Paper p = paperOf(u, r.body());
        int index = (int) Json.num(r.body(), "index", -1);
        if (index < 0 || index >= p.questions.length) throw fail(400, "BAD_INPUT", "题号无效");
        int answer = (int) Json.num(r.body(), "answer", -1);
        p.answers.put(index, answer);
        int correct = 0;
        for (Map.Entry<Integer, Integer> e : p.answers.entrySet()) if (right(p, e.getKey(), e.getValue())) correct++;
        return Http.Resp.ok("correct", right(p, index, answer), "answeredCorrect", correct, "answeredTotal", p.answers.size(),
                "total", p.questions.length);
    }

    private Http.Resp submit(Http.Req r) {
        Store.User u = Auth.need(st, r);
        Store.Paper p = paperOf(u, r.body());
        List<Object> answers = Json.list(r.body(), "answers");
        for (int i = 0; i < answers.size() && i < p.questions.length; i++) {
            Object a = answers.get(i);
            if (a instanceof Number) p.answers.put(i, ((Number) a).intValue());
        }
        int correct = 0;
        for (int i = 0; i < p.questions.length; i++) if (p.answers.containsKey(i) && right(p, i, p.answers.get(i))) correct++;
        p.submitted = true;
        boolean passed = correct * 100 >= QUIZ_PASS_PERCENT * p.questions.length;
        int awarded = 0;
        List<String> newBadges = new ArrayList<>();
        if (passed) {
            u.quizPassed = true;
            u.quizPassedAt = Store.now();
            u.coins += QUIZ_REWARD;
            awarded = QUIZ_REWARD;
            u.titles.putIfAbsent("scholar", Store.now());
            if (st.grantBadge(u, "quiz_pass")) newBadges.add("quiz_pass");
        } else {
            u.quizCooldownUntil = Store.now() + QUIZ_COOLDOWN_MS;
        }
        Map<String, Object> out = st.welfareJson(u);
        out.putAll(Json.obj("passed", passed, "correct", correct, "total", p.questions.length, "passPercent", QUIZ_PASS_PERCENT,
                "awardedCoins", awarded, "cooldownRemainMs", Math.max(0, u.quizCooldownUntil - Store.now()),
                "welfare", st.welfareJson(u), "newBadges", newBadges));
        return Http.Resp.okMap(out);
    }
}

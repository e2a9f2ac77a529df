// Stands in for the remote-config host, the user-source script host, the video catalogue those scripts
// read, the media/poster/avatar files and the danmaku API (DanmakuFetcher; reached through the config's
// barrage.danmuApiUrl) that the app names but that are not in the tree. GET /config answers the JSON
// RemoteConfigParser reads, every API base pointing back at this server (the Host the client used).
// Also the Douban API (ResultParser, IntroFetchCoroutine; the app's lanerc.douban.url points it here),
// answered from the same catalogue.
package lanerc.apiserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static lanerc.apiserver.Http.fail;

final class Content {
    /** One catalogue entry. */
    static final class Title {
        final String id, name, type, year, remarks, desc, category;
        final int episodes, weekday;
        final String[] genres;
        final double score;

        Title(String id, String name, String type, String year, int episodes, int weekday, String category, String desc, String genres, double score) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.year = year;
            this.episodes = episodes;
            this.weekday = weekday;
            this.category = category;
            this.desc = desc;
            this.genres = genres.split(" ");
            this.score = score;
            this.remarks = episodes > 1 ? "全" + episodes + "集" : "完结";
        }
    }

    static final List<Title> TITLES = List.of(
            new Title("v1", "星海旅人", "TV动画", "2025", 6, 1, "tv", "少年与机器人在星海间旅行的故事。", "科幻 冒险", 8.6),
            new Title("v2", "风之小镇日常", "TV动画", "2024", 4, 3, "tv", "海边小镇里平静又温暖的日常。", "日常 治愈", 7.9),
            new Title("v3", "时光邮局", "TV动画", "2025", 5, 5, "tv", "能把信寄往过去的邮局和它的邮差们。", "奇幻 治愈", 9.1),
            new Title("v4", "月下剑客", "剧场版", "2023", 1, 6, "movie", "一名剑客在月夜里守护村庄。", "动作 古风", 8.2),
            new Title("v5", "猫咪料理长", "TV动画", "2024", 3, 2, "tv", "一只会做饭的猫和它的小餐馆。", "日常 美食", 7.5),
            new Title("v6", "雪原来信", "剧场版", "2022", 1, 7, "movie", "北方雪原上的一封迟到的信。", "治愈 剧情", 8.8));

    static final String SOURCE_KEY = "local";

    private final Store st;
    private final ApiServer server;

    Content(Store st, ApiServer server) {
        this.st = st;
        this.server = server;
    }

    void register(Http.Router rt) {
        rt.on("GET", "/config", this::config);
        rt.on("GET", "/config/backup", this::config);
        rt.on("GET", "/sources/local.js", r -> Http.Resp.text(200, "application/javascript; charset=utf-8", SCRIPT.replace("@ORIGIN@", r.origin())));
        // A source list the app can import by URL (LoadSourceCoroutine reads sources[]/items[] of {name, url}).
        rt.on("GET", "/sources/index.json", r -> Http.Resp.json(200, Json.obj("sources", List.of(Json.obj("key", SOURCE_KEY,
                "name", "本机示例源", "url", r.origin() + "/sources/local.js")))));
        rt.on("GET", "/content/home", this::home);
        rt.on("GET", "/content/categories", r -> Http.Resp.ok("items", List.of(Json.obj("id", "tv", "name", "TV动画"),
                Json.obj("id", "movie", "name", "剧场版"))));
        rt.on("GET", "/content/list", this::list);
        rt.on("GET", "/content/search", this::search);
        rt.on("GET", "/content/detail", this::detail);
        rt.on("GET", "/content/ranking", this::ranking);
        rt.on("GET", "/content/calendar", this::calendar);
        rt.on("GET", "/rexxar/api/v2/subject_collection/{name}/items", this::doubanCollection);
        rt.on("GET", "/rexxar/api/v2/search/weixin", this::doubanSearch);
        rt.on("GET", "/rexxar/api/v2/{type}/{id}/recommendations", this::doubanRecommendations);
        rt.on("GET", "/rexxar/api/v2/{type}/{id}", r -> Http.Resp.json(200, subjectJson(subject(r))));
        rt.on("GET", "/media/{id}/{file}", this::media);
        rt.on("GET", "/img/poster/{file}", r -> png(r.params.get("file"), 300, 420));
        rt.on("GET", "/avatar/{file}", r -> png(r.params.get("file"), 128, 128));
        rt.on("GET", "/agreement", r -> Http.Resp.text(200, "text/html; charset=utf-8",
                "<!doctype html><html><head><meta charset=\"utf-8\"></head><body><h2>用户协议</h2><p>本机测试服务器，仅存内存数据。</p></body></html>"));
        rt.on("*", "/danmu", this::danmuByQuery);
        rt.on("*", "/danmu/api/v2/{a}", r -> danmu(r, "/v2/" + r.params.get("a")));
        rt.on("*", "/danmu/api/v2/{a}/{b}", r -> danmu(r, "/v2/" + r.params.get("a") + "/" + r.params.get("b")));
        rt.on("GET", "/debug/email-codes", this::emailCodes);
        rt.on("GET", "/debug/client-errors", r -> Http.Resp.ok("items", st.clientErrors));
        rt.on("GET", "/debug/settings", r -> Http.Resp.okMap(server.settings()));
        rt.on("POST", "/debug/settings", r -> {
            server.applySettings(r.body());
            return Http.Resp.okMap(server.settings());
        });
        rt.on("GET", "/", r -> Http.Resp.text(200, "text/plain; charset=utf-8",
                "lanerc api-server stand-in; config at " + r.origin() + "/config\n"));
    }

    // ── remote config ───────────────────────────────────────

    Map<String, Object> configJson(String o) {
        Map<String, Object> sourceExt = Json.obj("base", o);
        Map<String, Object> source = Json.obj("key", SOURCE_KEY, "title", "本机示例源", "desc", "由本机测试服务器提供的示例内容",
                "codeUrl", o + "/sources/local.js", "enabled", true, "ext", sourceExt);
        Map<String, Object> script = Json.obj("enabled", true, "codeUrl", o + "/sources/local.js", "ext", sourceExt);
        // Two banners: the first show (played on a tap) and the notice page (opened in the browser).
        Title first = TITLES.get(0);
        List<Object> banners = List.of(Json.obj("action", "video", "title", first.name + " · " + first.remarks,
                        "pic", o + "/img/poster/" + first.id + ".png", "videoId", first.id, "category", first.type, "remarks", first.remarks,
                        "year", first.year),
                Json.obj("action", "web", "title", "公告 · " + ApiServer.ANNOUNCEMENT_TITLE, "pic", o + "/img/poster/notice.png", "url", o + "/notice"));
        List<Object> hot = new ArrayList<>();
        for (Title t : TITLES) {
            hot.add(Json.obj("action", "video", "title", t.name, "pic", o + "/img/poster/" + t.id + ".png", "videoId", t.id,
                    "category", t.type, "remarks", t.remarks, "year", t.year));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("version", 1);
        m.put("updatedAt", server.startedAt);
        m.put("sources", Json.obj("defaultKey", SOURCE_KEY, "disabled", List.of(), "order", List.of(SOURCE_KEY),
                "items", List.of(source), "defaultOff", List.of()));
        m.put("announcement", Json.obj("enabled", true, "title", ApiServer.ANNOUNCEMENT_TITLE, "body", ApiServer.ANNOUNCEMENT_BODY,
                "linkUrl", o + "/notice", "imageUrl", "", "version", 1, "forceViewSeconds", 0, "alwaysShow", false));
        m.put("update", Json.obj("latestVersionCode", server.updateVersionCode, "latestVersionName", server.updateVersionName,
                "minSupportedVersionCode", 0, "forceUpdate", server.updateForce, "downloadUrl", server.updateUrl,
                "releaseNotes", server.updateNotes, "imageUrl", "", "downloadUrlMethod", server.updateUrlMethod,
                "backupDownloadUrl", "", "backupDownloadUrlMethod", "browser", "noticeWebUrl", o + "/notice"));
        m.put("homeBanners", banners);
        m.put("hotAnime", hot);
        m.put("barrage", Json.obj("enabled", true, "apiBaseUrl", o, "sendEnabled", server.barrageSendEnabled, "maxPerPage", 200,
                "danmuApiUrl", o + "/danmu", "danmuApiUrl2", "", "danmuApiUrl3", "", "danmuApiUrl4", "", "danmuApiLimit", 0));
        m.put("announceBarrage", Json.obj("enabled", false, "intervalSec", 4, "items", List.of()));
        m.put("block", Json.obj("enabled", true, "titles", List.of(), "categories", List.of()));
        m.put("comments", Json.obj("enabled", true, "apiBaseUrl", o));
        m.put("room", Json.obj("enabled", true, "apiBaseUrl", o));
        m.put("community", Json.obj("enabled", true, "apiBaseUrl", o));
        m.put("auth", Json.obj("enabled", true, "apiBaseUrl", o, "registerEnabled", server.registerEnabled,
                "requireEmailVerification", server.requireEmailVerification, "agreementUrl", o + "/agreement"));
        m.put("discover", script);
        m.put("ranking", script);
        m.put("calendar", script);
        m.put("ads", Json.obj("enabled", false, "provider", "taku", "appId", "", "appKey", "", "rewardCodeId", "",
                "rescue", Json.obj("enabled", false)));
        m.put("contact", Json.obj("qqGroup", ApiServer.CONTACT_QQ_GROUP, "official", o));
        return m;
    }

    private Http.Resp config(Http.Req r) throws Exception {
        byte[] body = Json.write(configJson(r.origin())).getBytes(StandardCharsets.UTF_8);
        byte[] d = MessageDigest.getInstance("SHA-256").digest(body);
        StringBuilder etag = new StringBuilder("\"");
        for (int i = 0; i < 8; i++) etag.append(String.format("%02x", d[i]));
        etag.append('"');
        if (etag.toString().equals(r.header("If-None-Match"))) {
            Http.Resp resp = Http.Resp.bytes(304, "application/json; charset=utf-8", new byte[0]);
            resp.headers.put("ETag", etag.toString());
            return resp;
        }
        Http.Resp resp = Http.Resp.bytes(200, "application/json; charset=utf-8", body);
        resp.headers.put("ETag", etag.toString());
        return resp;
    }

    // ── catalogue for the source script ─────────────────────

    static Title title(String id) {
        for (Title t : TITLES) if (t.id.equals(id)) return t;
        throw fail(404, "NOT_FOUND", "no title " + id);
    }

    private static Map<String, Object> itemJson(Title t, String o) {
        return Json.obj("id", t.id, "name", t.name, "pic", o + "/img/poster/" + t.id + ".png", "type", t.type, "year", t.year,
                "remarks", t.remarks);
    }

    private static List<Object> items(List<Title> ts, String o) {
        List<Object> out = new ArrayList<>();
        for (Title t : ts) out.add(itemJson(t, o));
        return out;
    }

    private Http.Resp home(Http.Req r) {
        String o = r.origin();
        List<Title> recent = new ArrayList<>(TITLES);
        recent.sort((a, b) -> b.year.compareTo(a.year));
        return Http.Resp.ok("sections", List.of(Json.obj("title", "最近更新", "items", items(recent, o)),
                Json.obj("title", "剧场版", "items", items(TITLES.stream().filter(t -> t.category.equals("movie")).toList(), o))));
    }

    private Http.Resp list(Http.Req r) {
        String cat = r.q("cat", r.q("id", "")), year = r.q("year", ""), type = r.q("type", "");
        List<Title> ts = TITLES.stream().filter(t -> (cat.isEmpty() || t.category.equals(cat)) && (year.isEmpty() || t.year.equals(year))
                && (type.isEmpty() || t.type.equals(type))).toList();
        return Http.Resp.ok("items", items(r.qi("page", 1) > 1 ? List.of() : ts, r.origin()));
    }

    private Http.Resp search(Http.Req r) {
        String wd = r.q("wd", r.q("q", "")).trim();
        List<Title> ts = TITLES.stream().filter(t -> wd.isEmpty() || t.name.contains(wd) || t.desc.contains(wd)).toList();
        return Http.Resp.ok("items", items(r.qi("page", 1) > 1 ? List.of() : ts, r.origin()));
    }

    private Http.Resp detail(Http.Req r) {
        Title t = title(r.q("id", ""));
        String o = r.origin();
        Map<String, Object> m = itemJson(t, o);
        m.put("desc", t.desc);
        List<Object> eps = new ArrayList<>();
        for (int i = 0; i < t.episodes; i++) {
            eps.add(Json.obj("name", t.episodes == 1 ? "正片" : "第" + (i + 1) + "集", "url", "/media/" + t.id + "/" + i + ".wav"));
        }
        m.put("episodes", eps);
        return Http.Resp.ok("item", m);
    }

    private Http.Resp ranking(Http.Req r) {
        List<Title> ts = new ArrayList<>(TITLES);
        // "score" ranks by score, any other sort (trending) by the episodes out.
        if (r.q("sort", "").equals("score")) ts.sort((a, b) -> Double.compare(b.score, a.score));
        else ts.sort((a, b) -> Integer.compare(b.episodes, a.episodes));
        List<Object> out = items(r.qi("page", 1) > 1 ? List.of() : ts, r.origin());
        // A ranking numbers its subjects (the app's ranking parser reads a numeric id; "v1" -> 1).
        for (Object o : out) ((Map<String, Object>) o).put("id", Integer.parseInt(((String) ((Map<String, Object>) o).get("id")).substring(1)));
        for (int i = 0; i < out.size(); i++) ((Map<String, Object>) out.get(i)).put("score", ts.get(i).score);
        return Http.Resp.ok("items", out);
    }

    private Http.Resp calendar(Http.Req r) {
        String o = r.origin();
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            final int day = d;
            days.add(Json.obj("day", d, "weekday", d, "items", items(TITLES.stream().filter(t -> t.weekday == day).toList(), o)));
        }
        return Http.Resp.ok("days", days);
    }

    private Http.Resp media(Http.Req r) {
        Title t = title(r.params.get("id"));
        String file = r.params.get("file");
        if (!file.endsWith(".wav")) throw fail(404, "NOT_FOUND", "no media " + file);
        int ep;
        try {
            ep = Integer.parseInt(file.substring(0, file.length() - 4));
        } catch (NumberFormatException e) {
            throw fail(404, "NOT_FOUND", "no media " + file);
        }
        if (ep < 0 || ep >= t.episodes) throw fail(404, "NOT_FOUND", "no episode " + ep);
        Http.Resp resp = Http.Resp.bytes(200, "audio/wav", Media.wav(5, ep));
        resp.headers.put("Accept-Ranges", "none");
        return resp;
    }

    private static Http.Resp png(String file, int w, int h) {
        String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
        Http.Resp resp = Http.Resp.bytes(200, "image/png", Media.png(w, h, Math.abs(name.hashCode())));
        resp.headers.put("Cache-Control", "public, max-age=86400");
        return resp;
    }

    // ── Douban API (rexxar v2 paths) ────────────────────────

    /**
     * A show as a Douban subject: type tv|movie (its category), rating, genres, a "year / type / genres" subtitle. The
     * app sends Douban's Host header, so the poster names this server by its bound address, not by that header.
     */
    private Map<String, Object> subjectJson(Title t) {
        String pic = server.baseUrl() + "/img/poster/" + t.id + ".png";
        return Json.obj("id", t.id, "title", t.name, "type", t.category, "year", t.year, "rating", Json.obj("value", t.score),
                "genres", List.of(t.genres), "card_subtitle", t.year + " / " + t.type + " / " + String.join(" ", t.genres),
                "pic", Json.obj("normal", pic, "large", pic), "episodes_info", t.remarks, "has_linewatch", true, "intro", t.desc);
    }

    private static Title subject(Http.Req r) {
        for (Title t : TITLES) if (t.id.equals(r.params.get("id")) && t.category.equals(r.params.get("type"))) return t;
        throw fail(404, "NOT_FOUND", "no subject " + r.params.get("type") + "/" + r.params.get("id")).with("code", 404);
    }

    /** The start/count window of a list. */
    private static List<Object> window(List<Object> all, Http.Req r) {
        int start = Math.min(Math.max(r.qi("start", 0), 0), all.size());
        return all.subList(start, Math.min(all.size(), start + Math.max(r.qi("count", 20), 0)));
    }

    /** A collection's items: the shows of the category its name starts with ("tv_animation" -> tv). */
    private Http.Resp doubanCollection(Http.Req r) {
        String kind = r.params.get("name").split("_")[0];
        List<Object> all = new ArrayList<>();
        for (Title t : TITLES) if (t.category.equals(kind)) all.add(subjectJson(t));
        return Http.Resp.json(200, Json.obj("total", all.size(), "subject_collection_items", window(all, r)));
    }

    /** The shows whose title holds the query, each as {target_type, target}. */
    private Http.Resp doubanSearch(Http.Req r) {
        String q = r.q("q", "").trim();
        List<Object> all = new ArrayList<>();
        for (Title t : TITLES) if (!q.isEmpty() && t.name.contains(q)) all.add(Json.obj("target_type", t.category, "target", subjectJson(t)));
        return Http.Resp.json(200, Json.obj("total", all.size(), "items", window(all, r)));
    }

    /** The other shows that share the subject's type or one of its genres. */
    private Http.Resp doubanRecommendations(Http.Req r) {
        Title s = subject(r);
        List<Object> out = new ArrayList<>();
        for (Title t : TITLES) {
            if (t != s && (t.category.equals(s.category) || !java.util.Collections.disjoint(List.of(t.genres), List.of(s.genres)))) {
                out.add(subjectJson(t));
            }
        }
        return Http.Resp.json(200, out);
    }

    // ── danmaku API (dandanplay-style v2 paths) ─────────────

    private Http.Resp danmuByQuery(Http.Req r) {
        String path = r.q("path", "");
        if (path.isEmpty()) throw fail(400, "BAD_INPUT", "path required");
        return danmu(r, path);
    }

    private Http.Resp danmu(Http.Req r, String pathAndQuery) {
        int qm = pathAndQuery.indexOf('?');
        String path = qm < 0 ? pathAndQuery : pathAndQuery.substring(0, qm);
        Map<String, String> q = new LinkedHashMap<>(r.query);
        if (qm >= 0) q.putAll(Http.parseQuery(pathAndQuery.substring(qm + 1)));
        if (path.equals("/v2/search/episodes")) {
            String anime = q.getOrDefault("anime", "").trim();
            List<Object> animes = new ArrayList<>();
            for (int i = 0; i < TITLES.size(); i++) {
                Title t = TITLES.get(i);
                if (anime.isEmpty() || !(t.name.contains(anime) || anime.contains(t.name))) continue;
                List<Object> eps = new ArrayList<>();
                for (int e = 0; e < t.episodes; e++) eps.add(Json.obj("episodeId", episodeId(i, e), "episodeTitle", "第" + (e + 1) + "话"));
                animes.add(Json.obj("animeId", i + 1, "animeTitle", t.name, "type", t.type, "episodes", eps));
            }
            return Http.Resp.json(200, Json.obj("success", true, "hasMore", false, "animes", animes));
        }
        if (path.equals("/v2/match")) {
            // Only the body's fileName is read, matched by title substring plus a trailing
            // two-digit episode number (default 0 when absent), for any request method;
            // dandanplay's own match API is a POST that identifies the file chiefly by its
            // fileHash and fileSize.
            String fileName = Json.str(r.body(), "fileName", "");
            List<Object> matches = new ArrayList<>();
            for (int i = 0; i < TITLES.size(); i++) {
                Title t = TITLES.get(i);
                if (!fileName.contains(t.name)) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{2})$").matcher(fileName);
                int e = m.find() ? Integer.parseInt(m.group(1)) - 1 : 0;
                if (e >= 0 && e < t.episodes) matches.add(Json.obj("episodeId", episodeId(i, e), "animeId", i + 1, "animeTitle", t.name,
                        "episodeTitle", "第" + (e + 1) + "话"));
            }
            return Http.Resp.json(200, Json.obj("success", true, "isMatched", matches.size() == 1, "matches", matches));
        }
        if (path.startsWith("/v2/comment/")) {
            long epId;
            try {
                epId = Long.parseLong(path.substring("/v2/comment/".length()));
            } catch (NumberFormatException e) {
                throw fail(404, "NOT_FOUND", "bad episode id");
            }
            // The id is split as titleIndex+1 times 10000 plus episode+1, the inverse of
            // episodeId, so 30002 gives title index 2 and episode index 1.
            int ti = (int) (epId / 10000) - 1;
            int ep = (int) (epId % 10000) - 1;
            if (ti < 0 || ti >= TITLES.size()) throw fail(404, "NOT_FOUND", "no episode " + epId);
            Title t = TITLES.get(ti);
            List<Object> comments = new ArrayList<>();
            // Every episode's list opens with these two fixed seed comments, followed by any
            // in-memory barrage stored for this title and episode index. Unlike dandanplay's
            // comment API, which returns the comments actually posted for that episode, this list
            // always has the two seeds.
            comments.add(Json.obj("cid", epId * 100 + 1, "p", "1.00,1,16777215,seed", "m", t.name + " 开播啦"));
            comments.add(Json.obj("cid", epId * 100 + 2, "p", "3.00,1,16776960,seed", "m", "前排围观"));
            for (Map<String, Object> b : st.barrage) {
                if (!t.id.equals(b.get("videoId")) || !String.valueOf(ep).equals(String.valueOf(b.get("episode")))) continue;
                comments.add(Json.obj("cid", b.get("id"), "p", b.get("positionSec") + ".00,1," + b.get("color") + "," + b.get("userId"),
                        "m", b.get("text")));
            }
            return Http.Resp.json(200, Json.obj("count", comments.size(), "comments", comments));
        }
        throw fail(404, "NOT_FOUND", "no danmaku route " + path);
    }

    static long episodeId(int titleIndex, int episode) {
        return (titleIndex + 1) * 10000L + episode + 1;
    }

    // ── debug ───────────────────────────────────────────────

    private Http.Resp emailCodes(Http.Req r) {
        String email = r.q("email", "").trim().toLowerCase();
        List<Object> items = new ArrayList<>();
        for (int i = st.sentMail.size() - 1; i >= 0; i--) {
            Map<String, Object> m = st.sentMail.get(i);
            if (email.isEmpty() || email.equals(m.get("email"))) items.add(m);
        }
        return Http.Resp.ok("items", items, "code", items.isEmpty() ? "" : ((Map<?, ?>) items.get(0)).get("code"));
    }

    /**
     * The user source the config lists (sources.items[0].codeUrl). It runs in the app's JsEngine: the
     * helper script gives it http.get, parseJson, toJson, encodeUri and ext (the item's "ext" object,
     * here {"base": this server}). Each entry point returns JSON text:
     * homeSections() -> [{title, items:[item]}]; categories() -> [{id, name}];
     * search(keyword, page) / searchFiltered(categoryId, filtersJson, page) / related(id) (the other titles) -> [item];
     * detail(id) -> {id, name, pic, type, year, remarks, desc, episodes:[{name, url}]};
     * play(url) -> {url, referer, headers:{}, type}; ranking(sort, page) -> [item];
     * calendar() -> {days: [{day, weekday, items}]}; calendarDay(day) -> [item]; config() -> {name, version}.
     * An item is {id, name, pic, type, year, remarks}.
     */
    static final String SCRIPT = String.join("\n",
            "// Demo source served by the local API server stand-in (stubs/server).",
            "var BASE = (ext && ext.base) ? String(ext.base) : '@ORIGIN@'; // without ext (the source test's probe), this server",
            "function _get(path) { return parseJson(http.get(BASE + path)) || {}; }",
            "function _abs(u) { return (u.indexOf('http') === 0) ? u : BASE + u; }",
            "function config() { return toJson({ name: '本机示例源', version: 1 }); }",
            "function homeSections() { return toJson(_get('/content/home').sections || []); }",
            "function categories() { return toJson(_get('/content/categories').items || []); }",
            "function search(wd, page) {",
            "  return toJson(_get('/content/search?wd=' + encodeUri(wd || '') + '&page=' + (page || 1)).items || []);",
            "}",
            "function searchFiltered(cat, filters, page) { // filters: JSON text of {year, type}",
            "  var f = parseJson(filters) || {}, q = '';",
            "  for (var k in f) { q += '&' + encodeUri(k) + '=' + encodeUri(String(f[k])); }",
            "  return toJson(_get('/content/list?cat=' + encodeUri(cat || '') + '&page=' + (page || 1) + q).items || []);",
            "}",
            "function related(id) { // the other titles",
            "  var all = parseJson(search('', 1)) || [], out = [];",
            "  for (var i = 0; i < all.length; i++) { if (String(all[i].id) !== String(id || '')) out.push(all[i]); }",
            "  return toJson(out);",
            "}",
            "function detail(id) {",
            "  var item = _get('/content/detail?id=' + encodeUri(id || '')).item || {};",
            "  var eps = item.episodes || [];",
            "  for (var i = 0; i < eps.length; i++) { eps[i].url = _abs(eps[i].url); }",
            "  return toJson(item);",
            "}",
            "function play(url) {",
            "  return toJson({ url: _abs(url || ''), referer: BASE + '/', headers: {}, type: 'audio/wav' });",
            "}",
            "function ranking(sort, page) {",
            "  return toJson(_get('/content/ranking?sort=' + encodeUri(sort || '') + '&page=' + (page || 1)).items || []);",
            "}",
            "function calendar() { return toJson({ days: _get('/content/calendar').days || [] }); }",
            "function calendarDay(day) {",
            "  var days = _get('/content/calendar').days || [];",
            "  for (var i = 0; i < days.length; i++) { if (String(days[i].day) === String(day)) return toJson(days[i].items); }",
            "  return toJson([]);",
            "}",
            "");
}

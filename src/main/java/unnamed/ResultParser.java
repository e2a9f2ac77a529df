/*
 * Queries the Douban API for titles related to a search name and for a TV animation collection,
 * and turns the JSON items into Rec objects. httpGet performs each request and collapses every
 * failure to null, while the parse helpers pull rating, genres and poster from each item. Results
 * go into in-memory caches guarded by the searchCache lock, which also protects tvCache. A
 * non-empty cached list is reused with no expiry, while an empty one is retried once ten minutes
 * have passed. search prefers recommendations for the best watchable match and falls back to the
 * raw search hits.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.LazyKt;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class ResultParser {
    public static TimedList tvCache;
    /**
     * One shared client, created on the first httpGet.
     */
    public static final kotlin.Lazy httpClient = LazyKt.lazy((kotlin.jvm.functions.Function0<OkHttpClient>) OkHttpClient::new);
    /**
     * Matches one innermost bracketed group in {}, [], () or full-width （）, in a single pass:
     * "Name (2020) [HD]" becomes "Name  ", but "a (b (c))" only loses "(c)".
     */
    public static final kotlin.text.Regex bracketPattern = new kotlin.text.Regex("\\{[^{}]*\\}|\\[[^\\[\\]]*\\]|\\([^()]*\\)|（[^（）]*）");
    /**
     * Search results keyed by cleaned query as TimedList; its monitor also guards tvCache.
     */
    public static final java.util.LinkedHashMap searchCache = lruMap();
    public static final java.util.LinkedHashMap recommendCache = lruMap();
    /** Douban intros by "type/id" (an empty string for an entry without one). */
    public static final java.util.LinkedHashMap cache = lruMap();

    /** An access-ordered map that keeps the 64 most recently used entries. */
    private static java.util.LinkedHashMap lruMap() {
        // With access order set to true, get moves an entry to the end, so even reads change the
        // map and must hold its lock.
        return new java.util.LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(java.util.Map.Entry eldest) {
                // Checked after each put: inserting a 65th key drops the least recently used one.
                return size() > 64;
            }
        };
    }

    /** The Douban API's base: the system property lanerc.douban.url (e.g. the stand-in server), else the real host. */
    public static String doubanBase() {
        return System.getProperty("lanerc.douban.url", "https://frodo.douban.com");
    }

    /**
     * Stamps the list with the current time, which the freshness check in search compares against.
     */
    public static void cacheSearch(String str, List list) {
        java.util.LinkedHashMap typedLinkedHashMap = searchCache;
        synchronized (typedLinkedHashMap) {
            typedLinkedHashMap.put(str, new TimedList(list, System.currentTimeMillis()));
        }
    }

    public static String httpGet(String url) {
        Object result;
        try {
            Request.Builder builder = new Request.Builder().url(url).get();
            // The Host header stays fixed even when doubanBase points elsewhere.
            builder.header("Host", "frodo.douban.com");
            builder.header("User-Agent",
                    "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36 MicroMessenger/7.0.9.501 NetType/WIFI MiniProgramEnv/Windows WindowsWechat");
            builder.header("Referer", "https://servicewechat.com/YOUR_WECHAT_APP_ID/84/page-frame.html");
            Request request = builder.build();
            // execute blocks the calling thread until the response arrives.
            Response response = ((OkHttpClient) httpClient.getValue()).newCall(request).execute();
            try {
                // A non-2xx status and a missing body both give null.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        result = body.string();
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } catch (Throwable thrown) {
                // Closes the response and rethrows; the outer catch then turns the error into a
                // failure value.
                CloseableKt.closeFinally(response, thrown);
                throw thrown;
            }
            response.close();
        } catch (Throwable thrown) {
            // Any exception, a network IOException included, becomes a failure value, so the
            // method returns null instead of throwing.
            result = ResultKt.createFailure(thrown);
        }
        return (String) (!(result instanceof kotlin.Result.Failure) ? result : null);
    }

    public static List fetchTvAnimations() {
        TimedList cached;
        synchronized (searchCache) {
            cached = tvCache;
        }
        // Reuses the list when it is non-empty, or when it is empty but younger than 600000 ms
        // (ten minutes); an empty result cached 11 minutes ago triggers a new request.
        if (cached != null && (!((Collection) cached.items).isEmpty() || System.currentTimeMillis() - cached.timestamp < 600000L)) {
            return (List) cached.items;
        }
        // Fetches the first 50 items of the tv_animation collection.
        String body = httpGet(doubanBase() + "/rexxar/api/v2/subject_collection/tv_animation/items?start=0&count=50&apikey=YOUR_API_KEY");
        if (body == null) {
            // A failed request returns empty without caching, so the next call tries again at
            // once.
            return EmptyList.INSTANCE;
        }
        Object parsed;
        try {
            parsed = new JSONObject(body).optJSONArray("subject_collection_items");
        } catch (Throwable thrown) {
            parsed = ResultKt.createFailure(thrown);
        }
        // Bad JSON and a missing array both arrive here as null.
        JSONArray array = (JSONArray) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        // Cached as empty, so a bad response is not requested again for ten minutes.
        if (array == null) {
            EmptyList empty = EmptyList.INSTANCE;
            synchronized (searchCache) {
                tvCache = new TimedList(empty, System.currentTimeMillis());
            }
            return empty;
        }
        ArrayList list = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                String title = item.optString("title");
                Intrinsics.checkNotNull(title);
                // Items without a title are skipped.
                if (!StringsKt.isBlank(title)) {
                    String rating = parseRating(item);
                    List genres = parseGenres(item);
                    String subtitle = item.optString("card_subtitle");
                    Intrinsics.checkNotNullExpressionValue(subtitle, "optString(...)");
                    String type = item.optString("type");
                    // optString gives "" for a missing field, so any type other than tv or movie
                    // ends up as "".
                    if (!Intrinsics.areEqual(type, "tv") && !Intrinsics.areEqual(type, "movie")) {
                        type = null;
                    }
                    if (type == null) {
                        type = "";
                    }
                    String id = item.optString("id");
                    Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                    String poster = parsePoster(item);
                    String year = item.optString("year");
                    Intrinsics.checkNotNullExpressionValue(year, "optString(...)");
                    String episodesInfo = item.optString("episodes_info");
                    Intrinsics.checkNotNullExpressionValue(episodesInfo, "optString(...)");
                    list.add(new Rec(title, rating, genres, subtitle, type, id, poster, year, episodesInfo));
                }
            }
        }
        synchronized (searchCache) {
            // Written under the same lock that is read at the top, so a reader sees either the old
            // or the new TimedList.
            tvCache = new TimedList(list, System.currentTimeMillis());
        }
        return list;
    }

    /**
     * Poster URL preference is pic.normal, then pic.large, then cover_url; each fallback runs when
     * the previous value is missing or blank, and the result may be "".
     */
    public static String parsePoster(JSONObject item) {
        JSONObject pic = item.optJSONObject("pic");
        String large = null;
        String poster;
        if (pic != null) {
            poster = pic.optString("normal");
        } else {
            poster = null;
        }
        if (poster == null) {
            poster = "";
        }
        if (StringsKt.isBlank(poster)) {
            if (pic != null) {
                large = pic.optString("large");
            }
            poster = large != null ? large : "";
        }
        if (StringsKt.isBlank(poster)) {
            String coverUrl = item.optString("cover_url");
            Intrinsics.checkNotNullExpressionValue(coverUrl, "optString(...)");
            return coverUrl;
        }
        return poster;
    }

    /**
     * Formats a positive rating.value with String.valueOf, e.g. 8.5 gives "8.5" and 8 gives "8.0";
     * a missing rating or a value of zero or below gives "".
     */
    public static String parseRating(JSONObject item) {
        JSONObject rating = item.optJSONObject("rating");
        if (rating != null) {
            double value = rating.optDouble("value", 0.0d);
            if (value > 0.0d) {
                return String.valueOf(value);
            }
        }
        return "";
    }

    public static List search(String name) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(name, "name");
        // Bracketed notes are removed before trimming, e.g. "Show [HD]" searches for "Show"; a
        // name made only of brackets yields a blank query and no request.
        String query = StringsKt.trim(bracketPattern.replace(name, "")).toString();
        if (StringsKt.isBlank(query)) {
            return EmptyList.INSTANCE;
        }
        TimedList cached;
        // The lock is needed for get as well, because the access-ordered map reorders itself on
        // reads.
        synchronized (searchCache) {
            cached = (TimedList) searchCache.get(query);
        }
        if (cached != null && (!((Collection) cached.items).isEmpty() || System.currentTimeMillis() - cached.timestamp < 600000L)) {
            return (List) cached.items;
        }
        // Form encoding, so spaces are sent as "+".
        String encodedQuery = URLEncoder.encode(query, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(encodedQuery, "encode(...)");
        String body = httpGet(doubanBase() + "/rexxar/api/v2/search/weixin?q=" + encodedQuery
                + "&start=0&count=20&apikey=YOUR_API_KEY");
        if (body == null) {
            // A network failure is not cached, so the same query is requested again on the next
            // call.
            return EmptyList.INSTANCE;
        }
        Object parsed;
        try {
            parsed = new JSONObject(body).optJSONArray("items");
        } catch (Throwable thrown) {
            parsed = ResultKt.createFailure(thrown);
        }
        JSONArray items = (JSONArray) (parsed instanceof kotlin.Result.Failure ? null : parsed);
        // Cached as empty, so this query waits ten minutes before another request.
        if (items == null) {
            EmptyList empty = EmptyList.INSTANCE;
            cacheSearch(query, empty);
            return empty;
        }
        int length = items.length();
        int index = 0;
        // prefer an exact title match among results that can be watched online, else the first such result
        JSONObject best = null;
        for (int i = 0; i < length; i++) {
            JSONObject item = items.optJSONObject(i);
            if (item != null) {
                JSONObject target = item.optJSONObject("target");
                // Only results flagged has_linewatch are candidates.
                if (target != null && target.optBoolean("has_linewatch")) {
                    if (Intrinsics.areEqual(target.optString("title"), query)) {
                        best = item;
                        break;
                    }
                    if (best == null) {
                        best = item;
                    }
                }
            }
        }
        if (best != null) {
            String targetType = best.optString("target_type");
            JSONObject target = best.optJSONObject("target");
            String targetId;
            if (target != null) {
                targetId = target.optString("id");
            } else {
                targetId = null;
            }
            if (targetId == null) {
                targetId = "";
            }
            Intrinsics.checkNotNull(targetType);
            // Recommendations are fetched only when both the type and the id are known; otherwise
            // the raw search hits are used.
            if (!StringsKt.isBlank(targetType) && !StringsKt.isBlank(targetId)) {
                String recommendations = httpGet(doubanBase() + "/rexxar/api/v2/" + targetType + "/" + targetId
                        + "/recommendations?apikey=YOUR_API_KEY");
                // A body containing "code":404 is an error object, not a list, and is ignored.
                if (recommendations != null && !StringsKt.contains(recommendations, "\"code\":404", false)) {
                    Object parsedRecommendations;
                    try {
                        parsedRecommendations = new JSONArray(recommendations);
                    } catch (Throwable thrown) {
                        parsedRecommendations = ResultKt.createFailure(thrown);
                    }
                    JSONArray recommendationArray = (JSONArray) (parsedRecommendations instanceof kotlin.Result.Failure ? null : parsedRecommendations);
                    // An empty or unparseable list falls through to the search hits below.
                    if (recommendationArray != null && recommendationArray.length() > 0) {
                        ArrayList list = new ArrayList<>(recommendationArray.length());
                        int recommendationCount = recommendationArray.length();
                        for (int i = 0; i < recommendationCount; i++) {
                            JSONObject item = recommendationArray.optJSONObject(i);
                            if (item != null) {
                                String title = item.optString("title");
                                Intrinsics.checkNotNull(title);
                                if (!StringsKt.isBlank(title)) {
                                    String rating = parseRating(item);
                                    List genres = parseGenres(item);
                                    String subtitle = item.optString("card_subtitle");
                                    Intrinsics.checkNotNullExpressionValue(subtitle, "optString(...)");
                                    String type = item.optString("type");
                                    if (!Intrinsics.areEqual(type, "tv") && !Intrinsics.areEqual(type, "movie")) {
                                        type = null;
                                    }
                                    if (type == null) {
                                        type = "";
                                    }
                                    String id = item.optString("id");
                                    Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                                    String poster = parsePoster(item);
                                    String subtitleForYear = item.optString("card_subtitle");
                                    Intrinsics.checkNotNullExpressionValue(subtitleForYear, "optString(...)");
                                    // the year is the first " / " part of the subtitle when it has four digits
                                    String year = (String) CollectionsKt.firstOrNull(StringsKt.split(subtitleForYear, new String[]{" / "}, false, 0));
                                    if (year != null) {
                                        // For "2019 / Japan / Drama" the year is "2019"; for
                                        // "Japan / Drama" it is "".
                                        Pattern pattern = Pattern.compile("\\d{4}");
                                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                        if (!pattern.matcher(year).matches()) {
                                            year = null;
                                        }
                                    } else {
                                        year = null;
                                    }
                                    if (year == null) {
                                        year = "";
                                    }
                                    list.add(new Rec(title, rating, genres, subtitle, type, id, poster, year, null, 256));
                                }
                            }
                        }
                        // Only a non-empty recommendation list is cached and returned; if every
                        // entry lacked a title, the search hits are used instead.
                        if (!list.isEmpty()) {
                            cacheSearch(query, list);
                            return list;
                        }
                    }
                }
            }
        }
        // Fallback to the search hits themselves, reached when no candidate qualified or the
        // recommendations gave nothing.
        ArrayList list = new ArrayList<>();
        int itemCount = items.length();
        for (; index < itemCount; index++) {
            JSONObject item = items.optJSONObject(index);
            if (item != null) {
                String targetType = item.optString("target_type");
                if (Intrinsics.areEqual(targetType, "tv") || Intrinsics.areEqual(targetType, "movie")) {
                    JSONObject target = item.optJSONObject("target");
                    if (target != null) {
                        String title = target.optString("title");
                        Intrinsics.checkNotNull(title);
                        // The hit whose title equals the query is left out, so only other titles
                        // are listed.
                        if (!StringsKt.isBlank(title) && !title.equals(query)) {
                            String rating = parseRating(target);
                            List genres = parseGenres(target);
                            Iterable parts = (Iterable) CollectionsKt.listOf(new String[]{target.optString("year"),
                                    target.optString("card_subtitle")});
                            ArrayList nonBlankParts = new ArrayList<>();
                            for (Object part : parts) {
                                String text = (String) part;
                                Intrinsics.checkNotNull(text);
                                if (!StringsKt.isBlank(text)) {
                                    nonBlankParts.add(part);
                                }
                            }
                            // Joins the non-blank parts of year and card_subtitle, e.g. "2020" and
                            // "" give "2020", while "2020" and "Japan" give "2020 / Japan".
                            String subtitle = CollectionsKt.joinToString(nonBlankParts, " / ", "", "", -1, "...", null);
                            String id = target.optString("id");
                            Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                            String poster = parsePoster(target);
                            String year = target.optString("year");
                            Intrinsics.checkNotNullExpressionValue(year, "optString(...)");
                            list.add(new Rec(title, rating, genres, subtitle, targetType, id, poster, year, null, 256));
                        }
                    }
                }
            }
        }
        // Cached even when empty, and that result holds for ten minutes.
        cacheSearch(query, list);
        return list;
    }

    /**
     * Takes genres from the genres array when one is present, keeping only non-blank strings;
     * otherwise parses them from card_subtitle.
     */
    public static List parseGenres(JSONObject item) {
        JSONArray genreArray = item.optJSONArray("genres");
        if (genreArray != null) {
            List genres = CollectionsKt.createListBuilder();
            int length = genreArray.length();
            for (int i = 0; i < length; i++) {
                String genre = genreArray.optString(i);
                if (genre != null) {
                    if (StringsKt.isBlank(genre)) {
                        genre = null;
                    }
                    if (genre != null) {
                        genres.add(genre);
                    }
                }
            }
            return CollectionsKt.build(genres);
        }
        String subtitle = item.optString("card_subtitle");
        Intrinsics.checkNotNullExpressionValue(subtitle, "optString(...)");
        List parts = StringsKt.split(subtitle, new String[]{" / "}, false, 0);
        String first = (String) CollectionsKt.firstOrNull(parts);
        // genres follow the year part when the subtitle starts with one
        int genreIndex;
        // With a four-digit first part the genres sit at index 2, else at index 1, e.g. "2019 /
        // Japan / Action Drama" gives [Action, Drama] and "Japan / Action" gives [Action].
        if (first != null) {
            Pattern pattern = Pattern.compile("\\d{4}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            genreIndex = pattern.matcher(first).matches() ? 2 : 1;
        } else {
            genreIndex = 1;
        }
        ArrayList result = null;
        String genrePart = (String) CollectionsKt.getOrNull(parts, genreIndex);
        if (genrePart != null) {
            Iterable words = (Iterable) StringsKt.split(genrePart, new char[]{' '}, false, 0);
            ArrayList list = new ArrayList();
            for (Object word : words) {
                if (!StringsKt.isBlank((String) word)) {
                    list.add(word);
                }
            }
            result = list;
        }
        // A subtitle with too few parts, an empty one included, gives an empty list.
        if (result == null) {
            return EmptyList.INSTANCE;
        }
        return result;
    }
}

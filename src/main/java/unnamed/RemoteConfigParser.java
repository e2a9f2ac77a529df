/*
 * Turns a remote JSON configuration into a RemoteConfigModel. parseConfig rejects blank or failing
 * input and passes the root object to parseConfigObject. That method hands each section to the
 * parse* helpers, then applies per-app overrides, a notice-URL fallback and, when the incognito
 * flag is set, a swap of download URLs. Each object-section parser returns its type's no-argument
 * default when the section is absent, and fields are read with org.json opt* calls, so missing
 * keys take per-field defaults. The class also holds static helpers: a byte-level search over
 * newline-separated rules, protocol-name encoding, an engine lookup by key and a Dalvik check. As
 * an instance it listens to splash preload events and resets shared AdController state when a
 * preload ends.
 */
package unnamed;

import android.util.Log;
import android.widget.ImageView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashAdListener;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import okhttp3.Protocol;

import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class RemoteConfigParser implements
        ATSplashAdListener,
        CoroutineContextKey,
        MarkerInterface {

    /**
     * Decides the toString label: 4 and 5 give the fixed sharing labels, and any other value falls
     * back to Object.toString.
     */
    public final int classId;

    public RemoteConfigParser(int n) {
        this.classId = n;
    }

    /**
     * The view argument is never read; instances built this way get classId 7, which toString does
     * not special-case.
     */
    public RemoteConfigParser(ImageView imageView) {
        this.classId = 7;
    }

    /**
     * Binary search over newline-separated, sorted rules; returns the rule that matches the labels
     * starting at {@code labelIndex}, or null if none matches.
     */
    public static final String binarySearch(byte[] buf, byte[][] domainLabels, int labelIndex) {
        // buf must hold sorted rules, each ending in '\n' including the last one, because the
        // end-of-line scan below only stops at a newline.
        int high = buf.length;
        int low = 0;

        while (low < high) {
            // Move back to the start of the line containing the midpoint.
            int mid;
            // Walks left from the midpoint to the previous newline; when mid reaches -1, the line
            // starts at index 0.
            for (mid = (low + high) / 2; mid > -1 && buf[mid] != '\n'; mid--) {
            }
            int start = mid + 1;
            int count = 1;
            int end;
            // Scanning begins at start+1, so each rule line is assumed to have at least one byte;
            // end stops on the newline, and entryLen excludes it.
            while (true) {
                end = start + count;
                if (buf[end] == '\n') {
                    break;
                }
                count++;
            }
            int entryLen = end - start;
            int domainLabel = labelIndex;
            boolean becareful = false;
            int labelBase = 0;
            int rawRulePos = 0;
            int comparison;

            // Compares the rule with the labels from labelIndex onward as if they were joined by
            // dots: when a label is used up, becareful injects one '.' before the next label's
            // first byte. Trace with labels {b, c} and rule "b.c": 'b' matches and label 0 is used
            // up, then '.' matches '.', then 'c' matches and the 3-byte rule is exhausted.
            while (true) {
                int labelByte;
                if (becareful) {
                    labelByte = '.';
                    becareful = false;
                } else {
                    labelByte = domainLabels[domainLabel][labelBase] & 0xFF;
                }
                // Bytes are compared as unsigned values; a negative difference means the labels
                // sort before this rule.
                comparison = labelByte - (buf[start + rawRulePos] & 0xFF);
                if (comparison != 0) {
                    break;
                }

                ++rawRulePos;
                ++labelBase;
                if (rawRulePos == entryLen) {
                    break;
                }
                if (domainLabels[domainLabel].length != labelBase) {
                    continue;
                }
                // Running out of the last label also stops the loop with comparison 0, leaving the
                // length check to decide.
                if (domainLabel == domainLabels.length - 1) {
                    break;
                }

                ++domainLabel;
                // Set to -1 because the ++labelBase after the injected dot brings it back to 0,
                // the new label's first byte.
                labelBase = -1;
                becareful = true;
            }
            // A positive difference moves the lower bound past this line's newline; a negative one
            // falls through to high = mid.
            if (comparison >= 0) {
                if (comparison > 0) {
                    low = end + 1;
                    continue;
                }
                // All compared bytes were equal, so one side is exhausted. ruleRemaining counts
                // unread rule bytes, and labelRemaining counts unread label bytes (dots not
                // counted). Both are 0 in the b.c trace, so the whole rule is returned. Labels {b}
                // against rule "b.c" give 0 versus 2, so the search moves lower. More label bytes
                // left moves it higher.
                int ruleRemaining = entryLen - rawRulePos;
                int labelRemaining = domainLabels[domainLabel].length - labelBase;
                ++domainLabel;
                int labelCount = domainLabels.length;
                for (; domainLabel < labelCount; ++domainLabel) {
                    labelRemaining += domainLabels[domainLabel].length;
                }
                if (labelRemaining >= ruleRemaining) {
                    if (labelRemaining <= ruleRemaining) {
                        Charset ch = StandardCharsets.UTF_8;
                        return new String(buf, start, entryLen, ch);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // The labels sort before this line, so the range shrinks to the part before the
            // newline that precedes it.
            high = mid;
        }
        // Reached once low meets high without an exact match.
        return null;
    }

    /** Returns the names of the given protocols, leaving out HTTP/1.0. */
    public static ArrayList alpnProtocolNames(List protocols) {
        // Elements are cast to Protocol, so a list holding other types fails with
        // ClassCastException.
        Iterable list = (Iterable) protocols;
        ArrayList c = new ArrayList<>();
        for (Object item : list) {
            // HTTP/1.0 is dropped in a first pass, and the rest are mapped to their string forms
            // in order. For example, [HTTP_1_0, HTTP_2, HTTP_1_1] yields two names.
            if ((Protocol) item != Protocol.HTTP_1_0) {
                c.add(item);
            }
        }
        // Presized from the filtered list; collectionSizeOrDefault uses 10 only for non-collection
        // iterables.
        ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(c, 10));
        int size = c.size();
        int i = 0;
        while (i < size) {
            Object o = c.get(i);
            i++;
            collection.add(((Protocol) o).toString());
        }
        return collection;
    }

    /** Returns the protocol names, each prefixed with its length as one byte. */
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        Buffer buffer = new Buffer();
        for (Iterator iterator = alpnProtocolNames(protocols).iterator(); iterator.hasNext(); ) {
            String protocol = (String) iterator.next();
            // writeByte keeps only the low 8 bits, and the prefix is the char count, so it matches
            // the UTF-8 byte count only for ASCII names of at most 255 chars. For [HTTP_2,
            // HTTP_1_1], the result is 1+2 plus 1+8 bytes, 12 in all.
            buffer.writeByte(protocol.length());
            buffer.writeUtf8(protocol);
        }
        // readByteArray empties the local buffer into a fresh array.
        byte[] arrayOfBytes = buffer.readByteArray();
        return arrayOfBytes;
    }

    /** Returns the engine with the given key, or {@link EngineKind#EXO} if there is none. */
    public static EngineKind engineKindForKey(String key) {

        Object found = null;

        label05:
        {
            // Returns the first entry, in getEntries order, whose key equals the argument; an
            // unknown or null key matches nothing and yields EXO.
            Iterator i = EngineKind.getEntries().iterator();
            while (i.hasNext()) {
                Object o = i.next();
                EngineKind o1 = ((EngineKind) o);

                if (!o1.key.equals(key)) continue;

                found = o;
                break label05;
            }
        }
        EngineKind resultEngine = (EngineKind) found;
        if (resultEngine == null) {
            resultEngine = EngineKind.EXO;
        }
        return resultEngine;
    }

    public static boolean isDalvik() {
        // The constant is on the left, so a missing java.vm.name property gives false instead of
        // throwing.
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }

    /** Parses the remote config JSON; falls back to the default config when it is blank or invalid. */
    public static RemoteConfigModel parseConfig(String configJson) {
        // The app name is fixed here. The Result.Failure check lets a failure result fall back to "" and so
        // skip the per-app overrides.
        Object appNameResult = "app7";
        // The literal is never a Result.Failure, so calls through this entry point always look up
        // the apps override under this name.
        String appName = (String) (appNameResult instanceof Result.Failure ? "" : appNameResult);
        Object incognitoResult;
        try {
            incognitoResult = Boolean.FALSE;
        } catch (Throwable t) {
            incognitoResult = ResultKt.createFailure(t);
        }
        Boolean fallbackFlag = Boolean.FALSE;
        // The try only assigns a constant, so incognitoMode is false here and the download-URL
        // swap at the end of parseConfigObject is not applied on this path.
        boolean incognitoMode = (Boolean) (incognitoResult instanceof Result.Failure ? fallbackFlag : incognitoResult);
        RemoteConfigModel resultVal;
        // Null or whitespace-only input skips parsing and yields RemoteConfigModel.DEFAULT.
        if (configJson != null && !(configJson == null || StringsKt.isBlank(configJson))) {
            Object parsed;
            try {
                // Malformed JSON makes the JSONObject constructor throw JSONException. That, and
                // any other throwable from the section parsers, becomes a failure, so the caller
                // gets the whole default model, never a partial one.
                parsed = parseConfigObject(new JSONObject(configJson), appName, incognitoMode);
            } catch (Throwable t) {
                parsed = ResultKt.createFailure(t);
            }
            resultVal = (RemoteConfigModel) (parsed instanceof Result.Failure ? RemoteConfigModel.DEFAULT : parsed);
        } else {
            resultVal = RemoteConfigModel.DEFAULT;
        }
        return resultVal;
    }

    /** Parses the "ads" section. Returns the default config if obj is null. */
    public static AdsConfig parseAds(JSONObject obj) {
        if (obj == null) return new AdsConfig();

        // Ads stay off unless "enabled" is explicitly true.
        boolean enabled = obj.optBoolean("enabled", false);
        String provider = PathUtils.optTrimmedString(obj, "provider", "taku", "optString(...)");
        // An empty provider result falls back to the same default used for a missing key, so the
        // field is never empty.
        if (provider.length() == 0) provider = "taku";
        String appId = PathUtils.optTrimmedString(obj, "appId", "", "optString(...)");
        String appKey = PathUtils.optTrimmedString(obj, "appKey", "", "optString(...)");
        String rewardCodeId = PathUtils.optTrimmedString(obj, "rewardCodeId", "", "optString(...)");

        AdRescueCfg rescue;
        JSONObject rescueJson = obj.optJSONObject("rescue");
        if (rescueJson == null) rescue = new AdRescueCfg();
        else {
            // When the rescue object is present it is enabled by default, unlike splash and
            // interstitial.
            boolean rEnabled = rescueJson.optBoolean("enabled", true);
            String imageUrl = PathUtils.optTrimmedString(rescueJson, "imageUrl", "", "optString(...)");
            int rewardHoursRaw = rescueJson.optInt("rewardHours", 12);
            // MathUtils2.clamp bounds rewardHours to 1..720, so 0 becomes 1 and 1000 becomes 720.
            // skipSeconds and guestDailyLimit are bounded the same way, to 0..60 and 0..50.
            int rewardHours = MathUtils2.clamp(rewardHoursRaw, 1, 720);
            int skipSecondsRaw = rescueJson.optInt("skipSeconds", 5);
            int skipSeconds = MathUtils2.clamp(skipSecondsRaw, 0, 60);
            int cooldownMinutesRaw = rescueJson.optInt("cooldownMinutes", 30);
            // Cooldowns only get a floor: negatives become 0, and large values pass through
            // unchanged.
            if (cooldownMinutesRaw < 0) cooldownMinutesRaw = 0;
            int guestDailyLimitRaw = rescueJson.optInt("guestDailyLimit", 2);
            int guestDailyLimit = MathUtils2.clamp(guestDailyLimitRaw, 0, 50);
            rescue = new AdRescueCfg(rEnabled, imageUrl, rewardHours, skipSeconds, cooldownMinutesRaw, guestDailyLimit);
        }

        AdSplashConfig splash;
        JSONObject splashJson = obj.optJSONObject("splash");
        if (splashJson == null) splash = new AdSplashConfig();
        else {
            boolean sEnabled = splashJson.optBoolean("enabled", false);
            String splashCodeId = PathUtils.optTrimmedString(splashJson, "codeId", "", "optString(...)");
            int timeoutMsRaw = splashJson.optInt("timeoutMs", 3500);
            // The splash timeout is bounded to 1000..10000 ms, so 500 becomes 1000.
            int timeoutMs = MathUtils2.clamp(timeoutMsRaw, 1000, 10000);
            boolean coldOnly = splashJson.optBoolean("coldOnly", false);
            int cooldownSecondsRaw = splashJson.optInt("cooldownSeconds", 30);
            if (cooldownSecondsRaw < 0) cooldownSecondsRaw = 0;
            int hotMinBackgroundSecondsRaw = splashJson.optInt("hotMinBackgroundSeconds", 30);
            if (hotMinBackgroundSecondsRaw < 0) hotMinBackgroundSecondsRaw = 0;
            // The constructor order differs from the read order: timeout and the two second counts
            // come first, then codeId, enabled and coldOnly. Keep the arguments aligned when
            // adding fields.
            splash = new AdSplashConfig(timeoutMs, cooldownSecondsRaw, hotMinBackgroundSecondsRaw, splashCodeId, sEnabled, coldOnly);
        }

        AdInterstitialConfig interstitial;
        JSONObject intsJson = obj.optJSONObject("interstitial");
        if (intsJson == null) interstitial = new AdInterstitialConfig();
        else {
            boolean iEnabled = intsJson.optBoolean("enabled", false);
            String intsCodeId = PathUtils.optTrimmedString(intsJson, "codeId", "", "optString(...)");
            int cooldownMinutesRaw = intsJson.optInt("cooldownMinutes", 5);
            if (cooldownMinutesRaw < 0) cooldownMinutesRaw = 0;
            // The interstitial constructor also takes cooldown first, then codeId and enabled.
            interstitial = new AdInterstitialConfig(cooldownMinutesRaw, intsCodeId, iEnabled);
        }

        DownloadPermissionState download;
        JSONObject dlJson = obj.optJSONObject("download");
        if (dlJson == null) download = new DownloadPermissionState();
        else {
            boolean dlEnabled = dlJson.optBoolean("enabled", true);
            int downloadsPerAdRaw = dlJson.optInt("downloadsPerAd", 5);
            // Bounded to 1..100, so each ad unlocks at least one download.
            int downloadsPerAd = MathUtils2.clamp(downloadsPerAdRaw, 1, 100);
            download = new DownloadPermissionState(dlEnabled, downloadsPerAd);
        }

        AdsConfig result = new AdsConfig(
                enabled, provider, appId, appKey, rewardCodeId,
                rescue, splash, interstitial, download);
        return result;
    }

    /** Parses the "announceBarrage" section; items may be objects with text/color or plain strings. */
    public static AnnounceBarrageCfg parseAnnounceBarrage(JSONObject obj) {
        if (obj == null) return new AnnounceBarrageCfg();
        boolean enabled = obj.optBoolean("enabled", false);
        int intervalSec = obj.optInt("intervalSec", 4);
        // The barrage interval is bounded to 0..600 seconds, and 0 is allowed.
        int intervalSec2 = MathUtils2.clamp(intervalSec, 0, 600);
        JSONArray arr = obj.optJSONArray("items");
        List items;
        // A missing or empty items array gives the shared EmptyList instead of a new ArrayList.
        if (arr == null || arr.length() == 0) {
            items = EmptyList.INSTANCE;
        } else {
            ArrayList collection = new ArrayList<>(arr.length());

            // 遍历 JSONArray
            for (int i = 0; i < arr.length(); i++) {
                // Object entries supply text and color and are skipped when text is empty. Any
                // other entry is read as a string, trimmed and given an empty color. For example,
                // ["hi", {"text":"x","color":"red"}, {"color":"red"}] yields two items.
                JSONObject item = arr.optJSONObject(i);
                if (item != null) {
                    String text = PathUtils.optTrimmedString(item, "text", "", "optString(...)");
                    if (text.length() != 0) {
                        String color = PathUtils.optTrimmedString(item, "color", "", "optString(...)");
                        AnnounceItem announceItem = new AnnounceItem(text, color);
                        collection.add(announceItem);
                        continue;
                    }
                } else {
                    String str = arr.optString(i);
                    String trimmed = StringsKt.trim(str).toString();
                    if (trimmed.length() > 0) {
                        collection.add(new AnnounceItem(trimmed, ""));
                    }
                }
            }
            items = collection;
        }

        AnnounceBarrageCfg result = new AnnounceBarrageCfg(enabled, intervalSec2, items);
        return result;
    }

    /** Parses the "announcement" section. Returns the default if obj is null. */
    public static AnnouncementData parseAnnouncement(JSONObject obj) {
        if (obj == null) {
            return new AnnouncementData();
        }
        boolean enabled = obj.optBoolean("enabled", false);
        // These strings are stored as read, without the trimming most other sections apply.
        String title = obj.optString("title", "");
        String body = obj.optString("body", "");
        String linkUrl = obj.optString("linkUrl", "");
        String imageUrl = obj.optString("imageUrl", "");
        int version = obj.optInt("version", 1);
        int mathVarint = obj.optInt("forceViewSeconds", 0);
        // The forced viewing time is bounded to 0..60 seconds.
        int forceSec = MathUtils2.clamp(mathVarint, 0, 60);
        boolean alwaysShow = obj.optBoolean("alwaysShow", false);
        AnnouncementData result = new AnnouncementData(
                enabled, title, body, linkUrl, imageUrl, version, forceSec, alwaysShow);
        return result;
    }

    /** Parses banner entries, dropping those whose action has no matching target. */
    public static List parseHomeBanners(JSONArray banners) {
        if (banners == null || banners.length() == 0) return EmptyList.INSTANCE;
        ArrayList collection = new ArrayList<>(banners.length());
        for (int i = 0; i < banners.length(); i++) {
            JSONObject obj = banners.optJSONObject(i);
            // Non-object entries are skipped here, unlike in parseNamedList.
            if (obj == null) continue;
            String title = obj.optString("title", "");
            String pic = obj.optString("pic", "");
            String videoId = obj.optString("videoId", "");
            String keyword = obj.optString("keyword", "");
            String link = obj.optString("link", "");
            String url = obj.optString("url", "");
            String actionStr = PathUtils.optTrimmedString(obj, "action", "", "optString(...)");

            // Locale.ROOT keeps the lowercasing independent of the device locale, so "LINK" still
            // becomes "link" where locale rules would change the letter i.
            String action = actionStr.toLowerCase(Locale.ROOT);
            // Derive action from whichever field is filled if 'action' is missing/invalid
            if (!BannerItem.ACTIONS.contains(action)) {
                // Inference order is keyword, then link, then url, with video as the last resort.
                // An entry with only "url" becomes "web"; one with none of the three becomes
                // "video" and survives only if videoId is set.
                if (!(keyword == null || StringsKt.isBlank(keyword))) {
                    action = "search";
                } else {
                    if (!(link == null || StringsKt.isBlank(link))) {
                        action = "link";
                    } else {
                        action = (!(url == null || StringsKt.isBlank(url))) ? "web" : "video";
                    }
                }
            }
            boolean shouldAdd = false;
            // Each action needs its own target field to be non-blank. An action accepted by
            // ACTIONS but not handled here leaves shouldAdd false, so the entry is dropped.
            switch (action) {
                case "video":
                    shouldAdd = !(videoId == null || StringsKt.isBlank(videoId));
                    break;
                case "search":
                    shouldAdd = !(keyword == null || StringsKt.isBlank(keyword));
                    break;
                case "link":
                    shouldAdd = !(link == null || StringsKt.isBlank(link));
                    break;
                case "web":
                    shouldAdd = !(url == null || StringsKt.isBlank(url));
                    break;
            }
            if (shouldAdd) {
                String category = obj.optString("category", "");
                // Only category, remarks and year are trimmed; title, pic and the target fields
                // are stored as read.
                category = StringsKt.trim(category).toString();
                String remarks = PathUtils.optTrimmedString(obj, "remarks", "", "optString(...)");
                String year = PathUtils.optTrimmedString(obj, "year", "", "optString(...)");
                BannerItem banner = new BannerItem(
                        action, title, pic, videoId, keyword,
                        link, url, category, remarks, year
                );
                collection.add(banner);
            }
        }
        return collection;
    }

    /** Reads trimmed, non-empty strings; object entries contribute their {@code keyName} value. */
    public static List parseNamedList(JSONArray arr, String keyName) {
        if (arr == null || arr.length() == 0) return EmptyList.INSTANCE;
        ArrayList collection = new ArrayList<>(arr.length());

        for (int i = 0; i < arr.length(); i++) {
            JSONObject obj = arr.optJSONObject(i);
            // JSONObject.optString returns "" for a missing key, so an object without keyName
            // gives an empty string and is dropped; the fallback read only runs for non-object
            // entries. For example, ["a", {"title":" b "}, {"name":"c"}] with keyName "title"
            // gives [a, b].
            String str = (obj != null) ? obj.optString(keyName) : null;
            if (str == null) {
                str = arr.optString(i);
            }

            str = StringsKt.trim(str).toString();
            if (str.length() > 0) {
                collection.add(str);
            }
        }
        return collection;
    }

    /** Parses a JSON object to [ContactConfig]. Returns default config if obj is null. */
    public static ContactConfig parseContact(JSONObject obj2) {
        if (obj2 == null) return new ContactConfig();
        String qqGroup = PathUtils.optTrimmedString(obj2, "qqGroup", "", "optString(...)");
        // The URL is read from the JSON key "official", not "officialUrl".
        String officialUrl = PathUtils.optTrimmedString(obj2, "official", "", "optString(...)");
        ContactConfig result = new ContactConfig(qqGroup, officialUrl);
        return result;
    }

    /** Parses the "codeUrl", "code" and "ext" fields into [DiscoverConfig]. */
    public static DiscoverConfig parseDiscover(JSONObject obj) {
        if (obj == null) return new DiscoverConfig();
        boolean enabled = obj.optBoolean("enabled", false);
        String extStr = "";
        String codeUrl = PathUtils.optTrimmedString(obj, "codeUrl", "", "optString(...)");
        // Inline code is kept verbatim, including surrounding whitespace, while codeUrl goes
        // through optTrimmedString.
        String code = obj.optString("code", "");
        JSONObject ext = obj.optJSONObject("ext");
        // The ext object is stored as its JSON text; a missing or non-object ext leaves "".
        if (ext != null) {
            String extJson = ext.toString();
            if (extJson != null) extStr = extJson;
        }
        DiscoverConfig result = new DiscoverConfig(codeUrl, code, extStr, enabled);
        return result;
    }

    /** Builds the full config model from the parsed JSON root. */
    public static RemoteConfigModel parseConfigObject(JSONObject remoteConfig0, String appName, boolean incognitoMode) {
        // version defaults to 1, and updatedAt is kept as the raw string.
        int version = remoteConfig0.optInt("version", 1);
        String updatedAt = remoteConfig0.optString("updatedAt", "");
        JSONObject sourcesCfg = remoteConfig0.optJSONObject("sources");
        SourcesConfig sources;
        if (sourcesCfg == null) {
            sources = new SourcesConfig();
        } else {
            String defaultKey = sourcesCfg.optString("defaultKey", "");
            // disabled, order and defaultOff are read through parseStringArray, so blank entries
            // vanish.
            List disabled = parseStringArray(sourcesCfg.optJSONArray("disabled"));
            List order = parseStringArray(sourcesCfg.optJSONArray("order"));

            JSONArray jsonArray = sourcesCfg.optJSONArray("items");
            List entries;
            if (jsonArray != null && jsonArray.length() != 0) {
                ArrayList collection = new ArrayList<>(jsonArray.length());

                // 遍历 JSONArray
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.optJSONObject(i);
                    if (item != null) {
                        String key = PathUtils.optTrimmedString(item, "key", "", "optString(...)");
                        String title = PathUtils.optTrimmedString(item, "title", "", "optString(...)");
                        String codeUrl = PathUtils.optTrimmedString(item, "codeUrl", "", "optString(...)");
                        String code = item.optString("code", "");
                        // Non-object entries, and items lacking a non-blank key or title, are
                        // dropped silently.
                        if (!(key == null || StringsKt.isBlank(key)) && !(title == null || StringsKt.isBlank(title))) {
                            // An entry needs either a code URL or inline code
                            if ((codeUrl == null || StringsKt.isBlank(codeUrl))) {
                                if ((code == null || StringsKt.isBlank(code))) {
                                    continue;
                                }
                            }
                            String descRaw = item.optString("desc", "");
                            String desc = StringsKt.trim(descRaw).toString();
                            // Each source is enabled unless the item says otherwise.
                            boolean enabled = item.optBoolean("enabled", true);
                            JSONObject apiKeyObj = item.optJSONObject("ext");

                            if (apiKeyObj != null) {
                                String extJson = apiKeyObj.toString();
                                collection.add(new RemoteSourceEntry(key, title, desc, codeUrl, code, enabled, extJson != null ? extJson : ""));
                            } else {
                                collection.add(new RemoteSourceEntry(key, title, desc, codeUrl, code, enabled, ""));
                            }
                        }

                    }
                }
                entries = collection;

            } else {
                entries = EmptyList.INSTANCE;
            }

            sources = new SourcesConfig(
                    defaultKey, disabled, order, entries,
                    parseStringArray(sourcesCfg.optJSONArray("defaultOff")));

        }

        AnnouncementData announcement = parseAnnouncement(remoteConfig0.optJSONObject("announcement"));
        UpdateConfig update = parseUpdate(remoteConfig0.optJSONObject("update"));
        // hotAnime follows the same banner rules as homeBanners, so entries with a blank action
        // target are dropped from both.
        List homeBanners = parseHomeBanners(remoteConfig0.optJSONArray("homeBanners"));
        List hotAnime = parseHomeBanners(remoteConfig0.optJSONArray("hotAnime"));
        JSONObject barrageCfg = remoteConfig0.optJSONObject("barrage");

        BarrageCfg barrage;
        if (barrageCfg != null) {
            boolean bEnabled = barrageCfg.optBoolean("enabled", false);
            String str = barrageCfg.optString("apiBaseUrl", "");
            boolean sendEnabled = barrageCfg.optBoolean("sendEnabled", true);
            // maxPerPage and danmuApiLimit are stored unbounded, unlike the ad values.
            int maxPerPage = barrageCfg.optInt("maxPerPage", 200);
            String maxStrJson = barrageCfg.optString("danmuApiUrl", "");
            String maxStrJson2 = barrageCfg.optString("danmuApiUrl2", "");
            String maxStrJson3 = barrageCfg.optString("danmuApiUrl3", "");
            String maxStrJson4 = barrageCfg.optString("danmuApiUrl4", "");
            int maxStrLimit2 = barrageCfg.optInt("danmuApiLimit", 0);
            barrage = new BarrageCfg(bEnabled, str, sendEnabled, maxPerPage, maxStrJson, maxStrJson2, maxStrJson3, maxStrJson4, maxStrLimit2);
        } else {
            barrage = new BarrageCfg();
        }
        AnnounceBarrageCfg announceBarrage = parseAnnounceBarrage(remoteConfig0.optJSONObject("announceBarrage"));
        JSONObject blockCfg = remoteConfig0.optJSONObject("block");

        BlockConfig block;
        if (blockCfg != null) {
            boolean bEnabled = blockCfg.optBoolean("enabled", true);
            // Titles come from plain strings or objects' "title" values, and categories from
            // strings or objects' "name" values.
            List titles = parseNamedList(blockCfg.optJSONArray("titles"), "title");
            List categories = parseNamedList(blockCfg.optJSONArray("categories"), "name");
            block = new BlockConfig(bEnabled, titles, categories);
        } else {
            block = new BlockConfig();
        }
        JSONObject commentsCfg = remoteConfig0.optJSONObject("comments");

        CommentsConfig comments;
        if (commentsCfg != null) {
            boolean bEnabled = commentsCfg.optBoolean("enabled", true);
            // Trailing slashes are stripped from the comments, room, community and auth base URLs,
            // so "base/" and "base" give the same value; the notice fallback below builds on the
            // auth one.
            String apiBaseUrl = StringsKt.trimEnd(PathUtils.optTrimmedString(commentsCfg, "apiBaseUrl", "", "optString(...)"), '/');
            comments = new CommentsConfig(bEnabled, apiBaseUrl);
        } else {
            comments = new CommentsConfig();
        }
        JSONObject roomCfg = remoteConfig0.optJSONObject("room");
        RoomConfig room1;
        if (roomCfg != null) {
            boolean bEnabled = roomCfg.optBoolean("enabled", false);
            String strToString2 = PathUtils.optTrimmedString(roomCfg, "apiBaseUrl", "", "optString(...)");
            String apiBaseUrl2 = StringsKt.trimEnd(strToString2, '/');
            room1 = new RoomConfig(bEnabled, apiBaseUrl2);
        } else {
            room1 = new RoomConfig();
        }
        JSONObject communityCfg = remoteConfig0.optJSONObject("community");
        CommunityCfg community;
        if (communityCfg != null) {
            boolean bEnabled = communityCfg.optBoolean("enabled", false);
            String apiBaseUrl3 = StringsKt.trimEnd(PathUtils.optTrimmedString(communityCfg, "apiBaseUrl", "", "optString(...)"), '/');
            community = new CommunityCfg(bEnabled, apiBaseUrl3);
        } else {
            community = new CommunityCfg();
        }
        JSONObject authCfg = remoteConfig0.optJSONObject("auth");
        AuthConfig auth;
        if (authCfg != null) {
            boolean bEnabled = authCfg.optBoolean("enabled", false);
            String apiBaseUrl4 = StringsKt.trimEnd(PathUtils.optTrimmedString(authCfg, "apiBaseUrl", "", "optString(...)"), '/');
            // Registration defaults to on, and email verification to off.
            boolean regEnabled = authCfg.optBoolean("registerEnabled", true);
            boolean requireEmail = authCfg.optBoolean("requireEmailVerification", false);
            String agreementUrl = PathUtils.optTrimmedString(authCfg, "agreementUrl", "", "optString(...)");
            auth = new AuthConfig(bEnabled, apiBaseUrl4, regEnabled, requireEmail, agreementUrl);
        } else {
            auth = new AuthConfig();
        }
        DiscoverConfig discover = parseDiscover(remoteConfig0.optJSONObject("discover"));
        DiscoverConfig ranking = parseDiscover(remoteConfig0.optJSONObject("ranking"));
        DiscoverConfig calendar = parseDiscover(remoteConfig0.optJSONObject("calendar"));

        AdsConfig ads = parseAds(remoteConfig0.optJSONObject("ads"));

        ContactConfig contact = parseContact(remoteConfig0.optJSONObject("contact"));

        // Built from the top-level sections first; the per-app block below may then replace five
        // of them.
        RemoteConfigModel result = new RemoteConfigModel(
                version, updatedAt, sources, announcement, update,
                homeBanners, hotAnime, barrage, announceBarrage, block,
                comments, room1, community,
                auth, discover, ranking,
                calendar, ads, contact
        );

        // ── 平台筛选：选 apps.<appName> 覆盖对应字段 ──
        JSONObject appsCfg = remoteConfig0.optJSONObject("apps");
        // Overrides apply only when "apps" exists, appName is non-blank and apps holds an object
        // under that name; otherwise the top-level model is kept.
        if (appsCfg != null && !(appName == null || StringsKt.isBlank(appName))) {
            JSONObject appCfg = appsCfg.optJSONObject(appName);
            if (appCfg != null) {
                // appCfg 内各子字段或是 apps 独占，或回落到顶层 / 默认值
                UpdateConfig appUpdate       = appCfg.has("update")    ? parseUpdate(appCfg.optJSONObject("update"))    : new UpdateConfig();
                AnnouncementData appAnnounce = appCfg.has("announcement") ? parseAnnouncement(appCfg.optJSONObject("announcement")) : announcement;
                AnnounceBarrageCfg appBarrage = appCfg.has("announceBarrage") ? parseAnnounceBarrage(appCfg.optJSONObject("announceBarrage")) : announceBarrage;
                ContactConfig appContact     = appCfg.has("contact")  ? parseContact(appCfg.optJSONObject("contact"))  : contact;
                AdsConfig appAds             = appCfg.has("ads")      ? parseAds(appCfg.optJSONObject("ads"))      : ads;

                // Swaps in the per-app announcement, update, announceBarrage, ads and contact;
                // sources, banners and service sections stay top-level.
                result = RemoteConfigModel.copy(result, appAnnounce, appUpdate, appBarrage, appAds, appContact, 130791);
            }
        }
        // ── update.noticeWebUrl 为空时，回落到 auth.apiBaseUrl + "/notice" ──
        UpdateConfig updateForNotice = result.update;
        // Read from result, so a per-app update takes part in the notice fallback.
        String authApiForNotice = result.auth.apiBaseUrl;
        // Applies only when noticeWebUrl is blank and the auth base URL is non-blank; the notice
        // URL is then SpacerHelper.appendPath of that base with "/notice".
        RemoteConfigModel withNotice = (updateForNotice.noticeWebUrl == null || StringsKt.isBlank(updateForNotice.noticeWebUrl)) && !(authApiForNotice == null || StringsKt.isBlank(authApiForNotice))
                ? RemoteConfigModel.copy(result, null, UpdateConfig.copyWith(updateForNotice, null, null, SpacerHelper.appendPath(authApiForNotice, "/notice"), 4095), null, null, null, 524271)
                : result;
        // Switch to the new-signature download URLs, or clear them when none is set.
        if (incognitoMode) {
            // Starts from withNotice, so the notice fallback is kept. Only the main new-signature
            // URL picks the branch: a blank main URL with a non-blank backup still takes the
            // clearing branch.
            UpdateConfig u = withNotice.update;
            String sigMain = u.downloadUrlNewSig;
            UpdateConfig stripped = !(sigMain == null || StringsKt.isBlank(sigMain))
                    ? UpdateConfig.copyWith(u, sigMain, u.backupDownloadUrlNewSig, null, 7919)
                    : UpdateConfig.copyWith(u, "", "", null, 7918);
            return RemoteConfigModel.copy(withNotice, null, stripped, null, null, null, 524271);
        }
        return withNotice;

    }

    /** Parses a JSON object to [UpdateConfig]. Returns default config if obj is null. */
    public static UpdateConfig parseUpdate(JSONObject obj) {
        if (obj == null) return new UpdateConfig();
        // Missing values give latestVersionCode 1, minSupportedVersionCode 0 and no forced update.
        int latestVersionCode = obj.optInt("latestVersionCode", 1);
        String latestVersionName = obj.optString("latestVersionName", "");
        int minSupportedVersionCode = obj.optInt("minSupportedVersionCode", 0);
        boolean forceUpdate = obj.optBoolean("forceUpdate", false);
        String downloadUrl = obj.optString("downloadUrl", "");
        String releaseNotes = obj.optString("releaseNotes", "");
        String imageUrl = obj.optString("imageUrl", "");
        String downloadUrlMethod = obj.optString("downloadUrlMethod", "browser");
        // Only "inapp" and "browser" are accepted; anything else becomes "browser"
        boolean bInapp1 = downloadUrlMethod.equals("inapp");
        // The match is exact and case-sensitive, so "InApp" or "" become "browser".
        if (bInapp1) {
            downloadUrlMethod = "inapp";
        } else {
            boolean bBrowser = downloadUrlMethod.equals("browser");
            if (!bBrowser) {
                downloadUrlMethod = "browser";
            }
        }
        String backupUrl = obj.optString("backupDownloadUrl", "");
        String backupMethod = obj.optString("backupDownloadUrlMethod", "browser");
        // The backup method gets the same normalization.
        boolean bInapp = backupMethod.equals("inapp");
        if (!bInapp) {
            boolean bBrowser = backupMethod.equals("browser");
            if (!bBrowser) {
                backupMethod = "browser";
            }
        }

        // New-signature URLs are read as-is here; parseConfigObject moves them into place only in
        // incognito mode.
        String downloadUrlNewSig = obj.optString("downloadUrlNewSig", "");
        String backupUrlNewSig = obj.optString("backupDownloadUrlNewSig", "");
        // A blank value here triggers the auth-based notice fallback in parseConfigObject.
        String noticeWebUrl = PathUtils.optTrimmedString(obj, "noticeWebUrl", "", "optString(...)");

        UpdateConfig result = new UpdateConfig(
                latestVersionCode, latestVersionName, minSupportedVersionCode, forceUpdate,
                downloadUrl, releaseNotes, imageUrl, downloadUrlMethod, backupUrl, backupMethod,
                downloadUrlNewSig, backupUrlNewSig, noticeWebUrl);
        return result;
    }

    /** Reads a JSON array as trimmed, non-empty strings. */
    public static List parseStringArray(JSONArray arr) {
        if (arr == null || arr.length() == 0) return EmptyList.INSTANCE;
        ArrayList collection = new ArrayList<>(arr.length());
        for (int i = 0; i < arr.length(); i++) {
            // Entries are trimmed, and empty results are dropped, so [" a ", "", "  "] gives [a].
            String str = arr.optString(i);
            str = StringsKt.trim(str).toString();
            if (str.length() > 0) {
                collection.add(str);
            }
        }
        return collection;
    }

    /**
     * Click, dismiss and show are ignored; only the end of a preload attempt touches shared state.
     */
    @Override
    public void onAdClick(ATAdInfo info) {
    }

    @Override
    public void onAdDismiss(ATAdInfo info, ATSplashAdExtraInfo extraInfo) {
    }

    @Override
    public void onAdLoadTimeout() {
        // Clears the shared splashRequested flag, as the success and failure callbacks also do, so
        // it does not stay set after the attempt ends.
        AdController.splashRequested.set(false);
        Log.w("TakuAds", "splash preload timeout");
    }

    @Override
    public void onAdLoaded(boolean isTimeout) {
        // isTimeout is not read; a load always clears the flag the same way.
        AdController.splashRequested.set(false);
        Log.i("TakuAds", "splash preloaded ok (hot-splash)");
    }

    @Override
    public void onAdShow(ATAdInfo info) {
    }

    @Override
    public void onNoAdError(AdError error) {
        AdController.splashRequested.set(false);
        // Failure also drops foregroundRef and splashSize, so nothing from the failed attempt is
        // kept.
        AdController.foregroundRef = null;
        AdController.splashSize = null;
        // A null error logs "code=null".
        Log.w("TakuAds", "splash preload fail code=" + (error != null ? error.getCode() : null));
    }

    @Override
    public String toString() {
        switch (classId) {
            case 4:
                return "SharingStarted.Eagerly";
            case 5:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }
}

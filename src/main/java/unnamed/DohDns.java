/*
 * Resolves host names for OkHttp using DNS-over-HTTPS JSON endpoints, falling back to the system
 * resolver. IPv4 literals and names containing a colon go straight to the system resolver. Other
 * names first try answerCache. Unless expiryCache records a recent failure, they then run a DoH
 * query, with inFlight futures making concurrent callers for one host share a single query. A
 * success is cached for ten minutes. A failure blocks DoH for that host for thirty seconds and
 * uses the system result, with IPv4 addresses moved ahead of the others. queryOnce fetches one
 * record type from one endpoint, and parseAnswers extracts addresses from its JSON.
 */
package unnamed;

import android.util.Log;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DohDns implements Dns {
    /**
     * All caches are static, so every instance shares them.
     */
    public static final DohDns INSTANCE = new DohDns();

    /** A resolved answer and the time (ms) it stops being used. */
    public static final class CachedAnswer {
        public final List<InetAddress> addresses;
        /**
         * A wall-clock millisecond deadline, compared with System.currentTimeMillis in lookup.
         */
        public final long expiresAt;

        public CachedAnswer(List<InetAddress> addresses, long expiresAt) {
            this.addresses = addresses;
            this.expiresAt = expiresAt;
        }
    }
    /**
     * Tried in this order; the first endpoint that returns at least one A record supplies the
     * whole answer.
     */
    public static final String[] ENDPOINTS = {"https://223.5.5.5/resolve", "https://223.6.6.6/resolve", "https://1.12.12.12/dns-query", "https://120.53.53.53/dns-query"};
    /**
     * Built from the shared client with 2-second connect and read timeouts, so each endpoint
     * attempt is bounded by those limits.
     */
    public static final OkHttpClient client = HttpClientHolder2.getClient().newBuilder().connectTimeout(2L, TimeUnit.SECONDS).readTimeout(2L, TimeUnit.SECONDS).build();
    /**
     * Maps each host to its last successful DoH answer; lookup only adds or replaces entries here
     * and never removes them.
     */
    public static final ConcurrentHashMap<String, CachedAnswer> answerCache = new ConcurrentHashMap<>();
    /**
     * Maps each host to the time before which DoH is skipped after a failed attempt; lookup clears
     * the entry on the next success.
     */
    public static final ConcurrentHashMap<String, Long> expiryCache = new ConcurrentHashMap<>();
    /**
     * Maps each host to the future of the query now running for it, so concurrent callers wait
     * instead of sending duplicate requests.
     */
    public static final ConcurrentHashMap<String, CompletableFuture<List<InetAddress>>> inFlight = new ConcurrentHashMap<>();

    /**
     * Keeps only answers whose numeric type equals i (lookup passes 1 for A and 28 for AAAA) and
     * whose data parses as an address. A null or empty body, a missing Answer array or malformed
     * JSON gives an empty list, never an exception.
     */
    public static ArrayList<InetAddress> parseAnswers(int i, String str) {
        ArrayList<InetAddress> arrayList = new ArrayList<>();
        if (str != null && str.length() != 0) {
            try {
                JSONArray jSONArrayOptJSONArray = new JSONObject(str).optJSONArray("Answer");
                if (jSONArrayOptJSONArray == null) {
                    return arrayList;
                }
                int length = jSONArrayOptJSONArray.length();
                for (int i2 = 0; i2 < length; i2++) {
                    JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i2);
                    if (jSONObjectOptJSONObject != null && jSONObjectOptJSONObject.optInt("type", -1) == i) {
                        String strOptString = jSONObjectOptJSONObject.optString("data", "");
                        Intrinsics.checkNotNull(strOptString);
                        if (strOptString.length() != 0) {
                            try {
                                // A bad entry is skipped on its own; the rest of the list is kept.
                                arrayList.add(InetAddress.getByName(strOptString));
                            } catch (Throwable unused) {
                            }
                        }
                    }
                }
            } catch (Throwable unused2) {
            }
        }
        return arrayList;
    }

    /**
     * Sends a GET to endpoint?name=host&type=i with the dns-json Accept header. A non-2xx status
     * or missing body returns an empty list. Exceptions are logged and also return an empty list.
     */
    public static List queryOnce(int i, String str, String str2) {
        List emptyList = java.util.Collections.emptyList();
        try {
            okhttp3.Request requestBuild = new okhttp3.Request.Builder().url(str + "?name=" + str2 + "&type=" + i).header("Accept", "application/dns-json").build();
            Response responseExecute = client.newCall(requestBuild).execute();
            List result = emptyList;
            try {
                if (responseExecute.isSuccessful()) {
                    ResponseBody responseBodyBody = responseExecute.body();
                    if (responseBodyBody != null) {
                        result = parseAnswers(i, responseBodyBody.string());
                    }
                }
            } catch (Throwable th) {
                // Closes the response before rethrowing and keeps any close failure as suppressed;
                // the outer catch then logs and returns empty.
                try {
                    responseExecute.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
                throw th;
            }
            responseExecute.close();
            return result;
        } catch (Throwable th) {
            Log.d("Doh", "doh " + str + " type=" + i + " for " + str2 + " fail: " + th.getMessage());
            return emptyList;
        }
    }

    @Override // okhttp3.Dns
    public List<InetAddress> lookup(String str) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(str, "hostname");
        // An empty name is rejected before any query.
        if (str.length() == 0) {
            throw new UnknownHostException("hostname == null");
        }
        // Names containing a colon, such as IPv6 literals, skip DoH entirely.
        if (StringsKt.indexOf(str, ':', 0, false) >= 0) {
            return Dns.SYSTEM.lookup(str);
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = str.charAt(i);
            // only resolve names that are not plain IPv4 literals
            if (cCharAt != '.' && (Intrinsics.compare(cCharAt, 48) < 0 || Intrinsics.compare(cCharAt, 57) > 0)) {
                long jCurrentTimeMillis = System.currentTimeMillis();
                CachedAnswer cachedAnswer = answerCache.get(str);
                if (cachedAnswer != null) {
                    List addresses = cachedAnswer.addresses;
                    // An expired entry, or one with no addresses, counts as a miss and falls
                    // through to a fresh query.
                    if (cachedAnswer.expiresAt > jCurrentTimeMillis && !addresses.isEmpty()) {
                        return addresses;
                    }
                }
                Long l = expiryCache.get(str);
                // Tries DoH only when no failure is recorded or its block has expired; otherwise
                // goes straight to the system resolver.
                if (l == null || l.longValue() <= jCurrentTimeMillis) {
                    CompletableFuture<List<InetAddress>> completableFuture = new CompletableFuture<>();
                    ConcurrentHashMap<String, CompletableFuture<List<InetAddress>>> concurrentHashMap = inFlight;
                    // putIfAbsent picks exactly one caller to run the query; any caller that finds
                    // a future already there waits on it.
                    CompletableFuture<List<InetAddress>> completableFuturePutIfAbsent = concurrentHashMap.putIfAbsent(str, completableFuture);
                    List<InetAddress> combined = null;
                    if (completableFuturePutIfAbsent != null) {
                        // another lookup for this host is running; wait for its result
                        try {
                            // Waits up to 20 seconds. A timeout, an error or a null result leaves
                            // combined null, so this waiter records a failure and falls back.
                            combined = completableFuturePutIfAbsent.get(20L, TimeUnit.SECONDS);
                        } catch (InterruptedException unused) {
                            // Restores the interrupt flag so the system lookup below, or the
                            // caller, can still see it.
                            Thread.currentThread().interrupt();
                        } catch (Throwable unused2) {
                        }
                    } else {
                        try {
                            ArrayList<InetAddress> arrayList = null;
                            for (String endpoint : ENDPOINTS) {
                                // Asks each endpoint for A records (type 1) first. An endpoint
                                // with none is skipped, and AAAA records (type 28) are requested
                                // only from the endpoint that answered. For example, if the first
                                // endpoint returns nothing and the second returns two A and one
                                // AAAA, the result is those three with IPv4 first.
                                List<InetAddress> listQueryOnce = queryOnce(1, endpoint, str);
                                if (!listQueryOnce.isEmpty()) {
                                    List<InetAddress> listQueryOnce6 = queryOnce(28, endpoint, str);
                                    arrayList = new ArrayList<>(listQueryOnce.size() + listQueryOnce6.size());
                                    arrayList.addAll(listQueryOnce);
                                    arrayList.addAll(listQueryOnce6);
                                    break;
                                }
                            }
                            // A null result, meaning every endpoint returned no A record, tells
                            // waiters to fall back.
                            completableFuture.complete(arrayList);
                            combined = arrayList;
                        } catch (Throwable th) {
                            // Completing even after an exception keeps waiters from blocking for
                            // the full 20 seconds.
                            completableFuture.complete(null);
                        } finally {
                            // Removes the future only if it is still this one, so the next lookup
                            // after this starts a fresh query.
                            concurrentHashMap.remove(str, completableFuture);
                        }
                    }
                    if (combined != null && !combined.isEmpty()) {
                        expiryCache.remove(str);
                        // Cached for 600000 ms (ten minutes), counted from the time taken at the
                        // start of this lookup.
                        answerCache.put(str, new CachedAnswer(combined, jCurrentTimeMillis + 600000));
                        return combined;
                    }
                    // Blocks DoH for 30000 ms after a failed or empty result; both the querier and
                    // its waiters write this.
                    expiryCache.put(str, Long.valueOf(jCurrentTimeMillis + 30000));
                }
                List<InetAddress> listLookup = Dns.SYSTEM.lookup(str);
                // A list with fewer than two addresses needs no reordering.
                if (listLookup.size() >= 2) {
                    // put IPv4 addresses first
                    ArrayList arrayList2 = new ArrayList(listLookup.size());
                    ArrayList arrayList3 = new ArrayList(listLookup.size());
                    for (InetAddress inetAddress : listLookup) {
                        if (inetAddress instanceof Inet4Address) {
                            arrayList2.add(inetAddress);
                        } else {
                            arrayList3.add(inetAddress);
                        }
                    }
                    // Reorders only when both families are present; otherwise the system order is
                    // kept. For example, [v6a, v4a, v6b] becomes [v4a, v6a, v6b].
                    if (!arrayList2.isEmpty() && !arrayList3.isEmpty()) {
                        arrayList2.addAll(arrayList3);
                        return arrayList2;
                    }
                }
                return listLookup;
            }
        }
        return Dns.SYSTEM.lookup(str);
    }
}

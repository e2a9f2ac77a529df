/*
 * Signs outgoing HTTP requests with an HMAC-SHA1 Authorization header built from a secret ID and
 * key read from CosCredentials. sign reduces the request's method, path, sorted query parameters
 * and host to one canonical string and hashes it with SHA-1. It then signs that hash with a key
 * derived from a two-minute validity window. urlEncode and hmacSha1Hex are the shared encoding and
 * keyed-hash helpers, and timeOffset shifts the local clock used for the window. isConfigured
 * reports whether the lazily loaded config value and both credentials are non-blank, and checked
 * exceptions raised while signing escape unwrapped through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Request;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CosRequestSigner {
    /**
     * Milliseconds added to the device clock before the signing window is computed, so skew
     * against the server's time can be corrected; volatile, so a write on one thread is seen by
     * the next sign call on another.
     */
    public static volatile long timeOffset;
    public static volatile SharedPreferences prefs;
    /**
     * Lazily computed string; isConfigured treats a blank value as not configured.
     */
    public static final SynchronizedLazy configLazy = new SynchronizedLazy(new InitializerLambda(28));

    /**
     * Turns form encoding into percent encoding: URLEncoder writes spaces as "+", leaves "*" bare
     * and escapes "~", and the three replacements correct each case. For example "a b*~" becomes
     * "a+b*%7E" and then "a%20b%2A~".
     */
    public static String urlEncode(String s) throws UnsupportedEncodingException {
        Intrinsics.checkNotNullParameter(s, "s");
        String encoded = URLEncoder.encode(s, "UTF-8");
        Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(encoded, "+", "%20", false), "*", "%2A", false), "%7E", "~", false);
    }

    /**
     * True only when the config value and both credentials are non-blank; the first call forces
     * each lazy value to load.
     */
    public static boolean isConfigured() {
        return !StringsKt.isBlank((String) configLazy.getValue())
                && !StringsKt.isBlank((String) CosCredentials.secretId.getValue())
                && !StringsKt.isBlank((String) CosCredentials.secretKey.getValue());
    }

    /**
     * Returns the HMAC-SHA1 of message under key as 40 lowercase hex characters, with both strings
     * encoded using TextCharsets.DEFAULT. sign calls it twice and feeds the first result back in
     * as the second key.
     */
    public static String hmacSha1Hex(String key, String message) throws IOException, InvalidKeyException,
            NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        Mac mac = Mac.getInstance("HmacSHA1");
        Charset charset = TextCharsets.DEFAULT;
        byte[] keyBytes = key.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
        mac.init(new SecretKeySpec(keyBytes, "HmacSHA1"));
        byte[] messageBytes = message.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(messageBytes, "getBytes(...)");
        byte[] digest = mac.doFinal(messageBytes);
        Intrinsics.checkNotNullExpressionValue(digest, "run(...)");
        // hex encoding of the MAC, two lowercase digits per byte
        StringBuilder builder = new StringBuilder();
        ((Appendable) builder).append((CharSequence) "");
        int count = 0;
        // %02x on a Byte prints it as unsigned, so -1 becomes "ff" and 10 becomes "0a"; the
        // 20-byte digest gives 40 characters.
        for (byte b : digest) {
            if (++count > 1) {
                ((Appendable) builder).append((CharSequence) "");
            }
            ((Appendable) builder)
                    .append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
        }
        ((Appendable) builder).append((CharSequence) "");
        return builder.toString();
    }

    public static Request sign(Request request) {
        try {
            String method = request.method();
            HttpUrl url = request.url();
            String secretId = (String) CosCredentials.secretId.getValue();
            String secretKey = (String) CosCredentials.secretKey.getValue();
            // Current time in whole seconds, shifted by timeOffset.
            long now = (System.currentTimeMillis() + timeOffset) / 1000L;
            Intrinsics.checkNotNullParameter(method, "method");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(secretId, "secretId");
            Intrinsics.checkNotNullParameter(secretKey, "secretKey");
            // Validity window from one minute before now to one minute after, e.g. now 1000 gives
            // "940;1060"; it serves as both sign time and key time.
            String keyTime = now - 60L + ";" + (now + 60L);
            ArrayList params = new ArrayList<>();
            // Each value adds its own pair, so a repeated name adds several pairs; names are
            // encoded then lowercased, values are only encoded, and a name with no value pairs
            // with an empty string.
            for (String name : url.queryParameterNames()) {
                for (String value : url.queryParameterValues(name)) {
                    String encodedName = urlEncode(name).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(encodedName, "toLowerCase(...)");
                    if (value == null) {
                        value = "";
                    }
                    String encodedValue = urlEncode(value);
                    params.add(new StringPair(encodedName, encodedValue));
                }
            }
            // The pairs are ordered once, before both joined strings are built, so the parameter
            // list and the parameter string follow the same order.
            if (params.size() > 1) {
                CollectionsKt.sortWith(params, new ComparatorLambdas(2));
            }
            // The ';' list goes into q-url-param-list and the '&' string into the canonical
            // request; both are empty when the URL has no query.
            String paramList = CollectionsKt.joinToString(params, ";", "", "", -1, "...", new TransformLambdas(29));
            String paramString = CollectionsKt.joinToString(params, "&", "", "", -1, "...", new ParamLambdas(0));
            // The port is included only when it differs from the scheme default, e.g. host h on
            // port 8443 over https gives "host=h%3A8443" while port 443 gives "host=h"; host is
            // the only header signed.
            String headerString = "host="
                    .concat(urlEncode(url.port() != HttpUrl.Companion.defaultPort(url.scheme())
                    ? url.host() + ":" + url.port() : url.host()));
            // Built from OkHttp's decoded path segments, so a root URL, whose single segment is
            // empty, yields "/".
            String path = "/" + CollectionsKt.joinToString((Iterable) url.pathSegments(), "/", "", "", -1, "...", null);
            String lowerMethod = method.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerMethod, "toLowerCase(...)");
            StringBuilder builder = new StringBuilder();
            builder.append(lowerMethod);
            builder.append("\n");
            builder.append(path);
            builder.append("\n").append(paramString).append("\n").append(headerString);
            // Canonical request: lowercased method, path, parameters and host line, each followed
            // by a newline.
            String httpString = builder.append("\n").toString();
            // First HMAC: the secret key signs the window string itself.
            String signKey = hmacSha1Hex(secretKey, keyTime);
            Intrinsics.checkNotNullParameter(httpString, "s");
            // SHA-1 of the canonical request, hex encoded the same way as the output of
            // hmacSha1Hex.
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            byte[] bytes = httpString.getBytes(TextCharsets.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = sha1.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            StringBuilder hexBuilder = new StringBuilder();
            ((Appendable) hexBuilder).append((CharSequence) "");
            int count = 0;
            for (byte b : digest) {
                if (++count > 1) {
                    ((Appendable) hexBuilder).append((CharSequence) "");
                }
                ((Appendable) hexBuilder)
                        .append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            ((Appendable) hexBuilder).append((CharSequence) "");
            // Second HMAC: the hex sign key signs "sha1", the window and the request hash, each on
            // a line ending in a newline.
            String signature = hmacSha1Hex(signKey, "sha1\n" + keyTime + "\n" + hexBuilder.toString() + "\n");
            // Sign time and key time carry the same window.
            StringBuilder authBuilder = new StringBuilder("q-sign-algorithm=sha1&q-ak=").append(secretId).append("&q-sign-time=").append(keyTime).append("&q-key-time=");
            authBuilder.append(keyTime).append("&q-header-list=host&q-url-param-list=").append(paramList).append("&q-signature=");
            String authorization = authBuilder.append(signature).toString();
            // header() replaces any Authorization already on the request instead of adding a
            // second one.
            return request.newBuilder().header("Authorization", authorization).build();
        } catch (Throwable thrown) {
            // Rethrows the original exception, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked exceptions pass the
     * compiler; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

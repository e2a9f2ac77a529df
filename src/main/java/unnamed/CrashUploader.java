/*
 * Uploads saved crash reports from the app's "crash" directory to a configured backend, once
 * privacy consent is given. uploadCrashes takes up to five unsent files in sorted order. For each
 * file it builds a JSON payload, using extractField to pull "key: value" header lines out of the
 * text, posts it to the client-error endpoint, and classifies the reply as sent, drop or retry.
 * Files whose outcome is not retry are renamed with a ".sent" suffix so that later runs skip them.
 * The first retry stops the batch, and the remaining files wait for the next call.
 */
package unnamed;

import kotlin.io.FilesKt;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;

public abstract class CrashUploader {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.Companion.get("application/json; charset=utf-8");
    /**
     * These header fields go into the payload only when present and non-blank. "thread" and
     * "eventId" are handled separately.
     */
    public static final List KNOWN_KEYS = CollectionsKt.listOf(new String[]{"kind", "page", "sourceKey", "codeTag", "player", "process"});

    /**
     * Performs one blocking HTTP call per file, so callers should run it off the main thread. It
     * returns early, touching no files, when consent is missing, the config is not configured, or
     * the directory cannot be listed.
     */
    public static void uploadCrashes(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        if (!FeatureFlags.isPrivacyAgreed(ctx)) {
            return;
        }
        AuthConfig config = AppConfig.getConfig();
        if (config.isConfigured()) {
            // Trims whitespace first and then every trailing slash, so appending "/client-error"
            // never produces a double slash. For example, "  base// " becomes "base".
            String apiBaseUrl = StringsKt.trimEnd(StringsKt.trim(config.apiBaseUrl).toString(), '/');
            File crashDir = new File(ctx.getFilesDir(), "crash");
            File[] files = crashDir.listFiles();
            // listFiles returns null when the directory does not exist or cannot be read.
            if (files == null) {
                return;
            }

            // Keep regular files that haven't been sent
            List unsentFiles = new ArrayList();
            // Directories and files already ending in ".sent" are left out, so each report is
            // uploaded until it gets a final outcome.
            for (File file : files) {
                if (!file.isFile()) {
                    continue;
                }
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                if (!StringsKt.endsWith(name, ".sent", false)) {
                    unsentFiles.add(file);
                }
            }

            // Sort the files
            List sortedFiles = CollectionsKt.sortedWith(unsentFiles, new ComparatorFactory(5));

            // Take at most first 5
            List<File> topFiles = (List<File>) CollectionsKt.take(sortedFiles, 5);

            for (File file : topFiles) {
                Object result;
                try {
                    // A read error becomes a Result.Failure, which turns into null at 155. The
                    // file is then skipped but not renamed, so it is tried again on the next run.
                    result = FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                String content = (String) (result instanceof Result.Failure ? null : result);
                if (content == null) {
                    continue;
                }
                // Blank files are also skipped without renaming, so they stay in the directory and
                // come up again on every run.
                String contentTrimmed = StringsKt.isBlank(content) ? null : content;
                if (contentTrimmed == null) {
                    continue;
                }

                // Upload
                Object uploadResult;
                try {
                    // occurredAt is the file's last-modified time in epoch milliseconds. "thread"
                    // is always put, even as an empty string. "raw" is capped at the first 16384
                    // characters.
                    JSONObject payload = new JSONObject().put("appKey", "app7").put("applicationId", "com.auvfun").put("versionName", "2.0.1").put("versionCode", 15).put("device", Build.MANUFACTURER + " " + Build.MODEL).put("androidApi", Build.VERSION.SDK_INT).put("occurredAt", file.lastModified()).put("thread", extractField(contentTrimmed, "thread")).put("raw", StringsKt.take(contentTrimmed, 16384));
                    for (String key : (List<String>) KNOWN_KEYS) {
                        String value = extractField(contentTrimmed, key);
                        // Blank values count as missing, so no empty keys are sent. The same rule
                        // applies to eventId at 180.
                        if (StringsKt.isBlank(value)) {
                            value = null;
                        }
                        if (value != null) {
                            payload.put(key, value);
                        }
                    }

                    // Add eventId if present
                    String eventIdValue = extractField(contentTrimmed, "eventId");
                    if (StringsKt.isBlank(eventIdValue)) {
                        eventIdValue = null;
                    }
                    if (eventIdValue != null) {
                        payload.put("eventId", eventIdValue);
                    }

                    Request request = new Request.Builder().url(apiBaseUrl + "/client-error").header("User-Agent", "Mozilla/5.0 (Linux; Android 14; Lanerc) Mobile").post(RequestBody.Companion.create(payload.toString(), JSON_MEDIA_TYPE)).build();
                    // execute blocks until a reply arrives. Network or I/O exceptions are caught
                    // at 224 and turn into a failure.
                    Response response = HttpClientHolder2.getClient().newCall(request).execute();
                    try {
                        Object parseResult;
                        try {
                            ResponseBody body = response.body();
                            // A missing body is read as empty text. Any body that is not a JSON
                            // object with "ok" set to true ends up as false through the catch at
                            // 199 or the default at 198.
                            String bodyStr = body != null ? body.string() : null;
                            if (bodyStr == null) {
                                bodyStr = "";
                            }
                            JSONObject json = new JSONObject(bodyStr);
                            parseResult = json.optBoolean("ok", false);
                        } catch (Throwable e2) {
                            parseResult = ResultKt.createFailure(e2);
                        }
                        Boolean successVal = Boolean.FALSE;
                        if (parseResult instanceof Result.Failure) {
                            parseResult = successVal;
                        }
                        boolean isOk = ((Boolean) parseResult).booleanValue();

                        // ok true means SENT. 400 or 413 means DROP, because resending the same
                        // payload would be rejected again. Anything else means RETRY; for example,
                        // a 500 reply whose body lacks "ok" gives RETRY.
                        if (isOk) {
                            uploadResult = UploadOutcome.SENT;
                        } else if (response.code() == 400 || response.code() == 413) {
                            uploadResult = UploadOutcome.DROP;
                        } else {
                            uploadResult = UploadOutcome.RETRY;
                        }
                    } catch (Throwable e) {
                        // On an error, the response is closed with the exception attached, and the
                        // error is rethrown to the outer catch. The normal path closes it at 223.
                        try {
                            throw e;
                        } catch (Throwable closeException) {
                            kotlin.io.CloseableKt.closeFinally(response, e);
                            throw closeException;
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(response, null);
                } catch (Throwable e) {
                    uploadResult = ResultKt.createFailure(e);
                }

                // Handle result
                Throwable exception = SuccessResult.exceptionOrNull(uploadResult);
                if (exception != null) {
                    LogUtil.logJoined("upload failed: ", exception.getMessage(), "CrashUploader");
                    uploadResult = UploadOutcome.RETRY;
                }

                UploadOutcome resultEnum = (UploadOutcome) uploadResult;
                // SENT and DROP both rename the file. RETRY stops the loop at once, so the files
                // sorted after it stay untouched until the next run.
                if (resultEnum != UploadOutcome.RETRY) {
                    // Rename original file
                    try {
                        File newFile = new File(crashDir, file.getName() + ".sent");
                        // The boolean result of renameTo is ignored. If the rename fails, the same
                        // report is uploaded again on the next run.
                        file.renameTo(newFile);
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                        // ignore rename failure
                    }
                } else {
                    // Keep original file for retry
                    break;
                }
            }
        }
    }

    /**
     * Returns the trimmed text after the first line that begins with exactly key plus ": ", or an
     * empty string when no such line exists. For example, with key "thread", the line "thread:
     * main " gives "main", while "threadId: 7" does not match.
     */
    public static String extractField(String raw, String key) {
        kotlin.sequences.Sequence lines = StringsKt.lineSequence(raw);
        // Only the lines before the "----" marker are searched.
        kotlin.sequences.Sequence iterable = kotlin.sequences.SequencesKt.takeWhile(lines, new LambdaDispatcher(1));
        java.util.Iterator iterator = iterable.iterator();
        String line = null;
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            // The match is case-sensitive and only checks the start of the line.
            if (StringsKt.startsWith(item, key + ": ", false)) {
                line = item;
                break;
            }
        }

        String extracted = null;
        if (line != null) {
            String rest = StringsKt.substringAfter(line, key + ": ", line);
            extracted = StringsKt.trim(rest).toString();
        }

        return extracted == null ? "" : extracted;
    }
}

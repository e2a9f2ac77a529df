/*
 * Caches Serializable values under string keys in two tiers: a synchronized in-memory LRU map of
 * at most 64 entries, and one file per key in a versioned cache directory. Each memory entry and
 * each file carries an absolute expiry time. putCached writes both tiers. getCached checks memory
 * only, while readFromDisk falls back to the file and promotes a live value into memory. Every
 * access to the shared map locks on the map itself. clearStaleFiles removes cache directories from
 * other versions and files older than 72 hours.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import kotlin.text.StringsKt;

public final class ObjectCache {

    /**
     * Access order (true) makes every get move its entry to the end, so eviction removes the least
     * recently read or written key.
     */
    public static final java.util.LinkedHashMap memoryCache =
            new java.util.LinkedHashMap(64, 0.75F, true) {
                // At most 64 entries: the least recently used one goes first.
                @Override
                protected boolean removeEldestEntry(java.util.Map.Entry eldest) {
                    return size() > 64;
                }
            };

    public static File cacheDirectory(Context context) {
        // mkdirs runs on every call, so the directory is recreated if the system cleared the
        // cache.
        File dir = new File(context.getCacheDir(), "lanerc_cache_v15");
        dir.mkdirs();
        return dir;
    }

    // File name is the MD5 hex digest of the key.
    public static File cacheFile(Context context, String key) {
        try {
            File dir = cacheDirectory(context);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] digest = messageDigest.digest(key.getBytes(kotlin.text.Charsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            int idx = 0;
            for (byte b : digest) {
                idx++;
                if (idx > 1) sb.append("");
                // Each byte becomes two lowercase hex digits, so a 16-byte digest gives a
                // 32-character name plus ".bin".
                sb.append(String.format("%02x", b));
            }
            String hexKey = sb.append("").toString();
            return new File(dir, hexKey + ".bin");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void putCached(
            Context context, String key, Serializable value, long ttlMs) {
        // The expiry is absolute. For example, putList passes 259200000 ms, so the entry expires
        // 72 hours after now.
        long expiresAt = System.currentTimeMillis() + ttlMs;
        synchronized (memoryCache) {
            // Memory is updated first, so the value is readable from memory even if the disk write
            // below fails.
            memoryCache.put(key, new MemEntry(expiresAt, value));
        }
        try {
            File file = cacheFile(context, key);
            // Wrap with timestamp so disk TTL is self-contained.
            Object wrapped = new TimedPayload(expiresAt, value);
            ObjectOutputStream oos = new ObjectOutputStream(
                    new BufferedOutputStream(new FileOutputStream(file), 8192));
            try {
                oos.writeObject(wrapped);
            } finally {
                oos.close();
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads memory only and never touches disk. An expired entry is removed on the read that finds
     * it and reported as null.
     */
    public static Serializable getCached(String key) {
        long now = System.currentTimeMillis();
        synchronized (memoryCache) {
            MemEntry entry = (MemEntry) memoryCache.get(key);
            if (entry != null) {
                if (now < entry.expireAt) {
                    return entry.obj;
                } else {
                    memoryCache.remove(key);
                }
            }
        }
        return null;
    }

    /**
     * staleMs matters only for files without a stored expiry; files written by putCached carry
     * their own expiry.
     */
    public static Serializable readFromDisk(
            Context ctx, String key, long staleMs) {
        long now = System.currentTimeMillis();
        synchronized (memoryCache) {
            MemEntry memEntry = (MemEntry) memoryCache.get(key);
            if (memEntry != null) {
                if (now < memEntry.expireAt) {
                    return memEntry.obj;
                } else {
                    memoryCache.remove(key);
                }
            }
        }
        File file = cacheFile(ctx, key);
        if (file.exists()) {
            // Stays null when the file cannot be read or deserialized, which leads to the else
            // branch below with a null payload.
            Object obj = null;
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(
                    new BufferedInputStream(fis, 8192))) {
                obj = ois.readObject();
            } catch (Throwable t) {
                // An unreadable file is treated as an empty entry
            }

            long fileExpiresAt;
            Object payloadData = null;
            if (obj instanceof TimedPayload) {
                TimedPayload tp = (TimedPayload) obj;
                fileExpiresAt = tp.timestamp;
                payloadData = tp.payload;
            } else {
                // Without a stored expiry the entry ages from the file's modification time
                fileExpiresAt = file.lastModified() + staleMs;
                payloadData = obj;
            }

            if (now < fileExpiresAt) {
                // Promote to memory
                Serializable result = (payloadData instanceof Serializable) ? (Serializable) payloadData : null;
                if (result != null) {
                    synchronized (memoryCache) {
                        // Does not overwrite an entry that another call stored in memory while the
                        // file was being read.
                        if (!memoryCache.containsKey(key)) {
                            memoryCache.put(key, new MemEntry(fileExpiresAt, result));
                        }
                    }
                }
                return result;
            } else {
                // Expired files are deleted so later reads skip the deserialization.
                try { file.delete(); } catch (Throwable ignored) { }
            }
        }
        return null;
    }

    public static void putList(Context ctx, ArrayList<?> list, String key) {
        // 259200000 ms is 72 hours, the same as the age limit in clearStaleFiles.
        putCached(ctx, key, list, 259200000L);
    }

    /** Total bytes of all cached files on disk. */
    public static long totalCacheSize(Context ctx) {
        long total;
        try {
            File dir = cacheDirectory(ctx);
            // listFiles returns null when the directory cannot be listed, which leaves the total
            // at 0.
            File[] files = dir.listFiles();
            total = 0;
            if (files != null) {
                for (File f : files) total += f.length();
            }
        } catch (Throwable t) {
            total = 0L;
        }
        return total;
    }

    // ── Cleanup ──────────────────────────────────────────────────────────

    /**
     * Deletes stale cache data:
     * - cache directories other than the current one
     * - any cache files older than 72 h
     */
    public static void clearStaleFiles(Context ctx) {
        try {
            File old = ctx.getCacheDir();
            File[] subDirs = old.listFiles();
            if (subDirs != null) {
                for (File f : subDirs) {
                    // Prefix match catches other versioned cache directories; the current
                    // version's directory is kept.
                    if (StringsKt.startsWith(f.getName(), "lanerc_cache", false)
                            && !f.getName().equals("lanerc_cache_v15")) {
                        try {
                            kotlin.io.FilesKt.deleteRecursively(f);
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        long now = System.currentTimeMillis();
        // 72 × 3600000 = 259200000 ms.
        long maxAgeMs = 72L * 3_600_000L; // 72h

        try {
            File dir = cacheDirectory(ctx);
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    // Age is judged by modification time, not by the expiry stored in the file, so
                    // a file written with a longer TTL is still removed after 72 hours.
                    if (f.isFile() && f.lastModified() < now - maxAgeMs) {
                        try {
                            f.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Exports app data to callers that share this app's uid or that DownloadSecurity accepts as
 * trusted. The "snapshot" call first checkpoints SQLite WAL files, then zips the allowed files
 * under the data directory into cache/pkg_migrate/snapshot.zip through a temp file, and reports
 * its size and entry count. The "dlList" call returns the download files as JSON, with relative
 * paths and sizes. openFile serves a single download file for URIs whose first path segment is
 * "dlfile", and serves the snapshot for any other URI, building it when it is missing or empty.
 * call and openFile both check the caller before doing anything; insert, query, update and delete
 * do nothing and return null or 0.
 */
package com.rentalio.anime.migrate;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LogUtil;
import unnamed.DownloadSecurity;
import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class MigrationExportProvider extends ContentProvider {
    public static final int STABILITY;
    /**
     * Set by buildSnapshot once the zip has closed successfully, and read by call straight
     * afterwards; volatile makes the write visible across binder threads.
     */
    public volatile int snapshotEntries;

    static {
        STABILITY = 0;
    }

    // Flushes each database's WAL into the main file so the snapshot is consistent
    public static void checkpointWalFiles(File databasesDir) {
        // listFiles returns null when the directory is missing or unreadable, and then nothing is
        // checkpointed. Only direct children are scanned.
        File[] files = databasesDir.listFiles();
        if (files != null) {
            ArrayList list = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    // The match is case-sensitive, so "app.db-wal" matches and "app.db-WAL" does
                    // not.
                    if (StringsKt.endsWith(name, "-wal", false)) {
                        list.add(file);
                    }
                }
            }
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object o = list.get(i);
                i++;
                String name = ((File) o).getName();
                // For example, "app.db-wal" gives "app.db", which is checkpointed only if that
                // file exists beside it.
                String dbName = StringsKt.removeSuffix(name, "-wal");
                File dbFile = new File(databasesDir, dbName);
                if (dbFile.isFile()) {
                    try {
                        // Flag 0 is OPEN_READWRITE; a checkpoint writes to the main database file,
                        // so read-only access would not do.
                        SQLiteDatabase database = SQLiteDatabase.openDatabase(dbFile.getPath(), null, 0);
                        Throwable databaseFailure = null;
                        try {
                            Cursor cursor = database.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                            Throwable cursorFailure = null;
                            try {
                                // rawQuery does not execute the statement until the cursor is
                                // moved, so this call is what actually runs the checkpoint.
                                cursor.moveToFirst();
                            } catch (Throwable t) {
                                cursorFailure = t;
                                throw t;
                            } finally {
                                CloseableKt.closeFinally(cursor, cursorFailure);
                            }
                        } catch (Throwable t) {
                            databaseFailure = t;
                            throw t;
                        } finally {
                            CloseableKt.closeFinally(database, databaseFailure);
                        }
                    } catch (Throwable e) {
                        // Failures are caught per database, so a locked or unreadable one is
                        // logged and the others still run.
                        LogUtil.log("wal checkpoint skip ", dbFile.getName(), ": ", e.getMessage(), "MigrationExport");
                    }
                }
            }
        }
    }

    /**
     * Synchronized so that call and openFile cannot write the same temp file at once. If the zip
     * step throws, the exception propagates, the temp file stays behind and the previous
     * snapshot.zip is left untouched.
     */
    public final synchronized File buildSnapshot() throws IOException {
        File dataDir = providerContext().getDataDir();
        File cacheDir = providerContext().getCacheDir();
        File migrateDir = new File(cacheDir, "pkg_migrate");
        File snapshot = new File(migrateDir, "snapshot.zip");
        File parentFile = snapshot.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        File snapshotParent = snapshot.getParentFile();
        File tmp = new File(snapshotParent, "snapshot.zip.tmp");
        // Checkpointing first moves committed WAL contents into the database files that the zip
        // then copies.
        checkpointWalFiles(new File(dataDir, "databases"));
        FileOutputStream fileStream = new FileOutputStream(tmp);
        BufferedOutputStream bufferedStream = new BufferedOutputStream(fileStream, 8192);
        ZipOutputStream zip = new ZipOutputStream(bufferedStream);
        int count = 0;
        Throwable zipFailure = null;
        try {
            Iterator iterator = DownloadSecurity.protectedDirPrefixes.iterator();
            while (iterator.hasNext()) {
                // Trims slashes from both ends, so "/files/x/" resolves as "files/x" under dataDir
                // rather than as an absolute path.
                String relative = StringsKt.trim((String) iterator.next(), '/');
                File dir = new File(dataDir, relative);
                if (!dir.isDirectory()) {
                    continue;
                }
                FileTreeWalk walk = FilesKt.walk(dir, FileWalkDirection.TOP_DOWN);
                Iterator files = SequencesKt.filter(walk, (kotlin.jvm.functions.Function1<File, Boolean>) File::isFile).iterator();
                while (files.hasNext()) {
                    File file = (File) files.next();
                    Intrinsics.checkNotNull(dataDir);
                    // Entry names are relative to dataDir and use '/' separators, e.g.
                    // dataDir/files/a/b.bin becomes "files/a/b.bin"; a path that
                    // isSafeProtectedPath rejects is skipped and not counted.
                    String path = FilesKt.getInvariantSeparatorsPath(FilesKt.relativeTo(file, dataDir));
                    if (!DownloadSecurity.isSafeProtectedPath(path)) {
                        continue;
                    }
                    ZipEntry entry = new ZipEntry(path);
                    // Keeps each file's modification time in the archive.
                    entry.setTime(file.lastModified());
                    zip.putNextEntry(entry);
                    FileInputStream input = new FileInputStream(file);
                    Throwable inputFailure = null;
                    try {
                        // Only the input is closed here; the zip stream stays open for the next
                        // entry.
                        ByteStreamsKt.copyTo(input, zip, 8192);
                    } catch (Throwable t) {
                        inputFailure = t;
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(input, inputFailure);
                    }
                    zip.closeEntry();
                    count++;
                }
            }
        } catch (Throwable t) {
            zipFailure = t;
            throw t;
        } finally {
            // Closing the zip writes its central directory; if the body already failed,
            // closeFinally adds any close error as a suppressed exception.
            CloseableKt.closeFinally(zip, zipFailure);
        }
        snapshotEntries = count;
        if (snapshot.exists()) {
            // Between this delete and the rename no snapshot.zip exists; an openFile arriving in
            // that gap sees no file and calls buildSnapshot, which waits on this lock.
            snapshot.delete();
        }
        if (!tmp.renameTo(snapshot)) {
            // call turns this into ok=false; the temp file is left behind.
            throw new IllegalStateException("rename snapshot fail");
        }
        Log.i("MigrationExport", "snapshot built: " + count + " entries, " + snapshot.length() + " bytes");
        return snapshot;
    }

    /**
     * A missing downloads directory still gives ok=true with an empty array. Each kept file adds
     * an object such as {"p":"show/ep1.mp4","s":1048576}, and paths that isSafeRelativePath
     * rejects are left out.
     */
    public final Bundle listDownloads() throws JSONException {
        File root = DownloadSecurity.getDownloadsDir(providerContext());
        JSONArray array = new JSONArray();
        if (root.isDirectory()) {
            FileTreeWalk walk = FilesKt.walk(root, FileWalkDirection.TOP_DOWN);
            Iterator files = SequencesKt.filter(walk, (kotlin.jvm.functions.Function1<File, Boolean>) File::isFile).iterator();
            while (files.hasNext()) {
                File file = (File) files.next();
                String path = FilesKt.getInvariantSeparatorsPath(FilesKt.relativeTo(file, root));
                if (DownloadSecurity.isSafeRelativePath(path)) {
                    array.put(new JSONObject().put("p", path).put("s", file.length()));
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("ok", true);
        bundle.putString("dlRoot", root.getAbsolutePath());
        bundle.putString("dlItems", array.toString());
        return bundle;
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        // This runs outside any try, so a SecurityException reaches the caller instead of becoming
        // ok=false.
        enforceTrustedCaller();
        Bundle result;
        if (method.equals("snapshot")) {
            try {
                File file = buildSnapshot();
                result = new Bundle();
                result.putBoolean("ok", true);
                result.putLong("bytes", file.length());
                result.putInt("entries", snapshotEntries);
            } catch (Throwable e) {
                Log.w("MigrationExport", "snapshot build fail: " + e.getMessage(), e);
                result = new Bundle();
                result.putBoolean("ok", false);
            }
        } else {
            if (!method.equals("dlList")) {
                // An unknown method name returns null rather than a Bundle.
                return null;
            }
            try {
                result = listDownloads();
            } catch (Throwable e) {
                Log.w("MigrationExport", "dlList fail: " + e.getMessage(), e);
                result = new Bundle();
                result.putBoolean("ok", false);
            }
        }
        return result;
    }

    public final Context providerContext() {
        // getContext is null before the provider is attached, so every path that needs the context
        // fails loudly here.
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("no context");
        }
        return context;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    // Allows calls from this app's own uid or from a trusted package only
    public final void enforceTrustedCaller() {
        // Inside a binder transaction this is the caller's uid; a call from this app's own uid
        // passes without the package check.
        int callingUid = Binder.getCallingUid();
        if (callingUid != android.os.Process.myUid()) {
            Context context = providerContext();
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(callingUid);
            // A uid can map to several packages; one trusted package is enough. A null lookup
            // becomes an empty list, which is rejected.
            ArrayList list = ArraysKt.toCollection(packagesForUid == null ? new String[0] : packagesForUid, new ArrayList<>());
            int size = list.size();
            for (int i = 0; i < size; i++) {
                String pkg = (String) list.get(i);
                Intrinsics.checkNotNull(pkg);
                if (DownloadSecurity.isTrustedPackage(context, pkg)) {
                    return;
                }
            }
            Log.w("MigrationExport", "reject untrusted caller uid=" + callingUid + " pkgs=" + list);
            throw new SecurityException("caller not allowed");
        }
    }

    @Override
    public final String getType(Uri uri) {
        // Reported for every URI, including dlfile ones.
        return "application/zip";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public final boolean onCreate() {
        // No setup is done; the context is fetched on demand through providerContext.
        return true;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try {
            enforceTrustedCaller();
            // Any mode containing 'w', such as "w", "rw" or "wt", is refused; "r" passes.
            if (StringsKt.contains(mode, 'w', false)) {
                throw new IllegalArgumentException("read-only");
            }
            List<String> pathSegments = uri.getPathSegments();
            // For example, a URI path of /dlfile with query p=show/ep1.mp4; a missing p becomes ""
            // and must still pass isSafeRelativePath.
            if (Intrinsics.areEqual(CollectionsKt.firstOrNull(pathSegments), "dlfile")) {
                String queryParameter = uri.getQueryParameter("p");
                if (queryParameter == null) {
                    queryParameter = "";
                }
                if (!DownloadSecurity.isSafeRelativePath(queryParameter)) {
                    throw new IllegalArgumentException("bad path");
                }
                File root = DownloadSecurity.getDownloadsDir(providerContext());
                File file = new File(root, queryParameter);
                String canonicalPath = file.getCanonicalPath();
                // Reject paths that resolve outside the download root
                if (!StringsKt.startsWith(canonicalPath, root.getCanonicalPath() + File.separator, false)) {
                    throw new IllegalArgumentException("bad path");
                }
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY.
                return ParcelFileDescriptor.open(file, 268435456);
            }
            // An existing snapshot with a non-zero length is served as it is, with no rebuild.
            File snapshot = new File(new File(providerContext().getCacheDir(), "pkg_migrate"), "snapshot.zip");
            return ParcelFileDescriptor.open(!snapshot.isFile() || snapshot.length() <= 0L ? buildSnapshot()
                    : snapshot, 268435456);
        } catch (IOException e) {
            // Only IOException is caught here; IllegalArgumentException and SecurityException
            // propagate as they are. sneakyThrow rethrows the checked IOException although the
            // method declares only FileNotFoundException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

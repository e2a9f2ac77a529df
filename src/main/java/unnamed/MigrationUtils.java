/*
 * Imports app data from another installed package through that package's ".migrate" content
 * provider. importFromDonor asks the provider for a snapshot, streams the returned zip through
 * extractZip into a staging directory under the data dir, then moves each staged file into the
 * data dir without overwriting existing ones. rewriteDownloadRoots separately rewrites donor
 * download paths stored in the downloads preference file so they point at this package's download
 * directory. currentProcessName reports the running process name, with an empty string on failure.
 */
package unnamed;

import android.app.Application;
import android.content.ContentProviderClient;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.rentalio.anime.LanercApp;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class MigrationUtils {
    public static final List preferenceFiles = CollectionsKt.listOf(new String[]{"shared_prefs/lanerc_auth.xml", "shared_prefs/lanerc_settings.xml", "shared_prefs/lanerc_watch_history.xml"});

    /**
     * Writes each regular-file entry whose name passes DownloadSecurity.isSafeProtectedPath and
     * whose canonical target stays under destDir, then returns how many files were written.
     * Directory entries, rejected names and escaping paths are skipped without error. fd is
     * wrapped in AutoCloseInputStream, so closing the zip stream also closes the descriptor.
     */
    public static int extractZip(ParcelFileDescriptor fd, File destDir) throws IOException {
        // The prefix ends with a separator so that a sibling such as "/x/stage2" can't match the
        // prefix "/x/stage".
        String destPrefix = SpacerHelper.withTrailingSeparator(destDir.getCanonicalPath(), File.separator);
        ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(new ParcelFileDescriptor.AutoCloseInputStream(fd), 8192));
        int count = 0;
        try {
            while (true) {
                ZipEntry entry = zipInputStream.getNextEntry();
                if (entry == null) {
                    break;
                }
                if (entry.isDirectory()) {
                    continue;
                }
                List paths = DownloadSecurity.protectedDirPrefixes;
                if (!DownloadSecurity.isSafeProtectedPath(entry.getName())) {
                    continue;
                }
                File target = new File(destDir, entry.getName());
                // only entries that stay inside the destination directory are written
                if (StringsKt.startsWith(target.getCanonicalPath(), destPrefix, false)) {
                    File parent = target.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    FileOutputStream outputStream = new FileOutputStream(target);
                    try {
                        // copyTo stops at the end of the current entry, because ZipInputStream
                        // reports end-of-entry. The zip stream stays open, so the loop can go on
                        // to the next entry.
                        ByteStreamsKt.copyTo(zipInputStream, outputStream, 8192);
                    } catch (Throwable th) {
                        // On a failed write the file is closed with the error attached and
                        // rethrown, and the outer handler then closes the zip stream as well.
                        kotlin.io.CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                    // The count rises only after a completed write, so 0 means nothing was written
                    // into destDir.
                    count++;
                }
            }
        } catch (Throwable th) {
            kotlin.io.CloseableKt.closeFinally(zipInputStream, th);
            throw th;
        }
        zipInputStream.close();
        return count;
    }

    /**
     * Returns true only when at least one staged file is placed into the data dir. It returns
     * false when the provider is absent, the snapshot call lacks ok=true, the descriptor is null,
     * extraction yields nothing, or any throwable occurs. On a throwable it logs the error,
     * deletes staging and closes the client.
     */
    public static boolean importFromDonor(LanercApp context, String donorPackage) {
        // The authority is the donor package plus ".migrate", e.g. "a.b" becomes "a.b.migrate".
        String authority = donorPackage.concat(".migrate");
        ContentProviderClient client = context.getContentResolver().acquireUnstableContentProviderClient(authority);
        boolean imported = false;
        if (client == null) {
            return false;
        }
        File staging = new File(context.getDataDir(), ".pkg_migrate_tmp");
        try {
            BaseBundle result = client.call("snapshot", null, null);
            ParcelFileDescriptor openFile;
            // The conditions short-circuit, so the "/snapshot" file is opened for reading only
            // after the "snapshot" call returned a bundle with ok=true.
            if (result != null && result.getBoolean("ok") && (openFile = client.openFile(Uri.parse("content://" + authority + "/snapshot"), "r")) != null) {
                // Staging is wiped and recreated first, so files left by an earlier interrupted
                // import are not moved in.
                kotlin.io.FilesKt.deleteRecursively(staging);
                staging.mkdirs();
                int writeCount = extractZip(openFile, staging);
                if (writeCount == 0) {
                    kotlin.io.FilesKt.deleteRecursively(staging);
                } else {
                    // move every extracted file into the data dir unless it already exists there
                    kotlin.io.FileTreeWalk walker = kotlin.io.FilesKt.walk(staging, kotlin.io.FileWalkDirection.TOP_DOWN);
                    java.util.Iterator it = kotlin.sequences.SequencesKt.filter(walker, (kotlin.jvm.functions.Function1<File, Boolean>) File::isFile).iterator();
                    int writeCount2 = 0;
                    while (it.hasNext()) {
                        File f = (File) it.next();
                        String rel = kotlin.io.FilesKt.toRelativeString(f, staging);
                        File target = new File(context.getDataDir(), rel);
                        // Existing files win. A staged file whose target already exists is not
                        // counted and is deleted along with staging.
                        if (!target.exists()) {
                            File parent = target.getParentFile();
                            if (parent != null) {
                                parent.mkdirs();
                            }
                            // If rename fails, a non-overwriting copy is tried and counted only if
                            // the target is then a regular file. If that copy throws, the outer
                            // handler makes the whole import return false, even if earlier files
                            // were already placed.
                            if (!f.renameTo(target)) {
                                kotlin.io.FilesKt.copyTo(f, target, false, 8192);
                                if (target.isFile()) {
                                    writeCount2++;
                                }
                            } else {
                                writeCount2++;
                            }
                        }
                    }
                    kotlin.io.FilesKt.deleteRecursively(staging);
                    // The extracted count can exceed the placed count when targets already
                    // existed.
                    Log.i("MigrationImport", "import from " + donorPackage + ": " + writeCount + " extracted, " + writeCount2 + " placed");
                    if (writeCount2 > 0) {
                        imported = true;
                    }
                }
            }
        } catch (Throwable th) {
            try {
                Log.w("MigrationImport", "import from " + donorPackage + " fail: " + th.getMessage(), th);
                kotlin.io.FilesKt.deleteRecursively(staging);
            } finally {
                client.close();
            }
            return false;
        }
        client.close();
        return imported;
    }

    /**
     * On API 28 and above it uses Application.getProcessName and maps null to an empty string.
     * Below that it reads /proc/self/cmdline and trims it, and any read failure also yields an
     * empty string.
     */
    public static String currentProcessName() {
        if (Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            if (processName == null) {
                return "";
            }
            return processName;
        }
        Object result;
        try {
            String cmdline = kotlin.io.FilesKt.readText(new File("/proc/self/cmdline"), kotlin.text.Charsets.UTF_8);
            // trim characters up to ' ' from both ends
            int end = cmdline.length() - 1;
            int start = 0;
            boolean startFound = false;
            // First start advances past leading chars <= ' ', then end moves back past trailing
            // ones; NUL (code 0) counts as blank. For "app\0": start stays 0, end goes 3 to 2, and
            // the result is "app". Empty input leaves end at -1 and returns an empty string.
            while (start <= end) {
                boolean blank = cmdline.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                    continue;
                }
                if (!blank) {
                    break;
                }
                end--;
            }
            result = cmdline.subSequence(start, end + 1).toString();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A read failure is captured as Result.Failure and mapped to an empty string, so this
        // method doesn't throw.
        return (String) (!(result instanceof kotlin.Result.Failure) ? result : "");
    }

    /**
     * Builds donor path candidates by swapping "/<local package>/" for "/<donor>/" in this app's
     * external and internal download paths and drops any equal to the local root. Every occurrence
     * of each remaining candidate in lanerc_downloads.xml is then replaced with the local root. It
     * returns at once when that file is absent.
     */
    public static void rewriteDownloadRoots(LanercApp context, String donorPackage) throws IOException {
        File prefsFile = new File(context.getDataDir(), "shared_prefs/lanerc_downloads.xml");
        if (!prefsFile.isFile()) {
            return;
        }
        String localPkg = context.getPackageName();
        String localRoot = DownloadSecurity.getDownloadsDir(context).getAbsolutePath();
        List donorRoots = CollectionsKt.createListBuilder();
        File externalDownloadsRoot = context.getExternalFilesDir("downloads");
        // External storage may be unavailable (null), leaving only the internal candidate.
        if (externalDownloadsRoot != null) {
            String externalPath = externalDownloadsRoot.getAbsolutePath();
            if (externalPath != null) {
                // For example, with local "a.b" and donor "c.d", ".../a.b/files/downloads" becomes
                // ".../c.d/files/downloads".
                donorRoots.add(StringsKt.replace(externalPath, "/" + localPkg + "/", "/" + donorPackage + "/", false));
            }
        }
        String internalPath = new File(context.getFilesDir(), "downloads").getAbsolutePath();
        donorRoots.add(StringsKt.replace(internalPath, "/" + localPkg + "/", "/" + donorPackage + "/", false));
        // distinct removes a duplicate candidate, and the filter then drops any candidate equal to
        // localRoot so text isn't replaced with itself.
        Iterable distinctRoots = (Iterable) CollectionsKt.distinct(CollectionsKt.build(donorRoots));
        List<String> donorRootsLocal = new ArrayList<>();
        for (Object root : distinctRoots) {
            if (!Intrinsics.areEqual((String) root, localRoot)) {
                donorRootsLocal.add((String) root);
            }
        }
        String text = kotlin.io.FilesKt.readText(prefsFile, kotlin.text.Charsets.UTF_8);
        int changed = 0;
        for (String donorRoot : donorRootsLocal) {
            kotlin.Pair[] replacements = new kotlin.Pair[2];
            replacements[0] = new kotlin.Pair(donorRoot, localRoot);
            // The second pair covers JSON-escaped slashes, e.g. "\/x\/c.d\/downloads" becomes
            // "\/x\/a.b\/downloads".
            replacements[1] = new kotlin.Pair(StringsKt.replace(donorRoot, "/", "\\/", false), StringsKt.replace(localRoot, "/", "\\/", false));
            for (kotlin.Pair pair : (List<kotlin.Pair>) CollectionsKt.listOf(replacements)) {
                String from = (String) pair.getFirst();
                String to = (String) pair.getSecond();
                // Only a real match sets changed, so the file is rewritten only when some donor
                // root actually occurs in it.
                if (StringsKt.contains(text, from, false)) {
                    text = StringsKt.replace(text, from, to, false);
                    changed = 1;
                }
            }
        }
        if (changed != 0) {
            kotlin.io.FilesKt.writeText(prefsFile, text, kotlin.text.Charsets.UTF_8);
            Log.i("MigrationImport", "rewrote download roots -> " + localRoot);
        } else {
            Log.i("MigrationImport", "no donor download root in records (donorRoots=" + donorRootsLocal + ")");
        }
    }
}

/*
 * Copies each .glsl asset under assets "shaders" into an app-private "shaders" directory, then
 * builds a colon-separated list of absolute shader paths for a chosen mode and quality. initialize
 * and buildShaderChain share state through shaderDir and initialized. initialize has to set
 * shaderDir first, or buildShaderChain returns only an empty string.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class Anime4kShaderManager {

    /**
     * Set by initialize before the assets are listed, so it can be non-null even when initialize
     * later returns false.
     */
    public File shaderDir;
    /**
     * Volatile, so a true written on one thread is seen by callers on other threads. It is set
     * only after every copy succeeds, so a failed run is retried on the next call.
     */
    public volatile boolean initialized;
    public final Context appContext;

    public Anime4kShaderManager(Context context) {
        appContext = context;
    }

    public static String shaderPath(File dir, String name) {
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Streams assets/shaders/<name> into target with an 8 KB buffer. Both streams close through
     * try-with-resources even when the copy throws, and the IOException then reaches initialize's
     * catch.
     */
    public final void copyAsset(File target, String name) throws IOException {
        try (InputStream input = appContext.getAssets().open("shaders/".concat(name));
             FileOutputStream output = new FileOutputStream(target)) {
            ByteStreamsKt.copyTo(input, output, 8192);
        }
    }

    /**
     * Mode OFF returns an empty string before the directory is checked. Otherwise the chain is
     * Clamp_Highlights, then the mode's restore and upscale steps, then Darken and Thin at the
     * quality's level. For example, ordinal 3 yields 1 + 3 + 2 = 6 paths, ordinals 1, 2 and 6
     * yield 7, and ordinals 4 and 5 yield 8.
     */
    public final String buildShaderChain(Anime4kMode mode, Anime4kQuality q) {
        if (mode == Anime4kMode.OFF) {
            return "";
        }
        File dir = this.shaderDir;
        if (dir != null && dir.exists()) {
            // The quality's suffix is used in the CNN file names, apart from the VeryFast/Fast/HQ
            // name chosen below for Darken and Thin.
            String s = q.suffix;
            ArrayList<String> list = new ArrayList<>();
            list.add(shaderPath(dir, "Anime4K_Clamp_Highlights.glsl"));
            // Ordinal 0 adds nothing here, leaving only Clamp, Darken and Thin. An ordinal above 6
            // throws NoWhenBranchMatchedException.
            switch (mode.ordinal()) {
                case 0:
                    break;
                case 1:
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_AutoDownscalePre_x2.glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    break;
                case 2:
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_Soft_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_AutoDownscalePre_x2.glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    break;
                case 3:
                    list.add(shaderPath(dir, "Anime4K_Upscale_Denoise_CNN_x2_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_AutoDownscalePre_x2.glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    break;
                case 4:
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_AutoDownscalePre_x2.glsl"));
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    break;
                case 5:
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_Soft_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_AutoDownscalePre_x2.glsl"));
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_Soft_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    break;
                case 6:
                    list.add(shaderPath(dir, "Anime4K_Upscale_Denoise_CNN_x2_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_AutoDownscalePre_x2.glsl"));
                    list.add(shaderPath(dir, "Anime4K_Restore_CNN_" + s + ".glsl"));
                    list.add(shaderPath(dir, "Anime4K_Upscale_CNN_x2_" + s + ".glsl"));
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            String sx;
            // Quality ordinals 0, 1 and 2 map to VeryFast, Fast and HQ; any other ordinal throws.
            switch (q.ordinal()) {
                case 0:
                    sx = "VeryFast";
                    break;
                case 1:
                    sx = "Fast";
                    break;
                case 2:
                    sx = "HQ";
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            list.add(shaderPath(dir, "Anime4K_Darken_" + sx + ".glsl"));
            list.add(shaderPath(dir, "Anime4K_Thin_" + sx + ".glsl"));

            // The paths are joined with ":" and no prefix or postfix. A limit of -1 means no
            // truncation, so the "..." marker is never used.
            String r = CollectionsKt.joinToString(list, ":", "", "", -1, "...", null);
            Log.d("Anime4KManager", "shader chain mode=" + mode + " q=" + q + " -> " + r);
            return r;
        }
        // Reached when initialize has not run or the directory no longer exists. Callers then get
        // an empty chain, the same result as OFF.
        Log.e("Anime4KManager", "shaderDir not initialized");
        return "";
    }

    public final boolean initialize() {
        // Returns early once an earlier call has finished; nothing else short-circuits the copy.
        if (initialized) {
            return true;
        }
        try {
            File dir = new File(appContext.getFilesDir(), "shaders");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            shaderDir = dir;
            String[] files = appContext.getAssets().list("shaders");
            // A null asset listing is treated as no files.
            if (files == null) {
                files = new String[0];
            }
            ArrayList<String> glslFiles = new ArrayList<>();
            for (String name : files) {
                if (StringsKt.endsWith(name, ".glsl", false)) {
                    glslFiles.add(name);
                }
            }
            // With no .glsl asset present, initialization fails and initialized stays false.
            if (glslFiles.isEmpty()) {
                Log.e("Anime4KManager", "no shader in assets/shaders");
                return false;
            }
            for (String name : glslFiles) {
                File t = new File(dir, name);
                // A file that already exists is kept and not copied again. Each copy goes to
                // name.tmp first and is then renamed, so an interrupted copy leaves only the .tmp
                // file and the next run copies that shader again.
                if (!t.exists()) {
                    File tmp = new File(dir, name + ".tmp");
                    copyAsset(tmp, name);
                    if (!tmp.renameTo(t)) {
                        // A failed rename aborts the loop through the catch below; files already
                        // copied remain in place.
                        throw new IOException("rename failed: " + name);
                    }
                }
            }
            initialized = true;
            Log.i("Anime4KManager", "anime4k shaders ready: " + glslFiles.size() + " files @ " + dir.getAbsolutePath());
            return true;
        } catch (Exception e) {
            Log.e("Anime4KManager", "initialize shaders failed", e);
            return false;
        }
    }
}

/*
 * Sets up the app's shared mpv instance. initMpv copies the bundled CA file into filesDir with
 * installCaCert, creates the native library, applies fixed startup options (some taken from the
 * saved settings), attaches the log bridge and calls init. The outcome is kept in MpvEngine's
 * static fields: mpvLib holds the instance, mpvEnabled marks success, and hwdecEnabled marks a
 * failed attempt. Once either flag is set, later calls return at once.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Build;
import android.util.Log;

import dev.jdtech.mpv.MPVLib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.ResultKt;

public final class MpvEngine2 {
    /**
     * Maps the saved decoder key to mpv's hwdec value. Only "sw" gives "no"; every other key gives
     * the mediacodec-copy then mediacodec list. A null key throws.
     */
    public static String hwdecFor(String key) {
        return key.equals("sw") ? "no" : "mediacodec-copy,mediacodec";
    }

    /** 把 assets 里的 cacert.pem 复制到 app filesDir（已存在且大小一致时跳过）。返回绝对路径。 */
    public static String installCaCert(Context ctx) {
        // The target path is fixed, so the returned string is the same whether or not the copy
        // below succeeds.
        File out2 = new File(ctx.getFilesDir(), "cacert.pem");
        try {
            // Only the asset's length is read here, and the descriptor is closed on both paths. An
            // existing file of exactly that length counts as already installed.
            AssetFileDescriptor afd = ctx.getAssets().openFd("cacert.pem");
            long sz;
            try {
                sz = afd.getLength();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(afd, th);
                throw th;
            }
            afd.close();
            if (out2.exists() && out2.length() == sz) return out2.getAbsolutePath();
        } catch (Throwable th) {
            // Any failure of the size check, such as an asset that can't be opened as a
            // descriptor, is dropped, and the copy below runs instead.
            ResultKt.createFailure(th);
        }
        Object obj2;
        try {
            InputStream in = ctx.getAssets().open("cacert.pem");
            try {
                FileOutputStream fos = new FileOutputStream(out2);
                try {
                    // Streams the asset in 8192-byte chunks, overwriting any existing file. Each
                    // stream is closed even when the copy throws, and that failure then reaches
                    // the outer catch.
                    kotlin.io.ByteStreamsKt.copyTo(in, fos, 8192);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(fos, th);
                    throw th;
                }
                fos.close();
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(in, th);
                throw th;
            }
            in.close();
            obj2 = Log.i("MpvEngine", "cacert installed: " + out2.getAbsolutePath() + " (" + out2.length() + "B)");
        } catch (Throwable th2) {
            obj2 = ResultKt.createFailure(th2);
        }
        // A failed copy is only logged. The caller still gets the path, so tls-ca-file points at
        // whatever file is there.
        Throwable th3 = obj2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj2).exception : null;
        if (th3 != null) {
            Log.e("MpvEngine", "cacert install failed: " + th3.getMessage());
        }
        return out2.getAbsolutePath();
    }

    /**
     * The method is synchronized, so two callers on the same object cannot both pass the early
     * check and each create a native instance.
     */
    public final synchronized void initMpv(Context context) {
        // mpvEnabled is set at the end of a successful run and hwdecEnabled in the catch below.
        // After either one is set, later calls do nothing.
        if (MpvEngine.mpvEnabled || MpvEngine.hwdecEnabled) return;
        // Settings must be loaded before settingsFlow is read for the profile and the hwdec key
        // below.
        AppSettings.INSTANCE.ensureLoaded(context);
        Context ctx = context.getApplicationContext();
        try {
            String caCertPath = installCaCert(ctx);
            MPVLib mPVLibCreate = MPVLib.Companion.create(ctx);
            if (mPVLibCreate == null) {
                throw new IllegalStateException("MPVLib.create 返回 null（native 初始化失败）");
            }
            // Stored before any option is set; a later throw destroys and clears it again.
            MpvEngine.mpvLib = mPVLibCreate;
            String cacheDir = ctx.getCacheDir().getAbsolutePath();

            // === shader / ICC 缓存目录 ===
            MPVLib mPVLib = MpvEngine.mpvLib;
            mPVLib.setOptionString("gpu-shader-cache-dir", cacheDir);
            mPVLib.setOptionString("icc-cache-dir", cacheDir);

            kotlinx.coroutines.flow.MutableStateFlow settings = AppSettings.settingsFlow;
            String mpvProfile = ((SettingsSnapshot) settings.getValue()).mpvProfile;
            mPVLib.setOptionString("profile", mpvProfile);
            // The gpu-hq profile also gets explicit scalers and no interpolation. Any other
            // profile name is passed through with no extra options.
            if (mpvProfile.equals("gpu-hq")) {
                mPVLib.setOptionString("scale", "spline36");
                mPVLib.setOptionString("cscale", "spline36");
                mPVLib.setOptionString("dscale", "mitchell");
                mPVLib.setOptionString("interpolation", "no");
            }
            mPVLib.setOptionString("vo", "gpu"); mPVLib.setOptionString("gpu-context", "android"); mPVLib.setOptionString("opengl-es", "yes");
            mPVLib.setOptionString("gpu-dumb-mode", "auto");
            mPVLib.setOptionString("hwdec", hwdecFor(((SettingsSnapshot) settings.getValue()).mpvHwdec));
            mPVLib.setOptionString("hwdec-codecs", "h264,hevc,mpeg4,mpeg2video,vp8,vp9,av1");

            // === 音频 ===
            mPVLib.setOptionString("ao", "audiotrack,opensles");
            mPVLib.setOptionString("audio-set-media-role", "yes");
            mPVLib.setOptionString("audio-pitch-correction", "yes");
            mPVLib.setOptionString("af", "scaletempo2=search-interval=20:window-size=8");

            // === TLS 校验 ===
            // tls-verify=yes: 强制证书校验，tls-ca-file 指向 installCaCert 装好的 cacert.pem。
            mPVLib.setOptionString("tls-verify", "yes");
            mPVLib.setOptionString("tls-ca-file", caCertPath);
            // ytdl=no 禁用 mpv 的 youtube-dl/yt-dlp 脚本钩子。
            mPVLib.setOptionString("ytdl", "no");
            // demuxer 内存缓存上限: API>=27 用 64MB，否则 32MB。
            long manifestCapMb;
            if (Build.VERSION.SDK_INT >= 27) {
                manifestCapMb = 64;
            } else {
                manifestCapMb = 32;
            }
            // For example, on API 27 or later this is 64 * 1048576 = 67108864 bytes.
            String memCacheSizeStr = String.valueOf(manifestCapMb * 1048576L);
            mPVLib.setOptionString("demuxer-max-bytes", memCacheSizeStr);

            // 磁盘缓存目录
            try {
                File mpvCacheDir = new File(ctx.getCacheDir(), "mpv-cache");
                // mkdirs returns false when the directory already exists, so isDirectory accepts a
                // leftover one. cacheOnDisk becomes true only when cache-dir was set.
                if (mpvCacheDir.mkdirs() || mpvCacheDir.isDirectory()) {
                    mPVLib.setOptionString("cache-dir", mpvCacheDir.getAbsolutePath());
                    MpvEngine.cacheOnDisk = true;
                }
            } catch (Throwable th3) {
                // A failure here leaves mpv without a disk cache but does not stop the rest of the
                // setup.
                ResultKt.createFailure(th3);
            }

            // === 快速起播 ===
            mPVLib.setOptionString("demuxer-lavf-analyzeduration", "0.2");
            // This value is 131072 bytes, or 128 KiB of probing.
            mPVLib.setOptionString("demuxer-lavf-probesize", "131072");
            mPVLib.setOptionString("demuxer-readahead-secs", "0.2");
            mPVLib.setOptionString("video-sync", "audio");

            // === 缓冲 ===
            mPVLib.setOptionString("cache", "yes");
            mPVLib.setOptionString("cache-secs", "3");
            mPVLib.setOptionString("demuxer-seekable-cache", "yes");
            // 仅保留 16MB 回溯缓存
            mPVLib.setOptionString("demuxer-max-back-bytes", "16777216");
            mPVLib.setOptionString("network-timeout", "15");
            // 关闭精确寻址，seek 落在关键帧上
            mPVLib.setOptionString("hr-seek", "no");
            mPVLib.setOptionString("hr-seek-framedrop", "no");
            mPVLib.setOptionString("demuxer-cache-wait", "no");
            mPVLib.setOptionString("cache-pause-wait", "0.5");
            mPVLib.setOptionString("cache-pause-initial", "no");

            mPVLib.setOptionString("video-latency-hacks", "no");
            mPVLib.setOptionString("initial-audio-sync", "yes");
            mPVLib.setOptionString("audio-wait-open", "0");
            mPVLib.setOptionString("audio-buffer", "0.5");

            // === 多线程解码 ===
            mPVLib.setOptionString("vd-lavc-fast", "yes");
            mPVLib.setOptionString("vd-lavc-threads", "4");
            mPVLib.setOptionString("ad-lavc-threads", "2");

            mPVLib.setOptionString("stream-lavf-o", "reconnect=1,reconnect_streamed=1,reconnect_delay_max=2,multiple_requests=1");
            mPVLib.setOptionString("demuxer-lavf-o-add", "protocol_whitelist=file,http,https,tcp,tls,crypto,data,hls,applehttp,httpproxy");
            // 胶片颗粒在 CPU 上合成
            mPVLib.setOptionString("vd-lavc-film-grain", "cpu");

            mPVLib.setOptionString("user-agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36");
            mPVLib.setOptionString("input-default-bindings", "yes");

            // mpv 日志交给 MpvLogBridge，只输出 warn 及以上
            mPVLib.addLogObserver(new MpvLogBridge());
            mPVLib.setOptionString("msg-level", "all=warn");

            // The options above are applied before init, and the three after it are set on the
            // initialized instance.
            mPVLib.init();

            mPVLib.setOptionString("save-position-on-quit", "no");
            mPVLib.setOptionString("force-window", "no");
            mPVLib.setOptionString("idle", "yes");
            // This is set last, so a throw anywhere above leaves it false.
            MpvEngine.mpvEnabled = true;
        } catch (Throwable e2) {
            // Marks the failed attempt, so the early return at the top of this method skips any
            // retry.
            MpvEngine.hwdecEnabled = true;
            if (MpvEngine.mpvLib != null) {
                try {
                    MpvEngine.mpvLib.destroy();
                } catch (Throwable ignored) {
                }
                MpvEngine.mpvLib = null;
            }
            Log.e("MpvEngine", "mpv native init failed, MPV disabled for this session: " + e2.getMessage(), e2);
        }
    }
}

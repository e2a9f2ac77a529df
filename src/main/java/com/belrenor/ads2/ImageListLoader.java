/*
 * Picks the configured image URL list for the screen view's interaction style, loads each image
 * synchronously as a bitmap, and posts the outcome to the main thread through TaskManager. A style
 * 5 list is used only when its first four URLs are all present and cached. The posted bitmap list
 * is either empty or holds one bitmap for every URL, never a partial set.
 */
package com.belrenor.ads2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrenor.appconfig.AppConfig;
import com.belrenor.cache.CacheUtil;
import com.belrenor.config.ConfigManager;
import com.belrenor.image.ImageLoader;
import com.belrenor.image.ImageRequest;
import com.belrenor.sdk.basead.ui.BaseScreenATView;
import com.belrenor.task.TaskManager;

import java.util.ArrayList;

public final class ImageListLoader implements Runnable {

    public final BaseScreenATView screenView;

    public final ImageListCallback callback;

    public ImageListLoader(BaseScreenATView screenView, ImageListCallback callback) {
        this.screenView = screenView;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList arrayList;
        AppConfig adConfig = ConfigManager.getInstance().getConfig();

        // arrayList2 serves only as the empty list for unknown styles. arrayList3 collects the
        // decoded bitmaps and is what gets posted.
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        int style = this.screenView.interactStyle;
        // Only styles 2, 3 and 5 have URL lists. Any other style gets an empty list, which leads
        // to the empty result.
        switch (style) {
            case 2:
                arrayList = adConfig.style2ImageUrls;
                break;
            case 3:
                arrayList = adConfig.style3ImageUrls;
                break;
            case 5:
                arrayList = adConfig.style5ImageUrls;
                break;
            default:
                arrayList = arrayList2;
                break;
        }
        // A style whose list is unset in the config is treated as empty instead of failing.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        // 样式5需要至少4张图片，且前4张都已缓存，否则清空
        if (style == 5) {
            boolean z;
            if (arrayList.size() >= 4) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                // Only the first four URLs are checked. Any entries past four skip the cache
                // check, but they are still loaded below.
                for (int i = 0; i < 4; i++) {
                    String imagUrl = (String) arrayList.get(i);
                    // An empty URL or one not in cache type 3 fails the whole style. For example,
                    // a list of five whose third URL is uncached becomes empty.
                    if (TextUtils.isEmpty(imagUrl) || !CacheUtil.isCached(3, imagUrl)) {
                        z = false;
                        break;
                    }
                }
            }
            if (!z) {
                arrayList = new ArrayList();
            }
        }
        // An empty list skips all decoding and posts ImageListEmptyRunnable with the still-empty
        // bitmap list.
        if (arrayList.size() == 0) {
            TaskManager.getInstance().runOnMainThread(new ImageListEmptyRunnable(this, arrayList3));
        } else {
            int width;
            // Stays 0 if reading the display metrics throws, and that 0 is then passed to
            // loadBitmap as the target width and height.
            int imageViewSize = 0;
            if (arrayList.size() > 0) {
                try {
                    width = this.screenView.getResources().getDisplayMetrics().widthPixels;
                    // Half of the shorter screen side. For example, a 1080x2340 screen gives 540
                    // as both target width and height.
                    imageViewSize = Math.min(width, this.screenView.getResources().getDisplayMetrics().heightPixels) / 2;
                } catch (Throwable th) {
                }
                for (Object item : arrayList) {
                    String str = (String) item;
                    // Loads with request type 3, the same type the style 5 cache check uses. A
                    // null result simply leaves that image out.
                    Bitmap bitmap = ImageLoader.getInstance(this.screenView.getContext()).loadBitmap(new ImageRequest(3, str), imageViewSize, imageViewSize);
                    if (bitmap != null) {
                        arrayList3.add(bitmap);
                    }
                }
                // If any image failed to load, all bitmaps are discarded, so the posted list never
                // has fewer entries than there are URLs.
                if (arrayList3.size() != arrayList.size()) {
                    arrayList3.clear();
                }
            }
            TaskManager.getInstance().runOnMainThread(new ImageListLoadedRunnable(this, arrayList3));
        }
    }

}

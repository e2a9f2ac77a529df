// Stand-in for com.belrenor.thread.ImageExecutor (the ad SDK behind com.belrenor; no registry serves it): the image-work thread pool.
package com.belrenor.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageExecutor {
    private static final ExecutorService INSTANCE = Executors.newSingleThreadExecutor();

    public static ExecutorService getInstance() {
        return INSTANCE;
    }
}

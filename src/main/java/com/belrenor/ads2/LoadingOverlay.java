/*
 * Builds a loading image for a parent view group, with its id and drawable fetched through
 * ResourceUtils by name. On dismiss it removes the image from the parent, then posts
 * LoadingDetachRunnable to the parent and LoadingSpinRunnable to the image.
 */
package com.belrenor.ads2;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrenor.util.ResourceUtils;

public final class LoadingOverlay {
    public final ViewGroup parent;
    public final ImageView loadingImage;
    public int loadingSize;

    public LoadingOverlay(ViewGroup parent) {
        this.parent = parent;
        loadingImage = new ImageView(parent.getContext());
        loadingImage.setId(ResourceUtils.getResourceId(parent.getContext(), "myoffer_loading_id", "id"));
        loadingImage.setImageResource(ResourceUtils.getResourceId(parent.getContext(), "myoffer_loading", "drawable"));

        // Converts 50 dp to pixels with the display density, e.g. 100 px at a density of 2.0.
        loadingSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, parent.getResources().getDisplayMetrics());
    }

    public final void dismiss() {
        // Remove the image from the parent before posting the follow-up tasks
        if (loadingImage != null) {
            parent.removeView(loadingImage);
        }

        parent.post(new LoadingDetachRunnable(LoadingOverlay.this));
        loadingImage.post(new LoadingSpinRunnable(LoadingOverlay.this));
    }

}

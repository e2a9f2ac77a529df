// Stand-in for com.belrenor.impression.ImpressionTracker (the ad SDK behind com.belrenor; no registry serves it): counts an ad view as seen once enough of it shows; subclasses say how much and what to do.
package com.belrenor.impression;

import android.view.View;

public abstract class ImpressionTracker {

    public abstract int getImpressionMinPercentageViewed();

    public abstract void recordImpression(View view);
}

// Stand-in for com.belrenor.impression.ImpressionTracker (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.impression;

import android.view.View;
public class ImpressionTracker {
    public int getImpressionMinPercentageViewed() { return 0; }
    public void recordImpression(View view) { }
}

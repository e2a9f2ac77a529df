// Stand-in for com.belrenor.loader.LoadParams (the ad SDK behind com.belrenor; no registry serves it): the inputs of one ad load.
package com.belrenor.loader;

import android.content.Context;
import com.belrenor.sdk.api.SDMAdRequest;

public class LoadParams {
    public final Context context;
    public final String placementId;
    public final Object adType;
    public final int adFormat;
    public final SDMAdRequest request;
    public final Object callback;

    public LoadParams(Context context, String placementId, Object adType, int adFormat, SDMAdRequest request, Object callback) {
        this.context = context;
        this.placementId = placementId;
        this.adType = adType;
        this.adFormat = adFormat;
        this.request = request;
        this.callback = callback;
    }
}

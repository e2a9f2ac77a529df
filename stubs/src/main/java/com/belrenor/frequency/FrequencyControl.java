// Stand-in for com.belrenor.frequency.FrequencyControl (the ad SDK behind com.belrenor; no registry serves it): decides whether an impression/click counts toward the slot's caps.
package com.belrenor.frequency;

import com.belrenor.model.AdInfo;

public class FrequencyControl {
    public AdInfo adInfo;

    public boolean shouldCount(boolean cache, boolean impression) {
        return adInfo != null;
    }
}

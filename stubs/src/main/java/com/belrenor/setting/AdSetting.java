// Stand-in for com.belrenor.setting.AdSetting (the ad SDK behind com.belrenor; no registry serves it): an ad's display settings (click type/mode 0 = the whole view clicks).
package com.belrenor.setting;

public class AdSetting {
    public int clickType;
    public int clickMode;
    public AdSetting videoSetting;
}

// Stand-in for com.belrenor.ads2.NavIndexLambda (the ad SDK behind com.belrenor; no registry serves it): holds the video view a buffering timeout reports to (the app's files name it so).
package com.belrenor.ads2;

import com.belrenor.sdk.basead.ui.animplayerview.BasePlayerView;

public class NavIndexLambda {
    public BasePlayerView playerView;
}

// Stand-in for com.belrenor.sdk.basead.ui.component.emdcardimprove.SecondEndCardView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui.component.emdcardimprove;

import android.widget.ImageView;
public class SecondEndCardView {
    public ImageView backgroundImage;
    public ImageView iconImage;
}

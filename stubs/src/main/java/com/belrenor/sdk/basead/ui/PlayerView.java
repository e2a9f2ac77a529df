// Stand-in for com.belrenor.sdk.basead.ui.PlayerView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class PlayerView {
}

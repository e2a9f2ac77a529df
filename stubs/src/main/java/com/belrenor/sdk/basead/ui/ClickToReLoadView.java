// Stand-in for com.belrenor.sdk.basead.ui.ClickToReLoadView (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.sdk.basead.ui;

public class ClickToReLoadView {
    public ReloadTarget reloadTarget;

    public static class ReloadTarget {
    }
}

// Stand-in for com.anythink.core.common.d.s (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): the SDK's global state.
// Nothing initialises the SDK here, so there is no context, no app id and the SDK is not in test mode.
package com.anythink.core.common.d;

import android.content.Context;

public class s {

    private static final s INSTANCE = new s();

    public static s b() {
        return INSTANCE;
    }

    /** The SDK's context. */
    public Context g() {
        return null;
    }

    /** The app id the SDK was started with. */
    public String p() {
        return null;
    }

    /** Marks that the SDK was asked to re-check its state; nothing to re-check here. */
    public void U() {
    }

    /** Whether frequency caps are switched off (debug mode). */
    public boolean B() {
        return false;
    }
}

// Stand-in for com.belrenor.dialog.DialogHelper (the ad SDK behind com.belrenor; no registry serves it): the SDK's confirm dialog; no ad is loaded here, so it is never shown.
package com.belrenor.dialog;

import android.app.Dialog;
import android.content.Context;

public class DialogHelper {
    public Dialog dialog;

    public void show(Context context, Object offer, Object params, Object callback) {
    }
}

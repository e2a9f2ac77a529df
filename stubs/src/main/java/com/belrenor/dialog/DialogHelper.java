// Stand-in for com.belrenor.dialog.DialogHelper (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.dialog;

public class DialogHelper {
}

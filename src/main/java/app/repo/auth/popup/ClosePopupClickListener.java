package app.repo.auth.popup;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.Set;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final String popupId;
    public final Activity activity;
    public final String message;
    public final Dialog dialog;

    public ClosePopupClickListener(String popupId, Activity activity, String message, Dialog dialog) {
        this.popupId = popupId;
        this.activity = activity;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each step is chosen by the hash of the current state string.
        String state = "";
        Dialog targetDialog = null;
        StringBuilder builder = null;
        Activity targetActivity = null;
        String closeMessage = null;
        String closedId = null;
        Set<String> closedIds = null;
        outer: while (true) {
            dispatch: switch (state.hashCode() ^ 0x91 ^ 0x32 ^ 0x30b ^ 0xc4d94e8f) {
                case -2101621460:
                    FloatingLogger.recordClosedPopup(targetActivity, closedId, closeMessage);
                    state = "";
                    continue;
                case -1924538694:
                    return;
                case -1766185592:
                    closedIds = FloatingLogger.closedMessagePopupIds;
                    state = "";
                    continue;
                case -1761150348:
                    state = "";
                    continue;
                case -1359042485:
                    {
                        String innerState = "";
                        finishingCheck: while (true) {
                            switch (innerState.hashCode() ^ 0x2479eae6) {
                                case -246202306:
                                    state = "";
                                    continue outer;
                                case 1041478995:
                                    {
                                        String branchState = "";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x24470108) {
                                                case -1963339576:
                                                    innerState = "";
                                                    continue finishingCheck;
                                                case -498368521:
                                                    innerState = "";
                                                    continue finishingCheck;
                                                case 1710840136:
                                                    branchState = !targetActivity.isFinishing()
                                                            ? ""
                                                            : "";
                                                    continue;
                                                case 1858388251:
                                                    branchState = "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1306222712:
                                    break dispatch;
                                case 1802127360:
                                    innerState = "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -845781206:
                    closeMessage = message;
                    state = "";
                    continue;
                case -495778618:
                    {
                        builder.append(closedId);
                        state = "";
                        continue;
                    }
                case -361845559:
                    {
                        closedIds.add(closedId);
                        state = "";
                        continue;
                    }
                case -50218432:
                    {
                        builder.append(StringCipher.decrypt("",
                                ""));
                        state = "";
                        continue;
                    }
                case 977300769:
                    closedId = popupId;
                    state = "";
                    continue;
                case 1037186184:
                    targetActivity = activity;
                    state = "";
                    continue;
                case 1281207867:
                    targetDialog = dialog;
                    state = "";
                    continue;
                case 1377376261:
                    FloatingLogger.logToFloatingWindow(builder.toString(), StringCipher.decrypt("", ""));
                    state = "";
                    continue;
                case 1542990769:
                    builder = new StringBuilder();
                    state = "";
                    continue;
                case 1852841703:
                    {
                        String innerState = "";
                        showingCheck: while (true) {
                            switch (innerState.hashCode() ^ 0x8d4897d6) {
                                case -1012346700:
                                    break dispatch;
                                case -401081977:
                                    {
                                        String branchState = "";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x750fb937) {
                                                case -1509969299:
                                                    innerState = "";
                                                    continue showingCheck;
                                                case -73897665:
                                                    branchState = "";
                                                    continue;
                                                case 1158250539:
                                                    innerState = "";
                                                    continue showingCheck;
                                                case 1396799426:
                                                    branchState = targetDialog.isShowing()
                                                            ? ""
                                                            : "";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1596954922:
                                    state = "";
                                    continue outer;
                                case 1801984777:
                                    innerState = "";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1970600465:
                    targetDialog.dismiss();
                    state = "";
                    continue;
                case 2071912811:
                    state = "";
                    continue;
                default:
                    continue;
            }
            state = "";
        }
    }
}

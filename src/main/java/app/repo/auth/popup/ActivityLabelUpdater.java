package app.repo.auth.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.TextView;

import lib.core.yun.tools.Utils;

public final class ActivityLabelUpdater implements Runnable {

    public final TextView label;

    public ActivityLabelUpdater(TextView label) {
        this.label = label;
    }

    // Writes a prefix and the current activity's class name into the label and reschedules itself.
    @SuppressLint("SetTextI18n")
    @Override
    public void run() {
        String state = "\u06d6\u06e1\u06dc\u06e5\u06e6\u06d9\u06e2\u06ec\u06e8\u06d9\u06d9\u06db\u06dc\u06e5\u06d7\u06d6\u06df\u06e0\u06e7\u06da\u06e6\u06dc\u06dc\u06e1\u06d8\u06e7\u06e8\u06d8\u06d8\u06e5\u06e1\u06e0\u06d8\u06eb\u06db\u06d8\u06e0\u06eb\u06d7\u06dc\u06d6\u06df\u06d7\u06eb\u06dc\u06df\u06e5\u06d8\u06e1\u06e2\u06dc\u06d8\u06e2\u06e0\u06dc\u06d8\u06df\u06d7\u06e5\u06d8";
        Activity activity = null;
        StringBuilder sb = null;
        TextView textView = null;
        dispatch:
        while (true) {
            switch (state.hashCode() ^ 0x180 ^ 0xe9 ^ 0x111 ^ 0xee50eff8) {
                case -2077301626:
                    FloatingLogger.handler.postDelayed(this, 1000L);
                    state = "\u06e4\u06db\u06d6\u06d8\u06e0\u06eb\u06d8\u06d8\u06e6\u06e6\u06e0\u06da\u06d6\u06db\u06dc\u06eb\u06d6\u06e8\u06eb\u06d6\u06e8\u06e7\u06d8\u06da\u06e1\u06da\u06dc\u06eb\u06df\u06e8\u06dc\u06e7\u06e5\u06e6\u06d8\u06e0\u06db\u06eb";
                    continue;
                case -1135608726: {
                    String activityState = "\u06e1\u06eb\u06d8\u06e7\u06e7\u06e8\u06d8\u06d6\u06ec\u06e2\u06e1\u06d7\u06eb\u06d6\u06db\u06e5\u06e1\u06d7\u06d7\u06e0\u06db\u06eb\u06d8\u06dc\u06dc\u06d8\u06d8\u06e4\u06e4\u06da\u06dc\u06dc\u06d8\u06d8\u06ec\u06d8\u06d7\u06db\u06e0\u06e6\u06d9\u06d6\u06d8\u06db\u06d7\u06e1";
                    activityCheck:
                    while (true) {
                        switch (activityState.hashCode() ^ 0xf406da66) {
                            case -1953896692: {
                                String branchState = "\u06e5\u06d6\u06e6\u06e5\u06e4\u06d7\u06d8\u06eb\u06db\u06e2\u06d9\u06e6\u06e8\u06e5\u06d8\u06e0\u06d8\u06e8\u06d6\u06d7\u06dc\u06e5\u06dc\u06dc\u06d7\u06d7\u06df\u06d8\u06e7\u06e6\u06d9\u06df\u06df\u06e4\u06ec\u06d6";
                                while (true) {
                                    switch (branchState.hashCode() ^ 0x3584e36c) {
                                        case -1738827462:
                                            activityState = "\u06e7\u06d7\u06e6\u06d8\u06ec\u06e7\u06e7\u06e0\u06e5\u06d6\u06d8\u06e4\u06e5\u06d9\u06e1\u06db\u06e5\u06e8\u06db\u06db\u06ec\u06ec\u06e8\u06d8\u06df\u06d9\u06df\u06da\u06e1\u06e4\u06dc\u06e4\u06e1\u06e7\u06e5\u06d8\u06e2\u06dc\u06e6\u06d8\u06e1\u06d7\u06e1\u06d8\u06db\u06dc\u06dc\u06d8";
                                            continue activityCheck;
                                        case -1718032408:
                                            activityState = "\u06ec\u06e2\u06db\u06e6\u06e6\u06d7\u06eb\u06eb\u06d8\u06d8\u06ec\u06da\u06e6\u06d8\u06e4\u06df\u06ec\u06da\u06da\u06e7\u06e1\u06e2\u06e7\u06e8\u06d6\u06e2\u06e2\u06da\u06e1\u06e8\u06ec\u06eb\u06da\u06db\u06dc\u06d8\u06e7\u06dc\u06d7\u06e1\u06df\u06df\u06e1\u06eb\u06e1\u06db\u06e7\u06e5\u06d7\u06d7\u06d7\u06e7\u06e2\u06db\u06e0\u06e4\u06d8\u06d8";
                                            continue activityCheck;
                                        case -141337207:
                                            branchState = "\u06d7\u06da\u06d7\u06e7\u06e4\u06d8\u06d8\u06eb\u06db\u06e2\u06da\u06e6\u06e1\u06dc\u06e7\u06e8\u06eb\u06e2\u06d6\u06dc\u06e7\u06d6\u06e5\u06e5\u06d8\u06d8\u06dc\u06dc\u06d8\u06d6\u06e7\u06d9\u06ec\u06e7\u06dc\u06d6\u06d9\u06d8\u06d8\u06d7\u06da\u06e6\u06d8\u06dc\u06e2\u06d7\u06d7\u06ec\u06eb\u06db\u06da\u06e2\u06e5\u06eb\u06d6\u06db\u06e5\u06e6";
                                            continue;
                                        case 2122108410:
                                            branchState = activity != null
                                                    ? "\u06d7\u06e6\u06e8\u06d6\u06d8\u06e7\u06d8\u06d8\u06e4\u06db\u06e4\u06d8\u06dc\u06db\u06df\u06e8\u06e5\u06d6\u06e8\u06d8\u06eb\u06dc\u06e0\u06da\u06e0\u06df\u06e5\u06da\u06d6\u06e6\u06eb\u06e5\u06d8\u06d8\u06d7\u06d9\u06e0\u06db\u06d8\u06e1\u06db\u06d9\u06e8\u06e2\u06e0\u06ec\u06e4\u06e6\u06d8\u06eb\u06dc\u06d9"
                                                    : "\u06d6\u06ec\u06da\u06d8\u06d8\u06d6\u06db\u06e2\u06dc\u06d8\u06e4\u06e5\u06e1\u06d8\u06e5\u06e0\u06e5\u06d9\u06e1\u06dc\u06db\u06e4\u06e6\u06d8\u06e8\u06da\u06e8\u06d8\u06dc\u06e5\u06e2\u06e5\u06d7\u06ec\u06e1\u06ec\u06db\u06e7\u06eb\u06e1\u06e5\u06e1\u06e4\u06d8\u06e6\u06e8\u06d8";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -207998971:
                                activityState = "\u06ec\u06df\u06da\u06e6\u06df\u06e0\u06dc\u06d6\u06da\u06d9\u06e4\u06da\u06ec\u06e8\u06e1\u06e6\u06d6\u06d6\u06d8\u06d6\u06d8\u06d8\u06e0\u06e0\u06eb\u06e7\u06e6\u06df\u06e5\u06e6\u06e0\u06e5\u06e5\u06ec\u06eb\u06d7\u06d6\u06e4\u06d7\u06ec\u06d8\u06da\u06e8\u06d8";
                                continue;
                            case 790186841:
                                state = "\u06db\u06df\u06e5\u06d8\u06df\u06ec\u06eb\u06d6\u06e0\u06e1\u06d8\u06e0\u06e5\u06e6\u06ec\u06e5\u06d7\u06d8\u06e7\u06e5\u06d8\u06e2\u06eb\u06da\u06e2\u06d6\u06d8\u06d9\u06dc\u06dc\u06ec\u06df\u06e0\u06e6\u06eb\u06d6\u06d8\u06dc\u06e6\u06e8\u06d8\u06d6\u06eb\u06d8\u06d8\u06ec\u06e4\u06d6\u06e4\u06ec\u06e0\u06dc\u06ec\u06e2";
                                continue dispatch;
                            case 875693111:
                                state = "\u06eb\u06d9\u06d7\u06d8\u06e5\u06d6\u06e0\u06d6\u06e6\u06e2\u06e5\u06e4\u06e1\u06d9\u06e6\u06e1\u06e5\u06e1\u06d8\u06e1\u06e4\u06e1\u06e0\u06da\u06ec\u06e4\u06e6\u06e1\u06e2\u06d9\u06d9\u06e5\u06d9\u06e6\u06d8\u06df\u06ec\u06e2";
                                continue dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case -623524827:
                    return;
                case -194589729:
                    activity = Utils.getCurrentActivity();
                    state = "\u06eb\u06e4\u06e1\u06d8\u06e8\u06d9\u06dc\u06e1\u06e6\u06d8\u06d8\u06eb\u06d8\u06e2\u06e8\u06e8\u06db\u06d7\u06e7\u06e2\u06d9\u06ec\u06db\u06e4\u06d9\u06d7\u06e2\u06e1\u06d7\u06d8\u06d8\u06da\u06da\u06e2\u06e2\u06eb\u06da\u06eb";
                    continue;
                case -49288740:
                    sb.append(activity.getClass().getName());
                    state = "\u06e6\u06d7\u06e5\u06d8\u06d7\u06e2\u06e8\u06d8\u06eb\u06e8\u06e7\u06da\u06e6\u06e6\u06d9\u06d8\u06dc\u06d8\u06db\u06d7\u06e5\u06e0\u06df\u06e1\u06e1\u06e2\u06d8\u06d8\u06da\u06e5\u06e2\u06ec\u06dc\u06d8\u06d8";
                    continue;
                case 169224539:
                    state = "\u06e4\u06e5\u06db\u06d8\u06dc\u06e5\u06e2\u06e4\u06e0\u06e6\u06e7\u06e0\u06e5\u06e5\u06dc\u06d8\u06e0\u06e1\u06e2\u06e6\u06e4\u06df\u06e6\u06db\u06e5\u06d8\u06d8\u06e0\u06ec\u06da\u06e5\u06e7\u06d9\u06d7\u06e2\u06d7\u06d9\u06d6\u06d8\u06db\u06db\u06df\u06eb\u06e1\u06d8\u06d6\u06ec\u06e1\u06e8\u06e8\u06e1\u06d8\u06e5\u06da\u06e5\u06ec\u06df\u06e1\u06d8";
                    continue;
                case 965586676: {
                    String viewState = "\u06e2\u06d7\u06e5\u06d8\u06e7\u06d7\u06e6\u06da\u06da\u06db\u06e4\u06e8\u06d6\u06e4\u06e8\u06da\u06ec\u06e6\u06d8\u06d7\u06eb\u06e0\u06dc\u06ec\u06d8\u06d8\u06e2\u06dc\u06dc\u06e8\u06d7\u06e1\u06d8\u06dc\u06e8\u06e5\u06d8\u06d9\u06eb\u06e6\u06e6\u06df\u06d7\u06d6\u06d6\u06e5\u06d8\u06db\u06e7\u06d8\u06d8\u06db\u06d9\u06dc\u06db\u06e0\u06ec\u06d8\u06d6\u06e1\u06d8";
                    viewCheck:
                    while (true) {
                        switch (viewState.hashCode() ^ 0x66faf898) {
                            case -1202427586:
                                viewState = "\u06df\u06d8\u06e6\u06db\u06e4\u06e2\u06d8\u06d6\u06dc\u06da\u06e4\u06e4\u06e8\u06df\u06e6\u06db\u06df\u06d8\u06df\u06e1\u06d8\u06ec\u06d8\u06dc\u06e8\u06ec\u06e1\u06d8\u06e6\u06e4\u06e5\u06d8\u06da\u06eb\u06d7\u06eb\u06e8\u06dc\u06e4\u06e6\u06ec\u06d8\u06e4\u06ec\u06d8\u06e2\u06d8\u06e5\u06e8\u06ec";
                                continue;
                            case -147286873: {
                                String branchState = "\u06d6\u06eb\u06e4\u06e7\u06dc\u06d8\u06e8\u06d8\u06e0\u06e5\u06df\u06db\u06e5\u06e4\u06d9\u06d8\u06e1\u06d9\u06e4\u06d6\u06e0\u06e2\u06db\u06e6\u06d9\u06ec\u06d7\u06d8\u06e6\u06e2\u06da\u06d8\u06da\u06e2\u06e5\u06e5\u06e4\u06e2\u06e0\u06d7\u06d8\u06d9\u06ec\u06da\u06d8\u06d8\u06db\u06dc\u06d7";
                                while (true) {
                                    switch (branchState.hashCode() ^ 0x75ee3eef) {
                                        case -2043271990:
                                            viewState = "\u06e7\u06db\u06e1\u06d8\u06e7\u06e4\u06df\u06e8\u06e8\u06d8\u06e8\u06e0\u06d9\u06d9\u06e1\u06dc\u06d8\u06d6\u06e0\u06dc\u06d7\u06da\u06e6\u06e2\u06dc\u06d8\u06e4\u06d7\u06e8\u06e2\u06e8\u06e7\u06e2\u06eb\u06d7\u06e6\u06eb\u06dc\u06d8\u06d6\u06eb\u06e8\u06e5\u06e1\u06e7\u06d8";
                                            continue viewCheck;
                                        case -414249834:
                                            branchState = "\u06dc\u06ec\u06e8\u06ec\u06e2\u06df\u06e6\u06d9\u06d9\u06e7\u06d6\u06d8\u06e1\u06e7\u06da\u06d7\u06e5\u06e6\u06e7\u06e8\u06e5\u06db\u06e0\u06e7\u06ec\u06e1\u06d8\u06d8\u06e1\u06e2\u06e8\u06e6\u06e4\u06e2\u06e2\u06e5\u06d8\u06da\u06d8\u06d6\u06e1\u06db";
                                            continue;
                                        case -111537700:
                                            viewState = "\u06e7\u06d9\u06db\u06d9\u06d7\u06e8\u06e4\u06e0\u06d6\u06e4\u06e5\u06e1\u06e0\u06e2\u06eb\u06da\u06da\u06d8\u06d9\u06db\u06d8\u06d8\u06db\u06e7\u06df\u06e7\u06e1\u06ec\u06e0\u06dc\u06d9\u06e6\u06eb\u06e5\u06d8\u06d7\u06da\u06e5\u06d8\u06db\u06d8\u06e7\u06d8\u06e5\u06e5\u06e5";
                                            continue viewCheck;
                                        case 983144909:
                                            branchState = FloatingLogger.floatingView != null
                                                    ? "\u06e1\u06e2\u06d6\u06eb\u06ec\u06d8\u06e5\u06ec\u06eb\u06d9\u06ec\u06d7\u06e2\u06eb\u06e2\u06e0\u06db\u06dc\u06d6\u06d8\u06d9\u06d6\u06e8\u06d8\u06e7\u06e5\u06d6\u06d8\u06db\u06e2\u06d7\u06df\u06d9\u06e6\u06d8\u06df\u06d8\u06e0\u06e0\u06e4\u06d8\u06d8\u06d6\u06e7"
                                                    : "\u06e0\u06df\u06e4\u06e0\u06dc\u06eb\u06ec\u06df\u06d7\u06e0\u06e0\u06e1\u06e7\u06da\u06ec\u06e4\u06e5\u06d8\u06eb\u06d6\u06e8\u06db\u06eb\u06e8\u06d8\u06e0\u06e5\u06d9\u06d9\u06d7\u06e2\u06d7\u06db\u06eb\u06d7\u06e6\u06e6\u06d8\u06e4\u06dc\u06e5\u06df\u06d6\u06d7";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            case -89445403:
                                state = "\u06e4\u06e5\u06e6\u06e1\u06e7\u06ec\u06e1\u06eb\u06df\u06eb\u06e2\u06d9\u06dc\u06e8\u06eb\u06e6\u06df\u06d8\u06e1\u06d7\u06e5\u06d8\u06e4\u06e7\u06dc\u06d8\u06e5\u06d7\u06ec\u06d7\u06e7\u06d8\u06d8\u06dc\u06d7\u06e8\u06d8\u06e5\u06da\u06d9\u06e5\u06eb\u06eb\u06d8\u06e5\u06e7\u06da\u06e0\u06e8\u06db\u06d9";
                                continue dispatch;
                            case 1810779099:
                                state = "\u06e4\u06db\u06d6\u06d8\u06e0\u06eb\u06d8\u06d8\u06e6\u06e6\u06e0\u06da\u06d6\u06db\u06dc\u06eb\u06d6\u06e8\u06eb\u06d6\u06e8\u06e7\u06d8\u06da\u06e1\u06da\u06dc\u06eb\u06df\u06e8\u06dc\u06e7\u06e5\u06e6\u06d8\u06e0\u06db\u06eb";
                                continue dispatch;
                            default:
                                continue;
                        }
                    }
                }
                case 1029094324:
                    sb = new StringBuilder();
                    state = "\u06da\u06e8\u06e6\u06e6\u06e0\u06e0\u06d7\u06df\u06e2\u06e1\u06e2\u06e1\u06d8\u06e4\u06d9\u06d8\u06d8\u06d7\u06ec\u06da\u06e0\u06e1\u06d8\u06e4\u06d8\u06e7\u06e8\u06d7\u06ec\u06d9\u06dc\u06d8\u06d8\u06db\u06e7\u06da\u06e1\u06dc\u06d8\u06e6\u06df\u06e8\u06d8\u06e1\u06eb\u06e8";
                    continue;
                case 1192460864:
                    textView = label;
                    state = "\u06df\u06e0\u06e5\u06d8\u06ec\u06d9\u06d7\u06e0\u06e1\u06d7\u06e0\u06e8\u06ec\u06d7\u06e2\u06db\u06e2\u06d7\u06d6\u06d8\u06d7\u06df\u06d8\u06df\u06e2\u06e7\u06d9\u06d8\u06e1\u06e4\u06d9\u06d8\u06d8\u06d8\u06df\u06e8\u06d8\u06eb\u06e7\u06e7";
                    continue;
                case 1393807107:
                    textView.setText(sb.toString());
                    state = "\u06db\u06df\u06e5\u06d8\u06df\u06ec\u06eb\u06d6\u06e0\u06e1\u06d8\u06e0\u06e5\u06e6\u06ec\u06e5\u06d7\u06d8\u06e7\u06e5\u06d8\u06e2\u06eb\u06da\u06e2\u06d6\u06d8\u06d9\u06dc\u06dc\u06ec\u06df\u06e0\u06e6\u06eb\u06d6\u06d8\u06dc\u06e6\u06e8\u06d8\u06d6\u06eb\u06d8\u06d8\u06ec\u06e4\u06d6\u06e4\u06ec\u06e0\u06dc\u06ec\u06e2";
                    continue;
                case 1443713422:
                    sb.append(StringCipher.decrypt("", ""));
                    state = "\u06e2\u06db\u06e5\u06db\u06ec\u06d8\u06db\u06d8\u06db\u06ec\u06db\u06d8\u06d7\u06d9\u06e1\u06ec\u06da\u06e8\u06e8\u06df\u06db\u06d8\u06e5\u06d8\u06e1\u06e5\u06d8\u06e8\u06e2\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}

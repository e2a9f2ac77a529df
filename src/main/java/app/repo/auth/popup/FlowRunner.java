package app.repo.auth.popup;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import lib.app.yun.tools.Utils;

public final class FlowRunner implements Runnable {
    public final int mode;
    public final Activity activity;
    public final Context context;

    public FlowRunner(Activity activity, Context context, int i) {
        this.mode = i;
        this.activity = activity;
        this.context = context;
    }

    public FlowRunner(Context context, Activity activity, int i) {
        this.mode = i;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Flattened control flow: each step picks the next state string, dispatched by its hash.
        String state = "\u06da\u06e0\u06d8\u06d8\u06d6\u06e5\u06ec\u06d6\u06d6\u06d8\u06d7\u06e6\u06e1\u06d8\u06dc\u06e8\u06d6\u06d8\u06d6\u06e5\u06df\u06e6\u06d7\u06d7\u06e0\u06d7\u06e0\u06d8\u06d6\u06e1\u06dc\u06da\u06eb\u06e0\u06df\u06d8\u06d8\u06e5\u06e5\u06d8\u06db\u06e5\u06e0\u06ec\u06e7\u06e6\u06d9\u06d8\u06d8\u06d8\u06e5\u06e0\u06ec\u06e6\u06e1\u06d6\u06e4\u06e4\u06dc";
        String firstMessage = null;
        Activity firstActivity = null;
        String secondMessage = null;
        Activity secondActivity = null;
        Activity thirdActivity = null;
        dispatch: while (true) {
            switch (state.hashCode() ^ 0xcc ^ 0xf5 ^ 0x1ff ^ 0x6f8b5ccc) {
                case -2091096158:
                    AppSettings.apply(thirdActivity, context);
                    state = "\u06e1\u06df\u06d8\u06eb\u06dc\u06e7\u06d8\u06e4\u06dc\u06ec\u06e2\u06db\u06dc\u06d8\u06e2\u06e6\u06e5\u06d8\u06d6\u06d6\u06e7\u06e0\u06dc\u06db\u06e0\u06e8\u06eb\u06e5\u06e8\u06ec\u06e4\u06e1";
                    continue;
                case -2048670353:
                    {
                        String innerState = "\u06df\u06d6\u06da\u06eb\u06eb\u06e1\u06d8\u06db\u06d8\u06e0\u06eb\u06d8\u06da\u06e4\u06d8\u06d6\u06d8\u06da\u06d9\u06e7\u06d9\u06db\u06d6\u06da\u06dc\u06d8\u06e0\u06d9\u06dc\u06da\u06db\u06e1\u06d8\u06dc\u06e0\u06da\u06d8\u06d9\u06dc";
                        inner: while (true) {
                            switch (innerState.hashCode() ^ 0x67172871) {
                                case -1775546027:
                                    state = "\u06e8\u06e5\u06d8\u06e8\u06d8\u06e1\u06d8\u06e5\u06d7\u06e5\u06d8\u06e5\u06e8\u06db\u06e1\u06dc\u06e0\u06e2\u06db\u06e6\u06d8\u06e2\u06d6\u06ec\u06e7\u06e5\u06df\u06e7\u06d7\u06dc\u06d8\u06ec\u06d9\u06e6";
                                    continue dispatch;
                                case -1380436156:
                                    innerState = "\u06e1\u06e2\u06e5\u06d9\u06e7\u06df\u06e8\u06e4\u06e5\u06df\u06ec\u06e6\u06ec\u06da\u06d8\u06d8\u06d6\u06d9\u06d7\u06eb\u06d9\u06dc\u06d9\u06e4\u06d6\u06e5\u06e2\u06e8\u06e4\u06e2\u06e6\u06d8\u06df\u06dc\u06da\u06d6\u06ec\u06e6\u06d8\u06d7\u06d9\u06e8\u06d9\u06ec\u06e7\u06db\u06da\u06dc\u06da\u06d6\u06d6\u06d8\u06da\u06da\u06dc\u06e6\u06da\u06d7";
                                    continue;
                                case -881421535:
                                    {
                                        String branchState = "\u06e8\u06db\u06e0\u06dc\u06e6\u06e8\u06d8\u06d8\u06e2\u06e6\u06d8\u06e5\u06da\u06e6\u06dc\u06e7\u06d9\u06e2\u06e8\u06db\u06e1\u06e5\u06d8\u06e7\u06e6\u06e6\u06d6\u06e2\u06e8\u06d8\u06e7\u06d7\u06ec\u06d7\u06e8\u06e0\u06e2\u06dc\u06d6\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xd3946f38) {
                                                case -135096641:
                                                    innerState = "\u06e7\u06d7\u06d8\u06e0\u06d6\u06e6\u06d8\u06e8\u06e6\u06e6\u06d8\u06e1\u06d7\u06e2\u06e8\u06d6\u06e2\u06eb\u06e4\u06e8\u06d8\u06e4\u06d7\u06d8\u06ec\u06eb\u06df\u06e1\u06d6\u06dc\u06d8\u06d8\u06e1\u06df";
                                                    continue inner;
                                                case 539549867:
                                                    branchState = Utils.checkActivity(thirdActivity)
                                                            ? "\u06dc\u06e8\u06dc\u06e5\u06e4\u06e8\u06ec\u06e0\u06dc\u06eb\u06eb\u06dc\u06e4\u06e4\u06dc\u06e6\u06d8\u06e7\u06d8\u06eb\u06db\u06ec\u06df\u06d8\u06d8\u06d9\u06e1\u06e5\u06d8\u06d9\u06e4\u06e1\u06e2\u06d7\u06ec\u06d7\u06e7\u06e0"
                                                            : "\u06e6\u06db\u06dc\u06d7\u06d8\u06d7\u06dc\u06df\u06d7\u06df\u06d7\u06d6\u06d8\u06e2\u06e5\u06e4\u06e0\u06e7\u06eb\u06df\u06e5\u06dc\u06ec\u06e5\u06e7\u06d8\u06eb\u06dc\u06e7\u06e8\u06eb\u06d8\u06df\u06e7\u06e8\u06d8\u06e5\u06eb\u06e1\u06d8\u06db\u06d7\u06e2\u06e7\u06e8\u06dc\u06d8\u06d6\u06ec\u06da\u06e5\u06df\u06e6\u06e6\u06db\u06df\u06e8\u06ec\u06dc";
                                                    continue;
                                                case 881447495:
                                                    branchState = "\u06eb\u06eb\u06da\u06d7\u06db\u06da\u06dc\u06d6\u06e7\u06e4\u06d8\u06dc\u06d8\u06ec\u06da\u06e8\u06db\u06d6\u06e4\u06e0\u06eb\u06e1\u06dc\u06d7\u06e5\u06d8\u06d7\u06df\u06d8\u06d8\u06e4\u06d6\u06e7\u06db\u06e1\u06ec\u06d7\u06eb\u06e5\u06d8\u06ec\u06e7\u06df\u06e4\u06ec\u06d6";
                                                    continue;
                                                case 1661849958:
                                                    innerState = "\u06e2\u06eb\u06eb\u06da\u06df\u06d9\u06e0\u06e0\u06ec\u06dc\u06df\u06da\u06d7\u06ec\u06e2\u06e5\u06da\u06d7\u06d6\u06d9\u06d8\u06d8\u06da\u06e8\u06db\u06e6\u06e2\u06e5\u06ec\u06e4\u06e1\u06dc\u06d9\u06e5\u06d8\u06d6\u06da\u06d6\u06e8\u06e6\u06e6\u06d8\u06e1\u06d6\u06db\u06d8\u06eb\u06e7\u06dc\u06db\u06df\u06d8\u06db\u06dc\u06e7\u06eb\u06da";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1442730408:
                                    state = "\u06e1\u06df\u06d8\u06eb\u06dc\u06e7\u06d8\u06e4\u06dc\u06ec\u06e2\u06db\u06dc\u06d8\u06e2\u06e6\u06e5\u06d8\u06d6\u06d6\u06e7\u06e0\u06dc\u06db\u06e0\u06e8\u06eb\u06e5\u06e8\u06ec\u06e4\u06e1";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1996780411:
                    secondActivity = activity;
                    state = "\u06da\u06ec\u06d8\u06d8\u06dc\u06d9\u06db\u06dc\u06e2\u06e5\u06d8\u06d8\u06e4\u06da\u06db\u06df\u06e7\u06eb\u06e0\u06e6\u06e0\u06e7\u06e0\u06d7\u06e0\u06df\u06e2\u06e8\u06e2\u06e6\u06eb\u06e1\u06e2\u06d7\u06e6\u06d8\u06e8\u06e0\u06dc\u06e7\u06e6\u06da\u06d8\u06db\u06db\u06e7\u06da\u06e4\u06eb\u06d6\u06ec\u06d8\u06e7\u06e2\u06eb\u06e4\u06d8";
                    continue;
                case -1810115775:
                    state = "\u06e5\u06da\u06e7\u06df\u06d9\u06da\u06d8\u06ec\u06e6\u06dc\u06dc\u06e5\u06e2\u06e8\u06e5\u06e6\u06e2\u06dc\u06d8\u06e6\u06e1\u06e5\u06db\u06eb\u06d8\u06ec\u06db\u06e8\u06d7\u06d8\u06ec\u06ec\u06d6\u06dc\u06d8\u06d7\u06e4\u06ec\u06db\u06e0\u06e6\u06d8\u06dc\u06da\u06dc\u06d8\u06e7\u06eb\u06ec\u06e4\u06e2\u06df";
                    continue;
                case -1643619883:
                    switch (this.mode) {
                        case 0:
                            state = "\u06da\u06d8\u06d9\u06df\u06d6\u06e0\u06e7\u06dc\u06db\u06db\u06e0\u06e6\u06e4\u06e1\u06db\u06e1\u06d8\u06e7\u06d8\u06e0\u06eb\u06e1\u06d8\u06eb\u06df\u06dc\u06d8\u06e8\u06dc\u06dc\u06e2\u06db\u06ec\u06d9\u06e5\u06e5\u06d6\u06e6\u06e5";
                            continue;
                        case 1:
                            state = "\u06e6\u06e6\u06e8\u06e4\u06dc\u06d8\u06d8\u06e8\u06e5\u06da\u06e7\u06e6\u06da\u06d9\u06dc\u06df\u06e2\u06e7\u06e0\u06d9\u06db\u06e5\u06e1\u06ec\u06db\u06e1\u06e8\u06e6\u06dc\u06da\u06d8\u06e1\u06d6\u06df\u06d9\u06e7\u06e0\u06e2\u06e5\u06e0\u06e1";
                            continue;
                        case 2:
                            state = "\u06eb\u06e6\u06e5\u06d8\u06e5\u06d7\u06da\u06e4\u06db\u06db\u06e4\u06d9\u06d7\u06e4\u06d9\u06e2\u06db\u06e6\u06d9\u06da\u06d7\u06df\u06e2\u06e5\u06df\u06e1\u06eb\u06d7\u06da\u06e7\u06d6\u06d7\u06eb\u06e1\u06e5\u06e1\u06d8";
                            continue;
                        case 3:
                            state = "\u06ec\u06d6\u06e2\u06d6\u06eb\u06da\u06e1\u06dc\u06e2\u06e8\u06e6\u06df\u06dc\u06d7\u06d6\u06e2\u06e2\u06e8\u06d8\u06d6\u06e6\u06e8\u06d8\u06d8\u06ec\u06e5\u06d7\u06e8\u06df\u06e0\u06d9\u06e8\u06e8\u06e4\u06e1\u06dc\u06d9\u06e1\u06d8\u06e5\u06e6\u06d7\u06ec\u06e1\u06d8";
                            continue;
                        case 4:
                            state = "\u06e1\u06d7\u06dc\u06d8\u06e6\u06da\u06e4\u06e1\u06d9\u06d8\u06d8\u06e7\u06e2\u06e5\u06e7\u06d6\u06e7\u06e7\u06db\u06e8\u06e1\u06e0\u06e7\u06d7\u06ec\u06d9\u06e6\u06eb\u06e6\u06e7\u06e8\u06e6\u06e8\u06da\u06d9\u06d7\u06d8\u06d8\u06e8\u06e1\u06d7\u06e0\u06d8\u06db\u06e0\u06dc\u06e7\u06db\u06e1\u06d6\u06d8\u06d8\u06ec\u06dc\u06e6\u06e8\u06e8\u06d8";
                            continue;
                        default:
                            state = "\u06d6\u06e2\u06d9\u06df\u06da\u06df\u06e0\u06ec\u06e8\u06e8\u06eb\u06d7\u06e0\u06da\u06eb\u06e8\u06e7\u06e5\u06d8\u06da\u06db\u06e0\u06da\u06e8\u06dc\u06d8\u06d9\u06e5\u06d8\u06d8\u06db\u06df\u06dc";
                            continue;
                    }
                case -1520380035:
                    AppSettings.apply(activity, context);
                    state = "\u06e0\u06e7\u06e1\u06d8\u06e8\u06db\u06e5\u06d8\u06df\u06db\u06d7\u06d6\u06dc\u06e1\u06eb\u06e2\u06e5\u06d8\u06eb\u06d6\u06df\u06d8\u06d9\u06ec\u06e2\u06ec\u06e8\u06e7\u06dc\u06eb\u06e7\u06dc\u06da\u06e1\u06e1\u06d8\u06d8\u06d6\u06d6\u06d7\u06e1\u06db\u06d8\u06dc\u06e7\u06eb";
                    continue;
                case -1471999940:
                    {
                        boolean active = ExitFlags.active;
                        state = "\u06e5\u06e7\u06e8\u06d8\u06dc\u06e0\u06e4\u06e1\u06e0\u06d9\u06d8\u06d9\u06eb\u06e6\u06d6\u06d9\u06eb\u06ec\u06e6\u06e8\u06d7\u06d6\u06d8\u06da\u06ec\u06df\u06d7\u06da\u06d8\u06d8\u06e4\u06e1\u06e5\u06eb\u06e2\u06d6\u06e2\u06d8\u06e5\u06d7\u06eb\u06dc\u06d8\u06d8";
                        continue;
                    }
                case -1210528145:
                    FloatingLogger.logToFloatingWindow(StringDecryptor.decrypt("", ""), null);
                    state = "\u06db\u06e8\u06d6\u06e6\u06e7\u06d8\u06e1\u06d8\u06dc\u06d8\u06e0\u06e0\u06e4\u06e1\u06d8\u06d7\u06e1\u06e5\u06dc\u06da\u06e2\u06d6\u06d8\u06ec\u06e5\u06d8\u06ec\u06e5\u06e2\u06e4\u06df\u06e5\u06e0\u06e6\u06dc\u06dc\u06e2\u06db\u06ec\u06d8\u06e7\u06d8\u06d9\u06e2\u06d9\u06d6\u06ec\u06e6\u06df\u06e7\u06e7\u06e2\u06e4\u06d6\u06d8\u06d7\u06e8\u06e5";
                    continue;
                case -906796662:
                    {
                        String innerState = "\u06e4\u06e5\u06d7\u06e7\u06d7\u06e5\u06d8\u06df\u06ec\u06df\u06dc\u06d9\u06ec\u06e6\u06e2\u06e1\u06e6\u06d8\u06d9\u06e6\u06d6\u06e7\u06eb\u06e7\u06db\u06e0\u06d9\u06d8\u06e8\u06d9\u06eb\u06e1\u06e1\u06d8\u06e4\u06df\u06d9\u06d8\u06e6\u06e8\u06e7\u06e2\u06e2\u06eb\u06e7\u06d9\u06d9\u06e6\u06e5\u06e2\u06e1\u06d6\u06dc";
                        inner: while (true) {
                            switch (innerState.hashCode() ^ 0xfa917bb4) {
                                case -758047007:
                                    innerState = "\u06db\u06e5\u06d9\u06df\u06d7\u06e6\u06d8\u06da\u06e4\u06d7\u06d7\u06e6\u06eb\u06e5\u06df\u06e8\u06d8\u06e2\u06eb\u06db\u06eb\u06e0\u06e1\u06d8\u06e6\u06e5\u06e2\u06e2\u06df\u06da\u06dc\u06da";
                                    continue;
                                case 1341880156:
                                    state = "\u06e6\u06e8\u06d6\u06d8\u06e0\u06e0\u06d7\u06db\u06d9\u06d6\u06d8\u06db\u06e5\u06d9\u06e4\u06d9\u06e2\u06e6\u06d8\u06d6\u06dc\u06da\u06e8\u06e5\u06d9\u06e6\u06dc\u06d9\u06e1\u06e4\u06ec\u06e4\u06da\u06d9\u06df\u06d7\u06e1\u06d8\u06e5\u06df\u06e1\u06e7\u06e2\u06e7\u06d8\u06e8\u06d9\u06da\u06d6\u06e1\u06da\u06ec\u06e5\u06d8\u06dc\u06e6\u06d6\u06d8";
                                    continue dispatch;
                                case 1674196762:
                                    {
                                        String branchState = "\u06dc\u06e8\u06e0\u06e7\u06db\u06dc\u06e7\u06d9\u06e1\u06e1\u06d8\u06e6\u06e8\u06d8\u06eb\u06ec\u06d7\u06d9\u06e0\u06eb\u06eb\u06e1\u06e5\u06d8\u06e6\u06ec\u06e0\u06d6\u06dc\u06db\u06e2\u06dc\u06d9\u06d8\u06e8\u06e8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x7b3bb246) {
                                                case -1234970839:
                                                    branchState = Utils.checkActivity(firstActivity)
                                                            ? "\u06db\u06df\u06db\u06ec\u06e6\u06e7\u06d8\u06df\u06dc\u06d6\u06d8\u06e2\u06d8\u06df\u06d8\u06e6\u06d8\u06da\u06eb\u06e6\u06d8\u06e7\u06d8\u06d6\u06e1\u06dc\u06e7\u06e5\u06db\u06e4\u06d8\u06e8\u06df\u06e5\u06da\u06eb\u06e5\u06e2\u06dc\u06e7\u06ec\u06d8\u06da\u06e0\u06da\u06e0\u06d7\u06d7\u06d6\u06d7\u06df\u06e2\u06e0\u06e1\u06e6\u06eb\u06e2"
                                                            : "\u06d7\u06e6\u06d6\u06da\u06e6\u06e5\u06d7\u06e7\u06e5\u06da\u06ec\u06e7\u06eb\u06e5\u06ec\u06e7\u06db\u06db\u06e8\u06db\u06e2\u06e6\u06e5\u06d8\u06e2\u06d9\u06e2\u06d8\u06da\u06e1\u06eb\u06e7\u06e6\u06d8\u06e4\u06e7\u06e1\u06d8\u06eb\u06eb\u06df\u06dc\u06e4\u06d6\u06d8\u06df\u06d9\u06da\u06e1\u06eb\u06e2";
                                                    continue;
                                                case -428725687:
                                                    branchState = "\u06e7\u06db\u06e7\u06e8\u06d8\u06e0\u06ec\u06d7\u06dc\u06e0\u06db\u06d7\u06d7\u06d7\u06d7\u06d6\u06e6\u06d8\u06e7\u06dc\u06dc\u06d8\u06d6\u06eb\u06d9\u06e4\u06d6\u06dc\u06e7\u06ec\u06d8\u06da\u06d8\u06e5\u06e4\u06d9\u06e6\u06d8\u06e0\u06e8\u06e7\u06dc\u06e7\u06db";
                                                    continue;
                                                case 1192633362:
                                                    innerState = "\u06d6\u06e8\u06e6\u06d8\u06eb\u06e4\u06e6\u06ec\u06da\u06df\u06df\u06d7\u06df\u06e6\u06ec\u06d8\u06d8\u06eb\u06dc\u06e8\u06d9\u06e2\u06db\u06eb\u06e1\u06e2\u06e5\u06eb\u06e7\u06e5\u06d8";
                                                    continue inner;
                                                case 1246294426:
                                                    innerState = "\u06e2\u06d6\u06dc\u06d8\u06eb\u06e6\u06e5\u06d8\u06db\u06e5\u06df\u06e2\u06d9\u06d7\u06df\u06ec\u06e8\u06d8\u06e7\u06e5\u06e1\u06d8\u06e8\u06da\u06d8\u06e0\u06da\u06ec\u06e4\u06e2\u06dc\u06d8\u06d9\u06e8\u06e5";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 1858775216:
                                    state = "\u06e8\u06e4\u06dc\u06d8\u06d9\u06e1\u06d8\u06d7\u06d6\u06d8\u06e2\u06e6\u06db\u06e2\u06d9\u06eb\u06d7\u06e4\u06db\u06d6\u06e8\u06e1\u06d9\u06d6\u06e1\u06d8\u06e8\u06d8\u06e6\u06e7\u06da\u06d9\u06e5\u06ec\u06e1\u06d8\u06df\u06e8\u06d7";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case -868136844:
                    {
                        boolean active = ExitFlags.active;
                        state = "\u06dc\u06eb\u06eb\u06e6\u06da\u06e6\u06d8\u06e0\u06e6\u06d8\u06d9\u06e5\u06d6\u06dc\u06d6\u06e1\u06e1\u06eb\u06e1\u06e5\u06db\u06d7\u06df\u06e5\u06ec\u06eb\u06e2\u06d7\u06da\u06da\u06d7\u06e0\u06e4\u06df\u06d6\u06d8\u06e2\u06df\u06d7\u06d9\u06e5\u06dc\u06d8\u06d8";
                        continue;
                    }
                case -861655943:
                case -305444002:
                case -259047301:
                case 460544567:
                case 474959787:
                case 754772245:
                    return;
                case -574405922:
                    firstActivity = activity;
                    state = "\u06e1\u06d8\u06e1\u06d8\u06e1\u06d6\u06d8\u06d8\u06db\u06d9\u06da\u06e5\u06ec\u06e1\u06d8\u06e1\u06db\u06e1\u06d8\u06d9\u06e1\u06d6\u06e5\u06ec\u06db\u06e5\u06d7\u06e1\u06e0\u06e8\u06d8\u06df\u06dc\u06ec";
                    continue;
                case -536374298:
                    {
                        boolean ready = AesDecryptor.ready;
                        state = "\u06d6\u06d6\u06e7\u06e5\u06e4\u06e0\u06e7\u06e8\u06e0\u06d6\u06d6\u06e4\u06e6\u06ec\u06db\u06df\u06e7\u06e5\u06dc\u06d8\u06d8\u06d7\u06db\u06eb\u06d6\u06e2\u06e2\u06eb\u06e5\u06d8\u06e4\u06d6\u06dc\u06d8\u06e2\u06e5\u06db";
                        continue;
                    }
                case -534708600:
                    AppSettings.apply(secondActivity, context);
                    state = "\u06e2\u06e6\u06e8\u06d8\u06e7\u06eb\u06ec\u06e7\u06dc\u06db\u06e7\u06d9\u06e5\u06e5\u06eb\u06e0\u06eb\u06e0\u06e0\u06d6\u06d8\u06e2\u06dc\u06e8\u06d8\u06eb\u06e5\u06e6\u06ec\u06d9\u06e8\u06d8";
                    continue;
                case -269873918:
                    Toast.makeText(context, secondMessage, 0).show();
                    state = "\u06d7\u06dc\u06e2\u06e1\u06d9\u06d8\u06e5\u06d9\u06d6\u06da\u06e7\u06e8\u06e2\u06e6\u06da\u06da\u06e6\u06e6\u06df\u06e4\u06db\u06e8\u06e4\u06dc\u06d8\u06db\u06d7\u06e5\u06d8\u06d8\u06d7\u06d8\u06eb\u06ec\u06e0\u06e4\u06d9\u06d8\u06d6\u06e7\u06e8\u06e5\u06d8";
                    continue;
                case -98198201:
                    activity.finish();
                    state = "\u06df\u06d8\u06e8\u06d8\u06ec\u06dc\u06e6\u06e1\u06df\u06d9\u06e7\u06e0\u06dc\u06d8\u06e6\u06ec\u06db\u06d8\u06e4\u06ec\u06da\u06d9\u06eb\u06e7\u06e0\u06e2\u06dc\u06e2\u06df\u06e7\u06d8\u06eb\u06e7\u06dc\u06e6\u06d8\u06df\u06e0\u06d6\u06e2\u06d7\u06d7\u06e0\u06e5\u06d8\u06e1\u06d6\u06e0\u06e7\u06e2\u06e6\u06d8\u06e2\u06dc\u06e7\u06db\u06e5\u06d6\u06d8";
                    continue;
                case 77326023:
                    secondMessage = StringDecryptor.decrypt("",
                            "");
                    state = "\u06eb\u06df\u06d7\u06da\u06e1\u06e7\u06dc\u06e2\u06e2\u06dc\u06e8\u06e5\u06d8\u06da\u06e6\u06e7\u06d8\u06e0\u06dc\u06d9\u06e6\u06da\u06e7\u06e7\u06ec\u06e1\u06da\u06da\u06dc\u06e2\u06e1\u06d8";
                    continue;
                case 167058203:
                    {
                        boolean active = ExitFlags.active;
                        state = "\u06ec\u06d6\u06d6\u06d8\u06db\u06da\u06e7\u06df\u06e7\u06e8\u06d8\u06d6\u06db\u06d9\u06e0\u06db\u06d7\u06e6\u06e1\u06df\u06e6\u06e6\u06d6\u06db\u06e1\u06eb\u06e6\u06df\u06e4\u06e5\u06df\u06ec\u06db\u06ec\u06e6\u06d8\u06e2\u06e4\u06dc\u06d8\u06db\u06d9\u06d6\u06e7\u06e4\u06e1\u06dc\u06d8\u06d6\u06d8\u06d9\u06e2\u06e2\u06e1\u06eb\u06e2\u06e1\u06e0\u06db";
                        continue;
                    }
                case 171979400:
                    {
                        String innerState = "\u06da\u06eb\u06ec\u06d8\u06d7\u06e6\u06e8\u06e1\u06d6\u06e4\u06db\u06e7\u06dc\u06d7\u06e6\u06d8\u06db\u06e5\u06e1\u06d8\u06e4\u06e5\u06eb\u06df\u06e1\u06e7\u06d8\u06da\u06e4\u06dc\u06d8\u06d7\u06d7\u06db\u06da\u06da\u06da\u06e6\u06ec\u06db\u06e4\u06d8\u06d8\u06e6\u06d8\u06e4\u06eb\u06db\u06d6\u06d8\u06d7\u06e6";
                        inner: while (true) {
                            switch (innerState.hashCode() ^ 0x9da83471) {
                                case -2139037678:
                                    state = "\u06e0\u06e4\u06e8\u06d8\u06d7\u06e8\u06e0\u06e6\u06da\u06eb\u06e7\u06ec\u06d6\u06d8\u06e0\u06d8\u06e1\u06d8\u06e6\u06df\u06eb\u06e4\u06e0\u06e0\u06e0\u06da\u06e2\u06e7\u06df\u06e0\u06e8\u06e8\u06df\u06eb\u06e0\u06d9\u06ec\u06e4\u06eb\u06d6\u06e5\u06d8\u06e6\u06e2\u06db\u06e2\u06e8\u06e8\u06d8\u06ec\u06e4\u06e1";
                                    continue dispatch;
                                case -1251956805:
                                    innerState = "\u06e5\u06ec\u06d9\u06eb\u06e1\u06e7\u06d8\u06e5\u06d7\u06df\u06dc\u06d6\u06dc\u06e8\u06e6\u06e1\u06db\u06d6\u06d6\u06e8\u06e7\u06e6\u06d8\u06e1\u06db\u06e0\u06ec\u06db\u06ec\u06e0\u06eb\u06d7\u06e5\u06dc\u06e2\u06e8\u06e8\u06e6\u06dc\u06d8\u06d9\u06e0\u06e7\u06da\u06da\u06e6\u06d7\u06dc\u06e1\u06e1";
                                    continue;
                                case 295352350:
                                    {
                                        String branchState = "\u06d8\u06df\u06dc\u06dc\u06e7\u06e6\u06e6\u06d9\u06e5\u06d8\u06e4\u06e0\u06e8\u06d8\u06e5\u06dc\u06e4\u06e4\u06db\u06d9\u06e2\u06d7\u06e6\u06d8\u06d8\u06da\u06e6\u06ec\u06d7\u06e0\u06e1\u06d8\u06e1\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x8f154f75) {
                                                case 134428774:
                                                    branchState = Utils.checkActivity(secondActivity)
                                                            ? "\u06ec\u06e8\u06e6\u06d8\u06e7\u06eb\u06d6\u06d7\u06db\u06da\u06e6\u06dc\u06d8\u06e5\u06d8\u06d6\u06e2\u06e4\u06d7\u06d7\u06e8\u06ec\u06e8\u06e7\u06e5\u06e0\u06dc\u06e4\u06df\u06e1\u06e6\u06d8\u06d9\u06d9\u06e0\u06e0\u06dc\u06ec\u06e2\u06eb\u06db\u06da\u06eb\u06e1\u06d6\u06e6\u06ec\u06d8\u06e7\u06e4"
                                                            : "\u06e8\u06e7\u06e0\u06e5\u06d7\u06d8\u06e4\u06d8\u06d7\u06e0\u06df\u06e2\u06e1\u06da\u06d8\u06d9\u06d8\u06df\u06e0\u06d7\u06e6\u06e2\u06d9\u06e2\u06da\u06ec\u06d6\u06d8\u06e7\u06da\u06e8\u06d8\u06e1\u06e6\u06da\u06ec\u06eb\u06d8\u06d8\u06d9\u06d8\u06da\u06e1\u06da\u06da";
                                                    continue;
                                                case 373191508:
                                                    innerState = "\u06d9\u06e5\u06da\u06e2\u06e2\u06d8\u06d8\u06da\u06e6\u06e8\u06d8\u06e2\u06d8\u06e1\u06ec\u06e1\u06e1\u06d8\u06e8\u06e0\u06d8\u06db\u06dc\u06d8\u06e7\u06d9\u06d8\u06e1\u06e5\u06e7\u06e8\u06e0\u06e2\u06db\u06e5\u06d7\u06d6\u06e7\u06d8";
                                                    continue inner;
                                                case 708803107:
                                                    branchState = "\u06e4\u06dc\u06e1\u06ec\u06d6\u06e6\u06e5\u06e0\u06d6\u06d8\u06e8\u06e4\u06d8\u06e8\u06d6\u06d8\u06e7\u06e2\u06e2\u06e7\u06eb\u06dc\u06db\u06d6\u06e8\u06d8\u06e5\u06e8\u06dc\u06d8\u06e0\u06db\u06d9\u06ec\u06e0\u06e8\u06e1\u06e7\u06e5\u06d8\u06e4\u06e7\u06e1\u06df\u06db\u06d7";
                                                    continue;
                                                case 795390544:
                                                    innerState = "\u06e7\u06e1\u06d7\u06e7\u06e7\u06e8\u06e8\u06e8\u06dc\u06ec\u06ec\u06dc\u06d8\u06d8\u06ec\u06ec\u06df\u06e1\u06dc\u06d9\u06eb\u06e1\u06e5\u06e8\u06d8\u06d8\u06e4\u06eb\u06d6\u06dc\u06e2\u06dc";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 842279153:
                                    state = "\u06e6\u06ec\u06e6\u06ec\u06e7\u06e8\u06e2\u06dc\u06e1\u06e5\u06e6\u06e7\u06e2\u06d6\u06e1\u06d8\u06e0\u06e5\u06e8\u06d8\u06d6\u06e5\u06df\u06d8\u06d6\u06d8\u06e5\u06e0\u06e1\u06d8\u06ec\u06dc\u06eb\u06d6\u06df\u06d9\u06e7\u06e5\u06d9\u06d7\u06ec\u06e8\u06e1\u06d6\u06dc\u06dc\u06d8\u06d8\u06d6\u06d9";
                                    continue dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 639540359:
                    FloatingLogger.logToFloatingWindow(StringDecryptor.decrypt("", ""), null);
                    state = "\u06d6\u06ec\u06e6\u06d8\u06e6\u06e4\u06e0\u06db\u06e8\u06d8\u06e6\u06d9\u06e4\u06d8\u06db\u06e5\u06da\u06eb\u06e6\u06d8\u06e8\u06e8\u06d7\u06eb\u06ec\u06e6\u06d8\u06db\u06d9\u06e8\u06d8\u06e5\u06e5\u06dc\u06e2\u06eb\u06e0\u06eb\u06e1\u06df\u06d8\u06e1\u06d7\u06d8\u06e8\u06e7\u06e2\u06d6\u06db\u06d6\u06e5\u06df\u06eb\u06e7\u06e8\u06d7\u06d8\u06e6\u06d8";
                    continue;
                case 715996799:
                    firstMessage = StringDecryptor.decrypt("", "");
                    state = "\u06e8\u06df\u06e6\u06d8\u06ec\u06df\u06d7\u06ec\u06e5\u06d6\u06e8\u06dc\u06e1\u06e0\u06d6\u06df\u06ec\u06e8\u06e2\u06e1\u06d8\u06e7\u06e2\u06e6\u06e1\u06d8\u06ec\u06ec\u06e5\u06d8\u06e5\u06e1\u06e5\u06d9\u06dc\u06db\u06d8\u06e7\u06d6\u06d8\u06d8\u06e7\u06eb\u06d7\u06dc\u06e0\u06e7\u06d7\u06e2\u06e1\u06e0\u06e7";
                    continue;
                case 872750968:
                    AppSettings.apply(firstActivity, context);
                    state = "\u06e6\u06e8\u06d6\u06d8\u06e0\u06e0\u06d7\u06db\u06d9\u06d6\u06d8\u06db\u06e5\u06d9\u06e4\u06d9\u06e2\u06e6\u06d8\u06d6\u06dc\u06da\u06e8\u06e5\u06d9\u06e6\u06dc\u06d9\u06e1\u06e4\u06ec\u06e4\u06da\u06d9\u06df\u06d7\u06e1\u06d8\u06e5\u06df\u06e1\u06e7\u06e2\u06e7\u06d8\u06e8\u06d9\u06da\u06d6\u06e1\u06da\u06ec\u06e5\u06d8\u06dc\u06e6\u06d6\u06d8";
                    continue;
                case 1241373095:
                    state = "\u06e6\u06df\u06df\u06d7\u06db\u06d8\u06dc\u06ec\u06e2\u06e5\u06d7\u06d7\u06d8\u06d8\u06da\u06e8\u06d9\u06e1\u06e4\u06e8\u06e0\u06df\u06e8\u06e8\u06e4\u06d6\u06d8\u06d6\u06d6\u06d8\u06d8\u06e2\u06df\u06e7\u06e2\u06e4\u06df";
                    continue;
                case 1554729561:
                    FloatingLogger.logToFloatingWindow(StringDecryptor.decrypt("",
                            ""), null);
                    state = "\u06e5\u06da\u06e7\u06df\u06d9\u06da\u06d8\u06ec\u06e6\u06dc\u06dc\u06e5\u06e2\u06e8\u06e5\u06e6\u06e2\u06dc\u06d8\u06e6\u06e1\u06e5\u06db\u06eb\u06d8\u06ec\u06db\u06e8\u06d7\u06d8\u06ec\u06ec\u06d6\u06dc\u06d8\u06d7\u06e4\u06ec\u06db\u06e0\u06e6\u06d8\u06dc\u06da\u06dc\u06d8\u06e7\u06eb\u06ec\u06e4\u06e2\u06df";
                    continue;
                case 1645097735:
                    FloatingLogger.logToFloatingWindow(StringDecryptor.decrypt("",
                            ""), null);
                    state = "\u06e5\u06e7\u06db\u06e6\u06e0\u06e7\u06e1\u06e0\u06e6\u06eb\u06d9\u06d7\u06e5\u06e8\u06da\u06df\u06d8\u06d9\u06e1\u06e1\u06d7\u06e1\u06eb\u06d6\u06d8\u06d7\u06e2\u06e8\u06d8\u06e6\u06eb\u06da\u06d8\u06e1\u06d8\u06ec\u06d7\u06d6\u06da\u06ec\u06d6\u06ec\u06e8\u06d8\u06ec\u06db\u06e0\u06e4\u06da\u06df";
                    continue;
                case 1720817466:
                    thirdActivity = activity;
                    state = "\u06e1\u06d7\u06d6\u06d8\u06e6\u06e6\u06d6\u06e5\u06e2\u06e1\u06d8\u06e2\u06e5\u06e8\u06d6\u06d8\u06d7\u06e2\u06db\u06e7\u06e1\u06e4\u06df\u06e0\u06dc\u06e6\u06e2\u06d9\u06d7\u06e4\u06dc\u06ec\u06d8\u06e2\u06ec\u06e8\u06e1\u06e6\u06d8\u06db\u06eb\u06db\u06d7\u06e2\u06e1\u06d9\u06e6\u06e1\u06d8\u06d8\u06d7\u06d6\u06e8\u06e7\u06da\u06ec\u06dc\u06e7";
                    continue;
                case 1867528480:
                    activity.finish();
                    state = "\u06dc\u06e0\u06d9\u06e7\u06dc\u06dc\u06d8\u06dc\u06e7\u06d6\u06d8\u06e7\u06eb\u06d6\u06e6\u06e6\u06e0\u06df\u06d9\u06d6\u06d8\u06e6\u06df\u06d6\u06d8\u06eb\u06e8\u06e5\u06d9\u06e8\u06e1\u06df\u06ec\u06d8\u06d8\u06e8\u06ec\u06db\u06d8\u06d7\u06e8\u06d8\u06eb\u06d9\u06dc\u06e2\u06d9\u06df\u06d8\u06d8\u06d6\u06d8\u06e6\u06eb\u06ec\u06d7\u06e4\u06d6\u06d8\u06d9\u06d9\u06e4";
                    continue;
                case 1920657362:
                    {
                        boolean active = ExitFlags.active;
                        state = "\u06db\u06da\u06d6\u06e7\u06e5\u06d8\u06eb\u06dc\u06d8\u06eb\u06e6\u06da\u06e8\u06d7\u06e8\u06d8\u06df\u06dc\u06db\u06df\u06df\u06e7\u06dc\u06e5\u06ec\u06dc\u06dc\u06db\u06e1\u06df\u06e8";
                        continue;
                    }
                case 2021456545:
                    Toast.makeText(context, firstMessage, 0).show();
                    state = "\u06df\u06e8\u06d7\u06d8\u06d6\u06d9\u06ec\u06df\u06e0\u06da\u06db\u06e8\u06d8\u06e0\u06d6\u06e1\u06d8\u06db\u06d9\u06d8\u06d8\u06d8\u06e0\u06e8\u06d6\u06db\u06e0\u06e2\u06df\u06e1\u06d8\u06e5\u06e7\u06da\u06eb\u06d7\u06e8\u06d8\u06db\u06e4\u06e8\u06da\u06e7\u06d7\u06dc\u06d9\u06dc\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}

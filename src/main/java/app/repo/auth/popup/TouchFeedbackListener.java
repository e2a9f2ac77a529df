package app.repo.auth.popup;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.Set;

public final class TouchFeedbackListener implements View.OnTouchListener {

    public final int mode;

    public TouchFeedbackListener(int i) {
        this.mode = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = 0;
        ObjectAnimator firstRestoreAnimator = null;
        ObjectAnimator secondRestoreAnimator = null;
        ObjectAnimator firstShrinkAnimator = null;
        ObjectAnimator secondShrinkAnimator = null;
        int secondAction = 0;
        ObjectAnimator thirdRestoreAnimator = null;
        ObjectAnimator fourthRestoreAnimator = null;
        ObjectAnimator thirdShrinkAnimator = null;
        ObjectAnimator fourthShrinkAnimator = null;
        // State machine: each step is chosen by the hash of the current state string.
        String state = "\u06d9\u06e4\u06e5\u06d8\u06da\u06db\u06d8\u06d8\u06d7\u06e4\u06e8\u06d6\u06eb\u06e1\u06d8\u06d7\u06e2\u06e7\u06ec\u06e2\u06e5\u06d8\u06e8\u06eb\u06ec\u06d9\u06dc\u06db\u06d8\u06e4\u06da\u06e0\u06da";
        mainLoop: while (true) {
            afterDispatch: {
                dispatch: switch (state.hashCode() ^ 0x2ef ^ 0x260 ^ 0x6b ^ 0x371fd8c5) {
                    case -2098357939:
                        thirdShrinkAnimator.start();
                        state = "\u06d8\u06d9\u06eb\u06dc\u06da\u06e5\u06d8\u06df\u06e2\u06eb\u06e8\u06d8\u06e0\u06e6\u06d6\u06d8\u06db\u06da\u06e4\u06dc\u06e1\u06d7\u06e2\u06e2\u06d8\u06e0\u06eb\u06d7\u06dc\u06e8\u06e7\u06d8\u06d6\u06e7\u06e7\u06eb\u06da\u06d6";
                        continue;
                    case -1993899177:
                    case -1890929340:
                        return false;
                    case -1962848175:
                        firstShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 0.9f);
                        state = "\u06dc\u06d6\u06e6\u06d8\u06e1\u06ec\u06da\u06eb\u06dc\u06d8\u06e0\u06e7\u06ec\u06e2\u06e2\u06e6\u06d8\u06eb\u06da\u06e6\u06d8\u06ec\u06e6\u06d9\u06da\u06d8\u06db\u06d6\u06da\u06e4\u06ec\u06e5\u06df\u06e4\u06e1\u06e6\u06e6\u06e7\u06d8";
                        continue;
                    case -1661626425:
                        secondShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 0.9f);
                        state = "\u06d9\u06d9\u06df\u06d8\u06df\u06e7\u06dc\u06e5\u06e5\u06d8\u06d9\u06eb\u06e1\u06d8\u06df\u06d6\u06e4\u06e0\u06e6\u06ec\u06da\u06dc\u06db\u06da\u06e7\u06d6\u06eb\u06d9\u06d7\u06e0\u06e2\u06e2\u06e2\u06e6\u06eb\u06e5\u06eb\u06d9\u06da\u06df\u06e7\u06df\u06e0\u06ec";
                        continue;
                    case -1616191494:
                        firstShrinkAnimator.setDuration(100L);
                        state = "\u06d6\u06e8\u06e1\u06d6\u06e0\u06d6\u06da\u06d9\u06e5\u06e7\u06df\u06e6\u06d9\u06eb\u06e2\u06db\u06d8\u06d8\u06d9\u06eb\u06ec\u06e1\u06d9\u06d9\u06e8\u06db\u06da\u06eb\u06db\u06e6\u06d8\u06d8\u06eb\u06e7\u06e8\u06e8\u06d9\u06d8\u06ec\u06db\u06df\u06d8";
                        continue;
                    case -1588769547:
                        secondRestoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        state = "\u06e8\u06e7\u06e4\u06e1\u06e4\u06e2\u06e5\u06e8\u06e5\u06e8\u06e2\u06dc\u06d8\u06eb\u06db\u06e5\u06d8\u06e6\u06e8\u06d9\u06db\u06e5\u06db\u06e8\u06e0\u06e6\u06d6\u06d8\u06e1\u06d8\u06e4\u06e7\u06da\u06e7\u06d8\u06e5\u06d8\u06db\u06e1\u06d7";
                        continue;
                    case -1582299062:
                        fourthShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 0.9f);
                        state = "\u06e1\u06ec\u06e2\u06d8\u06da\u06d8\u06d8\u06d6\u06df\u06e2\u06e7\u06ec\u06d9\u06e2\u06d9\u06db\u06e2\u06ec\u06e1\u06df\u06d6\u06e2\u06d7\u06d7\u06e4\u06d6\u06e7\u06e5\u06eb\u06e1\u06d6\u06e5\u06df\u06dc\u06d8\u06e2\u06eb\u06ec\u06d8\u06e8\u06e8\u06d8\u06d9\u06d8\u06e1\u06e5\u06db\u06e2\u06e5\u06db\u06e6\u06d8";
                        continue;
                    case -1551144878:
                        fourthShrinkAnimator.setDuration(100L);
                        state = "\u06da\u06e4\u06e6\u06d7\u06d6\u06e8\u06d8\u06e2\u06e5\u06e5\u06d9\u06d7\u06e4\u06e5\u06e8\u06d8\u06df\u06ec\u06e6\u06d8\u06df\u06dc\u06df\u06e5\u06e2\u06df\u06df\u06e6\u06e6\u06ec\u06e7\u06ec\u06df\u06e8\u06e1\u06d8\u06d8\u06e8\u06e5\u06d8\u06eb\u06d7\u06d7\u06df\u06e6\u06e5\u06e4\u06e5\u06eb\u06e7\u06d6\u06d8\u06d8";
                        continue;
                    case -1440438564:
                        firstRestoreAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 1.0f);
                        state = "\u06db\u06d6\u06ec\u06ec\u06e2\u06e1\u06d8\u06eb\u06e1\u06e6\u06d7\u06e5\u06e6\u06d8\u06db\u06db\u06e6\u06ec\u06e6\u06d8\u06d8\u06e2\u06e1\u06e6\u06ec\u06e6\u06e8\u06e1\u06e8\u06e8\u06d8\u06e7\u06e7";
                        continue;
                    case -1440033795:
                        state = "\u06d9\u06d6\u06e5\u06d8\u06e4\u06e0\u06e7\u06d7\u06d9\u06ec\u06e1\u06d8\u06e5\u06d8\u06df\u06da\u06e5\u06e0\u06e4\u06da\u06d9\u06df\u06e6\u06df\u06e1\u06df\u06ec\u06e4\u06d6\u06d8\u06db\u06d7\u06df\u06e8\u06dc\u06d8\u06d9\u06e6\u06e1\u06d8\u06e4\u06e6\u06e0\u06e5\u06d9\u06e5\u06d8\u06d7\u06e2\u06e5\u06d8\u06db\u06d7\u06e6\u06d8\u06e1\u06d6\u06e8\u06d8\u06d8\u06e0\u06e7";
                        continue;
                    case -1417216952: {
                        Set<String> closedPopupIds = FloatingLogger.closedPopupIds;
                        state = "\u06e8\u06d7\u06d8\u06e7\u06dc\u06e7\u06d8\u06da\u06e7\u06e8\u06d9\u06db\u06d8\u06d8\u06e6\u06d9\u06db\u06d7\u06e1\u06e5\u06d8\u06e0\u06eb\u06eb\u06e1\u06ec\u06e6\u06d8\u06d7\u06db\u06d7\u06e0\u06db\u06df\u06d6\u06d9\u06d7\u06df\u06e7\u06e7";
                        continue;
                    }
                    case -1279126374: {
                        String innerState = "\u06d6\u06e8\u06d6\u06d8\u06d7\u06ec\u06e6\u06d8\u06d8\u06da\u06e5\u06e5\u06e8\u06e1\u06db\u06da\u06df\u06d9\u06e5\u06dc\u06d8\u06dc\u06db\u06d6\u06d8\u06df\u06d7\u06d6\u06d8\u06e5\u06ec\u06e2\u06e5\u06e6\u06d8\u06da\u06dc\u06e6\u06e2\u06db\u06da";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x4bb655af) {
                                case 734040038:
                                    state = "\u06d7\u06e6\u06e1\u06d8\u06e5\u06e7\u06d6\u06e2\u06e5\u06d8\u06ec\u06d8\u06d6\u06d8\u06e0\u06d7\u06d7\u06e1\u06da\u06e5\u06e5\u06e7\u06eb\u06e6\u06d8\u06e6\u06eb\u06d8\u06e1\u06ec\u06e4\u06da\u06e6\u06d8\u06e1\u06e5";
                                    continue mainLoop;
                                case 799568873: {
                                    String branchState = "\u06e0\u06ec\u06d9\u06dc\u06e4\u06da\u06e6\u06dc\u06d8\u06e0\u06d8\u06e6\u06ec\u06e7\u06df\u06eb\u06eb\u06eb\u06d9\u06d7\u06d7\u06e2\u06e0\u06eb\u06e0\u06e6\u06e5\u06d8\u06d8\u06e2\u06e6";
                                    while (true) {
                                        switch (branchState.hashCode() ^ 0xfaa2966f) {
                                            case -1910630472:
                                                branchState = "\u06d6\u06da\u06d8\u06e7\u06df\u06e5\u06d8\u06d9\u06e2\u06da\u06e8\u06e1\u06e5\u06e4\u06e2\u06d6\u06d9\u06e4\u06e1\u06d8\u06e0\u06e6\u06e0\u06e4\u06d6\u06ec\u06d9\u06e2\u06ec\u06df\u06d9\u06d6\u06d8\u06d6\u06e0\u06df\u06d6\u06e6\u06d6\u06d6\u06d8\u06e1\u06e4\u06e2\u06db\u06e4\u06e4\u06e0\u06e8\u06ec";
                                                continue;
                                            case -1672372461:
                                                innerState = "\u06d8\u06d8\u06dc\u06d8\u06da\u06e5\u06d7\u06e2\u06df\u06d6\u06d8\u06dc\u06db\u06e1\u06d8\u06da\u06e8\u06df\u06dc\u06e7\u06d7\u06d9\u06e4\u06df\u06e7\u06e6\u06d8\u06d8\u06e2\u06e2\u06d6\u06e4\u06d6\u06dc\u06d8\u06e0\u06e8\u06d8\u06e6\u06e0\u06e2";
                                                continue innerLoop;
                                            case 857980601:
                                                innerState = "\u06df\u06e0\u06eb\u06d7\u06db\u06da\u06e7\u06e1\u06d8\u06ec\u06d8\u06d8\u06e6\u06df\u06d7\u06da\u06d7\u06e8\u06d8\u06e5\u06eb\u06da\u06dc\u06ec\u06dc\u06d8\u06d8\u06dc\u06d8\u06d8\u06e0\u06e0\u06e6\u06d8\u06eb\u06d6\u06d8\u06d8\u06e7\u06d9\u06db\u06e1\u06e8\u06d8\u06e7\u06db\u06e8\u06d8\u06df\u06df\u06e8\u06d8\u06e6\u06d6\u06e8\u06e1\u06dc\u06ec\u06e5\u06e6\u06dc";
                                                continue innerLoop;
                                            case 998123896:
                                                branchState = action != 0
                                                        ? "\u06e6\u06dc\u06e7\u06d8\u06d8\u06e0\u06e4\u06ec\u06d8\u06e0\u06d9\u06db\u06d8\u06dc\u06e5\u06e2\u06e7\u06e8\u06e8\u06d8\u06d9\u06ec\u06d8\u06d8\u06e1\u06db\u06e2\u06e8\u06ec\u06e8\u06e2\u06e2\u06e2\u06e1\u06d8\u06db\u06e8\u06df\u06e8\u06d8\u06e8\u06eb\u06e1\u06d8\u06e1\u06e7\u06e2"
                                                        : "\u06df\u06dc\u06d8\u06d8\u06e5\u06d9\u06dc\u06d8\u06db\u06d8\u06e6\u06e6\u06e7\u06d6\u06d8\u06e6\u06e2\u06ec\u06e7\u06ec\u06d8\u06e5\u06e4\u06e8\u06d8\u06d9\u06e0\u06d8\u06df\u06df\u06df\u06dc\u06e8\u06e6\u06dc\u06db\u06e5\u06dc\u06d9\u06db\u06d9\u06ec\u06d7\u06d8\u06e6\u06d8\u06e8\u06e4\u06e1\u06d8\u06d6\u06e5\u06d7";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 1479640523:
                                    state = "\u06d6\u06da\u06e0\u06e0\u06ec\u06db\u06e0\u06d9\u06eb\u06da\u06e6\u06e8\u06d8\u06e8\u06df\u06e1\u06e6\u06d7\u06dc\u06d8\u06d6\u06ec\u06e6\u06d8\u06dc\u06e0\u06dc\u06d8\u06df\u06e1\u06e5\u06e2\u06e7\u06d6\u06d8\u06e5\u06e5\u06e0\u06e8\u06e5\u06e0";
                                    continue mainLoop;
                                case 1525862393:
                                    innerState = "\u06d9\u06d8\u06d8\u06d8\u06e8\u06e2\u06e1\u06d8\u06e2\u06e6\u06e4\u06df\u06ec\u06dc\u06d6\u06e0\u06da\u06e0\u06e6\u06d8\u06d8\u06e0\u06d9\u06e7\u06dc\u06e2\u06e1\u06d8\u06dc\u06d7\u06df\u06e2\u06e5\u06e7\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case -1186345941:
                        thirdRestoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        state = "\u06dc\u06db\u06e1\u06d7\u06e7\u06e0\u06d9\u06da\u06e7\u06e2\u06d6\u06e5\u06d8\u06df\u06e7\u06dc\u06e5\u06e4\u06e2\u06ec\u06e2\u06d8\u06d8\u06d8\u06dc\u06da\u06ec\u06e4\u06d6\u06df\u06e2\u06db\u06db\u06d6\u06e7\u06e7\u06db\u06e4";
                        continue;
                    case -1163080089:
                    case 728153420:
                        state = "\u06e1\u06e4\u06e5\u06d8\u06d7\u06e2\u06eb\u06dc\u06df\u06e6\u06e4\u06dc\u06d8\u06e2\u06e5\u06df\u06d8\u06d8\u06e5\u06d8\u06eb\u06e5\u06e1\u06d8\u06df\u06da\u06e5\u06d7\u06d6\u06e1\u06d8\u06dc\u06e7\u06e5\u06d9\u06e1\u06e6\u06d8\u06da\u06e2\u06db\u06d8\u06e7\u06e1\u06d8\u06df\u06d9\u06db\u06e4\u06da\u06d7\u06e4\u06df\u06e5\u06d8\u06dc\u06db\u06d8\u06ec\u06d6\u06dc\u06d8";
                        continue;
                    case -1083767915:
                        fourthShrinkAnimator.start();
                        state = "\u06e1\u06e4\u06e5\u06d8\u06d7\u06e2\u06eb\u06dc\u06df\u06e6\u06e4\u06dc\u06d8\u06e2\u06e5\u06df\u06d8\u06d8\u06e5\u06d8\u06eb\u06e5\u06e1\u06d8\u06df\u06da\u06e5\u06d7\u06d6\u06e1\u06d8\u06dc\u06e7\u06e5\u06d9\u06e1\u06e6\u06d8\u06da\u06e2\u06db\u06d8\u06e7\u06e1\u06d8\u06df\u06d9\u06db\u06e4\u06da\u06d7\u06e4\u06df\u06e5\u06d8\u06dc\u06db\u06d8\u06ec\u06d6\u06dc\u06d8";
                        continue;
                    case -1020160015:
                        fourthRestoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        state = "\u06e2\u06d7\u06dc\u06d8\u06e7\u06e0\u06e8\u06e1\u06e5\u06e6\u06d8\u06e7\u06db\u06e5\u06e5\u06eb\u06d6\u06d8\u06e7\u06e5\u06eb\u06eb\u06eb\u06df\u06df\u06e1\u06e6\u06e4\u06d9\u06e7\u06e5\u06dc\u06e8\u06d8\u06e0\u06e0\u06d8\u06eb\u06d8\u06e7";
                        continue;
                    case -971277013:
                        state = "\u06e1\u06e6\u06e5\u06d8\u06e5\u06d6\u06e8\u06d8\u06d8\u06d6\u06d7\u06eb\u06db\u06e5\u06d8\u06da\u06ec\u06d8\u06d8\u06e2\u06db\u06e4\u06d7\u06eb\u06e1\u06db\u06d6\u06dc\u06e0\u06e6\u06e0\u06e8\u06e8\u06d6\u06d8";
                        continue;
                    case -942437912:
                        secondShrinkAnimator.setDuration(100L);
                        state = "\u06d6\u06d6\u06d8\u06d8\u06d8\u06d9\u06d6\u06e6\u06e1\u06e1\u06e6\u06e2\u06e8\u06d8\u06ec\u06da\u06e0\u06d7\u06e6\u06e5\u06d8\u06eb\u06e0\u06d6\u06d8\u06e6\u06e2\u06da\u06d8\u06e4\u06e8\u06e1\u06e2\u06d9\u06e2\u06e8\u06e8\u06e2\u06d7\u06e1\u06d8";
                        continue;
                    case -908741024:
                        thirdRestoreAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 1.0f);
                        state = "\u06e0\u06df\u06df\u06da\u06df\u06d9\u06e8\u06db\u06d9\u06e2\u06ec\u06db\u06db\u06d8\u06db\u06e6\u06e4\u06e1\u06da\u06e5\u06db\u06e5\u06d7\u06eb\u06e2\u06ec\u06d6\u06ec\u06df\u06dc\u06e7\u06e7\u06e8\u06d8\u06e0\u06da\u06eb\u06dc\u06d8\u06e1\u06d8\u06ec\u06e0\u06e7\u06e8\u06e4\u06e8\u06d8\u06e4\u06e5\u06d8\u06d8\u06e1\u06eb\u06e1\u06da\u06ec";
                        continue;
                    case -857273944:
                        secondShrinkAnimator.start();
                        state = "\u06d9\u06e6\u06e1\u06eb\u06dc\u06e1\u06e1\u06da\u06d8\u06d8\u06e8\u06e2\u06e6\u06d8\u06e2\u06e7\u06ec\u06d7\u06e4\u06e1\u06e6\u06eb\u06d6\u06da\u06d9\u06d6\u06df\u06e2\u06e7\u06e0\u06db\u06d8\u06d8\u06d8\u06d7\u06d8\u06d8\u06dc\u06e5\u06d6\u06e5\u06e5\u06e4\u06d7\u06d7\u06d7";
                        continue;
                    case -848535324:
                    case 1746893696:
                        state = "\u06d9\u06e6\u06e1\u06eb\u06dc\u06e1\u06e1\u06da\u06d8\u06d8\u06e8\u06e2\u06e6\u06d8\u06e2\u06e7\u06ec\u06d7\u06e4\u06e1\u06e6\u06eb\u06d6\u06da\u06d9\u06d6\u06df\u06e2\u06e7\u06e0\u06db\u06d8\u06d8\u06d8\u06d7\u06d8\u06d8\u06dc\u06e5\u06d6\u06e5\u06e5\u06e4\u06d7\u06d7\u06d7";
                        continue;
                    case -548560083:
                        secondRestoreAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 1.0f);
                        state = "\u06da\u06e8\u06e0\u06dc\u06e6\u06d7\u06db\u06d8\u06e1\u06e7\u06eb\u06e4\u06ec\u06e4\u06d6\u06d8\u06e8\u06e5\u06e2\u06e6\u06e2\u06da\u06e6\u06e0\u06eb\u06d8\u06d8\u06d8\u06e6\u06eb\u06d6\u06e1\u06e0\u06e1\u06d8\u06d6\u06da\u06e5";
                        continue;
                    case -172354505:
                        firstRestoreAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                        state = "\u06d7\u06e7\u06db\u06ec\u06e7\u06da\u06e1\u06e0\u06d8\u06e0\u06ec\u06d6\u06d8\u06e7\u06db\u06dc\u06d8\u06d9\u06e8\u06dc\u06d8\u06da\u06dc\u06eb\u06e2\u06da\u06e5\u06d8\u06d9\u06d8\u06dc\u06d8\u06e0\u06d7\u06e4\u06d6\u06dc\u06e5\u06e4\u06e4\u06e1\u06d8\u06dc\u06e8\u06df\u06d8\u06e2\u06e7";
                        continue;
                    case 25498243:
                        firstRestoreAnimator.start();
                        state = "\u06dc\u06d8\u06e7\u06d8\u06e6\u06e8\u06d9\u06da\u06d9\u06e8\u06d8\u06e6\u06e8\u06d8\u06eb\u06e6\u06e5\u06d8\u06e7\u06d6\u06d6\u06d8\u06dc\u06dc\u06e2\u06d6\u06d9\u06e8\u06e5\u06eb\u06e1\u06d9\u06db\u06eb\u06da\u06d7\u06ec\u06e8\u06e0\u06e8\u06d8\u06da\u06e0\u06e4\u06e1\u06da\u06d8\u06d8\u06e5\u06df\u06e1\u06d8\u06df\u06e1\u06d6\u06e4\u06e8\u06d9\u06db";
                        continue;
                    case 263991990: {
                        Set<String> closedPopupIds = FloatingLogger.closedPopupIds;
                        state = "\u06e1\u06e1\u06e5\u06d9\u06e5\u06d9\u06e0\u06d9\u06e6\u06d8\u06df\u06eb\u06e6\u06e4\u06d7\u06ec\u06d9\u06db\u06df\u06d6\u06da\u06d9\u06e2\u06eb\u06d7\u06db\u06e6\u06d9\u06e2\u06e2\u06e4\u06e7\u06e8\u06e8\u06d8\u06df\u06e1\u06dc\u06d8\u06eb\u06d9\u06e2\u06e6\u06d9\u06eb\u06d7\u06d9\u06d9\u06e1\u06e8\u06e2";
                        continue;
                    }
                    case 267106576:
                        action = motionEvent.getAction();
                        state = "\u06da\u06ec\u06e6\u06d8\u06e4\u06e0\u06e1\u06e5\u06eb\u06d8\u06dc\u06e5\u06d8\u06d8\u06ec\u06d6\u06e4\u06e6\u06eb\u06e6\u06e5\u06d8\u06e5\u06d8\u06e8\u06e1\u06d6\u06e6\u06e8\u06da\u06e7\u06e2\u06d6\u06e7\u06e8\u06eb\u06ec\u06e2\u06e2";
                        continue;
                    case 379840266:
                        firstRestoreAnimator.setDuration(100L);
                        state = "\u06df\u06e8\u06e7\u06d8\u06e2\u06d7\u06d6\u06e6\u06df\u06d6\u06eb\u06e6\u06e5\u06eb\u06db\u06e6\u06d8\u06e7\u06e2\u06dc\u06d8\u06d7\u06e6\u06e2\u06d8\u06e6\u06e1\u06d8\u06df\u06da\u06e0\u06d7\u06e0\u06e8";
                        continue;
                    case 439357074:
                        thirdShrinkAnimator.setDuration(100L);
                        state = "\u06d7\u06e2\u06d8\u06d6\u06db\u06ec\u06e7\u06da\u06e5\u06dc\u06e5\u06e1\u06e0\u06e8\u06d8\u06d8\u06e8\u06e6\u06df\u06e7\u06d6\u06da\u06d9\u06d7\u06eb\u06e2\u06ec\u06d6\u06dc\u06ec\u06e6\u06e1\u06e7\u06d8\u06dc\u06e0\u06e5\u06d8\u06d8\u06df\u06eb\u06d6\u06e7\u06d6\u06d8";
                        continue;
                    case 549152303:
                        thirdRestoreAnimator.start();
                        state = "\u06e6\u06df\u06dc\u06da\u06dc\u06eb\u06db\u06e8\u06e5\u06d8\u06dc\u06d6\u06e1\u06dc\u06e2\u06eb\u06e7\u06eb\u06d7\u06db\u06da\u06d7\u06e6\u06e4\u06d9\u06da\u06dc\u06d6\u06da\u06e0\u06e5\u06d8\u06e0\u06e5\u06e5\u06d8\u06d8\u06e1\u06e8\u06d8\u06db\u06e8\u06e8\u06eb\u06e8\u06e8\u06d8\u06e6\u06e1\u06da\u06e6\u06eb\u06d8\u06eb\u06da\u06eb\u06d8\u06e6\u06d8";
                        continue;
                    case 798324754:
                        fourthRestoreAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 1.0f);
                        state = "\u06d9\u06db\u06d8\u06da\u06d7\u06da\u06df\u06d8\u06e2\u06db\u06d6\u06d9\u06da\u06df\u06db\u06ec\u06eb\u06e8\u06d6\u06d7\u06d8\u06e7\u06e8\u06e4\u06eb\u06eb\u06e1\u06d8\u06df\u06e6\u06e1\u06d8\u06d9\u06db\u06d8\u06d8\u06df\u06e4\u06e6\u06dc\u06e1\u06d8\u06d7\u06ec\u06e8\u06d8";
                        continue;
                    case 878625471:
                        fourthRestoreAnimator.start();
                        state = "\u06e4\u06eb\u06e4\u06e0\u06e6\u06dc\u06d8\u06e4\u06e5\u06e5\u06d7\u06d7\u06e0\u06e7\u06e7\u06e1\u06e6\u06e1\u06e5\u06d8\u06ec\u06dc\u06db\u06d7\u06db\u06d6\u06e6\u06da\u06e1\u06d8\u06e0\u06d9\u06d7\u06d8\u06e0\u06e6\u06d8\u06eb\u06db\u06e0\u06d7\u06e4\u06e2\u06e0\u06e2\u06e1\u06d7\u06d9\u06e0\u06ec\u06dc";
                        continue;
                    case 914442376:
                        thirdRestoreAnimator.setDuration(100L);
                        state = "\u06d9\u06e7\u06e8\u06d7\u06eb\u06d8\u06da\u06e4\u06e6\u06da\u06d7\u06eb\u06e5\u06e1\u06d8\u06db\u06dc\u06d8\u06dc\u06df\u06d8\u06db\u06d6\u06e4\u06e7\u06d9\u06e6\u06d7\u06d9\u06e5\u06da\u06e4\u06e0\u06db\u06da\u06d8\u06d9\u06d8\u06db\u06df\u06e1\u06d9\u06d7\u06e5\u06e0\u06db\u06d7\u06d6\u06d8";
                        continue;
                    case 971763507:
                        state = "\u06e4\u06e7\u06df\u06e7\u06e8\u06e7\u06d8\u06e7\u06da\u06eb\u06e0\u06e6\u06e8\u06d8\u06d6\u06e6\u06e5\u06d8\u06d6\u06d7\u06e2\u06db\u06e0\u06e8\u06df\u06e2\u06e5\u06d7\u06df\u06da\u06dc\u06eb\u06e1\u06d8\u06df\u06d9\u06eb\u06e5\u06db\u06d6\u06ec\u06e2\u06e2\u06e4\u06e7\u06d6\u06d8";
                        continue;
                    case 1024501767: {
                        String innerState = "\u06dc\u06ec\u06e7\u06d9\u06e5\u06e6\u06dc\u06e1\u06e6\u06d8\u06e1\u06ec\u06d8\u06d8\u06e5\u06e0\u06e0\u06e6\u06e5\u06d9\u06e1\u06e5\u06e8\u06eb\u06ec\u06ec\u06d7\u06dc\u06d7\u06e4\u06e6\u06da\u06db\u06dc\u06d8\u06e0\u06e6\u06e1\u06e4\u06e5\u06e0\u06e7\u06e0\u06da";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xbbbb4d61) {
                                case -2084534068: {
                                    String branchState = "\u06eb\u06e6\u06eb\u06e1\u06e7\u06e6\u06eb\u06e7\u06e4\u06da\u06df\u06eb\u06dc\u06d8\u06e6\u06d8\u06e7\u06d9\u06e5\u06d8\u06eb\u06e8\u06e6\u06e6\u06da\u06e7\u06e5\u06e2\u06d9\u06ec\u06dc\u06d8\u06d8\u06d9\u06e8\u06d8\u06ec\u06e0\u06e1\u06d8\u06e8\u06ec\u06e7\u06dc\u06d6\u06db\u06e2\u06d8\u06d8\u06e1\u06e4\u06e1\u06d8\u06e8\u06e2\u06d9\u06e1";
                                    while (true) {
                                        switch (branchState.hashCode() ^ 0x390772c4) {
                                            case -470200301:
                                                branchState = "\u06d7\u06dc\u06d8\u06d8\u06eb\u06e7\u06e0\u06d8\u06d9\u06e6\u06e7\u06da\u06e2\u06e1\u06e6\u06dc\u06d8\u06dc\u06d8\u06e5\u06e5\u06e7\u06d8\u06e2\u06e1\u06d6\u06d8\u06ec\u06e6\u06db\u06e2\u06e4\u06dc\u06d8\u06da\u06da\u06d7\u06e7\u06da\u06e5\u06d8\u06d6\u06d9\u06dc\u06df\u06e7\u06d6\u06d8\u06df\u06eb\u06e7\u06e0\u06d8\u06e7";
                                                continue;
                                            case 924887589:
                                                innerState = "\u06d6\u06e6\u06db\u06df\u06da\u06e6\u06e4\u06e4\u06e7\u06dc\u06da\u06e5\u06e8\u06e2\u06dc\u06d8\u06e2\u06eb\u06eb\u06df\u06eb\u06eb\u06d6\u06df\u06e1\u06d7\u06e0\u06e6\u06e4\u06e0\u06e2\u06dc\u06e5\u06ec\u06d9\u06e6\u06d8";
                                                continue innerLoop;
                                            case 953260651:
                                                innerState = "\u06e2\u06d9\u06e6\u06d8\u06db\u06e6\u06d9\u06e6\u06ec\u06d8\u06d8\u06d8\u06dc\u06e4\u06dc\u06d8\u06d8\u06da\u06df\u06e4\u06e5\u06e1\u06d9\u06dc\u06db\u06d7\u06e5\u06d8\u06d8\u06dc\u06e5\u06e2\u06d7\u06e1\u06e1\u06e7\u06d7\u06d6\u06d8\u06d9\u06e1\u06d9\u06d6\u06dc\u06e7\u06d8";
                                                continue innerLoop;
                                            case 1076952041:
                                                branchState = action != 3
                                                        ? "\u06e0\u06eb\u06eb\u06eb\u06e8\u06e6\u06dc\u06e8\u06d8\u06e6\u06e4\u06e0\u06e2\u06d8\u06e5\u06d8\u06da\u06eb\u06e6\u06e1\u06df\u06e4\u06d7\u06da\u06e1\u06e8\u06db\u06e0\u06dc\u06d8\u06e0\u06d9\u06e1\u06d8\u06e0\u06e2\u06da\u06d7\u06eb\u06d7\u06e6\u06d8\u06e8"
                                                        : "\u06e7\u06d8\u06e1\u06d8\u06d6\u06d7\u06ec\u06e0\u06e8\u06e8\u06d8\u06df\u06db\u06e6\u06e8\u06d7\u06d6\u06d8\u06e2\u06e4\u06db\u06d7\u06da\u06d7\u06e0\u06d9\u06d8\u06d8\u06eb\u06da\u06d8\u06ec\u06eb\u06d9\u06e0\u06e7\u06e5\u06d8\u06d6\u06e6";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case -2072051929:
                                    break afterDispatch;
                                case -2001478998:
                                    state = "\u06e4\u06e4\u06eb\u06d8\u06e7\u06ec\u06e7\u06d8\u06ec\u06e6\u06db\u06dc\u06e7\u06d6\u06d8\u06e1\u06e2\u06eb\u06e5\u06d6\u06ec\u06d6\u06e4\u06e7\u06ec\u06eb\u06d6\u06da\u06e7\u06e8";
                                    continue mainLoop;
                                case 144961975:
                                    innerState = "\u06ec\u06e0\u06da\u06e5\u06e6\u06db\u06e6\u06df\u06e4\u06e8\u06db\u06e8\u06ec\u06e0\u06d8\u06da\u06d6\u06dc\u06d9\u06e5\u06e5\u06d8\u06dc\u06e4\u06e7\u06e0\u06eb\u06e4\u06d8\u06e8\u06dc\u06d8\u06ec\u06e2\u06ec\u06eb\u06e5\u06d8\u06dc\u06e1\u06e1\u06df\u06d8\u06df\u06e0\u06e7\u06e1\u06d8\u06e2\u06dc\u06eb\u06e4\u06e4\u06ec\u06eb\u06d7\u06e1";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1055598344: {
                        String innerState = "\u06e8\u06eb\u06e5\u06df\u06e6\u06e8\u06da\u06e8\u06df\u06da\u06e6\u06ec\u06d8\u06ec\u06e0\u06e0\u06e2\u06dc\u06ec\u06d6\u06e1\u06e4\u06e1\u06d8\u06e5\u06df\u06df\u06e8\u06d7\u06dc\u06d8\u06e8\u06e7\u06d8\u06d8\u06e1\u06d7\u06e8";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xe22e73ce) {
                                case -577000364:
                                    state = "\u06d6\u06e0\u06d6\u06da\u06e5\u06e2\u06e2\u06e5\u06e6\u06e7\u06d9\u06dc\u06d9\u06e5\u06d8\u06d8\u06d6\u06dc\u06e0\u06d9\u06db\u06dc\u06d8\u06d6\u06da\u06e5\u06d8\u06eb\u06e2\u06ec\u06e8\u06ec\u06df\u06e2\u06e2\u06df\u06e2\u06e6\u06dc\u06da\u06db\u06df\u06e0\u06e7\u06db";
                                    continue mainLoop;
                                case -550253171: {
                                    String branchState = "\u06e0\u06e7\u06d9\u06df\u06da\u06e2\u06d6\u06e2\u06e7\u06d9\u06ec\u06ec\u06e0\u06e2\u06e5\u06db\u06e5\u06e8\u06ec\u06d9\u06e5\u06e5\u06e4\u06e2\u06ec\u06e8\u06eb\u06e4\u06e7\u06d8\u06df\u06e8\u06d9\u06e4\u06e8\u06da\u06d7\u06d9\u06e8\u06d8";
                                    while (true) {
                                        switch (branchState.hashCode() ^ 0x4760ff02) {
                                            case -949877393:
                                                innerState = "\u06db\u06d9\u06d6\u06e0\u06e5\u06d6\u06d8\u06e6\u06d6\u06e1\u06d8\u06d8\u06e8\u06e6\u06d6\u06ec\u06e4\u06d7\u06e7\u06d9\u06df\u06db\u06d6\u06e7\u06e2\u06ec\u06e4\u06e7\u06df\u06d8\u06e2\u06ec";
                                                continue innerLoop;
                                            case -883573163:
                                                branchState = action != 1
                                                        ? "\u06e6\u06d7\u06e7\u06e6\u06d8\u06e7\u06d8\u06e6\u06e7\u06dc\u06d7\u06eb\u06e2\u06df\u06d7\u06d7\u06df\u06d8\u06dc\u06e6\u06d9\u06d8\u06e1\u06e8\u06d8\u06e5\u06e0\u06e1\u06d8\u06d7\u06ec\u06db"
                                                        : "\u06d8\u06e2\u06eb\u06da\u06d8\u06dc\u06e1\u06e7\u06e4\u06e2\u06e2\u06df\u06da\u06e7\u06e6\u06e6\u06e6\u06e8\u06d8\u06d8\u06e2\u06d8\u06eb\u06da\u06e7\u06df\u06e2\u06e5\u06d6\u06d9\u06e1\u06d8\u06d8\u06dc\u06e5\u06e1\u06d8\u06d9\u06e7\u06df\u06d8\u06d8\u06e1\u06e6\u06d8";
                                                continue;
                                            case -721038319:
                                                innerState = "\u06e4\u06d8\u06e2\u06e6\u06e6\u06e2\u06e1\u06eb\u06d6\u06e5\u06d8\u06d8\u06ec\u06d8\u06d7\u06d6\u06dc\u06d8\u06e8\u06df\u06e6\u06d8\u06df\u06e2\u06e5\u06d8\u06dc\u06dc\u06d8\u06d6\u06d7\u06db\u06e5\u06e4\u06e2\u06da\u06ec\u06d7\u06df\u06e8\u06ec\u06ec\u06d7\u06e5\u06eb\u06e5\u06ec\u06eb\u06eb\u06e8\u06d6\u06d6\u06e5\u06d8\u06d9\u06eb\u06e4";
                                                continue innerLoop;
                                            case 1249087802:
                                                branchState = "\u06d8\u06d6\u06e7\u06e4\u06d6\u06e2\u06e4\u06e2\u06e6\u06da\u06e0\u06d6\u06d8\u06d6\u06dc\u06dc\u06eb\u06e4\u06e8\u06d8\u06d6\u06e8\u06d8\u06d7\u06d8\u06e0\u06d6\u06e8\u06df\u06e0\u06da\u06e5";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case -533509754:
                                    innerState = "\u06dc\u06e5\u06e4\u06e7\u06dc\u06ec\u06d7\u06d7\u06e0\u06d8\u06d6\u06db\u06d9\u06d7\u06da\u06e4\u06e6\u06e0\u06d7\u06db\u06e6\u06e6\u06df\u06e7\u06e5\u06ec\u06e6\u06e1\u06dc\u06ec\u06dc\u06d6\u06df\u06d6\u06d9\u06e5\u06e4\u06e8\u06d8\u06e0\u06da\u06e0\u06da\u06e8\u06e8\u06d7\u06d8\u06e1\u06d6\u06e8\u06e4\u06e7\u06e1\u06d8";
                                    continue;
                                case 2080976693:
                                    break afterDispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1253283965:
                        secondRestoreAnimator.start();
                        state = "\u06d7\u06eb\u06dc\u06d8\u06dc\u06db\u06df\u06e2\u06db\u06e6\u06e0\u06e1\u06e7\u06d8\u06e2\u06dc\u06da\u06ec\u06e6\u06e1\u06d8\u06df\u06df\u06df\u06d7\u06d6\u06dc\u06dc\u06e1\u06e7\u06e6\u06e7\u06da\u06d8\u06e7\u06df\u06da\u06e6\u06e7\u06d6\u06e2\u06d8\u06d7\u06e1\u06d9";
                        continue;
                    case 1403852429: {
                        String innerState = "\u06d9\u06e6\u06e8\u06d8\u06d7\u06da\u06dc\u06d8\u06e5\u06e8\u06d6\u06d7\u06e8\u06e7\u06dc\u06e2\u06d6\u06da\u06dc\u06d8\u06db\u06d6\u06db\u06e6\u06e1\u06e1\u06e0\u06e1\u06d8\u06d8\u06e5\u06e2\u06e8\u06d8\u06d6\u06db\u06d6\u06e1\u06e7\u06d8\u06d6\u06e4\u06e1\u06e1\u06d7\u06e5\u06d7\u06e7\u06e0\u06df\u06e8\u06e6\u06d8\u06db\u06e0\u06d8\u06d8\u06d6\u06da\u06e5\u06d8";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x6a19dfe0) {
                                case -1001673652:
                                    state = "\u06d9\u06db\u06db\u06e2\u06db\u06da\u06d9\u06df\u06ec\u06da\u06e6\u06e6\u06e4\u06d8\u06d8\u06d7\u06df\u06e8\u06d8\u06da\u06e6\u06e8\u06d8\u06d8\u06e0\u06e7\u06db\u06e7\u06da\u06e1\u06d8\u06e6\u06e1\u06df\u06e7\u06e5\u06eb\u06d8";
                                    continue mainLoop;
                                case -623275358:
                                    innerState = "\u06e0\u06e6\u06e5\u06e2\u06ec\u06e1\u06d8\u06e0\u06eb\u06e5\u06e6\u06e4\u06e1\u06d8\u06e8\u06d9\u06eb\u06d8\u06e1\u06e6\u06e0\u06df\u06d7\u06e5\u06e2\u06e8\u06d6\u06db\u06df\u06eb\u06e4\u06d9\u06d9\u06e2\u06e8\u06e1\u06d7\u06e6\u06eb\u06da\u06ec\u06e8\u06e6\u06e5\u06d8\u06dc\u06e8\u06d9\u06eb\u06e0\u06dc";
                                    continue;
                                case 1680590545: {
                                    String branchState = "\u06e6\u06e5\u06e1\u06d6\u06eb\u06e5\u06d8\u06e6\u06e0\u06db\u06e8\u06eb\u06ec\u06ec\u06d6\u06d7\u06e7\u06e0\u06e2\u06d8\u06d8\u06d8\u06d7\u06e6\u06db\u06e8\u06da\u06e4\u06dc\u06e8\u06d8\u06d7\u06e0\u06e1\u06db\u06e5\u06e1\u06e5\u06e7\u06da\u06dc\u06d7\u06d7\u06e5\u06e5\u06d8\u06ec\u06db\u06e2\u06dc\u06db\u06da\u06df\u06e1\u06e8\u06d8";
                                    while (true) {
                                        switch (branchState.hashCode() ^ 0x1564116e) {
                                            case -841313129:
                                                innerState = "\u06da\u06d7\u06e6\u06d8\u06d7\u06eb\u06e1\u06d8\u06df\u06dc\u06e5\u06d8\u06ec\u06d8\u06d6\u06d8\u06e7\u06e1\u06e8\u06d8\u06d7\u06e5\u06e8\u06d8\u06e4\u06d9\u06d7\u06db\u06df\u06eb\u06ec\u06dc\u06e7\u06d8\u06e7\u06e6\u06e6\u06d8\u06d7\u06e7\u06d8\u06d8\u06df\u06da\u06e6\u06d8";
                                                continue innerLoop;
                                            case -673129721:
                                                branchState = "\u06d8\u06e4\u06dc\u06eb\u06e8\u06e7\u06e4\u06db\u06db\u06e2\u06d8\u06e6\u06d8\u06d8\u06e8\u06ec\u06dc\u06da\u06e7\u06db\u06e1\u06dc\u06d8\u06ec\u06e4\u06e6\u06d7\u06eb\u06e1\u06d8\u06d9\u06df\u06d9\u06d6\u06e2\u06e1\u06dc\u06e2\u06d7\u06e8\u06e0\u06d6\u06db\u06e1\u06e0\u06ec\u06e1\u06e2\u06dc\u06e5\u06db";
                                                continue;
                                            case -162298314:
                                                innerState = "\u06e2\u06ec\u06d6\u06e8\u06e7\u06d6\u06e7\u06e8\u06d7\u06e7\u06e4\u06e8\u06d8\u06e8\u06e4\u06d7\u06d6\u06da\u06d8\u06da\u06da\u06e1\u06d8\u06e7\u06e0\u06e0\u06e0\u06e6\u06e1\u06ec\u06ec\u06eb\u06e7\u06d7\u06e6\u06e5\u06d6\u06df\u06e4\u06e6\u06e8\u06e6\u06db\u06e8\u06da\u06e5\u06e8\u06eb\u06e4";
                                                continue innerLoop;
                                            case 367021405:
                                                branchState = secondAction != 3
                                                        ? "\u06e7\u06d6\u06dc\u06d8\u06da\u06e2\u06d6\u06d8\u06e7\u06ec\u06da\u06e1\u06e6\u06e0\u06d9\u06ec\u06d8\u06d8\u06ec\u06e4\u06e7\u06ec\u06e6\u06ec\u06d7\u06d7\u06e8\u06eb\u06e5\u06df\u06e4\u06eb\u06d8\u06d8\u06e1\u06e6\u06eb\u06df\u06e8\u06dc\u06dc\u06e5\u06da\u06e2\u06df\u06d6\u06d8\u06da\u06e5\u06db\u06df\u06dc\u06e8"
                                                        : "\u06eb\u06e7\u06d9\u06e6\u06d6\u06ec\u06eb\u06e0\u06da\u06ec\u06d7\u06e7\u06e5\u06e4\u06e6\u06e0\u06d8\u06e2\u06dc\u06e6\u06d8\u06e0\u06df\u06da\u06d6\u06d6\u06da\u06d8\u06eb\u06d6\u06d8\u06d6\u06e4\u06e6\u06e2\u06e5\u06e0\u06db\u06df\u06d6\u06d8\u06e7\u06e1\u06df\u06e7\u06e5\u06d7\u06e4\u06eb\u06e8";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 2084284084:
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1738421827:
                        firstShrinkAnimator.start();
                        state = "\u06d6\u06ec\u06d6\u06e1\u06eb\u06e8\u06d8\u06e0\u06e2\u06ec\u06ec\u06e8\u06dc\u06d8\u06eb\u06db\u06e8\u06d9\u06e4\u06db\u06e0\u06ec\u06ec\u06e7\u06d6\u06e8\u06db\u06e5\u06e6\u06db\u06ec\u06e6\u06d8\u06d9\u06e7\u06d8\u06e2\u06e5\u06e4\u06e8\u06e8\u06d8\u06d6\u06ec\u06d6\u06d8\u06d7\u06d6\u06ec\u06e2\u06e7\u06e8";
                        continue;
                    case 1866490214:
                        switch (mode) {
                            case 0:
                                state = "\u06d9\u06d9\u06e8\u06d8\u06dc\u06da\u06e8\u06da\u06d7\u06e8\u06dc\u06e7\u06d8\u06d7\u06d7\u06e7\u06df\u06ec\u06eb\u06d8\u06d9\u06dc\u06e6\u06e6\u06e0\u06eb\u06db\u06eb\u06e6\u06e0\u06eb\u06e4\u06e8\u06d8\u06da\u06e4\u06ec\u06e1\u06e5\u06e6\u06d8\u06e0\u06e7\u06e1\u06e6\u06eb\u06e6\u06dc\u06e5\u06eb";
                                continue;
                            default:
                                state = "\u06e2\u06ec\u06e7\u06e1\u06d7\u06dc\u06d8\u06e4\u06eb\u06e2\u06e4\u06e5\u06e7\u06ec\u06e8\u06e1\u06d8\u06db\u06ec\u06e8\u06e8\u06e8\u06e7\u06d8\u06db\u06d7\u06e8\u06d8\u06e8\u06d6\u06d8\u06e6\u06e4\u06e2\u06e7\u06e0\u06e7\u06d9\u06e1\u06e7\u06db\u06e6\u06e2\u06e4\u06d7\u06dc\u06d8\u06df\u06e5\u06e7\u06d8\u06e0\u06d8\u06df\u06e2\u06d6\u06e1\u06e8";
                                continue;
                        }
                    case 1870328985:
                        fourthRestoreAnimator.setDuration(100L);
                        state = "\u06da\u06e5\u06d9\u06e7\u06e2\u06e2\u06d9\u06dc\u06d8\u06d8\u06d7\u06da\u06d9\u06e6\u06d8\u06eb\u06d6\u06db\u06d9\u06e2\u06eb\u06dc\u06d8\u06ec\u06d7\u06eb\u06e0\u06db\u06e0\u06d9\u06e5\u06d6\u06e2\u06d6\u06e2\u06dc\u06e7\u06d8";
                        continue;
                    case 1879172505: {
                        String innerState = "\u06d7\u06e2\u06e5\u06d8\u06d9\u06ec\u06dc\u06d8\u06e0\u06d8\u06db\u06ec\u06d6\u06dc\u06d8\u06e6\u06e4\u06e6\u06d8\u06d6\u06e8\u06ec\u06ec\u06ec\u06eb\u06e7\u06d6\u06d7\u06e6\u06d8\u06d8\u06ec\u06e6\u06e6\u06d7\u06d9\u06e6\u06d8\u06e0\u06e8\u06e7\u06d8";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x9a858d78) {
                                case -592894778: {
                                    String branchState = "\u06dc\u06ec\u06db\u06eb\u06ec\u06dc\u06d8\u06eb\u06d8\u06d8\u06d8\u06ec\u06e8\u06eb\u06e4\u06ec\u06e5\u06d6\u06e6\u06e6\u06e0\u06db\u06df\u06e5\u06d6\u06d8\u06d8\u06da\u06e4\u06d9\u06d9\u06eb\u06eb";
                                    while (true) {
                                        switch (branchState.hashCode() ^ 0x6bc13e84) {
                                            case -1904814539:
                                                innerState = "\u06d7\u06e7\u06e8\u06d8\u06d9\u06df\u06db\u06da\u06d8\u06d8\u06d8\u06e4\u06e8\u06e2\u06d6\u06e7\u06dc\u06e7\u06ec\u06d7\u06d9\u06da\u06dc\u06e2\u06da\u06e1\u06e2\u06df\u06e5\u06e6\u06db\u06e8\u06d8\u06da\u06db\u06e7\u06e6\u06df\u06e1\u06df\u06e6\u06e0\u06dc\u06d8\u06d9\u06d6\u06d6\u06d8\u06d9\u06df\u06e6\u06d8";
                                                continue innerLoop;
                                            case -675471736:
                                                branchState = secondAction != 0
                                                        ? "\u06db\u06e0\u06da\u06d8\u06da\u06eb\u06e2\u06e5\u06d8\u06e1\u06e0\u06e8\u06d8\u06e0\u06df\u06e5\u06d8\u06ec\u06df\u06eb\u06e0\u06e1\u06d8\u06e1\u06ec\u06d6\u06d8\u06d6\u06e0\u06eb\u06e2\u06e4\u06df"
                                                        : "\u06d6\u06da\u06d8\u06d8\u06e4\u06ec\u06e2\u06d6\u06e8\u06d9\u06e5\u06da\u06e1\u06df\u06dc\u06ec\u06e2\u06e5\u06db\u06dc\u06d8\u06e8\u06db\u06e5\u06d8\u06d7\u06e6\u06e6\u06d8\u06dc\u06da\u06e8\u06d8\u06e8\u06d9\u06e8\u06d8\u06e2\u06e7\u06e6\u06d8\u06da\u06e5\u06d7\u06e0\u06e0\u06db\u06ec\u06eb\u06e5\u06d8\u06eb\u06e7\u06e6\u06d8\u06d7\u06df\u06d6\u06d6\u06d8\u06e5";
                                                continue;
                                            case -387529906:
                                                branchState = "\u06e6\u06d8\u06d8\u06d8\u06e5\u06db\u06d6\u06d6\u06d9\u06e4\u06d8\u06d7\u06d6\u06d8\u06ec\u06e7\u06d6\u06e4\u06e2\u06e1\u06d8\u06d6\u06d7\u06e1\u06d8\u06d8\u06ec\u06df\u06da\u06ec\u06e6\u06d7\u06e8\u06e7\u06d8\u06e8\u06e1\u06e8\u06d6\u06d8\u06d8";
                                                continue;
                                            case 1582879362:
                                                innerState = "\u06df\u06e1\u06e7\u06d8\u06d6\u06dc\u06df\u06e2\u06e1\u06dc\u06d8\u06e1\u06e5\u06e8\u06d8\u06db\u06df\u06e6\u06d8\u06d9\u06e6\u06d8\u06e6\u06da\u06db\u06e5\u06e8\u06dc\u06d8\u06d8\u06e5\u06d8\u06d8\u06e2\u06d7\u06e8\u06d8\u06e6\u06da\u06e4\u06d9\u06dc\u06e8";
                                                continue innerLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case -23684886:
                                    state = "\u06e8\u06da\u06df\u06d9\u06df\u06e5\u06d8\u06d9\u06ec\u06d8\u06d8\u06da\u06ec\u06df\u06ec\u06e5\u06da\u06d7\u06e0\u06d7\u06d9\u06eb\u06eb\u06e8\u06e6\u06e2\u06dc\u06e5\u06ec\u06e7\u06ec\u06e0\u06e8\u06e6\u06d8\u06d6\u06e7\u06d8";
                                    continue mainLoop;
                                case 23545957:
                                    state = "\u06d7\u06e8\u06d6\u06d7\u06d7\u06ec\u06d8\u06df\u06d8\u06db\u06dc\u06e6\u06e0\u06e2\u06ec\u06da\u06db\u06e4\u06e1\u06e2\u06d6\u06d8\u06ec\u06d8\u06dc\u06d8\u06ec\u06ec\u06e0\u06d9\u06d9\u06d8\u06df\u06df\u06d8\u06d8\u06e5\u06e2\u06e1\u06d8\u06eb\u06e4\u06e4\u06e5\u06d7\u06db\u06e6\u06d6\u06d6\u06d8\u06e1\u06d6\u06dc\u06d8\u06e0\u06d7\u06e4\u06eb\u06e1\u06e7\u06d8";
                                    continue mainLoop;
                                case 1551796437:
                                    innerState = "\u06da\u06e4\u06e8\u06d8\u06da\u06e2\u06e1\u06d8\u06e4\u06e2\u06dc\u06d8\u06d9\u06d6\u06e6\u06e5\u06e4\u06e1\u06d8\u06d6\u06e8\u06e4\u06d7\u06dc\u06e5\u06e1\u06e8\u06da\u06e8\u06e1";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1885922480: {
                        String innerState = "\u06d7\u06e8\u06e5\u06d8\u06e1\u06d6\u06e1\u06d8\u06ec\u06d9\u06d6\u06d8\u06e1\u06e8\u06e0\u06df\u06d8\u06e4\u06d8\u06e2\u06e6\u06d8\u06e5\u06dc\u06e4\u06e1\u06e1\u06d6\u06d8\u06da\u06e0\u06e5\u06d8\u06e1\u06d6\u06dc\u06d8\u06d7\u06db\u06e8\u06d9\u06d6\u06e0";
                        innerLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xd213d0f1) {
                                case -1900096149:
                                    innerState = "\u06e1\u06e1\u06e5\u06e0\u06df\u06dc\u06e8\u06db\u06e5\u06d8\u06db\u06e6\u06e6\u06e2\u06eb\u06ec\u06e6\u06d6\u06d8\u06d8\u06e7\u06d7\u06e6\u06d8\u06da\u06e8\u06e1\u06d8\u06d6\u06e0\u06e2\u06e6\u06da\u06e5\u06e0\u06d9\u06db\u06e8\u06e8\u06d8\u06e1\u06da\u06e1\u06dc\u06d8\u06e8\u06d8";
                                    continue;
                                case -653977830: {
                                    String branchState = "\u06e4\u06ec\u06d8\u06eb\u06df\u06e1\u06e4\u06d7\u06dc\u06d8\u06d8\u06d7\u06e2\u06d8\u06e4\u06d9\u06d7\u06dc\u06d8\u06d8\u06ec\u06e5\u06db\u06da\u06eb\u06da\u06e7\u06da\u06d7\u06ec\u06d6";
                                    while (true) {
                                        switch (branchState.hashCode() ^ 0xf5b15395) {
                                            case -292383682:
                                                innerState = "\u06e7\u06d8\u06d9\u06e1\u06d6\u06d9\u06e6\u06e6\u06d7\u06e6\u06ec\u06e7\u06da\u06e6\u06eb\u06e7\u06e2\u06e6\u06e1\u06ec\u06e5\u06e7\u06ec\u06e5\u06d8\u06db\u06e4\u06dc\u06d7\u06d6\u06e8\u06d8\u06d7\u06db\u06d8\u06e4\u06d8\u06e0\u06eb\u06e1\u06e7\u06e2\u06db\u06e6\u06d8\u06d9\u06e5\u06e6\u06ec\u06db\u06e5\u06d8";
                                                continue innerLoop;
                                            case 368191033:
                                                branchState = secondAction != 1
                                                        ? "\u06e6\u06d7\u06e5\u06e4\u06e1\u06dc\u06d8\u06e8\u06e5\u06e8\u06d8\u06e4\u06e7\u06e7\u06df\u06e1\u06e5\u06e0\u06d6\u06e5\u06d8\u06eb\u06dc\u06d8\u06d9\u06d7\u06e5\u06d8\u06da\u06e4\u06d7\u06e7\u06d8\u06e6"
                                                        : "\u06d9\u06d6\u06dc\u06d8\u06e8\u06e8\u06e6\u06d6\u06e4\u06d7\u06d9\u06e5\u06e7\u06e5\u06da\u06dc\u06d8\u06e0\u06d8\u06dc\u06d8\u06e4\u06e8\u06d6\u06d8\u06e6\u06d9\u06d6\u06d8\u06dc\u06db\u06dc\u06d8\u06d8\u06e4\u06e7\u06ec\u06df\u06e5\u06d8\u06e4\u06e5\u06d8\u06d8\u06db\u06e1\u06d8\u06d8\u06e8\u06e8\u06e2\u06d9\u06db\u06ec\u06e7\u06e5\u06db";
                                                continue;
                                            case 727905803:
                                                branchState = "\u06d9\u06e5\u06eb\u06e0\u06e2\u06dc\u06d8\u06d7\u06d7\u06e1\u06d8\u06e7\u06da\u06ec\u06e5\u06e6\u06ec\u06e1\u06e6\u06d9\u06d7\u06d7\u06e1\u06e5\u06e2\u06dc\u06dc\u06ec\u06dc\u06d8\u06e8\u06d9\u06d9\u06ec\u06d7\u06d9\u06e1\u06dc\u06e6\u06d8";
                                                continue;
                                            case 974674706:
                                                innerState = "\u06ec\u06dc\u06db\u06dc\u06d6\u06e5\u06ec\u06e8\u06e1\u06d8\u06e6\u06e2\u06df\u06e0\u06e6\u06e2\u06e1\u06d8\u06e5\u06dc\u06d6\u06d8\u06e8\u06e5\u06ec\u06ec\u06d7\u06e5\u06d8\u06db\u06e8\u06ec\u06df\u06e1\u06e6\u06d8\u06e0\u06d7\u06ec\u06ec\u06e4\u06e5\u06d8\u06d9\u06d9\u06df\u06ec\u06da\u06d6\u06d8\u06dc\u06d8";
                                                continue innerLoop;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                                case 579043865:
                                    state = "\u06e0\u06e5\u06e5\u06d8\u06d8\u06e5\u06d9\u06ec\u06e1\u06db\u06da\u06e1\u06d8\u06db\u06e6\u06e2\u06d6\u06e4\u06e8\u06d7\u06e1\u06d8\u06ec\u06eb\u06dc\u06d8\u06e2\u06db\u06eb\u06e1\u06d6\u06e1\u06d8\u06db\u06e7\u06e1\u06d8\u06eb\u06d9\u06eb\u06eb\u06ec\u06ec\u06d7\u06d9\u06d6";
                                    continue mainLoop;
                                case 1468197116:
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 1995188068:
                        secondRestoreAnimator.setDuration(100L);
                        state = "\u06d7\u06e8\u06eb\u06e0\u06d8\u06e0\u06ec\u06eb\u06da\u06dc\u06dc\u06d8\u06e2\u06d8\u06e2\u06e4\u06d9\u06dc\u06e7\u06df\u06e5\u06d6\u06e7\u06e5\u06d8\u06e8\u06d6\u06da\u06e7\u06e1\u06d6\u06d8\u06ec\u06ec\u06e5\u06d8\u06df\u06e8\u06d8\u06d8\u06e0\u06e8\u06e7\u06e7\u06ec\u06dc\u06d8\u06dc\u06d8\u06d8\u06d8\u06db\u06db\u06d9";
                        continue;
                    case 2101969379:
                        secondAction = motionEvent.getAction();
                        state = "\u06db\u06e6\u06e8\u06e2\u06d8\u06e0\u06eb\u06d9\u06df\u06e5\u06d7\u06ec\u06df\u06dc\u06d9\u06dc\u06e4\u06da\u06e1\u06e2\u06d7\u06d9\u06e7\u06df\u06ec\u06d7\u06d9\u06d9\u06eb\u06e6\u06d8\u06e8\u06da\u06e8\u06d8\u06df\u06e0\u06e6";
                        continue;
                    case 2111102793:
                        thirdShrinkAnimator = ObjectAnimator.ofFloat(view, StringDecryptor.decrypt("", ""), 0.9f);
                        state = "\u06d6\u06dc\u06d6\u06d8\u06e6\u06e8\u06e4\u06e5\u06dc\u06e5\u06e6\u06d9\u06d9\u06e1\u06e8\u06e1\u06e5\u06df\u06e6\u06e8\u06e2\u06e8\u06d9\u06da\u06e6\u06e8\u06e7\u06e4\u06e5\u06e6";
                        continue;
                    default:
                        continue;
                }
                state = "\u06e4\u06da\u06e8\u06e2\u06d8\u06d9\u06e5\u06dc\u06e5\u06e4\u06e8\u06eb\u06e0\u06db\u06d9\u06dc\u06db\u06e8\u06d8\u06e7\u06e4\u06e6\u06d8\u06df\u06d8\u06db\u06e4\u06e8\u06d6\u06e5\u06db\u06df\u06df\u06d9\u06d7\u06d9\u06e1\u06e5\u06e0\u06d6\u06e1\u06e1\u06d9\u06e4\u06e4\u06d8\u06e0\u06e7\u06e2\u06dc\u06da\u06dc\u06e6\u06e7\u06e1";
                continue;
            }
            state = "\u06d7\u06eb\u06d8\u06d8\u06db\u06e0\u06df\u06e4\u06d6\u06eb\u06e4\u06da\u06dc\u06d8\u06e4\u06e5\u06e6\u06ec\u06e6\u06db\u06e4\u06d9\u06da\u06da\u06ec\u06e8\u06d8\u06d6\u06dc\u06db\u06e5\u06e4\u06e4\u06d7\u06e6\u06e4\u06d8\u06ec\u06dc\u06d9\u06e0\u06dc\u06d7\u06df\u06e8\u06e7\u06eb\u06e4\u06eb\u06dc\u06d8\u06ec\u06e0\u06e8\u06d8\u06d7\u06e0\u06e5";
        }
    }
}

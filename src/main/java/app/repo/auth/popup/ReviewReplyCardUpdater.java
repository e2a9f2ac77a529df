package app.repo.auth.popup;

import sdk.core.yun.tools.JsInterface;

/**
 * Runnable that applies the UI operation chosen by the action code to one JsInterface instance.
 * Both fields are fixed at construction.
 */
public final class ReviewReplyCardUpdater implements Runnable {
    public final JsInterface jsInterface;
    public final int action;

    public ReviewReplyCardUpdater(JsInterface jsInterface, int i) {
        this.action = i;
        this.jsInterface = jsInterface;
    }

    @Override
    public final void run() {
        // Flattened control flow: the hash of the current state string selects the next step.
        String obj = "\u06d9\u06e6\u06e0\u06eb\u06d9\u06d8\u06dc\u06e1\u06dc\u06d8\u06e5\u06e0\u06d7\u06e6\u06e0\u06da\u06d8\u06d8\u06e1\u06d8\u06e2\u06d8\u06e7\u06d8\u06e7\u06db\u06e6\u06d8\u06d8\u06e4\u06dc\u06dc\u06e8\u06e1\u06d8";
        while (true) {
            // The loop keeps no counter, so it ends only when the state string's hash, XORed with
            // this constant, reaches one of the return cases. Any unmatched value reruns the same
            // string forever.
            switch (obj.hashCode() ^ 1722482092) {
                case -1851915289:
                    // Each post call receives the stored JsInterface. That field is final, so
                    // every step acts on the same instance.
                    JsInterface.postUiNotify(this.jsInterface);
                    obj = "\u06eb\u06e1\u06eb\u06e8\u06d7\u06e0\u06e8\u06d8\u06d8\u06e1\u06dc\u06d6\u06d8\u06e2\u06da\u06e8\u06e0\u06e1\u06e2\u06dc\u06e8\u06d8\u06db\u06dc\u06d8\u06e1\u06ec\u06e6\u06e1\u06e0\u06db\u06d7\u06e2\u06d8\u06d8\u06e5\u06df\u06ec";
                    break;
                case -1307901625:
                    JsInterface.postUiDismiss(this.jsInterface);
                    obj = "\u06e5\u06dc\u06da\u06e4\u06e1\u06d6\u06d8\u06df\u06e4\u06df\u06eb\u06eb\u06d7\u06e7\u06e8\u06df\u06d6\u06e5\u06e4\u06e5\u06e2\u06dc\u06d8\u06dc\u06d9\u06e4\u06e1\u06dc\u06e8\u06d8\u06eb\u06e1\u06e7\u06df\u06df\u06e6\u06d8\u06ec\u06ec\u06da\u06e0\u06e1\u06db\u06dc\u06eb\u06d7\u06da\u06e8\u06d8\u06d8\u06e1\u06e2\u06da";
                    break;
                case -1208638856:
                    // Every branch of this inner switch ends in continue, so control never falls
                    // through into the postUiUpdate case below. Values other than 0, 1 and 2 take
                    // the default branch rather than ending the loop.
                    switch (this.action) {
                        case 0:
                            obj = "\u06d9\u06e7\u06e1\u06d8\u06d8\u06e8\u06dc\u06d8\u06d8\u06d9\u06e0\u06d9\u06eb\u06d8\u06e5\u06d7\u06e1\u06e5\u06e7\u06ec\u06e1\u06e5\u06d6\u06e7\u06d8\u06da\u06e5\u06da\u06e1\u06e6\u06d6\u06d8\u06eb\u06ec\u06dc\u06da\u06ec\u06d6\u06e1\u06e8\u06d9\u06d8\u06e2\u06e1\u06e2\u06d8\u06e7\u06e4\u06d9\u06d7\u06e7\u06db\u06e6\u06d8\u06df\u06eb\u06e2";
                            continue;
                        case 1:
                            obj = "\u06e4\u06e6\u06e8\u06d8\u06df\u06e1\u06df\u06e7\u06e0\u06d9\u06df\u06ec\u06d8\u06e2\u06dc\u06e5\u06e1\u06dc\u06d8\u06d7\u06e0\u06e5\u06d8\u06e5\u06e4\u06e1\u06d8\u06e2\u06e7\u06e4\u06d6\u06df\u06d9";
                            continue;
                        case 2:
                            obj = "\u06e1\u06e1\u06ec\u06d7\u06eb\u06e7\u06e1\u06dc\u06e7\u06ec\u06ec\u06eb\u06e7\u06d7\u06db\u06d6\u06e8\u06e5\u06db\u06eb\u06d6\u06dc\u06e6\u06e6\u06dc\u06e5\u06e6\u06e1\u06df\u06e0\u06e8\u06e7\u06e1\u06e6\u06e1\u06d8\u06dc\u06e7\u06d8\u06df\u06d7\u06e5\u06e1\u06dc\u06e7\u06ec\u06e2\u06e5";
                            continue;
                        default:
                            obj = "\u06da\u06e7\u06df\u06e5\u06e5\u06d8\u06eb\u06df\u06d8\u06d8\u06d7\u06e6\u06e5\u06db\u06ec\u06ec\u06dc\u06d8\u06d7\u06e6\u06e1\u06d8\u06e7\u06d8\u06dc\u06d8\u06d6\u06ec\u06d8\u06e7\u06d6\u06e6\u06d6\u06eb\u06db\u06e6\u06df\u06e5\u06dc\u06e2\u06e5\u06db\u06dc";
                            continue;
                    }
                case -735441861:
                    JsInterface.postUiUpdate(this.jsInterface);
                    obj = "\u06e7\u06e1\u06e2\u06df\u06eb\u06e5\u06e6\u06e4\u06e4\u06e6\u06d8\u06d8\u06da\u06da\u06e4\u06d6\u06d8\u06d8\u06e1\u06e6\u06e5\u06e0\u06ec\u06df\u06e4\u06e5\u06e8\u06d9\u06eb\u06ec\u06dc\u06e7\u06d8\u06e7\u06df\u06dc\u06d8";
                    break;
                case -640413153:
                    obj = "\u06e8\u06ec\u06d6\u06d8\u06e1\u06d6\u06e5\u06dc\u06e6\u06d8\u06e2\u06d8\u06ec\u06eb\u06d7\u06db\u06df\u06e5\u06d7\u06e6\u06da\u06e6\u06d8\u06e1\u06db\u06dc\u06e2\u06d7\u06da\u06eb\u06e0\u06e6";
                    break;
                case -40383413:
                    JsInterface.postUiRefresh(this.jsInterface);
                    obj = "\u06d9\u06da\u06d6\u06d6\u06e2\u06dc\u06d8\u06d7\u06eb\u06d8\u06d8\u06e1\u06da\u06d8\u06d8\u06e2\u06e5\u06df\u06e5\u06e1\u06dc\u06e5\u06da\u06e6\u06e5\u06e4\u06df\u06e7\u06e5\u06e8\u06d8\u06e7\u06df\u06d9";
                    break;
                // These four hashes all exit the loop. Any step whose next string hashes to one of
                // them finishes the run.
                case 1755055:
                case 164682957:
                case 992399034:
                case 1901884884:
                    return;
            }
        }
    }
}

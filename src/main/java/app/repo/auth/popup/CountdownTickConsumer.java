package app.repo.auth.popup;


import java.util.function.LongConsumer;

import sdk.core.yun.tools.Utils;

/**
 * LongConsumer that forwards each countdown tick to Utils. It holds no state, so one instance can
 * be shared.
 */
public final class CountdownTickConsumer implements LongConsumer {
    public CountdownTickConsumer() {
    }

    @Override
    public final void accept(long tick) {
        // Flattened control flow: the hash of the current state string selects the next step.
        String obj = "\u06d6\u06db\u06e5\u06d8\u06d9\u06e4\u06d7\u06db\u06e6\u06e8\u06e4\u06d6\u06df\u06dc\u06df\u06e6\u06e5\u06e4\u06e0\u06eb\u06d8\u06db\u06e5\u06e6\u06db\u06e6\u06e5\u06e6\u06d6\u06eb\u06e0\u06df\u06e2\u06d6\u06dc\u06e7\u06d8";
        while (true) {
            // Only the hash of obj drives this loop. The tick value decides no branch; it is
            // passed through unchanged to onCountdownTick.
            switch (obj.hashCode() ^ -1750864290) {
                case -1723927575:
                    Utils.onCountdownTick(tick);
                    obj = "\u06db\u06e4\u06e5\u06df\u06e1\u06db\u06e4\u06e5\u06e5\u06d8\u06d8\u06db\u06eb\u06df\u06eb\u06e6\u06e7\u06e1\u06e7\u06dc\u06dc\u06dc\u06e4\u06e1\u06ec\u06e5\u06da\u06e5\u06d7\u06ec\u06db\u06ec\u06df\u06da\u06e4\u06ec\u06e7\u06dc\u06d6\u06e6\u06d8\u06e8\u06da\u06e7\u06d6\u06d6\u06d6\u06d8\u06da\u06d7\u06e2\u06e8\u06e2\u06d9\u06e8\u06d6\u06e6";
                    break;
                case 172119186:
                    obj = "\u06e7\u06e4\u06e5\u06d8\u06e6\u06d6\u06e6\u06e2\u06ec\u06e6\u06d8\u06e0\u06d7\u06e8\u06d8\u06e4\u06e1\u06e2\u06e5\u06ec\u06e6\u06e4\u06d7\u06df\u06e4\u06e0\u06dc\u06e2\u06e4\u06e5\u06dc\u06dc\u06e8\u06e5\u06d8\u06df\u06d9\u06e2\u06dc\u06d9\u06e1\u06e6\u06df\u06d9";
                    break;
                case 1133548736:
                    return;
                case 1476086763:
                    obj = "\u06e5\u06d6\u06e7\u06d8\u06e7\u06eb\u06e7\u06e8\u06df\u06d9\u06ec\u06db\u06e6\u06d8\u06e6\u06e2\u06e0\u06e4\u06df\u06dc\u06d8\u06eb\u06e5\u06e7\u06d8\u06e0\u06e8\u06ec\u06e8\u06dc\u06ec\u06d9\u06e4\u06d6\u06e6\u06d8\u06e2\u06df\u06e5\u06d8\u06e1\u06d7\u06e6\u06d6\u06e7\u06d7\u06d9\u06e1\u06da\u06e7\u06e7\u06ec\u06d6\u06e5\u06e6\u06ec\u06d9\u06d6";
                    break;
            }
        }
    }

    /**
     * The default andThen from the desugared library returns a consumer that runs this one, then
     * the given one, with the same tick.
     */
    public final LongConsumer andThen(LongConsumer longConsumer) {
        return LongConsumer.super.andThen(longConsumer);
    }
}

/*
 * Continuation state for DanmakuFetcher.fetchAllSources. Its fields hold the values kept across
 * suspension points, and each resume re-enters that method with this object as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends InterceptedContinuation {

    public ArrayList pending;
    public int count;
    public final DanmakuFetcher fetcher;
    public int position;
    public String key;
    public Iterator iterator;
    public int index;
    public Object result;
    public List list;
    public Set keys;
    public ArrayList results;
    public HashMap map;
    /**
     * invokeSuspend sets the sign bit with Integer.MIN_VALUE before re-entering fetchAllSources;
     * the other bits are kept.
     */
    public int suspendFlags;

    public SuspendingContinuation2(DanmakuFetcher fetcher, InterceptedContinuation completion) {
        super(completion);
        this.fetcher = fetcher;
    }

    /**
     * Stores the outcome in result before re-entering, so fetchAllSources can read it from this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.suspendFlags |= Integer.MIN_VALUE;
        // The first three arguments are null, null and 0, and this object is passed as the
        // continuation.
        return this.fetcher.fetchAllSources(null, null, 0, this);
    }
}

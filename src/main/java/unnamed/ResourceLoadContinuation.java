/*
 * Saved state for a suspended call to SyncManager.replayDeletions: the fields keep that call's
 * locals across suspension, and resuming calls replayDeletions again with this object.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ResourceLoadContinuation extends InterceptedContinuation {
    public String $displayName;
    public String $fontFamily$android;
    public int $result;
    public int label;
    public LinkedHashMap $resourcesCache;
    public Iterator iterator;
    public String item;
    public Object result;
    public Context context;
    public final SyncManager syncManager;

    public ResourceLoadContinuation(SyncManager syncManager, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual coroutine marker that this call is a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.replayDeletions(null, null, null, this);
    }
}

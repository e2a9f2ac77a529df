/*
 * Coroutine block that opens the owner's room pane when the room RoomSyncManager has pending
 * matches key. It requires the user to be in a room, a recent sync and flag to be false. It runs
 * straight through without suspending, and create copies key, flag and owner into each new
 * coroutine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PendingFlagChecker extends ArityLambda implements Function2 {
    public final String key;
    public final boolean flag;
    public final PlayerState3 owner;

    public PendingFlagChecker(String str, boolean z, PlayerState3 playerState3, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.flag = z;
        this.owner = playerState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PendingFlagChecker(this.key, this.flag, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingFlagChecker) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
        if (RoomSyncManager.isInRoom()) {
            String str = this.key;
            // An empty key skips the whole check, so it can never match.
            if (str.length() > 0) {
                long j = RoomSyncManager.lastSyncTime;
                // str2 stays null unless the sync is recent and pendingRoomId is non-empty, so a
                // stale or empty pending id never equals key. A lastSyncTime of 0 or less counts
                // as no sync.
                String str2 = null;
                // the pending room id only counts within 15 seconds of the last sync
                if (j > 0 && System.currentTimeMillis() - j < 15000) {
                    String str3 = RoomSyncManager.pendingRoomId;
                    if (str3.length() != 0) {
                        str2 = str3;
                    }
                }
                // Example: last sync 10 seconds ago, pendingRoomId "r1", key "r1" and flag false
                // opens the pane with TRUE. With the sync 20 seconds ago, or with flag true,
                // nothing happens.
                if (Intrinsics.areEqual(str2, str) && !this.flag) {
                    this.owner.onRoomPaneOpen.invoke(Boolean.TRUE);
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

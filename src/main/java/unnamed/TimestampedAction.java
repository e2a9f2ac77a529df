/*
 * Stores the current time under the room entry's id in the invites cache, then runs the wrapped
 * action; both kinds do the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TimestampedAction implements Function0 {
    public final int kind;
    public final RoomItem entry;
    public final Function0 action;

    public TimestampedAction(RoomItem roomItem, Function0 fun0, int i) {
        this.kind = i;
        this.entry = roomItem;
        this.action = fun0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String roomId = entry.id;
                // The timestamp is written before the action runs, so the action already sees the
                // updated cache entry.
                RoomInviteDetectorKt.getInvitesCache().put(roomId, System.currentTimeMillis());
                this.action.invoke();
                break;
            default:
                String roomId2 = entry.id;
                RoomInviteDetectorKt.getInvitesCache().put(roomId2, System.currentTimeMillis());
                this.action.invoke();
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

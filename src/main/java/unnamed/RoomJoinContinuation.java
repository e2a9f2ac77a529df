/*
 * Continuation for the suspending CommunityRepository.joinAllPinnedRooms. Each resume stores the
 * result, sets the sign bit of label and re-enters that function with a null first argument and
 * itself. The context, roomName and two HashSet fields are not read in this class.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import kotlin.coroutines.Continuation;

public final class RoomJoinContinuation extends InterceptedContinuation {
    public Context context;
    public String roomName;
    public HashSet joinedRooms;
    public HashSet pendingRooms;
    public Object result;
    public int label;

    public RoomJoinContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CommunityRepository.joinAllPinnedRooms(null, this);
    }
}

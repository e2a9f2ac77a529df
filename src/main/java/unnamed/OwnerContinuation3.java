/*
 * State holder for a suspended kickMember call: on resumption it stores the result, marks the
 * label and calls kickMember again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Continuation of {@link RoomSyncManager#kickMember}; wraps a completed value in a {@link SuccessResult}.
 */
public final class OwnerContinuation3 extends InterceptedContinuation {
  public Object result;
  public int label;
  public final RoomSyncManager owner;

  public OwnerContinuation3(RoomSyncManager roomSyncManager, InterceptedContinuation interceptedContinuation) {
    super(interceptedContinuation);
    this.owner = roomSyncManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit marks this continuation as resumed before it re-enters kickMember, which
    // receives null as its first argument here.
    this.label |= Integer.MIN_VALUE;
    Object kickMember = owner.kickMember(null, this);
    // The suspension marker is passed straight up unwrapped; any other value gets wrapped.
    if (kickMember == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return kickMember;
    }
    return new SuccessResult(kickMember);
  }
}

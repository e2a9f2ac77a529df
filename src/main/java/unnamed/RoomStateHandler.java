/*
 * Player callbacks bound to a context and a player state, where the constructor's argument order
 * picks the behaviour. With the context first, it is the speed handler: inside a room it shows a
 * toast instead of applying a speed above 2, and it always reports an interaction. With the state
 * first, it is the cast handler: it closes the cast sheet and shows a toast when the current user
 * hosts the room.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RoomStateHandler implements Function1 {
    public final int $tag;
    public final Context context;
    public final PlayerState3 state;

    public RoomStateHandler(PlayerState3 playerState3, Context context) {
        this.$tag = 1;
        this.state = playerState3;
        this.context = context;
    }

    public RoomStateHandler(Context context, PlayerState3 playerState3) {
        this.$tag = 0;
        this.context = context;
        this.state = playerState3;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch ($tag) {
            case 0:
                Float speed = (Float) arg0;
                float nextSpeed = speed;
                PlayerState3 playerState3 = this.state;
                Context ctx = this.context;
                RoomSyncManager roomSyncManager = RoomSyncManager.INSTANCE;
                // Speeds up to 2.0 are applied. For example, 2.5 inside a room only shows the
                // toast, while 2.5 outside a room is applied.
                if (RoomSyncManager.isInRoom() && nextSpeed > 2.0f) {
                    AppHelper.showToast(ctx, "\u4e00\u8d77\u770b\u623f\u95f4\u5185\u6700\u9ad8 2 \u500d\u901f", false);
                }
                else {
                    playerState3.onPlaybackSpeed.invoke(speed);
                }
                playerState3.onInteraction.invoke();
                return Unit.INSTANCE;
            default:
                ApiConfig config = (ApiConfig) arg0;
                Intrinsics.checkNotNullParameter(config, "it");
                PlayerState3 playerState32 = this.state;
                Context ctx2 = this.context;
                playerState32.onShowCastSheet.invoke(Boolean.FALSE);
                RoomState value = (RoomState) RoomSyncManager.roomState.getValue();
                // A null room state shows no toast.
                if (value != null && value.isHost) {
                    AppHelper.showToast(ctx2, "\u6295\u5c4f\u4e2d\u623f\u95f4\u6210\u5458\u65e0\u6cd5\u8ddf\u968f\u540c\u6b65", true);
                }
                return Unit.INSTANCE;
        }
    }
}

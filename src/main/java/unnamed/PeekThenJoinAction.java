/*
 * Tap action for a room attachment card. It does nothing while a join is in progress or the room
 * id is empty. When a synced room exists, a matching room id with a non-empty video id calls
 * onJoin with that video's data, and any other room only shows the community_room_already_in
 * message. With no synced room, a logged-out user gets a login message plus the optional
 * onLoginRequired callback, while a logged-in user sets the joining flag and launches
 * RoomAttachTask.attach in the stored scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;

public final class PeekThenJoinAction extends FunctionReferenceImpl implements Function0 {
    public final Function0 onLoginRequired;
    public final Context context;
    public final boolean isLoggedIn;

    public PeekThenJoinAction(String str, Function5 function5, Context context, boolean z, Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        // The super call only records reference metadata: zero arity, owner PostAttachmentCardKt,
        // the name peekThenJoin and the full signature. The behaviour lives in invoke.
        super(0, PostAttachmentCardKt.class, "peekThenJoin", "RoomAttachCard$peekThenJoin(Ljava/lang/String;Lkotlin/jvm/functions/Function5;Landroid/content/Context;ZLkotlin/jvm/functions/Function0;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.onLoginRequired = function0;
        this.context = context;
        this.isLoggedIn = z;
        this.scope = coroutineScopeProvider;
        this.isJoiningState = mutableState;
        this.peekState = mutableState2;
        this.joinState = mutableState3;
        this.roomId = str;
        this.onJoin = function5;
    }

    public final String roomId;
    public final Function5 onJoin;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState isJoiningState;
    public final MutableState peekState;
    public final MutableState joinState;

    @Override
    public final Object invoke() {
        MutableState mutableState = this.isJoiningState;
        // TextUtils.isEmpty treats a null roomId as empty. While isJoiningState holds true, every
        // further tap returns here without effect.
        if (((Boolean) mutableState.getValue()).booleanValue() || TextUtils.isEmpty(this.roomId)) {
            return KotlinUnit.INSTANCE;
        }
        // The global sync state is read once and used for every check below.
        RoomState roomState = (RoomState) RoomSyncManager.INSTANCE.roomState.getValue();
        Context context = this.context;
        if (roomState != null) {
            RoomInfo roomInfo = roomState.video;
            if (Intrinsics.areEqual(roomState.roomId, this.roomId) && !TextUtils.isEmpty(roomInfo.videoId)) {
                String roomId = roomInfo.videoId;
                String name = roomInfo.name;
                String token = roomInfo.pic;
                // onJoin receives videoId, name, pic, the constant 0 and sourceKey, in that order.
                Integer numValueOf = 0;
                String url = roomInfo.sourceKey;
                this.onJoin.invoke(roomId, name, token, numValueOf, url);
                return KotlinUnit.INSTANCE;
            }
            // Any other synced room ends here, including one with the same id but an empty
            // videoId.
            AppHelper.showToast(context, context.getString(com.shell.guard.R.string.community_room_already_in), false);
            return KotlinUnit.INSTANCE;
        }
        // Login is checked only when no room is synced; the rejoin path above does not require it.
        if (!this.isLoggedIn) {
            AppHelper.showToast(context, context.getString(com.shell.guard.R.string.community_rooms_login), false);
            Function0 function0 = this.onLoginRequired;
            if (function0 != null) {
                function0.invoke();
            }
            return KotlinUnit.INSTANCE;
        }
        // The flag is set before the launch, so a tap that arrives while the coroutine runs hits
        // the guard above. The task receives this same state object.
        mutableState.setValue(Boolean.TRUE);
        RoomAttachTask roomAttachTask = new RoomAttachTask(this.roomId, mutableState, this.peekState, context, this.joinState);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, cont) -> roomAttachTask.attach((Continuation) cont));
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Click handler shared by five actions, with variant fixed by which constructor built it: 0
 * submits a report, 1 and 4 call joinRoom helpers of two screens, 2 creates a room, and 3 submits
 * an invite code. The fields typed Object hold a different type per variant, and invoke casts them
 * back, so a field's meaning depends on variant and a wrong type fails with ClassCastException at
 * click time. Variants 0 and 2 check a busy state and set it before launching their task in scope,
 * so repeated clicks while it is true do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class ClickActionHandler implements Function0 {
    /**
     * Each constructor fixes one value from 0 to 4; the value 4 is handled by the default branch
     * of invoke.
     */
    public final int variant;
    public final Object target;
    public final Object payload;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object helper;
    public final Object extra;
    public final Object owner;

    /**
     * Variant 0: the report to submit, the busy flag in secondState, and three callbacks plus a
     * Context handed to ReportSubmitTask.
     */
    public ClickActionHandler(Report target, MutableState firstState, kotlinx.coroutines.CoroutineScope scope, MutableState secondState, Function1 payload, Function0 helper, Context owner, MutableState thirdState, Function0 extra) {
        this.variant = 0;
        this.target = target;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.payload = payload;
        this.helper = helper;
        this.owner = owner;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Variant 4: joining through SearchScreenKt; extra is the state set to true when a locked room
     * has no entered text.
     */
    public ClickActionHandler(kotlinx.coroutines.CoroutineScope scope, SearchSession helper, ButtonContent target, Context owner, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState extra, Function1 payload) {
        this.variant = 4;
        this.target = target;
        this.scope = scope;
        this.firstState = firstState;
        this.helper = helper;
        this.owner = owner;
        this.payload = payload;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
    }

    /**
     * Variant 3: every argument is forwarded to InviteCodeManagerScreen.submit; helper here is an
     * int state and payload a String.
     */
    public ClickActionHandler(kotlinx.coroutines.CoroutineScope scope, MutableIntState helper, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState target, MutableState extra, MutableState owner, String payload) {
        this.variant = 3;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.target = target;
        this.payload = payload;
        this.helper = helper;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Variant 1: payload is the id passed to MessageScreenKt.joinRoom, helper a MutableState and
     * extra a PlayerState3, both passed along to that call.
     */
    public ClickActionHandler(ButtonContent target, String payload, MutableState firstState, MutableState secondState, MutableState thirdState, kotlinx.coroutines.CoroutineScope scope, MutableState helper, PlayerState3 extra, Context owner) {
        this.variant = 1;
        this.target = target;
        this.payload = payload;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.scope = scope;
        this.helper = helper;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Variant 2: firstState is the busy flag, payload the account State, and secondState and
     * thirdState a Boolean flag and a String value checked before creating the room.
     */
    public ClickActionHandler(Context owner, VideoItem target, kotlinx.coroutines.CoroutineScope scope, MutableState firstState, State payload, MutableState secondState, MutableState thirdState, PlayerState3 helper, MutableState extra) {
        this.variant = 2;
        this.owner = owner;
        this.target = target;
        this.scope = scope;
        this.firstState = firstState;
        this.payload = payload;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.helper = helper;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    Report report = (Report) this.target;
                    Function1 onResult = (Function1) this.payload;
                    Function0 onDone = (Function0) this.helper;
                    Context context = (Context) this.owner;
                    Function0 onFinish = (Function0) this.extra;
                    // Cleared before the busy check, so it is reset even when a submission is
                    // already running.
                    this.firstState.setValue(null);
                    MutableState busy = this.secondState;
                    // Set to true synchronously before launch and handed to the task, so a second
                    // click before the task changes it launches nothing.
                    if (!(Boolean) busy.getValue()) {
                        busy.setValue(Boolean.TRUE);
                        ReportSubmitTask task = new ReportSubmitTask(report, true, onResult, onDone, context, this.thirdState, onFinish, busy, null);
                        // EmptyCoroutineContext adds nothing, so the task runs in the scope's own
                        // context and is scheduled at once with DEFAULT.
                        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    }
                    return KotlinUnit.INSTANCE;
                }
            case 1:
                {
                    ButtonContent content = (ButtonContent) this.target;
                    String id = (String) this.payload;
                    MutableState helper = (MutableState) this.helper;
                    PlayerState3 player = (PlayerState3) this.extra;
                    Context context = (Context) this.owner;
                    this.firstState.setValue(null);
                    boolean locked = content.locked;
                    MutableState secondState = this.secondState;
                    MutableState thirdState = this.thirdState;
                    // A locked room is not joined here: secondState is cleared to an empty string
                    // and thirdState gets the id; an unlocked room joins at once with an empty
                    // string as the last argument.
                    if (locked) {
                        secondState.setValue("");
                        thirdState.setValue(id);
                    } else {
                        MessageScreenKt.joinRoom(this.scope, helper, player, context, secondState, thirdState, id, "");
                    }
                    return KotlinUnit.INSTANCE;
                }
            case 2:
                {
                    Context context = (Context) this.owner;
                    VideoItem item = (VideoItem) this.target;
                    State account = (State) this.payload;
                    PlayerState3 player = (PlayerState3) this.helper;
                    MutableState extra = (MutableState) this.extra;
                    MutableState busy = this.firstState;
                    // firstState acts as the busy flag here; while it is true the click does
                    // nothing at all, not even a toast.
                    if (!(Boolean) busy.getValue()) {
                        // A guest or logged-out account gets the toast below and no room is
                        // created.
                        if (((AccountState) account.getValue()).isLoggedIn() && !((AccountState) account.getValue()).guest) {
                            MutableState secondState = this.secondState;
                            boolean booleanValue = (Boolean) secondState.getValue();
                            MutableState thirdState = this.thirdState;
                            // With secondState true, a blank thirdState blocks creation with a
                            // toast; for example true with "  " counts as blank, while false skips
                            // the check entirely.
                            if (booleanValue && StringsKt.isBlank((String) thirdState.getValue())) {
                                ToastUtils.show(context, "\u8bf7\u5148\u8bbe\u7f6e\u623f\u95f4\u5bc6\u7801", false);
                            } else if (item != null) {
                                busy.setValue(Boolean.TRUE);
                                CreateRoomTask task = new CreateRoomTask(player, item, context, secondState, thirdState, extra, busy, null);
                                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                            }
                        } else {
                            ToastUtils.show(context, "\u8bf7\u5148\u5728\u300c\u6211\u7684\u300d\u9875\u767b\u5f55\u8d26\u53f7\uff08\u6e38\u5ba2\u4e0d\u80fd\u5efa\u623f\uff09",
                                    false);
                        }
                    }
                    return KotlinUnit.INSTANCE;
                }
            case 3:
                {
                    MutableState target = (MutableState) this.target;
                    String payload = (String) this.payload;
                    MutableIntState helper = (MutableIntState) this.helper;
                    MutableState extra = (MutableState) this.extra;
                    MutableState owner = (MutableState) this.owner;
                    // Passes helper first, then the three states, then target, extra, owner and
                    // payload, which is not the constructor's order.
                    InviteCodeManagerScreen.submit(this.scope, helper, this.firstState, this.secondState, this.thirdState, target, extra, owner, payload);
                    return KotlinUnit.INSTANCE;
                }
            default:
                {
                    ButtonContent content = (ButtonContent) this.target;
                    SearchSession session = (SearchSession) this.helper;
                    Context context = (Context) this.owner;
                    Function1 payload = (Function1) this.payload;
                    MutableState extra = (MutableState) this.extra;
                    boolean locked = content.locked;
                    kotlinx.coroutines.CoroutineScope scope = this.scope;
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    MutableState thirdState = this.thirdState;
                    // Unlocked rooms join with an empty string; locked rooms join with
                    // secondState's text when it is non-empty, for example "1234"; a locked room
                    // with empty text only sets extra to true.
                    if (!locked) {
                        SearchScreenKt.joinRoom(scope, firstState, session, context, payload, content, secondState, thirdState, extra, "");
                    } else if (((String) secondState.getValue()).length() > 0) {
                        SearchScreenKt.joinRoom(scope, firstState, session, context, payload, content, secondState, thirdState, extra, (String) secondState.getValue());
                    } else {
                        extra.setValue(Boolean.TRUE);
                    }
                    return KotlinUnit.INSTANCE;
                }
        }
    }
}

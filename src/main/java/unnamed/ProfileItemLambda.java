/*
 * Single-item content for the header of a user profile list. When the composer does not skip, it
 * reads whether the viewer follows the user, builds or reuses three remembered callbacks (a follow
 * toggle and two sheet visibility actions), and renders UserProfileComposables.ProfileHeader. The
 * header gets the profile, whether it is someone else's profile, and the follow state. Every field
 * is captured from the enclosing screen, and the MutableStates are shared with that screen by
 * reference.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileItemLambda implements Function3 {
    public final UserProfileInfo profile;
    public final boolean isSelf;
    public final MutableState followBusy;
    public final MutableState followError;
    public final boolean canFollow;
    public final Context context;
    public final Function0 onLogin;
    public final MutableState following;
    public final CoroutineScope coroutineScope;
    public final String userId;
    public final MutableState sheetVisible;

    public ProfileItemLambda(UserProfileInfo userProfileInfo, boolean z, MutableState mutableState, MutableState mutableState2, boolean z2, Context context, Function0 function0, MutableState mutableState3, CoroutineScope coroutineScopeProvider, String str, MutableState mutableState4) {
        this.profile = userProfileInfo;
        this.isSelf = z;
        this.followBusy = mutableState;
        this.followError = mutableState2;
        this.canFollow = z2;
        this.context = context;
        this.onLogin = function0;
        this.following = mutableState3;
        this.coroutineScope = coroutineScopeProvider;
        this.userId = str;
        this.sheetVisible = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        // A null scope throws here, before anything is composed.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Only bit 0 and bit 4 are tested. Incoming 16 gives 16 & 17 = 16, so the composer may
        // skip, while 17 or 0 makes the condition true.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-840136538, iIntValue, -1, "com.rentalio.anime.ui.community.UserProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserProfileScreen.kt:384)");
            }
            // The header gets the negation of isSelf.
            boolean z = !this.isSelf;
            MutableState mutableState3 = this.following;
            // following must hold a non-null Boolean, since it is unboxed here; reading it during
            // composition also makes this item recompose when it changes.
            boolean isFollowing = (Boolean) mutableState3.getValue();
            UserProfileInfo userProfileInfo = this.profile;
            boolean zChanged = composer.changed(userProfileInfo);
            MutableState mutableState = this.followBusy;
            boolean zChanged2 = zChanged | composer.changed(mutableState);
            MutableState mutableState2 = this.followError;
            boolean zChanged3 = zChanged2 | composer.changed(mutableState2);
            boolean z2 = this.canFollow;
            boolean zChanged4 = zChanged3 | composer.changed(z2);
            Context context = this.context;
            boolean zChangedInstance = zChanged4 | composer.changedInstance(context);
            Function0 function0 = this.onLogin;
            boolean zChanged5 = zChangedInstance | composer.changed(function0) | composer.changed(mutableState3);
            CoroutineScope coroutineScopeProvider = this.coroutineScope;
            boolean zChangedInstance2 = zChanged5 | composer.changedInstance(coroutineScopeProvider);
            String str = this.userId;
            boolean zChanged6 = zChangedInstance2 | composer.changed(str);
            Object objRememberedValue = composer.rememberedValue();
            // The follow toggle is rebuilt when the profile, the busy or error state, canFollow,
            // the context, onLogin, the following state, the scope or the user id changed; isSelf
            // is not part of the key.
            if (zChanged6 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new FollowToggleAction(userProfileInfo, mutableState, z2, context, function0, coroutineScopeProvider, mutableState2, mutableState3, str);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function02 = (Function0) objRememberedValue;
            MutableState mutableState5 = this.sheetVisible;
            boolean zChanged7 = composer.changed(mutableState5);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged7 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                // Two SheetVisibilityAction instances share sheetVisible and differ only by
                // variant, 2 and 3. Each has its own slot and is keyed only on that state.
                objRememberedValue2 = new SheetVisibilityAction(mutableState5, 2);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function03 = (Function0) objRememberedValue2;
            boolean zChanged8 = composer.changed(mutableState5);
            // This third remembered value must stay after the other two, because slots are read in
            // call order.
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged8 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new SheetVisibilityAction(mutableState5, 3);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The argument order is the profile, the negated isSelf flag, the follow state, the
            // follow toggle, and then the variant 2 and variant 3 sheet actions.
            UserProfileComposables.ProfileHeader(userProfileInfo, z, isFollowing, function02, function03, (Function0) objRememberedValue3, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

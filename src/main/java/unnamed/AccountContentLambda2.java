/*
 * Draws a password-change form as a Compose content lambda, showing an old-password field, a
 * new-password field, a spacer and a submit button. Both fields read their text from shared
 * MutableState holders. They write back through remembered FieldStateUpdater callbacks that also
 * receive the error-message state. The button is enabled according to LoginScreenKt.isValid on
 * submitState. Pressing it runs a remembered PasswordSaveAction, which is handed the scope, the
 * context and every state holder.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.LockKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AccountContentLambda2 implements Function2 {
    /**
     * One accent color, used for both password fields and the submit button.
     */
    public final long accentColor;
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState oldPassword;
    public final MutableState errorMessage;
    public final MutableState newPassword;
    public final MutableState submitState;
    public final MutableState accountState;
    public final MutableState dialogState;

    public AccountContentLambda2(long accentColor, CoroutineScope scope, Context context, MutableState oldPassword, MutableState errorMessage, MutableState newPassword, MutableState submitState, MutableState accountState, MutableState dialogState) {
        this.accentColor = accentColor;
        this.scope = scope;
        this.context = context;
        this.oldPassword = oldPassword;
        this.errorMessage = errorMessage;
        this.newPassword = newPassword;
        this.submitState = submitState;
        this.accountState = accountState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The low two bits of the changed flags and bit 0 decide whether this group must run. When
        // the composer allows skipping, the else branch jumps to the group end and the earlier
        // output stays.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1947270503, intValue, -1, "com.rentalio.anime.ui.login.AccountContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1037)");
            }
            MutableState mutableState = this.oldPassword;
            String str = (String) mutableState.getValue();
            ImageVector lockIcon = LockKt.getLock(Icons.Outlined.INSTANCE);
            Object rememberedValue = composer.rememberedValue();
            // The updater is built only when this slot is empty, so on the first composition.
            // Later recompositions reuse the stored instance, which keeps the callback passed to
            // PasswordField the same object.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FieldStateUpdater(mutableState, this.errorMessage, 13);
                composer.updateRememberedValue(rememberedValue);
            }
            long j = this.accentColor;
            LoginScreenKt.PasswordField(str, (Function1) rememberedValue, "原密码", j, null, lockIcon, true, 0, composer, 1573296, 144);
            // The value 12 is used twice: as the first argument to LogUtil.rememberTextState, and
            // as the spacer height in dp below the new-password field.
            float f = (float) 12;
            // The returned value, cast to String, becomes the new-password field's text.
            String str2 = (String) LogUtil.rememberTextState(f, Modifier.Companion, composer, 6, this.newPassword);
            ImageVector newLockIcon = LockKt.getLock(Icons.Outlined.INSTANCE);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new FieldStateUpdater(this.newPassword, this.errorMessage, 14);
                composer.updateRememberedValue(rememberedValue2);
            }
            LoginScreenKt.PasswordField(str2, (Function1) rememberedValue2, "新密码（至少 6 位）", j, null, newLockIcon, true, 0, composer, 1573296, 144);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(f)), composer, 6);
            // Whether the button is enabled depends only on submitState, not on the field contents
            // read here.
            boolean canSubmit = LoginScreenKt.isValid(this.submitState);
            // Unlike the field updaters, the save action is rebuilt whenever the scope or context
            // instance changes, so it never holds an old scope or context. Changes to the state
            // holders are not checked.
            boolean changedInstance = composer.changedInstance(this.scope) | composer.changedInstance(this.context);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new PasswordSaveAction(this.scope, this.errorMessage, this.accountState, this.oldPassword, this.newPassword, this.submitState, this.context, this.dialogState);
                composer.updateRememberedValue(rememberedValue3);
            }
            LoginScreenKt.ActionButton("确认修改", canSubmit, j, (Function0) rememberedValue3, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

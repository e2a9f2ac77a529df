/*
 * Builds the button column of two dialogs as one Compose content lambda: an announcement (variant
 * 0) and a soft update (variant 1). Each constructor fixes the variant and stores its inputs in
 * shared fields whose runtime types differ by variant. invoke unboxes the call and goes to
 * invokeAnnouncement, which hands variant 1 on to invokeSoftUpdate. Both bodies follow one
 * pattern: they skip when Compose reports nothing changed. Otherwise they lay out spacers and
 * buttons whose click callbacks are remembered and rebuilt only when their captured inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.shell.guard.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CardDialogContent implements Function3 {
    /**
     * 0 selects the announcement body and any other value the soft-update body; only the
     * constructors set it.
     */
    public final int variant;
    /**
     * Holds ArbitrageData in variant 0 and UpdateData in variant 1; each body casts it back to its
     * own type.
     */
    public final Object $data;
    /**
     * Holds the skip button's String label in variant 0 but the Function0 skip callback in variant
     * 1, so only the matching body may read it.
     */
    public final Object $skipLabel;
    public final boolean $showAction;
    public final Context $activity;
    public final boolean $userTriggered;
    public final Function0 $onDismiss;

    /**
     * Soft-update form: function0 becomes $onDismiss and function02 becomes the skip callback
     * stored in $skipLabel.
     */
    public CardDialogContent(boolean z, UpdateData updateData, Context context, Function0 function0, boolean z2, Function0 function02) {
        this.variant = 1;
        this.$showAction = z;
        this.$data = updateData;
        this.$activity = context;
        this.$onDismiss = function0;
        this.$userTriggered = z2;
        this.$skipLabel = function02;
    }

    /**
     * Announcement form: str is the skip label, shown on the secondary button or on the only
     * button.
     */
    public CardDialogContent(boolean z, Context activity, ArbitrageData arbitrageData, boolean z2, Function0 function0, String str) {
        this.variant = 0;
        this.$showAction = z;
        this.$activity = activity;
        this.$data = arbitrageData;
        this.$userTriggered = z2;
        this.$onDismiss = function0;
        this.$skipLabel = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is the Compose change-flag int; a null Integer would fail on
        // unboxing.
        return invokeAnnouncement((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
    }

    public final KotlinUnit invokeAnnouncement(ColumnScope columnScope, Composer composer, int i2) {
        if (this.variant != 0) {
            return invokeSoftUpdate(columnScope, composer, i2);
        }
        ArbitrageData data = (ArbitrageData) this.$data;
        String skipLabel = (String) this.$skipLabel;
        Composer composer2 = composer;
        int i3 = i2;
        // The body runs when the flags masked by 17 are not exactly 16, or when the composer still
        // decides to run it; otherwise skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((i3 & 17) != 16, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1004067587, i3, -1, "com.rentalio.anime.ui.admin.AnnouncementDialog.<anonymous> (AnnouncementDialog.kt:168)");
            }
            Modifier nVar = Modifier.Companion;
            VectorPathHelpers.addSpacer(16, nVar, composer2, 6);
            // The two branches open replace groups with different keys, so their remembered slots
            // are not mixed up when $showAction flips.
            if (this.$showAction) {
                composer2.startReplaceGroup(-2025133942);
                String stringResource = StringResources_androidKt.stringResource(R.string.announcement_dialog_action, composer2, 6);
                // The action callback is recreated only when the activity, data, trigger flag or
                // dismiss callback changed, or when the slot is still empty on first composition.
                // Otherwise the same instance is passed again, so the button gets a stable lambda.
                boolean changedInstance = composer2.changedInstance(this.$activity) | composer2.changed(data) | composer2.changed(this.$userTriggered) | composer2.changed(this.$onDismiss);
                Object rememberedValue = composer2.rememberedValue();
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new AnnouncementAction(this.$activity, data, this.$userTriggered, this.$onDismiss);
                    composer2.updateRememberedValue(rememberedValue);
                }
                SoftUpdateGateKt.primaryGradientButton(stringResource, true, (Function0) rememberedValue, composer2, 48);
                SpacerKt.Spacer(SizeKt.height_3ABfNKs(nVar, androidx.compose.ui.unit.Dp.constructor_impl(10)), composer2, 6);
                boolean changed2 = composer2.changed(this.$userTriggered) | composer2.changed(this.$onDismiss);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // ClickLambda mode 1 backs the secondary skip button; mode 2 below backs the
                    // lone button shown when there is no action.
                    rememberedValue2 = new ClickLambda(1, this.$onDismiss, this.$userTriggered);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                // The second argument is $userTriggered here, while the primary action button
                // above always gets true.
                SettingsDialog.dialogButton(skipLabel, this.$userTriggered, (Function0) rememberedValue2, composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-2024478602);
                boolean changed3 = composer2.changed(this.$userTriggered) | composer2.changed(this.$onDismiss);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new ClickLambda(2, this.$onDismiss, this.$userTriggered);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                // With no action, the skip label goes on the primary button and $userTriggered is
                // passed as its second argument.
                SoftUpdateGateKt.primaryGradientButton(skipLabel, this.$userTriggered, (Function0) rememberedValue3, composer2, 0);
                composer2.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(nVar, androidx.compose.ui.unit.Dp.constructor_impl(20)), composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }

    public final KotlinUnit invokeSoftUpdate(ColumnScope columnScope, Composer composer, int i2) {
        UpdateData updateConfig = (UpdateData) this.$data;
        Function0 onSkip = (Function0) this.$skipLabel;
        Composer composer2 = composer;
        int i3 = i2;
        if (composer2.shouldExecute((i3 & 17) != 16, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-740620135, i3, -1, "com.rentalio.anime.ui.admin.SoftUpdateGate.<anonymous> (SoftUpdateGate.kt:133)");
            }
            Modifier nVar = Modifier.Companion;
            VectorPathHelpers.addSpacer(16, nVar, composer2, 6);
            String buttonText;
            if (this.$showAction) {
                composer2.startReplaceGroup(1228626245);
                // The label is built by updateButtonText from the confirm string plus the download
                // URL and its method.
                buttonText = SoftUpdateGateKt.updateButtonText(StringResources_androidKt.stringResource(R.string.soft_update_v2_confirm, composer2, 6), updateConfig.downloadUrl, updateConfig.downloadUrlMethod, composer2);
                composer2.endReplaceGroup();
            } else {
                buttonText = IconPathBuilders.stringResourceInGroup(composer2, 1228632967, R.string.soft_update_v2_no_url, composer2, 6);
            }
            // UpdateAction mode 1 drives the primary button; it is rebuilt when updateConfig, the
            // activity or the dismiss callback changes.
            boolean changed = composer2.changed(updateConfig) | composer2.changedInstance(this.$activity) | composer2.changed(this.$onDismiss);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UpdateAction(updateConfig, this.$activity, this.$onDismiss, 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            // $showAction is passed as the second argument, the same flag that chose the label
            // above.
            SoftUpdateGateKt.primaryGradientButton(buttonText, this.$showAction, (Function0) rememberedValue, composer2, 0);
            // The backup button appears only when $userTriggered is set. Each branch opens a group
            // with its own key, and the shared endReplaceGroup after the if closes whichever one
            // was opened, so group calls stay balanced.
            if (this.$userTriggered) {
                composer2.startReplaceGroup(-566324650);
                VectorPathHelpers.addSpacer(10, nVar, composer2, 6);
                String backupText = SoftUpdateGateKt.updateButtonText(StringResources_androidKt.stringResource(R.string.soft_update_v4_backup, composer2, 6), updateConfig.backupDownloadUrl, updateConfig.backupDownloadUrlMethod, composer2);
                boolean changed2 = composer2.changed(updateConfig) | composer2.changedInstance(this.$activity) | composer2.changed(this.$onDismiss);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    // UpdateAction mode 2 pairs with the backup URL label built just above.
                    rememberedValue2 = new UpdateAction(updateConfig, this.$activity, this.$onDismiss, 2);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                SoftUpdateGateKt.secondaryButton(backupText, (Function0) rememberedValue2, composer2, 0);
            } else {
                composer2.startReplaceGroup(-572725623);
            }
            composer2.endReplaceGroup();
            VectorPathHelpers.addSpacer(10, nVar, composer2, 6);
            // The skip button is always shown and calls the $skipLabel callback directly, not
            // through a remembered wrapper.
            SettingsDialog.dialogButton(StringResources_androidKt.stringResource(R.string.soft_update_v4_skip, composer2, 6), true, onSkip, composer2, 48);
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(nVar, androidx.compose.ui.unit.Dp.constructor_impl(20)), composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
    }
}

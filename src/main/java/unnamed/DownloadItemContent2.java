/*
 * Composes one row of a lazy download list. It takes the DownloadTask at the given index, reads
 * the selection, two flags and pending state from shared holders, and draws
 * DownloadScreenKt.TaskRow. Each of the seven row callbacks is kept in a remembered composer slot
 * and rebuilt only when the values it captures change, so recompositions of the same task reuse
 * the same instances. The list, states, context, scope and two Function3 values are held by
 * reference and read on every composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadItemContent2 implements Function4 {

    /**
     * A row is pending while its task id is in this list; the toggle callback is built over the
     * same list.
     */
    public final SnapshotStateList adaptedOnToggle;
    public final Function3 adaptedPair;
    public final Function3 adaptedPair2;
    /**
     * Indexed directly by the item index, so that index must be below its size or get throws;
     * elements must be DownloadTask.
     */
    public final ArrayList adaptedPendingIds;
    /**
     * Its value must be a Set; a row is selected when the set contains the task id.
     */
    public final State adaptedText;
    /**
     * Read as a Boolean and passed to TaskRow as its third argument.
     */
    public final MutableState adaptedValue;
    /**
     * Read as a Boolean and passed to TaskRow as its fourth argument.
     */
    public final MutableState adaptedValue2;
    public final MutableState taskState;
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope viewModel;

    /**
     * Keeps every argument by reference, so later changes to the list or states show on the next
     * composition.
     */
    public DownloadItemContent2(ArrayList ids, SnapshotStateList onToggle, Context context, kotlinx.coroutines.CoroutineScope viewModel,
                                Function3 pair, Function3 pair2, State text, MutableState value, MutableState value2, MutableState taskState) {
        this.adaptedPendingIds = ids;
        this.adaptedOnToggle = onToggle;
        this.context = context;
        this.viewModel = viewModel;
        this.adaptedPair = pair;
        this.adaptedPair2 = pair2;
        this.adaptedText = text;
        this.adaptedValue = value;
        this.adaptedValue2 = value2;
        this.taskState = taskState;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope)item;
        int idx = (Integer)index;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        // When the caller's mask leaves the index bits at 0, they are filled in here: 32 if
        // composer.changed reports a new index, 16 otherwise. For example, changed = 0 with an
        // unchanged index becomes 16.
        if ((changed & 48) == 0) {
            changed |= composer.changed(idx) ? 32 : 16;
        }

        // The first argument is false only when the bits under mask 145 are exactly 144. With just
        // the 16 set above, 16 & 145 = 16, so the row still executes; changed = 144 is a value
        // that can skip.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-470535072, changed, -1, "com.rentalio.anime.ui.downloads.DownloadScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DownloadScreen.kt:334)");
            }

            // Throws ClassCastException if the list holds anything other than a DownloadTask.
            DownloadTask download = (DownloadTask)this.adaptedPendingIds.get(idx);
            boolean selected = ((Set)this.adaptedText.getValue()).contains(download.id);
            boolean onToggle = (Boolean)this.adaptedValue.getValue();
            boolean flag = (Boolean)this.adaptedValue2.getValue();
            boolean pending = this.adaptedOnToggle.contains(download.id);
            // Each remember block below follows one pattern: compare the captured inputs, read the
            // next slot, and replace the slot when an input changed or the slot is still empty.
            // The blocks must keep this order, because the composer hands out remembered slots by
            // position.
            boolean invalid = composer.changed(download);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new CompositeInvoker(20, this.adaptedOnToggle, download);
                composer.updateRememberedValue(remembered);
            }

            Function0 toggleAction = (Function0)remembered;
            // The non-short-circuit | makes every comparison run each time, which keeps the
            // sequence of composer reads the same on every pass.
            invalid = composer.changedInstance(this.context) | composer.changed(download);
            remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The same class with kinds 0, 1 and 2 yields three separate callbacks over the
                // same context and task.
                remembered = new DownloadTaskAction(this.context, download, 0);
                composer.updateRememberedValue(remembered);
            }

            Function0 taskAction = (Function0)remembered;
            invalid = composer.changedInstance(this.context) | composer.changed(download);
            remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new DownloadTaskAction(this.context, download, 1);
                composer.updateRememberedValue(remembered);
            }

            Function0 taskAction2 = (Function0)remembered;
            invalid = composer.changedInstance(this.context) | composer.changed(download);
            remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new DownloadTaskAction(this.context, download, 2);
                composer.updateRememberedValue(remembered);
            }

            Function0 taskAction3 = (Function0)remembered;
            invalid = composer.changed(download);
            remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Rebuilt only when the task changes; taskState is captured as passed.
                remembered = new CompositeInvoker(21, download, this.taskState);
                composer.updateRememberedValue(remembered);
            }

            Function0 stateAction = (Function0)remembered;
            // The first launch callback is keyed on the scope, the context, the first Function3
            // and the task.
            invalid = composer.changedInstance(this.viewModel) | composer.changedInstance(this.context);
            Function3 pair = this.adaptedPair;
            invalid = invalid | composer.changed(pair) | composer.changed(download);
            Object launchRemembered = composer.rememberedValue();
            if (invalid || launchRemembered == Composer.Companion.getEmpty()) {
                // The next block builds the second launch callback, passing the scope first and
                // adaptedPair2 instead.
                launchRemembered = new LaunchLambda(download, this.viewModel, pair, this.context);
                composer.updateRememberedValue(launchRemembered);
            }

            Function0 launchAction = (Function0)launchRemembered;
            invalid = composer.changedInstance(this.viewModel) | composer.changed(download) | composer.changedInstance(this.context);
            Function3 pair2 = this.adaptedPair2;
            invalid = invalid | composer.changed(pair2);
            remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new LaunchLambda(this.viewModel, download, pair2, this.context);
                composer.updateRememberedValue(remembered);
            }

            // The final remembered value is the second launch callback, and 0, 0 fill TaskRow's
            // trailing int arguments.
            DownloadScreenKt.TaskRow(download, selected, onToggle, flag, pending, toggleAction, taskAction, taskAction2, taskAction3, stateAction, launchAction, (Function0)remembered, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return KotlinUnit.INSTANCE;
    }
}

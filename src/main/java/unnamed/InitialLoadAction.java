/*
 * A no-argument action that submits the answers held in indices, passing the shared scope,
 * refreshing, error, state and page holders to QuizComposables.submitAnswers. The constructor used
 * decides the behaviour, and the two differ only in parameter order. The first clears the pending
 * flag and submits at once. The second scans the entries first and submits only when none is
 * negative.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class InitialLoadAction implements Function0 {
    /**
     * Set only by the constructors, 0 for the first parameter order and 1 for the second. It
     * selects the branch in invoke.
     */
    public final int variant;
    public final MutableState pendingFlag;
    public final CoroutineScope scope;
    public final MutableState refreshing;
    public final MutableState error;
    public final SnapshotStateList indices;
    public final Context context;
    public final MutableState state;
    public final MutableIntState page;

    public InitialLoadAction(MutableState pendingFlag, CoroutineScope scope, MutableState refreshing, MutableState error, SnapshotStateList indices, Context context, MutableState state, MutableIntState page) {
       this.variant = 0;
       this.pendingFlag = pendingFlag;
       this.scope = scope;
       this.refreshing = refreshing;
       this.error = error;
       this.indices = indices;
       this.context = context;
       this.state = state;
       this.page = page;
    }

    public InitialLoadAction(SnapshotStateList indices, MutableState pendingFlag, CoroutineScope scope, MutableState refreshing, MutableState error, Context context, MutableState state, MutableIntState page) {
       this.variant = 1;
       this.indices = indices;
       this.pendingFlag = pendingFlag;
       this.scope = scope;
       this.refreshing = refreshing;
       this.error = error;
       this.context = context;
       this.state = state;
       this.page = page;
    }

    @Override
    public final Object invoke() {
       switch (this.variant) {
          case 0:
             // The flag is lowered before submitting, so it is already cleared even if
             // submitAnswers throws.
             this.pendingFlag.setValue(Boolean.FALSE);
             QuizComposables.submitAnswers(this.scope, this.refreshing, this.error, this.indices, this.context, this.state, this.page);
             return Unit.INSTANCE;
          default:
             // any negative entry raises the pending flag instead of submitting
             for (Object index : this.indices) {
                // Each element is read as a Number. For example, indices [2, -1, 0] stops at -1
                // and submits nothing.
                if (((Number)index).intValue() < 0) {
                   this.pendingFlag.setValue(Boolean.TRUE);
                   return Unit.INSTANCE;
                }
             }

             QuizComposables.submitAnswers(this.scope, this.refreshing, this.error, this.indices, this.context, this.state, this.page);
             return Unit.INSTANCE;
       }
    }
 }

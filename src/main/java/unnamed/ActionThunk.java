/*
 * Zero-argument callback that runs one of five actions, chosen by $kind, which is fixed at
 * construction. Each action uses an int argument and a target object whose type depends on the
 * kind. Kind 0 drives a week schedule view model: it either restarts loading or loads the clamped
 * day. Kinds 1 to 3, and every other value, pass the int and the target to named library lambdas
 * through LibraryLambdasKt.callLibraryLambda. invoke returns the unit instance for kind 0 and the
 * library lambda's result for the others.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.carousel.CarouselStateKt;
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ActionThunk implements Function0 {
   public final int $kind;
   public final int $dayOfWeek;
   public final Object $this_run;

   /**
    * Both constructors set the same three fields and differ only in the order of their first two
    * parameters.
    */
   public ActionThunk(int dayOfWeek, Object target, int kind) {
      this.$kind = kind;
      this.$dayOfWeek = dayOfWeek;
      this.$this_run = target;
   }

   public ActionThunk(Object target, int dayOfWeek, int kind) {
      this.$kind = kind;
      this.$this_run = target;
      this.$dayOfWeek = dayOfWeek;
   }

   @Override
   public final Object invoke() {
      switch (this.$kind) {
         case 0: {
            WeekScheduleViewModel viewModel = (WeekScheduleViewModel)this.$this_run;
            // The day is clamped into 1..7 before use, so 0 becomes 1 and 9 becomes 7; it is only
            // used on the loadDay branch.
            int day = MathUtils2.coerceInInt(this.$dayOfWeek, 1, 7);
            // Not loaded yet: restart the load instead of selecting the day.
            if (Intrinsics.areEqual(viewModel.loaded, Boolean.FALSE)) {
               // Any previous load job is cancelled first, so this path keeps at most one reload
               // running. A loaded value of null is not equal to FALSE, so it takes the loadDay
               // branch instead.
               Job job = viewModel.loadJob;
               if (job != null) {
                  job.cancel(null);
               }

               // The new job is stored back on the view model so that the next call can cancel it.
               viewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new ReloadJob2(viewModel).run((Continuation) continuation));
            } else {
               viewModel.loadDay(day, true);
            }

            return KotlinUnit.INSTANCE;
         }
         case 1: {
            Function0 pageCount = (Function0)this.$this_run;
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.carousel.CarouselStateKt", "rememberCarouselState$lambda$1$lambda$0", this.$dayOfWeek, pageCount);
         }
         case 2:
         {
            // The word counter is kotlin's Ref.IntRef under its copy's name; the library lambda takes the real one.
            ProgressTracker wordsUsed = (ProgressTracker)this.$this_run;
            Ref.IntRef ref = new Ref.IntRef();
            // The count is copied into the ref, the lambda may advance it, and the result is
            // copied back, so the word position carries over to the next invocation.
            ref.element = wordsUsed.value;
            Object word = LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.tooling.preview.datasource.LoremIpsum", "generateLoremIpsum$lambda$0", ref, this.$dayOfWeek);
            wordsUsed.value = ref.element;
            return word;
         }
         case 3:
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionAdjustmentKt", "updateSelectionBoundary$lambda$0", (SelectableInfo)this.$this_run, this.$dayOfWeek);
         // Covers kind 4 and any other value, including negatives.
         default: {
            TimePickerState state = (TimePickerState)this.$this_run;
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "TimeSelector_SAnMeKU$lambda$58$lambda$57", this.$dayOfWeek, state);
         }
      }
   }
}

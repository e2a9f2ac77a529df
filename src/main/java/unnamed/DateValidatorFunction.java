/*
 * Forwards the captured SelectableDates and Locale, together with the incoming list, to the
 * Saver$lambda$1 member of a Material3 picker state companion, which it reaches through
 * LibraryLambdasKt.callLibraryLambda.
 */
package unnamed;

import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

// Calls the date picker or the date range picker companion, depending on kind
public final class DateValidatorFunction implements Function1 {
   public final int kind;
   public final SelectableDates dates;
   public final Locale locale;

   public DateValidatorFunction(SelectableDates dates, Locale locale, int kind) {
      this.kind = kind;
      this.dates = dates;
      this.locale = locale;
   }

   @Override
   public final Object invoke(Object selectedDates) {
      // kind 0 selects DatePickerStateImpl. Every other value, not just 1, selects
      // DateRangePickerStateImpl.
      switch (this.kind) {
         case 0:
            // The argument is cast to List, so a value that is not a list fails with
            // ClassCastException before the library call.
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerStateImpl$Companion", "Saver$lambda$1", this.dates, this.locale, (List) selectedDates);
         default:
            return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateRangePickerStateImpl$Companion", "Saver$lambda$1", this.dates, this.locale, (List) selectedDates);
      }
   }
}

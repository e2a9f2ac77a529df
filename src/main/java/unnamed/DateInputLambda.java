/*
 * Packs two unrelated one-argument callbacks into one class, picked by the constructor. The
 * date-field form stores its inputs and, on each text change, hands them and the new
 * TextFieldValue to a named lambda in DateInputKt through LibraryLambdasKt. The list form takes a
 * LazyListScope and adds keyed items for a hero entry, a quick entry and every section of a
 * SectionedUi. The generic fields first through fifth hold different types per form, so invoke
 * casts them back by kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

// kind 0 handles a date text field change, kind 1 builds the sectioned LazyColumn content
public final class DateInputLambda implements Function1 {
   public final int kind;
   public final Object subject;
   public final Function1 callback;
   /**
    * In kind 0 first holds the date MutableState and second the other MutableState; in kind 1
    * first and fifth are Function1 callbacks and second through fourth are Function0 callbacks.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Passed through unchanged: in kind 0 to the library lambda, in kind 1 to each row's item
    * content.
    */
   public final int tag;

   /**
    * The last parameter, otherState, is stored in second, not at the end, and invoke reads it back
    * from second.
    */
   public DateInputLambda(DateInputFormat format, MutableState state, Function1 callback, CalendarModel calendarModel, Locale locale, DateInputValidator validator, int tag, MutableState otherState) {
      super();
      this.kind = 0;
      this.subject = format;
      this.first = state;
      this.callback = callback;
      this.third = calendarModel;
      this.fourth = locale;
      this.fifth = validator;
      this.tag = tag;
      this.second = otherState;
   }

   public DateInputLambda(SectionedUi model, Function1 callback, Function1 first, Function0 second, Function0 third, Function0 fourth, Function1 fifth, int tag) {
      super();
      this.kind = 1;
      this.subject = model;
      this.callback = callback;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.tag = tag;
   }

   @Override
   public final Object invoke(Object arg) {
      if (this.kind != 0) {
         LazyListScope scope = (LazyListScope)arg;
         Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
         SectionedUi model = (SectionedUi)this.subject;
         Function1 first = (Function1)this.first;
         // The hero item is added only when heroPool has elements; with an empty pool the list
         // starts with the quick item.
         if (!((Collection)model.heroPool).isEmpty()) {
            scope.item(
               "__hero__", "hero", (Function3)ComposableLambdaKt.composableLambdaInstance(-438087781, true, new ComposeLambda9(8, model, this.callback, first))
            );
         }

         // The quick item is added on every call, built from the three Function0 callbacks in
         // second, third and fourth.
         scope.item("__quick__", "quick", (Function3)ComposableLambdaKt.composableLambdaInstance(-1495099882, true, new CuratedItemContent2((Function0)this.second, (Function0)this.third, (Function0)this.fourth, 1)));
         ArrayList sections = model.sections;
         // The size is read once before the loop, so sections must not change while the content is
         // built.
         int size = sections.size();
         int index = 0;

         while (index < size) {
            SectionUi section = (SectionUi)sections.get(index);
            index++;
            // Keys join a fixed prefix with idKey, so idKey "news" gives "__sect_t_news";
            // LazyColumn needs unique keys, so sections need distinct idKeys.
            String titleKey = AppUtils.concatStrings("__sect_t_", section.idKey);
            Function1 handler = (Function1)this.fifth;
            scope.item(titleKey, "section_title", (Function3)ComposableLambdaKt.composableLambdaInstance(1974514132, true, new ComposeLambdaDispatcher(7, section, handler)));
            // A non-null rowItems makes the whole section one landscape row item; otherwise each
            // entry of rows becomes its own item.
            if (section.rowItems != null) {
               scope.item(
                  AppUtils.concatStrings("__sect_row_", section.idKey),
                  "row_landscape",
                  (Function3)ComposableLambdaKt.composableLambdaInstance(-1804099559, true, new ComposeLambda9(9, section, this.callback, first))
               );
            } else {
               List rows = (List)section.rows;
               SectionLambda keySource = new SectionLambda(section, 12);
               ItemKeyFactory keyFactory = new ItemKeyFactory(19, keySource, rows);
               // The ItemKeyFactory supplies each row's key and the IndexedLambda its content
               // type.
               scope.items(rows.size(), keyFactory, new IndexedLambda(rows, 0), (Function4)ComposableLambdaKt.composableLambdaInstance(2039820996, true, new SectionItemContent2(rows, this.callback, first, this.tag, 2)));
            }
         }

         return Unit.INSTANCE;
      } else {
         // The stored fields are cast back and passed in the constructor's parameter order, with
         // the changed TextFieldValue last.
         return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateInputKt", "DateInputTextField_xJ3Ic0Y$lambda$12$lambda$11",
            (DateInputFormat)this.subject,
            (MutableState)this.first,
            this.callback,
            (CalendarModel)this.third,
            (Locale)this.fourth,
            (DateInputValidator)this.fifth,
            this.tag,
            (MutableState)this.second,
            (TextFieldValue)arg
         );
      }
   }
}

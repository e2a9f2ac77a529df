/*
 * A one-argument function whose behaviour is picked by variant. Most values forward the input to a
 * named internal AndroidX lambda through LibraryLambdasKt.callLibraryLambda. The rest map app
 * objects to keys or simple facts. Each branch casts the input to the type it expects, so a caller
 * must pair a variant with the matching input type or the cast throws. No state is kept beyond
 * variant, so one instance can serve any number of calls.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavController;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ValueSelector implements Function1 {
    /**
     * Fixed at construction. Values above 28 fall to the default branch, which forwards to a
     * NavController lambda.
     */
    public final int variant;

    public ValueSelector(int variant) {
       this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
       switch (this.variant) {
          case 0:
             // Variants 0, 4 and 7 pass a placement scope to the grid, list and staggered-grid
             // measure lambdas respectively.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridMeasureKt", "measureLazyGrid_t1x4au0$lambda$2", (Placeable.PlacementScope)input);
          case 1:
             // Variants 1, 6 and 8 hand a List to the Saver lambdas of the grid, list and
             // staggered-grid states respectively.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState", "Saver$lambda$1", (List)input);
          case 2:
             // Variants 2 and 3 take an Integer for the two empty grid layout info lambdas.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridStateKt", "EmptyLazyGridLayoutInfo$lambda$0", (Integer)input);
          case 3:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.grid.LazyGridStateKt", "EmptyLazyGridLayoutInfo$lambda$1", (Integer)input);
          case 4:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListMeasureKt", "measureLazyList_pIk1_oM$lambda$2", (Placeable.PlacementScope)input);
          case 5:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListScope", "items$lambda$0", (Integer)input);
          case 6:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.LazyListState", "Saver$lambda$1", (List)input);
          case 7:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt", "measure$lambda$0$0", (Placeable.PlacementScope)input);
          case 8:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState", "Saver$lambda$1", (List)input);
          case 9:
             // Variants 9 to 11 serve the legacy text field, passing a TextFieldValue, a List and
             // an ImeAction respectively.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.LegacyTextFieldState", "onValueChangeOriginal$lambda$0", (TextFieldValue)input);
          case 10:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest", "onEditCommand$lambda$0", (List)input);
          case 11:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest", "onImeActionPerformed$lambda$0", (ImeAction)input);
          case 12:
             // Variants 12 and 13 pass a semantics receiver to a ListItem lambda and a
             // composition-local accessor scope to a LocalActivity lambda.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ListItemKt", "ListItem_HXNGIdc$lambda$5$lambda$4", (SemanticsPropertyReceiver)input);
          case 13:
             return LibraryLambdasKt.callLibraryLambda("androidx.activity.compose.LocalActivityKt", "LocalActivity$lambda$0", (CompositionLocalAccessorScope)input);
          case 14: {
             MessageItem it = (MessageItem)input;
             // Variants 14, 20 and 22 each read one field from an app object: a message id, a
             // category id or a segment url.
             return it.id;
          }
          case 15: {
             File it = (File)input;
             // Variants 15 to 17 give the same result: true when the File is a regular file, and
             // false for a missing path or a directory.
             return it.isFile();
          }
          case 16: {
             File it = (File)input;
             return it.isFile();
          }
          case 17: {
             File it = (File)input;
             return it.isFile();
          }
          case 18:
             // Variants 18 and 19 pass a SheetValue and a Float to bottom-sheet and
             // wide-navigation-rail state lambdas.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ModalBottomSheetKt", "rememberModalBottomSheetState$lambda$26$lambda$25", (SheetValue)input);
          case 19:
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ModalWideNavigationRailState", "anchoredDraggableState$lambda$0", (Float)input);
          case 20: {
             Category it = (Category)input;
             return it.id;
          }
          case 21: {
             String it = (String)input;
             // Returns the string with surrounding whitespace removed, as a String.
             return StringsKt.trim(it).toString();
          }
          case 22: {
             Segment it = (Segment)input;
             return it.url;
          }
          case 23:
             // Passes a ParagraphInfo to a MultiParagraph paragraph-lookup lambda.
             return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.MultiParagraphKt", "findParagraphByIndex$lambda$2$0", (ParagraphInfo)input);
          case 24: {
             Post it = (Post)input;
             // Variants 24 and 25 pass distinct prefixes, p_ and r_, with a post id or a reply id
             // to AppUtils.concatStrings.
             return AppUtils.concatStrings("p_", it.postId);
          }
          case 25: {
             ResourceEntry it = (ResourceEntry)input;
             return AppUtils.concatStrings("r_", it.replyId);
          }
          case 26:
             // Variants 26 and 27 pass CreationExtras to lambdas of NavBackStackEntry and
             // NavBackStackEntryProviderKt.
             return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavBackStackEntry", "navResultSavedStateFactory_delegate$lambda$0$0$0", (CreationExtras)input);
          case 27:
             return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.NavBackStackEntryProviderKt", "SaveableStateProvider$lambda$0$0", (CreationExtras)input);
          case 28:
             // Variant 28 and the default hand an AnimBuilder or a PopUpToBuilder to two
             // NavController.handleDeepLink lambdas.
             return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavController", "handleDeepLink$lambda$7$0", (AnimBuilder)input);
          default:
             return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavController", "handleDeepLink$lambda$7$2", (PopUpToBuilder)input);
       }
    }
 }

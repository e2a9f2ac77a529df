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
import androidx.navigation.internal.NavBackStackEntryImpl;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 class serves many unrelated lambdas; the variant picks which body runs, so each
 * variant number must stay tied to the call site that created it.
 */
public final class ValueSelector implements Function1 {
    public final int variant;

    public ValueSelector(int variant) {
       this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
       switch (this.variant) {
          case 0:
             return LazyGridMeasureKt.c((Placeable.PlacementScope)input);
          case 1:
             return LazyGridState.d((List)input);
          case 2:
             return LazyGridStateKt.d((Integer)input);
          case 3:
             return LazyGridStateKt.b((Integer)input);
          case 4:
             return LazyListMeasureKt.c((Placeable.PlacementScope)input);
          case 5:
             return LazyListScope.a((Integer)input);
          case 6:
             return LazyListState.a((List)input);
          case 7:
             return LazyStaggeredGridMeasureKt.c((Placeable.PlacementScope)input);
          case 8:
             return LazyStaggeredGridState.b((List)input);
          case 9:
             return LegacyTextFieldState.d((TextFieldValue)input);
          case 10:
             return LegacyTextInputMethodRequest.c((List)input);
          case 11:
             return LegacyTextInputMethodRequest.b((ImeAction)input);
          case 12:
             return ListItemKt.a((SemanticsPropertyReceiver)input);
          case 13:
             return LocalActivityKt.a((CompositionLocalAccessorScope)input);
          case 14: {
             MessageItem it = (MessageItem)input;
             return it.a;
          }
          // Variants 15, 16 and 17 share the same body but are still separate variant numbers, so
          // none can be dropped or renumbered without updating their creators.
          case 15: {
             File it = (File)input;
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
             return ModalBottomSheetKt.g((SheetValue)input);
          case 19:
             return ModalWideNavigationRailState.a((Float)input);
          case 20: {
             Category it = (Category)input;
             return it.a;
          }
          // Returns a new String from the result of StringUtils.e1, not the input itself.
          case 21: {
             String it = (String)input;
             return StringsKt.trim(it).toString();
          }
          case 22: {
             Segment it = (Segment)input;
             return it.b;
          }
          case 23:
             return MultiParagraphKt.a((ParagraphInfo)input);
          // Prefixes the key with "p_" so post keys cannot collide with the "r_" keys of variant
          // 25 in a shared key space.
          case 24: {
             Post it = (Post)input;
             return AppUtils.concatStrings("p_", it.a);
          }
          case 25: {
             ResourceEntry it = (ResourceEntry)input;
             return AppUtils.concatStrings("r_", it.a);
          }
          case 26:
             return NavBackStackEntryImpl.a((CreationExtras)input);
          case 27:
             return NavBackStackEntryProviderKt.a((CreationExtras)input);
          case 28:
             return NavController.f((AnimBuilder)input);
          // Every variant from 29 upward falls through to this branch, so an unknown variant still
          // expects a PopUpToBuilder.
          default:
             return NavController.d((PopUpToBuilder)input);
       }
    }
 }

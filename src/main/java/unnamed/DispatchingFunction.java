/*
 * Adapts a function reference to Function1 and chooses its action from an integer kind. Kind 0
 * passes a Throwable to a JobNode receiver, and kind 1 forwards a search query to
 * SearchViewModel.onQueryChanged. Every other kind updates the view model's selected source key in
 * its state flow. Each branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class DispatchingFunction extends AdaptedFunctionReference implements Function1 {
   /**
    * Picks the branch in invoke; it is passed in by the constructor alongside the normal
    * function-reference metadata.
    */
   public final int kind;

   public DispatchingFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0: {
         Throwable error = (Throwable) value;
         ((kotlinx.coroutines.JobNode) this.receiver).invoke(error);
         return Unit.INSTANCE;
      }
      case 1: {
         String query = (String) value;
         Intrinsics.checkNotNullParameter(query, "p0");
         ((SearchViewModel) this.receiver).onQueryChanged(query);
         return Unit.INSTANCE;
      }
      default: {
         String key = (String) value;
         Intrinsics.checkNotNullParameter(key, "p0");
         SearchViewModel viewModel = (SearchViewModel) this.receiver;
         // Throws NullPointerException at this point when the receiver is null.
         viewModel.getClass();
         MutableStateFlow state = viewModel.mutableState;
         // Writes only when the key differs, so collectors of the flow see no emission for the
         // same key.
         if (!((SearchUi) state.getValue()).selectedSourceKey.equals(key)) {
            state.setValue(SearchUi.copy((SearchUi) state.getValue(), null, null, false, null, null, null, null, key, null, 383));
         }
         return Unit.INSTANCE;
      }
      }
   }
}

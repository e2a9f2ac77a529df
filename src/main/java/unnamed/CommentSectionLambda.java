/*
 * Composable content for a comments area, with two variants chosen by which constructor built the
 * instance. Variant 0 draws a header bound to textState and an EmptyComments block whose two
 * actions are built from the shared states. Variant 1 draws one Comment2 with commentRow and then
 * its replies with renderReplies. Both receive (ColumnScope, Composer, change flags) through
 * invoke, skip their body when Compose allows it, and keep each callback in a remembered slot so
 * that it is rebuilt only when the inputs checked for it change. Every state object belongs to the
 * caller and is shared with the action classes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CommentSectionLambda implements Function3 {
  // 0: comment card body, otherwise: comment item card body
  public final int kind;
  /**
   * Shared with RandomTextAction, CommentFocusAction and CommentDetailLambda; when its instance
   * changes, those callbacks are rebuilt.
   */
  public final MutableState commentState;
  public final State itemsState;
  public final Context context;
  public final PlayerState3 viewModel;
  public final MutableState dialogState;
  public final MutableState expandedState;
  /**
   * A CoroutineScope handed to the actions. It is compared by identity through changedInstance,
   * not by equals.
   */
  public final CoroutineScope playerState;
  public final MutableState selectedState;
  /**
   * Holds a String in variant 0 and a Comment2 in variant 1; invoke casts it back according to
   * kind.
   */
  public final Object target;
  /**
   * Holds a String in variant 0. In variant 1 it is a Function1 whose Boolean result for a comment
   * decides whether commentRow gets a reply callback; it is also handed to renderReplies.
   */
  public final Object secondary;
  public final MutableState replyState;
  /**
   * Holds a MutableLongState in variant 0. In variant 1 it is a Function1 whose Boolean result for
   * a comment decides whether a DispatchedAction callback is built.
   */
  public final Object predicate;
  public final MutableState sheetState;
  /**
   * The insets, density, focus manager and keyboard controller are never read during composition
   * here; they are only forwarded to the input, focus and detail actions and listed in those
   * actions' change checks.
   */
  public final WindowInsets windowInsets;
  public final Density density;
  public final FocusManager focusManager;
  public final SoftwareKeyboardController keyboardController;
  /**
   * Forwarded to InputSubmitAction, IntStateUpdater and MultiLambdaContent. Each of those is
   * rebuilt when this state's instance changes.
   */
  public final MutableState inputState;
  public final MutableState textState;
  public final MutableState visibleState;
  /**
   * Forwarded to InputSubmitAction, CommentFocusAction and CommentDetailLambda but listed in none
   * of their change checks. A new requester therefore reaches them only when another listed input
   * changes.
   */
  public final FocusRequester focusRequester;

  /**
   * Builds variant 0: target and secondary are Strings and predicate is a MutableLongState. invoke
   * casts them back to these types.
   */
  public CommentSectionLambda(MutableState commentState, State itemsState, Context context, PlayerState3 viewModel, MutableState dialogState, MutableState expandedState, CoroutineScope playerState, MutableState selectedState, String target, String secondary, MutableState replyState, MutableLongState predicate, MutableState sheetState, WindowInsets windowInsets, Density density, FocusManager focusManager, SoftwareKeyboardController keyboardController, MutableState inputState, MutableState textState, MutableState visibleState, FocusRequester focusRequester) {
    this.kind = 0;
    this.commentState = commentState;
    this.itemsState = itemsState;
    this.context = context;
    this.viewModel = viewModel;
    this.dialogState = dialogState;
    this.expandedState = expandedState;
    this.playerState = playerState;
    this.selectedState = selectedState;
    this.target = target;
    this.secondary = secondary;
    this.replyState = replyState;
    this.predicate = predicate;
    this.sheetState = sheetState;
    this.windowInsets = windowInsets;
    this.density = density;
    this.focusManager = focusManager;
    this.keyboardController = keyboardController;
    this.inputState = inputState;
    this.textState = textState;
    this.visibleState = visibleState;
    this.focusRequester = focusRequester;
  }

  /**
   * Builds variant 1 around a single comment. The parameters come in a different order from the
   * variant 0 constructor, so match arguments by name when changing either one.
   */
  public CommentSectionLambda(Comment2 target, State itemsState, MutableState commentState, MutableState dialogState, CoroutineScope playerState, WindowInsets windowInsets, Density density, FocusManager focusManager, SoftwareKeyboardController keyboardController, MutableState expandedState, Context context, PlayerState3 viewModel, MutableState selectedState, Function1 secondary, MutableState replyState, Function1 predicate, MutableState sheetState, MutableState inputState, MutableState textState, MutableState visibleState, FocusRequester focusRequester) {
    this.kind = 1;
    this.target = target;
    this.itemsState = itemsState;
    this.commentState = commentState;
    this.dialogState = dialogState;
    this.playerState = playerState;
    this.windowInsets = windowInsets;
    this.density = density;
    this.focusManager = focusManager;
    this.keyboardController = keyboardController;
    this.expandedState = expandedState;
    this.context = context;
    this.viewModel = viewModel;
    this.selectedState = selectedState;
    this.secondary = secondary;
    this.replyState = replyState;
    this.predicate = predicate;
    this.sheetState = sheetState;
    this.inputState = inputState;
    this.textState = textState;
    this.visibleState = visibleState;
    this.focusRequester = focusRequester;
  }

  /**
   * obj is the ColumnScope receiver, obj2 the Composer, and obj3 the change-flag bits Compose
   * passes in.
   */
  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (this.kind) {
      case 0: {
        // Variant 0 casts the shared Object slots back to the types its constructor stored.
        String target = (String) this.target;
        String secondary = (String) this.secondary;
        MutableLongState predicate = (MutableLongState) this.predicate;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // A null receiver scope throws here, before any composition work.
        Intrinsics.checkNotNullParameter(scope, "$this$CommentCard");
        // The first argument is false only when (flags & 17) == 16, meaning bit 4 is set and bit 0
        // is clear. For example, flags 16 allows the body to be skipped, while flags 17 or 0
        // forces it to run. Bit 0 is also passed along.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
          // The trace start and the traceEventEnd below must stay paired, and both run only while
          // a trace is active.
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1854912960, intValue, -1, "com.rentalio.anime.ui.player.CommentsSection.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDetailPane.kt:772)");
          }
          // Reading textState here subscribes this block to it, so typing recomposes the header.
          String str = (String) this.textState.getValue();
          Object objRememberedValue = composer.rememberedValue();
          Object objCompanion = Composer.Companion.getEmpty();
          // The slot is filled only while it is still empty, with no change check. Later
          // recompositions keep this first InputActionHandler even if textState is replaced.
          if (objRememberedValue == objCompanion) {
            objRememberedValue = new InputActionHandler(this.textState, 3);
            composer.updateRememberedValue(objRememberedValue);
          }
          CommentComposablesKt.CommentHeader(str, (Function1) objRememberedValue, composer, 48);
          // Reading visibleState during composition makes a change in it recompose this block.
          boolean booleanValue = ((Boolean) this.visibleState.getValue()).booleanValue();
          // A change in any of these thirteen captured inputs rebuilds RandomTextAction. The calls
          // are joined with | rather than ||, so every changed() call runs on each pass and the
          // slot reads stay in the same order. changedInstance compares by identity, changed by
          // equals.
          boolean changed = composer.changed(this.commentState) | composer.changed(this.itemsState) | composer.changedInstance(this.context) | composer.changedInstance(this.viewModel) | composer.changed(this.dialogState) | composer.changed(this.expandedState) | composer.changedInstance(this.playerState) | composer.changed(this.selectedState) | composer.changed(target) | composer.changed(secondary) | composer.changed(this.replyState) | composer.changed(predicate) | composer.changed(this.sheetState);
          Object objRememberedValue2 = composer.rememberedValue();
          if (changed || objRememberedValue2 == objCompanion) {
            MutableState mutableState = this.commentState;
            MutableState mutableState2 = this.visibleState;
            State state = this.itemsState;
            Context context = this.context;
            PlayerState3 playerState3 = this.viewModel;
            MutableState mutableState3 = this.dialogState;
            MutableState mutableState4 = this.expandedState;
            // This becomes the first action of EmptyComments. Besides the checked inputs it also
            // captures visibleState.
            objRememberedValue2 = new RandomTextAction(this.playerState, mutableState, mutableState2, state, context, playerState3, mutableState3, mutableState4, target, secondary, this.selectedState, this.replyState, predicate, this.sheetState);
            composer.updateRememberedValue(objRememberedValue2);
          }
          Function0 function0 = (Function0) objRememberedValue2;
          // The second EmptyComments action depends on its own nine inputs and is rebuilt
          // independently of RandomTextAction.
          boolean zChanged = composer.changed(this.itemsState) | composer.changedInstance(this.playerState) | composer.changed(this.windowInsets) | composer.changed(this.density) | composer.changedInstance(this.focusManager) | composer.changed(this.keyboardController) | composer.changed(this.inputState) | composer.changedInstance(this.context) | composer.changedInstance(this.viewModel);
          Object objRememberedValue3 = composer.rememberedValue();
          if (zChanged || objRememberedValue3 == objCompanion) {
            objRememberedValue3 = new InputSubmitAction(this.itemsState, this.playerState, this.windowInsets, this.density, this.focusManager, this.keyboardController, this.focusRequester, this.inputState, this.context, this.viewModel);
            composer.updateRememberedValue(objRememberedValue3);
          }
          CommentComposablesKt.EmptyComments(booleanValue, function0, (Function0) objRememberedValue3, composer, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          // When skipped, the content composed earlier stays in place and no callback is rebuilt.
          composer.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
      }
      default: {
        // Variant 1 casts the shared slots to the comment and its two per-comment Boolean tests.
        Comment2 comment = (Comment2) this.target;
        Function1 function1 = (Function1) this.secondary;
        Function1 function12 = (Function1) this.predicate;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$CommentItemCard");
        // Same skip rule as variant 0: the body is skipped only when (flags & 17) == 16 and
        // Compose permits it.
        if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1602130821, intValue2, -1, "com.rentalio.anime.ui.player.CommentsSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerDetailPane.kt:800)");
          }
          // CommentFocusAction becomes commentRow's first callback. It is keyed on the comment by
          // identity and on every state it captures except focusRequester.
          boolean zChanged2 = composer2.changed(this.itemsState) | composer2.changed(this.commentState) | composer2.changedInstance(comment) | composer2.changed(this.dialogState) | composer2.changedInstance(this.playerState) | composer2.changed(this.windowInsets) | composer2.changed(this.density) | composer2.changedInstance(this.focusManager) | composer2.changed(this.keyboardController) | composer2.changed(this.expandedState) | composer2.changedInstance(this.context) | composer2.changedInstance(this.viewModel);
          Object objRememberedValue4 = composer2.rememberedValue();
          if (zChanged2 || objRememberedValue4 == Composer.Companion.getEmpty()) {
            objRememberedValue4 = new CommentFocusAction(comment, this.itemsState, this.commentState, this.dialogState, this.playerState, this.windowInsets, this.density, this.focusManager, this.keyboardController, this.focusRequester, this.expandedState, this.context, this.viewModel);
            composer2.updateRememberedValue(objRememberedValue4);
          }
          Function0 function02 = (Function0) objRememberedValue4;
          boolean zChanged3 = composer2.changed(this.itemsState) | composer2.changedInstance(this.context) | composer2.changedInstance(this.viewModel) | composer2.changed(this.selectedState) | composer2.changedInstance(this.playerState) | composer2.changedInstance(comment);
          Object objRememberedValue5 = composer2.rememberedValue();
          if (zChanged3 || objRememberedValue5 == Composer.Companion.getEmpty()) {
            // CommentScopeAction becomes commentRow's second callback.
            objRememberedValue5 = new CommentScopeAction(comment, this.playerState, this.itemsState, this.context, this.viewModel, this.selectedState);
            composer2.updateRememberedValue(objRememberedValue5);
          }
          Function0 function03 = (Function0) objRememberedValue5;
          // When secondary returns false for this comment, function04 stays null and commentRow
          // gets no reply callback.
          boolean zBooleanValue = ((Boolean) function1.invoke(comment)).booleanValue();
          Function0 function06 = null;
          Function0 function04;
          MutableState mutableState5 = this.replyState;
          if (zBooleanValue) {
            // Each branch opens a replace group with its own key, even when the group is empty.
            // This keeps the remembered slot of the true branch from being read by the other
            // branch when the test flips between compositions.
            composer2.startReplaceGroup(-891406205);
            boolean zChanged4 = composer2.changed(mutableState5) | composer2.changedInstance(comment);
            Object objRememberedValue6 = composer2.rememberedValue();
            if (zChanged4 || objRememberedValue6 == Composer.Companion.getEmpty()) {
              // Kind 1 ties this StateAssignLambda to replyState; the kind-0 instance further down
              // uses visibleState.
              objRememberedValue6 = new StateAssignLambda(comment, mutableState5, 1);
              composer2.updateRememberedValue(objRememberedValue6);
            }
            function04 = (Function0) objRememberedValue6;
            composer2.endReplaceGroup();
          } else {
            composer2.startReplaceGroup(-891374152);
            composer2.endReplaceGroup();
            function04 = null;
          }
          Function0 function05;
          // The predicate function gates a DispatchedAction callback in the same way; function05
          // stays null when it returns false.
          if (((Boolean) function12.invoke(comment)).booleanValue()) {
            composer2.startReplaceGroup(-891220763);
            boolean zChanged5 = composer2.changed(this.itemsState) | composer2.changed(this.sheetState) | composer2.changedInstance(comment) | composer2.changedInstance(this.context) | composer2.changedInstance(this.viewModel);
            Object objRememberedValue7 = composer2.rememberedValue();
            if (zChanged5 || objRememberedValue7 == Composer.Companion.getEmpty()) {
              objRememberedValue7 = new DispatchedAction(comment, this.itemsState, this.sheetState, this.context, this.viewModel);
              composer2.updateRememberedValue(objRememberedValue7);
            }
            function05 = (Function0) objRememberedValue7;
            composer2.endReplaceGroup();
          } else {
            composer2.startReplaceGroup(-891036872);
            composer2.endReplaceGroup();
            function05 = null;
          }
          // A user id that is blank, for example one made only of spaces, counts as absent.
          // function06 then stays null and only an empty group is emitted.
          String strTakeIfNotBlank = comment.userId;
          if (StringsKt.isBlank(strTakeIfNotBlank)) {
            strTakeIfNotBlank = null;
          }
          if (strTakeIfNotBlank == null) {
            composer2.startReplaceGroup(-890828397);
            composer2.endReplaceGroup();
          } else {
            composer2.startReplaceGroup(-890828396);
            // The id string is part of the key, so a comment with a different id gets a new
            // DispatchLambda.
            boolean zChangedInstance = composer2.changedInstance(this.viewModel) | composer2.changed(strTakeIfNotBlank);
            Object objRememberedValue8 = composer2.rememberedValue();
            if (zChangedInstance || objRememberedValue8 == Composer.Companion.getEmpty()) {
              objRememberedValue8 = new DispatchLambda(15, strTakeIfNotBlank, this.viewModel);
              composer2.updateRememberedValue(objRememberedValue8);
            }
            function06 = (Function0) objRememberedValue8;
            composer2.endReplaceGroup();
          }
          // The IntStateUpdater is rebuilt when inputState or the comment instance changes, and it
          // is handed to commentRow as its Function1 argument.
          boolean zChanged6 = composer2.changed(this.inputState) | composer2.changedInstance(comment);
          Object objRememberedValue9 = composer2.rememberedValue();
          if (zChanged6 || objRememberedValue9 == Composer.Companion.getEmpty()) {
            objRememberedValue9 = new IntStateUpdater(comment, this.inputState, 0);
            composer2.updateRememberedValue(objRememberedValue9);
          }
          // function04, function05 and function06 may each be null here, depending on the two
          // tests and the user id.
          CommentComposablesKt.commentRow(comment, function02, function03, function04, function05, function06, (Function1) objRememberedValue9, composer2, 8);
          // CommentDetailLambda captures the same inputs as CommentFocusAction, and its change
          // check lists the same twelve values, so the two are rebuilt together.
          boolean zChanged7 = composer2.changed(this.itemsState) | composer2.changed(this.commentState) | composer2.changed(this.dialogState) | composer2.changedInstance(comment) | composer2.changedInstance(this.playerState) | composer2.changed(this.windowInsets) | composer2.changed(this.density) | composer2.changedInstance(this.focusManager) | composer2.changed(this.keyboardController) | composer2.changed(this.expandedState) | composer2.changedInstance(this.context) | composer2.changedInstance(this.viewModel);
          Object objRememberedValue10 = composer2.rememberedValue();
          if (zChanged7 || objRememberedValue10 == Composer.Companion.getEmpty()) {
            State state3 = this.itemsState;
            CoroutineScope coroutineScope2 = this.playerState;
            CommentDetailLambda commentDetailLambda = new CommentDetailLambda(comment, state3, this.commentState, this.dialogState, coroutineScope2, this.windowInsets, this.density, this.focusManager, this.keyboardController, this.focusRequester, this.expandedState, this.context, this.viewModel);
            composer2.updateRememberedValue(commentDetailLambda);
            objRememberedValue10 = commentDetailLambda;
          }
          Function1 function13 = (Function1) objRememberedValue10;
          boolean zChanged8 = composer2.changed(this.textState);
          Object objRememberedValue11 = composer2.rememberedValue();
          if (zChanged8 || objRememberedValue11 == Composer.Companion.getEmpty()) {
            // Unlike the variant 0 header handler, which uses kind 3 and has no change check, this
            // kind-4 handler is rebuilt whenever textState changes.
            objRememberedValue11 = new InputActionHandler(this.textState, 4);
            composer2.updateRememberedValue(objRememberedValue11);
          }
          Function1 function14 = (Function1) objRememberedValue11;
          // The SwitchLambda3 callback depends on itemsState, sheetState, the context and the
          // model.
          boolean zChanged9 = composer2.changed(this.itemsState) | composer2.changed(this.sheetState) | composer2.changedInstance(this.context) | composer2.changedInstance(this.viewModel);
          Object objRememberedValue12 = composer2.rememberedValue();
          if (zChanged9 || objRememberedValue12 == Composer.Companion.getEmpty()) {
            State state4 = this.itemsState;
            MutableState mutableState6 = this.sheetState;
            PlayerState3 playerState34 = this.viewModel;
            objRememberedValue12 = new SwitchLambda3(state4, mutableState6, this.context, playerState34, 11);
            composer2.updateRememberedValue(objRememberedValue12);
          }
          Function1 function15 = (Function1) objRememberedValue12;
          boolean zChanged10 = composer2.changed(this.itemsState) | composer2.changedInstance(this.context) | composer2.changedInstance(this.viewModel) | composer2.changed(this.selectedState) | composer2.changedInstance(this.playerState);
          Object objRememberedValue13 = composer2.rememberedValue();
          if (zChanged10 || objRememberedValue13 == Composer.Companion.getEmpty()) {
            // The MascotRowContent callback is keyed on the same inputs as CommentScopeAction,
            // except for the comment.
            MascotRowContent mascotRowContent = new MascotRowContent(9, this.itemsState, this.selectedState, this.playerState, this.context, this.viewModel);
            composer2.updateRememberedValue(mascotRowContent);
            objRememberedValue13 = mascotRowContent;
          }
          Function1 function16 = (Function1) objRememberedValue13;
          boolean zChanged11 = composer2.changed(this.visibleState) | composer2.changedInstance(comment);
          Object objRememberedValue14 = composer2.rememberedValue();
          if (zChanged11 || objRememberedValue14 == Composer.Companion.getEmpty()) {
            // This is the kind-0 StateAssignLambda, paired with visibleState and the comment.
            objRememberedValue14 = new StateAssignLambda(comment, this.visibleState, 0);
            composer2.updateRememberedValue(objRememberedValue14);
          }
          Function0 function07 = (Function0) objRememberedValue14;
          // ModelLambda captures only the model, so only a new model instance rebuilds it.
          boolean zChangedInstance2 = composer2.changedInstance(this.viewModel);
          Object objRememberedValue15 = composer2.rememberedValue();
          if (zChangedInstance2 || objRememberedValue15 == Composer.Companion.getEmpty()) {
            objRememberedValue15 = new ModelLambda(this.viewModel, 4);
            composer2.updateRememberedValue(objRememberedValue15);
          }
          Function1 function17 = (Function1) objRememberedValue15;
          boolean zChanged12 = composer2.changed(this.inputState);
          Object objRememberedValue16 = composer2.rememberedValue();
          if (zChanged12 || objRememberedValue16 == Composer.Companion.getEmpty()) {
            // MultiLambdaContent captures only inputState, so only a change of that state rebuilds
            // it.
            objRememberedValue16 = new MultiLambdaContent(this.inputState, 4);
            composer2.updateRememberedValue(objRememberedValue16);
          }
          // renderReplies receives the same two per-comment test functions that gated the row's
          // callbacks above.
          CommentComposablesKt.renderReplies(comment, function13, function14, function15, function16, function1, function12, function07, function17, (Function2) objRememberedValue16, composer2, 1572872);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          composer2.skipToGroupEnd();
        }
        return KotlinUnit.INSTANCE;
      }
    }
  }
}

/*
 * Keeps one untyped target, a flag word and a selector, and on invoke re-runs the composable that
 * the selector names, with the target cast to the type that composable expects. There are two
 * kinds of branch. App branches pass updateChangedFlags(changedFlags | 0x1) to the app's own
 * composables and return KotlinUnit.INSTANCE. Library branches forward the target, the raw
 * captured flags, the composer and the passed Integer to LibraryLambdasKt.callLibraryLambda,
 * together with a class name string and a lambda name string, and return its result. If the target
 * type does not match the selector, the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ClickableAppBarItem;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.ToggleableAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.DialogNavigator;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Recompose callback: calls the composable picked by selector again with the
 * captured target and changed flags.
 */
public final class DelegatingComposable implements Function2 {

  /**
   * Typed only as Object, and each branch casts it. The caller must pair it with the matching
   * selector, for example a DialogNavigator with selector 6.
   */
  public final Object target;
  public final int selector;
  public final int changedFlags;

  /**
   * Parameter order is target, flags, selector, which differs from the field order. Callers must
   * pass the flags second.
   */
  public DelegatingComposable(final Object target, final int changedFlags, final int selector) {
    this.selector = selector;
    this.target = target;
    this.changedFlags = changedFlags;
  }

  /**
   * arg0 is always cast to Composer. arg1 is either forwarded, in library branches, or checked and
   * dropped, in app branches.
   */
  @Override
  public final Object invoke(final Object arg0, final Object arg1) {
    // Selectors 0 to 16 are explicit. Every other value, negatives included, reaches default and
    // expects an AdFreeLogEntry target.
    switch (selector) {
      case 0: {
        Composer composer0 = (Composer) arg0;
        int flags0 = (Integer) arg1;
        CheckinMilestone milestone = (CheckinMilestone) target;
        int composableId0 = changedFlags;
        // With captured flags 2, composableId0 becomes updateChangedFlags(3). The unboxed flags0
        // is not passed to CheckinMilestoneRow.
        composableId0 = RecomposeScopeImplKt.updateChangedFlags(composableId0 | 0x1);
        CheckinUi.CheckinMilestoneRow(milestone, composer0, composableId0);
        return KotlinUnit.INSTANCE;
      }
      case 1: {
        // Library branch: no bit is set here. The captured flags and the passed Integer both go
        // through unchanged.
        ClickableAppBarItem clickableItem1 = (ClickableAppBarItem) target;
        int changedFlags1 = changedFlags;
        Composer composer1 = (Composer) arg0;
        // Unlike in app branches, this Integer is kept and forwarded. Unboxing it throws
        // NullPointerException if it is null.
        int defaultChangedFlag1 = (Integer) arg1;
        // The two strings name the library class and the lambda inside it that callLibraryLambda
        // is to run. They must match the target type cast above.
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ClickableAppBarItem", "AppbarContent$lambda$0", clickableItem1, changedFlags1, composer1, defaultChangedFlag1);
      }
      case 2: {
        // Here the Integer is checked with getClass and dropped, so only changedFlags, with its
        // low bit set, reaches RoomsEmptyState.
        NavigationAction navAction2 = (NavigationAction) target;
        Composer composer2 = (Composer) arg0;
        ((Integer) arg1).getClass();
        int composableId2 = changedFlags;
        composableId2 = RecomposeScopeImplKt.updateChangedFlags(composableId2 | 0x1);
        CommunityComposables.RoomsEmptyState(navAction2, composer2, composableId2);
        return KotlinUnit.INSTANCE;
      }
      case 3: {
        // Same app pattern with a ContinueWatchingItem, drawn by BottomProgress.
        ContinueWatchingItem cwItem = (ContinueWatchingItem) target;
        Composer composer3 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int composableId3 = changedFlags;
        composableId3 = RecomposeScopeImplKt.updateChangedFlags(composableId3 | 0x1);
        ContinueWatchingCardKt.BottomProgress(cwItem, composer3, composableId3);
        return KotlinUnit.INSTANCE;
      }
      case 4: {
        // Same forwarding as selector 1, but with a TextFieldSelectionManager target and a
        // CoreTextFieldKt lambda name.
        TextFieldSelectionManager textFieldManager4 = (TextFieldSelectionManager) target;
        int changedFlags4 = changedFlags;
        Composer composer4 = (Composer) arg0;
        int decorationHeight04 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "TextFieldCursorHandle$lambda$4", textFieldManager4, changedFlags4, composer4, decorationHeight04);
      }
      case 5: {
        // CustomAppBarItem uses the same lambda name string as selectors 1 and 16. Only the class
        // name string tells the three apart.
        CustomAppBarItem customItem5 = (CustomAppBarItem) target;
        int changedFlags5 = changedFlags;
        Composer composer5 = (Composer) arg0;
        int defaultChangedFlag5 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.CustomAppBarItem", "AppbarContent$lambda$0", customItem5, changedFlags5, composer5, defaultChangedFlag5);
      }
      case 6: {
        // The DialogNavigator target is forwarded to the DialogHostKt lambda with both flag values
        // untouched.
        DialogNavigator dialogNav6 = (DialogNavigator) target;
        int changedFlags6 = changedFlags;
        Composer composer6 = (Composer) arg0;
        int defaultChangedFlag6 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.navigation.compose.DialogHostKt", "DialogHost$lambda$5", dialogNav6, changedFlags6, composer6, defaultChangedFlag6);
      }
      case 7: {
        // The InfiniteTransition target pairs with the run lambda name inside that class.
        InfiniteTransition infiniteTransition7 = (InfiniteTransition) target;
        int changedFlags7 = changedFlags;
        Composer composer7 = (Composer) arg0;
        int defaultChangedFlag7 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.InfiniteTransition", "run$lambda$2", infiniteTransition7, changedFlags7, composer7, defaultChangedFlag7);
      }
      case 8: {
        // Same app pattern: an Invitee is drawn by inviteeRow.
        Invitee invitee8 = (Invitee) target;
        Composer composer8 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int composableId8 = changedFlags;
        composableId8 = RecomposeScopeImplKt.updateChangedFlags(composableId8 | 0x1);
        InviteScreenKt.inviteeRow(invitee8, composer8, composableId8);
        return KotlinUnit.INSTANCE;
      }
      case 9: {
        // An AuthMode is drawn by AuthHeader with the adjusted flags.
        AuthMode authMode9 = (AuthMode) target;
        Composer composer9 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int composableId9 = changedFlags;
        composableId9 = RecomposeScopeImplKt.updateChangedFlags(composableId9 | 0x1);
        LoginScreenKt.AuthHeader(authMode9, composer9, composableId9);
        return KotlinUnit.INSTANCE;
      }
      case 10: {
        // The pager item provider pairs with its Item lambda name.
        PagerLazyLayoutItemProvider pagerProvider10 = (PagerLazyLayoutItemProvider) target;
        int changedFlags10 = changedFlags;
        Composer composer10 = (Composer) arg0;
        int defaultChangedFlag10 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerLazyLayoutItemProvider", "Item$lambda$0", pagerProvider10, changedFlags10, composer10, defaultChangedFlag10);
      }
      case 11: {
        // The raw ArrayList is passed on without any element check, so whatever it holds is left
        // to favlistCoverStack to cast.
        ArrayList posts11 = (ArrayList) target;
        Composer composer11 = (Composer) arg0;
        ((Integer) arg1).getClass();
        int composableId11 = changedFlags;
        composableId11 = RecomposeScopeImplKt.updateChangedFlags(composableId11 | 0x1);
        PostAttachmentCardKt.favlistCoverStack(posts11, composer11, composableId11);
        return KotlinUnit.INSTANCE;
      }
      case 12: {
        // A Comment target is drawn by ReplyImages.
        Comment replyComment12 = (Comment) target;
        Composer composer12 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int composableId12 = changedFlags;
        composableId12 = RecomposeScopeImplKt.updateChangedFlags(composableId12 | 0x1);
        PostDetailScreenKt.ReplyImages(replyComment12, composer12, composableId12);
        return KotlinUnit.INSTANCE;
      }
      case 13: {
        // SegmentedButtonDefaults is forwarded as the target for its ActiveIcon lambda.
        SegmentedButtonDefaults segDefaults13 = (SegmentedButtonDefaults) target;
        int changedFlags13 = changedFlags;
        Composer composer13 = (Composer) arg0;
        int defaultChangedFlag13 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SegmentedButtonDefaults", "ActiveIcon$lambda$1", segDefaults13, changedFlags13, composer13, defaultChangedFlag13);
      }
      case 14: {
        // A SourceResult is drawn by SourceTestIcon.
        SourceResult sourceResult14 = (SourceResult) target;
        Composer composer14 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int composableId14 = changedFlags;
        composableId14 = RecomposeScopeImplKt.updateChangedFlags(composableId14 | 0x1);
        SourceConfigScreenKt.SourceTestIcon(sourceResult14, composer14, composableId14);
        return KotlinUnit.INSTANCE;
      }
      case 15: {
        // The TextLinkScope target pairs with the LinksComposables lambda name.
        TextLinkScope linkScope15 = (TextLinkScope) target;
        int changedFlags15 = changedFlags;
        Composer composer15 = (Composer) arg0;
        int defaultChangedFlag15 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "LinksComposables$lambda$1", linkScope15, changedFlags15, composer15, defaultChangedFlag15);
      }
      case 16: {
        // ToggleableAppBarItem shares the AppbarContent lambda name with selectors 1 and 5.
        ToggleableAppBarItem toggleableItem16 = (ToggleableAppBarItem) target;
        int changedFlags16 = changedFlags;
        Composer composer16 = (Composer) arg0;
        int defaultChangedFlag16 = (Integer) arg1;
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ToggleableAppBarItem", "AppbarContent$lambda$0", toggleableItem16, changedFlags16, composer16, defaultChangedFlag16);
      }
      default: {
        // The default branch casts to AdFreeLogEntry, so an unlisted selector with any other
        // target throws ClassCastException.
        AdFreeLogEntry adFreeLog17 = (AdFreeLogEntry) target;
        Composer composer17 = (Composer) arg0;
        ((Integer) arg1).intValue();
        int composableId17 = changedFlags;
        composableId17 = RecomposeScopeImplKt.updateChangedFlags(composableId17 | 0x1);
        WelfareScreenKt.AdFreeLogRow(adFreeLog17, composer17, composableId17);
        return KotlinUnit.INSTANCE;
      }
    }
  }
}

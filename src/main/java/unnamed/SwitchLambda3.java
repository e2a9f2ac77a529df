package unnamed;

import kotlin.ranges.RangesKt;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;
import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import com.rentalio.anime.ui.player.PlayerScreenKt$PlayerScreenImpl$27$1$receiver$1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SwitchLambda3 implements Function1 {
   
   public final int caseId;// switch
   
   public final Object slot1, slot2, slot3, slot4;

   public SwitchLambda3(FloatHolder slot2, MouseWheelScrollingLogic slot3, NestedScrollScope slot4, Function1 slot1) {
      this.caseId = 9;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
      this.slot1 = slot1;
   }

   public SwitchLambda3(Activity slot2, VideoPlayer slot4, Function0 slot3, Function1 slot1) {
      this.caseId = 12;
      this.slot2 = slot2;
      this.slot4 = slot4;
      this.slot3 = slot3;
      this.slot1 = slot1;
   }

   public SwitchLambda3(Object slot1, Object slot2, Object slot3, Object slot4, int caseId) {
      this.caseId = caseId;
      this.slot1 = slot1;
      this.slot2 = slot2;
      this.slot3 = slot3;
      this.slot4 = slot4;
   }
   
   public SwitchLambda3(List slot1, String slot2, Function1 slot3, Map slot4) {
      this.caseId = 2;
      this.slot1 = slot3;
      this.slot2 = slot1;
      this.slot3 = slot2;
      this.slot4 = slot4;
   }

   public SwitchLambda3(Function0 slot3, Function0 slot4, TextFieldSelectionState slot1, TextToolbarState slot2) {
      this.caseId = 17;
      this.slot3 = slot3;
      this.slot4 = slot4;
      this.slot1 = slot1;
      this.slot2 = slot2;
   }
   
   public SwitchLambda3(Function0 slot1, Function1 slot2, Function1 slot3, Function0 slot4) {
      this.caseId = 0;
      this.slot1 = slot2;
      this.slot2 = slot3;
      this.slot3 = slot1;
      this.slot4 = slot4;
   }

   @Override
   public Object invoke(Object p1) {
      switch (caseId) {
         case 0:
            return ((AnchoredDraggableState.Companion) null)
                  .b((Function1) slot1, (Function0) slot3, (Function0) slot4, (Function1) slot2, p1);
         //WeekScheduleViewModel, kotlinx.coroutines.CoroutineScope, PagerState, MutableIntState
         case 1:
            ((WeekScheduleViewModel) slot1).setDayIndex((Integer) p1);
            BuildersKt.launch(
               ((kotlinx.coroutines.CoroutineScope) slot2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScrollAction((PagerState) slot3, (Integer) p1, (MutableIntState) slot4, null));
            return KotlinUnit.INSTANCE;
         //Function1, List, String, Object
         case 2:
            {
               LazyListScope scope = (LazyListScope) p1;
               Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
               KeySelector keySelector = new KeySelector(18);
               final List items = (List) slot2;
               scope.items(
                  items.size(),
                  new ItemKeyFactory(2, keySelector, items),
                  new CountingFunction(items, 3),
                  (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, 
                     true, 
                     new LazyItemContent4(items, (String) slot3, (Function1) slot1, slot4, 2
                  )
               ));
               return KotlinUnit.INSTANCE;
            }
         //LegacyTextFieldState, TextInputService, TextFieldValue, ImeOptions
         case 3:
            return CoreTextFieldKt.j((LegacyTextFieldState) slot1, (TextInputService) slot2, (TextFieldValue) slot3, (ImeOptions) slot4, (DisposableEffectScope) p1);
         //FavItem, Context, Function0, MutableState
         case 4:
            {
               MutableState slot4_ = (MutableState)slot4;
               if ((Boolean) slot4_.getValue()) return KotlinUnit.INSTANCE;
               slot4_.setValue(Boolean.TRUE);
               FavFolder folder = (FavFolder) p1;
               Set folderIds = folder == null ? SafeIterables.emptySet : WindowBoundsComputation.setOf(folder.id);
               FavoritesStore store = FavoritesStore.INSTANCE;
               if (FavoritesStore.containsVideo(((FavItem) slot1).id, ((FavItem) slot1).source)) {
                  if (!folderIds.isEmpty()) store.addToFolders((Context) slot2, (Collection) CollectionsKt.listOf((FavItem) slot1), folderIds);
               } else {
                  store.addFavorite((Context) slot2, FavItem.copy((FavItem) slot1, 0L, null, folderIds, 63));
               }
               AppHelper.showToast((Context) slot2, folder == null ? ((Context) slot2).getString(com.shell.guard.R.string.player_toast_favorited) : ((Context) slot2).getString(com.shell.guard.R.string.fav_folder_added_one, folder.name), false);
               ((Function0) slot3).invoke();
               return KotlinUnit.INSTANCE;
            }
         //FavFolder, Context, MutableState, MutableState
         case 5:
            {
               FavFolder folder_ = (FavFolder)slot1;
               if (Intrinsics.areEqual((String) ((MutableState) slot3).getValue(), folder_.id)) ((MutableState) slot3).setValue("\u0000all");
               FavoritesStore fs = FavoritesStore.INSTANCE;
               Context ctx_ = (Context)slot2;
               String folderId = folder_.id;
               boolean boolValue = (Boolean) p1;
               synchronized (fs) {
                  Intrinsics.checkNotNullParameter(ctx_, "ctx");
                  Intrinsics.checkNotNullParameter(folderId, "folderId");
                  String oid = SyncManager.getOwnerId();
                  List curFolders = (List) FavoritesStore.foldersFlow.getValue();
                  Iterable folders = curFolders;
                  if (!(folders instanceof Collection) || !((Collection) folders).isEmpty()) {
                     for (FavFolder fo : (Iterable<FavFolder>) folders) {
                        if (Intrinsics.areEqual(fo.id, folderId)) {
                           if (FavoritesStore.matchesFolder(fo, oid)) {
                              // folders without the deleted one
                              ArrayList remainingFolders = new ArrayList<>();
                              for (Object element : (Iterable) curFolders) {
                                 FavFolder other = (FavFolder) element;
                                 if (Intrinsics.areEqual(other.id, folderId)) {
                                    if (FavoritesStore.matchesFolder(other, oid)) {
                                       continue;
                                    }
                                 }
                                 remainingFolders.add(element);
                              }
                              // favorites left in no folder, dropped when boolValue is set
                              ArrayList removedFavorites = new ArrayList<>();
                              long now = System.currentTimeMillis();
                              kotlinx.coroutines.flow.MutableStateFlow favoritesFlow = FavoritesStore.favoritesFlow;
                              ArrayList updatedFavorites = new ArrayList<>(((List) favoritesFlow.getValue()).size());
                              boolean boolValue_ = false;
                              for (FavItem item : (List<FavItem>) favoritesFlow.getValue()) {
                                 if (FavoritesStore.matchesOwner(item, oid) && item.folderIds.contains(folderId)) {
                                    Set remainingIds = SetOperations.minusElement(item.folderIds, folderId);
                                    if (boolValue && remainingIds.isEmpty()) {
                                       removedFavorites.add(item);
                                    } else {
                                       updatedFavorites.add(FavItem.copy(item, now, null, remainingIds, 47));
                                    }
                                    boolValue_ = true;
                                 } else {
                                    updatedFavorites.add(item);
                                 }
                              }
                              FavoritesStore.updateFolders(remainingFolders);
                              FavoritesStore.saveFolders(ctx_, remainingFolders);
                              if (boolValue_) {
                                 FavoritesStore.updateFavorites(updatedFavorites);
                                 FavoritesStore.saveFavorites(ctx_, updatedFavorites);
                              }

                              List importedPosts = (List) FavoritesStore.importedPostsFlow.getValue();
                              ArrayList filtered = new ArrayList<>();
                              for (Object element : (Iterable) importedPosts) {
                                 FolderRule it = (FolderRule) element;
                                 if (Intrinsics.areEqual(it.folderId, folderId) && it.folderId.length() > 0
                                       && (it.ownerId.length() == 0 || Intrinsics.areEqual(it.ownerId, oid))) {
                                    continue;
                                 }
                                 filtered.add(element);
                              }
                              if (filtered.size() != importedPosts.size()) {
                                 FavoritesStore.updateImportedPosts(filtered);
                                 FavoritesStore.saveImportedPosts(ctx_, filtered);
                              }
                              SyncManager.INSTANCE.removeFolder(ctx_, folderId);
                              if (!removedFavorites.isEmpty()) {
                                 ArrayList ownedFavorites = new ArrayList<>();
                                 for (Object element : updatedFavorites) {
                                    if (FavoritesStore.matchesOwner((FavItem) element, oid)) {
                                       ownedFavorites.add(element);
                                    }
                                 }
                                 ArrayList ownedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ownedFavorites, 10));
                                 for (Object element : ownedFavorites) {
                                    ownedIds.add(((FavItem) element).id);
                                 }
                                 Set keptIds = CollectionsKt.toSet(ownedIds);
                                 ArrayList removedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedFavorites, 10));
                                 for (Object element : removedFavorites) {
                                    removedIds.add(((FavItem) element).id);
                                 }
                                 ArrayList toRemove = new ArrayList<>();
                                 for (Object element : (Iterable) CollectionsKt.distinct(removedIds)) {
                                    if (!keptIds.contains((String) element)) {
                                       toRemove.add(element);
                                    }
                                 }
                                 if (!toRemove.isEmpty()) {
                                    SyncManager.addFavorites(ctx_, toRemove);
                                 }
                              }
                              if (boolValue_) {
                                 SyncManager.startFavoritesSync(ctx_);
                              }
                              break;
                           }
                        }
                     }
                  }
               }
               ((MutableState) slot4).setValue(null);
               return KotlinUnit.INSTANCE;
            }
         //LifecycleOwner, kotlinx.coroutines.CoroutineScope, Context, MutableState
         case 6:
            {
               Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
               LifecycleObserverImpl observer = new LifecycleObserverImpl(0, (kotlinx.coroutines.CoroutineScope) slot2, (Context) slot3, (MutableState) slot4);
               ((LifecycleOwner) slot1).getLifecycle().addObserver(observer);
               return new DisposeAction(2, (LifecycleOwner) slot1, observer);
            }
         //LazyLayoutPrefetchState, LazyLayoutItemContentFactory, SubcomposeLayoutState, PrefetchScheduler
         case 7:
            return LazyLayoutKt.e((LazyLayoutPrefetchState) slot1, (LazyLayoutItemContentFactory) slot2, (SubcomposeLayoutState) slot3, 
               (PrefetchScheduler) slot4, (DisposableEffectScope) p1);
         //MutableState, MutableState, MutableState, MutableIntState
         case 8:
            AuthMode mode = (AuthMode) p1;
            Intrinsics.checkNotNullParameter(mode, "it");
            ((MutableState) slot1).setValue(mode);
            ((MutableState) slot2).setValue(null);
            ((MutableState) slot3).setValue(null);
            ((MutableIntState) slot4).setIntValue(0);
            return KotlinUnit.INSTANCE;
         //Function1, FloatHolder, MouseWheelScrollingLogic, NestedScrollScope
         case 9:
            return MouseWheelScrollingLogic.a((FloatHolder) slot2, (MouseWheelScrollingLogic) slot3, (NestedScrollScope) slot4, (Function1) slot1, (AnimationScope) p1);
         case 10:
            return NavControllerImpl.b((SerializableFlag) slot1, (NavControllerImpl) slot2, (NavDestination) slot3,
                  (Bundle) slot4, (NavBackStackEntry) p1);
         //State, MutableState, Context, PlayerState3
         case 11:
            {
               CommentReply reply = (CommentReply) p1;
               Intrinsics.checkNotNullParameter(reply, "reply");
               if (((AuthState) ((State) slot1).getValue()).isLoggedIn()) {
                  ((MutableState) slot2).setValue(reply);
               } else {
                  Notifier.showMessage((Context) slot3, (PlayerState3) slot4, "登录后才能举报评论");
               }
               return KotlinUnit.INSTANCE;
            }
         //Function1, Activity, Function0, VideoPlayer
         case 12:
            {
               DisposableEffectScope effectScope = (DisposableEffectScope) p1;
               Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
               if ((Activity) slot2 == null) {
                  return new Noop(3);
               } else {
                  PlayerScreenKt$PlayerScreenImpl$27$1$receiver$1 receiver = new PlayerScreenKt$PlayerScreenImpl$27$1$receiver$1((VideoPlayer) slot4, (Function0) slot3, (Function1) slot1);
                  IntentFilter filter = new IntentFilter();
                  filter.addAction("com.example.anime.PIP_PLAY_PAUSE");
                  filter.addAction("com.example.anime.PIP_REWIND");
                  filter.addAction("com.example.anime.PIP_FORWARD");
                  if (Build.VERSION.SDK_INT >= 33) {
                     // 4 = Context.RECEIVER_NOT_EXPORTED
                     ((Activity) slot2).registerReceiver(receiver, filter, 4);
                  } else {
                     ((Activity) slot2).registerReceiver(receiver, filter);
                  }
                  return new DisposeAction(effectScope, (Activity) slot2, receiver);
               }
            }
         //LifecycleOwner, Activity, VideoPlayer, State
         case 13:
            {
               Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
               SerializableFlag rotationCaptured = new SerializableFlag();
               LifecycleStateObserver observer = new LifecycleStateObserver((Activity) slot2, (VideoPlayer) slot3, rotationCaptured, (State) slot4, 1);
               ((LifecycleOwner) slot1).getLifecycle().addObserver(observer);
               return new DisposeAction(7, (LifecycleOwner) slot1, observer);
            }
         //PlayerState2, MutableLongState, MutableState, VideoPlayer
         case 14:
            {
               long value = (Long) p1;
               long durationMs = ((PlayerState2) slot1).endTime.getLongValue();
               long coerceIn = RangesKt.coerceIn(value, 0L, durationMs >= 0L ? durationMs : 0L);
               ((PlayerState2) slot1).startTime.setLongValue(coerceIn);
               ((MutableLongState) slot2).setLongValue(SystemClock.uptimeMillis());
               ((MutableState) slot3).setValue(Boolean.TRUE);
               try {
                  ((VideoPlayer) slot4).seekTo(coerceIn);
               } catch (Throwable error) {
                  ResultKt.createFailure(error);
               }
               return KotlinUnit.INSTANCE;
            }
         //kotlinx.coroutines.CoroutineScope, Context, PlayerState3, MutableIntState
         case 15:
            {
               Uri uri = (Uri) p1;
               if (uri != null) {
                  BuildersKt.launch((kotlinx.coroutines.CoroutineScope) slot1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SubtitleLoader((Context) slot2, (PlayerState3) slot3, uri, (MutableIntState) slot4, null));
               }
               return KotlinUnit.INSTANCE;
            }
         //State, ContextMenuState, Function2, TextFieldSelectionState
         case 16:
            return TextFieldSelectionStateKt.b((State) slot1, (ContextMenuState) slot2, (Function2) slot3,
                  (TextFieldSelectionState) slot4, (ContextMenuScope) p1);
         //TextFieldSelectionState, TextToolbarState, Function0, Function0
         case 17:
            return TextFieldSelectionState_androidKt.g((Function0) slot3, (Function0) slot4,
                  (TextFieldSelectionState) slot1, (TextToolbarState) slot2, (TextContextMenuSession) p1);
         //kotlinx.coroutines.CoroutineScope, MutableState, Context, String
         case 18:
            {
               Uri uri = (Uri) p1;
               PendingExport pending = (PendingExport) ((MutableState) slot2).getValue();
               ((MutableState) slot2).setValue(null);
               if (uri != null && pending != null) {
                  BuildersKt.launch((kotlinx.coroutines.CoroutineScope) slot1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ExportWriter((Context) slot3, pending, uri, (String) slot4, null));
               }
               return KotlinUnit.INSTANCE;
            }
         default:
            {
               LazyListScope scope = (LazyListScope) p1;
               Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
               List items = ThemeIconSetKt.iconSets;
               PropertyExtractor extractor = new PropertyExtractor(8);
               scope.items(items.size(), 
                           new IndexedListFunction(21, extractor, items), 
                           new LazyIndexTypeFactory(items, 10), 
                           (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, 
                              true, 
                              new ClassicLazyItemContent(items, (Context) slot1, (MutableState)slot2, (State)slot3, (State)slot4)));
               return KotlinUnit.INSTANCE;
            }
      }
   }
}

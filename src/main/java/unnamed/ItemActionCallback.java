/*
 * Runs one of two button actions chosen by mode, each writing Compose state first and then
 * launching a coroutine in the stored scope. Mode 0 removes a post from the shown list at once,
 * lowers a counter, and hands the pre-removal list and count to DeletePostTask along with the
 * shared states. Mode 1 submits typed text: it raises a busy flag held in listState, clears the
 * draft, and launches the coroutine built by SubmitCommentCoroutine. The two constructors fill the
 * same fields with different types, so each branch casts them back to what its constructor stored.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ItemActionCallback implements Function0 {
  /**
   * Fixed by the constructor used: 0 for removing a post, 1 for submitting text; invoke branches
   * on it.
   */
  public final int mode;
  public final CoroutineScope scope;
  public final MutableState textState;
  public final MutableState listState;
  /**
   * These Object-typed fields hold a MutableLongState, Post, Context and MutableStates in mode 0
   * but Strings and functions in mode 1, so each branch of invoke casts them to match.
   */
  public final Object countState;
  public final Object item;
  public final Object context;
  public final MutableState draftState;
  public final MutableState progressState;
  public final Object handler;
  public final Object extra;
  public final Object transform;

  public ItemActionCallback(CoroutineScope scope, MutableState textState, MutableState listState, MutableLongState countState, Post item, Context context, MutableState draftState, MutableState progressState, MutableState handler, MutableState extra, MutableState transform) {
    mode = 0;
    this.scope = scope;
    this.textState = textState;
    this.listState = listState;
    this.countState = countState;
    this.item = item;
    this.context = context;
    this.draftState = draftState;
    this.progressState = progressState;
    this.handler = handler;
    this.extra = extra;
    this.transform = transform;
  }

  public ItemActionCallback(CoroutineScope scope, MutableState textState, MutableState listState, MutableState draftState, Function3 handler, String extra, Function1 transform, String countState, String item, MutableState progressState, String context) {
    mode = 1;
    this.scope = scope;
    this.textState = textState;
    this.listState = listState;
    this.draftState = draftState;
    this.handler = handler;
    this.extra = extra;
    this.transform = transform;
    this.countState = countState;
    this.item = item;
    this.progressState = progressState;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // 0: remove the item from the list and launch its deletion; otherwise: submit the entered text
    switch (this.mode) {
      case 0:
        MutableLongState countState = (MutableLongState) this.countState;
        Post item = (Post) this.item;
        Context context = (Context) this.context;
        MutableState handler = (MutableState) this.handler;
        MutableState extra = (MutableState) this.extra;
        MutableState transform = (MutableState) this.transform;
        this.textState.setValue(null);
        MutableState listState = this.listState;
        // The list and count are read before anything changes so DeletePostTask receives the state
        // as it was before the removal.
        List previousItems = (List) listState.getValue();
        long previousCount = countState.getLongValue();
        Iterable currentItems = (Iterable) (List) listState.getValue();
        ArrayList filtered = new ArrayList<>();
        // Every entry whose postId equals the item's is dropped, so duplicates of the same post
        // all go; other entries keep their order.
        for (Object entry : currentItems) {
          Object post;
          Object kept = post = entry;
          if (!((Post) post).postId.equals(item.postId)) {
            filtered.add(kept);
          }
        }
        listState.setValue(filtered);
        // Clamped at zero: a count of 0 gives -1 here, and 0 is stored.
        long newCount = countState.getLongValue() - 1L;
        countState.setLongValue(newCount < 0L ? 0L : newCount);
        MutableState draftState = this.draftState;
        CoroutineScope scope = this.scope;
        MutableState progressState = this.progressState;
        // Launched after the state writes, so the list already shows the post removed while the
        // deletion runs.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeletePostTask(item, context, previousItems, previousCount, listState, draftState, scope, progressState, countState, handler, extra, transform));
        return KotlinUnit.INSTANCE;
      default:
        Function3 handler2 = (Function3) this.handler;
        String extra2 = (String) this.extra;
        Function1 transform2 = (Function1) this.transform;
        String countState2 = (String) this.countState;
        String item2 = (String) this.item;
        String context2 = (String) this.context;
        // A null text means nothing to send: no flag change, no draft reset and no launch.
        String text = (String) this.textState.getValue();
        if (text != null) {
          MutableState listState2 = this.listState;
          // In this mode listState holds a Boolean busy flag. If it is already true, the tap is
          // ignored; it is set before the launch, so a second invoke arriving before the coroutine
          // starts is also ignored.
          if (!ReportSheetKt.readBoolean(listState2)) {
            listState2.setValue(Boolean.TRUE);
            MutableState draftState2 = this.draftState;
            // The draft can be cleared before the launch because the text to send is already held
            // in text.
            draftState2.setValue("");
            MutableState progressState2 = this.progressState;
            Function2 submit = SubmitCommentCoroutineKt.SubmitCommentCoroutine(handler2, text, extra2, transform2, countState2, item2, progressState2, listState2, context2, draftState2);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, submit);
          }
        }
        return KotlinUnit.INSTANCE;
    }
  }
}

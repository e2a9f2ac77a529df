/*
 * One-argument callback that receives a Comment and forwards it, together with captured values, to
 * one of two PostDetailScreenKt helpers. The four Object fields change meaning with the kind, so
 * each branch casts them to its own types before the call. A null argument fails the not-null
 * check before any helper runs, and both branches return the unit instance.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Comment action: kind 0 toggles a like, any other kind selects the reply target.
public final class FocusKeyboardAction implements Function1 {
   /**
    * Fixed at construction: 0 selects the like toggle and every other value the reply branch.
    */
   public final int kind;
   /**
    * CoroutineScope for kind 0, a Function1 callback otherwise.
    */
   public final Object receiver;
   /**
    * Passed unchanged to whichever helper runs.
    */
   public final boolean enabled;
   /**
    * Android Context, read only by kind 0.
    */
   public final Object context;
   /**
    * Function0 change callback for kind 0, SoftwareKeyboardController otherwise.
    */
   public final Object action;
   /**
    * MutableState for kind 0, FocusRequester otherwise.
    */
   public final Object state;

   public FocusKeyboardAction(int kind, Object receiver, Object context, Object action, Object state, boolean enabled) {
      this.kind = kind;
      this.receiver = receiver;
      this.enabled = enabled;
      this.context = context;
      this.action = action;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            Comment target = (Comment)value;
            Intrinsics.checkNotNullParameter(target, "target");
            CoroutineScope scope = (CoroutineScope)this.receiver;
            Context context = (Context)this.context;
            Function0 onChanged = (Function0)this.action;
            MutableState likeState = (MutableState)this.state;
            PostDetailScreenKt.toggleLike(scope, this.enabled, context, onChanged, likeState, target);
            return KotlinUnit.INSTANCE;
         }
         default: {
            Comment comment = (Comment)value;
            Intrinsics.checkNotNullParameter(comment, "it");
            Function1 onSelect = (Function1)this.receiver;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController)this.action;
            FocusRequester focusRequester = (FocusRequester)this.state;
            PostDetailScreenKt.selectReplyTarget(onSelect, this.enabled, keyboard, focusRequester, comment);
            return KotlinUnit.INSTANCE;
         }
      }
   }
}

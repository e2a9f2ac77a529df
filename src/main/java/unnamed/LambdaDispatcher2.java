/*
 * Adapts one Function0 to the one-argument callbacks Compose takes, with $caseIndex choosing how
 * the action's result is applied. Some cases use the value as a layer alpha, and one builds an
 * entrance-and-exit animation on a graphics layer. Others set progress semantics, return an Offset
 * or Float, or check a drag-and-drop event against a list of media types. The remaining cases just
 * run the action, some after checking the argument.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.input.internal.TextFieldDragAndDropNode_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import android.content.ClipDescription;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.foundation.content.MediaType;

/// Case-dispatch adapter wrapping a single Function0, delegating via switch on caseIndex.
public final class LambdaDispatcher2 implements Function1 {
   public final int $caseIndex;
   /**
    * Called again on every invoke, so the applied value follows whatever state the action reads.
    */
   public final Function0 action;

   public LambdaDispatcher2(int caseIndex, Function0 action) {
      super();
      this.$caseIndex = caseIndex;
      this.action = action;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.$caseIndex) {
         // Cases 0, 1 and 6 behave the same way: the action's number becomes the layer alpha.
         case 0:
            ((GraphicsLayerScope) argument).setAlpha(((Number) this.action.invoke()).floatValue());
            return kotlin.Unit.INSTANCE;
         case 1:
            ((GraphicsLayerScope) argument).setAlpha(((Number) this.action.invoke()).floatValue());
            return kotlin.Unit.INSTANCE;
         case 2:
            // The action's result is passed untyped to ComposeInterop.drawRect, together with the
            // draw scope.
            ComposeInterop.drawRect((DrawScope) argument, this.action.invoke());
            return kotlin.Unit.INSTANCE;
         case 3:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 4:
            argument = (Offset)argument;
            this.action.invoke();
            return KotlinUnit.INSTANCE;
         case 5:
            this.action.invoke();
            return kotlin.Unit.INSTANCE;
         case 6:
            ((GraphicsLayerScope) argument).setAlpha(((Number) this.action.invoke()).floatValue());
            return kotlin.Unit.INSTANCE;
         case 7:
            Intrinsics.checkNotNullParameter((KeyboardActionScope)argument, "$this$KeyboardActions");
            this.action.invoke();
            return KotlinUnit.INSTANCE;
         case 8:
            // Fades in during the first quarter, then fades out while growing slightly after 78 %.
            GraphicsLayerScope scope = (GraphicsLayerScope)argument;
            Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
            // Alpha is clamped to 0..1, but scale and vertical offset use progress unclamped.
            float progress = ((Number)this.action.invoke()).floatValue();
            float translationY = 0.0F;
            float value;
            if (progress < 0.25F) {
               // For example, progress 0.1 gives alpha 0.1 / 0.25 = 0.4. From 0.25 up to 0.78,
               // alpha stays at 1.
               value = progress / 0.25F;
               value = RangesKt.coerceIn(value, 0.0F, 1.0F);
            } else if (progress < 0.78F) {
               value = 1.0F;
            } else {
               // For example, progress 0.89 gives alpha 1 - 0.11 / 0.22 = 0.5, and alpha reaches 0
               // at progress 1.
               value = (1.0F - (progress - 0.78F) / 0.22F) * 1.0F;
               value = RangesKt.coerceIn(value, 0.0F, 1.0F);
            }

            scope.setAlpha(value);
            if (progress < 0.78F) {
               value = 1.0F;
            } else {
               value = progress - 0.78F;
               // Scale rises linearly from 1 at progress 0.78 to 1.04 at progress 1.
               value = 1.0F + value / 0.22F * 0.04F;
            }

            scope.setScaleX(value);
            scope.setScaleY(value);
            if (progress < 0.25F) {
               // Six units are scaled by density. For example, at progress 0.1 with density 2, the
               // layer sits 12 × 0.6 = 7.2 px lower, and the offset reaches 0 at progress 0.25.
               float offsetPx = scope.getDensity() * 6f;
               value = 1.0F - progress / 0.25F;
               translationY = offsetPx * value;
            }

            scope.setTranslationY(translationY);
            return KotlinUnit.INSTANCE;
         case 9:
            float progressValue = ((Number) this.action.invoke()).floatValue();
            // A NaN progress is reported as 0, within a fixed range of 0 to 1 with 0 steps; case
            // 10 does the same.
            SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) argument, new ProgressBarRangeInfo(Float.isNaN(progressValue) ? 0f : progressValue, RangesKt.rangeTo(0f, 1f), 0));
            return kotlin.Unit.INSTANCE;
         case 10:
            float circularProgress = ((Number) this.action.invoke()).floatValue();
            SemanticsPropertiesKt.setProgressBarRangeInfo((SemanticsPropertyReceiver) argument, new ProgressBarRangeInfo(Float.isNaN(circularProgress) ? 0f : circularProgress, RangesKt.rangeTo(0f, 1f), 0));
            return kotlin.Unit.INSTANCE;
         case 11:
            // Cases 7 and 11 check that the keyboard action receiver is non-null, then run the
            // action.
            Intrinsics.checkNotNullParameter((KeyboardActionScope)argument, "$this$KeyboardActions");
            this.action.invoke();
            return KotlinUnit.INSTANCE;
         case 12:
            // Case 12 and every index above 15 return the action's result cast to Offset, without
            // reading the argument.
            return (Offset) this.action.invoke();
         case 13:
            Intrinsics.checkNotNullParameter(argument, "it");
            return this.action.invoke();
         case 14:
            float fraction = (Float)argument;
            // Returns the action's number boxed as a Float, whatever fraction is passed in.
            return Float.valueOf(((Number) this.action.invoke()).floatValue());
         case 15:
            // Returns true as soon as a listed entry equals MediaType.All, or the event's clip
            // description declares a listed MIME type. When the clip description is null, only an
            // All entry can match.
            ClipDescription clipDescription = DragAndDrop_androidKt.toAndroidDragEvent((DragAndDropEvent) argument).getClipDescription();
            for (Object mediaType : (Iterable) this.action.invoke()) {
               if (Intrinsics.areEqual(mediaType, MediaType.Companion.getAll()) || (clipDescription != null && clipDescription.hasMimeType(((MediaType) mediaType).getRepresentation()))) {
                  return Boolean.TRUE;
               }
            }
            // Also returned when the action's list is empty.
            return Boolean.FALSE;
         default:
            return (Offset) this.action.invoke();
      }
   }
}

/*
 * One-argument lambda whose kind picks one of many small actions on a single captured string. Most
 * kinds forward the string and the argument to LibraryLambdasKt.callLibraryLambda, naming a
 * Compose or navigation library class and lambda. Kind 3 turns a JSONObject into an ApiSuccess,
 * kinds 9 to 11 run a JsEngine function and parse its output, and kind 23 sets semantics directly.
 * The caller must pass the argument type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedLambda2 implements Function1 {
    public final int kind;
    /**
     * The one input shared by every kind: a semantics string, a JSON id fallback or the argument
     * for a script function.
     */
    public final String text;

    public TaggedLambda2(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Semantics kinds cast the argument to SemanticsPropertyReceiver and return
                // whatever callLibraryLambda returns.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup$lambda$1$0$0", this.text, (SemanticsPropertyReceiver) obj);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.BottomSheetDefaults", "DragHandle_lgZ2HuY$lambda$1$lambda$0", this.text, (SemanticsPropertyReceiver) obj);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.CanvasKt", "Canvas$lambda$1$0", this.text, (SemanticsPropertyReceiver) obj);
            case 3:
                String str = this.text;
                JSONObject jSONObject = (JSONObject) obj;
                // A missing id falls back to the captured text, and a missing status falls back to
                // "ok"; for example, {"status":"done"} with text "abc" gives id "abc" and status
                // "done". The non-null check throws when text is null and id is absent.
                String optString = jSONObject.optString("id", str);
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                String optString2 = jSONObject.optString("status", "ok");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                EmptyList emptyList = EmptyList.INSTANCE;
                // Every result built here gets an empty list as its third value.
                BadgeResult responseData = new BadgeResult(optString, optString2, emptyList);
                return new ApiSuccess(responseData);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerDefaults", "DatePickerHeadline_ISIPfiY$lambda$3$lambda$2", this.text, (SemanticsPropertyReceiver) obj);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "Day$lambda$61$lambda$60", this.text, (SemanticsPropertyReceiver) obj);
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "Year$lambda$66$lambda$65", this.text, (SemanticsPropertyReceiver) obj);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IconKt", "Icon_ww6aTOc$lambda$5$lambda$4", this.text, (SemanticsPropertyReceiver) obj);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.ImageKt", "Image$lambda$0$0", this.text, (SemanticsPropertyReceiver) obj);
            case 9:
                String str2 = this.text;
                JsEngine jsEngine = (JsEngine) obj;
                // A null engine throws at the parameter check, and a null text reaches the script
                // as an empty string.
                Intrinsics.checkNotNullParameter(jsEngine, "e");
                str2 = str2 != null ? str2 : "";
                return CoroutineBuilders.parsePlay(jsEngine.evaluate("play", str2));
            case 10:
                Intrinsics.checkNotNullParameter((JsEngine) obj, "e");
                // The text goes to evaluate as it is, without the empty-string fallback used by
                // kinds 9 and 11.
                return CoroutineBuilders.parseRelated(((JsEngine) obj).evaluate("related", this.text));
            case 11:
                String str3 = this.text;
                JsEngine jsEngine2 = (JsEngine) obj;
                Intrinsics.checkNotNullParameter(jsEngine2, "e");
                str3 = str3 != null ? str3 : "";
                VideoItem parseDetail = CoroutineBuilders.parseDetail(jsEngine2.evaluate("detail", str3));
                String str4 = parseDetail.id;
                // A detail without its own id takes the requested one; for example, text "v42"
                // with a parsed id of "" returns an item whose id is "v42".
                if (str4 == null || str4.length() == 0) {
                    parseDetail.id = str3;
                }
                return parseDetail;
            case 12:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ModalBottomSheetKt", "ModalBottomSheetContent_7___e2Q$lambda$21$lambda$20", this.text, (SemanticsPropertyReceiver) obj);
            case 13:
                // Kinds 13 and 14 take a String argument rather than a semantics receiver.
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavControllerImpl", "restoreStateInternal$lambda$0", this.text, (String) obj);
            case 14:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.internal.NavControllerImpl", "restoreStateInternal$lambda$2", this.text, (String) obj);
            case 15:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationDrawerKt", "PermanentDrawerSheet_afqeVBk$lambda$48$lambda$47", this.text, (SemanticsPropertyReceiver) obj);
            case 16:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "RangeSliderImpl$lambda$44$lambda$36$lambda$35", this.text, (SemanticsPropertyReceiver) obj);
            case 17:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "RangeSliderImpl$lambda$44$lambda$41$lambda$40", this.text, (SemanticsPropertyReceiver) obj);
            case 18:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.TextFieldImplKt", "defaultErrorSemantics$lambda$22", this.text, (SemanticsPropertyReceiver) obj);
            case 19:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "PeriodToggleImpl$lambda$41$lambda$40", this.text, (SemanticsPropertyReceiver) obj);
            case 20:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "TimeSelector_SAnMeKU$lambda$56$lambda$55", this.text, (SemanticsPropertyReceiver) obj);
            case 21:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "ClockText$lambda$83$lambda$82$lambda$81", this.text, (SemanticsPropertyReceiver) obj);
            case 22:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "TimePickerTextField_1vLObsk$lambda$92$lambda$89$lambda$88$lambda$87", this.text, (SemanticsPropertyReceiver) obj);
            case 23:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Done here rather than through callLibraryLambda: text becomes the content
                // description and the node gets the image role.
                SemanticsPropertiesKt.setContentDescription(semanticsPropertyReceiver, this.text);
                ComposeInterop.setImageRole(semanticsPropertyReceiver);
                return KotlinUnit.INSTANCE;
            default:
                // Any kind below 0 or above 23 lands here and is treated as the wide navigation
                // rail lambda.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRailKt", "ModalWideNavigationRailContent_pU6N4AM$lambda$18$lambda$17", this.text, (SemanticsPropertyReceiver) obj);
        }
    }
}

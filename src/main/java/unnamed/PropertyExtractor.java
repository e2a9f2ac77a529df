/*
 * Maps one input value to a result, with the mapping chosen by the kind fixed at construction.
 * Most kinds do one of two things. Some pass the cast value to LibraryLambdasKt.callLibraryLambda
 * together with a library class name and member name. Others pull an identifying string out of an
 * app model object. Kinds 6 and 14 instead write a bounded slider value into a static ThemePrefs
 * state flow and return Unit, and kind 25 returns a fresh concurrent set.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformableKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyExtractor implements Function1 {
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int kind;

    /**
     * 内部実装を初期化する。
     */
    public PropertyExtractor(int kind) {
        this.kind = kind;
    }

    /**
     * 入力値を処理して結果を返す。
     */
    @Override
    public final Object invoke(Object value) {
        // Each branch casts value to the type it expects, so a value of another type throws
        // ClassCastException. Null fails the unboxing or the Intrinsics null check in the branches
        // that have them.
        switch (kind) {
            case 0: {
                // Kinds 0 to 5, 16 to 24 and the default pass the cast value, with a class name
                // and member name, to callLibraryLambda and return its result unchanged.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "Text_Z58ophY$lambda$4$lambda$3", (TextLayoutResult) value);
            }
            case 1: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "Text_IbK3jfQ$lambda$11$lambda$10", (TextLayoutResult) value);
            }
            case 2: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "Text_fLXpl1I$lambda$14$lambda$13", (TextLayoutResult) value);
            }
            case 3: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TextKt", "Text__4IGK_g$lambda$17$lambda$16", (TextLayoutResult) value);
            }
            case 4: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "_init_$lambda$0", (AnnotatedString.Range) value);
            }
            case 5: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.TextLinkScope", "LinksComposables$lambda$0$1$0", (SemanticsPropertyReceiver) value);
            }
            case 6: {
                 // Unboxing throws NullPointerException when value is null.
                 float it = ((Float) value).floatValue();
                 MutableStateFlow mutableState2 = ThemePrefs.backgroundDimState;
                 // The raw value goes to MathUtils2.clamp with bounds 0.0 and 0.6 before it is
                 // stored, with no scaling step as in kind 14.
                 Float coerceIn = MathUtils2.clamp(it, 0.0F, 0.6F);
                // getClass is called only so that a null state flow field throws
                // NullPointerException before setValue.
                mutableState2.getClass();
                mutableState2.setValue(coerceIn);
                 KotlinUnit unit = KotlinUnit.INSTANCE;
                return unit;
            }
            case 7: {
                 ContextHolder it2 = (ContextHolder) value;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Kinds 7 to 13 return the id of the given object; kind 11 reads it through getId
                // instead of a field.
                return it2.id;
            }
            case 8: {
                 IconPickerState it3 = (IconPickerState) value;
                Intrinsics.checkNotNullParameter(it3, "it");
                return it3.id;
            }
            case 9: {
                 CustomBackground it4 = (CustomBackground) value;
                Intrinsics.checkNotNullParameter(it4, "it");
                return it4.id;
            }
            case 10: {
                 CardTexture it5 = (CardTexture) value;
                Intrinsics.checkNotNullParameter(it5, "it");
                return it5.id;
            }
            case 11: {
                 MascotPack it6 = (MascotPack) value;
                Intrinsics.checkNotNullParameter(it6, "it");
                return it6.getId();
            }
            case 12: {
                 CustomMascotPack it7 = (CustomMascotPack) value;
                Intrinsics.checkNotNullParameter(it7, "it");
                return it7.id;
            }
            case 13: {
                 ThemeSkin it8 = (ThemeSkin) value;
                Intrinsics.checkNotNullParameter(it8, "it");
                return it8.id;
            }
            case 14: {
                 float it9 = ((Float) value).floatValue();
                 // The value is inverted and scaled: 0 gives 1.0, 0.5 gives 0.65 and 1.0 gives
                 // 0.3. The result is then passed to clamp with bounds 0.3 and 1.0.
                 float value2 = 1.0F - it9 * 0.7F;
                 MutableStateFlow mutableState22 = ThemePrefs.cardAlphaState;
                 Float coerceIn2 = MathUtils2.clamp(value2, 0.3F, 1.0F);
                mutableState22.getClass();
                mutableState22.setValue(coerceIn2);
                 KotlinUnit unit2 = KotlinUnit.INSTANCE;
                return unit2;
            }
            case 15: {
                 MascotScene it10 = (MascotScene) value;
                Intrinsics.checkNotNullParameter(it10, "it");
                // Returns the result of name on the scene.
                return it10.name();
            }
            case 16: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "VerticalTimePicker$lambda$9$lambda$8", (SemanticsPropertyReceiver) value);
            }
            case 17: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "HorizontalTimePicker$lambda$13$lambda$12", (SemanticsPropertyReceiver) value);
            }
            case 18: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "DisplaySeparator$lambda$52$lambda$51", (SemanticsPropertyReceiver) value);
            }
            case 19: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "TimePickerTextField_1vLObsk$lambda$92$lambda$91$lambda$90", (SemanticsPropertyReceiver) value);
            }
            case 20: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerStateImpl$Companion", "Saver$lambda$1", (List) value);
            }
            case 21: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TopAppBarState", "Saver$lambda$1", (List) value);
            }
            case 22: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.TransformGestureDetectorKt", "calculateCentroid$lambda$0", (PointerInputChange) value);
            }
            case 23: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.gestures.TransformableKt", "transformable$lambda$0", (Offset) value);
            }
            case 24: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.TransitionKt", "SeekableTransitionStateTotalDurationChanged$lambda$0", (SeekableTransitionState) value);
            }
            case 25: {
                 String it11 = (String) value;
                // The string is only null-checked. Each call returns a new empty set from
                // ConcurrentHashMap.newKeySet, so no two calls share a set.
                Intrinsics.checkNotNullParameter(it11, "it");
                return ConcurrentHashMap.newKeySet();
            }
            case 26: {
                 Post it12 = (Post) value;
                Intrinsics.checkNotNullParameter(it12, "it");
                // The key is built from the prefix "p_" and the post id, while kind 27 uses "r_"
                // with the reply id, so post keys and reply keys carry different prefixes.
                return AppUtils.concatStrings("p_", it12.postId);
            }
            case 27: {
                 ResourceEntry it13 = (ResourceEntry) value;
                Intrinsics.checkNotNullParameter(it13, "it");
                return AppUtils.concatStrings("r_", it13.replyId);
            }
            case 28: {
                 UserBrief it14 = (UserBrief) value;
                Intrinsics.checkNotNullParameter(it14, "it");
                // Returns the user id field unchanged, with no prefix, unlike kinds 26 and 27.
                return it14.userId;
            }
            default: {
                // Every kind outside 0 to 28, including negative ones, falls here.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.animation.core.VectorConvertersKt", "FloatToVector$lambda$0", (Float) value);
            }
        }
    }
}

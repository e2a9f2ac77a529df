/*
 * One Function2 class standing in for many two-argument lambdas, selected by saverId. Most ids
 * forward both arguments by name to Compose library lambdas (text savers, state-holder savers,
 * style-state lambdas) through LibraryLambdasKt.callLibraryLambda. A few compute list item keys or
 * a boolean in place, and two look up kotlinx.serialization serializers for a class and its type
 * arguments. The id is fixed at construction, so an instance always acts as the same lambda and
 * expects that lambda's argument types.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.UrlAnnotation;
import androidx.compose.ui.text.VerbatimTtsAnnotation;
import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.text.style.TextMotion;

import java.util.List;

import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.modules.SerializersModuleKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;

public final class SaverDispatcher implements Function2 {
    /**
     * Branch selector for invoke: 0 to 28 each have a case, and any other value uses the default.
     */
    public final int saverId;

    public SaverDispatcher(int saverId) {
        this.saverId = saverId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The cases written out here cast their arguments without checks, so types that do not
        // match the id's lambda throw ClassCastException.
        switch (saverId) {
            // Ids 0 through 11 delegate to lambdas in androidx.compose.ui.text.SaversKt and 12
            // through 16 to Savers_androidKt. callLibraryLambda receives the owning class name,
            // the lambda name and both arguments unchanged.
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "AnnotationRangeSaver$lambda$0", first, second);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "LocaleListSaver$lambda$0", first, second);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "LocaleSaver$lambda$0", first, second);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "LineHeightStyleSaver$lambda$0", first, second);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "LineHeightStyleAlignmentSaver$lambda$0", first, second);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "LineHeightStyleTrimSaver$lambda$0", first, second);
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "LineHeightStyleModeSaver$lambda$0", first, second);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "VerbatimTtsAnnotationSaver$lambda$0", first, second);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "ParagraphStyleSaver$lambda$0", first, second);
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "UrlAnnotationSaver$lambda$0", first, second);
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "SpanStyleSaver$lambda$0", first, second);
            case 11:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.SaversKt", "TextLinkStylesSaver$lambda$0", first, second);
            case 12:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.Savers_androidKt", "PlatformParagraphStyleSaver$lambda$0", first, second);
            case 13:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.Savers_androidKt", "emojiSupportMatchSaver$lambda$0", first, second);
            case 14:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.Savers_androidKt", "LineBreakSaver$lambda$0", first, second);
            case 15:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.Savers_androidKt", "TextMotionSaver$lambda$0", first, second);
            case 16:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.ui.text.Savers_androidKt", "TextMotionLinearitySaver$lambda$0", first, second);
            case 17:
                // Unlike its neighbours, this case calls ScrollState's Saver directly, expecting a
                // SaverScope first and a ScrollState second.
                return ScrollState.Companion.getSaver().save((SaverScope)first, (ScrollState)second);
            case 18:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SearchBarState$Companion", "Saver$lambda$0", first, second);
            // Ids 19 and 21 behave the same way: the integer index is unboxed and ignored, and the
            // group's sourceKey is returned as the key.
            case 19: {
                ((Integer)first).intValue();
                ListItemCombiner group = (ListItemCombiner)second;
                Intrinsics.checkNotNullParameter(group, "g");
                return group.sourceKey;
            }
            // Builds a key from the hit's sourceKey and item id, falling back to the position when
            // id is null. sourceKey "s" with id "42" gives "s-42"; with id null at position 3 it
            // gives "s-3".
            case 20: {
                int position = (Integer)first;
                AggregatedHit hit = (AggregatedHit)second;
                Intrinsics.checkNotNullParameter(hit, "h");
                String sourceKey = hit.sourceKey;
                String id = hit.item.id;
                if (id == null) {
                    return PathUtils.concat3(sourceKey, "-", String.valueOf(position));
                } else {
                    return PathUtils.concat3(sourceKey, "-", id);
                }
            }
            case 21: {
                ((Integer)first).intValue();
                ListItemCombiner it = (ListItemCombiner)second;
                Intrinsics.checkNotNullParameter(it, "g");
                return it.sourceKey;
            }
            // Returns true when the integer is below 12 and ignores the string: 11 gives true, 12
            // gives false.
            case 22: {
                int anim = (Integer)first;
                String tab = (String)second;
                return anim < 12;
            }
            case 23:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", "Saver$lambda$0", first, second);
            // Resolves a serializer for a generic class. The type arguments' serializers are
            // looked up in an empty SerializersModule, so nothing registered only in a module is
            // found. A null list fails Intrinsics.checkNotNull with NullPointerException.
            case 24: {
                ClassReference clazz = (ClassReference)first;
                List types = (List)second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Collect the serializers of the type arguments into a list.
                List serializerList = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializerList);
                // Find the serializer and return it.
                return SerializersKt.parametrizedSerializerOrNull(clazz, serializerList, () -> ((KType) types.get(0)).getClassifier());
            }
            // Same lookup as 24, then wraps a found serializer with
            // BuiltinSerializersKt.getNullable so it also handles null values; no match yields
            // null.
            case 25: {
                ClassReference clazz = (ClassReference)first;
                List types = (List)second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Collect the serializers of the type arguments into a list.
                List serializerList = SerializersKt.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
                Intrinsics.checkNotNull(serializerList);
                // Find the serializer and return its nullable form, if any.
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz, serializerList, () -> ((KType) types.get(0)).getClassifier());
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : null;
            }
            // Ids 26 and 27 forward to the Saver lambdas of the SheetState and SliderState
            // companions, as 18 and 23 do for SearchBarState and SelectionRegistrarImpl.
            case 26:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SheetState$Companion", "Saver$lambda$0", first, second);
            case 27:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderState$Companion", "Saver$lambda$0", first, second);
            // StyleStateKt's nine state lambdas were minified a..i in declaration order: i and g are
            // triStateToggleIndeterminate and triStateToggleOn.
            case 28:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.style.StyleStateKt", "triStateToggleIndeterminate$lambda$0", first, second);
            // Any id not matched above, negative ones included, runs this lambda.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.style.StyleStateKt", "triStateToggleOn$lambda$0", first, second);
        }
    }
}

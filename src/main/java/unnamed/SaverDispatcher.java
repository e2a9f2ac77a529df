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

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.ClassReference;

/**
 * A single Function2 that stands in for many two-argument callbacks. saverId picks the branch, and
 * each branch casts its arguments to the types that branch expects, so a wrong pairing throws
 * ClassCastException.
 */
public final class SaverDispatcher implements Function2 {
    public final int saverId;

    public SaverDispatcher(int saverId) {
        this.saverId = saverId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (saverId) {
            case 0:
                return SaversKt.Q((SaverScope)first, (AnnotatedString.Range)second);
            case 1:
                return SaversKt.M((SaverScope)first, (LocaleList)second);
            case 2:
                return SaversKt.a0((SaverScope)first, (Locale)second);
            case 3:
                return SaversKt.l((SaverScope)first, (LineHeightStyle)second);
            case 4:
                return SaversKt.O((SaverScope)first, (LineHeightStyle.Alignment)second);
            case 5:
                return SaversKt.R((SaverScope)first, (LineHeightStyle.Trim)second);
            case 6:
                return SaversKt.V((SaverScope)first, (LineHeightStyle.Mode)second);
            case 7:
                return SaversKt.r((SaverScope)first, (VerbatimTtsAnnotation)second);
            case 8:
                return SaversKt.e0((SaverScope)first, (ParagraphStyle)second);
            case 9:
                return SaversKt.H((SaverScope)first, (UrlAnnotation)second);
            case 10:
                return SaversKt.j((SaverScope)first, (SpanStyle)second);
            case 11:
                return SaversKt.s((SaverScope)first, (TextLinkStyles)second);
            case 12:
                return Savers_androidKt.d((SaverScope)first, (PlatformParagraphStyle)second);
            case 13:
                return Savers_androidKt.i((SaverScope)first, (EmojiSupportMatch)second);
            case 14:
                return Savers_androidKt.g((SaverScope)first, (LineBreak)second);
            case 15:
                return Savers_androidKt.e((SaverScope)first, (TextMotion)second);
            case 16:
                return Savers_androidKt.c((SaverScope)first, (TextMotion.Linearity)second);
            case 17:
                return ScrollState.b((SaverScope)first, (ScrollState)second);
            case 18:
                // Calls through a null companion reference; this only works because the target is
                // effectively static.
                return ((SearchBarState.Companion)null).a((SaverScope)first, (SearchBarState)second);
            // The index is unboxed and ignored; the key is the group's own value.
            case 19: {
                ((Integer)first).intValue();
                ListItemCombiner group = (ListItemCombiner)second;
                Intrinsics.checkNotNullParameter(group, "g");
                return group.value;
            }
            // Key is sourceKey-id, falling back to sourceKey-position when id is null, e.g.
            // "src-7" for position 7.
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
                return it.value;
            }
            // Returns true for indexes 0 to 11 and false from 12 on; the tab string is not used.
            case 22: {
                int anim = (Integer)first;
                String tab = (String)second;
                return anim < 12;
            }
            case 23:
                return SelectionRegistrarImpl.d((SaverScope)first, (SelectionRegistrarImpl)second);
            // Returns the serializer that findSerializer yields for the class and its type
            // arguments.
            case 24: {
                ClassReference clazz = (ClassReference)first;
                List types = (List)second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Collect the serializers of the type arguments into a list.
                ArrayList serializerList = TypeResolver.collectSerializers(SerializerModules.DEFAULT, types, true);
                Intrinsics.checkNotNull(serializerList);
                // Find the serializer and return it.
                return TypeResolver.findSerializer(clazz, serializerList, new TypeResolutionAccordion(types, 7));
            }
            // Same lookup as 24, but a found serializer is wrapped in its nullable form, and null
            // passes straight through.
            case 25: {
                ClassReference clazz = (ClassReference)first;
                List types = (List)second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Collect the serializers of the type arguments into a list.
                ArrayList serializerList = TypeResolver.collectSerializers(SerializerModules.DEFAULT, types, true);
                Intrinsics.checkNotNull(serializerList);
                // Find the serializer and return its nullable form, if any.
                KSerializer serializer = TypeResolver.findSerializer(clazz, serializerList, new TypeResolutionAccordion(types, 8));
                return serializer != null ? CloseableUtils.toNullable(serializer) : null;
            }
            case 26:
                return ((SheetState.Companion)null).c((SaverScope)first, (SheetState)second);
            case 27:
                return ((SliderState.Companion)null).b((SaverScope)first, (SliderState)second);
            case 28:
                return StyleStateKt.i((StyleStateKey)first, (StyleState)second);
            // Any id from 29 up lands here.
            default:
                return StyleStateKt.g((StyleStateKey)first, (StyleState)second);
        }
    }
}

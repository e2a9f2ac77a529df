/*
 * One-argument callback whose behaviour is picked by kind. Kind 0 parses a JSON object into a
 * Paper of Questions, and kind 2 formats a map entry as key=value. Kinds 1 and 3 to 28 each
 * forward the argument to one library function chosen by kind, and any kind outside 0 to 28 takes
 * the default branch. Input types are not checked, so an argument of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.text.SaversKt;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                JSONObject o = (JSONObject) p0;
                Intrinsics.checkNotNullParameter(o, "o");
                // A missing or non-array questions entry is treated as an empty array, giving a
                // Paper with no questions.
                JSONArray questions = o.optJSONArray("questions");
                if (questions == null) {
                    questions = new JSONArray();
                }
                // length only sizes the list up front. Entries that are not JSON objects are
                // skipped, so the list can end up shorter than length.
                int length = questions.length();
                ArrayList questionList = new ArrayList(length);
                int length2 = questions.length();
                for (int i = 0; i < length2; i++) {
                    JSONObject question = questions.optJSONObject(i);
                    if (question != null) {
                        // Missing options become an empty list. Each option is read with
                        // optString, so a non-string value is turned into its string form and an
                        // absent one becomes an empty string.
                        JSONArray options = question.optJSONArray("options");
                        if (options == null) {
                            options = new JSONArray();
                        }
                        String text = question.optString("text", "");
                        Intrinsics.checkNotNullExpressionValue(text, "optString(...)");
                        // until(0, n) is the half-open range up to n - 1, so three options give
                        // indices 0, 1 and 2. collectionSizeOrDefault sizes the list, with 10 as
                        // the fallback.
                        IntProgression2 indices = MathUtils2.until(0, options.length());
                        ArrayList optionList = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                        Iterator it = indices.iterator();
                        while (((IntProgressionIterator2) it).hasNext) {
                            optionList.add(options.optString(((IntIteratorNext) it).nextInt(), ""));
                        }
                        questionList.add(new Question(text, optionList));
                    }
                }
                String paperId = o.optString("paperId", "");
                Intrinsics.checkNotNullExpressionValue(paperId, "optString(...)");
                // Defaults apply when a key is absent: paperId is empty, expireAt is 0,
                // passPercent is 60 and rewardCoins is 0. For example, an empty object with no
                // questions yields Paper("", 0, 60, 0, []).
                return new Paper(paperId, o.optLong("expireAt", 0L), o.optInt("passPercent", 60), o.optInt("rewardCoins", 0), questionList);
            case 1:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) p0);
            case 2:
                Map.Entry entry = (Map.Entry) p0;
                // Built by string concatenation, so an entry with key a and value 1 gives "a=1",
                // and a null key or value prints as null.
                return entry.getKey() + "=" + entry.getValue();
            case 3:
                return RetainedValuesStoreRegistry.a(p0);
            case 4:
                return SavedStateConfigurationKt.a((List) p0);
            case 5:
                return SavedStateConfiguration_androidKt.a((List) p0);
            case 6:
                return SaverKt.b(p0);
            case 7:
                return SaversKt.x(p0);
            case 8:
                return SaversKt.k(p0);
            case 9:
                return SaversKt.G(p0);
            case 10:
                return SaversKt.j0(p0);
            case 11:
                return SaversKt.D(p0);
            case 12:
                return SaversKt.B(p0);
            case 13:
                return SaversKt.c0(p0);
            case 14:
                return SaversKt.w(p0);
            case 15:
                return SaversKt.L(p0);
            case 16:
                return SaversKt.h(p0);
            case 17:
                return SaversKt.J(p0);
            case 18:
                return SaversKt.b0(p0);
            case 19:
                return SaversKt.I(p0);
            case 20:
                return SaversKt.f0(p0);
            case 21:
                return SaversKt.b(p0);
            case 22:
                return SaversKt.d(p0);
            case 23:
                return SaversKt.S(p0);
            case 24:
                return SaversKt.T(p0);
            case 25:
                return SaversKt.q(p0);
            case 26:
                return SaversKt.o(p0);
            case 27:
                return SaversKt.f(p0);
            case 28:
                return SaversKt.i0(p0);
            default:
                return SaversKt.z(p0);
        }
    }
}

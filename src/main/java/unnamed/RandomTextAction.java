/*
 * Combines two submit actions in one no-argument callback, chosen by mode. Mode 0 picks a random
 * string from CommentComposablesKt.commentTexts and submits it. Any other mode submits the current
 * text of the TextFieldValue held in textState. Both branches end in
 * CommentComposablesKt.submitComment, but the two constructors fill the same fields from
 * differently ordered parameters, and the second branch passes the fields in another order. A
 * field can therefore play a different role in each mode, so changing either constructor means
 * checking the matching submitComment call.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RandomTextAction implements Function0 {
    /**
     * 0 from the first constructor, 1 from the second; invoke sends any value other than 0 to the
     * text-field branch.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final MutableState textState;
    public final MutableState listState;
    public final State sharedState;
    public final Context appContext;
    public final PlayerState3 cacheHolder;
    public final MutableState dialogState;
    public final MutableState indexState;
    public final String label;
    public final String hint;
    public final MutableState flagState;
    public final MutableState counterState;
    public final MutableLongState timeState;
    public final MutableState valueState;

    public RandomTextAction(CoroutineScope coroutineScope, MutableState textFieldValue, MutableState mutableListOf, State state, Context context, PlayerState3 playerState, MutableState onCommentChange, MutableState mutableStateOf, String label, String hint, MutableState titleTypeSelectionState, MutableState contentRating, MutableLongState mutableLongStateOf, MutableState cacheUsed) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.textState = textFieldValue;
        this.listState = mutableListOf;
        this.sharedState = state;
        this.appContext = context;
        this.cacheHolder = playerState;
        this.dialogState = onCommentChange;
        this.indexState = mutableStateOf;
        this.label = label;
        this.hint = hint;
        this.flagState = titleTypeSelectionState;
        this.counterState = contentRating;
        this.timeState = mutableLongStateOf;
        this.valueState = cacheUsed;
    }

    /**
     * Sets mode 1; textState must hold a TextFieldValue here, since invoke casts its value to read
     * the text.
     */
    public RandomTextAction(MutableState annotation, CoroutineScope coroutineScope, MutableState trailerSource, MutableState imeBottom, State state, Context context, PlayerState3 playerState, MutableState cacheUsed, MutableState titleTypeSelectionState, String label, String hint, MutableState contentRating, MutableState valueState, MutableLongState timeState) {
        this.mode = 1;
        this.textState = annotation;
        this.scope = coroutineScope;
        this.listState = trailerSource;
        this.dialogState = imeBottom;
        this.sharedState = state;
        this.appContext = context;
        this.cacheHolder = playerState;
        this.indexState = cacheUsed;
        this.flagState = titleTypeSelectionState;
        this.label = label;
        this.hint = hint;
        this.counterState = contentRating;
        this.valueState = valueState;
        this.timeState = timeState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Picks a random entry from the comment texts
                Collection texts = (Collection) CommentComposablesKt.commentTexts;
                // An empty collection fails here with NoSuchElementException before any random
                // number is drawn.
                if (texts.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                Iterable iterable = (Iterable) texts;
                int size = texts.size();
                // The index comes from nextInt(size); with three texts an index of 2 selects the
                // third one.
                int index = RandomDefaults.platformRandom.getImpl().nextInt(size);
                boolean isList = iterable instanceof List;
                Object picked;
                pick: {
                    // Lists are read by position directly; other collections are walked below.
                    if (isList) {
                        picked = ((List) iterable).get(index);
                    } else {
                        // onOutOfRange is called for an index that cannot be reached; the throw
                        // null after it raises NullPointerException if that call returns.
                        IndexOutOfRangeAction onOutOfRange = new IndexOutOfRangeAction(index, 0);
                        if (!isList) {
                            if (index < 0) {
                                onOutOfRange.invoke(index);
                                throw null;
                            }
                            // Walks the iterator counting positions: for index 2, position goes 0,
                            // 1, 2 and the loop stops with picked holding the third element.
                            Iterator iterator = iterable.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                picked = iterator.next();
                                int next = position + 1;
                                if (index == position) {
                                    break pick;
                                }
                                position = next;
                            }
                            // Reached only when the iterator ends before position meets the index.
                            onOutOfRange.invoke(index);
                            throw null;
                        }
                        List list = (List) iterable;
                        if (index < 0 || index >= list.size()) {
                            onOutOfRange.invoke(index);
                            throw null;
                        }
                        picked = list.get(index);
                    }
                }
                // Entries must be Strings; any other type fails here with ClassCastException.
                String random = (String) picked;
                // Passes the fields in constructor order with the picked text as the last
                // argument.
                CommentComposablesKt.submitComment(this.scope, this.textState, listState, sharedState, appContext, cacheHolder, dialogState, this.indexState, label, hint, flagState, counterState, this.timeState, valueState, random);
                break;
            }
            default:
                // Field order here differs from the random branch and matches how the second
                // constructor stored its parameters; the last argument is the text field's current
                // string.
                CommentComposablesKt.submitComment(scope, (MutableState) listState, (MutableState) dialogState, sharedState, appContext, cacheHolder, indexState, flagState, label, hint, counterState, (MutableState) valueState, timeState, textState, ((TextFieldValue) this.textState.getValue()).getText());
                break;
        }
        return Unit.INSTANCE;
    }
}

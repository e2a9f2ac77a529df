/*
 * A one-argument callback that updates a shared MutableState in the way chosen by variant:
 * filtering a list, clipping or rejecting text, or storing a value as given. Most branches write
 * the state and return Unit. Variants 9 and 12 only read the state and return a Boolean instead.
 * The expected input type differs per variant, and a wrong type fails at the cast.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.net.Uri;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class StateUpdateAction implements Function1 {
    public final MutableState state;
    /**
     * Selects the branch in invoke and is fixed at construction.
     */
    public final int variant;

    public StateUpdateAction(MutableState state, int variant) {
       this.variant = variant;
       this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
       switch (this.variant) {
          case 0: {
             ImageItem item = (ImageItem)input;
             List current = (List)this.state.getValue();
             ArrayList remaining = new ArrayList();
             for (Object element : current) {
                // Keeps, in order, every item whose id differs from the input's, and stores them
                // in a new list without changing the current one. For example, ids [1, 2, 1] with
                // input id 1 leave [2].
                if (((ImageItem)element).getId() == item.getId()) {
                   continue;
                }
                remaining.add(element);
             }
             this.state.setValue(remaining);
             return Unit.INSTANCE;
          }
          case 1: {
             String text = (String)input;
             // Takes the first 30 characters and then removes newlines, so the result can be
             // shorter than 30. For example, "ab\ncd" is stored as "abcd".
             this.state.setValue(StringsKt.replace(StringsKt.take(text, 30), "\n", "", false));
             return Unit.INSTANCE;
          }
          case 2: {
             String text = (String)input;
             this.state.setValue(text);
             return Unit.INSTANCE;
          }
          case 3: {
             List list = (List)input;
             PostDetailScreenKt.addItems(this.state, list);
             return Unit.INSTANCE;
          }
          case 4: {
             Uri uri = (Uri)input;
             // A null Uri adds nothing, because an empty list is passed instead of a list holding
             // null.
             List list = uri != null ? CollectionsKt.listOf(uri) : EmptyList.INSTANCE;
             PostDetailScreenKt.addItems(this.state, list);
             return Unit.INSTANCE;
          }
          case 5:
             this.state.setValue(input);
             return Unit.INSTANCE;
          case 6: {
             String text = (String)input;
             PostDetailScreenKt.insertText(this.state, text);
             return Unit.INSTANCE;
          }
          case 7: {
             Integer number = (Integer)input;
             this.state.setValue(number);
             return Unit.INSTANCE;
          }
          case 8: {
             TextFieldValue value = (TextFieldValue)input;
             // An edit longer than 500 characters is dropped whole, leaving the previous value,
             // rather than clipped.
             if (value.getText().length() <= 500) {
                this.state.setValue(value);
             }
             return Unit.INSTANCE;
          }
          case 9: {
             Comment reply = (Comment)input;
             boolean allowed = true;
             // The user's own replies are always allowed. Other replies need a loaded profile with
             // the reply.delete permission, so a null profile denies them.
             if (!reply.getMine()) {
                CommunityProfile profile = (CommunityProfile)this.state.getValue();
                if (profile == null || !profile.hasPermission("reply.delete")) {
                   allowed = false;
                }
             }
             return allowed;
          }
          case 10: {
             TextFieldValue value = (TextFieldValue)input;
             if (value.getText().length() <= 500) {
                this.state.setValue(value);
             }
             return Unit.INSTANCE;
          }
          case 11: {
             Comment target = (Comment)input;
             this.state.setValue(target);
             return Unit.INSTANCE;
          }
          case 12: {
             SheetValue value = (SheetValue)input;
             // Returns false only for a change to Hidden while ReportSheetKt.readBoolean(state) is
             // true; every other target value is accepted.
             return value != SheetValue.Hidden || !ReportSheetKt.readBoolean(this.state);
          }
          case 13: {
             String text = (String)input;
             // Text over 50 characters is rejected; exactly 50 is kept.
             if (text.length() <= 50) {
                this.state.setValue(text);
             }
             return Unit.INSTANCE;
          }
          case 14: {
             String text = (String)input;
             StringBuilder builder = new StringBuilder();
             int length = text.length();
             for (int i = 0; i < length; i++) {
                char ch = text.charAt(i);
                // Characters for which MathUtils2.O returns true are dropped, and the rest is then
                // cut to 16 characters.
                if (!MathUtils2.O(ch)) {
                   builder.append(ch);
                }
             }
             this.state.setValue(StringsKt.take(builder.toString(), 16));
             return Unit.INSTANCE;
          }
          case 15: {
             Boolean flag = (Boolean)input;
             this.state.setValue(flag);
             return Unit.INSTANCE;
          }
          case 16:
             // SelectionContainer's onSelectionChange: the selection state takes the new selection.
             this.state.setValue((Selection)input);
             return Unit.INSTANCE;
          case 17: {
             String text = (String)input;
             // Stores the input with leading and trailing whitespace removed.
             this.state.setValue(StringsKt.trim(text).toString());
             return Unit.INSTANCE;
          }
          case 18: {
             FocusState focusState = (FocusState)input;
             // Stores only whether the element has focus, not the whole FocusState.
             Boolean focused = focusState.isFocused();
             this.state.setValue(focused);
             return Unit.INSTANCE;
          }
          case 19: {
             String text = (String)input;
             // Longer text is clipped to 24 characters, unlike the length checks elsewhere, which
             // reject it.
             this.state.setValue(StringsKt.take(text, 24));
             return Unit.INSTANCE;
          }
          case 20:
             this.state.setValue(input);
             return Unit.INSTANCE;
          case 21: {
             String text = (String)input;
             // Text over 12 characters is rejected.
             if (text.length() <= 12) {
                this.state.setValue(text);
             }
             return Unit.INSTANCE;
          }
          case 22: {
             CustomBackground entry = (CustomBackground)input;
             this.state.setValue(entry);
             return Unit.INSTANCE;
          }
          default: {
             String text = (String)input;
             // Any variant above 22 lands here, and text over 100 characters is rejected.
             if (text.length() <= 100) {
                this.state.setValue(text);
             }
             return Unit.INSTANCE;
          }
       }
    }
 }

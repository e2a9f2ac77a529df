/*
 * Serves as the input callback for many screens: kind selects one of thirty handlers, each writing
 * its single argument, or a cleaned form of it, into the one captured state. Kind 0 alone returns
 * a value, a Boolean answer about deleting a comment; every other kind stores something and
 * returns Unit. Text handlers filter or cap their input before storing it. Boolean handlers store
 * the value directly or through player-screen helpers. Any kind above 28 takes the default length
 * check.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class InputActionHandler implements Function1 {
    public final int kind;
    public final MutableState state;

    public InputActionHandler(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Comment2 c = (Comment2) obj;
                Intrinsics.checkNotNullParameter(c, "c");
                // Own comments may always be deleted. For anyone else's, the current profile must
                // be loaded and must grant "reply.delete", so a null profile yields false.
                if (!c.mine) {
                    CommunityProfile profile = (CommunityProfile) this.state.getValue();
                    return Boolean.valueOf(profile != null && profile.hasPermission("reply.delete"));
                }
                return Boolean.TRUE;
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 1, 3 and 28 store the string unchanged.
                this.state.setValue(it);
                return KotlinUnit.INSTANCE;
            case 2:
                TextFieldValue it2 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Kinds 2, 12 and 14 store the whole TextFieldValue, keeping its selection and
                // composition along with the text.
                this.state.setValue(it2);
                return KotlinUnit.INSTANCE;
            case 3:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.state.setValue(it3);
                return KotlinUnit.INSTANCE;
            case 4:
                Comment2 reply = (Comment2) obj;
                Intrinsics.checkNotNullParameter(reply, "reply");
                // Kinds 4 and 5 store the chosen reply or the chosen target.
                this.state.setValue(reply);
                return KotlinUnit.INSTANCE;
            case 5:
                CommentTarget it4 = (CommentTarget) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                this.state.setValue(it4);
                return KotlinUnit.INSTANCE;
            case 6:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Insertion, including any length limit, is done by insertTextLimited on the
                // state.
                CommentComposablesKt.insertTextLimited(this.state, it5);
                return KotlinUnit.INSTANCE;
            case 7:
                String input = (String) obj;
                Intrinsics.checkNotNullParameter(input, "input");
                // Keeps only digits, then the first three of them, so "1a2b34" becomes "123" and
                // input without digits becomes an empty string. Character.isDigit also accepts
                // non-ASCII digits.
                StringBuilder res = new StringBuilder();
                for (int i = 0; i < input.length(); i++) {
                    char cCharAt = input.charAt(i);
                    if (Character.isDigit(cCharAt)) {
                        res.append(cCharAt);
                    }
                }
                // take returns the whole string when it is shorter than the limit.
                this.state.setValue(StringsKt.take(res.toString(), 3));
                return KotlinUnit.INSTANCE;
            case 8:
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "code");
                List mappings = BarrageMappingKt.emoteList;
                // insertEmote returns null when it produces no new value, and the state then keeps
                // its current value.
                TextFieldValue newState = BarrageMappingKt.insertEmote((TextFieldValue) this.state.getValue(), code);
                if (newState != null) {
                    this.state.setValue(newState);
                }
                return KotlinUnit.INSTANCE;
            case 9:
                String v = (String) obj;
                Intrinsics.checkNotNullParameter(v, "v");
                // Longer input is cut to 30 characters rather than rejected.
                this.state.setValue(StringsKt.take(v, 30));
                return KotlinUnit.INSTANCE;
            case 10:
                String v2 = (String) obj;
                Intrinsics.checkNotNullParameter(v2, "v");
                // Drops every character that MathUtils2.isWhitespace accepts, then keeps at most
                // 16, so "a b c" becomes "abc".
                StringBuilder res2 = new StringBuilder();
                for (int i2 = 0; i2 < v2.length(); i2++) {
                    char cCharAt2 = v2.charAt(i2);
                    if (!MathUtils2.isWhitespace(cCharAt2)) {
                        res2.append(cCharAt2);
                    }
                }
                this.state.setValue(StringsKt.take(res2.toString(), 16));
                return KotlinUnit.INSTANCE;
            case 11:
                String v3 = (String) obj;
                Intrinsics.checkNotNullParameter(v3, "v");
                StringBuilder res3 = new StringBuilder();
                for (int i3 = 0; i3 < v3.length(); i3++) {
                    char cCharAt3 = v3.charAt(i3);
                    if (Character.isDigit(cCharAt3)) {
                        res3.append(cCharAt3);
                    }
                }
                // Digits only, at most six of them: "12-34-56-78" becomes "123456".
                this.state.setValue(StringsKt.take(res3.toString(), 6));
                return KotlinUnit.INSTANCE;
            case 12:
                TextFieldValue it6 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.state.setValue(it6);
                return KotlinUnit.INSTANCE;
            case 13:
                String v4 = (String) obj;
                Intrinsics.checkNotNullParameter(v4, "v");
                // Same rule as kind 10: whitespace is removed, then the result is capped at 16
                // characters.
                StringBuilder res4 = new StringBuilder();
                for (int i4 = 0; i4 < v4.length(); i4++) {
                    char cCharAt4 = v4.charAt(i4);
                    if (!MathUtils2.isWhitespace(cCharAt4)) {
                        res4.append(cCharAt4);
                    }
                }
                this.state.setValue(StringsKt.take(res4.toString(), 16));
                return KotlinUnit.INSTANCE;
            case 14:
                TextFieldValue it7 = (TextFieldValue) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.state.setValue(it7);
                return KotlinUnit.INSTANCE;
            case 15:
                String code2 = (String) obj;
                Intrinsics.checkNotNullParameter(code2, "code");
                List mappings2 = BarrageMappingKt.emoteList;
                // Same as kind 8: a null result from insertEmote leaves the state as it is.
                TextFieldValue newState2 = BarrageMappingKt.insertEmote((TextFieldValue) this.state.getValue(), code2);
                if (newState2 != null) {
                    this.state.setValue(newState2);
                }
                return KotlinUnit.INSTANCE;
            case 16:
                View it8 = (View) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                // Kinds 16 and 17 store a View and an OverlayState respectively, replacing the
                // previous value.
                this.state.setValue(it8);
                return KotlinUnit.INSTANCE;
            case 17:
                OverlayState it9 = (OverlayState) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                this.state.setValue(it9);
                return KotlinUnit.INSTANCE;
            case 18:
                // Kinds 18, 25 and 26 pass the boolean to PlayerScreenKt helpers instead of
                // storing it directly.
                PlayerScreenKt.setToggle(this.state, (Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 19:
                ((Boolean) obj).booleanValue();
                // Unboxing first makes a null argument throw NullPointerException before anything
                // is stored.
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 20:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 21:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 22:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 23:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 24:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 25:
                PlayerScreenKt.setBooleanState(this.state, (Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 26:
                PlayerScreenKt.setEnabledFlag(this.state, (Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 27:
                ((Boolean) obj).booleanValue();
                this.state.setValue((Boolean) obj);
                return KotlinUnit.INSTANCE;
            case 28:
                String it10 = (String) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                this.state.setValue(it10);
                return KotlinUnit.INSTANCE;
            default:
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                // Text over 2000 characters is ignored as a whole rather than truncated, so the
                // state keeps its previous value. Exactly 2000 characters is accepted.
                if (it11.length() <= 2000) {
                    this.state.setValue(it11);
                }
                return KotlinUnit.INSTANCE;
        }
    }
}

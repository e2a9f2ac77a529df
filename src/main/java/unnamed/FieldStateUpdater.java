/*
 * Single-argument callback, used as an input handler, that writes to a pair of shared states. kind
 * picks one of twenty numbered cases or the default. Most cases take text, normalize it, store it
 * in valueState and clear secondaryState. Other cases handle bytes, a toggle, a moved category or
 * a removed uri. The default case reads both states and returns a computed value instead of Unit.
 */
package unnamed;

import kotlin.collections.MapsKt;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FieldStateUpdater implements Function1 {
    /**
     * Selects the branch in invoke. Any value outside 0 through 19 falls to the default branch,
     * which changes no state.
     */
    public final int kind;
    /**
     * What this state holds depends on kind: text, bytes, a Boolean flag, a list of uris or a
     * Post.
     */
    public final MutableState valueState;
    /**
     * For the text cases this state is cleared on every edit. Case 0 stores bytes here, and cases
     * 18, 19 and the default read or rewrite a post, map or profile held here.
     */
    public final MutableState secondaryState;

    public FieldStateUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.valueState = mutableState;
        this.secondaryState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] bytes = (byte[]) obj;
                // Each case null-checks its argument before touching any state, so a null input
                // throws and leaves both states unchanged.
                Intrinsics.checkNotNullParameter(bytes, "bytes");
                // Storing bytes clears valueState, and every text case clears secondaryState, so
                // at most one of the two stays non-null after an update.
                this.valueState.setValue(null);
                this.secondaryState.setValue(bytes);
                return KotlinUnit.INSTANCE;
            case 1:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                // Cases 1, 2, 7, 13, 14 and 16 store the text exactly as typed.
                this.valueState.setValue(text);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 2:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                this.valueState.setValue(text2);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 3:
                String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "it");
                // Cases 3 and 12 store the text after passing it through
                // LoginScreenKt.toHalfWidth.
                String halfWidth = LoginScreenKt.toHalfWidth(text3);
                this.valueState.setValue(halfWidth);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 4:
                String text4 = (String) obj;
                Intrinsics.checkNotNullParameter(text4, "it");
                // Keeps only characters that Character.isDigit accepts, so "12-3a 4" becomes
                // "1234". isDigit also accepts digits from other scripts, so those pass through
                // too. Cases 6, 8, 11 and 15 use the same filter.
                StringBuilder sb = new StringBuilder();
                int length = text4.length();
                for (int i = 0; i < length; i++) {
                    char ch = text4.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                this.valueState.setValue(string);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 5:
                String text5 = (String) obj;
                Intrinsics.checkNotNullParameter(text5, "it");
                // take keeps at most the first 30 UTF-16 chars. A 45-char paste stores chars 0 to
                // 29, and shorter text is stored unchanged. Case 9 does the same.
                String truncated = StringsKt.take(text5, 30);
                this.valueState.setValue(truncated);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 6:
                String text6 = (String) obj;
                Intrinsics.checkNotNullParameter(text6, "it");
                StringBuilder sb2 = new StringBuilder();
                int length2 = text6.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char ch2 = text6.charAt(i2);
                    if (Character.isDigit(ch2)) {
                        sb2.append(ch2);
                    }
                }
                String string2 = sb2.toString();
                this.valueState.setValue(string2);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 7:
                String text7 = (String) obj;
                Intrinsics.checkNotNullParameter(text7, "it");
                this.valueState.setValue(text7);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 8:
                String text8 = (String) obj;
                Intrinsics.checkNotNullParameter(text8, "it");
                StringBuilder sb3 = new StringBuilder();
                int length3 = text8.length();
                for (int i3 = 0; i3 < length3; i3++) {
                    char ch3 = text8.charAt(i3);
                    if (Character.isDigit(ch3)) {
                        sb3.append(ch3);
                    }
                }
                String string3 = sb3.toString();
                this.valueState.setValue(string3);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 9:
                String text9 = (String) obj;
                Intrinsics.checkNotNullParameter(text9, "it");
                String truncated2 = StringsKt.take(text9, 30);
                this.valueState.setValue(truncated2);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 10:
                String text10 = (String) obj;
                Intrinsics.checkNotNullParameter(text10, "it");
                // Trims surrounding whitespace and then upper-cases with Locale.ROOT, so "  ab1 "
                // becomes "AB1" whatever the device locale.
                String upperCase = StringsKt.trim(text10).toString().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                this.valueState.setValue(upperCase);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 11:
                String text11 = (String) obj;
                Intrinsics.checkNotNullParameter(text11, "it");
                StringBuilder sb4 = new StringBuilder();
                int length4 = text11.length();
                for (int i4 = 0; i4 < length4; i4++) {
                    char ch4 = text11.charAt(i4);
                    if (Character.isDigit(ch4)) {
                        sb4.append(ch4);
                    }
                }
                String string4 = sb4.toString();
                this.valueState.setValue(string4);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 12:
                String text12 = (String) obj;
                Intrinsics.checkNotNullParameter(text12, "it");
                String halfWidth2 = LoginScreenKt.toHalfWidth(text12);
                this.valueState.setValue(halfWidth2);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 13:
                String text13 = (String) obj;
                Intrinsics.checkNotNullParameter(text13, "it");
                this.valueState.setValue(text13);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 14:
                String text14 = (String) obj;
                Intrinsics.checkNotNullParameter(text14, "it");
                this.valueState.setValue(text14);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 15:
                String text15 = (String) obj;
                Intrinsics.checkNotNullParameter(text15, "it");
                StringBuilder sb5 = new StringBuilder();
                int length5 = text15.length();
                for (int i5 = 0; i5 < length5; i5++) {
                    char ch5 = text15.charAt(i5);
                    if (Character.isDigit(ch5)) {
                        sb5.append(ch5);
                    }
                }
                String string5 = sb5.toString();
                this.valueState.setValue(string5);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 16:
                String text16 = (String) obj;
                Intrinsics.checkNotNullParameter(text16, "it");
                this.valueState.setValue(text16);
                this.secondaryState.setValue(null);
                return KotlinUnit.INSTANCE;
            case 17:
                // Here the argument is a Boolean, and a null would throw on unboxing.
                boolean enabled = ((Boolean) obj).booleanValue();
                PlayerScreenKt.setToggle(this.valueState, enabled);
                // Turning the toggle on leaves the dependent toggle as it was.
                if (!enabled) {
                    // turning the toggle off also turns off the dependent one
                    PlayerScreenKt.setDependentToggle(this.secondaryState, false);
                }
                return KotlinUnit.INSTANCE;
            case 18:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "moved");
                // Clears the flag first, then replaces the stored Post with a copy that carries
                // the moved category. A null post stays null.
                this.valueState.setValue(Boolean.FALSE);
                MutableState mutableState = this.secondaryState;
                Post post = (Post) mutableState.getValue();
                mutableState.setValue(post != null ? Post.copy$default(post, 0L, 0, false, false, false, false, false, category, -536870913) : null);
                return KotlinUnit.INSTANCE;
            case 19:
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "uri");
                MutableState mutableState2 = this.valueState;
                Iterable iterable = (List) mutableState2.getValue();
                ArrayList arrayList = new ArrayList();
                // Builds a new list that keeps every element not equal to uri, so all duplicates
                // of uri are dropped and the stored list itself is never modified.
                for (Object obj2 : iterable) {
                    if (!Intrinsics.areEqual((Uri) obj2, uri)) {
                        arrayList.add(obj2);
                    }
                }
                mutableState2.setValue(arrayList);
                MutableState mutableState3 = this.secondaryState;
                Map map = (Map) mutableState3.getValue();
                Intrinsics.checkNotNullParameter(map, "<this>");
                // Works on a copy so the stored map is not mutated. After the removal, a copy with
                // no entries is replaced by emptyMap and one with a single entry by a singleton
                // map, while larger maps are stored as they are.
                Map mutableMap = MapsKt.toMutableMap(map);
                mutableMap.remove(uri);
                int size = mutableMap.size();
                if (size != 0) {
                    if (size == 1) {
                        mutableMap = MapsKt.toSingletonMap(mutableMap);
                    }
                } else {
                    mutableMap = MapsKt.emptyMap();
                }
                mutableState3.setValue(mutableMap);
                return KotlinUnit.INSTANCE;
            default:
                String str = (String) obj;
                // Returns the result of avatarUrl rather than Unit. It passes the current post,
                // whether a profile exists and has the "post.review" permission (false when the
                // profile is null), and the given id.
                Intrinsics.checkNotNullParameter(str, "id");
                Post post2 = (Post) this.valueState.getValue();
                CommunityProfile communityProfile = (CommunityProfile) this.secondaryState.getValue();
                return PostDetailScreenKt_5Kt.avatarUrl(post2, communityProfile != null && communityProfile.hasPermission("post.review"), str);
        }
    }
}

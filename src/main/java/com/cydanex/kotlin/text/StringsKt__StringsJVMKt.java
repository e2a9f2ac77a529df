/*
 * Provides two string helpers. One is a blank test that counts a string as blank when it is empty
 * or when every character is whitespace or a space character. The other wraps regionMatches and
 * picks the case-sensitive or case-ignoring JDK overload from a flag. Both reject null receivers
 * through Intrinsics.
 */
package com.cydanex.kotlin.text;

import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import java.util.Collection;

abstract class StringsKt__StringsJVMKt extends StringsKt__StringNumberConversionsJVMKt {

    public static final boolean isBlank(String charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "<this>");
        if (charSequence.length() != 0) {
            IntProgression intProgression = new IntRange(0, charSequence.length() - 1);
            if (intProgression instanceof Collection) {
                if (((Collection) intProgression).isEmpty()) {
                    return true;
                }
            }
            IntIterator it = intProgression.iterator();
            while (it.hasNext()) {
                char charAt = charSequence.charAt(it.nextInt());
                // Checking isSpaceChar as well as isWhitespace also counts no-break spaces as
                // blank, which isWhitespace alone rejects.
                if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public static final boolean regionMatches(String str, int i, String str2, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(str2, "other");
        // The flag selects the ignoreCase overload, and i3 is the length of the region compared.
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }
}

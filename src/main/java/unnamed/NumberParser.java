/*
 * Validates the shape of a float literal without parsing it. A cursor, pos, moves left to right:
 * -1 marks a failed step, and any position past end means all the text was consumed. For example,
 * " -1.5e3f " and "0x1.8p1" are true, while "1e" and "0x1" are false.
 */
package unnamed;

import kotlin.text.StringsKt;

public abstract class NumberParser extends StringBase {
    // Checks whether the string is a valid Java floating point literal (decimal, hex, NaN or Infinity).
    public static final boolean isNumeric(String str) {
        // For an empty string end is -1, so the leading scan does not run and the pos > end check
        // returns false.
        int end = str.length() - 1;
        int pos;
        // Anything at or below ' ', space and control characters alike, counts as whitespace on
        // both ends.
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {}
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {}
        // At most one sign is taken; "+-1" fails later because '-' is not a digit.
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        int hex;
        // A lone "0" after the optional sign is accepted at once. A leading zero not followed by x
        // or X is read by the decimal scan.
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                return true;
            }
            if ((str.charAt(next) | 0x20) == 120) {
                // Hexadecimal form: 0x<digits>[.<digits>] followed by a mandatory 'p' exponent
                pos += 2;
                int index;
                for (index = pos; index <= end; index++) {
                    char charAt = str.charAt(index);
                    // Masking the difference to 16 bits turns characters below '0' or 'a' into
                    // large values, so one unsigned compare tests each range: 0-9, and a-f in
                    // either case.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerDigits = pos != index ? 1 : 0;
                if (index <= end) {
                    int hasFractionDigits;
                    if (str.charAt(index) == '.') {
                        index++;
                        int fractionEnd;
                        for (fractionEnd = index; fractionEnd <= end; fractionEnd++) {
                            char charAt = str.charAt(fractionEnd);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = index != fractionEnd ? 1 : 0;
                        index = fractionEnd;
                    } else {
                        hasFractionDigits = 0;
                    }
                    // At least one hex digit is needed on one side of the point: "0x.p1" fails and
                    // "0x.8p1" passes.
                    if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
                        pos = index;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // Characters must remain after the hex digits because the 'p' exponent is
                // mandatory, so "0x1F" ends here as false.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = 1;
            } else {
                hex = 0;
            }
        } else {
            hex = 0;
        }
        if (hex == 0) {
            int digitsEnd;
            for (digitsEnd = pos; digitsEnd <= end && (str.charAt(digitsEnd) - 48 & 0xffff) < 10; digitsEnd++) {}
            int hasIntegerDigits = pos != digitsEnd ? 1 : 0;
            if (digitsEnd > end) {
                pos = digitsEnd;
            } else {
                int hasFractionDigits;
                if (str.charAt(digitsEnd) == '.') {
                    digitsEnd++;
                    for (pos = digitsEnd; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (digitsEnd != pos) {
                        hasFractionDigits = 1;
                    } else {
                        hasFractionDigits = 0;
                    }
                } else {
                    pos = digitsEnd;
                    hasFractionDigits = 0;
                }
                if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                    // Without any digits only the named constants are accepted
                    String constant;
                    // The remaining length picks the only candidate word: three characters for
                    // NaN, eight for Infinity. Matching is case-sensitive, so "nan" fails and
                    // "-Infinity" passes.
                    if (end == pos + 2) {
                        constant = "NaN";
                    } else if (end == pos + 7) {
                        constant = "Infinity";
                    } else {
                        constant = null;
                    }
                    if (constant == null || StringsKt.indexOf(str, constant, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        int exponentIndex = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        // After lower-casing, 112 is 'p', which hex requires, and 101 is 'e'.
        if (marker != (hex != 0 ? 112 : 101)) {
            // No exponent: only a trailing 'f' or 'd' suffix is allowed for decimal numbers
            return hex == 0 && (marker == 102 || marker == 100) && exponentIndex > end;
        }
        if (exponentIndex > end) {
            return false;
        }
        // A signed exponent needs a character after its sign, so "1e-" is false.
        if (str.charAt(exponentIndex) == '+' || str.charAt(exponentIndex) == '-') {
            exponentIndex = pos + 2;
            if (exponentIndex > end) {
                return false;
            }
        }
        for (; exponentIndex <= end && (str.charAt(exponentIndex) - 48 & 0xffff) < 10; exponentIndex++) {}
        if (exponentIndex > end) {
            return true;
        }
        // A single character left after the exponent digits may only be an f or d suffix, as in
        // "1e5d" or "0x1p-2F".
        if (exponentIndex == end) {
            int suffix = str.charAt(exponentIndex) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}

/*
 * Splits a character sequence into lines lazily, treating "\n", "\r" and "\r\n" as separators.
 * hasNext scans ahead once and caches where the next line ends and how long its separator is; next
 * returns that line and moves the start past the separator. For example "a\r\nb" yields "a" then
 * "b"; an empty input yields one empty line, and a trailing separator yields a trailing empty
 * line.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public final CharSequence string;
    // 0 = not computed yet, 1 = next line ready, 2 = exhausted
    public int bufferState = 0;
    public int nextStart = 0;
    public int nextSeparatorStart = 0;
    // -1 once the last line (without a trailing separator) has been found
    public int separatorLength = 0;

    public LineIterator(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "string");
        this.string = charSequence;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int state = this.bufferState;
        // A cached answer is returned without rescanning, so repeated hasNext calls do not
        // advance.
        if (state != 0) {
            return state == 1;
        }
        int separator = 2;
        if (this.separatorLength < 0) {
            this.bufferState = 2;
            return false;
        }
        int lineEnd = this.string.length();
        int index = this.nextStart;
        int length = this.string.length();
        while (true) {
            // Reaching the end marks this as the last line: it runs to the end of the text and the
            // separator length becomes -1.
            if (index >= length) {
                separator = -1;
                break;
            }
            char charAt = this.string.charAt(index);
            if (charAt != '\n' && charAt != '\r') {
                index++;
                continue;
            }
            // "\r\n" counts as a single two-character separator
            if (charAt != '\r' || index + 1 >= this.string.length() || this.string.charAt(index + 1) != '\n') {
                separator = 1;
            }
            lineEnd = index;
            break;
        }
        this.bufferState = 1;
        this.separatorLength = separator;
        this.nextSeparatorStart = lineEnd;
        return true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            this.bufferState = 0;
            int end = this.nextSeparatorStart;
            int start = this.nextStart;
            // For "a\r\nb" the first line ends at 1 with separator length 2, so the next line
            // starts at 3.
            this.nextStart = this.separatorLength + end;
            return this.string.subSequence(start, end).toString();
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

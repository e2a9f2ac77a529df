package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Splitter strategy for a separator of two or more characters: pieces are the text between
 * non-overlapping occurrences of the separator, left to right, empty pieces included.
 */
public final class SeparatorStrategy implements SequenceIteratorFactory {
    public final String separator;

    public SeparatorStrategy(String separator) {
        this.separator = separator;
    }

    @Override
    public Iterator iterate(Splitter splitter, CharSequence text) {
        String value = text.toString();
        List pieces = new ArrayList();
        int start = 0;
        for (int at = value.indexOf(separator); at >= 0; at = value.indexOf(separator, start)) {
            pieces.add(value.substring(start, at));
            start = at + separator.length();
        }
        pieces.add(value.substring(start));
        return pieces.iterator();
    }
}

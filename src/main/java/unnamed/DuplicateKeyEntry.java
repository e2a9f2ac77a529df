/*
 * Holds a key with two conflicting values and builds the error for them; key k with values 1 and 2
 * gives the message "Multiple entries with same key: k=1 and k=2".
 */
package unnamed;

public final class DuplicateKeyEntry {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyEntry(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception without throwing it, so the caller does the throw.
     */
    public final IllegalArgumentException duplicateKeyError() {
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(key).append("=").append(firstValue).append(" and ").append(key).append("=").append(secondValue);
        return new IllegalArgumentException(sb.toString());
    }
}

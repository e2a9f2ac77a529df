/*
 * Immutable holder for a name and a start and end index, with no checks on the indices.
 */
package unnamed;

public final class SeekRequest {
    public final String name;
    public final int startIndex;
    public final int endIndex;

    public SeekRequest(String name, int startIndex, int endIndex) {
        this.name = name;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }
}

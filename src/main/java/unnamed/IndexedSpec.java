package unnamed;

/**
 * Takes no action of its own; it only passes n to SpecBase and marks the type as a FetchMutex.
 */
public final class IndexedSpec extends SpecBase implements FetchMutex {
    public IndexedSpec(final int n) {
        super(n);
    }
}

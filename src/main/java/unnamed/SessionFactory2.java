/*
 * Factory that wraps each content item's collector in a MutexGuardedFetch. Every fetch shares one
 * IndexedSpec built from count and one FetchBlock policy. The no-argument form uses 4 and
 * RESPECT_PERFORMANCE.
 */
package unnamed;

public final class SessionFactory2 implements ResponseTransformer {
    public final FetchBlock policy;
    public final IndexedSpec throttler;

    public SessionFactory2(int count, FetchBlock fetchBlock) {
        this.policy = fetchBlock;
        int defaultValue = ScheduleDefaults.maxSpinCycles;
        this.throttler = new IndexedSpec(count);
    }

    public SessionFactory2() {
        this(4, FetchBlock.RESPECT_PERFORMANCE);
    }

    @Override // unnamed.ResponseTransformer
    public final Producer transform(ContentItem contentItem, coil.request.Options appSettings) {
        return new MutexGuardedFetch(contentItem.collector, appSettings, this.throttler, this.policy);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Every SessionFactory2 equals every other regardless of count or policy, and hashCode
        // stays consistent with that by using the class hash.
        return other instanceof SessionFactory2;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return SessionFactory2.class.hashCode();
    }
}

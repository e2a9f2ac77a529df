package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Mutable registry seeded from the profile's five lists; new mappers and loader factories are
 * appended, so they come after the seeded ones.
 */
public final class ConverterRegistry {
    public final ArrayList leadingEntries;
    public final ArrayList mappers;
    public final ArrayList middleEntries;
    public final ArrayList loaderFactories;
    public final ArrayList trailingEntries;

    public ConverterRegistry(UserProfile2 userProfile2) {
        // Copies each list so that adding here leaves the profile's lists unchanged.
        this.leadingEntries = new ArrayList((Collection) userProfile2.leadingEntries);
        this.mappers = new ArrayList((Collection) userProfile2.mappers);
        this.middleEntries = new ArrayList((Collection) userProfile2.middleEntries);
        this.loaderFactories = new ArrayList((Collection) userProfile2.loaderFactories);
        this.trailingEntries = new ArrayList((Collection) userProfile2.trailingEntries);
    }

    /**
     * Each mapper is stored paired with the class it applies to.
     */
    public final void addMapper(TypeMapper mapper, Class cls) {
        Pair2 pair2 = new Pair2(mapper, cls);
        this.mappers.add(pair2);
    }

    public final void addLoaderFactory(LoaderFactory factory, Class cls) {
        Pair2 pair2 = new Pair2(factory, cls);
        this.loaderFactories.add(pair2);
    }
}

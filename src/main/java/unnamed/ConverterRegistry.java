/*
 * Makes mutable copies of the five component lists of a Coil ComponentRegistry, so mappers and
 * fetcher factories can be added without changing the source registry. Interceptors, mappers,
 * keyers, fetcher factories and decoder factories each go into their own ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import coil.ComponentRegistry;
import coil.fetch.Fetcher;
import coil.map.Mapper;
import kotlin.Pair;

public final class ConverterRegistry {
    public final ArrayList leadingEntries;
    public final ArrayList mappers;
    public final ArrayList middleEntries;
    public final ArrayList loaderFactories;
    public final ArrayList trailingEntries;

    public ConverterRegistry(ComponentRegistry userProfile2) {
        this.leadingEntries = new ArrayList((Collection) userProfile2.getInterceptors());
        this.mappers = new ArrayList((Collection) userProfile2.getMappers());
        this.middleEntries = new ArrayList((Collection) userProfile2.getKeyers());
        this.loaderFactories = new ArrayList((Collection) userProfile2.getFetcherFactories());
        this.trailingEntries = new ArrayList((Collection) userProfile2.getDecoderFactories());
    }

    /**
     * Appends a (mapper, class) pair after the pairs copied from the registry; duplicates are
     * kept, because ArrayList does not check for them.
     */
    public final void addMapper(Mapper mapper, Class cls) {
        Pair pair2 = new Pair(mapper, cls);
        this.mappers.add(pair2);
    }

    public final void addLoaderFactory(Fetcher.Factory factory, Class cls) {
        Pair pair2 = new Pair(factory, cls);
        this.loaderFactories.add(pair2);
    }
}

package unnamed;

import java.util.Map;

/**
 * A map that also exposes a single current value.
 */
public interface ValueMap extends Map, IteratorBase
{
    public Object getValue();
}

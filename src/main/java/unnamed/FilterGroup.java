package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One filter of a source's category (e.g. key "area", name "地区"): its options by name and value.
 * Serializable like FilterOption, which it holds.
 */
public final class FilterGroup implements Serializable {
    public String key = "";
    public String name = "";
    public final ArrayList options = new ArrayList<>();
}

package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One home section of a source: a title and its videos ({@link VideoItem}). The section's key is
 * kept under both names its callers use, {@code id} and {@code key}.
 */
public final class ProgramRecord implements Serializable {
    public String id = "";
    public String key = "";
    public String title = "";
    public final ArrayList items = new ArrayList();
}

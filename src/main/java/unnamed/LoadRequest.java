/*
 * Plain mutable record with public fields and no logic; each field keeps Java's default (null,
 * false or 0) until a caller assigns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LoadRequest {
    public ArrayList items;
    public ArrayList extraItems;
    public boolean enabled;
    public String source;
    public String title;
    public long startTime;
    public long endTime;
    public long duration;
    public int index;
    public boolean loaded;
    public boolean finished;
    public String note;
    public HashMap headers;
}

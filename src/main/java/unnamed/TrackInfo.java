/*
 * Mutable holder for one track's id, label, language and selected flag.
 */
package unnamed;

public final class TrackInfo {
    public String id;
    public String label;
    public String language;
    public boolean selected;
}

package unnamed;

/**
 * Called with the owner and an int when a watched value changes.
 */
public interface ValueChangeListener {
    void onChanged(HandleOwner handleOwner, int i);
}

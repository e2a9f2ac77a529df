/*
 * Single-method callback taking a coroutines Segment and an int.
 */
package unnamed;

import kotlinx.coroutines.internal.Segment;

public interface ValueChangeListener {
    void onChanged(Segment handleOwner, int i);
}

/*
 * Fragment base that keeps registered listeners in insertion order and ignores a listener that is
 * added twice.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public void addListener(FragmentListener fragmentListener) {
        this.listeners.add(fragmentListener);
    }
}

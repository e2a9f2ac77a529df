package unnamed;

/**
 * A listener kept by {@link ListenerFragment}; the fragment only holds it in its ordered set.
 */
public interface FragmentListener {
}

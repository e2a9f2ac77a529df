package unnamed;

/**
 * Filter that says whether a selection target is accepted and whether it is ready.
 */
public interface Selectable2 {

    boolean accepts(SelectionTarget target);

    boolean isReady();
}

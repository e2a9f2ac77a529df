package unnamed;

/**
 * A policy marker; DefaultPolicy is its one instance.
 */
public interface Policy {
}

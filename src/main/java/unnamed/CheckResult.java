package unnamed;

/**
 * Result of an update check (HasNewVersion, or one of DefaultSentinel's two instances).
 */
public interface CheckResult {
}

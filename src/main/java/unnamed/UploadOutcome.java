package unnamed;

/**
 * What became of one crash report upload: SENT (accepted), DROP (rejected for good, e.g. 400/413)
 * or RETRY (kept for a later attempt).
 */
public enum UploadOutcome {
    SENT,
    DROP,
    RETRY
}

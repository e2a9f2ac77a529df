/*
 * Result of a fetch: the raw body, its etag, whether the server reported no change, and an error
 * message, with value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FetchOutcome {
  public final String raw;
  public final String etag;
  public final boolean notModified;
  public final String err;

  public FetchOutcome(String raw, String etag, boolean notModified, String err) {
    this.raw = raw;
    this.etag = etag;
    this.notModified = notModified;
    this.err = err;
  }
  // Bits set in defaults replace the matching arguments with their default values.
  public FetchOutcome(String rawText, String etagValue, String errMessage, int defaults) {
    String raw = (defaults & 1) != 0 ? null : rawText;
    String etag = (defaults & 2) != 0 ? null : etagValue;
    boolean notModified = (defaults & 4) == 0;
    String err = (defaults & 8) != 0 ? null : errMessage;
    this.raw = raw;
    this.etag = etag;
    this.notModified = notModified;
    this.err = err;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof FetchOutcome)) {
        return false;
      }
      FetchOutcome fetchOutcome = (FetchOutcome) obj;
      if (!Intrinsics.areEqual(this.raw, fetchOutcome.raw)) {
        return false;
      }
      return Intrinsics.areEqual(this.etag, fetchOutcome.etag) && this.notModified == fetchOutcome.notModified && Intrinsics.areEqual(this.err, fetchOutcome.err);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String raw = this.raw;
    int hashCode = (raw == null ? 0 : raw.hashCode()) * 31;
    String etag = this.etag;
    // A null raw, etag or err each contributes 0 to the hash, matching equals, which treats two
    // nulls as equal.
    int combined = AppUtils.hashBoolean((hashCode + (etag == null ? 0 : etag.hashCode())) * 31, 31, this.notModified);
    String err = this.err;
    return combined + (err != null ? err.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "FetchOutcome(raw=" + this.raw + ", etag=" + this.etag + ", notModified=" + this.notModified + ", err=" + this.err + ")";
  }
}

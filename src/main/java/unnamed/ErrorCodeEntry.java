/*
 * Value holder pairing a code string with a resource id, compared and hashed on both fields.
 */
package unnamed;

/**
 * Maps an error code to a string resource id.
 */
public final class ErrorCodeEntry {
  public final String code;
  public final int resId;

  public ErrorCodeEntry(String code, int resId) {
    this.code = code;
    this.resId = resId;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity returns true at once; otherwise both code and resId must match.
    if (this != obj) {
      if (!(obj instanceof ErrorCodeEntry)) return false;
      ErrorCodeEntry o = (ErrorCodeEntry) obj;
      if (!code.equals(o.code) || resId != o.resId) return false;
      return true;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 31 times the code hash plus the id's hash, so equal entries hash alike.
    return (code.hashCode() * 31) + Integer.hashCode(resId);
  }

  @Override
  public final String toString() {
    return "Entry(code=" + code + ", resId=" + resId + ")";
  }
}

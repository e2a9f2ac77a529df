package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * HLS key: URL plus an optional IV.
 */
public final class HlsKey {
    public final String keyUrl;
    public final byte[] iv;

    public HlsKey(String keyUrl, byte[] iv) {
        this.keyUrl = keyUrl;
        this.iv = iv;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HlsKey)) {
            return false;
        }
        HlsKey hlsKey = (HlsKey) other;
        if (!Intrinsics.areEqual(this.keyUrl, hlsKey.keyUrl)) {
            return false;
        }
        // The IV is compared with Arrays.equals on arrays. hashCode below hashes IV
        // contents, so the two are only consistent if that comparison also checks contents.
        if (!Arrays.equals(this.iv, hlsKey.iv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.keyUrl.hashCode() * 31;
        byte[] bytes = this.iv;
        return hashCode + (bytes == null ? 0 : Arrays.hashCode(bytes));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints "null" when there is no IV.
        String arrays = Arrays.toString(this.iv);
        String str = this.keyUrl;
        return "HlsKey(keyUrl=" + str + ", iv=" + arrays + ")";
    }
}

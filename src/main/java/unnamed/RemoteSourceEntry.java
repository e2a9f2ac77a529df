/*
 * Immutable value for one remote source config: a required key, title, description and code URL,
 * an optional code and ext, and an enabled flag. equals compares all seven fields, so two entries
 * are equal only when every field matches. hashCode and toString also read all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSourceEntry {
    public final String key;
    public final String title;
    public final String desc;
    public final String codeUrl;
    public final String code;
    public final boolean enabled;
    public final String ext;

    public RemoteSourceEntry(String key, String title, String desc, String codeUrl, String code, boolean enabled, String ext) {
        // Only these four fields are null-checked, and each check throws at construction naming
        // the parameter. code and ext may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(codeUrl, "codeUrl");
        this.key = key;
        this.title = title;
        this.desc = desc;
        this.codeUrl = codeUrl;
        this.code = code;
        this.enabled = enabled;
        this.ext = ext;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteSourceEntry)) {
            return false;
        }
        RemoteSourceEntry other = (RemoteSourceEntry) o;
        // Intrinsics.areEqual is a null-safe equals, which matters for code and ext, where both
        // sides may be null and null equals null.
        if (!Intrinsics.areEqual(key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(codeUrl, other.codeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, other.code)) {
            return false;
        }
        // enabled is a primitive, so it is compared directly rather than through areEqual.
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(ext, other.ext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, starting from key.hashCode() * 31 and passing 31
        // at each step. key needs no null guard because the constructor rejects null, while a null
        // code goes to combineHash as it is.
        int result = AppUtils.hashBoolean(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(key.hashCode() * 31, 31, title), 31, desc), 31, codeUrl), 31, code), 31, enabled);
        // ext may be null, in which case it contributes 0 to the hash.
        return (ext == null ? 0 : ext.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // A null code or ext prints as the word null, for example RemoteSourceCfg(key=k, title=t,
        // desc=d, codeUrl=u, code=null, enabled=true, ext=null).
        StringBuilder builder = new StringBuilder("RemoteSourceCfg(key=").append(key).append(", title=").append(title).append(", desc=");
        builder.append(desc).append(", codeUrl=").append(codeUrl).append(", code=");
        return builder.append(code).append(", enabled=").append(enabled).append(", ext=").append(ext).append(")").toString();
    }
}

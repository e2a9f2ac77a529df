package unnamed;

public final class RemoteSourceEntry {
    public final String key;
    public final String title;
    public final String desc;
    public final String codeUrl;
    public final String code;
    public final boolean enabled;
    public final String ext;

    public RemoteSourceEntry(String key, String title, String desc, String codeUrl, String code, boolean enabled, String ext) {
        // Only these four are checked; code and ext may be null.
        Checks.checkParameterNotNull(key, "key");
        Checks.checkParameterNotNull(title, "title");
        Checks.checkParameterNotNull(desc, "desc");
        Checks.checkParameterNotNull(codeUrl, "codeUrl");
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
        // Compares the same seven fields that hashCode combines, so equal entries hash alike.
        if (!Checks.areEqual(key, other.key)) {
            return false;
        }
        if (!Checks.areEqual(title, other.title)) {
            return false;
        }
        if (!Checks.areEqual(desc, other.desc)) {
            return false;
        }
        if (!Checks.areEqual(codeUrl, other.codeUrl)) {
            return false;
        }
        if (!Checks.areEqual(code, other.code)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Checks.areEqual(ext, other.ext)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, in declaration order.
        int result = HashCodes.addBoolean(HashCodes.addString(HashCodes.addString(HashCodes.addString(HashCodes.addString(key.hashCode() * 31, 31, title), 31, desc), 31, codeUrl), 31, code), 31, enabled);
        // ext is dereferenced directly, so ext must be non-null when an entry is hashed.
        return ext.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The output is labelled "RemoteSourceCfg(", not with the class name.
        StringBuilder builder = StringBuilderStart.start("RemoteSourceCfg(key=", key, ", title=", title, ", desc=");
        StringBuilderAppend.appendFour(builder, desc, ", codeUrl=", codeUrl, ", code=");
        return StringBuilderEnd.finish(builder.append(code).append(", enabled=").append(enabled).append(", ext="), ext, ")");
    }
}

/*
 * Immutable value holder for one cast target. It keeps six strings: a display name, a
 * manufacturer, two control endpoints, a location and a server value. equals compares all six
 * fields with null-tolerant checks, and hashCode folds the same six fields, so equal objects hash
 * alike. toString renders every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ApiConfig {
    public final String friendlyName;
    public final String manufacturer;
    public final String controlUrl;
    public final String renderingControlUrl;
    public final String location;
    public final String server;

    /**
     * Only manufacturer and both control endpoints and location are null-checked here;
     * friendlyName and server are stored without a check.
     */
    public ApiConfig(String friendlyName, String str2, String str3, String str4, String str5, String server) {
        Intrinsics.checkNotNullParameter(str2, "manufacturer");
        Intrinsics.checkNotNullParameter(str3, "controlUrl");
        Intrinsics.checkNotNullParameter(str4, "renderingControlUrl");
        Intrinsics.checkNotNullParameter(str5, "location");
        this.friendlyName = friendlyName;
        this.manufacturer = str2;
        this.controlUrl = str3;
        this.renderingControlUrl = str4;
        this.location = str5;
        this.server = server;
    }

    public final String getControlUrl() {
        return this.controlUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiConfig)) {
            return false;
        }
        ApiConfig apiConfig = (ApiConfig) obj;
        if (!Intrinsics.areEqual(this.friendlyName, apiConfig.friendlyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, apiConfig.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.controlUrl, apiConfig.controlUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.renderingControlUrl, apiConfig.renderingControlUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, apiConfig.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.server, apiConfig.server)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: friendlyName's hash times 31,
        // then each of manufacturer, controlUrl, renderingControlUrl and location via
        // AppUtils.hashString, with server's hash added last and unmultiplied. Keep this field set
        // in step with equals.
        return this.server.hashCode() + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(this.friendlyName.hashCode() * 31, 31, this.manufacturer), 31, this.controlUrl), 31, this.renderingControlUrl), 31, this.location);
    }

    @Override
    public final String toString() {
        // The printed prefix is "CastDevice(", not the class name, so log searches must use that
        // label.
        StringBuilder sbF = ColorHelper.startBuilder("CastDevice(friendlyName=", this.friendlyName, ", manufacturer=", this.manufacturer, ", controlUrl=");
        sbF.append(this.controlUrl).append(", renderingControlUrl=").append(this.renderingControlUrl).append(", location=");
        sbF.append(this.location);
        sbF.append(", server=");
        sbF.append(this.server);
        sbF.append(")");
        return sbF.toString();
    }
}

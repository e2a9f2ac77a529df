/*
 * A zero-argument getter that runs one of eight lazy-initialiser lambdas of NavDeepLink, chosen by
 * kind and called by name through callLibraryLambda on the captured deep link. The result is
 * returned as given.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

public final class NavDeepLinkGetter implements Function0 {
    /**
     * Kinds 0 through 6 each select one initialiser. Every other value, including negatives,
     * selects the mimeTypePattern one.
     */
    public final int kind;
    public final NavDeepLink deepLink;

    public NavDeepLinkGetter(NavDeepLink navDeepLink, int i) {
        this.kind = i;
        this.deepLink = navDeepLink;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each branch differs only in the lambda name; the deep link is the only argument.
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "pathPattern_delegate$lambda$0", this.deepLink);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "isParameterizedQuery_delegate$lambda$0", this.deepLink);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "queryArgsMap_delegate$lambda$0", this.deepLink);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "fragArgsAndRegex_delegate$lambda$0", this.deepLink);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "fragArgs_delegate$lambda$0", this.deepLink);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "fragRegex_delegate$lambda$0", this.deepLink);
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "fragPattern_delegate$lambda$0", this.deepLink);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavDeepLink", "mimeTypePattern_delegate$lambda$0", this.deepLink);
        }
    }
}

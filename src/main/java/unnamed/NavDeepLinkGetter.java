package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function0;

/**
 * Lazy getter that returns one NavDeepLink value chosen by kind; any kind above 6 falls to the
 * last case.
 */
public final class NavDeepLinkGetter implements Function0 {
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
                return NavDeepLink.d(this.deepLink);
            case 1:
                return NavDeepLink.c(this.deepLink);
            case 2:
                return NavDeepLink.a(this.deepLink);
            case 3:
                return NavDeepLink.i(this.deepLink);
            case 4:
                return NavDeepLink.g(this.deepLink);
            case 5:
                return NavDeepLink.b(this.deepLink);
            case 6:
                return NavDeepLink.f(this.deepLink);
            default:
                return NavDeepLink.e(this.deepLink);
        }
    }
}

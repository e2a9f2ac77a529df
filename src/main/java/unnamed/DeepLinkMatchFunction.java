/*
 * Tests a string key against a deep link's argument names and returns a boxed true when the key is
 * not among them. Both variant values run the same check.
 */
package unnamed;

import androidx.navigation.NavDeepLink;
import androidx.navigation.internal.NavDestinationImpl;

import kotlin.jvm.functions.Function1;

public final class DeepLinkMatchFunction implements Function1 {
    public final int variant;
    public final NavDeepLink deepLink;

    public DeepLinkMatchFunction(NavDeepLink deepLink, int variant) {
       this.variant = variant;
       this.deepLink = deepLink;
    }

    @Override
    public final Object invoke(Object input) {
       boolean matched;
       // The input is cast to String, so a non-String input throws ClassCastException before the
       // lookup.
       switch (this.variant) {
          case 0:
             // NavDestination's deep-link check: the key is not one of the link's arguments.
             matched = !this.deepLink.getArgumentsNames$navigation_common().contains((String)input);
             break;
          default:
             matched = !this.deepLink.getArgumentsNames$navigation_common().contains((String)input);
             break;
       }
       return matched;
    }
 }

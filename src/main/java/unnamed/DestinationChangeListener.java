/*
 * On each navigation change, reduces the destination route to a bare page name and ends the
 * previous analytics page through reflection. It then starts the new page the same way and records
 * the name in FlowUtils.currentPage and the shared StateHolder. The holder's value serves as the
 * previous page on the next call.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.umeng.analytics.MobclickAgent;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
   public final StateHolder tracker;

   public DestinationChangeListener(StateHolder tracker) {
       this.tracker = tracker;
   }

   @Override
   public final void onDestinationChanged(NavController controller, NavDestination dest, Bundle args) {
      StateHolder tracker = this.tracker;
      String route = dest.getRoute();
      String page;
      if (route != null) {
         // strip path arguments and query from the route
         String beforeSlash = StringsKt.substringBefore(route, '/', route);
         page = StringsKt.substringBefore(beforeSlash, '?', beforeSlash);
      } else {
         page = null;
      }
      if (page == null) {
         page = "";
      }
      // A null or blank route exits before anything is recorded, so the previous page stays
      // current.
      if (StringsKt.isBlank(page)) {
         return;
      }

      // Player pages get a source suffix. A non-blank "local" argument wins, then a non-blank
      // "direct", and otherwise "_online" is used; for example, a non-blank local gives
      // "player_local".
      if (page.equals("player")) {
         String local = args != null ? args.getString("local") : null;
         if (local == null) {
            local = "";
         }
         String direct = args != null ? args.getString("direct") : null;
         if (direct == null) {
            direct = "";
         }
         page = page.concat(!StringsKt.isBlank(local) ? "_local" : !StringsKt.isBlank(direct) ? "_direct" : "_online");
      }

      String previous = (String) tracker.value;
      // Reflection failures are captured and discarded, so a missing or failing analytics method
      // never blocks the page update below.
      if (previous != null && FlowUtils.analyticsEnabled && !StringsKt.isBlank(previous)) {
         try {
            MobclickAgent.class.getMethod("onPageEnd", String.class).invoke(null, previous);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }

      if (FlowUtils.analyticsEnabled && !StringsKt.isBlank(page)) {
         try {
            MobclickAgent.class.getMethod("onPageStart", String.class).invoke(null, page);
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }

      // Updated whether or not analytics is enabled. When page equals previous, the same page is
      // simply ended and started again.
      FlowUtils.currentPage = page;
      tracker.value = page;
   }
}

/*
 * Zero-argument supplier bound to a NavController. Id 0 runs the controller's impl lambda and any
 * other id runs its navInflater delegate lambda, both through LibraryLambdasKt.callLibraryLambda.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

public final class NavControllerSupplier implements Function0 {
    public final NavController controller;
    public final int id;

    public NavControllerSupplier(NavController navController, int id) {
        this.id = id;
        this.controller = navController;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavController", "impl$lambda$0", this.controller);
            // Both results come back as plain Object, without a cast.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.navigation.NavController", "navInflater_delegate$lambda$0", this.controller);
        }
    }
}

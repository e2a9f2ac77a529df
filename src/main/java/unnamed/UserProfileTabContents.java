package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The user profile's whole-tab states (UserProfileScreen's singletons, named by their lines): the
 * posts tab loading (414) or empty (420), the replies tab loading (453) or empty (459); their bodies
 * are ComposableLambdaFunction's cases 9, 13, 14 and 15.
 */
public final class UserProfileTabContents {
    public static final Function2 tabContentLine414 = ComposableLambdaKt.composableLambdaInstance(-718561475, false, new ComposableLambdaFunction(9));
    public static final Function2 tabContentLine420 = ComposableLambdaKt.composableLambdaInstance(1316414021, false, new ComposableLambdaFunction(13));
    public static final Function2 tabContentLine453 = ComposableLambdaKt.composableLambdaInstance(306102342, false, new ComposableLambdaFunction(14));
    public static final Function2 tabContentLine459 = ComposableLambdaKt.composableLambdaInstance(1041179982, false, new ComposableLambdaFunction(15));
    /** The follow list sheet's handle (UserListSheet, line 1185): ComposableLambdaFunction's case 12. */
    public static final Function2 sheetHandleLine1185 = ComposableLambdaKt.composableLambdaInstance(1447497677, false, new ComposableLambdaFunction(12));
}

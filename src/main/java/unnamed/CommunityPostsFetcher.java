/*
 * Coroutine body that builds the community posts URL from a tab, a page number and an optional
 * category, then fetches it as JSON. create copies the captured arguments into a fresh instance
 * for a new continuation, and invoke runs that instance straight to invokeSuspend. The body itself
 * does not suspend: it returns either the configuration error or whatever getJson returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import android.text.TextUtils;
import kotlin.Unit;

public final class CommunityPostsFetcher extends ArityLambda implements Function2 {
    public final String $tab;
    public final int $page;
    public final String $categoryId;

    /**
     * The arguments come as page, continuation, tab and category, and create must pass them in
     * this order.
     */
    public CommunityPostsFetcher(int n, Continuation continuation, String str, String str2) {
        super(2, continuation);
        this.$tab = str;
        this.$page = n;
        this.$categoryId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommunityPostsFetcher(this.$page, continuation, this.$tab, this.$categoryId);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommunityPostsFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String baseUrl = CommunityApi.getBaseUrl();
        if (baseUrl == null) {
            return CommunityApi.noConfigError();
        }
        // The page size is fixed at 20; for example, tab "hot" and page 2 give base +
        // /community/posts?tab=hot&page=2&size=20.
        StringBuilder builder = new StringBuilder(baseUrl + "/community/posts?tab=" + CommunityApi.urlEncode(this.$tab) + "&page=" + this.$page + "&size=20");
        if (!TextUtils.isEmpty("")) {
            builder.append("&userId=");
            builder.append(CommunityApi.urlEncode(""));
        }
        String categoryId = this.$categoryId;
        // A null or empty category leaves the filter out of the URL.
        if (!TextUtils.isEmpty(categoryId)) {
            builder.append("&categoryId=");
            builder.append(CommunityApi.urlEncode(categoryId));
        }
        String to = builder.toString();
        Intrinsics.checkNotNullExpressionValue(to, "toString(...)");
        return CommunityApi.getJson(to, new JsonResponseMapper(20));
    }
}

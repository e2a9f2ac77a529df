package unnamed;

import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;

/**
 * Suspend block that fetches one page of the following feed, 20 items per page.
 */
public final class FetchFollowingFeed extends SuspendBlock implements Function2 {
    public final int $page;

    public FetchFollowingFeed(int page, SuspendContinuation continuation) {
        super(2, continuation);
        this.$page = page;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        return new FetchFollowingFeed(this.$page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchFollowingFeed) create((WorkScope) scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(result);
        MediaType mediaType = MediaTypes.JSON_MEDIA_TYPE;
        String baseUrl = MediaTypes.getBaseUrl();
        // Without a configured base URL it returns a config error instead of making a request.
        if (baseUrl == null) {
            return MediaTypes.noConfigError();
        }
        AccountState accountState = (AccountState) AccountRepository.INSTANCE.stateFlow.getValue();
        // A blank token returns an unauthorized error before any network call.
        if (StringUtils2.isBlank(accountState.token)) {
            return MediaTypes.unauthorizedError();
        }
        // The page number is inserted as given, with no lower bound checked here.
        return MediaTypes.getJson(baseUrl + "/community/feed/following?page=" + this.$page + "&size=20", new DisposeEffect(13));
    }
}

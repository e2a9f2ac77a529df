/*
 * Loads a VideoItem detail for a source key and a detail string as a coroutine body, returning
 * null when the repository call fails. A source key that is blank or equal to the repository's
 * active key uses getDetail on the active source; any other key uses getDetailFor. A non-blank
 * detail first tries a disk cache keyed by source key, detail and source hash with a 30-minute
 * lifetime. A freshly loaded item is cached only when its episode list is non-empty, and a blank
 * detail skips the cache both ways.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchSubjectIntro extends ArityLambda implements Function2 {
    public final Context $context;
    public final String $sourceKey;
    public final String $detail;

    public FetchSubjectIntro(Continuation continuation, Context context, String sourceKey, String detail) {
        super(2, continuation);
        this.$context = context;
        this.$sourceKey = sourceKey;
        this.$detail = detail;
    }

    @Override
    public final Continuation create( Object o, Continuation continuation) {
        // create ignores its first argument; the new instance carries only the continuation and
        // the captured values.
        FetchSubjectIntro fetchSubjectIntro = new FetchSubjectIntro(continuation, this.$context, this.$sourceKey, this.$detail);
        return fetchSubjectIntro;
    }

    @Override
    public final Object invoke( Object object,  Object object2) {
        // invoke runs the body directly on a fresh instance and returns its result, the VideoItem
        // or null, since the body makes no suspending call.
        Object invokeSuspend = ((FetchSubjectIntro)create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(KotlinUnit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend( Object object) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        SourceManager sourceManager = SourceManager.INSTANCE;
        JsSourceRepo repository = SourceManager.getRepository(this.$context);
        boolean f0 = StringsKt.isBlank(this.$sourceKey);
        // A non-blank key other than the active source is looked up on that source
        if (!f0 && !this.$sourceKey.equals(repository.getActiveKey())) {
            Context context = this.$context;
            String sourceKey = this.$sourceKey;
            String detail = this.$detail;
            VideoItem videoItem;
            if (StringsKt.isBlank(detail)) {
                Object result;
                try {
                    result = repository.getDetailFor(sourceKey, detail);
                }
                catch (Throwable t) {
                    result = ResultKt.createFailure(t);
                }
                // Any Throwable from the repository becomes a Result failure and then null, so
                // callers see null rather than an exception.
                videoItem = (VideoItem)(!(result instanceof Result.Failure) ? result : null);
            }
            else {
                final String currentSourceKey = SourceManager.getCurrentSourceKey(context);
                String sourceHash;
                // A null current source key is compared as an empty string. The active hash is
                // used when the key is the current one, and also when the repository has no hash
                // for the key.
                if (sourceKey.equals(currentSourceKey != null ? currentSourceKey : "")) {
                    sourceHash = SourceManager.getRepository(context).getActiveHash();
                }
                else {
                    sourceHash = SourceManager.getRepository(context).sourceHash(sourceKey);
                    if (sourceHash == null) {
                        sourceHash = SourceManager.getRepository(context).getActiveHash();
                    }
                }
                // Because the hash is part of the key, a cached entry stops matching once the
                // source's hash changes.
                final String string = ColorHelper.builderOf("detail|", sourceKey, "|", detail, "|").append(sourceHash).toString();
                final java.util.LinkedHashMap memoryCache = ObjectCache.memoryCache;
                // Cached details stay valid for 30 minutes
                VideoItem cached = (VideoItem)ObjectCache.readFromDisk(context, string, 1800000L);
                // A cache hit returns at once, without contacting the repository.
                if (cached != null) {
                    return cached;
                }
                Object result;
                try {
                    result = repository.getDetailFor(sourceKey, detail);
                }
                catch (Throwable t2) {
                    result = ResultKt.createFailure(t2);
                }
                videoItem = (VideoItem)(!(result instanceof Result.Failure) ? result : null);
                // Items with no episodes are returned but not cached, so the next call asks the
                // repository again.
                if (videoItem != null && !((Collection)videoItem.episodes).isEmpty()) {
                    final java.util.LinkedHashMap memoryCache2 = ObjectCache.memoryCache;
                    ObjectCache.putCached(context, string, videoItem, 1800000L);
                }
            }
            return videoItem;
        }
        Context context2 = this.$context;
        String activeKey = repository.getActiveKey();
        // A null active key becomes an empty string, both for the hash lookup and for the cache
        // key.
        if (activeKey == null) {
            activeKey = "";
        }
        final String detail = this.$detail;
        VideoItem cached;
        if (StringsKt.isBlank(detail)) {
            Object o2;
            try {
                o2 = repository.getDetail(detail);
            }
            catch (Throwable t3) {
                o2 = ResultKt.createFailure(t3);
            }
            cached = (VideoItem)(!(o2 instanceof Result.Failure) ? o2 : null);
        }
        else {
            final String currentSourceKey2 = SourceManager.getCurrentSourceKey(context2);
            String sourceHash2;
            // Same hash choice as on the other path, applied to the active key.
            if (activeKey.equals(currentSourceKey2 != null ? currentSourceKey2 : "")) {
                sourceHash2 = SourceManager.getRepository(context2).getActiveHash();
            }
            else {
                sourceHash2 = SourceManager.getRepository(context2).sourceHash(activeKey);
                if (sourceHash2 == null) {
                    sourceHash2 = SourceManager.getRepository(context2).getActiveHash();
                }
            }
            final String string2 = ColorHelper.builderOf("detail|", activeKey, "|", detail, "|").append(sourceHash2).toString();
            final java.util.LinkedHashMap memoryCache3 = ObjectCache.memoryCache;
            VideoItem cached2 = (VideoItem)ObjectCache.readFromDisk(context2, string2, 1800000L);
            if (cached2 != null) {
                return cached2;
            }
            Object o5;
            try {
                o5 = repository.getDetail(detail);
            }
            catch (Throwable t4) {
                o5 = ResultKt.createFailure(t4);
            }
            cached = (VideoItem)(!(o5 instanceof Result.Failure) ? o5 : null);
            // As on the other path, an empty episode list leaves the cache untouched.
            if (cached != null && !((Collection)cached.episodes).isEmpty()) {
                final java.util.LinkedHashMap memoryCache4 = ObjectCache.memoryCache;
                ObjectCache.putCached(context2, string2, cached, 1800000L);
            }
        }
        return cached;
    }
}

/*
 * Saves a source entry for the item being played. On its single run it reads the view model's
 * application and source name, turns each null string from the video item and the episode into an
 * empty string, and passes all of them to SourceManager.saveSourceEntry. The body never suspends.
 * create copies the captured view model, item and episode onto a new instance tied to the given
 * continuation, and invoke runs that instance's body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.app.Application;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class AppInfoUploadCoroutine extends ArityLambda implements Function2 {
    public final PlayerViewModel viewModel;
    public final VideoItem appInfo;
    public final Episode adInfo;

    public AppInfoUploadCoroutine(PlayerViewModel viewModel, VideoItem appInfo, Episode adInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.appInfo = appInfo;
        this.adInfo = adInfo;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new AppInfoUploadCoroutine(this.viewModel, this.appInfo, this.adInfo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Unit is passed as the resume result, so the first pass through invokeSuspend starts with
        // a successful result.
        return ((AppInfoUploadCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String id;
        String name;
        String pic;
        String episodeName;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered as the resume result is rethrown here, before any entry is saved.
        ResultKt.throwOnFailure(result);
        Application application = this.viewModel.getApplication();
        SourceManager sourceManager = SourceManager.INSTANCE;
        VideoItem videoItem = this.appInfo;
        String rawId = videoItem.id;
        // The empty string is also the default for the episode url, so it stays empty when the
        // episode has no url.
        String episodeUrl = "";
        if (rawId == null) {
            id = "";
        } else {
            id = rawId;
        }
        String rawName = videoItem.name;
        if (rawName == null) {
            name = "";
        } else {
            name = rawName;
        }
        String rawPic = videoItem.pic;
        if (rawPic == null) {
            pic = "";
        } else {
            pic = rawPic;
        }
        Episode episode = this.adInfo;
        String rawEpisodeName = episode.name;
        if (rawEpisodeName == null) {
            episodeName = "";
        } else {
            episodeName = rawEpisodeName;
        }
        String rawEpisodeUrl = episode.url;
        if (rawEpisodeUrl != null) {
            episodeUrl = rawEpisodeUrl;
        }
        // Every string is non-null by this point; for example, an episode with a null name is
        // saved with an empty episode name.
        SourceManager.saveSourceEntry(application, id, name, pic, episodeName, episodeUrl, this.viewModel.sourceName);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Handles a like (variant 0) or a dismissal (any other variant) of a GuessCard from the guess
 * screen, always ending with GuessScreenKt.recordChoice on the two captured states and returning
 * Unit. A like adds the title to FilterTags, then either stores the card's video as a favorite or,
 * when there is no video, restarts a background ConfigFetcher job keyed by a normalized title. A
 * dismissal saves a normalized key into a capped, ordered string set in shared preferences before
 * tagging the title. The view model supplies both the Application and the map of pending jobs.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CardActionLambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 means like, and every other value means dismiss.
     */
    public final int variant;
    public final ResultViewModel viewModel;
    /**
     * These two states are only passed on to recordChoice, in the same order in both branches.
     */
    public final MutableState firstState;
    public final MutableState secondState;

    public CardActionLambda(ResultViewModel viewModel, MutableState firstState, MutableState secondState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        MutableState secondState = this.secondState;
        MutableState firstState = this.firstState;
        ResultViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0:
                {
                    GuessCard card = (GuessCard) obj;
                    Intrinsics.checkNotNullParameter(card, "card");
                    String sourceKey = card.sourceKey;
                    // Maps a normalized title key to its running Job, so liking the same title
                    // again replaces the earlier fetch instead of adding a second one.
                    HashMap pendingGuessPrefetch = viewModel.getPendingLikes();
                    Application application = viewModel.getApplication();
                    FilterTags filterTags = FilterTags.INSTANCE;
                    String title = card.title;
                    filterTags.addName(title);
                    VideoItem video = card.getVideo();
                    if (video != null) {
                        FavoritesStore favoritesStore = FavoritesStore.INSTANCE;
                        // Adds nothing when this video id and source are already stored, so
                        // repeated likes leave one favorite.
                        if (!FavoritesStore.containsVideo(video.id, sourceKey)) {
                            // 112 is the default-argument mask for the trailing parameters
                            favoritesStore.addFavorite(application, new FavItem(video.id, video.name, video.pic, sourceKey, 0L, null, 112));
                        }
                    } else {
                        // The key is trimmed, lowercased with Locale.ROOT so it does not depend on
                        // the device locale, and then stripped of all whitespace; for example "
                        // Star Trek " becomes "startrek".
                        String lowered = StringsKt.trim(title).toString().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
                        Pattern pattern = Pattern.compile("\\s+");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        String key = pattern.matcher(lowered).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(key, "replaceAll(...)");
                        // A job still running for the same key is cancelled before the new one
                        // starts.
                        Job categoryJob = (Job) pendingGuessPrefetch.remove(key);
                        if (categoryJob != null) {
                            categoryJob.cancel(null);
                        }
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineDispatcher primaryDispatcher = Dispatchers.getMain();
                        // The fetch runs on the Default dispatcher inside viewModelScope, and its
                        // Job replaces the map entry for the key.
                        pendingGuessPrefetch.put(key, BuildersKt.launch(viewModelScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ConfigFetcher(viewModel, application, card)));
                    }
                    GuessScreenKt.recordChoice(firstState, secondState, GuessChoice.LIKE);
                    return unit;
                }
            default:
                {
                    GuessCard card = (GuessCard) obj;
                    Intrinsics.checkNotNullParameter(card, "card");
                    Application application = viewModel.getApplication();
                    String title = card.title;
                    Intrinsics.checkNotNullParameter(application, "ctx");
                    Intrinsics.checkNotNullParameter(title, "title");
                    String key = ResultViewModelKt.dismissKey(title);
                    // A blank key is not saved, but the title is still tagged and the choice is
                    // still recorded.
                    if (!StringsKt.isBlank(key)) {
                        // The loaded titles are copied into a LinkedHashSet so that insertion
                        // order holds the age of each dismissal.
                        LinkedHashSet dismissed = new LinkedHashSet<>((Collection) ResultViewModelKt.loadDismissedTitles(application));
                        Set dismissedSet = dismissed;
                        // move the title to the end so the most recent dismissals are kept
                        dismissed.remove(key);
                        dismissed.add(key);
                        // Only the newest 300 keys are kept: when the set reaches 301, takeLast
                        // drops the key that was inserted first.
                        Set trimmed = dismissed.size() > 300 ? CollectionsKt.toSet((Iterable) CollectionsKt.takeLast(CollectionsKt.toList(dismissedSet), 300)) : dismissedSet;
                        // Mode 0 is private to the app, and apply() saves the set under "titles"
                        // without waiting for the write to finish.
                        application.getApplicationContext().getSharedPreferences("lanerc_guess_dismiss", 0).edit()
                                .putStringSet("titles", trimmed).apply();
                    }
                    FilterTags.INSTANCE.addName(title);
                    GuessScreenKt.recordChoice(firstState, secondState, GuessChoice.DISMISS);
                    return unit;
                }
        }
    }
}

/*
 * Single Function1 class whose constructor-chosen variant selects one of 30 unrelated one-argument
 * behaviours. Cases 0–28 are explicit and every other value falls to the default branch. The
 * behaviours cover integer negation, an easing keyframe setup, field getters for DownloadRecord
 * and EpisodeItem2, image URL builders from CommunityApi, an episode selection toggle, no-op
 * sinks, forwards to Compose library helpers, and parsers that turn JSONObjects into GradeResult,
 * QuizStatus or AnswerResult. No state is shared between calls apart from the fixed variant.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FrameCallback implements Function1 {
    public final int variant;

    public FrameCallback(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Integer negation, so 5 becomes -5. Integer.MIN_VALUE wraps around to itself.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 1:
                KeyframesSpec.KeyframesSpecConfig keyframesSpecConfig = (KeyframesSpec.KeyframesSpecConfig) obj;
                Intrinsics.checkNotNullParameter(keyframesSpecConfig, "$this$keyframes");
                // 720 ms: 0.25 at 0 ms, 1.0 at 210 ms, back to 0.25 at 520 ms
                keyframesSpecConfig.setDurationMillis(720);
                // The same 0.25 value is used for the start and end keyframes, so the pulse
                // returns to its resting level. Each using call applies fast-out-slow-in easing to
                // the segment that starts at that keyframe.
                Float quarter = 0.25f;
                keyframesSpecConfig.using(keyframesSpecConfig.at(quarter, 0), EasingKt.getFastOutSlowInEasing());
                keyframesSpecConfig.using(keyframesSpecConfig.at(1.0f, 210), EasingKt.getFastOutSlowInEasing());
                keyframesSpecConfig.at(quarter, 520);
                return unit;
            case 2:
                DownloadRecord downloadRecord = (DownloadRecord) obj;
                Intrinsics.checkNotNullParameter(downloadRecord, "it");
                return downloadRecord.label;
            case 3:
                DownloadRecord downloadRecord2 = (DownloadRecord) obj;
                Intrinsics.checkNotNullParameter(downloadRecord2, "it");
                return downloadRecord2.key;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "id");
                MediaType mediaType = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.imageUrl(str);
            case 5:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "id");
                MediaType mediaType2 = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.squareImageUrl(str2);
            case 6:
                // Cases 6–8 skip the non-null check that cases 4 and 5 make. The id goes straight
                // to the CommunityApi URL builder.
                String str3 = (String) obj;
                MediaType mediaType3 = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.squareImageUrl(str3);
            case 7:
                String str4 = (String) obj;
                MediaType mediaType4 = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.posterImageUrl(str4);
            case 8:
                String str5 = (String) obj;
                MediaType mediaType5 = CommunityApi.JSON_MEDIA_TYPE;
                return CommunityApi.imageUrl(str5);
            case 9:
                EpisodeItem2 episodeItem2 = (EpisodeItem2) obj;
                Intrinsics.checkNotNullParameter(episodeItem2, "it");
                return episodeItem2.url;
            case 10:
                EpisodeItem2 episodeItem22 = (EpisodeItem2) obj;
                Intrinsics.checkNotNullParameter(episodeItem22, "it");
                return episodeItem22.id;
            case 11:
                Intrinsics.checkNotNullParameter((Uri) obj, "it");
                return unit;
            case 12:
                EpisodeItem2 episodeItem23 = (EpisodeItem2) obj;
                Intrinsics.checkNotNullParameter(episodeItem23, "it");
                // Flips the selection and moves the count one step toward the new state, clamping
                // at zero. For example, selected with count 0 becomes unselected with count 0 (-1
                // clamped), and unselected with count 4 becomes selected with count 5.
                boolean z = !episodeItem23.selected;
                long j = episodeItem23.count + (z ? 1 : -1);
                return EpisodeItem2.copy(episodeItem23, j < 0 ? 0L : j, z, 0, null, 1023999);
            case 13:
                EpisodeItem2 episodeItem24 = (EpisodeItem2) obj;
                Intrinsics.checkNotNullParameter(episodeItem24, "it");
                return episodeItem24.id;
            case 14:
                EpisodeItem2 episodeItem25 = (EpisodeItem2) obj;
                Intrinsics.checkNotNullParameter(episodeItem25, "it");
                return episodeItem25.id;
            case 15:
                EpisodeItem2 episodeItem26 = (EpisodeItem2) obj;
                Intrinsics.checkNotNullParameter(episodeItem26, "r");
                // Returns true for rows that are not hidden, which makes this variant usable as a
                // visibility filter.
                return Boolean.valueOf(!episodeItem26.hidden);
            case 16:
                ((Long) obj).longValue();
                return unit;
            case 17:
                // Cases 17–26 pass the argument unchanged to Compose library helpers and return
                // whatever those helpers produce.
                return ProcessTextApi23Impl.a((Context) obj);
            case 18:
                return ProgressIndicatorKt.f((KeyframesSpec.KeyframesSpecConfig) obj);
            case 19:
                return ProgressIndicatorKt.j((KeyframesSpec.KeyframesSpecConfig) obj);
            case 20:
                return ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) obj);
            case 21:
                return ProgressIndicatorKt.D((KeyframesSpec.KeyframesSpecConfig) obj);
            case 22:
                return ProgressIndicatorKt.C((KeyframesSpec.KeyframesSpecConfig) obj);
            case 23:
                return ProgressIndicatorKt.q((KeyframesSpec.KeyframesSpecConfig) obj);
            case 24:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
            case 25:
                return PullToRefreshDefaults.c((ContentDrawScope) obj);
            case 26:
                return PullToRefreshStateImpl.b((Float) obj);
            case 27:
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "o");
                // The welfare sub-object is optional. When it is absent, every welfare field
                // becomes 0 and the last argument is false, so a missing block can be told apart
                // from real zero values.
                JSONObject optJSONObject = jSONObject.optJSONObject("welfare");
                // Missing top-level keys default to false or 0, except passPercent, which defaults
                // to 60. For example, {"passed":true,"correct":8,"total":10} yields passed=true, 8
                // of 10, passPercent 60 and zero coins.
                return new GradeResult(jSONObject.optBoolean("passed", false), jSONObject.optInt("correct", 0), jSONObject.optInt("total", 0), jSONObject.optInt("passPercent", 60), jSONObject.optInt("awardedCoins", 0), jSONObject.optLong("cooldownRemainMs", 0L), optJSONObject != null ? optJSONObject.optInt("coins", 0) : 0, optJSONObject != null ? optJSONObject.optLong("adFreeUntil", 0L) : 0L, optJSONObject != null ? optJSONObject.optInt("todayWatched", 0) : 0, optJSONObject != null ? optJSONObject.optInt("dailyLimit", 0) : 0, optJSONObject != null ? optJSONObject.optInt("downloadCredits", 0) : 0, optJSONObject != null ? optJSONObject.optInt("downloadFreeRemaining", 0) : 0, optJSONObject != null);
            case 28:
                JSONObject jSONObject2 = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject2, "o");
                // Uses the same default scheme as the grade parser: absent keys become false or 0,
                // and passPercent falls back to 60.
                return new QuizStatus(jSONObject2.optBoolean("gateEnabled", false), jSONObject2.optBoolean("available", false), jSONObject2.optBoolean("passed", false), jSONObject2.optLong("passedAt", 0L), jSONObject2.optInt("questionCount", 0), jSONObject2.optInt("passPercent", 60), jSONObject2.optInt("rewardCoins", 0), jSONObject2.optLong("cooldownRemainMs", 0L));
            default:
                // Handles any variant outside 0–28 by parsing an answer result. Each missing key
                // reads as false or 0.
                JSONObject jSONObject3 = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject3, "o");
                return new AnswerResult(jSONObject3.optBoolean("correct", false), jSONObject3.optInt("answeredCorrect", 0), jSONObject3.optInt("answeredTotal", 0), jSONObject3.optInt("total", 0));
        }
    }
}

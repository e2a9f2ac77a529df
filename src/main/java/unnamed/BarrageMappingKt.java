/*
 * Maps bracketed emote codes in text to inline Compose content backed by drawable resources. A
 * static table of code and resource entries feeds one regex alternation of the escaped codes and
 * three lookup maps keyed by code. appendEmotes and toEmoteAnnotatedString replace each match with
 * an inline-content marker whose id is the code itself. A renderer given inlineContents,
 * placeholderContents or a createInlineContents map then finds the drawable by that key.
 * findEmoteMatches and toEmoteRanges expose the same matches as ranges, and insertEmote edits a
 * text-field value under a length cap.
 */
package unnamed;

import kotlin.sequences.SequencesKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.TextUnitKt;

import com.shell.guard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BarrageMappingKt {
    /**
     * Every emote entry in table order; it drives the regex and all three maps, so the pattern and
     * the map keys stay in step.
     */
    public static final List emoteList;
    /**
     * Alternation of every code with Regex.escape applied, so bracket characters match literally;
     * findAll yields non-overlapping matches from left to right.
     */
    public static final Regex emotePattern;
    /**
     * Code to drawable resource id in table order; a repeated code would keep only its last id.
     */
    public static final LinkedHashMap emoteResIds;
    /**
     * Code to inline content using a 2.7 placeholder and a scale of 1.
     */
    public static final LinkedHashMap inlineContents;
    /**
     * Code to inline content using the 1.5 placeholder from createPlaceholder and a scale of 1.
     */
    public static final LinkedHashMap placeholderContents;

    public static final AnnotatedString appendEmotes(AnnotatedString annotatedString) {
        Intrinsics.checkNotNullParameter(annotatedString, "source");
        // Every code starts with '[', so text without that character cannot match and is returned
        // unchanged without running the regex.
        if (StringsKt.contains(annotatedString.getText(), '[', false)) {
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            Sequence multiSequence = emotePattern.findAll(annotatedString.getText(), 0);
            Iterator it = multiSequence.iterator();
            int nextEnd = 0;
            boolean replaced = false;
            while (it.hasNext()) {
                MatchResult emoteMatch = (MatchResult) it.next();
                // Copies the plain span between the previous match end and this match; taking a
                // subSequence of the AnnotatedString keeps that span's existing styles.
                if (emoteMatch.getRange().getFirst() > nextEnd) {
                    builder.append(annotatedString.subSequence(nextEnd, emoteMatch.getRange().getFirst()));
                }
                // The code serves as both the inline id and the alternate text, so maps keyed by
                // code resolve it. Example: for "hi[困]x" the match covers 2..4, "hi" is copied,
                // the marker is added and nextEnd becomes 5.
                InlineTextContentKt.appendInlineContent(builder, emoteMatch.getValue(), emoteMatch.getValue());
                nextEnd = emoteMatch.getRange().getLast() + 1;
                replaced = true;
            }
            // With no match, the original object is returned; otherwise the tail after the last
            // match is appended, in the example "x" from 5 to 6.
            if (replaced) {
                if (nextEnd < annotatedString.length()) {
                    builder.append(annotatedString.subSequence(nextEnd, annotatedString.length()));
                }
                return builder.toAnnotatedString();
            }
        }
        return annotatedString;
    }

    public static final LinkedHashMap createInlineContents(float f) {
        Iterable entries = (Iterable) emoteList;
        // mapCapacity gives size/0.75+1 for the entry count, so 30 entries give 41; the floor of
        // 16 only matters for small tables.
        int sizeHint = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (sizeHint < 16) {
            sizeHint = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(sizeHint);
        for (ErrorCodeEntry entry : (Iterable<ErrorCodeEntry>) entries) {
            Placeholder createPlaceholder = createPlaceholder();
            ErrorCodeEntry emote = entry;
            // Each entry gets a fresh 1.5 placeholder and content drawn by InlineEmoteContent at
            // the caller's scale f; the map is rebuilt on every call.
            linkedHashMap.put(emote.code, new InlineTextContent(createPlaceholder, (Function3) ComposableLambdaKt.composableLambdaInstance(511728435, true, new InlineEmoteContent(emote, f))));
        }
        return linkedHashMap;
    }

    public static final Placeholder createPlaceholder() {
        return EmoteText.placeholder(1.5d);
    }

    public static final List findEmoteMatches(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        if (!StringsKt.contains(charSequence, '[', false)) {
            return CollectionsKt.emptyList();
        }
        // Each match as (its range, its text).
        return SequencesKt.toList(SequencesKt.map(emotePattern.findAll(charSequence, 0), (Function1<MatchResult, kotlin.Pair>) m -> new kotlin.Pair(m.getRange(), m.getValue())));
    }

    public static final TextFieldValue insertEmote(TextFieldValue textFieldValue, String code) {
        Intrinsics.checkNotNullParameter(textFieldValue, "value");
        Intrinsics.checkNotNullParameter(code, "code");
        String charSequence = textFieldValue.getText();
        // Keeps the text before selectionMin and the text after selectionMax, so a selected range
        // is replaced by the code and a collapsed selection just inserts it.
        String it = StringsKt.take(charSequence, EmoteText.selectionMin(textFieldValue));
        String it2 = textFieldValue.getText();
        String substring = it2.substring(EmoteText.selectionMax(textFieldValue));
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String concat3 = PathUtils.concat3(it, code, substring);
        // The insertion is refused with null when the result would exceed 100 characters, so the
        // caller keeps its current value.
        if (concat3.length() > 100) {
            return null;
        }
        // The cursor lands right after the inserted code. Example: "ab" with the cursor at 1 and a
        // three-character code gives "a" + code + "b", with the cursor at 4.
        int min_impl2 = EmoteText.selectionMin(textFieldValue) + code.length();
        return EmoteText.withCursor(concat3, min_impl2);
    }

    public static final ArrayList toEmoteRanges(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        Iterable<kotlin.Pair> pairs = (Iterable) findEmoteMatches(str);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (kotlin.Pair pair : pairs) {
            IntRange match = (IntRange) pair.getFirst();
            // Regex ranges are inclusive, so getLast() + 1 gives the exclusive end that
            // AnnotatedString.Range expects; each range carries the 1.5 placeholder.
            result.add(new AnnotatedString.Range(createPlaceholder(), match.getFirst(), match.getLast() + 1));
        }
        return result;
    }

    public static final AnnotatedString toEmoteAnnotatedString(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        // Wraps the plain string with no spans, then lets appendEmotes insert the inline markers.
        return appendEmotes(new AnnotatedString(str, CollectionsKt.emptyList()));
    }

    static {
        ErrorCodeEntry[] errorCodeEntryArr = {new ErrorCodeEntry("[笑哭]", R.drawable.emo_auv_laughcry), new ErrorCodeEntry("[生气]", R.drawable.emo_auv_angry), new ErrorCodeEntry("[大哭]", R.drawable.emo_auv_bigcry), new ErrorCodeEntry("[星星眼]", R.drawable.emo_auv_stareyes), new ErrorCodeEntry("[得意]", R.drawable.emo_auv_smug), new ErrorCodeEntry("[震惊]", R.drawable.emo_auv_shock), new ErrorCodeEntry("[害羞]", R.drawable.emo_auv_shy), new ErrorCodeEntry("[困]", R.drawable.emo_auv_sleepy), new ErrorCodeEntry("[点赞]", R.drawable.emo_auv_thumbsup), new ErrorCodeEntry("[疑问]", R.drawable.emo_auv_question), new ErrorCodeEntry("[吃瓜]", R.drawable.emo_auv_melon), new ErrorCodeEntry("[打call]", R.drawable.emo_auv_dacall), new ErrorCodeEntry("[无语]", R.drawable.emo_auv_speechless), new ErrorCodeEntry("[裂开]", R.drawable.emo_auv_cracked), new ErrorCodeEntry("[比心]", R.drawable.emo_auv_heart), new ErrorCodeEntry("[好耶]", R.drawable.emo_auv_yay), new ErrorCodeEntry("[酸了]", R.drawable.emo_auv_lemon), new ErrorCodeEntry("[awsl]", R.drawable.emo_auv_awsl), new ErrorCodeEntry("[鼓掌]", R.drawable.emo_auv_clap), new ErrorCodeEntry("[抱抱]", R.drawable.emo_auv_hug), new ErrorCodeEntry("[捂脸]", R.drawable.emo_auv_facepalm), new ErrorCodeEntry("[思考]", R.drawable.emo_auv_think), new ErrorCodeEntry("[偷看]", R.drawable.emo_auv_peek), new ErrorCodeEntry("[嘘]", R.drawable.emo_auv_shush), new ErrorCodeEntry("[晚安]", R.drawable.emo_auv_goodnight), new ErrorCodeEntry("[加油]", R.drawable.emo_auv_jiayou), new ErrorCodeEntry("[摸鱼]", R.drawable.emo_auv_moyu), new ErrorCodeEntry("[收到]", R.drawable.emo_auv_salute), new ErrorCodeEntry("[求求了]", R.drawable.emo_auv_beg), new ErrorCodeEntry("[跑了]", R.drawable.emo_auv_run)};
        // The static fields are built in dependency order: the list first, then the pattern and
        // the maps derived from it.
        List emoteList2 = CollectionsKt.listOf(errorCodeEntryArr);
        emoteList = emoteList2;
        // joinToString with limit -1 joins every entry, so the truncation marker is never applied.
        emotePattern = new Regex(CollectionsKt.joinToString(emoteList2, "|", "", "", -1, "...", (Function1<Object, CharSequence>) e -> Regex.Companion.escape(((ErrorCodeEntry) e).code)));
        Iterable resIdEntries = emoteList2;
        int resIdCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(resIdEntries, 10));
        if (resIdCapacity < 16) {
            resIdCapacity = 16;
        }
        LinkedHashMap resIdMap = new LinkedHashMap(resIdCapacity);
        for (Object element : resIdEntries) {
            ErrorCodeEntry it = (ErrorCodeEntry) element;
            resIdMap.put(it.code, Integer.valueOf(it.resId));
        }
        emoteResIds = resIdMap;
        Iterable inlineEntries = emoteList2;
        int inlineCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(inlineEntries, 10));
        if (inlineCapacity < 16) {
            inlineCapacity = 16;
        }
        LinkedHashMap inlineMap = new LinkedHashMap(inlineCapacity);
        for (Object element2 : inlineEntries) {
            ErrorCodeEntry it2 = (ErrorCodeEntry) element2;
            Placeholder placeholder = EmoteText.placeholder(2.7d);
            Function3 composableLambdaInstance = (Function3) ComposableLambdaKt.composableLambdaInstance(1538962031, true, new InlineEmoteContent(it2, 1f));
            inlineMap.put(it2.code, new InlineTextContent(placeholder, composableLambdaInstance));
        }
        inlineContents = inlineMap;
        Iterable placeholderEntries = emoteList2;
        int placeholderCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(placeholderEntries, 10));
        if (placeholderCapacity < 16) {
            placeholderCapacity = 16;
        }
        LinkedHashMap placeholderMap = new LinkedHashMap(placeholderCapacity);
        for (Object element3 : placeholderEntries) {
            ErrorCodeEntry it3 = (ErrorCodeEntry) element3;
            Placeholder createPlaceholder = createPlaceholder();
            placeholderMap.put(it3.code, new InlineTextContent(createPlaceholder, (Function3) ComposableLambdaKt.composableLambdaInstance(511728436, true, new InlineEmoteContent(it3, 1f))));
        }
        placeholderContents = placeholderMap;
    }
}

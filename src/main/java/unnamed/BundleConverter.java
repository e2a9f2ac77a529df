/*
 * Acts as a single function object whose behaviour is picked by an integer kind fixed at
 * construction. Most kinds convert media3 objects to and from Bundle through their toBundle,
 * fromBundle and related methods. Other kinds build an analytics collector from a clock, copy a
 * collection into an ImmutableMultiset, or quote a header-style parameter value. Kinds 0, 2, 5,
 * 13, 20 and 22 pass their input to LibraryLambdasKt.callLibraryLambda together with a library
 * class name and method name.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.CharMatcher;
import com.google.common.collect.ImmutableMultiset;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class BundleConverter implements ListOwner {
   /**
    * Selects the branch taken in apply; it is set once and never changed.
    */
   public final int kind;

   public BundleConverter(int row) {
      this.kind = row;
   }

   @Override
   public final Object apply(Object input) {
      // Each kind casts its input to a specific type, so a wrong input type throws
      // ClassCastException, and any kind outside 0 to 27 falls through to Tracks.Group.fromBundle.
      switch (this.kind) {
      case 0:
         return LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.source.BundledExtractorsAdapter", "lambda$init$0", (Extractor) input);
      case 1:
         return ((Cue) input).toSerializableBundle();
      case 2:
         return LibraryLambdasKt.callLibraryLambda("androidx.media3.common.text.CueGroup", "lambda$static$0", (Cue) input);
      case 3:
         return Cue.fromBundle((Bundle) input);
      case 4:
         return ((Cue) input).toBinderBasedBundle();
      case 5:
         return LibraryLambdasKt.callLibraryLambda("androidx.media3.common.audio.DefaultGainProvider$Builder", "lambda$new$0", (Pair) input);
      case 6:
         return ((TrackGroupArray) input).toBundle();
      case 7:
         return ((DefaultTrackSelector.SelectionOverride) input).toBundle();
      case 8:
         return TrackGroupArray.fromBundle((Bundle) input);
      case 9:
         return DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) input);
      case 10: {
         // A new collector is created on each call, so callers get separate instances.
         Clock clock = (Clock) input;
         return new DefaultAnalyticsCollector(clock);
      }
      case 11:
         return ((Label) input).toBundle();
      case 12:
         return Label.fromBundle((Bundle) input);
      case 13:
         return LibraryLambdasKt.callLibraryLambda("androidx.media3.common.Format", "lambda$toLogString$0", (Label) input);
      case 14:
         return ((StreamKey) input).toBundle();
      case 15:
         return ((MediaItem.SubtitleConfiguration) input).toBundle();
      case 16:
         return StreamKey.fromBundle((Bundle) input);
      case 17:
         return MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
      case 18: {
         String value = (String) input;
         // Accepts printable ASCII other than space and the listed separators, the characters that
         // may appear in an unquoted token.
         CharMatcher matcher = CharMatcher.ascii().and(CharMatcher.javaIsoControl().negate()).and(CharMatcher.isNot(' ')).and(CharMatcher.noneOf("()<>@,;:\\\"/[]?="));
         matcher.getClass();
         boolean matchesAll = true;
         // Scans from the end and stops at the first character the matcher rejects.
         for (int index = value.length() - 1; index >= 0; index--) {
            if (!matcher.matches(value.charAt(index))) {
               matchesAll = false;
               break;
            }
         }

         // quote and escape values that are empty or contain characters outside the matcher
         if (!matchesAll || value.isEmpty()) {
            // For example, a b becomes "a b" because of the space, an empty value becomes "", and
            // x"y becomes "x\"y"; abc is returned unchanged.
            StringBuilder builder = new StringBuilder(value.length() + 16);
            builder.append('"');
            for (int index = 0; index < value.length(); index++) {
               char ch = value.charAt(index);
               // Only carriage return, backslash and double quote get a backslash before them;
               // every other character is copied as is.
               if (ch == '\r' || ch == '\\' || ch == '"') {
                  builder.append('\\');
               }
               builder.append(ch);
            }
            value = builder.append('"').toString();
         }
         return value;
      }
      case 19:
         // Guava's ImmutableMultiset::copyOf (MediaType.parametersAsMap), which the shipped build inlined.
         return ImmutableMultiset.copyOf((Collection) input);
      case 20:
         return LibraryLambdasKt.callLibraryLambda("androidx.media3.extractor.mp4.Mp4Extractor", "lambda$processMoovAtom$2", (Track) input);
      case 21:
         return Format.fromBundle((Bundle) input);
      case 22:
         return LibraryLambdasKt.callLibraryLambda("androidx.media3.exoplayer.source.TrackGroupArray", "lambda$getTrackTypes$0", (TrackGroup) input);
      case 23:
         return ((TrackGroup) input).toBundle();
      case 24:
         return TrackGroup.fromBundle((Bundle) input);
      case 25:
         return ((TrackSelectionOverride) input).toBundle();
      case 26:
         return TrackSelectionOverride.fromBundle((Bundle) input);
      case 27:
         return ((Tracks.Group) input).toBundle();
      default:
         return Tracks.Group.fromBundle((Bundle) input);
      }
   }
}

/*
 * kotlinx.serialization serializer that reads and writes a Kotlin Duration as an ISO-8601 string
 * such as PT1H30M, described as a primitive string kind. Decoding parses the text and boxes the
 * resulting raw long. Encoding builds the text from the unboxed value's hour, minute and second
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DurationSerializer implements Response2 {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long duration;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String value = decoder.decodeString();
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            duration = DurationHelpers.parseIso8601String(value);
        } catch (IllegalArgumentException e) {
            // A parse failure is rethrown with the offending input in the message and the original
            // exception as its cause.
            throw new IllegalArgumentException(ComposeShapeHelpers.concatThree("Invalid ISO duration string format: '", value, "'."), e);
        }
        return DurationHelpers.box(duration);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long rawValue = DurationHelpers.unbox(value);
        StringBuilder sb = new StringBuilder();
        if (rawValue < 0) {
            sb.append('-');
        }
        sb.append("PT");
        // Fields come from the absolute value, with the sign written once up front, so -90 seconds
        // gives a leading minus, then 1 minute and 30 seconds.
        long absolute = rawValue < 0 ? DurationHelpers.getAbsoluteValue(rawValue) : rawValue;
        long hours = DurationHelpers.toLong(absolute, DurationUnit.HOURS);
        int minutes = DurationHelpers.isInfinite(absolute) ? 0 : (int) (DurationHelpers.toLong(absolute, DurationUnit.MINUTES) % 60);
        int seconds = DurationHelpers.isInfinite(absolute) ? 0 : (int) (DurationHelpers.toLong(absolute, DurationUnit.SECONDS) % 60);
        int nanoseconds = DurationHelpers.getNanosecondsComponent(absolute);
        // An infinite duration has its minutes and seconds forced to 0 above and its hours
        // replaced by a fixed large count here.
        if (DurationHelpers.isInfinite(rawValue)) {
            hours = 9999999999999L;
        }
        boolean hasHours = hours != 0;
        boolean hasSeconds = seconds != 0 || nanoseconds != 0;
        // Minutes are written even when zero if both hours and seconds are present, so 3605
        // seconds gives hours 1, minutes 0 and seconds 5, keeping all three fields.
        boolean hasMinutes = minutes != 0 || (hasSeconds && hasHours);
        if (hasHours) {
            sb.append(hours);
            sb.append('H');
        }
        if (hasMinutes) {
            sb.append(minutes);
            sb.append('M');
        }
        // Seconds are also written when neither hours nor minutes were, so a zero duration still
        // gets a seconds field. The fraction allows up to nine digits.
        if (hasSeconds || !(hasHours || hasMinutes)) {
            DurationHelpers.appendFraction(sb, seconds, nanoseconds, 9, "S", true);
        }
        encoder.encodeString(sb.toString());
    }
}

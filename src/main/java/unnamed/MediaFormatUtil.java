package unnamed;

import android.media.MediaFormat;
import android.view.MotionEvent;
import android.view.SurfaceControl;

/** Static helpers for reading {@link MediaFormat} values, plus a few other platform calls. */
public abstract class MediaFormatUtil {

    /** Gets the "exo-pcm-encoding" value, or -1 if the key is not set. */
    public static int getPcmEncoding(MediaFormat format) {
        // Reads a key specific to this player rather than a platform MediaFormat key, so platform
        // codecs do not set it.
        return format.getInteger("exo-pcm-encoding", -1);
    }

    /** Gets {@link MediaFormat#KEY_MAX_INPUT_SIZE}, or -1 if the key is not set. */
    public static int getMaxInputSize(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
    }

    /** Gets {@link MediaFormat#KEY_WIDTH}, or -1 if the key is not set. */
    public static int getWidth(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_WIDTH, -1);
    }

    /** Gets {@link MediaFormat#KEY_HEIGHT}, or -1 if the key is not set. */
    public static int getHeight(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_HEIGHT, -1);
    }

    /** Gets {@link MediaFormat#KEY_ROTATION} or 0 if the key is not set. */
    public static int getRotationDegrees(MediaFormat format) {
        // Zero is the no-rotation default, unlike the -1 sentinel the size and rate getters use.
        return format.getInteger(MediaFormat.KEY_ROTATION, 0);
    }

    /** Gets the "pixel-width-height-ratio-float" value, or 1 if the key is not set. */
    public static float getPixelAspectRatio(MediaFormat format) {
        // Defaults to 1, meaning square pixels, so a missing key leaves width and height
        // unchanged.
        return format.getFloat("pixel-width-height-ratio-float", /* defaultValue= */ 1.0F);
    }

    /** Gets {@link MediaFormat#KEY_SAMPLE_RATE}, or -1 if the key is not set. */
    public static int getSampleRate(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
    }

    /** Gets {@link MediaFormat#KEY_CHANNEL_COUNT}, or -1 if the key is not set. */
    public static int getChannelCount(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
    }

    /** Gets {@link MediaFormat#KEY_ENCODER_DELAY}, or 0 if the key is not set. */
    public static int getEncoderDelay(MediaFormat format) {
        // Zero is returned when unset because no delay means no samples to trim.
        return format.getInteger(MediaFormat.KEY_ENCODER_DELAY, 0);
    }

    /** Gets {@link MediaFormat#KEY_ENCODER_PADDING}, or 0 if the key is not set. */
    public static int getEncoderPadding(MediaFormat format) {
        // Zero is returned when unset because no padding means no samples to trim.
        return format.getInteger(MediaFormat.KEY_ENCODER_PADDING, 0);
    }

    /**
     * Returns the subsample offset in microseconds to be applied to all buffers following a given
     * {@link MediaFormat}, or {@link Long#MAX_VALUE} if this {@link MediaFormat} does not have an
     * associated subsample offset.
     */
    public static long getSubsampleOffsetUs(MediaFormat format) {
        // Long.MAX_VALUE marks no offset; callers must test for it before adding it to a timestamp
        // or the sum overflows.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    /**
     * Gets {@link MediaFormat#KEY_BIT_RATE}.
     * @return Value corresponding to key, or -1 if the key is not set.
     */
    public static int getBitrate(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
    }

    /** Returns the integer for the provided key, or 0 if the key isn't present in the format. */
    public static int getIntegerOrZero(MediaFormat format, String key) {
        // Zero cannot be told apart from a key that is present with value 0.
        return format.getInteger(key, 0);
    }

    /**
     * Gets {@link MediaFormat#KEY_CAPTION_SERVICE_NUMBER}.
     *
     * @return Value corresponding to key, or -1 if key is not set.
     */
    public static int getCaptionServiceNumber(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
    }

    /** Gets {@link MediaFormat#KEY_FRAME_RATE} as a float, or -1 if the key is not set. */
    public static float getFrameRate(MediaFormat format) {
        // Read as a number, so a frame rate stored as an integer or a float is returned as a float.
        return format.getNumber(MediaFormat.KEY_FRAME_RATE, -1.0F).floatValue();
    }

    /** Returns the raw Y coordinate of the first pointer. */
    public static float getFirstPointerRawY(MotionEvent event) {
        // Pointer index 0 must exist in the event.
        return event.getRawY(0);
    }

    public static SurfaceControl.Transaction createTransaction() {
        // A new transaction is created on every call; the caller owns it and must apply or close
        // it.
        return new SurfaceControl.Transaction();
    }
}

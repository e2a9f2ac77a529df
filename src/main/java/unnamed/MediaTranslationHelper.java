/*
 * Static, stateless wrappers around Android media-capability and view-translation builders. The
 * add methods each register one fixed string on a builder from newMediaCapabilitiesBuilder. On the
 * translation side, newTranslationRequestBuilder and setTranslationText build requests, and
 * getTranslatedText reads responses, all under the same "android:text" key.
 */
package unnamed;

import android.media.ApplicationMediaCapabilities;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class MediaTranslationHelper {

    /**
     * Each HDR helper adds one platform feature string, so calling several on one builder declares
     * several HDR formats.
     */
    public static void addDolbyVisionHdrType(ApplicationMediaCapabilities.Builder applicationMediaCapabilitiesBuilder) {
        applicationMediaCapabilitiesBuilder.addSupportedHdrType("android.media.feature.hdr.dolby_vision");
    }

    public static void addHdr10PlusType(ApplicationMediaCapabilities.Builder applicationMediaCapabilitiesBuilder) {
        applicationMediaCapabilitiesBuilder.addSupportedHdrType("android.media.feature.hdr.hdr10_plus");
    }

    public static void addHdr10Type(ApplicationMediaCapabilities.Builder applicationMediaCapabilitiesBuilder) {
        applicationMediaCapabilitiesBuilder.addSupportedHdrType("android.media.feature.hdr.hdr10");
    }

    /**
     * Unlike the HDR helpers, this declares a supported video MIME type rather than an HDR format.
     */
    public static void addHevcVideoMimeType(ApplicationMediaCapabilities.Builder applicationMediaCapabilitiesBuilder) {
        applicationMediaCapabilitiesBuilder.addSupportedVideoMimeType("video/hevc");
    }

    public static void addHlgHdrType(ApplicationMediaCapabilities.Builder applicationMediaCapabilitiesBuilder) {
        applicationMediaCapabilitiesBuilder.addSupportedHdrType("android.media.feature.hdr.hlg");
    }

    /**
     * This is an unchecked cast: an object that is not a ViewTranslationCallback throws
     * ClassCastException, and null passes through as null.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object viewTranslationCallback) {
        return (ViewTranslationCallback) viewTranslationCallback;
    }

    /**
     * Reads the value stored under the same key that setTranslationText writes, so request and
     * response line up on the text field.
     */
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslation) {
        return viewTranslation.getValue("android:text");
    }

    public static ApplicationMediaCapabilities.Builder newMediaCapabilitiesBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }

    /**
     * The id is passed as the builder's second argument, which the platform treats as the virtual
     * child id of the view named by autofillId.
     */
    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId autofillId, long id) {
        return new ViewTranslationRequest.Builder(autofillId, id);
    }

    public static void noOp() {
    }

    public static void setTranslationText(ViewTranslationRequest.Builder viewTranslationRequestBuilder, TranslationRequestValue value) {
        viewTranslationRequestBuilder.setValue("android:text", value);
    }
}

/*
 * Click action for contact links. It either launches an intent or copies a value to the clipboard
 * and shows a toast. Kinds 0 to 2 try to open a mail composer, an app-specific group-card URI or a
 * web page, and fall back to copying when the launch throws. Kinds 3, 4 and any other value only
 * copy. In every kind $url holds the value to open or copy and $contactId holds the toast text.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenContactAction implements Function0 {
    public final int $kind;
    public final Context $context;
    public final String $url;
    public final String $contactId;

    /**
     * The argument order is context, url, contactId, kind, while the fields are assigned kind
     * first. A mistake in the order at a call site would send the wrong value to the clipboard or
     * the toast.
     */
    public OpenContactAction(Context context, String url, String contactId, int kind) {
        this.$kind = kind;
        this.$context = context;
        this.$url = url;
        this.$contactId = contactId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                Context context = this.$context;
                String url = this.$url;
                String message = this.$contactId;
                // The address is appended to mailto: without encoding. ACTION_SENDTO with a mailto
                // URI opens an email composer.
                Uri uri = Uri.parse("mailto:" + url);
                // Unlike kinds 1 and 2, no FLAG_ACTIVITY_NEW_TASK is added. Starting this from a
                // non-Activity context can throw, and that case lands in the fallback below.
                Intent intent = new Intent("android.intent.action.SENDTO", uri);
                try {
                    // Any Exception, including ActivityNotFoundException when no app handles the
                    // intent, is caught. The address is then copied under the label lanerc-email
                    // and a short toast (false) is shown.
                    context.startActivity(intent);
                } catch (Exception e) {
                    AboutComposables.copyToClipboard(context, "lanerc-email", url);
                    AppHelper.showToast(context, message, false);
                }
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.$context;
                String groupNumber = this.$url;
                String message2 = this.$contactId;
                // The group number is inserted into a fixed custom-scheme query string without
                // escaping. If no installed app handles the scheme, startActivity throws and the
                // number is copied instead.
                Uri uri2 = Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + groupNumber + "&card_type=group&source=qrcode");
                Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                // FLAG_ACTIVITY_NEW_TASK
                intent2.addFlags(268435456);
                try {
                    context2.startActivity(intent2);
                } catch (Exception e) {
                    AboutComposables.copyToClipboard(context2, "lanerc-qq-group", groupNumber);
                    AppHelper.showToast(context2, message2, false);
                }
                return Unit.INSTANCE;
            case 2:
                Context context3 = this.$context;
                String url2 = this.$url;
                String message3 = this.$contactId;
                // Uri.parse accepts the URL as given. A malformed or unhandled URL ends in the
                // catch block, which copies it under lanerc-website.
                Uri uri3 = Uri.parse(url2);
                Intent intent3 = new Intent("android.intent.action.VIEW", uri3);
                // FLAG_ACTIVITY_NEW_TASK
                intent3.addFlags(268435456);
                try {
                    context3.startActivity(intent3);
                } catch (Exception e) {
                    AboutComposables.copyToClipboard(context3, "lanerc-website", url2);
                    AppHelper.showToast(context3, message3, false);
                }
                return Unit.INSTANCE;
            case 3:
                final Context context4 = this.$context;
                String groupNumber2 = this.$url;
                final String message4 = this.$contactId;
                // Kinds 3, 4 and default never start an activity. They only copy the value and
                // show the same kind of short toast as the fallbacks above.
                AboutComposables.copyToClipboard(context4, "lanerc-qq-group", groupNumber2);
                AppHelper.showToast(context4, message4, false);
                return Unit.INSTANCE;
            case 4:
                Context context5 = this.$context;
                String email = this.$url;
                String message5 = this.$contactId;
                AboutComposables.copyToClipboard(context5, "lanerc-email", email);
                AppHelper.showToast(context5, message5, false);
                return Unit.INSTANCE;
            default:
                Context context6 = this.$context;
                String url3 = this.$url;
                String message6 = this.$contactId;
                AboutComposables.copyToClipboard(context6, "lanerc-website", url3);
                AppHelper.showToast(context6, message6, false);
                return Unit.INSTANCE;
        }
    }
}

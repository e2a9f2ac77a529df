/*
 * Zero-argument callback whose behaviour is chosen by caseId and runs against two captured
 * objects, target and value. Most cases either pass a field of value to a Function1 held in target
 * or store value in a MutableState target. Others toggle download ids in a state list, drive an
 * HTTP/2 read loop to completion, or apply a theme skin to ThemePrefs. Each case ends by returning
 * KotlinUnit.INSTANCE, except when case 11 rethrows a non-IO failure.
 */
package unnamed;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LambdaAction implements Function0 {
    public final Object target;
    public final int caseId;
    public final Object value;

    /**
     * The argument order here is (caseId, value, target), while the other constructor takes target
     * before value, so picking the wrong constructor swaps which object each case casts.
     */
    public LambdaAction(int caseId, Object value, Object target) {
        this.caseId = caseId;
        this.value = value;
        this.target = target;
    }

    /**
     * Takes target second and value last, the reverse of the other constructor.
     */
    public LambdaAction(int caseId, Object target, boolean flag, Object value) {
        this.caseId = caseId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (caseId) {
            case 0: {
                CalendarItem monotonic = (CalendarItem) value;
                // Prefers nameCn and falls back to nameJp only when nameCn is blank; the callback
                // fires only if the chosen title is non-blank, so an item with both names blank
                // does nothing.
                String preferredTitle = monotonic.nameCn;
                if (StringsKt.isBlank(preferredTitle)) {
                    preferredTitle = monotonic.nameJp;
                }
                if (!StringsKt.isBlank(preferredTitle)) {
                    ((Function1) target).invoke(preferredTitle);
                }
                return unit;
            }
            case 1:
                ((Function1) target).invoke(((ErrorCodeEntry) value).code);
                return unit;
            case 2:
                ((Function1) target).invoke(((PageTitle) value).label);
                return unit;
            case 3: {
                // Cases 3 and 4 store the tapped report or reply in the state held by target.
                MutableState<Report> mutableState = (MutableState<Report>) target;
                Report report = (Report) value;
                List list = CommunityComposables.items;
                mutableState.setValue(report);
                return unit;
            }
            case 4: {
                MutableState<ReviewReplies> mutableState = (MutableState<ReviewReplies>) target;
                ReviewReplies reply = (ReviewReplies) value;
                List list = CommunityComposables.items;
                mutableState.setValue(reply);
                return unit;
            }
            case 5: {
                // Here value is the handler and target the room, the reverse of the roles in most
                // other cases.
                RoomJoinClickHandler clickHandler = (RoomJoinClickHandler) value;
                PublicRoom room = (PublicRoom) target;
                clickHandler.invoke(room);
                return unit;
            }
            case 6: {
                SnapshotStateList<String> appState = (SnapshotStateList<String>) target;
                List items = (List) value;
                // Collects each task's id in list order; the capacity hint falls back to 10 when
                // items is not a Collection.
                ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (Object task : items) {
                    keys.add(((DownloadTask) task).id);
                }
                // Worked example: with appState [a, b] and keys [a, c], a is present and c is not,
                // so c is appended, giving [a, b, c]. With keys [a, b] every key is present and
                // both are removed, leaving []. An empty items list skips the loop, and removeAll
                // removes nothing.
                if (!keys.isEmpty()) {
                    int itemsSize = keys.size();
                    int i = 0;
                    // Add the missing keys if any is absent; otherwise remove them all
                    for (int index = 0; index < itemsSize; index = i) {
                        // i advances only past keys already present, so the first absent key
                        // starts the adding pass from its own position; the keys before it are
                        // known to be present already.
                        if (!appState.contains(keys.get(i))) {
                            int keysSize = keys.size();
                            while (i < keysSize) {
                                String key = (String) keys.get(i);
                                if (!appState.contains(key)) {
                                    appState.add(key);
                                }
                                i++;
                            }
                            return unit;
                        }
                        i++;
                    }
                }
                appState.removeAll(keys);
                return unit;
            }
            case 7:
                ((MutableState) target).setValue((List) value);
                return unit;
            case 8:
                ((Function1) target).invoke((FavFolder) value);
                return unit;
            case 9:
                ((Function1) target).invoke(((FilterOption) value).value);
                return unit;
            case 10:
                ((Function1) target).invoke(((ListItem2) value).text);
                return unit;
            case 11: {
                Http2Connection http2Connection = (Http2Connection) target;
                Http2Reader http2Reader = (Http2Reader) value;
                // The first frame is read with the settings-required flag. If it is not returned,
                // the connection lacks the SETTINGS preface and the IOException path shuts it
                // down. After that, frames are read until nextFrame returns false.
                try {
                    if (!http2Reader.nextFrame(true, http2Connection.getReaderRunnable())) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (http2Reader.nextFrame(false, http2Connection.getReaderRunnable())) {
                    }
                } catch (IOException e) {
                    // An I/O failure closes the connection and its streams with PROTOCOL_ERROR and
                    // passes the cause along; the reader is closed quietly on every exit path so
                    // its source is released.
                    http2Connection.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
                    _UtilCommonKt.closeQuietly(http2Reader);
                    return unit;
                } catch (Throwable e) {
                    // Any other throwable closes with INTERNAL_ERROR and no cause, then propagates
                    // to the caller after the reader is closed.
                    http2Connection.close$okhttp(ErrorCode.INTERNAL_ERROR, ErrorCode.INTERNAL_ERROR, null);
                    _UtilCommonKt.closeQuietly(http2Reader);
                    throw e;
                }
                // A clean end of frames closes with NO_ERROR for the connection and CANCEL for its
                // streams.
                http2Connection.close$okhttp(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null);
                _UtilCommonKt.closeQuietly(http2Reader);
                return unit;
            }
            case 12:
                ((MutableState) this.target).setValue((ResourceEntry) this.value);
                return unit;
            case 13:
                ((MutableState) this.target).setValue((RoomMember) this.value);
                return unit;
            case 14:
                ((MutableState) this.target).setValue(((Comment) value).getText());
                return unit;
            case 15: {
                Function4 function4 = (Function4) value;
                AggregatedHit aggregatedHit = (AggregatedHit) target;
                VideoItem videoItem = aggregatedHit.item;
                String id = videoItem.id;
                // A null id, name or pic each becomes the empty string before the four-argument
                // callback runs; sourceKey is passed unchanged.
                if (id == null) {
                    id = "";
                }
                String idValue = id;

                String name = videoItem.name;
                if (name == null) {
                    name = "";
                }
                String nameValue = name;

                String pic = videoItem.pic;
                if (pic == null) {
                    pic = "";
                }
                function4.invoke(idValue, nameValue, pic, aggregatedHit.sourceKey);
                return unit;
            }
            case 16:
                ((Function1) target).invoke(new ImageBackground(((CustomBackground) value).id));
                return unit;
            case 17:
                ((Function1) target).invoke(((CardTexture) value).resId);
                return unit;
            case 18:
                ((Function1) target).invoke(((MascotPack) value).getId());
                return unit;
            case 19: {
                ThemePrefs themePrefs = ThemePrefs.INSTANCE;
                Context ctx = (Context) value;
                ThemeSkin skin = (ThemeSkin) target;
                Intrinsics.checkNotNullParameter(ctx, "ctx");
                String mascotPackId = skin.mascotPackId;
                // Copies each skin field into ThemePrefs for ctx; a null cardStyle is written as
                // CardStyleDefault and a null cardAlpha as 1.0f.
                ThemePrefs.setPaletteId(ctx, skin.paletteId);
                ThemePrefs.setBackgroundId(ctx, skin.backgroundId);
                ThemePrefs.setBackgroundDim(ctx, skin.dim);
                ThemePrefs.setIconSetId(ctx, skin.iconSetId);
                BackgroundSpec backgroundSpec = skin.cardStyle;
                ThemePrefs.setCardStyle(ctx, backgroundSpec == null ? CardStyleDefault.INSTANCE : backgroundSpec);
                Float cardAlpha = skin.cardAlpha;
                ThemePrefs.setCardAlpha(ctx, cardAlpha != null ? cardAlpha.floatValue() : 1.0f);
                ThemePrefs.setCardTexture(ctx, skin.cardTextureRes);
                ThemePrefs.setMascotPackId(ctx, mascotPackId);
                // A non-null mascot pack also turns mascots on, while a null one leaves the
                // enabled flag as it was.
                if (mascotPackId != null) {
                    ThemePrefs.setMascotEnabled(ctx, true);
                }
                ThemeMode themeMode = skin.darkMode;
                // A null darkMode leaves the saved mode unchanged instead of resetting it.
                if (themeMode != null) {
                    ThemePrefs.setDarkMode(ctx, themeMode);
                }
                return unit;
            }
            case 20: {
                MutableState mutableState = (MutableState) this.target;
                ContextHolder holder = (ContextHolder) this.value;
                // (the shipped build read a composables class's static list here; nothing uses it)
                mutableState.setValue(holder);
                return unit;
            }
            default:
                ((Function1) target).invoke(((UserBrief) value).userId);
                return unit;
        }
    }
}

/*
 * Exports a skin to a zip stream and imports one back; images are kept in the app's theme
 * directories, and the skin and pack lists are held in ThemePrefs state flows. writeSkinZip writes
 * manifest.json from buildManifest, then bg.jpg, card.jpg and one mascot_<slot>.img entry for each
 * existing slot file of the referenced pack. readSkinZip takes entries in any order and streams
 * images to temp files through extractImage. Only then does it parse and validate the manifest,
 * pick unused ids, move the temps into place with moveFile, and append the new skin (plus a new
 * pack when slot images arrived) before saving. The two static maps translate between slots and
 * entry names in both directions.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.io.ByteStreamsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class SkinArchive {
    /**
     * 生成 manifest.json 内容；附带自定义挂件包时版本为 2，否则为 1。
     */
    public static JSONObject buildManifest(Context ctx, ContextHolder skin, CustomMascotPack mascotPack) throws JSONException {
        // The manifest carries every skin setting as plain JSON values, so readSkinZip can rebuild
        // the skin from it plus the optional images.
        JSONObject manifest = new JSONObject();
        manifest.put("version", mascotPack != null ? 2 : 1);
        manifest.put("name", skin.name);
        manifest.put("palette", skin.paletteId);
        manifest.put("dark", skin.darkMode.name());
        // A null background id becomes JSON null, which readSkinZip's isNull check turns back into
        // no background.
        manifest.put("bg", skin.backgroundId == null ? JSONObject.NULL : skin.backgroundId);
        manifest.put("dim", skin.dim);
        manifest.put("icon", skin.iconSetId);
        // Stored as the describe() text; readSkinZip turns it back into a style with
        // AppHelper.parseBackground.
        manifest.put("card", skin.cardStyle.describe());
        manifest.put("cardAlpha", skin.cardAlpha);
        // The texture is written as the resource entry name, not the numeric id, and readSkinZip
        // resolves that name back with getIdentifier under the drawable type.
        Number textureId = skin.cardTextureRes;
        Object noTexture = JSONObject.NULL;
        Object entryName;
        if (textureId != null) {
            // A failed lookup, such as an id not found in the resources, is caught into a Result
            // failure, so the manifest gets JSON null instead of the export failing.
            try {
                entryName = ctx.getResources().getResourceEntryName(textureId.intValue());
            } catch (Throwable e) {
                entryName = ResultKt.createFailure(e);
            }
            String drawableName = (String) (entryName instanceof Result.Failure ? null : entryName);
            Object textureValue = drawableName == null ? JSONObject.NULL : drawableName;
				
            manifest.put("cardTexture", textureValue);
        } else {
            manifest.put("cardTexture", noTexture);
        }
        // The mascot id is written even when mascotPack is null, for example when the id does not
        // resolve to a pack; the version is then 1 and no mascotName is written.
        manifest.put("mascot", skin.mascotPackId == null ? JSONObject.NULL : skin.mascotPackId);
        manifest.put("mascotOn", skin.mascotEnabled);
        // 挂件包名：导入端用作新建挂件包的名字。
        if (mascotPack != null) {
            manifest.put("mascotName", mascotPack.displayName);
        }
        // Export time in epoch milliseconds; readSkinZip does not read it back.
        manifest.put("exportedAt", System.currentTimeMillis());
        return manifest;
    }
	
    /**
     * Maps each slot to its entry name, in the order of MascotScene.entries. For example, a slot
     * named HEAD maps to mascot_head.img.
     */
    public static final LinkedHashMap mascotFileNames;

    /**
     * Reverse lookup from entry name to slot, used by readSkinZip to recognize slot image entries;
     * it is built from mascotFileNames, so it keeps the same order.
     */
    public static final LinkedHashMap mascotByFileName;

    // 挂件槽位与包内文件名（mascot_<slot>.img）的双向对照
	static {
        Iterable<MascotScene> slots = MascotScene.getEntries();
        // collectionSizeOrDefault uses the real slot count for a collection and 10 otherwise;
        // mapCapacity turns that into an initial size (for example, 10 gives 14), which is then
        // raised to at least 16.
        int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(slots, 10));
        LinkedHashMap fileNames = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (MascotScene mascotSlot : slots) {
            String string = mascotSlot.name().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
            fileNames.put(mascotSlot, "mascot_" + string + ".img");
        }
        mascotFileNames = fileNames;
        Iterable entries = (Iterable) mascotFileNames.entrySet();
        int capacity2 = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        LinkedHashMap slotsByFileName = new LinkedHashMap(capacity2 >= 16 ? capacity2 : 16);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            MascotScene key = (MascotScene) entry.getKey();
            slotsByFileName.put((String) entry.getValue(), key);
        }
        mascotByFileName = slotsByFileName;
    }
	
    /**
     * 把皮肤打成 zip：manifest.json、自定义背景图、卡片图以及所引用挂件包的槽位图片。
     */
	public static void writeSkinZip(Context context, ContextHolder skin, OutputStream outputStream) throws IOException, JSONException {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Context applicationContext = context.getApplicationContext();
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        Intrinsics.checkNotNull(applicationContext);
        File themeBgDir = ThemePrefs.getThemeBgDir(applicationContext);
        String mascotId = skin.mascotPackId;
        // A pack is exported only when findMascotPack resolves the id; that result also decides
        // the manifest version: 2 with a pack and 1 without.
        CustomMascotPack pack = mascotId != null ? ThemePrefs.findMascotPack(mascotId) : null;
        // An already buffered stream is used as is; otherwise it gets an 8192-byte buffer. Closing
        // the zip stream at the end also closes the caller's stream.
        ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream instanceof BufferedOutputStream ? (BufferedOutputStream) outputStream : new BufferedOutputStream(outputStream, 8192));
        try {
            // manifest.json goes first, although readSkinZip accepts the entries in any order.
            zipOutputStream.putNextEntry(new ZipEntry("manifest.json"));
            String manifestText = buildManifest(applicationContext, skin, pack).toString();
            Intrinsics.checkNotNullExpressionValue(manifestText, "toString(...)");
            byte[] bytes = manifestText.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            zipOutputStream.write(bytes);
            zipOutputStream.closeEntry();
            String bgFileName = skin.bgSnapshotFile;
            if (bgFileName != null) {
                // The background snapshot is packed only while the background id is exactly
                // custom; a snapshot file left over from an earlier custom background is skipped.
                if (!Intrinsics.areEqual(skin.backgroundId, "custom")) {
                    bgFileName = null;
                }
                if (bgFileName != null) {
                    File bgFile = new File(themeBgDir, bgFileName);
                    // A snapshot that is not a regular file is skipped without error, so the
                    // manifest can say custom with no bg.jpg; readSkinZip then drops the custom
                    // background.
                    if (!bgFile.isFile()) {
                        bgFile = null;
                    }
                    if (bgFile != null) {
                        zipOutputStream.putNextEntry(new ZipEntry("bg.jpg"));
                        FileInputStream bgInput = new FileInputStream(bgFile);
                        // If copying throws, closeFinally closes the file input and attaches any
                        // close error as suppressed before rethrowing; on success the input is
                        // closed and the entry ended below.
                        try {
                            ByteStreamsKt.copyTo(bgInput, zipOutputStream, 8192);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable e2) {
                                kotlin.io.CloseableKt.closeFinally(bgInput, e);
                                throw e2;
                            }
                        }
                        bgInput.close();
                        zipOutputStream.closeEntry();
                    }
                }
            }
            String cardFileName = skin.cardSnapshotFile;
            if (cardFileName != null) {
                // The card snapshot is packed only for an ImageBackground card style, and
                // readSkinZip likewise drops an image style that arrives without card.jpg.
                if (!(skin.cardStyle instanceof ImageBackground)) {
                    cardFileName = null;
                }
                if (cardFileName != null) {
                    File cardFile = new File(themeBgDir, cardFileName);
                    if (!cardFile.isFile()) {
                        cardFile = null;
                    }
                    if (cardFile != null) {
                        zipOutputStream.putNextEntry(new ZipEntry("card.jpg"));
                        FileInputStream cardInput = new FileInputStream(cardFile);
                        try {
                            ByteStreamsKt.copyTo(cardInput, zipOutputStream, 8192);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable e2) {
                                kotlin.io.CloseableKt.closeFinally(cardInput, e);
                                throw e2;
                            }
                        }
                        cardInput.close();
                        zipOutputStream.closeEntry();
                    }
                }
            }
            if (pack != null) {
                // Slot images follow the pack's own slot order; each value is a file name inside
                // the mascot packs directory, and slots whose file is missing are skipped.
                for (Map.Entry entry : (Iterable<Map.Entry>) ((Map) pack.slots).entrySet()) {
                    MascotScene mascotSlot = (MascotScene) entry.getKey();
                    String slotFileName = (String) entry.getValue();
                    ThemePrefs themePrefs2 = ThemePrefs.INSTANCE;
                    File slotFile = new File(ThemePrefs.getMascotPacksDir(applicationContext), slotFileName);
                    if (!slotFile.isFile()) {
                        slotFile = null;
                    }
                    if (slotFile != null) {
                        // mascotFileNames holds a name for every MascotScene entry, so getValue
                        // finds the entry name for any slot key.
                        String entryName = (String) kotlin.collections.MapsKt.getValue(mascotFileNames, mascotSlot);
                        zipOutputStream.putNextEntry(new ZipEntry(entryName));
                        FileInputStream slotInput = new FileInputStream(slotFile);
                        try {
                            ByteStreamsKt.copyTo(slotInput, zipOutputStream, 8192);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable e2) {
                                kotlin.io.CloseableKt.closeFinally(slotInput, e);
                                throw e2;
                            }
                        }
                        slotInput.close();
                        zipOutputStream.closeEntry();
                    }
                }
            }
        } catch (Throwable e) {
            try {
                // On any failure the zip stream is closed through closeFinally and the error
                // rethrown; on success the plain close below finishes the archive by writing the
                // zip's central directory.
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(zipOutputStream, e);
            }
        }
        zipOutputStream.close();
    }
	
	/**
     * 解析套装包并落盘（同步，IO 在当前线程做）。
     * @return 新建并写入皮肤列表的 ContextHolder；包里缺 manifest.json 或版本不认时抛 IOException。
     * 包里带挂件槽图片（mascot_<slot>.img）时另建一个新挂件包，皮肤指向它。
     */
    public static ContextHolder readSkinZip(Context ctx, InputStream input) throws IOException, JSONException {
        // All directory, resource and preference calls below use the application context rather
        // than the given one.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Context applicationContext = ctx.getApplicationContext();
        ThemePrefs themePrefs = ThemePrefs.INSTANCE;
        Intrinsics.checkNotNull(applicationContext);
        File themeBgDir = ThemePrefs.getThemeBgDir(applicationContext);
        // Both directories are created first, since extractImage makes its temp files inside them
        // and the final files are moved within the same directories.
        themeBgDir.mkdirs();
        File mascotPacksDir = ThemePrefs.getMascotPacksDir(applicationContext);
        mascotPacksDir.mkdirs();
        // Maps each slot to its extracted temp file, in entry order; only the first entry for each
        // slot is kept.
        LinkedHashMap mascotTemps = new LinkedHashMap();
        // 尚未移到最终位置的临时图片，出错时删除
        File bgTemp = null;
        File cardTemp = null;
        ContextHolder contextHolder;
        try {
            // Closing this stream after the entries also closes the caller's input.
            ZipInputStream zipInputStream = new ZipInputStream(input instanceof BufferedInputStream ? (BufferedInputStream) input : new BufferedInputStream(input, 8192));
            String manifestText = null;
            try {
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    String name = nextEntry.getName();
                    boolean handled = false;
                    if (name != null) {
                        // Matches the three fixed names by hash and then equals; an unmatched name
                        // leaves handled false and is tried below as a mascot slot entry.
                        switch (name.hashCode()) {
                            case -9373693:
                                if (name.equals("card.jpg")) {
                                    // A repeated card.jpg is still marked handled but not
                                    // extracted, so only the first copy is used; closeEntry skips
                                    // the rest of its data.
                                    if (cardTemp == null) {
                                        cardTemp = extractImage(zipInputStream, themeBgDir, "card");
                                    }
                                    handled = true;
                                }
                                break;
					        case 1068596551:
							    if (name.equals("manifest.json")) {
							        // The manifest is read fully into memory in 64 KiB reads,
							        // capped at 524288 bytes: exactly 524288 bytes are accepted,
							        // and one byte more throws IOException.
							        if (manifestText == null) {
									    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
										byte[] buffer = new byte[65536];
										long total = 0;
										while (true) {
                                            int read = zipInputStream.read(buffer);
											if (read < 0) {
												break;
											}
											total += (long) read;
											if (total > 524288L) {
										        throw new IOException("条目超出大小上限");
			                            	}
											byteArrayOutputStream.write(buffer, 0, read);
										}
										byte[] byteArray = byteArrayOutputStream.toByteArray();
										Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
										manifestText = new String(byteArray, kotlin.text.Charsets.UTF_8);
                                    }
                                    handled = true;
								}
                                break;
				            case -1392712008:
							    if (name.equals("bg.jpg")) {
							        if (bgTemp == null) {
									     bgTemp = extractImage(zipInputStream, themeBgDir, "bg");
									}
                                    handled = true;
								}
                                break;
						}
                    }
                    if (!handled) {
                        // Names that are neither fixed entries nor known slot files, and repeated
                        // slot entries, are not extracted.
                        MascotScene mascotSlot = (MascotScene) mascotByFileName.get(nextEntry.getName());
                        if (mascotSlot != null && !mascotTemps.containsKey(mascotSlot)) {
                            mascotTemps.put(mascotSlot, extractImage(zipInputStream, mascotPacksDir, "mascot"));
                        }
                    }
					zipInputStream.closeEntry();
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(zipInputStream, e);
                }
            }
            kotlin.io.CloseableKt.closeFinally(zipInputStream, null);
            // The manifest is checked only after every entry, so when it is missing or invalid,
            // images already extracted to temp files are removed by the catch block below.
            if (manifestText == null) {
                throw new IOException("包里没有 manifest.json");
            }
            JSONObject manifest = new JSONObject(manifestText);
            int optInt = manifest.optInt("version", 0);
            // Only versions 1 and 2 pass; a missing or non-numeric version reads as 0 and is
            // rejected like any other.
            if (1 > optInt || optInt >= 3) {
                throw new IOException("不认识的套装包版本：" + optInt);
            }
            // 取一个还没被占用的皮肤 id
            long skinTime = System.currentTimeMillis();
            // Starts from the current time and adds one until user_<time> matches no existing skin
            // id, rescanning from the first skin after each bump. For example, with the clock at
            // 1000 and user_1000 and user_1001 taken, the id becomes user_1002.
            skinIdLoop:
            while (true) {
                Iterable existingSkins = (Iterable) ThemePrefs.customSkinsState.getValue();
                if (!(existingSkins instanceof Collection) || !((Collection) existingSkins).isEmpty()) {
                    for (Object existing : existingSkins) {
                        if (Intrinsics.areEqual(((ContextHolder) existing).id, "user_" + skinTime)) {
                            skinTime += 1L;
                            continue skinIdLoop;
                        }
                    }
                }
                break;
            }
            String skinId = "user_" + skinTime;
            File bgFile;
            // Images get names tied to the skin id, for example skin_user_1002_bg.jpg and
            // skin_user_1002_card.jpg in the theme background directory.
            if (bgTemp != null) {
                bgFile = new File(themeBgDir, "skin_" + skinId + "_bg.jpg");
                moveFile(bgTemp, bgFile);
            } else {
                bgFile = null;
            }
            File cardFile;
            if (cardTemp != null) {
                cardFile = new File(themeBgDir, "skin_" + skinId + "_card.jpg");
                moveFile(cardTemp, cardFile);
            } else {
                cardFile = null;
            }
            // Both images are in their final places, so the catch block must no longer delete
            // these paths.
            bgTemp = null;
            cardTemp = null;
            String mascotId;
            // A mascot id from the manifest is kept only when present, not null and not blank; it
            // is overridden below whenever the zip carried slot images.
            if (!manifest.isNull("mascot")) {
                mascotId = manifest.optString("mascot");
                Intrinsics.checkNotNull(mascotId);
                if (StringsKt.isBlank(mascotId)) {
                    mascotId = null;
                }
            } else {
                mascotId = null;
            }
            // Any slot image in the zip creates a brand-new pack even if the manifest names one,
            // and the skin then points to the new pack id.
            if (!mascotTemps.isEmpty()) {
                // 取一个还没被占用的挂件包 id
                long packTime = System.currentTimeMillis();
                // Same search as for the skin id, but over mascot pack ids with the mpack_ prefix.
                packIdLoop:
                while (true) {
                    Iterable existingPacks = (Iterable) ThemePrefs.customMascotPacksState.getValue();
                    if (!(existingPacks instanceof Collection) || !((Collection) existingPacks).isEmpty()) {
                        for (Object existing : existingPacks) {
                            if (Intrinsics.areEqual(((CustomMascotPack) existing).id, "mpack_" + packTime)) {
                                packTime += 1L;
                                continue packIdLoop;
                            }
                        }
                    }
                    break;
                }
                mascotId = "mpack_" + packTime;
                Iterable tempEntries = (Iterable) mascotTemps.entrySet();
                int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(tempEntries, 10));
                LinkedHashMap slotFileNames = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) tempEntries) {
                    MascotScene mascotSlot = (MascotScene) entry.getKey();
                    File tempFile = (File) entry.getValue();
                    String lowerCase = mascotSlot.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Files are named <pack id>_<slot>.img (for example mpack_1002_head.img for
                    // the HEAD slot), and the pack records only the file name.
                    File slotFile = new File(mascotPacksDir, mascotId + "_" + lowerCase + ".img");
                    moveFile(tempFile, slotFile);
                    slotFileNames.put(mascotSlot, slotFile.getName());
                }
                // Every temp has been moved, so clearing keeps both cleanup loops from deleting
                // the new pack's files.
                mascotTemps.clear();
                ThemePrefs themePrefs2 = ThemePrefs.INSTANCE;
                String mascotName = manifest.optString("mascotName");
                Intrinsics.checkNotNullExpressionValue(mascotName, "optString(...)");
                // Pack name: mascotName trimmed and cut to 24 characters. If that is empty, it
                // uses the skin name trimmed and cut to 20 with the suffix ·挂件 (for example
                // Ocean·挂件), and if the skin name is empty too, 导入挂件.
                String packName = StringsKt.take(StringsKt.trim(mascotName).toString(), 24);
                if (packName.length() == 0) {
                    String skinName = manifest.optString("name");
                    Intrinsics.checkNotNullExpressionValue(skinName, "optString(...)");
                    String shortName = StringsKt.take(StringsKt.trim(skinName).toString(), 20);
                    if (shortName.length() <= 0) {
                        shortName = null;
                    }
                    if (shortName != null) {
                        packName = shortName + "·挂件";
                        if (packName == null) {
                            packName = "导入挂件";
                        }
                    } else {
                        packName = "导入挂件";
                    }
                }
                CustomMascotPack customMascotPack = new CustomMascotPack(mascotId, packName, slotFileNames);
                kotlinx.coroutines.flow.MutableStateFlow mascotPacksState = ThemePrefs.customMascotPacksState;
                // The new pack is appended to the state flow before saveMascotPacks persists the
                // list.
                mascotPacksState.setValue(CollectionsKt.plus((Collection) mascotPacksState.getValue(), customMascotPack));
                Context packContext = applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(packContext, "getApplicationContext(...)");
                ThemePrefs.saveMascotPacks(packContext);
            }
            String bg;
            if (!manifest.isNull("bg")) {
                bg = manifest.optString("bg");
                Intrinsics.checkNotNull(bg);
                if (StringsKt.isBlank(bg)) {
                    bg = null;
                }
            } else {
                bg = null;
            }
            // A custom background with no imported bg.jpg falls back to null, so the skin does not
            // point at a missing image.
            String skinBg = Intrinsics.areEqual(bg, "custom") && bgFile == null ? null : bg;
            String card = manifest.optString("card");
            Intrinsics.checkNotNull(card);
            BackgroundSpec parseBackground = AppHelper.parseBackground(StringsKt.isBlank(card) ? null : card);
            // An image card style without an imported card.jpg falls back to CardStyleDefault; a
            // blank card string is parsed as null.
            BackgroundSpec backgroundSelection = parseBackground instanceof ImageBackground && cardFile == null ? CardStyleDefault.INSTANCE : parseBackground;
            String skinName = manifest.optString("name");
            Intrinsics.checkNotNullExpressionValue(skinName, "optString(...)");
            // The skin name is trimmed and cut to 24 characters, with 未命名 when nothing is left.
            String displayName = StringsKt.take(StringsKt.trim(skinName).toString(), 24);
            if (displayName.length() == 0) {
                displayName = "未命名";
            }
            String palette = manifest.optString("palette");
            Intrinsics.checkNotNullExpressionValue(palette, "optString(...)");
            Object darkResult;
            try {
                String darkName = manifest.optString("dark");
                Intrinsics.checkNotNullExpressionValue(darkName, "optString(...)");
                // valueOf throws for an empty or unknown name; the failure is caught and SYSTEM is
                // used, so an unknown dark value does not abort the import.
                darkResult = ThemeMode.valueOf(darkName);
            } catch (Throwable e) {
                darkResult = ResultKt.createFailure(e);
            }
            ThemeMode fallbackDark = ThemeMode.SYSTEM;
            ThemeMode skinDark = (ThemeMode) (darkResult instanceof Result.Failure ? fallbackDark : darkResult);
            // Defaults to 0.25 when missing and is clamped to 0..0.6, so 0.9 becomes 0.6;
            // cardAlpha below works the same way, with default 1 and range 0.3..1.
            float dim = kotlin.ranges.RangesKt.coerceIn((float) manifest.optDouble("dim", 0.25d), 0.0f, 0.6f);
            String icon = manifest.optString("icon");
            // optString gives an empty string when icon is missing, which falls back to default.
            if (StringsKt.isBlank(icon)) {
                icon = "default";
            }
            String bgFileName = bgFile != null ? bgFile.getName() : null;
            String cardFileName = cardFile != null ? cardFile.getName() : null;
            boolean mascotOn = manifest.optBoolean("mascotOn", true);
            float cardAlpha = kotlin.ranges.RangesKt.coerceIn((float) manifest.optDouble("cardAlpha", 1.0d), 0.3f, 1.0f);
            String cardTexture = manifest.optString("cardTexture");
            Intrinsics.checkNotNull(cardTexture);
            if (StringsKt.isBlank(cardTexture)) {
                cardTexture = null;
            }
            Integer textureId;
            if (cardTexture != null) {
                // getIdentifier returns 0 when this package has no drawable of that name, and 0
                // becomes null, so the skin has no texture.
                int identifier = applicationContext.getResources().getIdentifier(cardTexture, "drawable", applicationContext.getPackageName());
                textureId = identifier == 0 ? null : Integer.valueOf(identifier);
            } else {
                textureId = null;
            }
            contextHolder = new ContextHolder(skinId, displayName, palette, skinDark, skinBg, dim, icon, backgroundSelection, bgFileName, cardFileName, mascotId, mascotOn, cardAlpha, textureId);
            ThemePrefs themePrefs3 = ThemePrefs.INSTANCE;
            kotlinx.coroutines.flow.MutableStateFlow skinsState = ThemePrefs.customSkinsState;
            // The skin is appended to the state flow and the whole list persisted; a pack created
            // above has already been saved at this point.
            skinsState.setValue(CollectionsKt.plus((Collection) skinsState.getValue(), contextHolder));
            Context skinContext = applicationContext.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(skinContext, "getApplicationContext(...)");
            ThemePrefs.saveCustomSkins(skinContext);
        } catch (Throwable e) {
            // Deletes only the temps still held in bgTemp, cardTemp and mascotTemps, then rethrows
            // the original error.
            if (bgTemp != null) {
                bgTemp.delete();
            }
            if (cardTemp != null) {
                cardTemp.delete();
            }
            for (File tempFile : (Collection<File>) mascotTemps.values()) {
                tempFile.delete();
            }
            throw e;
        }
        for (File tempFile : (Collection<File>) mascotTemps.values()) {
            tempFile.delete();
        }
        return contextHolder;
    }

    /**
     * 先尝试重命名；不成则复制过去再删掉源文件。
     */
	public static void moveFile(File source, File target) {
        // Deleting the target first lets renameTo replace an existing file where rename will not
        // overwrite. If renaming fails, for example across file systems, the source is copied with
        // overwrite and then deleted.
        target.delete();
        if (source.renameTo(target)) {
            return;
        }
        kotlin.io.FilesKt.copyTo(source, target, true, 8192);
        source.delete();
    }

    /**
     * 把 zip 当前条目流式写入 dir 下的临时文件，超过 20MB 抛 IOException；失败时删掉临时文件。
     */
    public static java.io.File extractImage(ZipInputStream source, java.io.File dir, String stem) throws IOException {
        // createTempFile gives each extract a unique name such as antheme_bg_<random>.tmp inside
        // dir, so repeated extracts of the same stem get distinct files.
        java.io.File tempFile = java.io.File.createTempFile("antheme_" + stem + "_", ".tmp", dir);
        try {
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(tempFile), 8192);
            try {
                byte[] buffer = new byte[65536];
                long total = 0;
                while (true) {
                    int read = source.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    total += (long) read;
                    // The running total is checked before writing, so at most 20971520 bytes (20
                    // MiB) reach the file, and one more byte throws.
                    if (total > 20971520L) {
                        throw new IOException("图片超出大小上限");
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(bufferedOutputStream, e);
                }
            }
            // Closing flushes the 8192-byte buffer before the file is handed back; a close failure
            // also lands in the catch below.
            bufferedOutputStream.close();
            return tempFile;
        } catch (Throwable e2) {
            tempFile.delete();
            throw e2;
        }
    }
}

/*
 * Coroutine body that imports an image from a content Uri as the dock icon for one tab and returns
 * a Boolean for success. It decodes the image downsampled, applies EXIF rotation, and center-crops
 * it to a square no larger than 384 px. It writes a PNG under files/dock_icons through a temp
 * file, records the new file name for the tab in IconCache.iconFiles, persists the map, and
 * deletes the icon it replaced. Decode and write failures return FALSE rather than throwing.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDockIconTask extends ArityLambda implements Function2 {
   public final Context context;
   public final Uri uri;
   public final DockTab iconType;
   public Object scope;

   public SaveDockIconTask(Context context, Uri uri, DockTab iconType, Continuation continuation) {
      super(2, continuation);
      this.context = context;
      this.uri = uri;
      this.iconType = iconType;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      Uri uri = this.uri;
      DockTab iconType = this.iconType;
      SaveDockIconTask task = new SaveDockIconTask(context, uri, iconType, continuation);
      task.scope = obj;
      return task;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // Creates a new task and runs it at once, with Unit as the resume value.
      return ((SaveDockIconTask)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(KotlinUnit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object suspendResult) {
      CoroutineScope scope = (CoroutineScope)this.scope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(suspendResult);
      Context appCtx = this.context.getApplicationContext();
      File dir = new File(appCtx.getFilesDir(), "dock_icons");
      // exists is checked first because mkdirs returns false for a directory that already exists,
      // which would otherwise look like a failure.
      if (!dir.exists() && !dir.mkdirs()) {
         return Boolean.FALSE;
      }

      // The directory is published to IconCache before decoding, so it stays set even if the save
      // fails later.
      IconCache.iconDir = dir;
      ContentResolver resolver = appCtx.getContentResolver();
      Uri uri = this.uri;

      Bitmap bitmap = null;
      try {
         BitmapFactory.Options bounds = new BitmapFactory.Options();
         // The first pass reads only width and height, without allocating pixels.
         bounds.inJustDecodeBounds = true;
         InputStream input = resolver.openInputStream(uri);
         if (input != null) {
            try {
               BitmapFactory.decodeStream(input, null, bounds);
            } catch (Throwable error) {
               kotlin.io.CloseableKt.closeFinally(input, error);
               throw error;
            }

            input.close();
         }

         // Zero bounds mean the data could not be read as an image, so bitmap stays null and the
         // method returns FALSE later.
         if (bounds.outWidth > 0 && bounds.outHeight > 0) {
            int largestSide = Math.max(bounds.outWidth, bounds.outHeight);
            // Worked example: for a 4000x3000 image, 4000/1 and 4000/2 are over 1024 but 4000/4 is
            // 1000, so sample size 4 decodes to about 1000x750.
            int sampleSize;
            // double the sample size until the longest decoded side fits in 1024 px
            for (sampleSize = 1; largestSide / sampleSize > 1024; sampleSize *= 2) {
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sampleSize;
            // Each pass reopens the Uri, because the earlier stream was consumed and closed.
            InputStream imageStream = resolver.openInputStream(uri);
            if (imageStream != null) {
               try {
                  bitmap = BitmapFactory.decodeStream(imageStream, null, opts);
               } catch (Throwable error) {
                  kotlin.io.CloseableKt.closeFinally(imageStream, error);
                  throw error;
               }

               imageStream.close();
               if (bitmap != null) {
                  InputStream exifStream = resolver.openInputStream(uri);
                  int rotation = 0;
                  if (exifStream != null) {
                     try {
                        Object orientation;
                        try {
                           int attribute = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                           // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees; any
                           // other value, including the default 1, means no rotation.
                           orientation = attribute != 3 ? attribute != 6 ? attribute != 8 ? 0 : 270 : 90 : 180;
                        } catch (Throwable error) {
                           orientation = ResultKt.createFailure(error);
                        }

                        // an unreadable orientation counts as no rotation
                        rotation = ((Number)(orientation instanceof Result.Failure ? Integer.valueOf(0) : orientation)).intValue();
                     } catch (Throwable error) {
                        kotlin.io.CloseableKt.closeFinally(exifStream, error);
                        throw error;
                     }

                     exifStream.close();
                  }

                  if (rotation != 0) {
                     Matrix m = new Matrix();
                     m.postRotate(rotation);
                     Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                     Intrinsics.checkNotNullExpressionValue(rotated, "createBitmap(...)");
                     // createBitmap can return its source unchanged, so the old bitmap is recycled
                     // only when a distinct one came back.
                     if (rotated != bitmap) {
                        bitmap.recycle();
                     }

                     bitmap = rotated;
                  }
               }
            }
         }
      } catch (Exception error) {
         // Any exception while opening, decoding or rotating discards the image, and the method
         // then returns FALSE.
         bitmap = null;
      }

      if (bitmap != null) {
         // Worked example: a 1000x750 bitmap gives cropSize 750, a left offset of 125 and a top
         // offset of 0.
         int cropSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
         if (cropSize > 0) {
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cropSize) / 2, (bitmap.getHeight() - cropSize) / 2, cropSize, cropSize);
            Intrinsics.checkNotNullExpressionValue(cropped, "createBitmap(...)");
            if (cropped != bitmap) {
               bitmap.recycle();
            }

            // Squares larger than 384 px are scaled down to 384; smaller ones keep their size.
            if (cropSize > 384) {
               Bitmap scaled = Bitmap.createScaledBitmap(cropped, 384, 384, true);
               Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
               if (scaled != cropped) {
                  cropped.recycle();
               }

               cropped = scaled;
            }

            bitmap = cropped;
         } else {
            bitmap = null;
         }
      }

      if (bitmap == null) {
         return Boolean.FALSE;
      }

      String typeName = this.iconType.name().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(typeName, "toLowerCase(...)");
      // The lowercased enum name plus the current millis gives each save a new file name, so the
      // old file can be deleted once the map points at the new one.
      String fileName = typeName + "_" + System.currentTimeMillis() + ".png";
      // write to a temporary file first, then move it into place
      File tmpFile = new File(dir, SpacerHelper.concat(fileName, ".tmp"));
      Object compressResult;
      try {
         FileOutputStream output = new FileOutputStream(tmpFile);
         boolean compressed;
         try {
            compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
         } catch (Throwable error) {
            kotlin.io.CloseableKt.closeFinally(output, error);
            throw error;
         }

         output.close();
         compressResult = compressed;
      } catch (Throwable error) {
         compressResult = ResultKt.createFailure(error);
      }

      // A thrown error and a false return from compress both count as failure, and the partial
      // temp file is removed.
      if (!(Boolean)(compressResult instanceof Result.Failure ? Boolean.FALSE : compressResult)) {
         tmpFile.delete();
         return Boolean.FALSE;
      }

      File iconFile = new File(dir, fileName);
      Object copyResult = iconFile;
      // If the rename fails, the file is copied with overwrite instead. The temp file is deleted
      // either way, and a failed copy returns FALSE.
      if (!tmpFile.renameTo(iconFile)) {
         try {
            FilesKt.copyTo(tmpFile, iconFile, true, 8192);
         } catch (Throwable error) {
            copyResult = ResultKt.createFailure(error);
         }

         boolean copyFailed = copyResult instanceof Result.Failure;
         tmpFile.delete();
         if (copyFailed) {
            return Boolean.FALSE;
         }
      }

      MutableStateFlow iconFiles = IconCache.iconFiles;
      // The old name is read before the entry is replaced, so that file can be cleaned up after
      // the new mapping is persisted.
      String previousFileName = (String)((Map)iconFiles.getValue()).get(this.iconType);
      // MapsKt.plus returns a new map, so setValue hands observers of the StateFlow a changed
      // value.
      Map updated = MapsKt.plus((Map)iconFiles.getValue(), new Pair(this.iconType, fileName));
      iconFiles.setValue(updated);
      IconCache.persist(appCtx);
      // drop the icon this one replaces
      if (previousFileName != null) {
         File previousFile = new File(dir, previousFileName);
         // Evicts the cached bitmap keyed by the old file's path so it is not shown after the file
         // is deleted.
         IconCache.bitmaps.remove(previousFile.getPath());
         previousFile.delete();
      }

      return Boolean.TRUE;
   }
}

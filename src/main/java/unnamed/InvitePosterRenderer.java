/*
 * Coroutine body that returns an invite poster Bitmap. When a drawable named invite_poster_bg
 * exists and decodes, AppHelper.computeCoverBitmap draws the code, app name and claim text onto
 * it; otherwise a 1080×1620 poster is painted from scratch: gradient background, titles, a white
 * card with the code, a QR image and a footer. create copies the captured values into a new
 * instance, and invoke runs it at once, returning the bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * 生成邀请海报位图。
 */
public final class InvitePosterRenderer extends ArityLambda implements Function2 {
   public final Context ctx;
   public final String inviteCode;
   public final String appName;
   public final String claimText;
   /**
    * Compose Color values packed into longs; only the top 32 bits are read, as ARGB ints.
    */
   public final long colorStart;
   public final long colorEnd;

   public InvitePosterRenderer(Context ctx, String inviteCode, String appName, String claimText, long colorStart, long colorEnd, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.ctx = ctx;
      this.inviteCode = inviteCode;
      this.appName = appName;
      this.claimText = claimText;
      this.colorStart = colorStart;
      this.colorEnd = colorEnd;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      AppHelper helper = AppHelper.kindTwo;
      int gradStart = (int) (this.colorStart >>> 32); // Color.toArgb of an sRGB Color: its top 32 bits
      int gradEnd = (int) (this.colorEnd >>> 32);
      // 若存在打包的背景图，则用它作为画布。
      int bgRes = this.ctx.getResources().getIdentifier("invite_poster_bg", "drawable", this.ctx.getPackageName());
      // getIdentifier returns 0 when no such drawable is packaged.
      if (bgRes != 0) {
         try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // Unscaled, mutable ARGB_8888 decode so the image keeps its pixel size and can be
            // drawn on.
            opts.inScaled = false;
            opts.inMutable = true;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap base = BitmapFactory.decodeResource(this.ctx.getResources(), bgRes, opts);
            // A null decode, or any Throwable in this block, falls back to the painted poster.
            if (base != null) {
               return helper.computeCoverBitmap(base, this.inviteCode, this.appName, this.claimText);
            }
         } catch (Throwable ignored) {
         }
      }

      // All coordinates below are pixels in this 1080×1620 space, with x 540 as the horizontal
      // center.
      Bitmap poster = Bitmap.createBitmap(1080, 1620, Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(poster);
      // Flag 1 is ANTI_ALIAS_FLAG.
      Paint bgPaint = new Paint(1);
      // Vertical gradient from top (start color) to bottom (end color).
      bgPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, 1620.0F, gradStart, gradEnd, Shader.TileMode.CLAMP));
      c.drawRect(0.0F, 0.0F, 1080.0F, 1620.0F, bgPaint);
      Paint titlePaint = new Paint(1);
      titlePaint.setColor(-1);
      titlePaint.setTextSize(66.0F);
      titlePaint.setTextAlign(Paint.Align.CENTER);
      // Style 1 is Typeface.BOLD.
      titlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
      c.drawText(this.appName, 540.0F, 158.0F, titlePaint);
      Paint subtitlePaint = new Paint(1);
      subtitlePaint.setColor(-855638017);
      subtitlePaint.setTextSize(38.0F);
      subtitlePaint.setTextAlign(Paint.Align.CENTER);
      c.drawText("邀请你一起追番 · 领金币", 540.0F, 224.0F, subtitlePaint);
      Paint cardPaint = new Paint(1);
      cardPaint.setColor(-1);
      // Card spans x 80 to 1000 and y 300 to 1410 with 48 px corners.
      c.drawRoundRect(new RectF(80.0F, 300.0F, 1000.0F, 1410.0F), 48.0F, 48.0F, cardPaint);
      Paint label = new Paint(1);
      label.setColor(-6643546);
      label.setTextSize(36.0F);
      label.setTextAlign(Paint.Align.CENTER);
      c.drawText("我的邀请码", 540.0F, 396.0F, label);
      Paint codeP = new Paint(1);
      // Code text uses the gradient's start color.
      codeP.setColor(gradStart);
      codeP.setTextSize(110.0F);
      codeP.setTextAlign(Paint.Align.CENTER);
      codeP.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
      codeP.setLetterSpacing(0.18F);
      c.drawText(this.inviteCode, 540.0F, 510.0F, codeP);
      // The QR encodes claimText, or the invite code when claimText is blank.
      String qrData = StringsKt.isBlank(this.claimText) ? this.inviteCode : this.claimText;
      Bitmap qr = AppHelper.createQrBitmap(helper, qrData, 470);
      // Without a QR bitmap the two hint lines are skipped too.
      if (qr != null) {
         // Left edge 540 - 235 = 305 centers the 470 px image; it spans y 570 to 1040.
         c.drawBitmap(qr, 540.0F - 470.0F / 2.0F, 570.0F, null);
         Paint tip = new Paint(1);
         tip.setColor(-10525848);
         tip.setTextSize(34.0F);
         tip.setTextAlign(Paint.Align.CENTER);
         // Baseline 570 + 470 + 60 = 1100, and 1150 for the next line.
         c.drawText("微信 / QQ 扫码下载 App", 540.0F, 570.0F + 470.0F + 60.0F, tip);
         Paint sub = new Paint(1);
         sub.setColor(-6643546);
         sub.setTextSize(30.0F);
         sub.setTextAlign(Paint.Align.CENTER);
         c.drawText("注册时填写邀请码，你我各得金币", 540.0F, 570.0F + 470.0F + 110.0F, sub);
      }

      Paint footer = new Paint(1);
      footer.setColor(-419430401);
      footer.setTextSize(34.0F);
      footer.setTextAlign(Paint.Align.CENTER);
      // Footer baseline 1620 - 110 = 1510.
      c.drawText("— " + this.appName + " —", 540.0F, 1620.0F - 110.0F, footer);
      return poster;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
      long start = this.colorStart;
      long end = this.colorEnd;
      return new InvitePosterRenderer(this.ctx, this.inviteCode, this.appName, this.claimText, start, end, continuation);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Runs a fresh copy directly; nothing suspends, so the Bitmap is returned as the result.
      return ((InvitePosterRenderer) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(KotlinUnit.INSTANCE);
   }
}

/*
 * Prepares photos for upload. A file is decoded with subsampling when it exceeds the KB limit and
 * rotated upright from its EXIF orientation. An optional text and logo watermark can be stamped on
 * it. The JPEG quality is then lowered in steps of 5 until the bytes fit `maxSize` KB.
 * `compressImage` writes the bytes from `compressFile` to a uniquely named cache file and returns
 * its path.
 */
package com.ralbevel.craftsman.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.ralbevel.craftsman.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 图片处理工具类
 */
public class BitmapUtils {
    /**
     * 压缩图片
     *
     * @param uri     图片路径
     * @param maxSize 最大值
     * @return 二进制数组
     */
    public static byte[] compressFile(Context context, String uri, int maxSize) {
        return compressFile(context, uri, maxSize, "");
    }

    public static byte[] compressFile(Context context, String uri, int maxSize, String markText) {
        int degree = readRotation(uri);
        Bitmap bitmap;
        File file = new File(uri);
        // `maxSize` is in kilobytes; the file is only subsampled when it is larger than this many
        // bytes.
        int initSize = 1024 * maxSize;
        if (file.length() > initSize) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // A bounds-only decode fills `outWidth` and `outHeight` without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(uri, options);
            final int width = options.outWidth;
            final int height = options.outHeight;
            // The square root of the size ratio scales each side so that the area shrinks by the
            // ratio. For example, an 800 KB file with `maxSize` 200 gives ratio 4 and `sqrt` 2. A
            // 4000×3000 image then has `min` = 2000, and `sampleSize` = 4000 / 2000 = 2. In effect
            // `sampleSize` is `sqrt` truncated to an int.
            double sqrt = Math.sqrt((file.length() / 1024.0) / maxSize);
            final double max = height / sqrt;
            final double min = width / sqrt;
            int sampleSize;
            if (width >= height && width > min) {
                sampleSize = (int) (options.outWidth / min);
            } else if (width < height && height > max) {
                sampleSize = (int) (options.outHeight / max);
            } else {
                sampleSize = 1;
            }
            // This keeps the sample size at least 1.
            options.inSampleSize = sampleSize > 0 ? sampleSize : 1;
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(uri, options);
            bitmap = rotateBitmap(bitmap, degree);

        } else {
            bitmap = BitmapFactory.decodeFile(uri);
            bitmap = rotateBitmap(bitmap, degree);
        }

        //水印内容
        if (!TextUtils.isEmpty(markText)) {
            SimpleDateFormat format = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.CHINA);
            // Appends a line break and today's date as yyyy-MM-dd, so the watermark shows the
            // caller's text with the date on a second line.
            markText = markText + "\r\n" + format.format(new Date(
                    Long.parseLong(System.currentTimeMillis() + "")));
        }

        return compressBitmap(context, bitmap, maxSize, markText);
    }

    /**
     * compressFile written to a new JPEG in the cache folder, for upload; returns its path.
     */
    public static String compressImage(Context context, String uri, int maxSize) {
        return compressImage(context, uri, maxSize, "");
    }

    public static String compressImage(Context context, String uri, int maxSize, String markText) {
        // `System.nanoTime` in the name keeps successive upload files from overwriting each other
        // in the cache directory.
        File file = new File(context.getCacheDir(), "upload_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(compressFile(context, uri, maxSize, markText));
        } catch (IOException e) {
            // A write failure is rethrown unchecked, so callers get no path.
            throw new IllegalStateException(e);
        }
        return file.getPath();
    }

    /**
     * The watermark is stamped before compressing, so its pixels count toward the size limit. Any
     * exception during compression is swallowed and leaves the returned array null.
     */
    private static byte[] compressBitmap(Context context, Bitmap bitmap, int maxSize, String text) {
        byte[] bytes = null;
        if (!TextUtils.isEmpty(text))
            bitmap = addTextWatermark(context, bitmap, text);

        int options = 100;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            // Quality drops 100, 95, 90 and so on. The loop stops once the output is at most
            // `maxSize`×1024 bytes or quality reaches 0, so at most 20 re-compressions follow the
            // first pass. An image still too large at quality 0 is returned anyway.
            while (baos.toByteArray().length > maxSize * 1024 && options > 0) {
                baos.reset();
                options -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            }
            bytes = baos.toByteArray();
        } catch (Exception e) {
        }
        return bytes;
    }

    public static Bitmap addTextWatermark(Context context, Bitmap src, String text) {
        int w = src.getWidth();
        int d = DensityUtils.getScreenWidth(context);

        // Scales 16dp text and 10dp padding by image width over screen width, so the mark appears
        // the same size relative to the photo as on screen. For example, a 2000px-wide image on a
        // 1000px screen where 16dp is 48px gives a text size of 96. Multiplying before dividing
        // avoids integer truncation to 0.
        int textSize = w * DensityUtils.dp2px(context, 16.0F) / d;
        int padding = w * DensityUtils.dp2px(context, 10.0F) / d;
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        int x = padding;
        // The text block's bottom edge is placed `padding` pixels above the bottom-left corner.
        int y = src.getHeight() - padding;
        return drawText(context, src, text, textPaint, textBounds, x, y);
    }

    private static Bitmap drawText(Context context, Bitmap src, String text, TextPaint textPaint, Rect textBounds, int x, int y) {
        Bitmap.Config config = src.getConfig();
        textPaint.setDither(true);
        textPaint.setFilterBitmap(true);

        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        // Drawing needs a mutable bitmap, so the source is copied. A source with no config is
        // copied as ARGB_8888.
        Bitmap newBitmap = src.copy(config, true);
        Canvas c = new Canvas(newBitmap);

        textPaint.setAntiAlias(true);
        // The text wraps at 4/5 of the image width. Translating by the layout height puts the
        // bottom of the wrapped block at y rather than its top.
        StaticLayout layout = new StaticLayout(text, textPaint,
                newBitmap.getWidth() * 4 / 5, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        c.translate(x, y - layout.getHeight());
        layout.draw(c);

        // The text height is passed on so the logo can be stacked directly above the text.
        return addLogoWatermark(context, newBitmap, x, layout.getHeight());
    }

    public static Bitmap addLogoWatermark(Context context, Bitmap src, int padding, int textHeight) {
        if (src == null) {
            return null;
        }

        Bitmap watermark = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo_water_mark);
        int w = src.getWidth();
        int h = src.getHeight();

        Paint paint = new Paint();
        paint.setAntiAlias(true); //去锯齿
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(newBitmap);

        cv.drawBitmap(src, 0, 0, null);
        // The logo's left edge lines up with the text at `padding`, and its bottom sits
        // `textHeight + padding` above the image bottom.
        cv.drawBitmap(watermark, padding, h - textHeight - watermark.getHeight() - padding, paint);

        cv.save(Canvas.ALL_SAVE_FLAG);
        cv.restore();

        return newBitmap;
    }

    /**
     * Only the three rotate orientations give non-zero degrees. Normal, mirrored or missing tags
     * (which default to 1) and unreadable files all give 0.
     */
    public static int readRotation(String filePath) {
        int rotateDegree = 0;

        try {
            ExifInterface exif = new ExifInterface(filePath);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case ExifInterface.ORIENTATION_ROTATE_90: {
                    rotateDegree = 90;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_180: {
                    rotateDegree = 180;
                    break;
                }
                case ExifInterface.ORIENTATION_ROTATE_270: {
                    rotateDegree = 270;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotateDegree;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Always returns a new bitmap, even for 0 degrees, with filtering enabled for smoother
        // rotation.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

// Stand-in for the phone-clean SDK (com.qihoo.cleandroid.sdk), which no registry serves; written from its
// callers in this project (helpers, presenters, activities), not from the vendor's code.
package com.qihoo.cleandroid.sdk.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qihoo.cleandroid.sdk.i.IPhotoSimilar.EnumPhotoSimilarType;

import java.io.File;
import java.util.Locale;

/**
 * Plain measures of a photo, taken on a grey copy at most {@link #SIZE} pixels wide: mean luminance and its spread,
 * the variance of the Laplacian (sharpness) and a 64-bit difference hash of a 9x8 copy (near-identical pictures
 * differ in few bits).
 */
public final class PhotoAnalyzer {
    static final int SIZE = 256;
    static final double DARK_MEAN = 40;
    static final double BRIGHT_MEAN = 220;
    static final double SIMPLE_STD = 10;
    static final double BLUR_LAPLACIAN = 50;
    /** At most this many differing hash bits: near-identical. */
    static final int SIMILAR_BITS = 6;

    public static final class Features {
        public double mean;
        public double std;
        public double laplacian;
        public long hash;
    }

    private PhotoAnalyzer() {
    }

    /** Measures of an image file, or null when it cannot be decoded. */
    public static Features analyze(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= SIZE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return decoded == null ? null : analyze(decoded);
    }

    public static Features analyze(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float scale = Math.min(1f, (float) SIZE / Math.max(w, h));
        Bitmap small = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true)
                : bitmap;
        int sw = small.getWidth();
        int sh = small.getHeight();
        int[] gray = gray(small);
        Features f = new Features();
        double sum = 0;
        double sq = 0;
        for (int v : gray) {
            sum += v;
            sq += (double) v * v;
        }
        f.mean = sum / gray.length;
        f.std = Math.sqrt(Math.max(0, sq / gray.length - f.mean * f.mean));
        f.laplacian = laplacianVariance(gray, sw, sh);
        int[] tiny = boxAverage(gray, sw, sh, 9, 8);
        long hash = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                hash = (hash << 1) | (tiny[y * 9 + x] > tiny[y * 9 + x + 1] ? 1 : 0);
            }
        }
        f.hash = hash;
        return f;
    }

    private static int[] gray(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            pixels[i] = (299 * ((p >> 16) & 0xff) + 587 * ((p >> 8) & 0xff) + 114 * (p & 0xff)) / 1000;
        }
        return pixels;
    }

    /** The mean of each of tw x th equal blocks of a w x h grey picture. */
    private static int[] boxAverage(int[] g, int w, int h, int tw, int th) {
        int[] out = new int[tw * th];
        for (int ty = 0; ty < th; ty++) {
            int y0 = ty * h / th;
            int y1 = Math.max(y0 + 1, (ty + 1) * h / th);
            for (int tx = 0; tx < tw; tx++) {
                int x0 = tx * w / tw;
                int x1 = Math.max(x0 + 1, (tx + 1) * w / tw);
                long sum = 0;
                int n = 0;
                for (int y = y0; y < y1 && y < h; y++) {
                    for (int x = x0; x < x1 && x < w; x++) {
                        sum += g[y * w + x];
                        n++;
                    }
                }
                out[ty * tw + tx] = n == 0 ? 0 : (int) (sum / n);
            }
        }
        return out;
    }

    private static double laplacianVariance(int[] g, int w, int h) {
        if (w < 3 || h < 3) {
            return 0;
        }
        double sum = 0;
        double sq = 0;
        int n = 0;
        for (int y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++) {
                int i = y * w + x;
                int lap = g[i - 1] + g[i + 1] + g[i - w] + g[i + w] - 4 * g[i];
                sum += lap;
                sq += (double) lap * lap;
                n++;
            }
        }
        double mean = sum / n;
        return sq / n - mean * mean;
    }

    public static boolean isScreenshot(File file) {
        String path = file.getAbsolutePath().toLowerCase(Locale.US);
        return path.contains("/screenshots/") || file.getName().toLowerCase(Locale.US).startsWith("screenshot");
    }

    /** The single-photo kind of a photo (screenshot, dark/bright, simple, blurry), or null for none. */
    public static EnumPhotoSimilarType singleKind(File file, Features f) {
        if (isScreenshot(file)) {
            return EnumPhotoSimilarType.SNAPSHOT;
        }
        if (f.mean < DARK_MEAN || f.mean > BRIGHT_MEAN) {
            return EnumPhotoSimilarType.DARK_BRIGHT;
        }
        if (f.std < SIMPLE_STD) {
            return EnumPhotoSimilarType.SIMPLE;
        }
        if (f.laplacian < BLUR_LAPLACIAN) {
            return EnumPhotoSimilarType.BLUR;
        }
        return null;
    }

    public static boolean similar(Features a, Features b) {
        return Long.bitCount(a.hash ^ b.hash) <= SIMILAR_BITS;
    }
}

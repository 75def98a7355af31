// Stand-in for com.xinlan.imageeditlibrary (an image editor): skin smoothing and whitening, in place.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public final class PhotoProcessing {
    private PhotoProcessing() {
    }

    /** smooth, white: 0..100. Smoothing blends a box blur over the original; whitening is a log curve. */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, int smooth, int white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            int r = 1 + smooth / 20;
            int[] tmp = new int[px.length], blur = new int[px.length];
            boxPass(px, tmp, w, h, r, 1, w);
            boxPass(tmp, blur, h, w, r, w, 1);
            float a = Math.min(smooth, 100) / 100f;
            for (int i = 0; i < px.length; i++) {
                int c = px[i], b = blur[i];
                px[i] = (c & 0xFF000000) | mix(c >> 16, b >> 16, a) << 16 | mix(c >> 8, b >> 8, a) << 8 | mix(c, b, a);
            }
        }
        if (white > 0) {
            double beta = 1 + Math.min(white, 100) / 10.0;
            int[] lut = new int[256];
            for (int v = 0; v < 256; v++) lut[v] = (int) Math.round(255 * Math.log(v / 255.0 * (beta - 1) + 1) / Math.log(beta));
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xFF000000) | lut[(c >> 16) & 255] << 16 | lut[(c >> 8) & 255] << 8 | lut[c & 255];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int mix(int c, int b, float a) {
        c &= 255;
        return Math.round(c + ((b & 255) - c) * a);
    }

    // One sliding-window pass over `lines` lines of `len` pixels (step apart; lines lineStep apart).
    private static void boxPass(int[] in, int[] out, int len, int lines, int r, int step, int lineStep) {
        int n = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep, sr = 0, sg = 0, sb = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[base + clamp(i, len) * step];
                sr += (c >> 16) & 255;
                sg += (c >> 8) & 255;
                sb += c & 255;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (in[base + i * step] & 0xFF000000) | (sr / n) << 16 | (sg / n) << 8 | sb / n;
                int add = in[base + clamp(i + r + 1, len) * step], del = in[base + clamp(i - r, len) * step];
                sr += ((add >> 16) & 255) - ((del >> 16) & 255);
                sg += ((add >> 8) & 255) - ((del >> 8) & 255);
                sb += (add & 255) - (del & 255);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : i >= len ? len - 1 : i;
    }
}

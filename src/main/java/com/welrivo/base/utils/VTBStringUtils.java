/*
 * Maps a position in the editor's filter list to a GPUImage filter, and copies plain text to the
 * system clipboard. Both are stateless static helpers.
 */
package com.welrivo.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class VTBStringUtils {

    /** Filter of MakeActivity's list: 原图 复古 蓝调 奶昔 梦幻 光晕. */
    public static GPUImageFilter getFilter(int position) {
        // Each call builds a new filter object, so callers never share an instance. Position 0,
        // and any value outside 1 to 5 including negatives, falls to the default: a plain
        // GPUImageFilter that leaves the image as it is.
        switch (position) {
            case 1: // 复古
                return new GPUImageSepiaToneFilter(0.8f);
            case 2: // 蓝调: a cool white balance
                return new GPUImageWhiteBalanceFilter(3500f, 0f);
            case 3: // 奶昔: brighter, softer colours
                // GPUImageFilterGroup runs its filters in list order, so brightness is raised by
                // 0.1 before saturation is scaled to 0.7.
                return new GPUImageFilterGroup(Arrays.asList(new GPUImageBrightnessFilter(0.1f), new GPUImageSaturationFilter(0.7f)));
            case 4: // 梦幻: soft blur under a light haze
                return new GPUImageFilterGroup(Arrays.asList(new GPUImageGaussianBlurFilter(1.5f), new GPUImageHazeFilter(0.15f, 0f)));
            case 5: // 光晕
                return new GPUImageVignetteFilter();
            default:
                return new GPUImageFilter();
        }
    }

    public static void copyContentToClipboard(String content, Context context) {
        // Replaces whatever the clipboard held. "text" is only the clip's label, not its content.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
    }
}

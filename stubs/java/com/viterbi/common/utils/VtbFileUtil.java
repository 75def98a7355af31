// Stand-in for the maker's base library com.viterbi.common: the app's working folders.
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {
    // A folder under the app's external files dir (files dir when there is none), made if missing.
    public static String getBaseFilePath(Context context, String dir) {
        File base = context.getExternalFilesDir(null);
        File folder = new File(base != null ? base : context.getFilesDir(), dir);
        folder.mkdirs();
        return folder.getAbsolutePath();
    }
}

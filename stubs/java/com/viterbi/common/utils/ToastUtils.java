// Stand-in for the maker's base library com.viterbi.common: short toasts on the app context.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {
    public static void showShort(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int value) {
        showShort(String.valueOf(value));
    }
}

/*
 * Returns the current wall-clock time in epoch milliseconds.
 */
package com.welrivo.base.utils;

public class VTBTimeUtils {
    public static long currentDateParserLong() {
        return System.currentTimeMillis();
    }
}

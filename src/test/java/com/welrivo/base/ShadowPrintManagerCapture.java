package com.welrivo.base;

import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/** The device's print service as far as the app reaches it: keeps the last job's name and adapter. */
@Implements(PrintManager.class)
public class ShadowPrintManagerCapture {
    public static String jobName;
    public static PrintDocumentAdapter adapter;

    @Implementation
    protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
        jobName = printJobName;
        adapter = documentAdapter;
        return null;
    }

    @Resetter
    public static void reset() {
        jobName = null;
        adapter = null;
    }
}

/*
 * Tests MyPrintPdfAdapter with real files and ParcelFileDescriptors. onWrite must copy the source
 * file's bytes to the output descriptor exactly and report PageRange.ALL_PAGES even when one page
 * was asked for. When the source file is missing, it must call onWriteFailed instead. onLayout
 * must report cancellation when the signal is already cancelled, and otherwise finish with the
 * document content type.
 */
package com.welrivo.base.ui.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Job 14: a PDF file's bytes reach the print system unchanged. */
@RunWith(RobolectricTestRunner.class)
public class MyPrintPdfAdapterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writesTheFileUnchangedAndReportsAllPages() throws Exception {
        byte[] pdf = new byte[3000];
        // (byte)(i * 7) repeats every 256 bytes, so 3000 bytes cover many cycles and a dropped or
        // shifted byte changes the result.
        for (int i = 0; i < pdf.length; i++) pdf[i] = (byte) (i * 7);
        File in = tmp.newFile("doc.pdf");
        Files.write(in.toPath(), pdf);
        File out = tmp.newFile("out.pdf");
        // One-element arrays let the anonymous callbacks pass their results out.
        PageRange[][] written = new PageRange[1][];
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE);
        // onWrite is called directly, and the asserts follow at once, so the adapter must call its
        // callback before returning.
        new MyPrintPdfAdapter(in.getPath()).onWrite(new PageRange[]{new PageRange(0, 0)}, fd, new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFinished(PageRange[] pages) {
                        written[0] = pages;
                    }
                });
        assertArrayEquals(pdf, Files.readAllBytes(out.toPath()));
        // Only page 0 was asked for, yet all pages must be reported.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);

        CharSequence[] failed = new CharSequence[1];
        // The source file was never created, so the write must end in onWriteFailed with a
        // non-null message.
        new MyPrintPdfAdapter(new File(tmp.getRoot(), "gone.pdf").getPath()).onWrite(new PageRange[]{PageRange.ALL_PAGES},
                ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_READ_WRITE), new CancellationSignal(),
                new PrintDocumentAdapter.WriteResultCallback() {
                    @Override
                    public void onWriteFailed(CharSequence error) {
                        failed[0] = error;
                    }
                });
        assertNotNull(failed[0]);
    }

    @Test
    public void layoutReportsCancelledOrADocument() {
        boolean[] cancelled = new boolean[1];
        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        PrintDocumentAdapter.LayoutResultCallback callback = new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo i, boolean changed) {
                info[0] = i;
            }

            @Override
            public void onLayoutCancelled() {
                cancelled[0] = true;
            }
        };
        MyPrintPdfAdapter adapter = new MyPrintPdfAdapter("x.pdf");
        CancellationSignal signal = new CancellationSignal();
        // The signal is cancelled before the call, so onLayout must take the cancel path.
        signal.cancel();
        // The old attributes and the extras are null; only the new attributes, the signal and the
        // callback are passed.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), signal, callback, null);
        assertTrue(cancelled[0]);
        // A fresh signal takes the normal path and must deliver a PrintDocumentInfo.
        adapter.onLayout(null, new PrintAttributes.Builder().build(), new CancellationSignal(), callback, null);
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, info[0].getContentType());
    }
}

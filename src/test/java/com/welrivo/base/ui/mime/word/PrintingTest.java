/*
 * Drives the printing tab under Robolectric: each case taps one entry on the third page through
 * tapOnThirdTab, follows the screens it opens with TestSupport's picker and navigation helpers,
 * and checks what reaches printing. The assertions read the print manager shadow's static jobName
 * and adapter as the last job's. Native graphics keep decoded photos at their real sizes. The
 * cases cover an album photo, the PDF file list, the photo editor on the way to printing and the
 * guide page.
 */
package com.welrivo.base.ui.mime.word;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.picture_editor.EditorActivity;
import com.welrivo.base.R;
import com.welrivo.base.ShadowPrintManagerCapture;
import com.welrivo.base.TestSupport;
import com.welrivo.base.ui.adapter.MyPrintPdfAdapter;
import com.welrivo.base.ui.mime.main.MainActivity;
import com.welrivo.base.ui.mime.main.fra.ThreeMainFragment;
import com.welrivo.base.ui.mime.webView.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** Jobs 13, 14, 17, 18, 19: the printing tab's photo, file, photo-edit and guide entries, and the print screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPrintManagerCapture.class)
public class PrintingTest {

    @Before
    public void setUp() {
        TestSupport.device();
    }

    /** Starts the main screen, taps the third tab and taps the entry id on it; returns the main screen. */
    public static MainActivity tapOnThirdTab(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_three).performClick();
        // The idle lets the tab switch add the third page's fragment and create its view before
        // the loop looks for it; fragments of the other pages are skipped.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ThreeMainFragment) f.requireView().findViewById(id).performClick();
        }
        // Runs what the entry's click posted, such as starting the next screen, before the caller
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Bitmap shown(PrintDetailActivity detail) {
        // The cast assumes a BitmapDrawable; any other drawable throws here.
        return ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.iv_print)).getDrawable()).getBitmap();
    }

    @Test
    public void photoFromAlbumIsShownAndPrinted() throws Exception {
        File photo = TestSupport.photo(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "p.jpg"), 300, 200);
        MainActivity main = tapOnThirdTab(R.id.iv_three_two1);
        // The first screen started is the picker, which is fed the photo; the print screen the
        // pick leads to is the next one main starts.
        TestSupport.pick(TestSupport.next(main), photo);
        PrintDetailActivity detail = TestSupport.next(main);
        assertEquals("打印图片", detail.getTopicTitle().getText().toString());
        assertEquals(300, shown(detail).getWidth());
        assertEquals(200, shown(detail).getHeight());

        detail.findViewById(R.id.bt_print).performClick();
        assertEquals("打印图片", ShadowPrintManagerCapture.jobName);
        PrintDocumentInfo[] info = new PrintDocumentInfo[1];
        // The adapter is driven as the print framework would drive it: no old attributes, A4 media
        // and no extras. The one-slot array carries the result out of the anonymous callback,
        // which cannot assign a local. The assertions need onLayoutFinished to be called before
        // onLayout returns.
        ShadowPrintManagerCapture.adapter.onLayout(null, new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build(), new CancellationSignal(),
                new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo i, boolean changed) {
                        info[0] = i;
                    }
                }, null);
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_PHOTO, info[0].getContentType());
        assertEquals(1, info[0].getPageCount());
    }

    @Test
    public void pdfFilesAreListedAndTheTappedOnePrinted() throws Exception {
        PdfSelectActivity none = Robolectric.buildActivity(PdfSelectActivity.class).setup().get();
        // Built before any PDF is written, the list shows its empty placeholder.
        assertEquals(View.VISIBLE, none.findViewById(R.id.tv_empty).getVisibility());

        File root = Environment.getExternalStorageDirectory();
        byte[] bytes = "%PDF-1.4 b".getBytes("UTF-8");
        Files.write(new File(root, "a.pdf").toPath(), "%PDF-1.4 a".getBytes("UTF-8"));
        File b = new File(root, "Download/x/b.PDF");
        b.getParentFile().mkdirs();
        Files.write(b.toPath(), bytes);
        new File(root, "Android/data").mkdirs();
        Files.write(new File(root, "Android/data/c.pdf").toPath(), bytes);
        Files.write(new File(root, "notes.txt").toPath(), bytes);

        MainActivity main = tapOnThirdTab(R.id.iv_three_two2);
        PdfSelectActivity select = TestSupport.next(main);
        assertEquals(View.GONE, select.findViewById(R.id.tv_empty).getVisibility());
        RecyclerView recycler = select.findViewById(R.id.recycler);
        // Two of the four files written are expected; b.PDF, in a nested folder with an upper-case
        // extension, must be one of them for the loop below to click it.
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Only laid-out rows are children; if b.PDF's row is not among them, nothing is clicked
        // and the job name check fails.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if ("b.PDF".equals(((TextView) row.findViewById(R.id.tv_flie_name)).getText().toString())) row.performClick();
        }

        assertEquals("b.PDF", ShadowPrintManagerCapture.jobName);
        assertTrue(ShadowPrintManagerCapture.adapter instanceof MyPrintPdfAdapter);
        File out = new File(root, "out.bin");
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE
                | ParcelFileDescriptor.MODE_READ_WRITE)) {
            // The output must equal b.PDF's bytes, so the adapter copies the file unchanged and
            // must finish before onWrite returns; the callback overrides nothing, as
            // WriteResultCallback's methods have empty bodies.
            ShadowPrintManagerCapture.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, fd, new CancellationSignal(),
                    new PrintDocumentAdapter.WriteResultCallback() {
                    });
        }
        assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void photoEditFromAlbumGoesThroughTheEditorToPrinting() throws Exception {
        File photo = TestSupport.photo(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), "e.jpg"), 240, 320);
        MainActivity main = tapOnThirdTab(R.id.bg_one_four_five);
        TestSupport.choose(0);
        TestSupport.pick(TestSupport.next(main), photo);
        EditorActivity editor = TestSupport.next(main);
        // Backing out of the editor must start nothing, since only a saved edit leads on to
        // printing.
        editor.onBackPressed();
        TestSupport.returnResult(main, editor);
        assertNull(TestSupport.next(main));

        // Rebuilt from the same intent, the editor edits the same photo, and saving it returns the
        // result that takes main to the print screen.
        editor = Robolectric.buildActivity(EditorActivity.class, editor.getIntent()).setup().get();
        editor.findViewById(com.lib.picture_editor.R.id.pe_save).performClick();
        TestSupport.returnResult(main, editor);
        PrintDetailActivity detail = TestSupport.next(main);
        assertEquals("打印图片", detail.getTopicTitle().getText().toString());
        assertEquals(240, shown(detail).getWidth());
        // An unedited save keeps the picked photo's 240×320 size.
        assertEquals(320, shown(detail).getHeight());
    }

    @Test
    public void guideEntryLoadsTheShippedPage() throws Exception {
        WebActivity web = TestSupport.next(tapOnThirdTab(R.id.bg_one_four_six));
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The page is an app asset, so the path after the asset prefix opens it through
        // AssetManager to check the shipped page has a heading.
        assertEquals("file:///android_asset/web/index.html", url);
        try (InputStream in = web.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>"));
        }
    }
}

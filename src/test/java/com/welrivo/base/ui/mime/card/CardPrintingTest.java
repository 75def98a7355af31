/*
 * Robolectric tests for the card printing screens reached from the third tab. IdCardActivity fills
 * two slots, one from the album and one from the camera, saves them as one composite and opens it
 * in PrintDetailActivity. BankCardActivity sends a camera shot through the picture editor before
 * printing. Slot pictures are solid-colour JPEGs, so the saved composite can be checked by
 * sampling its pixels. Saved files are observed through FakeMediaStore.FILES.
 */
package com.welrivo.base.ui.mime.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.lib.picture_editor.EditorActivity;
import com.welrivo.base.FakeMediaStore;
import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.ui.mime.word.PrintDetailActivity;
import com.welrivo.base.ui.mime.word.PrintingTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Jobs 15 and 16: ID card / driving licence composites and bank card editing, from the printing tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardPrintingTest {

    @Before
    public void setUp() {
        TestSupport.device();
    }

    @After
    public void tearDown() {
        System.clearProperty("welrivo.camera.frame");
    }

    /**
     * Writes a 400×250 JPEG of a single colour into the given public directory, creating the
     * directory if needed.
     */
    private static File solid(String dir, String name, int color) throws IOException {
        File f = new File(Environment.getExternalStoragePublicDirectory(dir), name);
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (OutputStream os = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        return f;
    }

    private static void tap(View v) {
        v.performClick();
        // Runs the work posted by the click before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Uses the slot's parent frame offsets as bitmap coordinates, so the composite must match the
     * layout's size and origin; for example, a frame at left 20 and width 200 is sampled at x 120.
     */
    private static int centre(Bitmap composite, View slot) {
        View frame = (View) slot.getParent();
        return composite.getPixel(frame.getLeft() + frame.getWidth() / 2, frame.getTop() + frame.getHeight() / 2);
    }

    @Test
    public void idCardSlotsFromAlbumAndCameraAreSavedAsOneImageAndPrinted() throws Exception {
        File front = solid(Environment.DIRECTORY_PICTURES, "front.jpg", Color.RED);
        // The camera slot receives this blue frame, while the album slot gets the red front
        // picture.
        System.setProperty("welrivo.camera.frame", solid(Environment.DIRECTORY_DOCUMENTS, "back.jpg", Color.BLUE).getPath());
        IdCardActivity card = TestSupport.next(PrintingTest.tapOnThirdTab(R.id.bg_one_four_one));
        assertEquals("打印身份证", card.getTopicTitle().getText().toString());
        tap(card.findViewById(R.id.con_01));
        // Option 0 is followed by an album pick below; option 1 for the second slot takes the
        // camera frame.
        TestSupport.choose(0);
        TestSupport.pick(TestSupport.next(card), front);
        tap(card.findViewById(R.id.con_02));
        TestSupport.choose(1);

        tap(card.getRightTitle());
        assertEquals("作品已保存到相册", TestSupport.toast());
        assertEquals(1, FakeMediaStore.FILES.size());
        File saved = FakeMediaStore.FILES.values().iterator().next();
        Bitmap composite = BitmapFactory.decodeFile(saved.getPath());
        int one = centre(composite, card.findViewById(R.id.item_pingjie_one));
        int two = centre(composite, card.findViewById(R.id.item_pingjie_three));
        // Thresholds allow for the colour shift from JPEG compression: the first slot must read
        // red and the third blue.
        assertTrue(Integer.toHexString(one), Color.red(one) > 200 && Color.blue(one) < 60);
        assertTrue(Integer.toHexString(two), Color.blue(two) > 200 && Color.red(two) < 60);

        PrintDetailActivity detail = TestSupport.next(card);
        assertEquals("打印图片", detail.getTopicTitle().getText().toString());
        assertEquals(saved.getPath(), detail.getIntent().getStringExtra("path"));
        // The card screen finishes once it has handed the saved image to the print screen.
        assertTrue(card.isFinishing());
    }

    @Test
    public void licenceWithAnEmptySlotIsNotSaved() throws Exception {
        File page = solid(Environment.DIRECTORY_PICTURES, "page.jpg", Color.GREEN);
        IdCardActivity card = TestSupport.next(PrintingTest.tapOnThirdTab(R.id.bg_one_four_four));
        assertEquals("打印驾驶证", card.getTopicTitle().getText().toString());
        // Saving with no slot filled only shows the prompt toast.
        tap(card.getRightTitle());
        assertEquals("请先选择需要打印的图片", TestSupport.toast());

        tap(card.findViewById(R.id.con_02));
        TestSupport.choose(0);
        TestSupport.pick(TestSupport.next(card), page);
        // A filled slot hides its add area, but the other slot is still empty.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.con_02).getVisibility());
        // Clears recorded toasts, so the check below sees only the toast from this second save
        // attempt.
        ShadowToast.reset();
        tap(card.getRightTitle());
        assertEquals("请先选择需要打印的图片", TestSupport.toast());
        // One filled slot is not enough: nothing is saved and no screen starts.
        assertTrue(FakeMediaStore.FILES.isEmpty());
        assertNull(TestSupport.next(card));
    }

    @Test
    public void bankCardFromCameraIsEditedThenPrinted() throws Exception {
        BankCardActivity bank = TestSupport.next(PrintingTest.tapOnThirdTab(R.id.bg_one_four_two));
        assertEquals("打印银行卡", bank.getTopicTitle().getText().toString());
        tap(bank.findViewById(R.id.con_01));
        TestSupport.choose(1);
        EditorActivity editor = TestSupport.next(bank);
        tap(editor.findViewById(com.lib.picture_editor.R.id.pe_save));
        // Returns the editor's result to the bank screen, which then opens the print screen.
        TestSupport.returnResult(bank, editor);

        PrintDetailActivity detail = TestSupport.next(bank);
        assertEquals("打印图片", detail.getTopicTitle().getText().toString());
        Bitmap edited = BitmapFactory.decodeFile(detail.getIntent().getStringExtra("path"));
        // The image reaching the print screen must decode, with a size of 640 by 480.
        assertEquals(640, edited.getWidth());
        assertEquals(480, edited.getHeight());
    }
}

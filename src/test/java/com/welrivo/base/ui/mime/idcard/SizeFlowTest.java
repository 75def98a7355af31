/*
 * Robolectric tests for the ID photo size flow. Buttons on MainActivity's first tab, and rows in
 * the SizeActivity list, open SizeExplainActivity with a Card extra. That screen leads on to the
 * album, HeadPortraitCameraActivity or a help screen, and both the album and camera paths end in
 * MakeActivity carrying the chosen Card. Cards travel as Serializable extras under different keys
 * on each screen: cardSize, card and makeCard. The camera test reads the private camera field by
 * reflection to check the torch.
 */
package com.welrivo.base.ui.mime.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.common.CardDataProvider;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.ui.mime.camera.HeadPortraitCameraActivity;
import com.welrivo.base.ui.mime.camera.HelpCameraActivity;
import com.welrivo.base.ui.mime.main.MainActivity;
import com.welrivo.base.ui.mime.make.MakeActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

import androidx.camera.core.Camera;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SizeFlowTest {
    @Before
    public void setUp() {
        TestSupport.device();
    }

    /**
     * getNextStartedActivity removes what it returns, so consecutive calls see consecutive starts,
     * or null once none remain.
     */
    private static Intent started(Activity a) {
        TestSupport.idleUntil(() -> true);
        return shadowOf(a).getNextStartedActivity();
    }

    private static Card card(Intent i, String key) {
        // Returns null when the extra is missing, and throws ClassCastException when it holds
        // something other than a Card.
        return (Card) i.getSerializableExtra(key);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void tabOneButtonsOpenTheirSizeAndShortcutsOpenTheList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab's views may appear after setup, so the test waits for the first button to exist.
        TestSupport.idleUntil(() -> main.findViewById(R.id.cl_one_two_one) != null);
        int[] ids = {R.id.cl_one_two_one, R.id.cl_one_two_two, R.id.cl_one_two_three, R.id.bg_one_four_one,
                R.id.bg_one_four_two, R.id.bg_one_four_three, R.id.bg_one_four_four, R.id.bg_one_four_five,
                R.id.bg_one_four_six};
        // Parallel to ids: clicking ids[k] must open the card named names[k].
        String[] names = {"一寸", "二寸", "四寸", "学历考试", "职业资格", "旅游签证", "计算机证", "语音考试", "公务员考"};
        for (int k = 0; k < ids.length; k++) {
            main.findViewById(ids[k]).performClick();
            Intent i = started(main);
            assertEquals(SizeExplainActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(names[k], card(i, "cardSize").getName());
        }
        for (int id : new int[]{R.id.iv_one_three_one, R.id.iv_one_three_two}) {
            main.findViewById(id).performClick();
            assertEquals(SizeActivity.class.getName(), started(main).getComponent().getClassName());
        }
        TextView search = main.findViewById(R.id.et_input_one);
        search.setText("一寸");
        // Dispatches both ENTER down and up; the search must start SizeActivity exactly once, as
        // the null below shows, and then clear the field.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(SizeActivity.class.getName(), started(main).getComponent().getClassName());
        assertNull(started(main));
        assertEquals("", search.getText().toString());
    }

    @Test
    public void sizeListTapOpensThatCard() {
        SizeActivity a = Robolectric.buildActivity(SizeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.recycler);
        // RecyclerView binds rows only after layout, so the test waits until row 2 has a holder.
        TestSupport.idleUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals(CardDataProvider.getListHomeSpec().size(), rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        SizeExplainActivity explain = TestSupport.next(a);
        Card expected = CardDataProvider.getListHomeSpec().get(2);
        assertEquals(expected.getName(), text(explain, R.id.tv_size_china));
        // The pixel label is width×height followed by px.
        assertEquals(expected.getwPx() + "×" + expected.gethPx() + "px", text(explain, R.id.tv_size_desc_px_value));
    }

    @Test
    public void explainShowsSizeAndOpensAlbumCameraAndHelp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idleUntil(() -> main.findViewById(R.id.cl_one_two_one) != null);
        main.findViewById(R.id.cl_one_two_one).performClick();
        SizeExplainActivity a = TestSupport.next(main);
        assertEquals("一寸", text(a, R.id.tv_size_china));
        // The 一寸 card must show 25×35 mm and 295×413 px, and its banner must hold 4 pages.
        assertEquals("25×35mm", text(a, R.id.tv_size_desc_mm_value));
        assertEquals("295×413px", text(a, R.id.tv_size_desc_px_value));
        assertEquals(4, ((Banner<?, ?>) a.findViewById(R.id.banner_size)).getRealCount());

        File pic = TestSupport.photo(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "me.jpg"), 300, 400);
        a.findViewById(R.id.ll_size_album).performClick();
        TestSupport.pick(TestSupport.next(a), pic);
        // Picking an album photo goes straight to MakeActivity, with the photo path and the same
        // card.
        Intent make = started(a);
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals(pic.getPath(), make.getStringExtra("path"));
        assertEquals("一寸", card(make, "makeCard").getName());

        a.findViewById(R.id.ll_size_camera).performClick();
        Intent cam = started(a);
        assertEquals(HeadPortraitCameraActivity.class.getName(), cam.getComponent().getClassName());
        // The camera receives the same card, identified here by its 413 px height.
        assertEquals(413, card(cam, "card").gethPx());

        a.findViewById(R.id.iv_help_photo).performClick();
        HelpCameraActivity help = TestSupport.next(a);
        assertEquals("拍照细节", text(help, R.id.tv_title));
        help.findViewById(R.id.iv_title_back).performClick();
        assertTrue(help.isFinishing());
    }

    private static boolean torch(HeadPortraitCameraActivity a) throws Exception {
        // Reads the private field named camera, so renaming that field breaks this helper.
        Field f = HeadPortraitCameraActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        return ((Camera) f.get(a)).getCameraControl().isTorchOn();
    }

    @Test
    public void cameraTorchOnBackOnlyAndShutterOpensEditorWithCard() throws Exception {
        Card c = new Card();
        c.setName("二寸");
        Intent i = new Intent(TestSupport.app(), HeadPortraitCameraActivity.class).putExtra("card", c);
        HeadPortraitCameraActivity a = Robolectric.buildActivity(HeadPortraitCameraActivity.class, i).setup().get();
        a.findViewById(R.id.iv_flash_light).performClick();
        assertTrue(torch(a));
        // After switching to the other camera, the flash button must leave the torch off.
        a.findViewById(R.id.iv_camera_fanzhuan).performClick();
        a.findViewById(R.id.iv_flash_light).performClick();
        assertFalse(torch(a));

        a.findViewById(R.id.iv_camera).performClick();
        // The shutter starts the editor only after an asynchronous save; peek leaves the intent in
        // place for started to read.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent make = started(a);
        assertEquals(MakeActivity.class.getName(), make.getComponent().getClassName());
        assertEquals("二寸", card(make, "makeCard").getName());
        // The saved shot must be a non-empty file.
        assertTrue(new File(make.getStringExtra("path")).length() > 0);
    }
}

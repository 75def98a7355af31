/*
 * Runs the ID-photo editor under Robolectric with native graphics, so bitmaps carry real pixels to
 * read and compare. Each case starts MakeActivity with a Card and a picture path and waits for the
 * returned photo. The first case checks the photo's size and sampled colours through background,
 * dress and beauty edits and the filter list. It then follows a failing save, a working save and
 * the screens reached after it. The second case covers an unreadable picture, a save with no photo
 * and a service refusal.
 */
package com.welrivo.base.ui.mime.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.entitys.Card;
import com.welrivo.base.entitys.IdPhotoParameter;
import com.welrivo.base.ui.mime.prepare.PrepareViewActivity;
import com.welrivo.base.ui.mime.word.PrintDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestSupport.device();
        TestSupport.services();
    }

    /**
     * The pixel sizes given agree with w and h read as millimetres at 300 dpi, the dpi used in the
     * refusal case: 25 / 25.4 × 300 ≈ 295, 35 mm gives 413 and 49 mm gives 579.
     */
    private static Card card(String name, int w, int h, int wPx, int hPx) {
        Card c = new Card();
        c.setName(name);
        c.setW(w);
        c.setH(h);
        c.setwPx(wPx);
        c.sethPx(hPx);
        return c;
    }

    private MakeActivity start(Card card, File picture) {
        Intent i = new Intent(TestSupport.app(), MakeActivity.class)
                .putExtra("makeCard", card).putExtra("path", picture.getPath());
        return Robolectric.buildActivity(MakeActivity.class, i).setup().get();
    }

    private static Bitmap shown(Activity a) {
        Drawable d = ((ImageView) a.findViewById(R.id.iv_main)).getDrawable();
        // Null while the image view holds no bitmap drawable, so callers keep waiting instead of
        // failing.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    /** Waits until the editor shows a photo other than old. */
    private static Bitmap awaitNew(Activity a, Bitmap old) {
        // Identity, not content, is compared, so any new Bitmap object counts, and null as old
        // accepts the first photo; the assertion reports a wait that ended without one.
        TestSupport.idleUntil(() -> shown(a) != null && shown(a) != old);
        Bitmap b = shown(a);
        assertTrue("no new photo", b != null && b != old);
        return b;
    }

    private static void tap(Activity a, int tab, int list, int pos) {
        a.findViewById(tab).performClick();
        // The wait with an always-true condition lets the tab's list bind before a holder is
        // looked up; a position with no holder yet makes the click throw.
        TestSupport.idleUntil(() -> true);
        RecyclerView rv = a.findViewById(list);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    private static void near(int expected, int actual) {
        // Sums the red, green and blue differences and ignores alpha: 0xFFB82B24 against
        // 0xFFB02A20 differs by 8 + 1 + 4 = 13, under the limit of 40, so it passes.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual) + " not near " + Integer.toHexString(expected), d < 40);
    }

    @Test
    public void serviceMakesPhotoOfCardSizeThenEditsAndSaves() throws Exception {
        File photo = TestSupport.photo(tmp.newFile("me.jpg"), 600, 800);
        // A 600×800 source comes back at the card's pixel size, not its own, for two card sizes in
        // turn.
        Bitmap two = awaitNew(start(card("二寸", 35, 49, 413, 579), photo), null);
        assertEquals(413, two.getWidth());
        assertEquals(579, two.getHeight());

        MakeActivity a = start(card("一寸", 25, 35, 295, 413), photo);
        Bitmap red = awaitNew(a, null);
        assertEquals(295, red.getWidth());
        assertEquals(413, red.getHeight());
        // (2, 2) lies next to the corner, away from the subject, so it samples the background.
        near(0xFFB82B24, red.getPixel(2, 2));

        tap(a, R.id.tv_tab_bg, R.id.rv_color_bg, 3); // #FFFFFF
        Bitmap white = awaitNew(a, red);
        near(Color.WHITE, white.getPixel(2, 2));
        // (15, 405) is 8 px above the bottom of the 413 px tall photo; it is white here too, and
        // only the dress steps change it while (2, 2) keeps the background.
        near(Color.WHITE, white.getPixel(15, 405));

        // Each dress draws its own garment: 男士西装, then 女士西装
        tap(a, R.id.tv_tab_fz, R.id.rv_fz, 0);
        Bitmap suit = awaitNew(a, white);
        near(0xFF392E73, suit.getPixel(15, 405));
        near(Color.WHITE, suit.getPixel(2, 2));
        tap(a, R.id.tv_tab_fz, R.id.rv_fz, 1);
        Bitmap dressed = awaitNew(a, suit);
        near(0xFF2E7355, dressed.getPixel(15, 405));

        tap(a, R.id.tv_tab_beauty, R.id.rv_beauty, 2); // 美白
        ((SeekBar) a.findViewById(R.id.sb_beauty)).setProgress(80);
        Bitmap beauty = awaitNew(a, dressed);
        // At (147, 180), near the middle of the 295 px wide photo, red must have risen after the
        // slider change alone, with no further tap.
        assertFalse(beauty.sameAs(dressed));
        assertTrue(Color.red(beauty.getPixel(147, 180)) > Color.red(dressed.getPixel(147, 180)));

        // Filters: the six names, a tap sets the GPU filter; back to 原图 so that 下一步 needs no EGL
        tap(a, R.id.tv_tab_filter, R.id.recycler, 2);
        RecyclerView filters = a.findViewById(R.id.recycler);
        assertEquals(6, filters.getAdapter().getItemCount());
        GPUImageView gpu = a.findViewById(R.id.surfaceView);
        assertTrue(gpu.getFilter() instanceof GPUImageWhiteBalanceFilter);
        TestSupport.idleUntil(() -> true);
        // getChildAt assumes the rows are laid out in order from position 0; after the idle, the
        // tapped row shows the selected colour and row 0 the unselected one.
        assertEquals(0xFF4B82F7, ((TextView) filters.getChildAt(2).findViewById(R.id.tv_name_lvjin)).getCurrentTextColor());
        assertEquals(0xFFAEAEAE, ((TextView) filters.getChildAt(0).findViewById(R.id.tv_name_lvjin)).getCurrentTextColor());
        filters.findViewHolderForAdapterPosition(0).itemView.performClick();

        // A save that cannot write its file tells the user
        File cache = a.getCacheDir(), moved = new File(cache.getPath() + ".moved");
        // With a plain file where the cache directory was, any write under it fails, which the
        // save must report; the directory is put back below so the next save can work.
        assertTrue(cache.renameTo(moved) && cache.createNewFile());
        a.findViewById(R.id.tv_title_right).performClick();
        TestSupport.idleUntil(() -> "保存失败".equals(TestSupport.toast()));
        assertEquals("保存失败", TestSupport.toast());
        assertTrue(cache.delete() && moved.renameTo(cache));

        a.findViewById(R.id.tv_title_right).performClick();
        // The start may come only after further work, so the test waits until one is recorded
        // rather than idling once.
        TestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        PrepareViewActivity p = TestSupport.next(a);
        assertNotNull(p);
        // The file passed on must decode at the card's 295×413 size, so the save writes the edited
        // photo at card size.
        Bitmap saved = BitmapFactory.decodeFile(p.getIntent().getStringExtra("path"));
        assertEquals(295, saved.getWidth());
        assertEquals(413, saved.getHeight());
        assertEquals("一寸", ((TextView) p.findViewById(R.id.tv_prepare_name)).getText().toString());
        assertEquals("295×413px", ((TextView) p.findViewById(R.id.tv_prepare_px)).getText().toString());

        p.findViewById(R.id.bt_save).performClick();
        assertEquals("已保存到相册", TestSupport.toast());
        p.findViewById(R.id.bt_print).performClick();
        PrintDetailActivity print = TestSupport.next(p);
        assertEquals(p.getIntent().getStringExtra("path"), print.getIntent().getStringExtra("path"));
    }

    @Test
    public void badPictureNoResultAndServiceErrorShowTheirMessages() throws Exception {
        File bad = tmp.newFile("bad.jpg");
        // Text bytes under a .jpg name cannot be decoded as a picture, which the screen must
        // report.
        Files.write(bad.toPath(), "not a picture".getBytes());
        MakeActivity a = start(card("一寸", 25, 35, 295, 413), bad);
        TestSupport.idleUntil(() -> "图片异常（建议更换图片）".equals(TestSupport.toast()));
        assertEquals("图片异常（建议更换图片）", TestSupport.toast());

        a.findViewById(R.id.tv_title_right).performClick();
        TestSupport.idleUntil(() -> true);
        assertEquals("没有选择照片无法进行保存", TestSupport.toast());
        assertEquals(null, shadowOf(a).peekNextStartedActivity());

        // The service refuses what it cannot decode; the presenter shows its msg
        IdPhotoParameter p = new IdPhotoParameter();
        p.setBase64("bm90IGFuIGltYWdl");
        p.setDpi(300);
        p.setMmWidth(25);
        p.setMmHeight(35);
        p.setBgColor("FFFFFF");
        // A presenter made on the same activity sends the request itself, so the refusal is tested
        // without a decodable picture; its message arrives as a toast.
        new MakePresenter(a).getCardBg(p);
        TestSupport.idleUntil(() -> "图片无法识别".equals(TestSupport.toast()));
        assertEquals("图片无法识别", TestSupport.toast());
    }
}

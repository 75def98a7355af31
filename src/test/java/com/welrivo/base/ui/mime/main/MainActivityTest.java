/*
 * Drives the main screen under Robolectric: one case checks that the bottom radio buttons and the
 * ViewPager2 pages stay in step under taps and swipes, and the other walks the mine page's
 * entries, the personalisation switch, the cleaning throttle and a channel that hides a row. Each
 * case calls start() first, since main is null until then. Every helper that clicks or swipes
 * idles the main looper afterwards, so posted page changes and fragment transactions have run
 * before anything is asserted.
 */
package com.welrivo.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.common.App;
import com.welrivo.base.ui.mime.main.fra.MyMainFragment;
import com.welrivo.base.ui.mime.main.fra.OneMainFragment;
import com.welrivo.base.ui.mime.main.fra.ThreeMainFragment;
import com.welrivo.base.ui.mime.main.fra.TwoMainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        TestSupport.device();
    }

    /**
     * setup() takes the activity through create, start, resume and becoming visible; the idle then
     * runs what those steps posted, such as the pager's first fragment transaction, so page(0) can
     * find a resumed fragment.
     */
    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page on show: the pager's current item, and its fragment the resumed one. */
    private Fragment page(int expected) {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        assertEquals(expected, pager.getCurrentItem());
        // The tag follows FragmentStateAdapter's "f" plus item id, which equals the position
        // unless ids are overridden, so page 2 is "f2"; requiring it to be resumed proves it is
        // the page shown and not a neighbour kept alive.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("f" + expected);
        assertTrue(f.isResumed());
        return f;
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabTapsAndSwipesKeepPageAndButtonInStep() {
        start();
        assertTrue(page(0) instanceof OneMainFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
        click(R.id.rb_three);
        assertTrue(page(2) instanceof ThreeMainFragment);
        click(R.id.rb_my);
        assertTrue(page(3) instanceof MyMainFragment);
        // From page 3, each +1 swipe moves one page back, so two of them land on page 1, and the
        // radio group must follow to rb_two without any tap.
        swipe(+1);
        swipe(+1);
        assertTrue(page(1) instanceof TwoMainFragment);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_two)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        // the button checked by the swipe keeps its listener: tapping away and back still moves the page
        click(R.id.rb_one);
        page(0);
        click(R.id.rb_two);
        page(1);
    }

    /** A finger drag over 60% of the page's width (+1: towards the previous page). */
    private void swipe(int direction) {
        ViewPager2 pager = main.findViewById(R.id.main_page);
        pager.beginFakeDrag();
        // Ten steps of 6% of the width make 60%: a 1000 px wide pager is dragged 60 px ten times,
        // 600 px in all, more than half a page, so on release it settles on the neighbour instead
        // of snapping back.
        for (int i = 0; i < 10; i++) pager.fakeDragBy(direction * pager.getWidth() * 0.06f);
        pager.endFakeDrag();
        // A plain idle would not move the paused clock forward; one second of simulated time lets
        // the settle animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private Activity open(int id) {
        click(id);
        return TestSupport.next(main);
    }

    @Test
    public void mineTabOpensItsScreensReportsTheSwitchAndThrottlesCleaning() {
        start();
        click(R.id.rb_my);
        assertTrue(open(R.id.ll_mine_yinsi) instanceof FeedbackActivity);
        assertTrue(open(R.id.ll_mine_tiaokuan) instanceof AboutActivity);
        // The privacy screen gets its type, a company name and the channel, and takes its title
        // from type; the agreement screen below gets no channelType extra, so the two entries
        // build their intents differently.
        Activity privacy = open(R.id.ll_mine_about_us);
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
        assertEquals("示例企业", privacy.getIntent().getStringExtra("replayCompanyName"));
        assertEquals("vivo", privacy.getIntent().getStringExtra("channelType"));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        Activity agreement = open(R.id.ll_mine_message);
        assertTrue(agreement instanceof UserPrivacyOrAgreementActivity);
        assertEquals("agreement", agreement.getIntent().getStringExtra("type"));
        assertNull(agreement.getIntent().getStringExtra("channelType"));
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());

        Switch personal = main.findViewById(R.id.st_gxh);
        // The first tap turns personalisation off and the second back on, so the switch must start
        // on; each change must reach VTBEventMgr with no looper idle in between.
        personal.performClick();
        assertFalse(VTBEventMgr.getInstance().getPersonalType());
        personal.performClick();
        assertTrue(VTBEventMgr.getInstance().getPersonalType());

        click(R.id.ll_vip);
        assertEquals("清理成功!", TestSupport.toast());
        // The second clean follows the first with no time advanced, so it falls inside the minimum
        // gap and gets the warning toast instead of the success one.
        click(R.id.ll_vip);
        assertEquals("请勿频繁清理!", TestSupport.toast());

        // Set before start() builds a fresh activity, which replaces main; with this channel, that
        // activity must hide ll_gxh.
        App.viterbi_app_channel = "huawei";
        start();
        assertEquals(View.GONE, main.findViewById(R.id.ll_gxh).getVisibility());
    }
}

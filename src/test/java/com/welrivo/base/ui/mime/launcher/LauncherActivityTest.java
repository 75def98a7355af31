/*
 * Robolectric tests for LauncherActivity. After a countdown it either shows a privacy consent
 * dialog or, once consent is stored, opens MainActivity directly. launch waits for whichever of
 * these happens first. dialog returns the latest dialog only while it is showing, so a dismissed
 * dialog counts as none.
 */
package com.welrivo.base.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.ui.mime.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void setUp() {
        TestSupport.device();
    }

    /** Starts the launcher and lets its countdown run until it shows the dialog or opens a screen. */
    private static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent recorded, so callers can still fetch the
        // started screen.
        TestSupport.idleUntil(() -> dialog() != null || shadowOf(launcher).peekNextStartedActivity() != null);
        return launcher;
    }

    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    @Test
    public void agreeStoresConsentAndOpensMainThenLaterStartsSkipTheDialog() {
        LauncherActivity first = launch();
        dialog().findViewById(R.id.tv_vtb_yes).performClick();
        TestSupport.idleUntil(first::isFinishing);
        // Agreeing stores consent, which later launches read.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(first));
        assertTrue(TestSupport.next(first) instanceof MainActivity);

        // Clears the recorded dialog so the first launch's dialog cannot satisfy the second
        // launch's check.
        ShadowDialog.reset();
        LauncherActivity second = launch();
        // With consent already stored, no dialog appears and MainActivity opens directly.
        assertNull(dialog());
        assertTrue(TestSupport.next(second) instanceof MainActivity);
        assertTrue(second.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownStopsIt() {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The activity is destroyed before its countdown ends.
        launcher.pause().stop().destroy();
        // Waits 3 seconds of real time; in that time no dialog may appear and no screen may start.
        long end = System.currentTimeMillis() + 3000;
        TestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertNull(dialog());
        assertNull(shadowOf(launcher.get()).peekNextStartedActivity());
    }

    @Test
    public void linksOpenTheDocumentsAndDeclineEndsTheApp() {
        LauncherActivity launcher = launch();
        // The same dialog reference is used for all three link and decline clicks.
        Dialog dialog = dialog();
        dialog.findViewById(R.id.tv_vtb_yinsi).performClick();
        Activity privacy = TestSupport.next(launcher);
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
        assertEquals("vivo", privacy.getIntent().getStringExtra("channelType"));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_vtb_xieyi).performClick();
        Activity agreement = TestSupport.next(launcher);
        assertTrue(agreement instanceof UserPrivacyOrAgreementActivity);
        assertEquals("agreement", agreement.getIntent().getStringExtra("type"));
        assertEquals("智证证件照美颜", agreement.getIntent().getStringExtra("replayAppName"));
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());

        // Declining must finish the launcher and both document screens, store no consent and start
        // nothing further.
        dialog.findViewById(R.id.tv_vtb_no).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing() && privacy.isFinishing() && agreement.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}

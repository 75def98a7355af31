/*
 * Robolectric tests for the camera recognition flow. MainActivity's second tab starts
 * CameraActivity with a "key" extra that names the document type. CameraActivity turns a captured
 * or album picture into text, shows it in a summary row, and that row opens a details screen.
 * Camera frames come from the welrivo.camera.frame system property, which is cleared after each
 * test. The last test calls the OCR endpoints under welrivo.ocr.base directly.
 */
package com.welrivo.base.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.ui.mime.details.DetailsActivity;
import com.welrivo.base.ui.mime.main.MainActivity;
import com.welrivo.base.utils.HttpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

/** Jobs 9 and 10: tab 2 opens the camera by document type; the camera recognises a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    /**
     * Gives each test a fresh folder for its generated pictures, so names like doc.jpg can repeat
     * across tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestSupport.device();
        TestSupport.services();
    }

    @After
    public void tearDown() {
        // Cleared because capture and the failed-capture test set it, and a leftover path would
        // feed a stale frame to the next test that opens the camera.
        System.clearProperty("welrivo.camera.frame");
    }

    @Test
    public void tabTwoStartsCameraWithEachKey() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_two).performClick();
        // Runs the tab switch's posted work before the tab's views are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The plain document tile and both bottom tiles all start the camera with the same OFFICE
        // key.
        for (int id : new int[]{R.id.iv_bg_two_two1, R.id.iv_two_three_bg1, R.id.iv_two_three_bg2}) {
            main.findViewById(id).performClick();
            assertEquals("OFFICE", cameraKey(main));
        }
        // Order matches the selector rows, so clicking row i must start the camera with keys[i];
        // for example, row 3 gives BANKCARD.
        String[] keys = {"IDCARD", "DRIVING_LICENSE", "VEHICLE_LICENSE", "BANKCARD", "BUSINESS_LICENSE", "RECEIPT"};
        for (int i = 0; i < keys.length; i++) {
            // The popup is reopened on every pass because choosing a row dismisses it, as the
            // assertFalse below checks.
            main.findViewById(R.id.iv_bg_two_two2).performClick();
            PopupWindow pop = shadowOf(TestSupport.app()).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            assertEquals("选择证件", ((TextView) pop.getContentView().findViewById(R.id.tv_selector_title)).getText().toString());
            ListView list = pop.getContentView().findViewById(R.id.lv_selector);
            assertEquals(6, list.getCount());
            list.performItemClick(null, i, i);
            assertFalse(pop.isShowing());
            assertEquals(keys[i], cameraKey(main));
        }
    }

    private static String cameraKey(MainActivity main) {
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own start only.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("key");
    }

    @Test
    public void officePhotoShowsFirstLineAndDetailsListsEveryLine() throws Exception {
        String[] lines = {"会议纪要第一行", "明天上午九点开会", "地点三楼会议室"};
        CameraActivity camera = capture("OFFICE", TestSupport.textPicture(tmp.newFile("doc.jpg"), lines));
        // Only the first recognised line becomes the summary title.
        assertEquals(lines[0], text(camera, R.id.tv_name));
        assertNotNull(((ImageView) camera.findViewById(R.id.iv_details)).getDrawable());
        camera.findViewById(R.id.con_details).performClick();
        DetailsActivity details = TestSupport.next(camera);
        // The details screen must list every line in order, with a blank line between each one.
        assertEquals(String.join("\n\n", lines), text(details, R.id.tv_content).trim());
    }

    @Test
    public void albumIdCardShowsIdNumberFirst() throws Exception {
        // Written into the public Pictures folder so the album screen can list it; label and value
        // are separated by a run of spaces.
        TestSupport.textPicture(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "id.jpg"), "姓名    张三", "性别    男", "公民身份号码    110101199003071234");
        CameraActivity camera = open("IDCARD");
        camera.findViewById(R.id.iv_album).performClick();
        Activity album = TestSupport.next(camera);
        // Row 0 is the only picture written above.
        findList(album.getWindow().getDecorView()).performItemClick(null, 0, 0);
        TestSupport.idleUntil(() -> camera.findViewById(R.id.con_details).getVisibility() == View.VISIBLE);
        // For IDCARD the summary shows the identity number, not the first line, which holds the
        // name.
        assertEquals("110101199003071234", text(camera, R.id.tv_name));
        camera.findViewById(R.id.con_details).performClick();
        DetailsActivity details = TestSupport.next(camera);
        String content = text(details, R.id.tv_content);
        assertTrue(content, content.contains("姓名 : 张三") && content.contains("公民身份号码 : 110101199003071234"));
    }

    /**
     * Depth-first search that returns the first ListView at or below v, or null when the tree
     * holds none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (!(v instanceof ViewGroup)) return null;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            ListView l = findList(g.getChildAt(i));
            if (l != null) return l;
        }
        return null;
    }

    @Test
    public void blankPictureFails() throws Exception {
        // With no lines the picture has no text, so recognition must fail, and the failure toast
        // is expected.
        CameraActivity camera = capture("OFFICE", TestSupport.textPicture(tmp.newFile("blank.jpg")));
        assertEquals("识别失败,请检查图片是否正确", TestSupport.toast());
        assertEquals(View.GONE, camera.findViewById(R.id.con_details).getVisibility());
    }

    @Test
    public void failedCaptureFreesTheShutterAndFlashWaitsForTheCamera() throws Exception {
        // The frame file is never created, so the capture fails at the saving step.
        CameraActivity camera = capture("OFFICE", new File(tmp.getRoot(), "missing.jpg"));
        assertEquals("保存失败", TestSupport.toast());
        // With a real frame in place, a second shutter click must still produce a result, which
        // shows the shutter was freed after the failure.
        System.setProperty("welrivo.camera.frame", TestSupport.textPicture(tmp.newFile("doc.jpg"), "会议纪要第一行").getPath());
        camera.findViewById(R.id.iv_kuaimen).performClick();
        TestSupport.idleUntil(() -> camera.findViewById(R.id.con_details).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.con_details).getVisibility());

        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.CAMERA);
        // No assertion follows, so this passes as long as the flash click on a camera without
        // permission completes without throwing.
        open("OFFICE").findViewById(R.id.iv_flash).performClick();
    }

    @Test
    public void ocrServiceRefusesWithoutValidToken() throws Exception {
        String base = System.getProperty("welrivo.ocr.base");
        // The picture bytes are Base64-encoded and then URL-encoded, because Base64 output can
        // contain +, / and = characters.
        String form = "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(
                Files.readAllBytes(TestSupport.textPicture(tmp.newFile("t.png"), "ABC").toPath())), "UTF-8");
        String url = base + "/rest/2.0/ocr/v1/general_basic";
        // Both a missing token and a made-up token get error_code 110 instead of a recognition
        // result.
        assertTrue(HttpUtil.post(url, null, form).contains("\"error_code\":110"));
        assertTrue(HttpUtil.post(url, "forged", form).contains("\"error_code\":110"));
        // Fetches a token from the token endpoint using client credentials, then reads
        // access_token from the JSON reply.
        String token = new Gson().fromJson(new String(new URL(base + "/oauth/2.0/token?grant_type=client_credentials&client_id=a&client_secret=b")
                .openStream().readAllBytes(), StandardCharsets.UTF_8), JsonObject.class).get("access_token").getAsString();
        assertTrue(HttpUtil.post(url, token, form).contains("words_result"));
    }

    static CameraActivity open(String key) {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, new Intent().putExtra("key", key)).setup().get();
        // The result of getLatestDialog is used without a null check, so the activity must have
        // shown a dialog during setup.
        TestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return camera;
    }

    /** Opens the camera for key, waits for its token, shoots frame and waits for the recognition. */
    public static CameraActivity capture(String key, File frame) {
        // Set before the activity is built, so the frame is already in place when the shutter is
        // clicked.
        System.setProperty("welrivo.camera.frame", frame.getPath());
        CameraActivity camera = open(key);
        camera.findViewById(R.id.iv_kuaimen).performClick();
        // Stops on either outcome, a visible result row or any toast, so failed recognitions also
        // return.
        TestSupport.idleUntil(() -> camera.findViewById(R.id.con_details).getVisibility() == View.VISIBLE || TestSupport.toast() != null);
        return camera;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

/*
 * Robolectric tests for the two result screens reached from the camera: DetailsActivity for
 * general documents and BankDetailsActivity for bank cards. Each test captures a generated picture
 * with CameraActivityTest.capture and opens the result screen from the details row. It then drives
 * the copy, picture preview and export controls through shared helpers. Export goes through the
 * RenameFile dialog and writes name.txt under dialogTxt on external storage.
 */
package com.welrivo.base.ui.mime.details;

import static com.welrivo.base.ui.mime.camera.CameraActivityTest.capture;
import static com.welrivo.base.ui.mime.camera.CameraActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.welrivo.base.R;
import com.welrivo.base.TestSupport;
import com.welrivo.base.ui.mime.camera.CameraActivity;
import com.welrivo.base.ui.mime.dialog.RenameFile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 11 and 12: the result screens copy, export and show the picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        TestSupport.device();
        TestSupport.services();
    }

    @After
    public void tearDown() {
        // Clears the frame path that capture set, so it cannot reach a later test.
        System.clearProperty("welrivo.camera.frame");
    }

    @Test
    public void detailsCopiesExportsAndShowsPicture() throws Exception {
        CameraActivity camera = capture("RECEIPT", TestSupport.textPicture(tmp.newFile("r.jpg"), "商户名称    便利店", "金额    12.50"));
        camera.findViewById(R.id.con_details).performClick();
        DetailsActivity details = TestSupport.next(camera);
        String shown = text(details, R.id.tv_content).trim();
        // Receipt fields appear as "label : value" pairs separated by blank lines, and the run of
        // spaces from the picture is collapsed.
        assertEquals("商户名称 : 便利店\n\n金额 : 12.50", shown);
        copyAndPicture(details, shown);

        File dir = new File(Environment.getExternalStorageDirectory(), "dialogTxt");
        // An empty name keeps the dialog open and writes nothing; even the dialogTxt folder must
        // not be created.
        Dialog rename = share(details, "");
        assertTrue(rename.isShowing());
        assertFalse(dir.exists());
        rename.findViewById(R.id.bt_rename_cancel).performClick();
        assertFalse(rename.isShowing());
        // Before the user grants storage, the export waits for the answer
        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // With storage denied, a named export keeps the dialog open while the permission request
        // is pending.
        rename = share(details, "票据");
        assertTrue(rename.isShowing());
        assertFalse(dir.exists());
        // The shadow grants are set first, and then the activity's callback is called by hand with
        // the request code it used, so the export resumes.
        shadowOf(TestSupport.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(rename.isShowing());
        assertEquals("导出成功!", TestSupport.toast());
        // The file holds exactly the text shown on screen.
        assertEquals(shown, read(new File(dir, "票据.txt")));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Reads the dialog from the static RenameFile.alert, so it must be the one created by this
     * click; the width check requires at least 280 dp, which is 560 px at density 2.
     */
    private static Dialog share(Activity details, String name) {
        details.findViewById(R.id.tv_share).performClick();
        Dialog rename = RenameFile.alert;
        shadowOf(Looper.getMainLooper()).idle();
        View content = (View) rename.findViewById(R.id.ed_rename).getParent();
        assertTrue(content.getWidth() >= 280 * content.getResources().getDisplayMetrics().density);
        ((EditText) rename.findViewById(R.id.ed_rename)).setText(name);
        rename.findViewById(R.id.bt_rename_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return rename;
    }

    @Test
    public void bankCardShowsNumberAndType() throws Exception {
        CameraActivity camera = capture("BANKCARD", TestSupport.textPicture(tmp.newFile("bank.jpg"),
                "中国工商银行", "卡号    6222 0212 3456 7890 123", "借记卡"));
        assertEquals("6222021234567890123", text(camera, R.id.tv_name));
        camera.findViewById(R.id.con_details).performClick();
        BankDetailsActivity bank = TestSupport.next(camera);
        String shown = text(bank, R.id.tv_content).trim();
        // Bank fields have no space after the colon, and the card number loses the spaces it had
        // in the picture.
        assertEquals("银行卡卡号 :6222021234567890123\n\n银行 :中国工商银行\n\n银行卡类型 :借记卡", shown);
        copyAndPicture(bank, shown);
        // Storage is not denied in this test, so confirming closes the dialog at once.
        assertFalse(share(bank, "银行卡").isShowing());
        assertEquals("导出成功!", TestSupport.toast());
        assertEquals(shown, read(new File(Environment.getExternalStorageDirectory(), "dialogTxt/银行卡.txt")));
    }

    /**
     * Checks the clipboard and the toast after copying, then taps the title picture and expects an
     * ImageExhibitionDialog whose first content child holds a drawable.
     */
    private static void copyAndPicture(Activity screen, String shown) {
        screen.findViewById(R.id.tv_copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager cm = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", TestSupport.toast());
        screen.findViewById(R.id.iv_title).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ImageExhibitionDialog && d.isShowing());
        assertNotNull(((ImageView) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0)).getDrawable());
    }
}

package com.welrivo.base;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import stubs.server.IdPhotoServer;
import stubs.server.OcrServer;

/** What the tests need from the host: the device, the user's grants, the two services, a clock. */
public final class TestSupport {
    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the two service replacements once per JVM and points the app's settings at them. */
    public static void services() throws IOException {
        if (System.getProperty("welrivo.ocr.base") != null) return;
        System.setProperty("java.awt.headless", "true");
        System.setProperty("welrivo.idphoto.url", IdPhotoServer.start(0).url());
        System.setProperty("welrivo.ocr.base", OcrServer.start(0).baseUrl());
    }

    /** A device with OpenGL ES 2, a media store and a media player, on which the user granted the app's permissions. */
    public static void device() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo()); // plays any sound
    }

    /** Runs the main looper while background threads work, until done holds or 30 s pass. */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean() || System.currentTimeMillis() > end) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts, the way Android would, the activity that from asked for last; null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) return null;
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The latest toast's text, also when it shows a custom view (utilcode's ToastUtils). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        TextView view = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A photo: a light backdrop, a face-like oval and shoulders, as JPEG. */
    public static File photo(File file, int w, int h) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xE8ECF0));
        g.fillRect(0, 0, w, h);
        g.setColor(new Color(0x404658));
        g.fillOval(w / 8, h * 2 / 3, w * 3 / 4, h * 2 / 3);
        g.setColor(new Color(0x9A7060));
        g.fillOval(w * 3 / 8, h / 6, w / 4, h / 2);
        g.dispose();
        return write(img, file);
    }

    /** A picture of printed lines, black on white, in a CJK font. */
    public static File textPicture(File file, String... lines) throws IOException {
        BufferedImage img = new BufferedImage(900, 80 + lines.length * 70, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        g.setFont(new Font("WenQuanYi Zen Hei", Font.PLAIN, 40));
        for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 40, 80 + i * 70);
        g.dispose();
        return write(img, file);
    }

    /** Taps entry i of the popup list shown last (SingleSelectedPop: 0 相册, 1 拍照). */
    public static void choose(int i) {
        ((ViewGroup) shadowOf(app()).getLatestPopupWindow().getContentView()).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the album picker, taps the entry of file. */
    public static void pick(Activity album, File file) {
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(0);
        for (int i = 0; i < list.getCount(); i++) {
            if (file.getName().equals(((File) list.getItemAtPosition(i)).getName())) list.performItemClick(null, i, i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the finished child's result to parent, which started it for a result, as Android would. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File write(BufferedImage img, File file) throws IOException {
        file.getParentFile().mkdirs();
        ImageIO.write(img, file.getName().endsWith(".png") ? "png" : "jpg", file);
        return file;
    }
}

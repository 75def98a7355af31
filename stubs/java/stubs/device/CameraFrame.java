// Stand-in for a camera sensor (a device): the one frame source shared by the androidx.camera and
// easyphotos camera stand-ins.
package stubs.device;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class CameraFrame {
    private CameraFrame() {
    }

    /** Writes the captured frame to out: the file named by "welrivo.camera.frame", else a generated 640x480 JPEG. */
    public static void write(File out) throws IOException {
        File dir = out.getParentFile();
        if (dir != null) dir.mkdirs();
        String src = System.getProperty("welrivo.camera.frame");
        if (src != null && !src.isEmpty()) {
            Files.copy(new File(src).toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return;
        }
        int w = 640, h = 480;
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double hx = (x - 320) / 90.0, hy = (y - 200) / 120.0; // head
                double bx = (x - 320) / 230.0, by = (y - 540) / 200.0; // shoulders
                px[y * w + x] = hx * hx + hy * hy <= 1 ? 0xFF9A7060 : bx * bx + by * by <= 1 ? 0xFF404658 : 0xFFE8ECF0;
            }
        }
        Bitmap bmp = Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
        try (OutputStream os = new FileOutputStream(out)) {
            if (!bmp.compress(Bitmap.CompressFormat.JPEG, 90, os)) throw new IOException("JPEG encoding failed");
        }
    }
}

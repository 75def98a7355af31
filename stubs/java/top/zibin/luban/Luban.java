// Stand-in for top.zibin.luban (an image compressor): each photo re-encoded as a JPEG of quality 60
// with its longest side at most 1280 px, in the cache dir.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths queued by load are decoded in order by get, shrunk proportionally if their longest side
 * exceeds MAX_SIDE, and written to new files; get throws IOException at the first null or
 * undecodable path.
 */
public final class Luban {
    private static final int MAX_SIDE = 1280;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            paths.add(path);
            return this;
        }

        public List<File> get() throws IOException {
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            dir.mkdirs();
            List<File> out = new ArrayList<>();
            for (String p : paths) {
                Bitmap bmp = p == null ? null : BitmapFactory.decodeFile(p);
                if (bmp == null) throw new IOException("can not read image: " + p);
                int longest = Math.max(bmp.getWidth(), bmp.getHeight());
                if (longest > MAX_SIDE) {
                    float s = (float) MAX_SIDE / longest;
                    bmp = Bitmap.createScaledBitmap(bmp, Math.max(1, Math.round(bmp.getWidth() * s)), Math.max(1, Math.round(bmp.getHeight() * s)), true);
                }
                File f = new File(dir, System.currentTimeMillis() + "_" + out.size() + ".jpg");
                try (FileOutputStream os = new FileOutputStream(f)) {
                    bmp.compress(Bitmap.CompressFormat.JPEG, 60, os);
                }
                out.add(f);
            }
            return out;
        }
    }
}

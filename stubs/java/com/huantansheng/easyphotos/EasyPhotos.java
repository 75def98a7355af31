// Stand-in for com.huantansheng.easyphotos (album and camera picker): the album is the device's
// gallery (ui.AlbumActivity); the camera is a device that writes its frame (stubs.device.CameraFrame).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.AlbumActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import stubs.device.CameraFrame;

public final class EasyPhotos {
    private EasyPhotos() {
    }

    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean isShowGif, ImageEngine engine) {
        return new AlbumBuilder(context, engine);
    }

    public static AlbumBuilder createCamera(Context context, boolean useSystemCamera) {
        return new AlbumBuilder(context, null);
    }

    public static final class AlbumBuilder {
        private final Context context;
        private final ImageEngine engine;

        AlbumBuilder(Context context, ImageEngine engine) {
            this.context = context;
            this.engine = engine;
        }

        /**
         * The count is ignored; this stub always hands back a single photo.
         */
        public AlbumBuilder setCount(int count) {
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public void start(SelectCallback callback) {
            // Without an engine this stub writes one frame and calls back at once instead of
            // opening a camera screen; a failed write becomes onCancel.
            if (engine == null) {
                File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                File file = new File(dir != null ? dir : context.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                try {
                    CameraFrame.write(file);
                } catch (IOException e) {
                    callback.onCancel();
                    return;
                }
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(file.getAbsolutePath(), Uri.fromFile(file)));
                callback.onResult(photos, false);
                return;
            }
            AlbumActivity.callback = callback;
            AlbumActivity.engine = engine;
            Intent intent = new Intent(context, AlbumActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}

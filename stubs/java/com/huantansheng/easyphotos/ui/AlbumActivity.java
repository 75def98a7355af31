// Stand-in for com.huantansheng.easyphotos (album and camera picker): the device's gallery, the
// jpg/jpeg/png files of the shared Pictures and DCIM folders, newest first; a tap picks one.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AlbumActivity extends Activity {
    public static SelectCallback callback;
    public static ImageEngine engine;
    private final List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("相册");
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        list.setEmptyView(empty);
        FrameLayout root = new FrameLayout(this);
        root.addView(list);
        root.addView(empty);
        list.setAdapter(new BaseAdapter() {
            public int getCount() {
                return files.size();
            }

            public Object getItem(int i) {
                return files.get(i);
            }

            public long getItemId(int i) {
                return i;
            }

            public View getView(int i, View v, ViewGroup parent) {
                LinearLayout row = (LinearLayout) v;
                if (row == null) {
                    row = new LinearLayout(AlbumActivity.this);
                    row.addView(new ImageView(AlbumActivity.this), 160, 160);
                    row.addView(new TextView(AlbumActivity.this));
                }
                File f = files.get(i);
                if (engine != null) engine.loadPhoto(AlbumActivity.this, Uri.fromFile(f), (ImageView) row.getChildAt(0));
                ((TextView) row.getChildAt(1)).setText(f.getName());
                return row;
            }
        });
        // One tap finishes with that single photo; the library's album instead lets several be
        // ticked and then confirmed.
        list.setOnItemClickListener((parent, view, position, id) -> {
            File f = files.get(position);
            ArrayList<Photo> photos = new ArrayList<>();
            photos.add(new Photo(f.getAbsolutePath(), Uri.fromFile(f)));
            SelectCallback cb = callback;
            callback = null;
            finish();
            if (cb != null) cb.onResult(photos, false);
        });
        setContentView(root);
    }

    private void collect(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File f : children) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) collect(f);
            else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png")) files.add(f);
        }
    }

    @Override
    public void onBackPressed() {
        SelectCallback cb = callback;
        callback = null;
        super.onBackPressed();
        if (cb != null) cb.onCancel();
    }
}

/*
 * A ContentProvider that serves MediaStore's insert, openFile and query from real files. insert
 * creates the RELATIVE_PATH folder under external storage and records the target file under the
 * next id. openFile and query find that file again through the id at the end of the uri. State
 * lives in a static map, which is cleared each time a provider is created.
 */
package com.welrivo.base;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/** The device's media store, as far as saving to the album uses it: each row is a file on shared storage. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Static, so tests can read the saved files by id after the app writes them.
     */
    public static final Map<Long, File> FILES = new HashMap<>();

    @Override
    public boolean onCreate() {
        FILES.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        dir.mkdirs();
        // Ids start at 1 and follow the insert count, so the third insert gets 3. Only the folder
        // is created here; the file is created when openFile opens it with a creating mode.
        long id = FILES.size() + 1;
        FILES.put(id, new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Mode strings such as "w" or "rw" are turned into ParcelFileDescriptor flags.
        return ParcelFileDescriptor.open(FILES.get(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Only the DATA column is returned, whatever projection is asked for. An unknown id gives
        // an empty cursor.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        File file = FILES.get(ContentUris.parseId(uri));
        if (file != null) cursor.addRow(new Object[]{file.getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        // Reports one row updated without changing anything.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

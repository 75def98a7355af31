package com.welrivo.base.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {
    public static byte[] readFileByBytes(String filePath) throws IOException {
        return Files.readAllBytes(new File(filePath).toPath());
    }

    // Writes content as UTF-8 to dir/name, making dir first; true on success. "/sdcard" is the
    // device's shared storage (a link to it on Android).
    public static boolean writeTxtToFile(String content, String dir, String name) {
        File d = dir.startsWith("/sdcard/") ? new File(Environment.getExternalStorageDirectory(), dir.substring(8)) : new File(dir);
        if (!d.exists() && !d.mkdirs()) return false;
        try (OutputStream out = new FileOutputStream(new File(d, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}

/*
 * Sends one blocking form-encoded POST with HttpURLConnection and returns the body as UTF-8 text.
 * For status 400 and above it reads the error stream, so error bodies come back as text rather
 * than as an exception.
 */
package com.welrivo.base.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {
    // Form POST to url?access_token=token; returns the response body.
    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        // params must already be form-encoded text such as a=1&b=2, and the token is appended
        // after ?access_token=.
        HttpURLConnection conn = (HttpURLConnection) new URL(requestUrl + "?access_token=" + accessToken).openConnection();
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(params.getBytes(StandardCharsets.UTF_8));
        }
        // getErrorStream can return null, and the loop's in != null check then yields an empty
        // string.
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; in != null && (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        conn.disconnect();
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}

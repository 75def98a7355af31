// Stand-in for the cloud text-recognition service (token + OCR endpoints): runs on 127.0.0.1 beside the
// tests and reads the image with the local tesseract (Debian packages tesseract-ocr, tesseract-ocr-chi-sim).
package stubs.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class OcrServer {
    private static final Gson GSON = new Gson();
    private static final List<String> KV = java.util.Arrays.asList("idcard", "driving_license", "vehicle_license", "business_license", "receipt");
    private final HttpServer server;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();

    private OcrServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/2.0/token", this::token);
        server.createContext("/rest/2.0/ocr/v1/", this::ocr);
        server.start();
    }

    public static OcrServer start(int port) throws IOException {
        return new OcrServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        Map<String, Object> out = new HashMap<>();
        if (!"client_credentials".equals(q.get("grant_type")) || isEmpty(q.get("client_id")) || isEmpty(q.get("client_secret"))) {
            out.put("error", "invalid_client");
            out.put("error_description", "unknown client id");
        } else {
            String t = UUID.randomUUID().toString().replace("-", "");
            tokens.add(t);
            out.put("access_token", t);
            out.put("expires_in", 2592000);
        }
        json(ex, out);
    }

    private void ocr(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> q = form(ex.getRequestURI().getRawQuery());
        Map<String, String> body;
        try (InputStream in = ex.getRequestBody()) {
            body = form(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (!tokens.contains(q.get("access_token"))) {
            out.put("error_code", 110);
            out.put("error_msg", "Access token invalid or no longer valid");
        } else if (!endpoint.equals("general_basic") && !endpoint.equals("bankcard") && !KV.contains(endpoint)) {
            out.put("error_code", 3);
            out.put("error_msg", "Unsupported openapi method");
        } else {
            List<List<String>> lines = recognise(body.get("image"));
            if (lines == null) {
                out.put("error_code", 216201);
                out.put("error_msg", "image format error");
            } else if (endpoint.equals("general_basic")) {
                List<Map<String, String>> words = new ArrayList<>();
                for (List<String> l : lines) words.add(Collections.singletonMap("words", String.join(" ", l)));
                out.put("words_result", words);
                out.put("words_result_num", words.size());
            } else if (endpoint.equals("bankcard")) {
                Map<String, Object> card = bank(lines);
                if (card == null) out.put("words_result", new ArrayList<>());
                else out.put("result", card);
            } else {
                Map<String, Map<String, String>> words = new LinkedHashMap<>();
                int n = 0;
                for (List<String> l : lines) {
                    String key = l.size() > 1 ? l.get(0) : "文本" + (++n);
                    String value = l.size() > 1 ? String.join(" ", l.subList(1, l.size())) : l.get(0);
                    while (words.containsKey(key)) key = key + "_";
                    words.put(key, Collections.singletonMap("words", value));
                }
                out.put("words_result", words);
                out.put("words_result_num", words.size());
            }
        }
        json(ex, out);
    }

    private static Map<String, Object> bank(List<List<String>> lines) {
        Map<String, Object> r = new LinkedHashMap<>();
        String number = "";
        int type = 0;
        for (List<String> l : lines) {
            String all = String.join(" ", l);
            Matcher m = Pattern.compile("\\d[\\d ]{10,}\\d").matcher(all);
            while (m.find()) {
                String d = m.group().replace(" ", "");
                if (d.length() >= 12 && d.length() > number.length()) number = d;
            }
            if (all.contains("借记卡")) type = 1;
            else if (all.contains("贷记卡") || all.contains("信用卡")) type = 2;
            if (l.size() == 1 && all.endsWith("银行")) r.put("bank_name", all);
            if (l.size() < 2) continue;
            String label = l.get(0), value = String.join(" ", l.subList(1, l.size()));
            if (label.contains("卡号")) continue;
            if (label.contains("有效")) r.put("valid_date", value);
            else if (label.contains("持卡人") || label.equals("姓名")) r.put("holder_name", value);
            else if (label.contains("银行") || label.contains("发卡行")) r.put("bank_name", value);
        }
        if (number.isEmpty()) return null;
        r.put("bank_card_number", number);
        r.put("bank_card_type", type);
        return r;
    }

    // Runs tesseract (TSV output) and rebuilds each line as its fields: words closer than 0.6 line
    // heights are one field (a space only between two non-CJK words), wider gaps split fields. null: no image.
    static List<List<String>> recognise(String base64) throws IOException {
        byte[] data;
        try {
            data = Base64.getMimeDecoder().decode(base64);
            if (ImageIO.read(new java.io.ByteArrayInputStream(data)) == null) return null;
        } catch (RuntimeException | IOException e) {
            return null;
        }
        File f = File.createTempFile("ocr", ".img");
        try {
            Files.write(f.toPath(), data);
            Process p = new ProcessBuilder("tesseract", f.getPath(), "stdout", "-l", "chi_sim", "--psm", "6", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor(60, TimeUnit.SECONDS);
            List<List<String>> lines = new ArrayList<>();
            List<String> fields = null;
            StringBuilder cur = null;
            int lineH = 0, prevEnd = 0;
            for (String row : tsv.split("\n")) {
                String[] c = row.split("\t", -1);
                if (c.length < 12 || !c[0].matches("\\d+")) continue;
                if (c[0].equals("4")) {
                    addLine(lines, fields, cur);
                    fields = new ArrayList<>();
                    cur = null;
                    lineH = Integer.parseInt(c[9]);
                    continue;
                }
                String text = c[11].trim().replaceAll("^[\\p{Pi}\\p{Pf}\"'`]+|[\\p{Pi}\\p{Pf}\"'`]+$", "");
                if (!c[0].equals("5") || text.isEmpty() || fields == null) continue;
                int left = Integer.parseInt(c[6]);
                if (cur == null || left - prevEnd > lineH * 0.6) {
                    if (cur != null) fields.add(cur.toString());
                    cur = new StringBuilder(text);
                } else {
                    if (!cjk(cur.charAt(cur.length() - 1)) && !cjk(text.charAt(0))) cur.append(' ');
                    cur.append(text);
                }
                prevEnd = left + Integer.parseInt(c[8]);
            }
            addLine(lines, fields, cur);
            return lines;
        } catch (InterruptedException e) {
            throw new IOException(e);
        } finally {
            f.delete();
        }
    }

    private static void addLine(List<List<String>> lines, List<String> fields, StringBuilder cur) {
        if (fields == null) return;
        if (cur != null) fields.add(cur.toString());
        if (!fields.isEmpty()) lines.add(fields);
    }

    private static boolean cjk(char ch) {
        return Character.UnicodeScript.of(ch) == Character.UnicodeScript.HAN || (ch >= 0x3000 && ch <= 0x303F) || (ch >= 0xFF00 && ch <= 0xFFEF);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void json(HttpExchange ex, Object o) throws IOException {
        IdPhotoServer.send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }
}

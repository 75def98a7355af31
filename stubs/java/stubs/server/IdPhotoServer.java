// Stand-in for the ID-photo web service (cut-out, background colour, dress): runs on 127.0.0.1 beside the tests.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class IdPhotoServer {
    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger seq = new AtomicInteger();

    private IdPhotoServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/idphoto", this::make);
        server.createContext("/images/", this::image);
        server.start();
    }

    public static IdPhotoServer start(int port) throws IOException {
        return new IdPhotoServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String url() {
        return baseUrl() + "/idphoto";
    }

    public void stop() {
        server.stop(0);
    }

    private void make(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        Map<String, Object> out = new HashMap<>();
        BufferedImage src = null;
        JsonObject p = null;
        try (InputStream in = ex.getRequestBody()) {
            p = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
            src = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(p.get("base64").getAsString())));
        } catch (RuntimeException | IOException e) {
            // bad JSON or Base64: answered below as an unreadable image
        }
        if (src == null) {
            out.put("code", 1);
            out.put("msg", "图片无法识别");
            out.put("data", null);
        } else {
            int dpi = num(p, "dpi", 300);
            int w = (int) Math.round(num(p, "mmWidth", 25) * dpi / 25.4);
            int h = (int) Math.round(num(p, "mmHeight", 35) * dpi / 25.4);
            String dress = p.has("dress") && !p.get("dress").isJsonNull() ? p.get("dress").getAsString() : "";
            byte[] jpg = render(src, w, h, color(p, "bgColor"), dress);
            String name = seq.incrementAndGet() + ".jpg";
            images.put(name, jpg);
            Map<String, String> data = new HashMap<>();
            data.put("idPhotoImage", baseUrl() + "/images/" + name);
            out.put("code", 0);
            out.put("msg", "ok");
            out.put("data", data);
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] b = images.get(path.substring(path.lastIndexOf('/') + 1));
        if (b == null) send(ex, 404, "text/plain", new byte[0]);
        else send(ex, 200, "image/jpeg", b);
    }

    // Upload scaled to fill w x h and centred; pixels near its top-left colour become bg; optional garment,
    // its hue computed from the dress id so that each dress differs.
    static byte[] render(BufferedImage src, int w, int h, Color bg, String dress) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        double s = Math.max((double) w / src.getWidth(), (double) h / src.getHeight());
        int sw = (int) Math.ceil(src.getWidth() * s), sh = (int) Math.ceil(src.getHeight() * s);
        g.drawImage(src, (w - sw) / 2, (h - sh) / 2, sw, sh, null);
        int ref = src.getRGB(0, 0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (dist(img.getRGB(x, y), ref) < 60) img.setRGB(x, y, bg.getRGB());
            }
        }
        if (!dress.isEmpty()) {
            g.setColor(Color.getHSBColor(Math.floorMod(dress.hashCode(), 360) / 360f, 0.6f, 0.45f));
            g.fillPolygon(new Polygon(new int[]{w / 4, w * 3 / 4, w, 0}, new int[]{h * 2 / 3, h * 2 / 3, h, h}, 4));
        }
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", bo);
        return bo.toByteArray();
    }

    private static double dist(int a, int b) {
        int dr = (a >> 16 & 255) - (b >> 16 & 255), dg = (a >> 8 & 255) - (b >> 8 & 255), db = (a & 255) - (b & 255);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }

    private static int num(JsonObject p, String k, int def) {
        return p.has(k) && !p.get(k).isJsonNull() ? p.get(k).getAsInt() : def;
    }

    private static Color color(JsonObject p, String k) {
        try {
            return new Color(Integer.parseInt(p.get(k).getAsString().replace("#", ""), 16));
        } catch (RuntimeException e) {
            return Color.WHITE;
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}

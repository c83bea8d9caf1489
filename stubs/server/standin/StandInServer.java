// Stand-in for the app's own server, which is not part of this project. A small HTTP server on the
// loopback address that keeps its data in memory (Store) and answers every path the app posts to
// under /wsapi/, in the JSON shapes the app's screens read. It also takes the file uploads the OSS
// SDK makes (PUT outside /wsapi/) and serves them back, plus small images and article pages.
// Point the app at it with the system property worksend.domain = url().
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** getSTS.do 给出的 bucket */
    static final String BUCKET = "worksend";

    /** 全部数据; 测试可以直接读写 */
    public final Store store = new Store();

    private final Map<String, Api.Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StandInServer(int port) throws IOException {
        new AccountApi(this).register(routes);
        new PersonalApi(this).register(routes);
        new EnterpriseApi(this).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** 在本机端口上启动 (0 = 任一空闲端口) */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** App 的 worksend.domain: http://127.0.0.1:PORT/wsapi/ */
    public String url() {
        return base() + "/wsapi/";
    }

    /** 发给这个手机号的最近一个验证码, 没有时为 null */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    String host() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    String base() {
        return "http://" + host();
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.url());
    }

    // ---------------- HTTP ----------------

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            if (path.startsWith("/wsapi/")) {
                if (!"POST".equals(method)) send(ex, 405, "text/plain", new byte[0]);
                else send(ex, 200, "application/json;charset=utf-8", api(ex, path.substring(7)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/") && "GET".equals(method)) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("/article/") && "GET".equals(method)) {
                send(ex, 200, "text/html;charset=utf-8", article(path).getBytes(StandardCharsets.UTF_8));
            } else {
                object(ex, method);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", new byte[0]);
        } finally {
            ex.close();
        }
    }

    private String api(HttpExchange ex, String path) throws IOException {
        Api.Handler handler = routes.get(path);
        if (handler == null) return Api.GSON.toJson(Api.map("code", "404", "desc", "接口不存在"));
        String text = new String(read(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        JsonObject body;
        try {
            body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return Api.GSON.toJson(Api.map("code", "500", "desc", "参数错误"));
        }
        Api.Call call = new Api.Call(body, ex.getRequestHeaders().getFirst("token"), query(ex));
        Object reply;
        try {
            synchronized (store) {
                reply = handler.handle(call);
            }
        } catch (Api.Fail f) {
            reply = Api.map("code", f.code, "desc", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Api.map("code", "500", "desc", "服务器错误");
        }
        return Api.GSON.toJson(reply);
    }

    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    /** 上传的文件: /bucket/key (路径形式) 或 Host 为 bucket.host 时的 /key */
    private void object(HttpExchange ex, String method) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        // OSS SDK 对 IP 的 endPoint 发 "//key" (省掉 bucket 的路径形式), URI 会把 "//" 后的第一段当主机, 所以从原串取
        String key = URLDecoder.decode(ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", ""), "UTF-8");
        if (host.contains(".") && !host.matches("[\\d.]+") && !host.startsWith("localhost"))
            key = host.substring(0, host.indexOf('.')) + "/" + key;
        // Any PUT is stored here without looking at the Authorization header, unlike OSS, which
        // checks the request signature unless the bucket allows anonymous writes.
        if ("PUT".equals(method)) {
            byte[] data = read(ex.getRequestBody());
            synchronized (store) {
                store.objects.put(key, data);
            }
            ex.getResponseHeaders().add("ETag", "\"" + Api.md5(data).toUpperCase() + "\"");
            ex.getResponseHeaders().add("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(data)));
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            ex.sendResponseHeaders(200, -1);
            return;
        }
        String process = query(ex).get("x-oss-process");
        byte[] data;
        synchronized (store) {
            data = store.objects.get(key);
        }
        if (!("GET".equals(method) || "HEAD".equals(method)) || data == null) {
            send(ex, 404, "text/plain", new byte[0]);
        } else if (process != null && process.contains("snapshot")) {
            send(ex, 200, "image/png", png(key));     // 视频截帧: 给一张小图
        } else {
            ex.getResponseHeaders().add("ETag", "\"" + Api.md5(data).toUpperCase() + "\"");
            send(ex, 200, contentType(key), "HEAD".equals(method) ? null : data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (body == null) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** 一张 16x16 的纯色小图, 颜色随名字变化 */
    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private String article(String path) {
        synchronized (store) {
            for (Store.Article a : store.articles)
                if (path.equals(a.tUrl))
                    return "<html><head><meta charset=\"utf-8\"><title>" + a.tTitle + "</title></head><body><h2>"
                            + a.tTitle + "</h2><p>" + a.tUpdatetime + "</p><p>" + a.tDes + "</p></body></html>";
        }
        return "<html><body>文章不存在</body></html>";
    }

    /** OSS 校验用的 CRC-64/ECMA-182 (与 xz 相同) */
    private static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }
}

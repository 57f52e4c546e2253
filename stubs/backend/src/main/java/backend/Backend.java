/*
 * Stand-in for the app's backend server: the HTTP server, the answer envelope and the file
 * routes (uploads, placeholder images, the upgrade APK). The API routes are in Api.java, the
 * state in Store.java. Start: java backend.Backend [port]  (default 8080).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class Backend {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    public final Store store;
    private final HttpServer server;
    private final Api api;
    private final Map<String, byte[]> placeholders = new HashMap<>();

    private Backend(Store store, HttpServer server) {
        this.store = store;
        this.server = server;
        this.api = new Api(store);
    }

    /** Starts a backend with a freshly seeded state on 127.0.0.1:port (0 = any free port). */
    public static Backend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend b = new Backend(Store.seed(), server);
        server.createContext("/", b::handle);
        server.start();
        return b;
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in running at " + b.url());
    }

    /** A refusal: answered as HTTP 200, success false, result null. */
    static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
        Fail(String message) { this(500, message); }
    }

    /** A success whose message is not the default one (upload answers its URL there). */
    record Reply(String message, Object result) {}

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            Map<String, Object> env;
            synchronized (store) {
                env = api.answer(path, new Call(ex, store));
            }
            send(ex, env == null ? 404 : 200, "application/json; charset=UTF-8",
                    GSON.toJson(env == null ? envelope(false, 404, "no such route: " + path, null) : env)
                            .getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static Map<String, Object> envelope(boolean success, int code, String message, Object result) {
        return map("success", success, "message", message, "code", code, "result", result,
                "timestamp", System.currentTimeMillis());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Uploaded files, the upgrade APK, and a plain one-colour PNG for any other *.png name. */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type = "application/octet-stream";
        synchronized (store) { bytes = store.files.get(name); }
        if (bytes == null && name.equals(store.appVersion.apk)) {
            bytes = ("stand-in APK, version " + store.appVersion.versionNum).getBytes(StandardCharsets.UTF_8);
            type = "application/vnd.android.package-archive";
        } else if (bytes == null && name.endsWith(".png")) {
            bytes = placeholder(name);
            type = "image/png";
        }
        if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private synchronized byte[] placeholder(String name) throws IOException {
        byte[] png = placeholders.get(name);
        if (png == null) {
            BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
            float hue = (name.hashCode() & 0xffff) / 65536f;
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor(hue, 0.45f, 0.85f));
            g.fillRect(0, 0, 120, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            placeholders.put(name, png = out.toByteArray());
        }
        return png;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** One request: its query, body and caller, as the routes read them. */
    static class Call {
        final HttpExchange ex;
        final Store store;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        String[] args = {};         // path segments after a route prefix, e.g. {type, orderNo}
        private JsonObject json;

        Call(HttpExchange ex, Store store) throws IOException {
            this.ex = ex;
            this.store = store;
            this.raw = ex.getRequestBody().readAllBytes();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String pair : q.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        String q(String key) { return query.getOrDefault(key, "").trim(); }

        JsonObject json() {
            if (json == null) {
                JsonElement e = raw.length == 0 ? null : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        /** A body value as text ("" when absent or not a plain value). */
        String b(String key) {
            JsonElement e = json().get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
        }

        int bInt(String key) { return toInt(b(key)); }

        static int toInt(String s) {
            try { return (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
        }

        String token() {
            String t = ex.getRequestHeaders().getFirst("X-Access-Token");
            return t == null || t.isBlank() ? q("token") : t.trim();
        }

        Store.User userOrNull() {
            String id = store.tokens.get(token());
            return id == null ? null : store.user(id);
        }

        /** The caller; code 5000 ("log in again") when the token is missing or unknown. */
        Store.User user() {
            Store.User u = userOrNull();
            if (u == null) throw new Fail(5000, "登录已失效，请重新登录");
            return u;
        }

        /** This server's address as the client reached it, e.g. http://127.0.0.1:8080/ */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null || host.isBlank()) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
            return "http://" + host + "/";
        }

        /** URL of a file served here; full URLs (e.g. an uploaded avatar) pass unchanged. */
        String url(String name) {
            if (name == null || name.isEmpty() || name.startsWith("http://") || name.startsWith("https://")) return name;
            return base() + "files/" + name;
        }

        String urls(List<String> names) {
            StringBuilder sb = new StringBuilder();
            for (String n : names) sb.append(sb.length() == 0 ? "" : ",").append(url(n));
            return sb.toString();
        }

        int pageNo() { int n = toInt(q("pageNo")); return n < 1 ? 1 : n; }

        int pageSize() { int n = toInt(q("pageSize")); return n < 1 ? 10 : n; }

        /** The records of the asked page (pageNo/pageSize, default 1/10). */
        <T> List<T> slice(List<T> all) {
            int from = Math.min(all.size(), (pageNo() - 1) * pageSize());
            return all.subList(from, Math.min(all.size(), from + pageSize()));
        }

        /** A MyBatis-Plus style page object holding the asked slice of all. */
        Map<String, Object> page(List<?> all) {
            int size = pageSize();
            return map("records", slice(all), "total", all.size(), "size", size, "current", pageNo(),
                    "pages", (all.size() + size - 1) / size, "orders", List.of(), "optimizeCountSql", true,
                    "hitCount", false, "countId", null, "maxLimit", null, "searchCount", true);
        }

        /** The part named "file" of a multipart body: {filename, bytes}, or null. */
        Object[] multipartFile() {
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            int bi = ct == null ? -1 : ct.indexOf("boundary=");
            if (bi < 0) return null;
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
            String text = new String(raw, StandardCharsets.ISO_8859_1); // byte-for-byte
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                String body = part.substring(head + 4);
                if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
                return new Object[] {m.find() ? m.group(1) : "file", body.getBytes(StandardCharsets.ISO_8859_1)};
            }
            return null;
        }
    }
}

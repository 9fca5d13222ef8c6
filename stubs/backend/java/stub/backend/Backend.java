// Stand-in for the app's backend (the real server can't be had): serves the API the app calls from stubs/backend/data.json and memory; the AI processing is not done (results hand back the uploaded picture, or the template's video).
package stub.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * One HTTP server on 127.0.0.1 that answers both API bases (under /api/v1/), the OSS buckets, the
 * statistics paths and the files it hands out. State lives in memory only.
 */
public final class Backend {
    private static final String API = "/api/v1/";
    private static final List<String> BUCKETS = List.of("appivsh", "example-bucket");
    private static final List<String> LISTS = List.of("face", "photo", "time_machine", "transsexual",
            "lap_style", "banner", "comment", "commodity");
    private static final DateTimeFormatter END_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Every user starts with a membership that ended at this time. */
    private static final String NO_VIP = "2020-01-01 00:00:00";
    /** The smallest file an MP4 reader recognises: one ftyp box. */
    private static final byte[] VIDEO = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String base;
    private final Random random = new SecureRandom();
    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<String, Session> byRefresh = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Job> faceJobs = new HashMap<>();
    private final Map<String, Job> gpuJobs = new HashMap<>();
    private final Map<String, Job> results = new HashMap<>();
    private final Map<String, byte[]> placeholders = new HashMap<>();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private int jobCount;
    private int workCount;
    private int orderCount;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        load(dataFile());
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    /** "http://127.0.0.1:PORT", the replacement for scheme://host[:port] of the app's URLs. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- test hooks ----

    /** The last SMS code issued for the phone and not yet used, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Sets the membership end time ("yyyy-MM-dd HH:mm:ss") of a user. */
    public synchronized void setVipUntil(int userId, String endTime) {
        if (userId < 1 || userId > users.size()) throw new IllegalArgumentException("no user " + userId);
        users.get(userId - 1).endTime = endTime;
    }

    /** Sets the membership end time of the user the token belongs to. */
    public synchronized void setVipUntil(String token, String endTime) {
        Session session = byToken.get(token);
        if (session == null) throw new IllegalArgumentException("unknown token");
        setVipUntil(session.user.id, endTime);
    }

    /** Makes an access token invalid, as if it had expired; its refresh token stays valid. */
    public synchronized void expireToken(String token) {
        byToken.remove(token);
    }

    /** Requests that reached a statistics path: query params, plus "_method" and the raw "_body". */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path.startsWith("/") ? path : "/" + path, List.of()));
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI(), exchange.getRequestHeaders(), body);
            }
        } catch (HttpError e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        boolean empty = reply.body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!empty) out.write(reply.body);
        }
    }

    private Reply route(String method, URI uri, Headers headers, byte[] body) {
        String path = uri.getPath();
        Map<String, String> query = query(uri.getRawQuery());
        if ("HEAD".equals(method)) method = "GET";
        if (path.startsWith(API)) return api(method, path.substring(API.length()), query, headers, body);
        if (path.equals("/re/api/rd") || path.equals("/re/api/hb") || path.equals("/vc/api/vv")) {
            Map<String, String> request = new LinkedHashMap<>(query);
            request.put("_method", method);
            request.put("_body", new String(body, StandardCharsets.UTF_8));
            received.computeIfAbsent(path, p -> new ArrayList<>()).add(request);
            return json(200, map("code", 0, "msg", "ok", "data", map()));
        }
        if (path.equals("/stub/sms") && "GET".equals(method)) {
            String code = smsCodes.get(query.get("phone"));
            if (code == null) throw new HttpError(404, "no SMS code for this phone");
            return ok(code);
        }
        if (path.startsWith("/files/placeholder/") && "GET".equals(method)) {
            return new Reply(200, "image/png", placeholder(path.substring("/files/placeholder/".length())));
        }
        if (path.startsWith("/files/video/") && "GET".equals(method)) return new Reply(200, "video/mp4", VIDEO);
        if (path.startsWith("/files/result/") && "GET".equals(method)) {
            Job job = results.get(path.substring("/files/result/".length()));
            if (job == null || job.fail) throw new HttpError(404, "no result " + path);
            return picture(job.picture);
        }
        String[] parts = path.substring(1).split("/", 2);
        // Any PUT to a known bucket is stored, whatever its Authorization header, and is keyed by
        // its last path segment alone. A real OSS bucket that is not public-write refuses an
        // unsigned or wrongly signed PUT with 403, and it keys objects by their whole path.
        if ("PUT".equals(method) && parts.length == 2 && BUCKETS.contains(parts[0]) && !parts[1].isEmpty()) {
            uploads.put(lastSegment(parts[1]), body);
            return new Reply(200, "text/plain", new byte[0]);
        }
        // Uploads are served back under any host's path that ends in their key.
        byte[] upload = uploads.get(lastSegment(path));
        if ("GET".equals(method) && upload != null) return picture(upload);
        throw new HttpError(404, "not found: " + method + " " + path);
    }

    private Reply api(String method, String endpoint, Map<String, String> q, Headers headers, byte[] body) {
        switch (method + " " + endpoint) {
            case "GET sts/token":
                return json(200, map("StatusCode", 200, "AccessKeyId", "STS." + hex(8),
                        "AccessKeySecret", hex(16), "SecurityToken", hex(32),
                        "Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()));
            case "POST users/login":
                return login(object(body));
            case "GET users/check-auth":
                user(headers);
                return ok("ok");
            case "POST refresh-token": {
                Object sent = Json.parse(new String(body, StandardCharsets.UTF_8));
                Session old = sent instanceof String ? byRefresh.remove(sent) : null;
                if (old == null) throw new HttpError(401, "unknown refresh token");
                byToken.remove(old.token);
                Session session = newSession(old.user);
                return ok(map("token", session.token, "refresh_token", session.refresh));
            }
            case "POST message/message": {
                String phone = q.get("phone");
                if (phone == null || phone.isBlank()) throw new HttpError(400, "phone is required");
                smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
                return ok("sent");
            }
            case "GET membership/get":
                return ok(user(headers).membership());
            case "GET membership/use": {
                User user = user(headers);
                find("commodity", intParam(q, "commodity_id", -1));
                if (user.count < 1) throw new HttpError(403, "no membership uses left");
                user.count--;
                return ok(user.membership());
            }
            case "GET membership/trial":
                user(headers);
                return ok(false);
            case "GET commodity/commoditys":
                return list("commodity", q, "category");
            case "POST pay/alipay/order":
            case "POST pay/wechat/order":
                return order(endpoint.contains("wechat"), user(headers), object(body));
            case "GET banner":
            case "GET comment":
            case "GET lap_style":
                return list(endpoint, q, null);
            case "GET face":
            case "GET photo":
            case "GET time_machine":
            case "GET transsexual":
                return list(endpoint, q, "res_type");
            case "GET work": {
                List<Map<String, Object>> works = new ArrayList<>(user(headers).works);
                Collections.reverse(works);
                return ok(page(works, q));
            }
            case "POST work": {
                User user = user(headers);
                Map<String, Object> b = object(body);
                Map<String, Object> work = map("cover", string(b, "cover"), "id", ++workCount,
                        "work_type", string(b, "work_type"));
                user.works.add(work);
                return ok(String.valueOf(workCount));
            }
            case "POST face/swapface2": {
                Map<String, Object> b = object(body);
                Map<String, Object> face = find("face", number(b, "face_id"));
                Job job = newJob("face", string(b, "src_image"), "req-");
                job.video = (String) face.get("res_url");
                faceJobs.put(job.id, job);
                return ok(job.id);
            }
            case "GET face/status": {
                Job job = faceJobs.get(q.get("request_id"));
                if (job == null) throw new HttpError(404, "unknown request_id");
                String status = ++job.queries == 1 || job.endless ? "PROCESS_RUNNING" : job.fail ? "PROCESS_FAILED" : "PROCESS_SUCCESS";
                String result = status.equals("PROCESS_SUCCESS") ? Json.write(map("videoUrl", job.video)) : "";
                return ok(map("JobId", job.id, "Result", result, "Status", status));
            }
            case "POST photo/swap3":
                return task("photo", "face_id", body);
            case "POST time_machine/machine3":
                return task("time_machine", "time_machine_id", body);
            case "POST transsexual/trans3":
                return task("transsexual", "transsexual_id", body);
            case "POST lap_style/style3":
                return task("lap_style", "lap_style_id", body);
            case "POST old_color/color3":
                return task("old_color", null, body);
            case "POST cartoon/create3":
                return task("cartoon", null, body);
            case "GET gpu_task/query": {
                Job job = gpuJobs.get(q.get("task_id"));
                if (job == null) throw new HttpError(404, "unknown task_id");
                String status = ++job.queries == 1 || job.endless ? "RUNNING" : job.fail ? "FAIL" : "SUCCESS";
                return ok(map("desc", status.toLowerCase(), "id", job.number, "status", status, "task_id", job.id,
                        "task_type", job.type, "url", status.equals("SUCCESS") ? job.resultUrl : ""));
            }
            default:
                throw new HttpError(404, "not found: " + method + " " + API + endpoint);
        }
    }

    // ---- accounts ----

    private Reply login(Map<String, Object> b) {
        String type = string(b, "login_type");
        User user;
        if (type.equals("uuid")) {
            String uuid = string(b, "uuid");
            user = users.stream().filter(u -> uuid.equals(u.uuid)).findFirst().orElseGet(() -> newUser(uuid, ""));
        } else if (type.equals("phone")) {
            String phone = string(b, "phone");
            if (!string(b, "code").equals(smsCodes.get(phone))) throw new HttpError(400, "wrong SMS code");
            smsCodes.remove(phone);
            Object uuid = b.get("uuid");
            user = users.stream().filter(u -> phone.equals(u.phone)).findFirst()
                    .orElseGet(() -> newUser(uuid instanceof String ? (String) uuid : "", phone));
        } else {
            throw new HttpError(400, "unknown login_type " + type);
        }
        Session session = newSession(user);
        return ok(map("token", session.token, "refresh_token", session.refresh, "user_id", user.id,
                "phone", user.phone, "uuid", user.uuid));
    }

    private User newUser(String uuid, String phone) {
        User user = new User(users.size() + 1, uuid, phone);
        users.add(user);
        return user;
    }

    private Session newSession(User user) {
        Session session = new Session(user, hex(16), hex(16));
        byToken.put(session.token, session);
        byRefresh.put(session.refresh, session);
        return session;
    }

    /** The calling user, from "Authorization: Bearer <token>", "Authorization: <token>" or "token: <token>". */
    private User user(Headers headers) {
        String token = headers.getFirst("Authorization");
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7);
        if (token == null) token = headers.getFirst("token");
        Session session = token == null ? null : byToken.get(token.trim());
        if (session == null) throw new HttpError(401, "unauthorized");
        return session.user;
    }

    private Reply order(boolean wechat, User user, Map<String, Object> b) {
        Map<String, Object> commodity = find("commodity", number(b, "commodity_id"));
        String appid = string(b, "platform_appid");
        String orderNo = "ORDER" + System.currentTimeMillis() + "-" + ++orderCount;
        if (!wechat) {
            String content = "app_id=" + encode(appid) + "&out_trade_no=" + orderNo + "&user_id=" + user.id
                    + "&subject=" + encode((String) commodity.get("subject"))
                    + "&total_amount=" + commodity.get("total_amount");
            return ok(map("sign", content + "&sign=" + sha256(content)));
        }
        String nonce = hex(8);
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayid = "wx" + orderNo;
        return ok(map("appid", appid, "noncestr", nonce, "package", "Sign=WXPay", "partnerid", "stub-partner",
                "prepayid", prepayid, "sign", sha256(appid + nonce + prepayid + timestamp), "timestamp", timestamp));
    }

    // ---- jobs ----

    private Reply task(String type, String idField, byte[] body) {
        Map<String, Object> b = object(body);
        if (idField != null) find(type, number(b, idField));
        Job job = newJob(type, string(b, "src_image"), "task-");
        // Time machine v1 shows the returned id as a picture, so there the id is the result URL.
        if (type.equals("time_machine")) job.id = job.resultUrl;
        gpuJobs.put(job.id, job);
        return ok(job.id);
    }

    /** src_image is the uploaded picture's URL: its last path segment is the object key. */
    private Job newJob(String type, String srcImage, String prefix) {
        String key = lastSegment(srcImage.split("[?#]", 2)[0]);
        Job job = new Job(++jobCount, type);
        job.id = prefix + job.number;
        job.fail = key.toLowerCase().contains("fail");
        // A key naming "endless" never finishes, for the app's poll limit.
        job.endless = key.toLowerCase().contains("endless");
        job.picture = uploads.get(key);
        if (!job.fail && job.picture == null) throw new HttpError(404, "no upload with key " + key);
        String file = job.id + (job.picture != null && isPng(job.picture) ? ".png" : ".jpg");
        job.resultUrl = base + "/files/result/" + file;
        results.put(file, job);
        return job;
    }

    // ---- lists ----

    private void load(Path file) throws IOException {
        @SuppressWarnings("unchecked")
        Map<String, Object> root = (Map<String, Object>) Json.parse(Files.readString(file));
        for (String name : LISTS) {
            List<Map<String, Object>> entries = new ArrayList<>();
            for (Object o : (List<?>) root.get(name)) {
                Map<?, ?> source = (Map<?, ?>) o;
                int copies = source.containsKey("copies") ? ((Number) source.get("copies")).intValue() : 1;
                for (int c = 0; c < copies; c++) {
                    int id = entries.size() + 1;
                    Map<String, Object> entry = map("id", id);
                    for (Map.Entry<?, ?> field : source.entrySet()) {
                        Object v = field.getValue();
                        if (v instanceof String) {
                            String s = ((String) v).replace("{id}", String.valueOf(id));
                            v = s.startsWith("/files/") ? base + s : s;
                        }
                        if (!"copies".equals(field.getKey())) entry.put((String) field.getKey(), v);
                    }
                    entries.add(entry);
                }
            }
            data.put(name, entries);
        }
    }

    private static Path dataFile() {
        Path file = Paths.get(System.getProperty("stub.backend.data", "stubs/backend/data.json"));
        if (!Files.isRegularFile(file)) {
            throw new IllegalStateException("data file " + file.toAbsolutePath()
                    + " not found: run from the project folder or set -Dstub.backend.data");
        }
        return file;
    }

    /** The list filtered by the query's value of field (0 or absent means all), one page of it. */
    private Reply list(String name, Map<String, String> q, String field) {
        List<Map<String, Object>> all = data.get(name);
        String wanted = field == null ? null : q.get(field);
        if (wanted != null && !wanted.equals("0")) {
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> e : all) if (wanted.equals(String.valueOf(e.get(field)))) matching.add(e);
            all = matching;
        }
        return ok(page(all, q));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> q) {
        int num = Math.max(1, intParam(q, "page_num", 1));
        int size = intParam(q, "page_size", 20);
        if (size < 1) size = 20;
        int from = (int) Math.min(all.size(), (long) (num - 1) * size);
        int to = (int) Math.min(all.size(), (long) from + size);
        return map("arr", new ArrayList<>(all.subList(from, to)), "page_num", num, "total", all.size());
    }

    private Map<String, Object> find(String name, int id) {
        for (Map<String, Object> e : data.get(name)) if (((Number) e.get("id")).intValue() == id) return e;
        throw new HttpError(404, "no " + name + " with id " + id);
    }

    // ---- replies ----

    private static Reply ok(Object data) {
        return json(200, map("code", 200, "msg", "ok", "data", data));
    }

    private static Reply error(int status, String message) {
        return json(status, map("code", status, "msg", message, "data", message));
    }

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply picture(byte[] bytes) {
        boolean jpeg = bytes.length > 1 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        return new Reply(200, isPng(bytes) ? "image/png" : jpeg ? "image/jpeg" : "application/octet-stream", bytes);
    }

    private static boolean isPng(byte[] bytes) {
        return bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
    }

    /** A small solid-colour PNG; the colour follows from the name. */
    private byte[] placeholder(String name) {
        return placeholders.computeIfAbsent(name, n -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.getHSBColor((n.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f).getRGB();
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return out.toByteArray();
        });
    }

    // ---- small helpers ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(byte[] body) {
        Object value = Json.parse(new String(body, StandardCharsets.UTF_8));
        if (!(value instanceof Map)) throw new HttpError(400, "a JSON object is expected");
        return (Map<String, Object>) value;
    }

    private static String string(Map<String, Object> b, String key) {
        Object v = b.get(key);
        if (!(v instanceof String) || ((String) v).isEmpty()) throw new HttpError(400, key + " is required");
        return (String) v;
    }

    private static int number(Map<String, Object> b, String key) {
        Object v = b.get(key);
        if (!(v instanceof Number)) throw new HttpError(400, key + " must be a number");
        return ((Number) v).intValue();
    }

    private static int intParam(Map<String, String> q, String name, int fallback) {
        String v = q.get(name);
        try {
            return v == null ? fallback : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new HttpError(400, name + " must be a number");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The text after the last '/', percent-decoded ('+' stays). */
    private static String lastSegment(String path) {
        String segment = path.substring(path.lastIndexOf('/') + 1);
        return segment.contains("%") ? URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8) : segment;
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return toHex(b);
    }

    private static String sha256(String s) {
        try {
            return toHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    /** A mutable map of the given key/value pairs, in order. */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static final class User {
        final int id;
        final String uuid;
        final String phone;
        String endTime = NO_VIP;
        int count;
        final List<Map<String, Object>> works = new ArrayList<>();

        User(int id, String uuid, String phone) {
            this.id = id;
            this.uuid = uuid;
            this.phone = phone;
        }

        Map<String, Object> membership() {
            return map("cm_type", 0, "count", count, "end_time", endTime, "commodity_id", 0);
        }
    }

    private static final class Session {
        final User user;
        final String token;
        final String refresh;

        Session(User user, String token, String refresh) {
            this.user = user;
            this.token = token;
            this.refresh = refresh;
        }
    }

    private static final class Job {
        final int number;
        final String type;
        String id;
        boolean fail;
        boolean endless;
        byte[] picture;
        String resultUrl;
        String video;
        int queries;

        Job(int number, String type) {
            this.number = number;
            this.type = type;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Plain JSON: objects are maps, arrays lists, integral numbers Long, others Double. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json p = new Json(text);
            Object value = p.value();
            p.space();
            if (p.i != text.length()) throw p.bad();
            return value;
        }

        private Object value() {
            space();
            if (i >= s.length()) throw bad();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (next('}')) return m;
                do {
                    space();
                    if (i >= s.length() || s.charAt(i) != '"') throw bad();
                    String key = string();
                    if (!next(':')) throw bad();
                    m.put(key, value());
                } while (next(','));
                if (!next('}')) throw bad();
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (next(']')) return l;
                do l.add(value()); while (next(','));
                if (!next(']')) throw bad();
                return l;
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(start, i);
            try {
                return n.matches("-?\\d{1,18}") ? (Object) Long.parseLong(n) : (Object) Double.parseDouble(n);
            } catch (NumberFormatException e) {
                throw bad();
            }
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++;
            while (i < s.length()) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                if (i >= s.length()) break;
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u':
                        if (i + 4 > s.length()) throw bad();
                        try {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                        } catch (NumberFormatException x) {
                            throw bad();
                        }
                        i += 4;
                        break;
                    default: b.append(e);
                }
            }
            throw bad();
        }

        private boolean next(char c) {
            space();
            if (i < s.length() && s.charAt(i) == c) {
                i++;
                return true;
            }
            return false;
        }

        private void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private HttpError bad() {
            return new HttpError(400, "bad JSON at " + i);
        }

        static String write(Object value) {
            StringBuilder b = new StringBuilder();
            write(b, value);
            return b.toString();
        }

        private static void write(StringBuilder b, Object v) {
            if (v instanceof String) {
                b.append('"');
                for (char c : ((String) v).toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else if (v instanceof Map) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (v instanceof Collection) {
                b.append('[');
                String sep = "";
                for (Object o : (Collection<?>) v) {
                    b.append(sep);
                    write(b, o);
                    sep = ",";
                }
                b.append(']');
            } else {
                b.append(v); // numbers, booleans, null
            }
        }
    }
}

// Replacement for the app's backend, written for this project (the real server can't be had).
// A small HTTP server (the JDK's com.sun.net.httpserver) bound to 127.0.0.1, state in memory,
// loaded at start from stubs/server/seed.json. It answers every path the program's CraftsmanApi
// calls, in the envelope {ret, msg, version, result}, and takes the app's OSS uploads
// (PUT /<bucket>/<key>, path style) on the endpoint that baseConfig/getconf hands out.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start with {@link #start(int)} (0 = any free port) or {@link #main(String[])}; {@link #url()} is
 * the address to give the app (system property {@code craftsman.api.url}).
 */
public class Backend {

    public static final String DEFAULT_SEED = "stubs/server/seed.json";
    static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    static final String SMS_SALT = "SMS_SIGN_SALT_PLACEHOLDER";
    static final long DAY = 24L * 3600 * 1000;
    /** An 8x8 grey PNG, stored under every seed/... image key the seed names. */
    static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGPYgAMwDC0JAJPFhAGt0rEPAAAAAElFTkSuQmCC");

    private final HttpServer server;
    private final Path seedPath;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();

    private JsonObject db;
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> objects = new TreeMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<Long, String> uploads = new LinkedHashMap<>();

    private Backend(int port, Path seedPath) throws IOException {
        this.seedPath = seedPath;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        routes();
        reset();
    }

    // ------------------------------------------------------------------ Java API

    public static Backend start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("craftsman.server.seed", DEFAULT_SEED)));
    }

    public static Backend start(int port, Path seed) throws IOException {
        Backend backend = new Backend(port, seed);
        backend.server.start();
        log("backend on " + backend.url() + " (seed " + seed + ")");
        return backend;
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getProperty("CRAFTSMAN_SERVER_PORT",
                System.getenv().getOrDefault("CRAFTSMAN_SERVER_PORT", "8080"));
        String seed = args.length > 1 ? args[1] : System.getProperty("craftsman.server.seed", DEFAULT_SEED);
        start(Integer.parseInt(port.trim()), Paths.get(seed));
    }

    /** "http://127.0.0.1:PORT/", the base URL of the API. */
    public String url() {
        return origin() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Back to the seed: state, sessions, SMS codes, uploads and stored objects. */
    public synchronized void reset() throws IOException {
        String text = new String(Files.readAllBytes(seedPath), StandardCharsets.UTF_8).replace("${server}", origin());
        db = new JsonParser().parse(text).getAsJsonObject();
        dates(db);
        sessions.clear();
        smsCodes.clear();
        uploads.clear();
        objects.clear();
        Matcher m = Pattern.compile("seed/[A-Za-z0-9_./-]+").matcher(text);
        while (m.find()) {
            objects.put(m.group(), PLACEHOLDER_PNG);
            objectTypes.put(m.group(), "image/png");
        }
    }

    /** The live state tree (config, users, packages, messages, works ...), as loaded from the seed. */
    public synchronized JsonObject state() {
        return db;
    }

    public synchronized JsonObject config() {
        return db.getAsJsonObject("config");
    }

    public synchronized JsonObject user(String mobile) {
        return find("users", u -> mobile.equals(str(u, "mobile")));
    }

    public synchronized JsonObject userById(long id) {
        return byId("users", id);
    }

    public synchronized JsonObject projectPackage(long id) {
        return byId("packages", id);
    }

    public synchronized JsonObject task(long id) {
        JsonObject pkg = packageOfTask(id);
        return pkg == null ? null : taskIn(pkg, id);
    }

    /** The acceptance applications of a task, newest first. */
    public synchronized List<JsonObject> applications(long taskId) {
        return list(task(taskId).getAsJsonArray("applications"));
    }

    public synchronized JsonObject message(long id) {
        return byId("messages", id);
    }

    public synchronized boolean isRead(long messageId, long userId) {
        return contains(message(messageId).getAsJsonArray("readBy"), userId);
    }

    /** A work item of the old "JR construction work" flow. */
    public synchronized JsonObject work(long id) {
        return byId("works", id);
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The user a drivenCode is bound to, or null. */
    public synchronized Long sessionUser(String drivenCode) {
        return sessions.get(drivenCode);
    }

    /** Objects stored through OSS uploads (and the seed's placeholder images), by object key. */
    public synchronized Map<String, byte[]> objects() {
        return new TreeMap<>(objects);
    }

    public synchronized byte[] object(String key) {
        return objects.get(key);
    }

    /** The object key a store/callBack id stands for. */
    public synchronized String uploadedFile(long id) {
        return uploads.get(id);
    }

    // ------------------------------------------------------------------ HTTP

    private String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getRawPath();
            String bucket = str(db.getAsJsonObject("config"), "bucket");
            if (path.startsWith("/" + bucket + "/")) {
                oss(ex, URLDecoder.decode(path.substring(bucket.length() + 2), "UTF-8"), body);
                return;
            }
            Req r = new Req(ex, path.substring(1), body);
            String answer;
            synchronized (this) {
                answer = gson.toJson(dispatch(r));
            }
            log(ex.getRequestMethod() + " /" + r.path + " " + r.params + (r.json != null ? " " + r.json : "") + " -> "
                    + (answer.length() > 300 ? answer.substring(0, 300) + "..." : answer));
            send(ex, 200, "application/json;charset=UTF-8", answer.getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException | IOException e) {
            log(ex.getRequestMethod() + " " + ex.getRequestURI() + " failed: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private JsonObject dispatch(Req r) {
        JsonObject res = new JsonObject();
        Function<Req, Object> route = routes.get(r.path);
        try {
            if (route == null) {
                throw new Refusal("404", "接口不存在: " + r.path);
            }
            Object result = route.apply(r);
            res.addProperty("ret", "0");
            res.addProperty("msg", result instanceof Msg ? ((Msg) result).text : "成功");
            if (!(result instanceof Msg)) {
                res.add("result", out(result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result)));
            }
        } catch (Refusal refusal) {
            res.addProperty("ret", refusal.ret);
            res.addProperty("msg", refusal.getMessage());
        }
        res.addProperty("version", str(config(), "version"));
        return res;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data, Map<String, String> headers) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        if (headers != null) {
            headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        }
        boolean noBody = data.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, noBody ? -1 : data.length);
        if (!noBody) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(data);
            }
        }
        ex.close();
    }

    /**
     * Object storage in the manner of OSS with path-style addressing, as the Aliyun OSS Android SDK
     * uses with an IP endpoint: PUT stores the body (checked against the V1 signature, made with the
     * config's accessId/accessKey, and Content-MD5 when sent), GET and HEAD give it back.
     */
    private void oss(HttpExchange ex, String key, byte[] body) throws IOException {
        String requestId = Long.toHexString(random.nextLong()).toUpperCase();
        Map<String, String> headers = new HashMap<>();
        headers.put("x-oss-request-id", requestId);
        headers.put("Server", "AliyunOSS");
        String method = ex.getRequestMethod();
        synchronized (this) {
            if ("PUT".equals(method)) {
                String error = ossCheck(ex, key, body);
                if (error != null) {
                    log("OSS PUT " + key + " refused: " + error);
                    // Every PUT refusal except a digest mismatch goes out as 403
                    // SignatureDoesNotMatch. This includes an Authorization header that carries
                    // another access id. OSS reports that case as InvalidAccessKeyId.
                    String code = error.startsWith("InvalidDigest") ? "InvalidDigest" : "SignatureDoesNotMatch";
                    String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + error
                            + "</Message><RequestId>" + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                    send(ex, code.equals("InvalidDigest") ? 400 : 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8), headers);
                    return;
                }
                objects.put(key, body);
                objectTypes.put(key, ex.getRequestHeaders().getFirst("Content-Type"));
                headers.put("ETag", "\"" + hex(digest("MD5", body)).toUpperCase() + "\"");
                log("OSS PUT " + key + " (" + body.length + " bytes)");
                send(ex, 200, null, new byte[0], headers);
            } else if (("GET".equals(method) || "HEAD".equals(method)) && objects.containsKey(key)) {
                headers.put("ETag", "\"" + hex(digest("MD5", objects.get(key))).toUpperCase() + "\"");
                // The Range header is ignored, so the whole object always comes back with status
                // 200. OSS answers a satisfiable Range with 206 and only the requested bytes.
                send(ex, 200, objectTypes.getOrDefault(key, "application/octet-stream"), objects.get(key), headers);
            } else {
                String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><RequestId>"
                        + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>";
                send(ex, 404, "application/xml", xml.getBytes(StandardCharsets.UTF_8), headers);
            }
        }
    }

    /**
     * Only Content-MD5, the access id and the V1 signature are checked. The Date header is part of
     * the signed string, but its age is never compared with the clock. OSS refuses a request whose
     * time is more than 15 minutes off its own clock, with RequestTimeTooSkewed.
     */
    private String ossCheck(HttpExchange ex, String key, byte[] body) {
        JsonObject config = config();
        String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest("MD5", body)))) {
            return "InvalidDigest: Content-MD5 does not match the body";
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String prefix = "OSS " + str(config, "accessId") + ":";
        if (auth == null || !auth.startsWith(prefix)) {
            return "unknown access id in Authorization " + auth;
        }
        TreeMap<String, String> ossHeaders = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-oss-")) {
                ossHeaders.put(k.toLowerCase(), v.get(0).trim());
            }
        });
        StringBuilder toSign = new StringBuilder("PUT\n")
                .append(md5 == null ? "" : md5).append('\n')
                .append(orEmpty(ex.getRequestHeaders().getFirst("Content-Type"))).append('\n')
                .append(orEmpty(ex.getRequestHeaders().getFirst("Date"))).append('\n');
        ossHeaders.forEach((k, v) -> toSign.append(k).append(':').append(v).append('\n'));
        // The request query is never read, so the signed resource is only /bucket/key. OSS appends
        // sub-resources such as acl, uploadId or partNumber to the resource. A request signed over
        // those sub-resources therefore fails the check here.
        toSign.append('/').append(str(config, "bucket")).append('/').append(key);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(str(config, "accessKey").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
            return auth.equals(prefix + signature) ? null : "signature does not match for " + toSign.toString().replace("\n", "\\n");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ endpoints

    private void on(String path, Function<Req, Object> route) {
        routes.put(path, route);
    }

    private void routes() {
        // -- config and account
        on("baseConfig/getconf", r -> {
            checkToken(r, SIGN_SALT);
            return pick(config(), "imageUrl", "accessId", "accessKey", "dir", "bucket", "endpoint");
        });
        on("JRSmsCodeJson/getCodeByToken", r -> sendSms(r, false));
        on("JRSmsCodeJson/getSmsCodeByReset", r -> sendSms(r, true));
        on("login", r -> {
            JsonObject u = account(r.need("account", "请输入手机号"));
            if (!r.need("password", "请输入密码").equalsIgnoreCase(str(u, "password"))) {
                throw new Refusal("1", "密码错误");
            }
            return bind(r, u);
        });
        on("register", r -> {
            String mobile = mobile(r.need("account", "请输入手机号"));
            if (user(mobile) != null) {
                throw new Refusal("1", "该手机号已注册");
            }
            String password = r.need("password", "请输入密码");
            checkSms(mobile, r.p("smsCode"));
            JsonObject u = new JsonObject();
            u.addProperty("id", nextId("users", "id"));
            u.addProperty("userInfoId", nextId("users", "userInfoId"));
            u.addProperty("userName", mobile);
            u.addProperty("mobile", mobile);
            u.addProperty("password", password);
            u.addProperty("checkStatus", 0);
            u.addProperty("realName", "");
            u.add("jobIds", new JsonArray());
            db.getAsJsonArray("users").add(u);
            return bind(r, u);
        });
        on("resetpwd", r -> {
            JsonObject u = account(r.need("account", "请输入手机号"));
            String password = r.need("password", "请输入密码");
            checkSms(str(u, "mobile"), r.p("smsCode"));
            u.addProperty("password", password);
            return bind(r, u);
        });
        on("appJRLoginMD5", r -> {
            JsonObject u = account(r.need("account", "请输入手机号"));
            checkSms(str(u, "mobile"), r.p("smsCode"));
            bind(r, u);
            return pick(u, "userInfoId", "userName", "checkStatus");
        });
        on("exit", r -> {
            sessions.remove(r.drivenCode);
            return new Msg("退出成功");
        });
        on("user/userInfo", r -> pick(me(r), "checkStatus", "realName", "mobile", "reason"));
        on("userinfo/queryAppMyInfo", r -> userDetail(me(r)));
        on("JROthersJson/getCustomerServicePhone", r -> pick(db, "customerServicePhone"));

        // -- project packages and tasks
        on("projectPackage/listWait", r -> {
            long me = lng(me(r), "id");
            return page(r, filter("packages", p -> !p.has("takerId") && !refusedBy(p, me)), this::packageBrief);
        });
        on("projectPackage/listAccept", r -> {
            long me = lng(me(r), "id");
            return page(r, filter("packages", p -> lng(p, "takerId") == me && !complete(p)), this::packageBrief);
        });
        on("projectPackage/listComplete", r -> {
            long me = lng(me(r), "id");
            return page(r, filter("packages", p -> lng(p, "takerId") == me && complete(p)), this::packageBrief);
        });
        on("projectPackage/refuseReasonList", r -> {
            me(r);
            return db.get("refuseReasons");
        });
        on("projectPackage/accept", r -> {
            JsonObject u = me(r);
            JsonObject p = waitingPackage(r.l("id"), u);
            if (num(u, "checkStatus") != 2) {
                throw new Refusal("1", "请先实名认证，实名认证后才能领取任务");
            }
            p.addProperty("takerId", lng(u, "id"));
            p.addProperty("acceptTime", System.currentTimeMillis());
            for (JsonObject t : list(p.getAsJsonArray("tasks"))) {
                setStatus(t, 10);
            }
            return new Msg("领取成功");
        });
        on("projectPackage/refuse", r -> {
            JsonObject u = me(r);
            JsonObject p = waitingPackage(r.l("id"), u);
            JsonObject refusal = new JsonObject();
            refusal.addProperty("userId", lng(u, "id"));
            refusal.addProperty("reason", r.need("reason", "请选择拒绝原因"));
            refusal.addProperty("createdDatetime", System.currentTimeMillis());
            arr(p, "refusals").add(refusal);
            return new Msg("已拒绝");
        });
        on("projectPackageTask/startWork", r -> {
            JsonObject t = myTask(r, r.l("id"));
            if (num(t, "status") != 10) {
                throw new Refusal("1", "当前任务状态不能开始施工");
            }
            setStatus(t, 20);
            t.addProperty("actStartTime", System.currentTimeMillis());
            return new Msg("开始施工");
        });
        on("projectPackageTask/detail", r -> taskDetail(myTask(r, r.l("id"))));
        on("taskAcceptance/acceptanceHis", r -> taskDetail(myTask(r, r.l("taskId"))));
        on("taskAcceptance/applyAcceptance", r -> applyForm(myTask(r, r.l("taskId")), 20));
        on("taskAcceptance/reApplyAcceptance", r -> applyForm(myTask(r, r.l("taskId")), -30));
        on("taskAcceptance/commit", this::commitApplication);
        on("store/callBack", r -> {
            me(r);
            return upload(r.need("filePath", "文件路径为空"));
        });
        on("store/callBackList", r -> {
            me(r);
            JsonArray ids = new JsonArray();
            for (String path : r.all("filePaths[]")) {
                ids.add(upload(path));
            }
            return ids;
        });

        // -- messages
        on("JREventAdviceJson/eventAdviceList", r -> {
            long me = lng(me(r), "id");
            List<JsonObject> mine = filter("messages", m -> !m.has("userId") || lng(m, "userId") == me);
            mine.sort((a, b) -> Long.compare(lng(b, "createdDatetime"), lng(a, "createdDatetime")));
            return page(r, mine, m -> {
                JsonObject o = pick(m, "id", "title", "content", "createdDatetime", "eventType", "eventId");
                o.addProperty("hadRead", contains(m.getAsJsonArray("readBy"), me));
                return o;
            });
        });
        on("JREventAdviceJson/readAdvice", r -> {
            long me = lng(me(r), "id");
            JsonObject m = byId("messages", r.l("id"));
            if (m == null || (m.has("userId") && lng(m, "userId") != me)) {
                throw new Refusal("1", "消息不存在");
            }
            if (!contains(m.getAsJsonArray("readBy"), me)) {
                arr(m, "readBy").add(me);
            }
            return new Msg("已读");
        });
        on("JRProjectAcceptJson/getUseRreview", r -> {
            long me = lng(me(r), "id");
            JsonObject a = byId("appraisals", r.l("id"));
            if (a == null || lng(a, "userId") != me) {
                throw new Refusal("1", "评价不存在");
            }
            return pick(a, "id", "workName", "projectName", "acceptanceUser", "score", "content", "phoneNumber");
        });

        // -- profile, verification, address, work types, knowledge, income
        on("userinfo/updateHeadImg", r -> {
            me(r).addProperty("avatarUrl", r.need("imgUrl", "请选择头像"));
            return true;
        });
        on("userinfo/identification", r -> {
            JsonObject u = me(r);
            identity(u, r.need("realName", "请填写真实姓名"), r.need("identityCard", "请填写身份证号"),
                    r.need("obverseImageUrl", "请上传身份证正面照"), r.need("reverseImageUrl", "请上传身份证反面照"));
            u.addProperty("checkStatus", 1);
            u.addProperty("reason", "");
            return new Msg("提交成功，请等待审核");
        });
        on("user/listAll", r -> {
            long parent = r.l("id");
            JsonArray areas = new JsonArray();
            for (JsonObject a : filter("areas", a -> lng(a, "parentId") == parent)) {
                areas.add(pick(a, "id", "name"));
            }
            return areas;
        });
        on("user/editUserInfo", this::editUserInfo);
        on("jobcategory/list", r -> {
            me(r);
            return db.get("jobCategories");
        });
        on("job/listSel", r -> {
            JsonArray jobs = new JsonArray();
            for (JsonElement id : arr(me(r), "jobIds")) {
                jobs.add(jobBrief(byId("jobs", id.getAsLong())));
            }
            return jobs;
        });
        on("job/listHelp", r -> {
            JsonObject u = me(r);
            long category = r.l("categoryId");
            JsonArray jobs = new JsonArray();
            for (JsonObject j : filter("jobs", j -> lng(j, "categoryId") == category)) {
                JsonObject o = pick(j, "id", "name", "imgUrl", "instruction", "categoryId");
                o.addProperty("isSel", contains(arr(u, "jobIds"), lng(j, "id")) ? 1 : 0);
                jobs.add(o);
            }
            return jobs;
        });
        on("job/commit", r -> {
            JsonObject u = me(r);
            JsonObject body = r.json();
            if (body.has("workerId") && lng(body, "workerId") != 0 && lng(body, "workerId") != lng(u, "id")) {
                throw new Refusal("1", "无权修改该用户的工种");
            }
            JsonArray ids = new JsonArray();
            for (String id : orEmpty(str(body, "jobIds")).split(",")) {
                if (!id.trim().isEmpty()) {
                    if (byId("jobs", parseLong(id)) == null) {
                        throw new Refusal("1", "工种不存在: " + id.trim());
                    }
                    ids.add(parseLong(id));
                }
            }
            u.add("jobIds", ids);
            return new Msg("保存成功");
        });
        on("jrDecorationKnowledge/list", r -> {
            me(r);
            return page(r, filter("articleTypes", a -> true), a -> pick(a, "id", "name"));
        });
        on("jrDecorationKnowledge/decorationlist", r -> {
            me(r);
            long type = r.l("type.id");
            return page(r, filter("articles", a -> lng(a, "typeId") == type), a -> pick(a, "id", "title"));
        });
        on("xxxxx", r -> {
            long me = lng(me(r), "id");
            List<JsonObject> incomes = filter("incomes", i -> lng(i, "userId") == me);
            if ("POST".equals(r.method)) {
                return page(r, incomes, i -> pick(i, "id", "title", "projectName", "amount", "status", "createdDatetime"));
            }
            double all = 0, month = 0, settled = 0;
            long monthStart = System.currentTimeMillis() - 30 * DAY;
            for (JsonObject i : incomes) {
                double amount = i.get("amount").getAsDouble();
                all += amount;
                month += lng(i, "createdDatetime") >= monthStart ? amount : 0;
                settled += num(i, "status") == 1 ? amount : 0;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("allAmount", all);
            detail.addProperty("monthAmount", month);
            detail.addProperty("settledAmount", settled);
            detail.addProperty("unsettledAmount", all - settled);
            detail.addProperty("count", incomes.size());
            return detail;
        });

        // -- the old "JR construction work" flow
        on("JRConstructionWorkJson/workList", r -> {
            long me = lng(me(r), "id");
            long type = r.l("type");
            return page(r, filter("works", w -> lng(w, "userId") == me
                    && (type == 2 ? num(w, "workProgress") == 5 : num(w, "workProgress") != 5 && num(w, "workProgress") != 3)), this::workJson);
        });
        on("JRConstructionWorkJson/workDetail", r -> workJson(myWork(r, r.l("workId"))));
        on("JRConstructionWorkJson/feedback", r -> {
            JsonObject w = myWork(r, r.l("workId"));
            if (num(w, "workProgress") != 1) {
                throw new Refusal("1", "该任务已处理");
            }
            long status = r.l("status");
            if (status == 2) {
                w.addProperty("workProgress", 2);
            } else if (status == 3) {
                w.addProperty("workProgress", 3);
                w.addProperty("feedback", r.need("feedback", "请填写拒绝原因"));
            } else {
                throw new Refusal("1", "状态参数错误");
            }
            w.addProperty("updatedDatetime", System.currentTimeMillis());
            return new Msg(status == 2 ? "已接受任务" : "已拒绝任务");
        });
        on("JRConstructionWorkJson/getUserReview", r -> myWork(r, r.l("workId")).get("reviews"));
        on("JRSignJson/signIn", r -> {
            JsonObject w = myWork(r, r.l("workId"));
            if (num(w, "workProgress") != 2) {
                throw new Refusal("1", "当前任务不能签到");
            }
            if (w.get("hadSignIn").getAsBoolean()) {
                throw new Refusal("1", "已签到");
            }
            w.add("signIn", record(r.need("address", "定位失败，请重试"), r.p("realName")));
            w.addProperty("hadSignIn", true);
            return new Msg("签到成功");
        });
        on("JRSignJson/signOut", r -> {
            JsonObject w = myWork(r, r.l("workId"));
            if (!w.get("hadSignIn").getAsBoolean()) {
                throw new Refusal("1", "请先签到");
            }
            if (w.get("hadSignOut").getAsBoolean()) {
                throw new Refusal("1", "已签退");
            }
            JsonObject signOut = record(r.need("address", "定位失败，请重试"), r.p("realName"));
            signOut.addProperty("discribe", orEmpty(r.p("discribe")));
            for (String id : r.all("picPath[]")) {
                JsonObject image = new JsonObject();
                image.add("image", picture(id));
                arr(w, "images").add(image);
            }
            w.addProperty("discribe", orEmpty(r.p("discribe")));
            w.addProperty("hadSignOut", true);
            w.add("signOut", signOut);
            return new Msg("签退成功");
        });
        on("JRProjectAcceptJson/getStartImageDepict", r -> {
            long me = lng(me(r), "id");
            if (filter("works", w -> lng(w, "userId") == me && lng(w, "projectId") == r.l("id")).isEmpty()) {
                throw new Refusal("1", "项目不存在");
            }
            JsonObject content = byId("contents", r.l("content.id"));
            if (content == null) {
                throw new Refusal("1", "施工内容不存在");
            }
            return pick(content, "depict");
        });
        on("JRProjectAcceptJson/toRefuseWork", r -> {
            JsonObject w = myWork(r, r.l("id"));
            if (num(w, "workProgress") != 43 || !w.has("refuse")) {
                throw new Refusal("1", "该任务没有被驳回的验收");
            }
            JsonObject o = w.getAsJsonObject("refuse").deepCopy();
            o.addProperty("content", str(byId("contents", lng(w, "contentId")), "name"));
            o.addProperty("contentId", lng(w, "contentId"));
            o.addProperty("projectId", lng(w, "projectId"));
            return o;
        });
        on("JRProjectAcceptJson/getAcceptanceImage", r -> {
            JsonObject w = myWork(r, r.l("workId"));
            if (!w.has("application")) {
                throw new Refusal("1", "没有验收申请");
            }
            return w.get("application");
        });
        on("JRProjectAcceptJson/addAcceptApplication", r -> {
            JsonObject w = myWork(r, r.l("workId"));
            int progress = num(w, "workProgress");
            if (progress != 2 && progress != 43) {
                throw new Refusal("1", "当前任务不能申请验收");
            }
            if (lng(w, "projectId") != r.l("projectId")) {
                throw new Refusal("1", "项目不匹配");
            }
            JsonArray depict = byId("contents", lng(w, "contentId")).getAsJsonArray("depict");
            JsonArray album = new JsonArray();
            String[] groups = r.need("imageId", "请上传验收照片").split(";");
            for (int i = 0; i < groups.length; i++) {
                JsonObject group = new JsonObject();
                group.addProperty("classification", i < depict.size() ? depict.get(i).getAsString() : "");
                JsonArray pictures = new JsonArray();
                for (String id : groups[i].split(",")) {
                    if (!id.trim().isEmpty()) {
                        pictures.add(picture(id));
                    }
                }
                group.add("pictures", pictures);
                album.add(group);
            }
            JsonObject application = new JsonObject();
            application.addProperty("completeExplain", orEmpty(r.p("completeExplain")));
            application.add("album", album);
            w.add("application", application);
            w.addProperty("workProgress", 41);
            w.addProperty("updatedDatetime", System.currentTimeMillis());
            return new Msg("申请已提交");
        });
        on("JRProjectPhonebookJson/phonebookList", r -> {
            me(r);
            JsonObject project = byId("projects", r.l("id"));
            if (project == null) {
                throw new Refusal("1", "项目不存在");
            }
            return pick(project, "books");
        });
        on("JRShopJson/getShopByCityName", r -> {
            String city = r.need("name", "请选择城市");
            JsonArray shops = new JsonArray();
            for (JsonObject s : filter("shops", s -> city.contains(str(s, "cityName")) || str(s, "cityName").contains(city))) {
                shops.add(pick(s, "id", "name"));
            }
            return shops;
        });
        on("user/getRoleInfo", r -> {
            me(r);
            long shop = r.l("shopId");
            long type = r.l("type");
            return page(r, filter("roles", x -> lng(x, "shopId") == shop && lng(x, "type") == type), x -> pick(x, "userId", "realName"));
        });
        on("JRWorkerType/JRWorkerTypeList", r -> {
            me(r);
            return db.get("workerTypes");
        });
    }

    // ------------------------------------------------------------------ account helpers

    private JsonObject me(Req r) {
        Long id = r.drivenCode == null ? null : sessions.get(r.drivenCode);
        JsonObject u = id == null ? null : userById(id);
        if (u == null) {
            throw new Refusal("-1", "登录已失效，请重新登录");
        }
        return u;
    }

    private JsonObject bind(Req r, JsonObject u) {
        if (r.drivenCode == null || r.drivenCode.isEmpty()) {
            throw new Refusal("1", "缺少设备标识");
        }
        sessions.put(r.drivenCode, lng(u, "id"));
        return userDetail(u);
    }

    private JsonObject account(String mobile) {
        JsonObject u = find("users", x -> mobile.equals(str(x, "mobile")) || mobile.equals(str(x, "userName")));
        if (u == null) {
            throw new Refusal("1", "该手机号未注册");
        }
        return u;
    }

    private static String mobile(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal("1", "手机号格式错误");
        }
        return phone;
    }

    private void checkToken(Req r, String salt) {
        String time = r.need("time", "缺少时间戳");
        if (!md5(md5(time) + salt).equalsIgnoreCase(orEmpty(r.p("token")))) {
            throw new Refusal("1", "签名校验失败");
        }
    }

    private Object sendSms(Req r, boolean forReset) {
        String phone = mobile(r.need("phone", "请输入手机号"));
        checkToken(r, SMS_SALT);
        if (forReset) {
            account(phone);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        log("SMS code for " + phone + ": " + code);
        return new Msg("验证码已发送");
    }

    private void checkSms(String phone, String code) {
        if (code == null || code.isEmpty()) {
            throw new Refusal("1", "请输入验证码");
        }
        if (!code.equals(smsCodes.get(phone))) {
            throw new Refusal("1", "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private JsonObject userDetail(JsonObject u) {
        JsonObject o = pick(u, "id", "userInfoId", "userName", "realName", "mobile", "checkStatus", "reason",
                "avatarUrl", "address", "identityCard");
        o.addProperty("obverseImageUrl", relative(str(u, "obverseImageUrl")));
        o.addProperty("reverseImageUrl", relative(str(u, "reverseImageUrl")));
        JsonArray jobs = new JsonArray();
        for (JsonElement id : arr(u, "jobIds")) {
            jobs.add(jobBrief(byId("jobs", id.getAsLong())));
        }
        o.add("jobList", jobs);
        return o;
    }

    private JsonObject jobBrief(JsonObject job) {
        JsonObject o = pick(job, "id", "name", "categoryId", "imgUrl");
        o.addProperty("categoryName", str(byId("jobCategories", lng(job, "categoryId")), "name"));
        return o;
    }

    private void identity(JsonObject u, String realName, String identityCard, String obverse, String reverse) {
        if (!identityCard.matches("\\d{17}[\\dXx]")) {
            throw new Refusal("1", "身份证号格式错误");
        }
        u.addProperty("realName", realName);
        u.addProperty("identityCard", identityCard);
        u.addProperty("obverseImageUrl", obverse);
        u.addProperty("reverseImageUrl", reverse);
    }

    /** user/editUserInfo: each variant of the app sends its own subset of fields; each one present is applied. */
    private Object editUserInfo(Req r) {
        JsonObject u = me(r);
        if (r.p("districtId") != null) {
            JsonObject province = byId("areas", r.l("provinceId"));
            JsonObject city = byId("areas", r.l("cityId"));
            JsonObject district = byId("areas", r.l("districtId"));
            if (province == null || city == null || district == null || lng(province, "parentId") != 0
                    || lng(city, "parentId") != lng(province, "id") || lng(district, "parentId") != lng(city, "id")) {
                throw new Refusal("1", "地区选择有误");
            }
            u.addProperty("provinceId", lng(province, "id"));
            u.addProperty("cityId", lng(city, "id"));
            u.addProperty("districtId", lng(district, "id"));
            u.addProperty("address", str(province, "name") + " " + str(city, "name") + " " + str(district, "name"));
        }
        if (r.p("mobile") != null) {
            String mobile = mobile(r.p("mobile"));
            JsonObject other = user(mobile);
            if (other != null && other != u) {
                throw new Refusal("1", "该手机号已被使用");
            }
            u.addProperty("mobile", mobile);
        }
        if (r.p("address") != null) {
            u.addProperty("address", r.p("address"));
            u.addProperty("longitude", Double.parseDouble(orDefault(r.p("longitude"), "0")));
            u.addProperty("latitude", Double.parseDouble(orDefault(r.p("latitude"), "0")));
        }
        if (r.p("shop.id") != null) {
            if (byId("shops", r.l("shop.id")) == null) {
                throw new Refusal("1", "门店不存在");
            }
            u.addProperty("shopId", r.l("shop.id"));
        }
        if (r.params.containsKey("workerType[]")) {
            u.add("workerTypes", ids(r.all("workerType[]"), "workerTypes", "工种不存在"));
        }
        if (r.params.containsKey("leader[]")) {
            u.add("leaders", ids(r.all("leader[]"), null, null));
        }
        if (r.p("identityCard") != null) {
            String obverse = r.p("obverseImageUrl") != null ? r.p("obverseImageUrl") : uploads.get(r.l("obverseImage.id"));
            String reverse = r.p("reverseImageUrl") != null ? r.p("reverseImageUrl") : uploads.get(r.l("reverseImage.id"));
            if (obverse == null || reverse == null) {
                throw new Refusal("1", "请上传身份证照片");
            }
            identity(u, r.need("realName", "请填写真实姓名"), r.p("identityCard"), obverse, reverse);
            if (r.p("image.id") != null) {
                u.addProperty("handheldImageUrl", uploads.get(r.l("image.id")));
            }
        }
        if ("true".equals(r.p("needCheck"))) {
            u.addProperty("checkStatus", 1);
            u.addProperty("reason", "");
        }
        return new Msg("保存成功");
    }

    private JsonArray ids(List<String> values, String table, String unknown) {
        JsonArray ids = new JsonArray();
        for (String v : values) {
            if (table != null && byId(table, parseLong(v)) == null) {
                throw new Refusal("1", unknown + ": " + v);
            }
            ids.add(parseLong(v));
        }
        return ids;
    }

    // ------------------------------------------------------------------ uploads

    /** store/callBack: registers an object uploaded to OSS and gives it an id. */
    private JsonObject upload(String filePath) {
        String key = relative(filePath);
        if (!objects.containsKey(key)) {
            throw new Refusal("1", "文件不存在: " + filePath);
        }
        long id = uploads.isEmpty() ? 1 : uploads.keySet().stream().mapToLong(Long::longValue).max().getAsLong() + 1;
        uploads.put(id, key);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("filePath", key);
        return o;
    }

    private JsonObject picture(String id) {
        String key = uploads.get(parseLong(id));
        for (JsonObject w : key == null ? list(db.getAsJsonArray("works")) : new ArrayList<JsonObject>()) {
            // a photo of an earlier application, which a repeat application sends again by its id
            for (JsonObject group : w.has("application") ? list(w.getAsJsonObject("application").getAsJsonArray("album")) : new ArrayList<JsonObject>()) {
                for (JsonObject p : list(group.getAsJsonArray("pictures"))) {
                    key = lng(p, "id") == parseLong(id) ? str(p, "path") : key;
                }
            }
        }
        if (key == null) {
            throw new Refusal("1", "图片不存在: " + id);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", parseLong(id));
        p.addProperty("path", key);
        return p;
    }

    /** An object key from what the app sends: a key, or a URL under imageUrl or the bucket. */
    private String relative(String path) {
        if (path == null || !path.startsWith("http")) {
            return path;
        }
        String bucketPrefix = "/" + str(config(), "bucket") + "/";
        String p = URI.create(path).getPath();
        return p != null && p.startsWith(bucketPrefix) ? p.substring(bucketPrefix.length()) : path;
    }

    /**
     * Deep copy for the wire. Image fields stay object keys: the app puts the config's imageUrl in
     * front of them (ImageLoader where a key isn't a URL, ImageBrowseAdapter always).
     */
    private JsonElement out(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x)));
            return a;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
            o.add(m.getKey(), out(m.getValue()));
        }
        return o;
    }

    // ------------------------------------------------------------------ packages and tasks

    private boolean refusedBy(JsonObject p, long userId) {
        for (JsonObject refusal : list(p.getAsJsonArray("refusals"))) {
            if (lng(refusal, "userId") == userId) {
                return true;
            }
        }
        return false;
    }

    private boolean complete(JsonObject p) {
        for (JsonObject t : list(p.getAsJsonArray("tasks"))) {
            if (num(t, "status") != 100) {
                return false;
            }
        }
        return true;
    }

    private JsonObject waitingPackage(long id, JsonObject u) {
        JsonObject p = byId("packages", id);
        if (p == null) {
            throw new Refusal("1", "项目包不存在");
        }
        if (p.has("takerId")) {
            throw new Refusal("1", "该项目包已被领取");
        }
        if (refusedBy(p, lng(u, "id"))) {
            throw new Refusal("1", "您已拒绝该项目包");
        }
        return p;
    }

    private JsonObject packageOfTask(long taskId) {
        return find("packages", p -> taskIn(p, taskId) != null);
    }

    private static JsonObject taskIn(JsonObject pkg, long taskId) {
        for (JsonObject t : list(pkg.getAsJsonArray("tasks"))) {
            if (lng(t, "id") == taskId) {
                return t;
            }
        }
        return null;
    }

    private JsonObject myTask(Req r, long taskId) {
        JsonObject u = me(r);
        JsonObject p = packageOfTask(taskId);
        if (p == null || lng(p, "takerId") != lng(u, "id")) {
            throw new Refusal("1", "任务不存在");
        }
        return taskIn(p, taskId);
    }

    private void setStatus(JsonObject t, int status) {
        t.addProperty("status", status);
        t.addProperty("statusName", str(db.getAsJsonObject("statusNames"), String.valueOf(status)));
    }

    private JsonObject packageBrief(JsonObject p) {
        JsonObject o = pick(p, "id", "name", "projectName", "projectAddr", "orderId", "createdDatetime", "acceptTime");
        JsonArray tasks = new JsonArray();
        for (JsonObject t : list(p.getAsJsonArray("tasks"))) {
            JsonObject brief = pick(t, "id", "name", "imgUrl", "status", "statusName", "startTime", "endTime", "actStartTime", "actEndTime");
            brief.addProperty("delayDays", delayDays(t));
            tasks.add(brief);
        }
        o.add("taskList", tasks);
        return o;
    }

    private static long delayDays(JsonObject t) {
        long end = lng(t, "endTime");
        int status = num(t, "status");
        long ref = status == 100 ? lng(t, "actEndTime") : status == 30 ? lng(t, "accptTime") : System.currentTimeMillis();
        return end == 0 || ref <= end ? 0 : (ref - end + DAY - 1) / DAY;
    }

    /** The fields TaskApplyDetailData and TaskStartApplyData share. */
    private JsonObject taskHead(JsonObject t) {
        JsonObject p = packageOfTask(lng(t, "id"));
        JsonObject o = pick(t, "id", "name", "imgUrl", "status", "statusName", "startTime", "endTime", "actStartTime",
                "actEndTime", "accptTime");
        o.addProperty("delayDays", delayDays(t));
        o.addProperty("projectPackageName", str(p, "name"));
        for (String k : new String[]{"projectName", "projectAddr", "projectLatitude", "projectLongitude", "orderId"}) {
            o.add(k, p.get(k));
        }
        return o;
    }

    private JsonObject taskDetail(JsonObject t) {
        JsonObject o = taskHead(t);
        JsonObject form = db.getAsJsonObject("forms").getAsJsonObject(str(t, "form"));
        for (String k : new String[]{"constructionStandard", "acceptanceStandard", "compareAdvance"}) {
            o.add(k, form.get(k));
        }
        o.add("taskAcceptanceList", arr(t, "applications"));
        return o;
    }

    /**
     * The acceptance form: the task's acceptance points, each caption with its sample image
     * (isPlan 1); a repeat application also carries the photos of the last one (type 3, uploaded).
     */
    private JsonObject applyForm(JsonObject t, int neededStatus) {
        if (num(t, "status") != neededStatus) {
            throw new Refusal("1", neededStatus == 20 ? "当前任务状态不能申请验收" : "当前任务状态不能重新申请验收");
        }
        JsonObject o = taskHead(t);
        JsonArray history = new JsonArray();
        List<JsonObject> applications = list(arr(t, "applications"));
        for (JsonObject a : applications) {
            history.add(pick(a, "id", "createdDatetime"));
        }
        o.add("taskAcceptanceList", history);
        JsonArray points = new JsonArray();
        for (JsonObject point : list(db.getAsJsonObject("forms").getAsJsonObject(str(t, "form")).getAsJsonArray("points"))) {
            JsonObject p = pick(point, "id", "acceptanceContent");
            JsonArray captions = new JsonArray();
            for (JsonObject c : list(point.getAsJsonArray("captions"))) {
                JsonObject caption = pick(c, "caption");
                JsonArray images = new JsonArray();
                JsonObject sample = new JsonObject();
                sample.addProperty("imageUrl", str(c, "sample"));
                sample.addProperty("isPlan", 1);
                sample.addProperty("type", 1);
                images.add(sample);
                if (neededStatus == -30 && !applications.isEmpty()) {
                    for (JsonObject photo : photosOf(applications.get(0), str(point, "acceptanceContent"), str(c, "caption"))) {
                        JsonObject image = pick(photo, "imageUrl");
                        image.addProperty("isPlan", 0);
                        image.addProperty("type", 3);
                        images.add(image);
                    }
                }
                caption.add("imageArr", images);
                captions.add(caption);
            }
            p.add("imageDescArr", captions);
            points.add(p);
        }
        o.add("imageCaptionArr", points);
        return o;
    }

    private static List<JsonObject> photosOf(JsonObject application, String point, String caption) {
        for (JsonObject p : list(application.getAsJsonArray("imageCaptionArr"))) {
            for (JsonObject c : list(p.getAsJsonArray("imageDescArr"))) {
                if (point.equals(str(p, "acceptanceContent")) && caption.equals(str(c, "caption"))) {
                    return list(c.getAsJsonArray("imageArr"));
                }
            }
        }
        return new ArrayList<>();
    }

    /** taskAcceptance/commit: JSON {taskId, remark, files: the acceptance points with their uploaded photos}. */
    private Object commitApplication(Req r) {
        JsonObject body = r.json();
        JsonObject u = me(r);
        JsonObject t = myTask(r, lng(body, "taskId"));
        if (num(t, "status") != 20 && num(t, "status") != -30) {
            throw new Refusal("1", "当前任务状态不能提交验收");
        }
        JsonArray captionArr = new JsonArray();
        List<JsonObject> files = body.has("files") ? list(body.getAsJsonArray("files")) : new ArrayList<>();
        if (files.isEmpty()) {
            throw new Refusal("1", "请上传验收图片");
        }
        for (JsonObject point : files) {
            JsonObject p = pick(point, "acceptanceContent");
            JsonArray captions = new JsonArray();
            for (JsonObject c : list(point.getAsJsonArray("imageDescArr"))) {
                JsonArray photos = new JsonArray();
                for (JsonObject image : list(c.getAsJsonArray("imageArr"))) {
                    if (num(image, "isPlan") != 1 && num(image, "type") != 4 && !orEmpty(str(image, "imageUrl")).isEmpty()) {
                        JsonObject photo = new JsonObject();
                        photo.addProperty("imageUrl", str(image, "imageUrl"));
                        photo.addProperty("isPlan", 0);
                        photos.add(photo);
                    }
                }
                if (photos.size() == 0) {
                    throw new Refusal("1", "请上传 \"" + str(point, "acceptanceContent") + "\" 相关图片");
                }
                JsonObject caption = pick(c, "caption");
                caption.add("imageArr", photos);
                captions.add(caption);
            }
            p.add("imageDescArr", captions);
            captionArr.add(p);
        }
        long now = System.currentTimeMillis();
        JsonObject application = new JsonObject();
        application.addProperty("id", nextApplicationId());
        application.addProperty("createdDatetime", now);
        application.addProperty("createdUserName", orEmpty(str(u, "realName")));
        application.addProperty("headImgUrl", orEmpty(str(u, "avatarUrl")));
        application.addProperty("content", orEmpty(str(body, "remark")));
        application.add("imageCaptionArr", captionArr);
        JsonArray records = new JsonArray();
        for (JsonObject reviewer : list(packageOfTask(lng(t, "id")).getAsJsonArray("reviewers"))) {
            JsonObject record = pick(reviewer, "roleName", "headImgUrl");
            record.addProperty("createdUserName", str(reviewer, "userName"));
            record.addProperty("status", 0);
            record.addProperty("createdDatetime", now);
            record.addProperty("star", 0);
            record.addProperty("comment", "");
            record.add("imageCaptionArr", new JsonArray());
            records.add(record);
        }
        application.add("recordList", records);
        JsonArray applications = new JsonArray();
        applications.add(application);
        applications.addAll(arr(t, "applications"));
        t.add("applications", applications);
        setStatus(t, 30);
        t.addProperty("accptTime", now);
        return new Msg("提交成功");
    }

    private long nextApplicationId() {
        long max = 0;
        for (JsonObject p : list(db.getAsJsonArray("packages"))) {
            for (JsonObject t : list(p.getAsJsonArray("tasks"))) {
                for (JsonObject a : list(t.getAsJsonArray("applications"))) {
                    max = Math.max(max, lng(a, "id"));
                }
            }
        }
        return max + 1;
    }

    // ------------------------------------------------------------------ old flow

    private JsonObject myWork(Req r, long id) {
        JsonObject u = me(r);
        JsonObject w = byId("works", id);
        if (w == null || lng(w, "userId") != lng(u, "id")) {
            throw new Refusal("1", "任务不存在");
        }
        return w;
    }

    private JsonObject workJson(JsonObject w) {
        JsonObject o = pick(w, "id", "beginDate", "endDate", "money", "workProgress", "hadSignIn", "hadSignOut", "pkMobile",
                "sgyMobile", "updatedDatetime", "discribe", "images", "feedback");
        int progress = num(w, "workProgress");
        // The row kind the old task list shows: 1 to accept, 2 working, 3 awaiting acceptance, 4 refused acceptance, 0 done.
        o.addProperty("itemType", progress == 1 ? 1 : progress == 2 ? 2 : progress == 43 ? 4 : progress == 5 || progress == 3 ? 0 : 3);
        o.add("content", pick(byId("contents", lng(w, "contentId")), "id", "name", "workDescription", "chargeUnit"));
        JsonObject project = byId("projects", lng(w, "projectId")).deepCopy();
        project.remove("books");
        o.add("project", project);
        return o;
    }

    private static JsonObject record(String address, String realName) {
        JsonObject o = new JsonObject();
        o.addProperty("address", address);
        o.addProperty("realName", orEmpty(realName));
        o.addProperty("time", System.currentTimeMillis());
        return o;
    }

    // ------------------------------------------------------------------ JSON helpers

    private JsonArray page(Req r, List<JsonObject> all, Function<JsonObject, JsonObject> map) {
        long pageNo = Math.max(1, r.p("pageNo") == null ? 1 : r.l("pageNo"));
        long pageSize = r.p("pageSize") == null || r.l("pageSize") <= 0 ? 10 : r.l("pageSize");
        JsonArray page = new JsonArray();
        for (long i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            page.add(map.apply(all.get((int) i)));
        }
        return page;
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list(db.getAsJsonArray(table))) {
            if (test.test(o)) {
                found.add(o);
            }
        }
        return found;
    }

    private JsonObject find(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = filter(table, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private JsonObject byId(String table, long id) {
        return find(table, o -> lng(o, "id") == id);
    }

    private long nextId(String table, String field) {
        long max = 0;
        for (JsonObject o : list(db.getAsJsonArray(table))) {
            max = Math.max(max, lng(o, field));
        }
        return max + 1;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) {
            a.forEach(e -> l.add(e.getAsJsonObject()));
        }
        return l;
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    private static boolean contains(JsonArray a, long value) {
        if (a != null) {
            for (JsonElement e : a) {
                if (e.getAsLong() == value) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from != null && from.has(k) && !from.get(k).isJsonNull()) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? null : o.get(k).getAsString();
    }

    static long lng(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsLong();
    }

    static int num(JsonObject o, String k) {
        return (int) lng(o, k);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    private static String orDefault(String s, String d) {
        return s == null || s.isEmpty() ? d : s;
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Refusal("1", "参数格式错误: " + s);
        }
    }

    /** Seed dates: "yyyy-MM-dd[ HH:mm]" or days from now ("-3d", "+10d") become epoch milliseconds. */
    private static void dates(JsonElement e) {
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(Backend::dates);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                JsonElement v = m.getValue();
                if (m.getKey().matches(".*(Time|Datetime|Date)") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) {
                    m.setValue(new JsonPrimitive(date(v.getAsString())));
                } else {
                    dates(v);
                }
            }
        }
    }

    private static long date(String s) {
        if (s.matches("[+-]\\d+d")) {
            return System.currentTimeMillis() / 60000 * 60000 + Long.parseLong(s.substring(0, s.length() - 1).replace("+", "")) * DAY;
        }
        try {
            SimpleDateFormat f = new SimpleDateFormat(s.length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd");
            f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return f.parse(s).getTime();
        } catch (java.text.ParseException ex) {
            throw new IllegalArgumentException("seed date " + s, ex);
        }
    }

    static String md5(String s) {
        return hex(digest("MD5", s.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ------------------------------------------------------------------ request

    /** A refusal: the envelope carries ret (not "0") and the message. */
    static class Refusal extends RuntimeException {
        final String ret;

        Refusal(String ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** A success with no result, only a message. */
    static class Msg {
        final String text;

        Msg(String text) {
            this.text = text;
        }
    }

    static class Req {
        final String method;
        final String path;
        final String drivenCode;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final String json;

        Req(HttpExchange ex, String path, byte[] body) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.drivenCode = ex.getRequestHeaders().getFirst("drivenCode");
            form(ex.getRequestURI().getRawQuery());
            String type = orEmpty(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            if (type.contains("json")) {
                json = text;
            } else {
                json = null;
                form(text);
            }
        }

        private void form(String encoded) throws IOException {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String k) {
            return params.getOrDefault(k, new ArrayList<>());
        }

        String need(String k, String refusal) {
            String v = p(k);
            if (v == null || v.trim().isEmpty()) {
                throw new Refusal("1", refusal);
            }
            return v.trim();
        }

        long l(String k) {
            String v = p(k);
            return v == null || v.isEmpty() ? 0 : parseLong(v);
        }

        JsonObject json() {
            try {
                return new JsonParser().parse(json == null ? "" : json).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Refusal("1", "请求格式错误");
            }
        }
    }
}

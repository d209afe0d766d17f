/*
 * STAND-IN FOR: the app's own server and the outside web services it calls, which can't be had
 * here. One process, one port (default 4999) on this machine, plain JDK HttpServer + Gson 2.10.1.
 * It keeps its state in memory, seeded at start from stubs/server/data.json (the catalogue only:
 * products, barcodes and pins, brands, devices, surveys, review verbiage and stores, ERP carousel,
 * categories, products, plans and coverages, address-search entries, the app version, credential
 * pairs, seed users and seed registrations/claims). Everything the app sends is stored and read
 * back by the later calls that list it; nothing is canned.
 *
 * Bases (prefix → what it replaces):
 *   /                ERP API (Config.Request.Config_getERPApiUrl): carousel, category, product/...,
 *                    coverage/{id}/validate/date/{date}, utility/stripe/key, POST purchase; also the
 *                    two leading-slash api calls /node/barcode/{b}/validate and /node/claim/{id}
 *   /erp-upload/     ERP images (file?entity=product|carousel|category|icon&id=)
 *   /api/            api base Z (utilsKotlin Config.zalmeDexAPI)
 *   /registration/   registration base R          /mobile/   mobile base M
 *   /upload/         upload base U (file/upload/photo, file?entity=..&id=.., file?path=..)
 *   /receipts/       receipts base P (receipt/pdf?protection_id=… → a one-page PDF)
 *   /web/            web base W (product/app?barcode=…&lang=… with an Android.onClicked() button;
 *                    store/{id} review pages)
 *   /site/           the web site pages of StringUtilities ({lang}/privacy, {lang}/support, terms)
 *   /maps/           Google Places autocomplete (maps/api/place/autocomplete/json?input=&key=)
 *
 * Basic auth: api, registration, mobile, ERP and upload writes need an Authorization header that
 * matches one of data.json "credentials" valid for that base; a missing or wrong one gets 401 with
 * WWW-Authenticate: Basic realm="zalmedex-<base>". Pages, images, PDFs and maps need none.
 *
 * Admin calls (no auth, for tests and operators):
 *   POST /admin/claim/{id}/status   {"status": "Approved For Repair", "tracking_number": "…"}
 *        moves a claim on (the only way besides data.json; statuses are checked per claim kind)
 *   POST /admin/payment/{payment_intent_id}/status  {"status": "succeeded"|"canceled"|…}
 *   GET  /admin/store  (dump of the state: users, registrations, claims, orders, outbox …)
 *   POST /admin/reset  (forget everything sent, reseed from data.json)
 *
 * Run: java -cp gson-2.10.1.jar:classes com.zalmedex.stubs.server.StubServer [port] [data.json]
 * In-process: StubServer.start(4999); StubServer.store().orders …; StubServer.stop().
 * E-mails the server would send (OTP codes, feedback, review, redeem) go to stdout and outbox.
 */
package com.zalmedex.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    public static final int DEFAULT_PORT = 4999;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static StubServer running;

    private final HttpServer http;
    private final Path dataFile;
    private volatile Store store;
    private final List<Route> routes = new ArrayList<>();

    /** Starts the server on localhost:port with stubs/server/data.json (or -Dzalmedex.stub.data). */
    public static synchronized StubServer start(int port) { return start(port, defaultDataFile()); }

    public static synchronized StubServer start(int port, Path data) {
        if (running != null) throw new IllegalStateException("stub server already running on " + running.port());
        try {
            running = new StubServer(port, data);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start stub server on port " + port + ": " + e, e);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    public static synchronized boolean isRunning() { return running != null; }

    /** The state of the running server: users, registrations, claims, orders, outbox, … */
    public static Store store() {
        if (running == null) throw new IllegalStateException("stub server not running");
        return running.store;
    }

    /** Forgets everything stored and reseeds from the data file. */
    public static synchronized void reset() {
        if (running == null) throw new IllegalStateException("stub server not running");
        running.store = Store.load(running.dataFile);
    }

    public static String baseUrl() { return running == null ? null : running.baseUrl0(); }

    public int port() { return http.getAddress().getPort(); }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = args.length > 1 ? Paths.get(args[1]) : defaultDataFile();
        start(port, data);
        System.out.println("[stub] zalmedex server stand-in on " + baseUrl() + " (data " + data.toAbsolutePath() + ")");
    }

    static Path defaultDataFile() {
        String p = System.getProperty("zalmedex.stub.data");
        if (p != null) return Paths.get(p);
        Path here = Paths.get("stubs/server/data.json");
        return Files.exists(here) ? here : Paths.get("data.json");
    }

    private StubServer(int port, Path data) throws IOException {
        System.setProperty("java.awt.headless", "true");
        this.dataFile = data;
        this.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.store = Store.load(data);
        new AppApi(this).register();
        new ErpApi(this).register();
        new Pages(this).register();
        registerAdmin();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "zalmedex-stub"); t.setDaemon(true); return t; }));
        http.start();
    }

    String baseUrl0() { return "http://localhost:" + port() + "/"; }

    Store st() { return store; }

    /** A parsed request: base, path below the base, query, JSON body and path parameters. */
    static final class Req {
        String method, base, path;
        final Map<String, String> query = new LinkedHashMap<>(), params = new LinkedHashMap<>();
        JsonObject json = new JsonObject();
        Headers headers;

        String q(String k) { return query.get(k); }
        String p(String k) { return params.get(k); }
        String lang() { return query.getOrDefault("language_code", query.getOrDefault("lang", "en")); }
    }

    /** A reply: status, content type, body bytes and extra headers. */
    static final class Res {
        int status;
        String type;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Res of(int status, String type, byte[] body) {
            Res r = new Res();
            r.status = status;
            r.type = type;
            r.body = body;
            return r;
        }
        static Res json(int status, JsonElement e) { return of(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
        static Res ok(JsonElement e) { return json(200, e); }
        /** The error body every caller reads: {"success": false, "message": "..."} (+ extra pairs). */
        static Res error(int status, String message, Object... extra) {
            return json(status, Store.put(Store.obj("success", false, "message", message), extra));
        }
        static Res bytes(String type, byte[] b) { return of(200, type, b); }
        static Res html(int status, String html) { return of(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8)); }
    }

    interface Handler { Res handle(Req r) throws Exception; }

    private record Route(String method, String base, Pattern pattern, List<String> names, Handler h) {}

    /** Registers a route; "{name}" segments become path parameters (may be empty). */
    void on(String method, String base, String template, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{([a-zA-Z_]+)}").matcher(template);
        StringBuilder rx = new StringBuilder();
        int last = 0;
        while (m.find()) {
            rx.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        rx.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, base, Pattern.compile(rx.toString()), names, h));
    }

    private static final String[] PREFIXES = {"api", "registration", "mobile", "upload", "erp-upload",
            "receipts", "web", "site", "maps", "admin"};

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        Req req = new Req();
        req.method = ex.getRequestMethod().toUpperCase();
        try {
            req.headers = ex.getRequestHeaders();
            String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/")) path = path.substring(1);
            req.base = "erp";
            for (String p : PREFIXES) {
                if (path.equals(p) || path.startsWith(p + "/")) {
                    req.base = p;
                    path = path.length() > p.length() ? path.substring(p.length() + 1) : "";
                    break;
                }
            }
            // Retrofit's leading-slash calls (/node/barcode/…/validate, /node/claim/…) land on the
            // host root: they are api calls.
            if (req.base.equals("erp") && path.startsWith("node/")) req.base = "api";
            req.path = path;
            parseQuery(ex.getRequestURI().getRawQuery(), req.query);
            String text;
            try (InputStream in = ex.getRequestBody()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim(); }
            if (!text.isEmpty() && text.startsWith("{")) req.json = JsonParser.parseString(text).getAsJsonObject();
            res = dispatch(req);
        } catch (com.google.gson.JsonParseException | IllegalStateException e) {
            res = Res.error(400, "Malformed JSON body: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.error(500, "Internal error: " + e);
        }
        if (!Boolean.getBoolean("zalmedex.stub.quiet"))
            System.out.println("[stub] " + req.method + " " + ex.getRequestURI() + " -> " + res.status);
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", res.type);
        res.headers.forEach(h::set);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        ex.close();
    }

    private Res dispatch(Req req) throws Exception {
        if (needsAuth(req) && !authorized(req)) {
            Res r = Res.error(401, "Unauthorized: valid Basic credentials are required");
            r.headers.put("WWW-Authenticate", "Basic realm=\"zalmedex-" + req.base + "\"");
            return r;
        }
        boolean pathMatched = false;
        for (Route rt : routes) {
            if (!rt.base.equals(req.base)) continue;
            Matcher m = rt.pattern.matcher(req.path);
            if (!m.matches()) continue;
            pathMatched = true;
            if (!rt.method.equals(req.method)) continue;
            req.params.clear();
            for (int i = 0; i < rt.names.size(); i++)
                req.params.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1).replace("+", "%2B"), StandardCharsets.UTF_8));
            synchronized (this) {           // one request at a time touches the store
                return rt.h.handle(req);
            }
        }
        return pathMatched ? Res.error(405, "Method " + req.method + " not allowed on /" + req.path)
                : Res.error(404, "No such endpoint: " + req.method + " " + req.base + " /" + req.path);
    }

    /** Pages, images, PDFs and maps are open; the APIs (and upload writes) need Basic auth. */
    private static boolean needsAuth(Req r) {
        return List.of("api", "registration", "mobile", "erp").contains(r.base) || (r.base.equals("upload") && !r.method.equals("GET"));
    }

    private boolean authorized(Req r) {
        String a = r.headers.getFirst("Authorization");
        if (a == null || a.length() < 7 || !a.regionMatches(true, 0, "Basic ", 0, 6)) return false;
        String decoded;
        try { decoded = new String(Base64.getDecoder().decode(a.substring(6).trim()), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return false; }
        int i = decoded.indexOf(':');
        return i >= 0 && store.credentialValid(decoded.substring(0, i), decoded.substring(i + 1), r.base);
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(i < 0 ? "" : kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void registerAdmin() {
        on("POST", "admin", "claim/{id}/status", r -> {
            JsonObject claim = st().claim(r.p("id"));
            if (claim == null) return Res.error(404, "Claim not found");
            String status = Store.str(r.json, "status");
            if (status == null || status.isBlank()) return Res.error(400, "status is required");
            List<String> allowed = st().allowedStatuses(Store.str(claim, "kind"));
            if (!allowed.contains(status)) return Res.error(400, "Unknown status for a " + Store.str(claim, "kind") + " claim", "allowed", allowed);
            st().moveClaim(claim, status, Store.str(r.json, "tracking_number"));
            return Res.ok(claim);
        });
        on("POST", "admin", "payment/{id}/status", r -> {
            JsonObject sheet = st().paymentSheet(r.p("id"));
            if (sheet == null) return Res.error(404, "Payment intent not found");
            String status = Store.str(r.json, "status");
            return Store.blank(status) ? Res.error(400, "status is required") : Res.ok(Store.put(sheet, "payment_intent_status", status));
        });
        on("GET", "admin", "store", r -> Res.ok(st().dump()));
        on("POST", "admin", "reset", r -> {
            store = Store.load(dataFile);
            return Res.ok(Store.obj("success", true));
        });
    }
}

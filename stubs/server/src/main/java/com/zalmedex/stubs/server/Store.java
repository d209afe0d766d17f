package com.zalmedex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stand-in's state: the catalogue read from data.json plus everything the app has sent.
 * Records are Gson JsonObjects with the field names the app's data classes use; the lists are
 * safe to read from a test while the server runs.
 */
public final class Store {

    /** data.json as loaded (products, pins, brands, devices, erp, addresses, credentials …). */
    public final transient JsonObject catalogue;
    public final List<JsonObject> users = new CopyOnWriteArrayList<>();
    public final List<JsonObject> registrations = new CopyOnWriteArrayList<>();
    public final List<JsonObject> claims = new CopyOnWriteArrayList<>();
    public final List<JsonObject> notes = new CopyOnWriteArrayList<>();
    /** Metadata of uploaded files ({path, entity, entity_id, kind, …}); bytes are in fileBytes. */
    public final List<JsonObject> files = new CopyOnWriteArrayList<>();
    public final transient Map<String, byte[]> fileBytes = new ConcurrentHashMap<>();
    public final List<JsonObject> reviews = new CopyOnWriteArrayList<>();
    public final List<JsonObject> points = new CopyOnWriteArrayList<>();
    /** Every e-mail the server "sent": {type, to, subject, body, data, date}; type otp|feedback|… */
    public final List<JsonObject> outbox = new CopyOnWriteArrayList<>();
    public final List<JsonObject> orders = new CopyOnWriteArrayList<>();
    public final List<JsonObject> paymentSheets = new CopyOnWriteArrayList<>();
    public final List<JsonObject> activityLogs = new CopyOnWriteArrayList<>();
    public final List<JsonObject> purchases = new CopyOnWriteArrayList<>();
    /** Outstanding OTP per e-mail: {otp, issued}. Removed once checked successfully. */
    public final Map<String, JsonObject> otps = new ConcurrentHashMap<>();
    /** Pins used by a registration, and pins generated for bypass barcodes (pin → barcode). */
    public final Set<String> usedPins = ConcurrentHashMap.newKeySet();
    public final Map<String, String> generatedPins = new ConcurrentHashMap<>();

    private final transient SecureRandom random = new SecureRandom();
    private transient int seq = 1000;

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private Store(JsonObject catalogue) { this.catalogue = catalogue; }

    static Store load(Path data) {
        Store s;
        try { s = new Store(JsonParser.parseString(Files.readString(data, StandardCharsets.UTF_8)).getAsJsonObject()); }
        catch (IOException e) { throw new IllegalStateException("cannot read " + data.toAbsolutePath() + ": " + e, e); }
        s.seed();
        return s;
    }

    /** Seed users, registrations and claims listed in data.json go through the same code paths. */
    private void seed() {
        for (JsonObject u : objects(catalogue, "users")) {
            JsonObject user = obj("id", nextId("usr"), "points", "0", "joined_date", now());
            u.entrySet().forEach(e -> user.add(e.getKey(), e.getValue().deepCopy()));
            users.add(put(user, "is_temporary_password", false));
        }
        for (JsonObject seed : objects(catalogue, "registrations")) {
            JsonObject user = userByEmail(str(seed, "email"));
            JsonObject product = barcode(str(seed, "barcode"));
            if (user == null || product == null) throw new IllegalStateException("bad seed registration " + seed);
            JsonObject body = seed.deepCopy();
            body.addProperty("user_id", str(user, "id"));
            JsonObject reg = AppApi.newRegistration(this, body, user, product, str(seed, "pin"));
            if (seed.has("id")) reg.addProperty("id", str(seed, "id"));
            if (seed.has("created_date")) AppApi.setPlanDates(reg, product, Instant.from(ISO.parse(str(seed, "created_date"))));
            registrations.add(reg);
        }
        for (JsonObject seed : objects(catalogue, "claims")) {
            JsonObject reg = registration(str(seed, "registration_id"));
            if (reg == null) throw new IllegalStateException("bad seed claim " + seed);
            JsonArray statuses = seed.getAsJsonArray("statuses");
            JsonObject claim = newClaim(reg, str(seed, "kind"), statuses.get(0).getAsString());
            if (seed.has("id")) claim.addProperty("id", str(seed, "id"));
            for (int i = 1; i < statuses.size(); i++) moveClaim(claim, statuses.get(i).getAsString(), str(seed, "tracking_number"));
            claims.add(claim);
        }
    }

    synchronized String nextId(String prefix) { return prefix + "_" + (++seq); }

    String randomDigits(int n) { return random("0123456789", n); }

    String randomToken(int n) { return random("abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789", n); }

    private String random(String abc, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(abc.charAt(random.nextInt(abc.length())));
        return b.toString();
    }

    static String now() { return ISO.format(Instant.now()); }

    static String iso(ZonedDateTime t) { return ISO.format(t.toInstant()); }

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The object under key k, or null. */
    static JsonObject sub(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    static double num(JsonObject o, String k, double dflt) {
        String s = str(o, k);
        if (s == null) return dflt;
        try { return Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    static boolean blank(String s) { return s == null || s.isBlank() || s.equals("null"); }

    static List<JsonObject> objects(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) return null;
        for (JsonObject o : list) if (value.equals(str(o, key))) return o;
        return null;
    }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    /** Sets key/value pairs on o (values through Gson, so JsonElements, lists and nulls work). */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], StubServer.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    JsonObject erp() { return catalogue.has("erp") ? catalogue.getAsJsonObject("erp") : new JsonObject(); }

    boolean credentialValid(String user, String password, String base) {
        for (JsonObject c : objects(catalogue, "credentials")) {
            if (!user.equals(str(c, "user")) || !password.equals(str(c, "password"))) continue;
            if (!c.has("bases")) return true;
            for (JsonElement b : c.getAsJsonArray("bases")) if (b.getAsString().equals(base)) return true;
        }
        return false;
    }

    JsonObject barcode(String code) { return find(objects(catalogue, "products"), "barcode", code); }

    JsonObject productById(String id) { return find(objects(catalogue, "products"), "product_barcode_id", id); }

    JsonObject pin(String pin) { return find(objects(catalogue, "pins"), "pin", pin); }

    JsonObject company(String id) {
        return catalogue.has("companies") && catalogue.getAsJsonObject("companies").has(id)
                ? catalogue.getAsJsonObject("companies").getAsJsonObject(id) : new JsonObject();
    }

    JsonObject brand(String id) { return find(objects(catalogue, "brands"), "id", id); }

    List<JsonObject> devices() { return objects(catalogue, "devices"); }

    public JsonObject userById(String id) { return find(users, "id", id); }

    public JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonObject u : users) if (email.trim().equalsIgnoreCase(str(u, "email"))) return u;
        return null;
    }

    public JsonObject registration(String id) { return find(registrations, "id", id); }

    public JsonObject claim(String id) { return find(claims, "id", id); }

    public JsonObject paymentSheet(String intentId) { return find(paymentSheets, "payment_intent_id", intentId); }

    /** The outstanding OTP for an e-mail (what the e-mail in the outbox carries), or null. */
    public String otp(String email) { return email == null ? null : str(otps.get(email.toLowerCase()), "otp"); }

    /** Claims of a registration of one kind ("guarantee" | "warranty"), newest first. */
    public List<JsonObject> claimsOf(String registrationId, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : claims)
            if (registrationId.equals(str(c, "registration_id")) && (kind == null || kind.equals(str(c, "kind")))) out.add(c);
        out.sort(Comparator.comparing((JsonObject c) -> str(c, "created_date")).thenComparing(c -> str(c, "id")).reversed());
        return out;
    }

    public List<JsonObject> registrationsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : registrations) if (userId.equals(str(r, "user_id"))) out.add(r);
        out.sort(Comparator.comparing((JsonObject r) -> str(r, "created_date")).thenComparing(r -> str(r, "id")).reversed());
        return out;
    }

    static final List<String> GUARANTEE_STATUSES = List.of("New", "Approved For Repair", "Reimbursement Review",
            "Approved For Reimbursement", "Approved For Liquipel Reimbursement", "Approved For ZalmeDex Reimbursement",
            "Denied", "Completed", "ZalmeDex Paid", "Company Paid", "Liquipel Paid", "Affiliate Paid");
    static final List<String> WARRANTY_STATUSES = List.of("Submitted", "Processing", "Shipped", "Completed");

    List<String> allowedStatuses(String kind) { return "warranty".equals(kind) ? WARRANTY_STATUSES : GUARANTEE_STATUSES; }

    static boolean isClosed(JsonObject claim) {
        String s = str(claim, "claim_status");
        return s == null || s.equals("Denied") || s.equals("Completed") || s.endsWith(" Paid");
    }

    static boolean isApprovedForReimbursement(JsonObject claim) {
        String s = str(claim, "claim_status");
        return s != null && s.startsWith("Approved For") && s.endsWith("Reimbursement");
    }

    /** A new claim of a registration, with its first status; not yet added to claims. */
    JsonObject newClaim(JsonObject reg, String kind, String firstStatus) {
        JsonObject c = obj("id", nextId("clm"), "number", ("warranty".equals(kind) ? "WR-" : "CL-") + (100000 + claims.size() + 1),
                "kind", kind, "registration_id", str(reg, "id"), "user_id", str(reg, "user_id"), "created_date", now());
        for (String k : new String[]{"email", "first_name", "last_name", "address", "unit_number", "street", "city",
                "state", "country", "zip_code", "product_barcode_id", "product_barcode_name"})
            c.add(k, reg.has(k) ? reg.get(k) : null);
        put(c, "claim_statuses", new JsonArray(), "repair_receipt_images", new JsonArray(), "tracking_number", null);
        moveClaim(c, firstStatus, null);
        return c;
    }

    /** Appends a status: earlier entries become "completed", the new one is "current". */
    void moveClaim(JsonObject claim, String status, String trackingNumber) {
        JsonArray list = claim.getAsJsonArray("claim_statuses");
        for (JsonElement e : list) e.getAsJsonObject().addProperty("status", "completed");
        list.add(obj("date", now(), "id", nextId("cst"), "name", status, "status", "current"));
        put(claim, "claim_status", status, "updated_date", now());
        if (!blank(trackingNumber)) claim.addProperty("tracking_number", trackingNumber);
    }

    /** Stores uploaded bytes under a server path and returns its metadata record. */
    JsonObject saveFile(String folder, String extension, byte[] bytes, Object... meta) {
        String ext = blank(extension) ? "png" : extension.replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        String path = folder + "/" + nextId("file") + "." + ext;
        fileBytes.put(path, bytes);
        JsonObject m = put(obj(meta), "file_path", path, "extension", ext, "size", bytes.length, "uploaded_date", now());
        files.add(m);
        return m;
    }

    /** Records an e-mail the server would send and prints it to stdout. */
    JsonObject mail(String type, String to, String subject, String body, JsonObject data) {
        JsonObject m = obj("id", nextId("mail"), "type", type, "to", to, "subject", subject, "body", body, "date", now(),
                "data", data == null ? new JsonObject() : data);
        outbox.add(m);
        System.out.println("[stub] ---- e-mail (" + type + ") to " + to + "\n[stub] Subject: " + subject
                + "\n[stub] " + body.replace("\n", "\n[stub] ") + "\n[stub] ----");
        return m;
    }

    JsonObject dump() { return StubServer.GSON.toJsonTree(this).getAsJsonObject(); }
}

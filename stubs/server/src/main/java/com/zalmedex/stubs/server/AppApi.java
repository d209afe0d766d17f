package com.zalmedex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.zalmedex.stubs.server.StubServer.Req;
import com.zalmedex.stubs.server.StubServer.Res;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import static com.zalmedex.stubs.server.Store.blank;
import static com.zalmedex.stubs.server.Store.bool;
import static com.zalmedex.stubs.server.Store.num;
import static com.zalmedex.stubs.server.Store.obj;
import static com.zalmedex.stubs.server.Store.put;
import static com.zalmedex.stubs.server.Store.str;
import static com.zalmedex.stubs.server.Store.sub;

/** The Kotlin app's bases: api (Z), registration (R), mobile (M) and upload (U) writes. */
final class AppApi {
    private final StubServer srv;

    AppApi(StubServer srv) { this.srv = srv; }

    private Store st() { return srv.st(); }

    void register() {
        srv.on("POST", "mobile", "user", this::createAccount);
        srv.on("PUT", "mobile", "user", this::updateUser);
        srv.on("POST", "registration", "user/login", this::login);
        srv.on("GET", "registration", "user/auth/{id}", r -> {
            JsonObject u = st().userById(r.p("id"));
            return Res.ok(obj("success", true, "is_user_exist", u != null,
                    "is_temporary_password", u != null && bool(u, "is_temporary_password")));
        });
        srv.on("GET", "api", "user/{id}", r -> {
            JsonObject u = st().userById(r.p("id"));
            return u == null ? Res.error(404, "User not found") : Res.ok(publicUser(u));
        });
        srv.on("PUT", "api", "user/send/otp/email", this::sendOtp);
        srv.on("GET", "api", "utility/validate/otp/{otp}", this::validateOtp);
        srv.on("PUT", "api", "user/password", this::changePassword);
        srv.on("GET", "api", "utility/app_version", r -> Res.ok(st().catalogue.get("app_version")));
        srv.on("GET", "api", "utility/api_keys/zalmedex", r -> Res.ok(obj("success", true, "api_key", str(st().catalogue, "api_key"))));

        srv.on("GET", "api", "node/barcode/{barcode}/validate", this::validateBarcode);
        srv.on("GET", "api", "node/barcode/{barcode}/generatePin", this::generatePin);
        srv.on("GET", "api", "node/pin/{pin}/validate", this::validatePin);
        srv.on("GET", "api", "node/{node}/product/{pid}", this::nodeByProduct);
        srv.on("GET", "api", "node/{node}/product/{pid}/brand/{bid}", r -> {
            JsonObject p = st().productById(r.p("pid"));
            return p == null ? Res.error(404, "Product not found") : devices(p, r.p("bid"), r.q("search"));
        });
        srv.on("GET", "api", "node/survey", r -> Res.ok(st().catalogue.get("surveys")));
        srv.on("GET", "api", "node/product_barcode/details/{id}", r -> {
            JsonObject p = st().productById(r.p("id"));
            if (p == null) return Res.error(404, "Product barcode not found");
            JsonObject plan = p.getAsJsonObject("plan");
            return Res.ok(obj("id", str(p, "product_barcode_id"), "name", str(p, "name"), "barcode", str(p, "barcode"),
                    "is_guarantee", bool(plan, "is_guarantee"), "is_warranty", bool(plan, "is_warranty")));
        });
        srv.on("GET", "api", "product-review/verbage", r -> {
            JsonObject v = st().catalogue.getAsJsonObject("verbiage");
            return Res.ok(v.has(r.lang()) ? v.get(r.lang()) : v.get("en"));
        });

        srv.on("POST", "registration", "company/pin/status/upload", this::uploadRegistrationFile);
        srv.on("POST", "mobile", "phone/register", this::registerPhone);
        srv.on("GET", "registration", "user/{id}/protection", r -> {
            // A user no longer there simply has none: the app lists first, then asks user/auth/{id}.
            JsonArray out = new JsonArray();
            for (JsonObject reg : st().registrationsOf(r.p("id"))) out.add(protectionView(reg));
            return Res.ok(out);
        });
        srv.on("PUT", "registration", "company/pin/status", this::editRegistration);
        srv.on("POST", "api", "utility/mobile/activity", r -> {
            JsonObject log = put(r.json.deepCopy(), "received_date", Store.now());
            st().activityLogs.add(log);
            JsonArray out = new JsonArray();
            String regId = str(log, "registration_id");
            for (JsonObject l : st().activityLogs) if (regId == null || regId.equals(str(l, "registration_id"))) out.add(l);
            return Res.ok(out);
        });

        srv.on("POST", "api", "claim/validate", r -> {
            JsonObject reg = st().registration(r.q("registration_id"));
            String why = claimRefusal(reg);
            return why == null ? Res.ok(obj("success", true, "message", "")) : refuse(reg, why);
        });
        srv.on("POST", "api", "submit/claim", r -> {
            JsonObject reg = st().registration(str(r.json, "registration_id"));
            String why = claimRefusal(reg);
            if (why != null) return refuse(reg, why);
            JsonObject claim = st().newClaim(reg, "guarantee", "New");
            claim.add("metadata", r.json.get("metadata"));
            st().claims.add(claim);
            return Res.ok(obj("success", true, "message", "Claim submitted", "id", str(claim, "id"), "number", str(claim, "number")));
        });
        srv.on("GET", "api", "node/claim/{id}", r -> {
            JsonObject c = st().claim(r.p("id"));
            return c == null ? Res.error(404, "Claim not found") : Res.ok(c);
        });
        srv.on("GET", "api", "claim/registration/{id}", r -> {
            JsonObject reg = st().registration(r.p("id"));
            if (reg == null) return Res.error(404, "Registration not found");
            String kind = "is_guarantee".equals(r.q("type")) ? "guarantee" : "warranty";
            JsonArray out = new JsonArray();
            for (JsonObject c : st().claimsOf(r.p("id"), kind)) out.add(claimStatusView(reg, c));
            return Res.ok(out);
        });
        srv.on("POST", "api", "utility/note", r -> {
            if (blank(str(r.json, "title")) || blank(str(r.json, "message"))) return Res.error(400, "title and message are required");
            JsonObject note = put(r.json.deepCopy(), "id", st().nextId("note"), "created_date", Store.now());
            st().notes.add(note);
            return Res.ok(obj("success", true, "id", str(note, "id"), "message", "Note saved"));
        });
        srv.on("PUT", "api", "node", this::payout);
        srv.on("POST", "api", "node", this::postNode);
        srv.on("POST", "upload", "file/upload/photo", this::uploadPhoto);

        srv.on("POST", "api", "utility/product-review/send/email", r -> {
            String to = str(r.json, "email");
            if (blank(to)) return Res.error(400, "email is required");
            st().mail("product_review", to, "Thank you for your review",
                    "Hi " + str(r.json, "name") + ",\nthank you for reviewing " + str(r.json, "product_barcode")
                            + ": " + str(r.json, "review_title") + " (" + str(r.json, "rating") + "/5)\n" + str(r.json, "review_message"), r.json);
            return Res.ok(obj("success", true, "message", "E-mail sent"));
        });
        srv.on("POST", "api", "utility/redeem-points/send/email", r -> {
            JsonObject u = st().userByEmail(str(r.json, "email"));
            if (u == null) return Res.error(404, "No account found for this email.");
            int want = (int) num(r.json, "points", 0), have = (int) num(u, "points", 0);
            if (want <= 0) return Res.error(400, "There are no points to redeem.");
            if (want > have) return Res.error(400, "You only have " + have + " points.");
            u.addProperty("points", String.valueOf(have - want));
            st().mail("redeem_points", str(u, "email"), "Your points are on their way",
                    "Hi " + str(u, "first_name") + ",\nwe received your request to redeem " + want + " points.", r.json);
            return Res.ok(obj("success", true, "message", "Redeem request sent", "points", String.valueOf(have - want)));
        });
        srv.on("POST", "api", "utility/feedback/send/email", r -> {
            String message = str(r.json, "message");
            if (blank(message)) return Res.error(400, "message is required");
            String regId = str(r.json, "registration_id");
            JsonObject reg = blank(regId) ? null : st().registration(regId);
            if (!blank(regId) && reg == null) return Res.error(404, "Registration not found");
            String to = reg == null ? null : str(sub(st().company(str(reg, "company_id")), "support_details"), "email");
            st().mail("feedback", to == null ? "feedback@zalmedex.example" : to, "App feedback"
                            + (reg == null ? "" : " for registration " + regId),
                    message + (reg == null ? "" : "\nFrom " + str(reg, "email") + " (" + str(reg, "product_barcode_name") + ")"), r.json);
            return Res.ok(obj("success", true, "message", "Feedback sent"));
        });

        srv.on("POST", "api", "payment-sheet", this::paymentSheet);
        srv.on("POST", "api", "checkout/order", r -> checkout(r, true));
        srv.on("POST", "api", "checkout/order-zero", r -> checkout(r, false));
    }

    static JsonObject publicUser(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("temp_password");
        return o;
    }

    private Res createAccount(Req r) {
        String email = str(r.json, "email"), password = str(r.json, "password");
        if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.error(400, "A valid email is required.");
        if (password == null || password.length() < 5) return Res.error(400, "Password requires at least 5 characters.");
        if (st().userByEmail(email) != null) return Res.error(400, "An account with this email already exists.");
        JsonObject u = obj("id", st().nextId("usr"), "email", email.trim().toLowerCase(Locale.ROOT), "password", password,
                "joined_date", Store.now(), "role", "customer", "points", "0", "is_temporary_password", false,
                "is_set_password", false, "created_date", Store.now(), "updated_date", Store.now());
        for (String k : new String[]{"first_name", "last_name", "phone", "timezone", "joined_date"})
            if (r.json.has(k) && !r.json.get(k).isJsonNull()) u.add(k, r.json.get(k));
        st().users.add(u);
        return Res.ok(publicUser(u));
    }

    private static final String[] USER_FIELDS = {"first_name", "last_name", "mobile_phone", "phone", "phone_code", "email",
            "street", "unit_number", "city", "state", "zip_code", "country", "timezone"};

    private Res updateUser(Req r) {
        JsonObject u = st().userById(str(r.json, "id"));
        if (u == null) return Res.error(404, "User not found");
        String email = str(r.json, "email");
        if (!blank(email) && st().userByEmail(email) != null && st().userByEmail(email) != u)
            return Res.error(400, "An account with this email already exists.");
        for (String k : USER_FIELDS) if (r.json.has(k) && !r.json.get(k).isJsonNull()) u.add(k, r.json.get(k));
        if (r.json.has("points")) {
            int p = (int) num(r.json, "points", -1);
            if (p < 0) return Res.error(400, "points must be a number of 0 or more");
            u.addProperty("points", String.valueOf(p));
        }
        u.addProperty("updated_date", Store.now());
        return Res.ok(publicUser(u));
    }

    private Res login(Req r) {
        String email = str(r.json, "email"), password = str(r.json, "password");
        if (blank(email) || blank(password)) return Res.error(400, "Email and password are required.");
        JsonObject u = st().userByEmail(email);
        boolean temp = u != null && bool(u, "is_temporary_password") && password.equals(str(u, "temp_password"));
        if (u == null || !(password.equals(str(u, "password")) || temp))
            return Res.error(401, "The email or password you entered is incorrect.");
        JsonObject user = publicUser(u);
        user.addProperty("is_temporary_password", temp);
        u.addProperty("last_login", Store.now());
        return Res.ok(obj("success", true, "message", "Login successful", "user", user));
    }

    private Res sendOtp(Req r) {
        String email = str(r.json, "email");
        JsonObject u = st().userByEmail(email);
        if (u == null) return Res.error(404, "No account found for this email.", "email_sent", false);
        String otp = st().randomDigits(4);
        boolean setPassword = bool(r.json, "is_set_password");
        st().otps.put(str(u, "email"), obj("otp", otp, "issued", Store.now(), "is_set_password", setPassword));
        String link = srv.baseUrl0() + "site/otp?otp=" + otp + "&email=" + str(u, "email") + "&is_set_password=" + setPassword;
        st().mail("otp", str(u, "email"), "Your ZalmeDex verification code",
                "Your verification code is " + otp + ".\nOpen " + link + " on your phone or type the code in the app.",
                obj("otp", otp, "link", link, "resend", bool(r.json, "resend")));
        return Res.ok(obj("success", true, "email_sent", true, "message", "We sent a verification code to " + str(u, "email")));
    }

    private Res validateOtp(Req r) {
        JsonObject u = st().userByEmail(r.q("email"));
        JsonObject pending = u == null ? null : st().otps.get(str(u, "email"));
        boolean fresh = pending != null
                && Instant.from(Store.ISO.parse(str(pending, "issued"))).isAfter(Instant.now().minusSeconds(900));
        if (!fresh || !r.p("otp").equals(str(pending, "otp")))
            return Res.error(400, "The code is invalid or has expired.");
        st().otps.remove(str(u, "email"));
        String temp = st().randomToken(10);
        put(u, "temp_password", temp, "is_temporary_password", true, "is_set_password", bool(pending, "is_set_password"));
        return Res.ok(obj("success", true, "message", "Code verified", "temp_password", temp));
    }

    private Res changePassword(Req r) {
        JsonObject u = st().userById(str(r.json, "id"));
        if (u == null) return Res.error(404, "User not found");
        String newPassword = r.json.has("new_password") ? str(r.json, "new_password") : str(r.json, "password");
        String old = r.json.has("old_password") ? str(r.json, "old_password")
                : (r.json.has("new_password") ? str(r.json, "password") : null);
        if (newPassword == null || newPassword.length() < 5) return Res.error(400, "Password requires at least 5 characters.");
        if (bool(r.json, "is_temporary_password")) {
            if (!bool(u, "is_temporary_password")) return Res.error(400, "No password reset is pending for this account.");
        } else if (old == null || !(old.equals(str(u, "password")) || old.equals(str(u, "temp_password")))) {
            return Res.error(400, "The old password is incorrect.");
        }
        u.remove("temp_password");
        put(u, "password", newPassword, "is_temporary_password", false, "is_set_password", false, "updated_date", Store.now());
        return Res.ok(obj("success", true, "message", "Password updated"));
    }

    /** The BarcodeDataClass / PincodeDataClass fields for a catalogue product. */
    JsonObject barcodeView(JsonObject p) {
        JsonObject plan = p.getAsJsonObject("plan");
        JsonObject company = st().company(str(p, "company"));
        JsonObject support = sub(company, "support_details");
        JsonObject o = obj("barcode", str(p, "barcode"), "product_barcode_id", str(p, "product_barcode_id"),
                "product_barcode_name", str(p, "name"), "product_barcode_file_path", "catalogue/products/" + str(p, "product_barcode_id") + ".png",
                "product_company_id", str(p, "company"), "product_company_name", str(company, "name"), "company_name", str(company, "name"),
                "terms_conditions", str(p, "terms"), "term_file_path", "catalogue/terms/" + str(p, "product_barcode_id") + ".pdf",
                "support_details", obj("phone", str(support, "phone"), "phone_code", str(support, "phone_code"), "message", str(support, "message")),
                "categories", p.get("categories"), "agreement", p.get("agreement"),
                "status", str(p, "status"), "is_active", "Active".equalsIgnoreCase(str(p, "status")));
        for (String k : new String[]{"coverage_type", "coverage_amount", "formatted_coverage_amount",
                "formatted_claim_processing_fee", "responsible_claim_payer"}) o.add(k, plan.get(k));
        for (String k : new String[]{"bypass_pincode_scanning", "bypass_imei", "bypass_device_screen_photo", "bypass_screen_test"})
            o.addProperty(k, bool(p, k));
        return o;
    }

    private Res validateBarcode(Req r) {
        JsonObject p = st().barcode(r.p("barcode"));
        if (p == null) return Res.error(400, "This barcode is not in our catalogue.", "is_product_barcode_exist", false);
        String status = str(p, "status");
        if ("Discontinued".equalsIgnoreCase(status)) {
            JsonObject s = st().company(str(p, "company")).getAsJsonObject("support_details");
            return Res.error(400, "This product can no longer be registered. Please contact support.",
                    "is_product_barcode_exist", true, "support_details", s);
        }
        return Res.ok(barcodeView(p));   // an "Inactive" product answers status/is_active accordingly
    }

    private Res generatePin(Req r) {
        JsonObject p = st().barcode(r.p("barcode"));
        if (p == null) return Res.error(404, "This barcode is not in our catalogue.");
        if (!bool(p, "bypass_pincode_scanning")) return Res.error(400, "This product needs the PIN from its package.");
        String pin;
        do pin = "9" + st().randomDigits(11); while (st().pin(pin) != null || st().generatedPins.containsKey(pin));
        st().generatedPins.put(pin, str(p, "barcode"));
        return Res.ok(put(barcodeView(p), "pin", pin));
    }

    /** The product a pin belongs to (catalogue or generated), or null. */
    private JsonObject productOfPin(String pin) {
        JsonObject entry = st().pin(pin);
        String code = entry != null ? str(entry, "barcode") : st().generatedPins.get(pin);
        return code == null ? null : st().barcode(code);
    }

    private Res validatePin(Req r) {
        String pin = r.p("pin");
        JsonObject p = productOfPin(pin);
        if (p == null) return Res.error(400, "This PIN is not valid.");
        if (st().usedPins.contains(pin)) return Res.error(400, "This PIN has already been used.");
        String scanned = r.q("barcode");
        if (!blank(scanned) && st().barcode(scanned) != null && !scanned.equals(str(p, "barcode")))
            return Res.error(400, "This PIN does not belong to the scanned product.");
        return Res.ok(put(barcodeView(p), "pin", pin));
    }

    /** DeviceDataClass fields of a catalogue device. */
    private JsonObject deviceView(JsonObject d) {
        JsonObject o = d.deepCopy(), b = st().brand(str(d, "brand_id"));
        o.remove("market_names");
        return put(o, "brand_name", str(b, "name"), "deviceFullName", str(b, "name") + " " + str(d, "name"),
                "image", srv.baseUrl0() + "upload/file?entity=device&id=" + str(d, "id"));
    }

    /** DeviceDataNewClass: {count, data: [DeviceDataClass]} of a product's brands, by brand and search text. */
    private Res devices(JsonObject product, String brandId, String search) {
        JsonArray out = new JsonArray();
        String q = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        for (JsonObject d : st().devices()) {
            String b = str(d, "brand_id");
            if (!product.getAsJsonArray("brands").contains(new JsonPrimitive(b))) continue;
            if (brandId != null && !brandId.equals(b)) continue;
            String full = (str(st().brand(b), "name") + " " + str(d, "name")).toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && !full.contains(q)) continue;
            out.add(deviceView(d));
        }
        return Res.ok(obj("count", out.size(), "data", out));
    }

    private Res nodeByProduct(Req r) {
        JsonObject p = st().productById(r.p("pid"));
        if (p == null) return Res.error(404, "Product not found");
        String node = r.p("node");
        if (node.equals("brand")) {
            JsonArray data = new JsonArray();
            for (JsonElement b : p.getAsJsonArray("brands")) {
                JsonObject brand = st().brand(b.getAsString());
                if (brand == null) continue;
                JsonObject o = obj("disabled", false, "protection_not_supported", false, "updated_date", "2024-01-01T00:00:00.000Z");
                brand.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
                data.add(o);
            }
            return Res.ok(obj("count", data.size(), "data", data));
        }
        if (!node.equals("device")) return Res.error(404, "Unknown node " + node);
        String name = r.q("name");
        if (name == null) return devices(p, null, r.q("search"));
        // Auto-detection by the phone's market name: only a device of a brand this product covers.
        for (JsonObject d : st().devices()) {
            List<String> names = new ArrayList<>(List.of(str(d, "name"), str(st().brand(str(d, "brand_id")), "name") + " " + str(d, "name")));
            if (d.has("market_names")) for (JsonElement e : d.getAsJsonArray("market_names")) names.add(e.getAsString());
            if (names.stream().noneMatch(n -> n.equalsIgnoreCase(name.trim()))) continue;
            if (!p.getAsJsonArray("brands").contains(new JsonPrimitive(str(d, "brand_id"))))
                return Res.error(404, "This device is not covered by this product.");
            return Res.ok(deviceView(d));
        }
        return Res.error(404, "Device not found: " + name);
    }

    private static byte[] decodeBase64(String s) {
        if (blank(s)) return null;
        try {
            byte[] b = Base64.getMimeDecoder().decode(s.startsWith("data:") ? s.substring(s.indexOf(',') + 1) : s);
            return b.length == 0 ? null : b;
        } catch (IllegalArgumentException e) { return null; }
    }

    private Res uploadRegistrationFile(Req r) {
        String b64 = str(r.json, "base64string");
        boolean devicePhoto = r.json.has("key");
        if (blank(b64) && !devicePhoto) {   // no receipt picture taken: only the date is kept
            return Res.ok(obj("success", true, "receipt_date", str(r.json, "receipt_date"), "receipt_file_path", null));
        }
        byte[] bytes = decodeBase64(b64);
        if (bytes == null) return Res.error(400, "base64string is missing or is not base64 image data.");
        if (devicePhoto) {
            JsonObject f = st().saveFile("registrations/device-screens", str(r.json, "extension"), bytes,
                    "entity", "device_screen", "key", str(r.json, "key"));
            return Res.ok(obj("success", true, "device_screen_file_path", str(f, "file_path"), "key", str(r.json, "key")));
        }
        JsonObject f = st().saveFile("registrations/receipts", str(r.json, "extension"), bytes,
                "entity", "receipt", "receipt_date", str(r.json, "receipt_date"));
        return Res.ok(obj("success", true, "receipt_date", str(r.json, "receipt_date"), "receipt_file_path", str(f, "file_path")));
    }

    static void setPlanDates(JsonObject reg, JsonObject product, Instant created) {
        ZonedDateTime start = created.atZone(ZoneOffset.UTC);
        int months = (int) num(product, "coverage_months", 12);
        ZonedDateTime end = months <= 0 ? start.plusYears(100) : start.plusMonths(months);
        put(reg, "created_date", Store.iso(start), "plan_start", Store.iso(start), "plan_end", Store.iso(end));
    }

    /** Builds a registration record from a phone/register body (already checked). */
    static JsonObject newRegistration(Store st, JsonObject body, JsonObject user, JsonObject product, String pin) {
        JsonObject reg = body.deepCopy();
        JsonObject plan = product.getAsJsonObject("plan");
        for (String k : plan.keySet()) reg.add(k, plan.get(k).deepCopy());
        JsonObject company = st.company(str(product, "company"));
        put(reg, "id", st.nextId("reg"), "user_id", str(user, "id"), "status", "Active", "barcode", str(product, "barcode"),
                "product_barcode_id", str(product, "product_barcode_id"), "product_barcode_name", str(product, "name"),
                "product_id", str(product, "product_barcode_id"), "pin", pin, "company_id", str(product, "company"),
                "product_company_id", str(product, "company"), "company_name", str(company, "name"),
                "company_display_name", str(company, "display_name"), "support_details", company.get("support_details"),
                "terms_conditions", str(product, "terms"), "term_file_path", "catalogue/terms/" + str(product, "product_barcode_id") + ".pdf",
                "bypass_device_screen_photo", bool(product, "bypass_device_screen_photo"));
        for (String k : new String[]{"email", "first_name", "last_name"}) if (blank(str(reg, k))) reg.addProperty(k, str(user, k));
        if (blank(str(reg, "phone_code"))) reg.addProperty("phone_code", str(user, "phone_code"));
        JsonObject device = null;
        for (JsonObject d : st.devices()) if (str(d, "name").equalsIgnoreCase(String.valueOf(str(reg, "phone_name")))) device = d;
        put(reg, "sku", device == null ? str(product, "product_barcode_id") : str(device, "id"),
                "category_name", device == null ? null : str(device, "category_name"));
        setPlanDates(reg, product, Instant.now());
        if (pin != null) st.usedPins.add(pin);
        return reg;
    }

    private Res registerPhone(Req r) {
        JsonObject user = st().userById(str(r.json, "user_id"));
        if (user == null) return Res.error(400, "Please sign in before registering a product.");
        String pin = str(r.json, "pin");
        JsonObject product = st().barcode(str(r.json, "barcode"));
        if (product == null && !blank(pin)) product = productOfPin(pin);
        if (product == null) return Res.error(400, "This barcode is not in our catalogue.");
        if (!"Active".equalsIgnoreCase(str(product, "status"))) return Res.error(400, "This product can no longer be registered.");
        if (blank(pin)) {
            if (!bool(product, "bypass_pincode_scanning")) return Res.error(400, "The PIN is required.");
            pin = null;
        } else {
            JsonObject owner = productOfPin(pin);
            if (owner == null) return Res.error(400, "This PIN is not valid.");
            if (owner != product) return Res.error(400, "This PIN does not belong to this product.");
            if (st().usedPins.contains(pin)) return Res.error(400, "This PIN has already been used.");
        }
        String imei = str(r.json, "imei");
        boolean imeiNeeded = !bool(product, "bypass_imei") && !bool(r.json, "bypass_imei");
        if (imeiNeeded && blank(imei)) return Res.error(400, "The IMEI or serial number is required.");
        if (!blank(imei)) for (JsonObject other : st().registrations)
            if (imei.equals(str(other, "imei")) && str(product, "barcode").equals(str(other, "barcode")))
                return Res.error(400, "This device is already registered with this product.");
        JsonObject reg = newRegistration(st(), r.json, user, product, pin);
        st().registrations.add(reg);
        user.addProperty("phone_register", true);
        return Res.ok(obj("success", true, "message", "Registration complete", "company_pin_status_id", str(reg, "id")));
    }

    /** A registration as the app's ViewAccountModel reads it, with its claim state and stores. */
    JsonObject protectionView(JsonObject reg) {
        JsonObject o = reg.deepCopy();
        o.remove("metadata");
        o.remove("questions");
        String id = str(reg, "id");
        List<JsonObject> guarantee = st().claimsOf(id, "guarantee"), warranty = st().claimsOf(id, "warranty");
        List<JsonObject> all = st().claimsOf(id, null);
        boolean reviewed = false;
        for (JsonObject rv : st().reviews) reviewed |= id.equals(str(rv, "registration_id"));
        put(o, "claim", all.isEmpty() ? new JsonObject() : all.get(0).deepCopy(),
                "claim_guarantee", guarantee.isEmpty() ? null : obj("id", str(guarantee.get(0), "id"), "claim_status", str(guarantee.get(0), "claim_status")),
                "is_guarantee_claim", !guarantee.isEmpty(), "is_warranty_claim", warranty.isEmpty() ? null : true,
                "is_product_reviewed", reviewed, "review_questions", st().catalogue.get("review_questions"));
        JsonArray shares = new JsonArray();
        JsonObject product = st().barcode(str(reg, "barcode"));
        if (product != null && product.has("review_stores"))
            for (JsonElement sid : product.getAsJsonArray("review_stores")) {
                JsonObject s = Store.find(Store.objects(st().catalogue, "stores"), "id", sid.getAsString());
                if (s == null) continue;
                shares.add(put(s.deepCopy(), "product_url", srv.baseUrl0() + str(s, "product_url") + "?barcode=" + str(reg, "barcode")));
            }
        o.add("shares", shares);
        return o;
    }

    private Res editRegistration(Req r) {
        JsonObject reg = st().registration(str(r.json, "company_pin_status_id"));
        if (reg == null) return Res.error(404, "Registration not found");
        for (String k : new String[]{"first_name", "last_name", "mobile_phone", "phone_code", "email", "unit_number",
                "street", "city", "state", "zip_code", "country"})
            if (r.json.has(k) && !r.json.get(k).isJsonNull()) reg.add(k, r.json.get(k));
        if (r.json.has("street") && !r.json.get("street").isJsonNull()) reg.add("address", r.json.get("street"));
        reg.addProperty("updated_date", Store.now());
        return Res.ok(obj("success", true, "message", "Registration updated", "data", protectionView(reg)));
    }

    /** Why a guarantee claim can't be filed now, or null if it can. */
    private String claimRefusal(JsonObject reg) {
        if (reg == null) return "Registration not found.";
        if (!bool(reg, "is_guarantee") && !bool(reg, "is_bundled_plan")) return "This plan does not cover guarantee claims.";
        if (Instant.from(Store.ISO.parse(str(reg, "plan_end"))).isBefore(Instant.now())) return "Your registration has expired.";
        for (JsonObject c : st().claimsOf(str(reg, "id"), "guarantee"))
            if (!Store.isClosed(c)) return "A claim is already open for this registration (" + str(c, "number") + ").";
        return null;
    }

    private Res refuse(JsonObject reg, String why) {
        return reg == null ? Res.error(404, why) : Res.error(400, why, "support_details", reg.get("support_details"));
    }

    /** ClaimStatus (claim/registration list) of one claim. */
    private JsonObject claimStatusView(JsonObject reg, JsonObject c) {
        boolean warranty = "warranty".equals(str(c, "kind"));
        return obj("id", str(c, "id"), "number", str(c, "number"), "registration_id", str(reg, "id"),
                "product_barcode_id", str(reg, "product_barcode_id"), "product_barcode_name", str(reg, "product_barcode_name"),
                "support_details", reg.get("support_details"), "phone_code", str(sub(reg, "support_details"), "phone_code"),
                "region", reg.get("region"), "claim_status", str(c, "claim_status"), "is_warranty_claim", warranty,
                "is_warranty_available", warranty && bool(reg, "is_warranty") && Store.isClosed(c),
                "tracking_number", c.get("tracking_number"), "claim_statuses", c.get("claim_statuses"),
                "guarantee_bundle", reg.get("guarantee_bundle"), "warranty_bundle", reg.get("warranty_bundle"));
    }

    private Res payout(Req r) {
        if (!"claim".equals(str(r.json, "node"))) return Res.error(400, "Unsupported node " + str(r.json, "node"));
        JsonObject c = st().claim(str(r.json, "id"));
        if (c == null) return Res.error(404, "Claim not found");
        if (!Store.isApprovedForReimbursement(c)) return Res.error(400, "This claim is not approved for reimbursement.");
        if (c.has("payment_details")) return Res.error(400, "Payment details were already submitted for this claim.");
        JsonObject pd = sub(r.json, "payment_details");
        String method = str(pd, "payment_method");
        if (method == null) return Res.error(400, "payment_details.payment_method is required");
        boolean ok = switch (method) {
            case "paypal" -> !blank(str(pd, "email"));
            case "check" -> !blank(str(sub(pd, "address"), "street"));
            case "ach transfer" -> !blank(str(pd, "account_number")) && !blank(str(pd, "routing_number"));
            default -> false;
        };
        if (!ok) return Res.error(400, "Incomplete payment details for " + method);
        put(c, "payment_details", pd, "payment_requested_date", Store.now());
        return Res.ok(obj("success", true, "message", "Payment details saved", "id", str(c, "id")));
    }

    private Res postNode(Req r) {
        String node = str(r.json, "node");
        JsonObject reg = st().registration(str(r.json, "registration_id"));
        if ("product_review".equals(node)) {
            if (reg == null) return Res.error(404, "Registration not found");
            int rating = (int) num(r.json, "rating", 0);
            if (rating < 1 || rating > 5) return Res.error(400, "rating must be 1 to 5");
            JsonObject review = put(r.json.deepCopy(), "id", st().nextId("rev"), "created_date", Store.now());
            st().reviews.add(review);
            return Res.ok(obj("success", true, "id", str(review, "id"), "message", "Review saved"));
        }
        if ("user_point".equals(node)) {
            JsonObject u = st().userById(str(r.json, "user_id"));
            if (u == null) return Res.error(404, "User not found");
            if (reg == null) return Res.error(404, "Registration not found");
            for (JsonObject p : st().points)
                if (str(reg, "id").equals(str(p, "registration_id")) && String.valueOf(str(r.json, "share_id")).equals(str(p, "share_id")))
                    return Res.error(400, "Points were already awarded for this store.");
            JsonObject p = r.json.deepCopy();
            if (p.has("metadata") && p.get("metadata").isJsonPrimitive()) {   // sent as a JSON string
                try { p.add("metadata", JsonParser.parseString(p.get("metadata").getAsString())); } catch (RuntimeException ignored) { }
            }
            put(p, "id", st().nextId("pts"), "points", str(reg, "product_points"), "created_date", Store.now());
            st().points.add(p);
            return Res.ok(obj("success", true, "id", str(p, "id"), "points", str(reg, "product_points")));
        }
        return Res.error(400, "Unsupported node " + node);
    }

    private Res uploadPhoto(Req r) {
        String entity = str(r.json, "file_entity"), entityId = str(r.json, "file_entity_id");
        if (blank(entity) || blank(entityId)) return Res.error(400, "file_entity and file_entity_id are required");
        byte[] bytes = decodeBase64(str(r.json, "base64"));
        if (bytes == null) return Res.error(400, "base64 is missing or is not base64 image data.");
        JsonObject claim = st().claim(entityId);
        boolean receipt = r.json.has("repair_date");
        if ("claim_repair".equals(entity) && claim == null) return Res.error(404, "Claim not found");
        if (receipt && !"Approved For Repair".equals(str(claim, "claim_status")))
            return Res.error(400, "A repair receipt can be sent only once the claim is approved for repair.");
        JsonObject f = st().saveFile("claims/" + entityId, str(r.json, "file_extension"), bytes, "entity", entity,
                "entity_id", entityId, "kind", receipt ? "repair_receipt" : "broken_device", "repair_date", str(r.json, "repair_date"));
        if (claim != null) {
            JsonArray images = claim.getAsJsonArray("repair_receipt_images");
            images.add(obj("file_path", str(f, "file_path"), "number", String.valueOf(images.size() + 1),
                    "uploaded_date", str(f, "uploaded_date"), "kind", str(f, "kind")));
            if (receipt) claim.addProperty("repair_date", str(r.json, "repair_date"));
        }
        return Res.ok(obj("success", true, "message", "File uploaded", "file_path", str(f, "file_path")));
    }

    private Res paymentSheet(Req r) {
        String intent = str(r.json, "payment_intent_id");
        if (!blank(intent)) {
            JsonObject s = st().paymentSheet(intent);
            return s == null ? Res.error(404, "Payment intent not found") : Res.ok(s);
        }
        if (st().userById(str(r.json, "user_id")) == null) return Res.error(400, "Please sign in first.");
        double amount = num(r.json, "total_amount", 0);
        if (amount <= 0) return Res.error(400, "The amount must be greater than zero.");
        String id = "pi_" + st().nextId("local").substring(6) + st().randomToken(8);
        JsonObject s = obj("payment_intent", id + "_secret_" + st().randomToken(16), "ephemeral_key", "ek_test_" + st().randomToken(24),
                "customer_id", "cus_" + str(r.json, "user_id"), "publish_key", str(st().catalogue.getAsJsonObject("stripe"), "publishable_key"),
                "payment_intent_id", id, "payment_intent_status", "requires_payment_method",
                "amount", amount, "user_id", str(r.json, "user_id"), "created_date", Store.now());
        st().paymentSheets.add(s);
        return Res.ok(s);
    }

    private Res checkout(Req r, boolean paid) {
        JsonObject order = sub(r.json, "order");
        if (order == null) return Res.error(400, "order is required");
        JsonObject reg = st().registration(str(r.json, "registration_id"));
        if (reg == null) return Res.error(400, "Registration not found.");
        if (!bool(reg, "is_warranty")) return Res.error(400, "This registration has no warranty replacement.");
        double amount = num(order, "total_amount", 0);
        String intent = str(order, "payment_intent_id");
        JsonObject sheet = null;
        if (paid) {
            for (JsonObject o : st().orders)   // the app resends a saved checkout until it gets a 200
                if (!blank(intent) && intent.equals(str(o, "payment_intent_id"))) return Res.ok(obj("success", true, "order_id", str(o, "id"), "claim_id", str(o, "claim_id"), "message", "Order already placed"));
            if (amount <= 0) return Res.error(400, "The amount must be greater than zero.");
            sheet = st().paymentSheet(intent);
            if (sheet == null) return Res.error(400, "Unknown payment intent.");
            // Only a paid intent places an order; the payment service (or a test's admin call) marks it paid.
            if (!"succeeded".equals(str(sheet, "payment_intent_status"))) return Res.error(400, "The payment has not been completed.");
        } else if (amount > 0) {
            return Res.error(400, "This order has a cost; use checkout/order.");
        }
        JsonObject ship = sub(order, "shipping_details"), addr = sub(ship, "address");
        if (blank(str(ship, "name")) || addr == null || blank(str(addr, "street")) || blank(str(addr, "city"))
                || blank(str(addr, "zip_code")) || blank(str(addr, "country")))
            return Res.error(400, "The shipping name and address (street, city, zip code, country) are required.");
        for (JsonObject c : st().claimsOf(str(reg, "id"), "warranty"))
            if (!Store.isClosed(c)) return Res.error(400, "A replacement is already in progress for this registration.");
        JsonObject claim = st().newClaim(reg, "warranty", "Submitted");
        JsonObject o = put(r.json.deepCopy(), "id", st().nextId("ord"), "kind", paid ? "paid" : "zero", "registration_id", str(reg, "id"),
                "user_id", str(reg, "user_id"), "total_amount", amount, "payment_intent_id", paid ? intent : null,
                "claim_id", str(claim, "id"), "created_date", Store.now());
        put(claim, "order_id", str(o, "id"), "shipping_details", ship);
        st().claims.add(claim);
        st().orders.add(o);
        return Res.ok(obj("success", true, "message", "Order placed", "order_id", str(o, "id"), "claim_id", str(claim, "id")));
    }
}

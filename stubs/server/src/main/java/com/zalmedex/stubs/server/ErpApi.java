package com.zalmedex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalmedex.stubs.server.StubServer.Req;
import com.zalmedex.stubs.server.StubServer.Res;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.zalmedex.stubs.server.Store.blank;
import static com.zalmedex.stubs.server.Store.num;
import static com.zalmedex.stubs.server.Store.obj;
import static com.zalmedex.stubs.server.Store.objects;
import static com.zalmedex.stubs.server.Store.str;

/**
 * The ERP API of Config.Request (protection-plan purchase flow): carousel, categories, products,
 * plan coverages and their purchase-date rule, the Stripe key, and POST purchase.
 */
final class ErpApi {
    private final StubServer srv;

    ErpApi(StubServer srv) { this.srv = srv; }

    private Store st() { return srv.st(); }

    void register() {
        srv.on("GET", "erp", "carousel", r -> Res.ok(active(r, "carousel")));
        srv.on("GET", "erp", "category", r -> Res.ok(active(r, "categories")));
        srv.on("GET", "erp", "product/category/{id}", r -> {
            if (Store.find(objects(st().erp(), "categories"), "id", r.p("id")) == null) return Res.error(404, "Category not found");
            JsonArray out = new JsonArray();
            for (JsonObject p : sorted(r, "name"))
                if (p.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(r.p("id")))) out.add(listItem(p));
            return Res.ok(out);
        });
        srv.on("GET", "erp", "product/search/{name}", r -> {
            String q = r.p("name").trim().toLowerCase(Locale.ROOT);
            JsonArray out = new JsonArray();
            for (JsonObject p : sorted(r, r.query.getOrDefault("sort_column", "order")))
                if (q.isEmpty() || str(p, "name").toLowerCase(Locale.ROOT).contains(q))
                    out.add(obj("id", str(p, "id"), "name", str(p, "name"), "price", fromPrice(p), "status", str(p, "status"),
                            "order", (int) num(p, "order", 0), "file_path", "catalogue/erp/" + str(p, "id") + ".png",
                            "updated_date", str(p, "updated_date")));
            return Res.ok(out);
        });
        srv.on("GET", "erp", "product/{id}/details", r -> {
            JsonObject p = product(r.p("id"));
            return p == null ? Res.error(404, "Sorry, this product not found.") : Res.ok(p);
        });
        srv.on("GET", "erp", "coverage/{id}/validate/date/{date}", r -> {
            JsonObject cov = coverage(r.p("id"));
            if (cov == null) return Res.error(404, "Coverage not found.");
            String why = dateRefusal(cov, r.p("date"));
            return why == null ? Res.ok(condition(cov)) : Res.error(400, why);
        });
        srv.on("GET", "erp", "utility/stripe/key", r -> Res.ok(obj("key", str(st().catalogue.getAsJsonObject("stripe"), "erp_key"))));
        srv.on("POST", "erp", "purchase", this::purchase);
    }

    private JsonObject product(String id) { return Store.find(objects(st().erp(), "products"), "id", id); }

    /** A catalogue list filtered by ?status= (when given) and sorted by "order". */
    private JsonArray active(Req r, String key) {
        List<JsonObject> list = objects(st().erp(), key);
        list.removeIf(o -> r.q("status") != null && !r.q("status").equalsIgnoreCase(str(o, "status")));
        list.sort(Comparator.comparingDouble(o -> num(o, "order", 0)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private List<JsonObject> sorted(Req r, String column) {
        List<JsonObject> list = objects(st().erp(), "products");
        list.removeIf(o -> r.q("status") != null && !r.q("status").equalsIgnoreCase(str(o, "status")));
        if ("order".equals(column)) list.sort(Comparator.comparingDouble(o -> num(o, "order", 0)));
        else list.sort(Comparator.comparing(o -> String.valueOf(str(o, column))));
        return list;
    }

    /** CategoryListItemObject of a product. */
    private JsonObject listItem(JsonObject p) {
        JsonObject o = obj("id", str(p, "id"), "name", str(p, "name"), "node", "product", "order", (int) num(p, "order", 0),
                "file_path", "catalogue/erp/" + str(p, "id") + ".png", "thumbnail_path", "catalogue/erp/" + str(p, "id") + ".png",
                "placeholder_protection", "shield", "price", fromPrice(p), "created_date", str(p, "created_date"),
                "updated_date", str(p, "updated_date"), "sync_date", str(p, "updated_date"));
        o.add("categories", p.get("categories"));
        o.add("wizard", p.get("wizard"));
        o.add("plans", p.get("plans"));
        o.add("sections", p.get("sections"));
        return o;
    }

    private static String fromPrice(JsonObject p) {
        double min = Double.MAX_VALUE;
        for (JsonObject plan : objects(p, "plans")) min = Math.min(min, num(plan, "min_price", Double.MAX_VALUE));
        return min == Double.MAX_VALUE ? null : String.format(Locale.ROOT, "%.2f", min);
    }

    private JsonObject coverage(String id) {
        for (JsonObject p : objects(st().erp(), "products"))
            for (JsonObject plan : objects(p, "plans"))
                for (JsonObject c : objects(plan, "coverages")) if (id.equals(str(c, "id"))) return c;
        return null;
    }

    private static JsonObject condition(JsonObject cov) {
        JsonObject c = cov.getAsJsonObject("condition").deepCopy();
        c.addProperty("id", str(cov, "id"));
        return c;
    }

    /** The app sends the picker's "M/d/yyyy" with "/" turned to "-"; ISO dates are taken too. */
    static LocalDate parseDate(String s) {
        for (String f : new String[]{"M-d-uuuu", "uuuu-M-d", "M/d/uuuu"}) {
            try { return LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern(f).withResolverStyle(ResolverStyle.STRICT)); }
            catch (DateTimeParseException ignored) { }
        }
        return null;
    }

    /** Purchase date rule of a coverage: not in the future, at most purchase_value purchase_unit ago. */
    private static String dateRefusal(JsonObject cov, String date) {
        LocalDate d = date == null ? null : parseDate(date);
        if (d == null) return "The purchase date is not valid.";
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        if (d.isAfter(today.plusDays(1))) return "The purchase date can't be in the future.";
        JsonObject c = cov.getAsJsonObject("condition");
        int n = (int) num(c, "purchase_value", 30);
        String unit = String.valueOf(str(c, "purchase_unit")).toLowerCase(Locale.ROOT);
        LocalDate earliest = unit.startsWith("month") ? today.minusMonths(n) : unit.startsWith("year") ? today.minusYears(n) : today.minusDays(n);
        if (d.isBefore(earliest)) return "The device must have been bought within the last " + n + " " + unit + " for this coverage.";
        return null;
    }

    /**
     * POST purchase: the JSON of data/network/model/PurchaseProtection, in the constructor's
     * order: registration_source, purchase_date, device_name, company_id, payment_method,
     * payment_token, imei, app_version, phone, email, zip_code, first_name, last_name, city,
     * address, country, state, coverage_condition, device_model, purchases [{product_id,
     * product_name, plan_id, provider_id, plan_name, price_range, coverage_id, coverage_term,
     * price}], total. Answers {id, receiptURL}.
     */
    private Res purchase(Req r) {
        JsonObject b = r.json;
        for (String k : new String[]{"first_name", "last_name", "email", "address", "city", "zip_code", "country"})
            if (blank(str(b, k))) return Res.error(400, k + " is required.");
        if (blank(str(b, "payment_token"))) return Res.error(400, "The payment was not authorized.");
        List<JsonObject> items = objects(b, "purchases");
        if (items.isEmpty()) return Res.error(400, "purchases is required.");
        double total = 0;
        for (JsonObject it : items) {
            JsonObject p = product(str(it, "product_id"));
            if (p == null) return Res.error(400, "Sorry, this product not found.");
            if (Store.bool(p, "out_of_stock")) return Res.error(400, "Product is out of stock.");
            String covId = str(it, "coverage_id");
            JsonObject cov = covId == null ? null : coverage(covId);
            if (cov == null || !str(p, "id").equals(productOfCoverage(covId))) return Res.error(400, "The coverage does not belong to this product.");
            String why = dateRefusal(cov, str(b, "purchase_date"));
            if (why != null) return Res.error(400, why);
            total += num(cov, "price", 0);
            it.addProperty("price", num(cov, "price", 0));
        }
        if (b.has("total") && Math.abs(num(b, "total", total) - total) > 0.005)
            return Res.error(400, String.format(Locale.ROOT, "The total does not match the coverage price (%.2f).", total));
        String id = st().nextId("pp"), url = srv.baseUrl0() + "receipts/receipt/pdf?protection_id=" + id;
        st().purchases.add(Store.put(b.deepCopy(), "id", id, "total", total, "created_date", Store.now(), "receiptURL", url));
        return Res.ok(obj("success", true, "id", id, "receiptURL", url, "receipt_url", url, "total", total));
    }

    private String productOfCoverage(String covId) {
        for (JsonObject p : objects(st().erp(), "products"))
            for (JsonObject plan : objects(p, "plans"))
                for (JsonObject c : objects(plan, "coverages")) if (covId.equals(str(c, "id"))) return str(p, "id");
        return null;
    }
}

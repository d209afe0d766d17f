package com.zalmedex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalmedex.stubs.server.StubServer.Req;
import com.zalmedex.stubs.server.StubServer.Res;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.zalmedex.stubs.server.Store.blank;
import static com.zalmedex.stubs.server.Store.obj;
import static com.zalmedex.stubs.server.Store.objects;
import static com.zalmedex.stubs.server.Store.str;

/** Files, PDFs, images, the web pages the web views open, and the Places autocomplete. */
final class Pages {
    private final StubServer srv;

    Pages(StubServer srv) { this.srv = srv; }

    private Store st() { return srv.st(); }

    void register() {
        srv.on("GET", "receipts", "receipt/pdf", this::receiptPdf);
        srv.on("GET", "upload", "file", this::uploadFile);
        srv.on("GET", "erp-upload", "file", r -> {
            String entity = r.q("entity"), id = r.q("id");
            return erpEntityExists(entity, id) ? png(entity + ":" + id) : Res.error(404, "File not found");
        });
        srv.on("GET", "web", "product/app", this::productPage);
        srv.on("GET", "web", "store/{id}", r -> {
            JsonObject s = Store.find(objects(st().catalogue, "stores"), "id", r.p("id"));
            if (s == null) return Res.html(404, page("Store not found", "<p>No such store.</p>"));
            JsonObject p = st().barcode(r.q("barcode"));
            return Res.html(200, page(str(s, "name"), "<h2>" + esc(str(s, "name")) + "</h2><p>Write a review for "
                    + esc(p == null ? "this product" : str(p, "name")) + "</p><form><textarea name='review[body]'></textarea>"
                    + "<br><button type='button'>Submit review</button></form>"));
        });
        srv.on("GET", "site", "{lang}/privacy", r -> Res.html(200, page("Privacy policy", "<h1>Privacy policy</h1>"
                + "<p>ZalmeDex keeps the details you give when you register a product (name, e-mail, address, device) "
                + "to manage your protection and claims. Language: " + esc(r.p("lang")) + "</p>")));
        srv.on("GET", "site", "{lang}/support", r -> {
            StringBuilder b = new StringBuilder("<h1>Support</h1><ul>");
            JsonObject companies = st().catalogue.getAsJsonObject("companies");
            for (String k : companies.keySet()) {
                JsonObject s = companies.getAsJsonObject(k).getAsJsonObject("support_details");
                b.append("<li>").append(esc(str(companies.getAsJsonObject(k), "name"))).append(": ")
                        .append(esc(str(s, "phone"))).append(" — ").append(esc(str(s, "email"))).append("</li>");
            }
            return Res.html(200, page("Support", b + "</ul>"));
        });
        srv.on("GET", "site", "terms", r -> Res.html(200, page("Terms", "<h1>Terms and conditions</h1>"
                + "<h2 id='device-protection-limited-guarantee'>Device protection limited guarantee</h2>"
                + "<p>Covered products are protected for the period printed on the plan, from the registration date.</p>")));
        srv.on("GET", "site", "otp", r -> Res.html(200, page("Verification code", "<h1>Your code: "
                + esc(r.q("otp")) + "</h1><p>Open the ZalmeDex app to continue (" + esc(r.q("email")) + ").</p>")));
        srv.on("GET", "maps", "api/place/autocomplete/json", this::autocomplete);
    }

    /** A minimal valid one-page PDF (Helvetica) with a title and text lines. */
    static byte[] pdf(String title, List<String> lines) {
        List<String> wrapped = new ArrayList<>();
        for (String l : lines) {
            String s = l == null ? "" : l;
            for (; s.length() > 90; s = s.substring(90)) wrapped.add(s.substring(0, 90));
            wrapped.add(s);
        }
        StringBuilder c = new StringBuilder("BT /F1 18 Tf 50 750 Td (").append(pdfEsc(title)).append(") Tj ET\n");
        int y = 715;
        for (String l : wrapped) {
            if (y < 50) break;
            c.append("BT /F1 11 Tf 50 ").append(y).append(" Td (").append(pdfEsc(l)).append(") Tj ET\n");
            y -= 16;
        }
        byte[] content = c.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                null};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int[] offsets = new int[objs.length];
        write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.size();
            if (objs[i] != null) {
                write(out, (i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n");
            } else {
                write(out, (i + 1) + " 0 obj\n<< /Length " + content.length + " >>\nstream\n");
                out.writeBytes(content);
                write(out, "endstream\nendobj\n");
            }
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format(Locale.ROOT, "%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) { out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1)); }

    private static String pdfEsc(String s) {
        StringBuilder b = new StringBuilder();
        for (char ch : s.toCharArray()) {
            if (ch == '(' || ch == ')' || ch == '\\') b.append('\\').append(ch);
            else if (ch < 32 || ch > 255) b.append(ch == '\u2014' ? '-' : '?');
            else b.append(ch);
        }
        return b.toString();
    }

    private static Res pdfRes(String title, List<String> lines) { return Res.bytes("application/pdf", pdf(title, lines)); }

    private Res receiptPdf(Req r) {
        String id = r.q("protection_id");
        JsonObject reg = blank(id) ? null : st().registration(id);
        if (reg != null) {
            List<String> l = new ArrayList<>(List.of(
                    "Registration: " + id + "    Date: " + str(reg, "created_date"),
                    "Name: " + str(reg, "first_name") + " " + str(reg, "last_name") + "    E-mail: " + str(reg, "email"),
                    "Address: " + String.join(", ", nonBlank(str(reg, "street"), str(reg, "unit_number"), str(reg, "city"),
                            str(reg, "state"), str(reg, "zip_code"), str(reg, "country"))),
                    "Product: " + str(reg, "product_barcode_name") + " (barcode " + str(reg, "barcode") + ", PIN " + str(reg, "pin") + ")",
                    "Device: " + str(reg, "phone_name") + "    " + String.valueOf(str(reg, "imei_type")).toUpperCase(Locale.ROOT) + ": " + str(reg, "imei"),
                    "Plan: " + str(reg, "company_name") + " - " + str(reg, "coverage_type") + ", " + str(reg, "coverage_period"),
                    "Coverage amount: " + str(reg, "formatted_coverage_amount") + "    Claim fee: " + str(reg, "formatted_claim_processing_fee"),
                    "Coverage: " + str(reg, "plan_start") + " to " + str(reg, "plan_end"),
                    "Purchase date: " + str(reg, "purchase_date")));
            return pdfRes("ZalmeDex Protection Registration", l);
        }
        JsonObject p = blank(id) ? null : Store.find(st().purchases, "id", id);
        if (p == null) return Res.error(404, "Registration not found");
        List<String> l = new ArrayList<>(List.of("Purchase: " + id + "    Date: " + str(p, "created_date"),
                "Name: " + str(p, "first_name") + " " + str(p, "last_name") + "    E-mail: " + str(p, "email")));
        for (JsonObject it : objects(p, "purchases"))
            l.add(str(it, "product_name") + " - " + str(it, "plan_name") + " " + str(it, "coverage_term") + ": $" + str(it, "price"));
        l.add("Total: $" + str(p, "total"));
        return pdfRes("ZalmeDex Protection Plan Receipt", l);
    }

    private static List<String> nonBlank(String... parts) {
        return java.util.Arrays.stream(parts).filter(p -> !blank(p)).toList();
    }

    private Res termsPdf(String entity, String id) {
        List<String> lines = new ArrayList<>();
        for (JsonObject p : objects(st().catalogue, "products"))
            if ("product_barcode".equals(entity) ? id.equals(str(p, "product_barcode_id")) : id.equals(str(p, "company")))
                lines.addAll(List.of(str(p, "name") + " - " + str(p.getAsJsonObject("plan"), "coverage_type") + ", "
                        + str(p.getAsJsonObject("plan"), "coverage_period"), String.valueOf(str(p, "terms")), ""));
        return lines.isEmpty() ? Res.error(404, "Terms not found") : pdfRes("Terms and Conditions", lines);
    }

    /** A small PNG, colour and pattern taken from the key (no text, so no fonts are needed). */
    static Res png(String key) throws IOException {
        int h = key.hashCode();
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0x40 + (h & 0x7f), 0x40 + ((h >> 8) & 0x7f), 0x40 + ((h >> 16) & 0x7f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        for (int i = 0; i < 9; i++) if (((h >> i) & 1) == 1) g.fillRect(12 + (i % 3) * 26, 12 + (i / 3) * 26, 20, 20);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Res.bytes("image/png", out.toByteArray());
    }

    private Res uploadFile(Req r) throws IOException {
        String path = r.q("path");
        if (path != null) {
            byte[] b = st().fileBytes.get(path);
            if (b != null) return Res.bytes(contentType(path), b);
            if (path.startsWith("catalogue/terms/")) return termsPdf("product_barcode", path.replaceAll(".*/|\\.pdf$", ""));
            if (path.startsWith("catalogue/")) return png(path);
            return Res.error(404, "File not found");
        }
        String entity = r.q("entity"), id = r.q("id");
        if (blank(entity) || blank(id)) return Res.error(400, "entity and id, or path, are required");
        if ("terms".equals(r.q("type"))) return termsPdf(entity, id);
        if (r.query.containsKey("number") || entity.equals("claim_repair")) {
            JsonArray list = new JsonArray();
            for (JsonObject f : st().files) if (id.equals(str(f, "entity_id"))) list.add(f);
            return Res.ok(obj("success", true, "entity", entity, "id", id, "number", r.q("number"), "files", list));
        }
        boolean known = switch (entity) {
            case "device" -> Store.find(st().devices(), "id", id) != null;
            case "brand" -> st().brand(id) != null;
            case "product_barcode" -> st().productById(id) != null;
            case "company_plan" -> st().catalogue.getAsJsonObject("companies").has(id);
            default -> false;
        };
        return known ? png(entity + ":" + id) : Res.error(404, "File not found");
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".pdf") ? "application/pdf" : p.endsWith(".png") ? "image/png" : p.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
    }

    private boolean erpEntityExists(String entity, String id) {
        if (blank(entity) || blank(id)) return false;
        if (entity.equals("icon")) return st().erp().toString().contains("\"icon_id\":\"" + id + "\"");
        String list = Map.of("product", "products", "carousel", "carousel", "category", "categories").get(entity);
        return list != null && Store.find(objects(st().erp(), list), "id", id) != null;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>";
    }

    private static final Map<String, String[]> REVIEW_WORDS = Map.of(
            "en", new String[]{"Reviews", "No reviews yet.", "Done"},
            "fr", new String[]{"Avis", "Aucun avis pour l'instant.", "Terminé"},
            "es", new String[]{"Reseñas", "Todavía no hay reseñas.", "Listo"},
            "ja", new String[]{"レビュー", "まだレビューはありません。", "完了"});

    private Res productPage(Req r) {
        String[] w = REVIEW_WORDS.getOrDefault(r.query.getOrDefault("lang", "en"), REVIEW_WORDS.get("en"));
        String button = "<button id='done' onclick='Android.onClicked()'>" + esc(w[2]) + "</button>";
        JsonObject p = st().barcode(r.q("barcode"));
        if (p == null) return Res.html(404, page("Not found", "<p>Unknown product " + esc(r.q("barcode")) + ".</p>" + button));
        StringBuilder b = new StringBuilder("<h1>" + esc(str(p, "name")) + "</h1><p>"
                + esc(str(st().company(str(p, "company")), "name")) + " — " + esc(str(p.getAsJsonObject("plan"), "coverage_type"))
                + "</p><h2>" + esc(w[0]) + "</h2>");
        int n = 0, sum = 0;
        StringBuilder items = new StringBuilder();
        for (JsonObject rv : st().reviews) {
            if (!str(p, "barcode").equals(str(rv, "product_barcode"))) continue;
            n++;
            sum += (int) Store.num(rv, "rating", 0);
            items.append("<li><b>").append(esc(str(rv, "review_title"))).append("</b> (").append(str(rv, "rating"))
                    .append("/5) ").append(esc(str(rv, "review_message"))).append("</li>");
        }
        b.append(n == 0 ? "<p>" + esc(w[1]) + "</p>" : String.format(Locale.ROOT, "<p>%.1f/5 (%d)</p><ul>%s</ul>", sum / (double) n, n, items));
        return Res.html(200, page(str(p, "name"), b + button));
    }

    /**
     * Unlike Google's Places Autocomplete, which looks places up in its own data, this stub only
     * matches the input as a case-insensitive substring of "main_text, secondary_text" for each
     * entry in the catalogue's fixed addresses list. It reads only the key, input and components
     * parameters, so others the real service accepts, such as sessiontoken, location, radius,
     * types or language, have no effect here.
     */
    private Res autocomplete(Req r) {
        JsonObject out = new JsonObject();
        JsonArray predictions = new JsonArray();
        out.add("predictions", predictions);
        String key = r.q("key"), input = r.q("input");
        boolean keyOk = false;
        // A key passes only if it appears in the catalogue's maps_keys list, or in
        // maps_keys_base64 once Base64-encoded, whereas the real service checks the key against a
        // Google Cloud project.
        for (JsonElement k : st().catalogue.getAsJsonArray("maps_keys")) keyOk |= k.getAsString().equals(key);
        // The app's own address key (utilsKotlin Config.addressAPI, which Places is initialized with)
        // is known only in the Base64 form the app holds.
        String key64 = key == null ? null : java.util.Base64.getEncoder().encodeToString(key.getBytes(StandardCharsets.UTF_8));
        for (JsonElement k : st().catalogue.getAsJsonArray("maps_keys_base64")) keyOk |= k.getAsString().equals(key64);
        if (!keyOk) {
            out.addProperty("error_message", "The provided API key is invalid.");
            out.addProperty("status", "REQUEST_DENIED");
            return Res.ok(out);
        }
        if (blank(input)) {
            out.addProperty("status", "INVALID_REQUEST");
            return Res.ok(out);
        }
        List<String> countries = new ArrayList<>();
        String comp = r.q("components");
        if (!blank(comp)) for (String c : comp.split("\\|")) if (c.startsWith("country:")) countries.add(c.substring(8).toLowerCase(Locale.ROOT));
        String q = input.trim().toLowerCase(Locale.ROOT);
        for (JsonObject a : objects(st().catalogue, "addresses")) {
            String main = str(a, "main_text"), secondary = str(a, "secondary_text"), desc = main + ", " + secondary;
            int at = desc.toLowerCase(Locale.ROOT).indexOf(q);
            // The components filter here takes any number of country codes and compares them with
            // each address's country field. Google's service checks country restrictions against
            // its own place data.
            if (at < 0 || (!countries.isEmpty() && !countries.contains(str(a, "country")))) continue;
            JsonObject p = new JsonObject();
            p.addProperty("description", desc);
            p.addProperty("place_id", str(a, "place_id"));
            p.addProperty("reference", str(a, "place_id"));
            p.add("matched_substrings", array(obj("length", q.length(), "offset", at)));
            JsonArray mainMatch = at + q.length() <= main.length() ? array(obj("length", q.length(), "offset", at)) : new JsonArray();
            p.add("structured_formatting", obj("main_text", main, "main_text_matched_substrings", mainMatch, "secondary_text", secondary));
            JsonArray terms = new JsonArray();
            int offset = 0;
            for (String t : desc.split(", ")) {
                terms.add(obj("offset", offset, "value", t));
                offset += t.length() + 2;
            }
            p.add("terms", terms);
            // Every prediction gets the fixed types street_address and geocode, while the real
            // service reports the types of the place that matched, such as route or locality.
            p.add("types", array("street_address", "geocode"));
            predictions.add(p);
            if (predictions.size() == 5) break;
        }
        out.addProperty("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK");
        return Res.ok(out);
    }

    private static JsonArray array(Object... items) { return StubServer.GSON.toJsonTree(items).getAsJsonArray(); }
}

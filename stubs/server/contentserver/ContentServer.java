/*
 * Stand-in for the app's content server, which can't be had here. It answers the eight form POSTs
 * of APIInterface from stubs/server/content.json and serves stubs/server/uploads under
 * /public/uploads/. Lists are filtered by the cid, scid and csid that are sent, and folder and
 * PDF counts are worked out from the data. A reply has "status" 200 and "data", or another
 * status and a "message" when the app_id is unknown or nothing matches; an id that is not a
 * number is a bad request (HTTP 400).
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class ContentServer {
    public static final Path HOME = Paths.get("stubs/server");

    /** The data that the replies come from; a test may change it. */
    public final JsonObject data;
    private final HttpServer server;

    public ContentServer() throws IOException {
        try (Reader reader = Files.newBufferedReader(HOME.resolve("content.json"))) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/", this::api);
        server.createContext("/public/uploads/", this::upload);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String appId() {
        return data.get("app_id").getAsString();
    }

    public void stop() {
        server.stop(0);
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        String endpoint = exchange.getRequestURI().getPath().substring("/api/".length());
        JsonObject reply;
        try {
            reply = answer(endpoint, form);
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", ("Bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (reply == null) {
            send(exchange, 404, "text/plain", "No such endpoint".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> form) {
        if (!data.has(endpoint)) {
            return null;
        }
        if (!appId().equals(form.get("app_id"))) {
            return failure("No app with this app_id");
        }
        switch (endpoint) {
            case "appDetails":
                return success(data.get("appDetails"));
            case "subCategory": {
                int cid = id(form, "cid");
                JsonArray list = select("subCategory", d -> is(d, "cid", cid));
                for (JsonElement sub : list) {
                    int scid = sub.getAsJsonObject().get("id").getAsInt();
                    sub.getAsJsonObject().addProperty("total_child", select("childCategory", d -> is(d, "scid", scid)).size());
                    sub.getAsJsonObject().addProperty("total_pdf", select("pdfList", d -> is(d, "scid", scid) && d.get("csid").isJsonNull()).size());
                }
                return list.size() == 0 ? failure("No subcategory found") : success(list);
            }
            case "childCategory": {
                int cid = id(form, "cid");
                int scid = id(form, "scid");
                JsonArray list = select("childCategory", d -> is(d, "cid", cid) && is(d, "scid", scid));
                for (JsonElement child : list) {
                    int csid = child.getAsJsonObject().get("id").getAsInt();
                    child.getAsJsonObject().addProperty("total_pdf", select("pdfList", d -> is(d, "csid", csid)).size());
                }
                JsonArray pdfs = select("pdfList", d -> is(d, "cid", cid) && is(d, "scid", scid) && d.get("csid").isJsonNull());
                if (list.size() == 0 && pdfs.size() == 0) {
                    return failure("Nothing found in this subcategory");
                }
                JsonObject reply = success(list);
                reply.add("pdf", pdfs);
                return reply;
            }
            case "pdfList": {
                int cid = id(form, "cid");
                int scid = id(form, "scid");
                int csid = id(form, "csid");
                JsonArray list = select("pdfList", d -> is(d, "cid", cid) && is(d, "scid", scid) && is(d, "csid", csid));
                return list.size() == 0 ? failure("No PDF found") : success(list);
            }
            default:
                JsonArray list = select(endpoint, d -> true);
                return list.size() == 0 ? failure("Nothing found") : success(list);
        }
    }

    private static int id(Map<String, String> form, String name) {
        return Integer.parseInt(form.getOrDefault(name, ""));
    }

    private static boolean is(JsonObject item, String field, int id) {
        return !item.get(field).isJsonNull() && item.get(field).getAsInt() == id;
    }

    /** Copies of the items of a list in the data that pass the test. */
    private JsonArray select(String list, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (test.test(item.getAsJsonObject())) {
                found.add(item.deepCopy());
            }
        }
        return found;
    }

    private static JsonObject success(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 200);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 404);
        reply.addProperty("message", message);
        return reply;
    }

    private void upload(HttpExchange exchange) throws IOException {
        Path file = HOME.resolve("uploads").resolve(exchange.getRequestURI().getPath()
                .substring("/public/uploads/".length())).normalize();
        if (file.startsWith(HOME.resolve("uploads")) && Files.isRegularFile(file)) {
            // Any page may read the files, as PdfViewerNew's local page asks for the PDF.
            exchange.getResponseHeaders().set("Access-Control-Allow-Origin", "*");
            send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

/*
 * Stand-in for the app's backend (a server that can't be had here): serves the endpoints that
 * communityaround.api.AroundApi declares, computing every answer from the request and a JSON data
 * file, and the ad images beside that file. Start: main (system properties stub.port, stub.data),
 * or start(port, dataFile) in-process.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StubApiServer {
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    private final HttpServer server;
    private final JsonObject data;
    private final File imageDir;
    private final Map<Integer, AtomicInteger> calls = new ConcurrentHashMap<>();

    private StubApiServer(int port, File dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        imageDir = new File(dataFile.getAbsoluteFile().getParentFile(), "images");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/communityAround/", this::api);
        server.createContext("/images/", this::image);
        server.start();
    }

    public static StubApiServer start(int port, File dataFile) throws IOException {
        return new StubApiServer(port, dataFile);
    }

    public static void main(String[] args) throws IOException {
        StubApiServer server = start(Integer.getInteger("stub.port", 8042), new File(System.getProperty("stub.data", DEFAULT_DATA)));
        System.out.println("stub API server on " + server.baseUrl());
    }

    /**
     * The HTTP base that the app's AroundApi calls resolve against.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * How many calls to the merchant have been reported.
     */
    public int callCount(int merchantId) {
        AtomicInteger count = calls.get(merchantId);
        return count == null ? 0 : count.get();
    }

    private void api(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/api/communityAround/".length());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        JsonObject body = "POST".equals(exchange.getRequestMethod()) ? body(exchange) : new JsonObject();
        JsonObject answer;
        switch (endpoint) {
            case "getList":
                answer = list(exchange, Integer.parseInt(query.get("communityId")));
                break;
            case "getAroundItemList":
                answer = ok(nearest(body, m -> m.get("typeId").getAsInt() == body.get("typeId").getAsInt()));
                break;
            case "search":
                answer = ok(nearest(body, m -> m.get("name").getAsString().contains(body.get("name").getAsString())));
                break;
            case "getDetail":
                JsonObject merchant = merchant(Integer.parseInt(query.get("id")));
                answer = merchant == null ? error(404, "no such merchant") : ok(merchant);
                break;
            case "merchantPhone":
                int id = Integer.parseInt(query.get("id"));
                if (merchant(id) == null) {
                    answer = error(404, "no such merchant");
                } else {
                    answer = ok(new Gson().toJsonTree(calls.computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet()));
                }
                break;
            default:
                send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A community's ads (absolute image urls on this server; the list is left out where the data
     * has none) and its merchant types.
     */
    private JsonObject list(HttpExchange exchange, int communityId) {
        JsonObject community = find(data.getAsJsonArray("communities"), communityId);
        if (community == null) {
            return error(404, "no such community");
        }
        JsonObject result = new JsonObject();
        if (community.has("ads")) {
            JsonArray ads = new JsonArray();
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            for (JsonElement element : community.getAsJsonArray("ads")) {
                JsonObject ad = new JsonObject();
                ad.addProperty("id", element.getAsJsonObject().get("id").getAsInt());
                ad.addProperty("url", host + element.getAsJsonObject().get("image").getAsString());
                ads.add(ad);
            }
            result.add("saasAppAdvertisements", ads);
        }
        JsonArray types = new JsonArray();
        for (JsonElement typeId : community.getAsJsonArray("typeIds")) {
            types.add(find(data.getAsJsonArray("types"), typeId.getAsInt()));
        }
        result.add("merchantTypes", types);
        return ok(result);
    }

    private interface MerchantFilter {
        boolean accept(JsonObject merchant);
    }

    /**
     * The community's merchants that pass the filter, each with its distance in metres from the
     * body's lat and lon, nearest first.
     */
    private JsonArray nearest(JsonObject body, MerchantFilter filter) {
        int communityId = body.get("communityId").getAsInt();
        double lat = body.get("lat").getAsDouble();
        double lon = body.get("lon").getAsDouble();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("merchants")) {
            JsonObject merchant = element.getAsJsonObject();
            if (merchant.get("communityId").getAsInt() == communityId && filter.accept(merchant)) {
                JsonObject copy = merchant.deepCopy();
                copy.addProperty("distance", distance(lat, lon, merchant.get("lat").getAsDouble(), merchant.get("lon").getAsDouble()));
                found.add(copy);
            }
        }
        found.sort(Comparator.comparingDouble(m -> m.get("distance").getAsDouble()));
        JsonArray result = new JsonArray();
        found.forEach(result::add);
        return result;
    }

    /**
     * Great-circle distance in metres.
     */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject merchant(int id) {
        return find(data.getAsJsonArray("merchants"), id);
    }

    private static JsonObject find(JsonArray array, int id) {
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject answer = error(200, "success");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private void image(HttpExchange exchange) throws IOException {
        File file = new File(imageDir, new File(exchange.getRequestURI().getPath()).getName());
        if (file.isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, JsonObject.class);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> result = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                result.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}

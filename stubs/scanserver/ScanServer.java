// Stand-in for the cloud scan service of the lorlebex SDK (the hosts sla-intl.scanservice.example
// and sla-intl.cloudscan.example that CloudScanClient and WebFilterClient name), which can't be had
// here. It answers the SDK's host ping, its virus scan request and its web filter request from two
// list files. The SDK is pointed at it by the preferences host_url and webfilter_host_url of
// lorlebex_cloudscan_sdk_shared_pref.
package scanserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local scan service on 127.0.0.1.
 * <p>Threat list: one entry per line, {@code md5|package|cert <value> <score> <threat name>}. A
 * posted package gets the highest-scoring entry that matches its md5, package name or signing
 * certificate SHA1 (hex, case ignored), else score 0 "Android.Benign".
 * <p>URL list: {@code <host or URL prefix> <category>} per line. A posted URL whose host is that
 * host or a subdomain of it, or that starts with that prefix, gets the category, else "clean".
 * <p>Lines starting with # are comments.
 */
public class ScanServer {

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<String[]> threats;
    private final List<String[]> urls;
    private volatile int faultStatus;
    private volatile String faultBody;
    private volatile long faultDelayMs;

    private ScanServer(int port, File threatList, File urlList) throws IOException {
        threats = readList(threatList, 4);
        urls = readList(urlList, 2);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts a server that reads both lists now.
     *
     * @param port the port, or 0 for any free one
     */
    public static ScanServer start(int port, File threatList, File urlList) throws IOException {
        return new ScanServer(port, threatList, urlList);
    }

    /** The value for host_url, such as http://127.0.0.1:8765/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Makes the scan and web filter requests fail like a troubled server: wait delayMs, then, if
     * status is not 0, answer with that status and body. setFault(0, null, 0) ends it.
     */
    public void setFault(int status, String body, long delayMs) {
        faultStatus = status;
        faultBody = body;
        faultDelayMs = delayMs;
    }

    /** Usage: ScanServer PORT THREAT_LIST URL_LIST */
    public static void main(String[] args) throws IOException {
        ScanServer server = start(Integer.parseInt(args[0]), new File(args[1]), new File(args[2]));
        System.out.println("scan server at " + server.getBaseUrl());
    }

    private static List<String[]> readList(File file, int columns) throws IOException {
        List<String[]> entries = new ArrayList<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                entries.add(line.split("\\s+", columns));
            }
        }
        return entries;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/sdk/info/")) {
                answer(exchange, 200, "true");
                return;
            }
            boolean scan = path.endsWith("/virus/scan");
            if (!scan && !path.endsWith("/webfiltering") || !"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 404, "");
                return;
            }
            String body = read(exchange.getRequestBody());
            if (faultDelayMs > 0) {
                Thread.sleep(faultDelayMs);
            }
            if (faultStatus != 0) {
                answer(exchange, faultStatus, faultBody == null ? "" : faultBody);
            } else {
                answer(exchange, 200, scan ? scan(body) : filter(body));
            }
        } catch (Exception e) {
            answer(exchange, 400, String.valueOf(e.getMessage()));
        }
    }

    /** Answers {"results":[{"md5","packageName","score","threatName"}]}, one per posted package. */
    private String scan(String body) {
        JsonArray results = new JsonArray();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("pks")) {
            JsonObject pkg = element.getAsJsonObject();
            String md5 = text(pkg, "md5");
            String name = text(pkg, "nm");
            String cert = text(pkg, "cs1");
            int score = 0;
            String threat = "Android.Benign";
            for (String[] entry : threats) {
                boolean match = "md5".equals(entry[0]) && entry[1].equalsIgnoreCase(md5)
                        || "package".equals(entry[0]) && entry[1].equals(name)
                        || "cert".equals(entry[0]) && entry[1].equalsIgnoreCase(cert);
                if (match && Integer.parseInt(entry[2]) > score) {
                    score = Integer.parseInt(entry[2]);
                    threat = entry.length > 3 ? entry[3] : "";
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("md5", md5);
            result.addProperty("packageName", name);
            result.addProperty("score", score);
            result.addProperty("threatName", threat);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer.toString();
    }

    /** Answers {"results":[{"url","category"}]}, one per URL of the form field "urls". */
    private String filter(String body) throws Exception {
        String urlsParam = "[]";
        for (String pair : body.split("&")) {
            if (pair.startsWith("urls=")) {
                urlsParam = URLDecoder.decode(pair.substring(5), "UTF-8");
            }
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : JsonParser.parseString(urlsParam).getAsJsonArray()) {
            String url = element.getAsString();
            String host = new URI(url).getHost();
            String category = "clean";
            for (String[] entry : urls) {
                if (entry[0].contains("://") ? url.startsWith(entry[0])
                        : host != null && (host.equals(entry[0]) || host.endsWith("." + entry[0]))) {
                    category = entry[1];
                    break;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("url", url);
            result.addProperty("category", category);
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer.toString();
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) > 0) {
            out.write(buffer, 0, count);
        }
        return out.toString("UTF-8");
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}

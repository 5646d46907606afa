/*
 * REPLACEMENT for the app's server, which cannot be had: a small HTTP server on the JDK's
 * com.sun.net.httpserver, on localhost only, keeping its data in memory.
 *   GET  /shelf         the backed-up shelf (a JSON array, "[]" at first)
 *   POST /shelf         stores the JSON array sent; anything else is refused with 400
 *   POST /advert/video  {"type": "..."} -> {"title": "..."} naming the type and how often it came
 * Run alone: java stubs/com/welmeza/blbxsreader/server/AppServer.java 8080
 */
package com.welmeza.blbxsreader.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppServer {
    private static final Pattern TYPE = Pattern.compile("\"type\"\\s*:\\s*\"([\\w-]+)\"");
    private final HttpServer server;
    private final Map<String, Integer> adEvents = new HashMap<>();
    private volatile String shelf = "[]";

    /** Starts on the given port of this machine; 0 picks a free one. */
    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/shelf", this::shelf);
        server.createContext("/advert/video", this::advertVideo);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void shelf(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = body(exchange).trim();
            if (!body.startsWith("[") || !body.endsWith("]")) {
                reply(exchange, 400, "{\"error\":\"a JSON array is expected\"}");
                return;
            }
            shelf = body;
        }
        reply(exchange, 200, shelf);
    }

    private void advertVideo(HttpExchange exchange) throws IOException {
        Matcher matcher = TYPE.matcher(body(exchange));
        if (!matcher.find()) {
            reply(exchange, 400, "{\"error\":\"no type\"}");
            return;
        }
        int times;
        synchronized (adEvents) {
            times = adEvents.merge(matcher.group(1), 1, Integer::sum);
        }
        reply(exchange, 200, "{\"title\":\"Reward for " + matcher.group(1) + " received (" + times + ")\"}");
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("App server replacement on http://localhost:" + server.port());
    }
}

/*
 * Stand-in for the app's API server (participants and participate, per alarm and date) and its
 * music host, which are placeholders in the code: a small working HTTP server on 127.0.0.1 with an
 * ephemeral port, so no run calls the placeholder hosts.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers:
 * <ul>
 * <li>GET [prefix/]{alarm,"",nightprayer}/participants?date=yyyy-MM-dd: {"date":..,"count":..}, the
 * people who joined that alarm on that date;</li>
 * <li>POST [prefix/]{alarm,"",nightprayer}/participate?date=yyyy-MM-dd: counts one more and answers
 * the new count the same way;</li>
 * <li>GET [prefix/]music/&lt;file&gt;: a short audio file (a tenth of a second of silence, WAV);</li>
 * <li>POST [prefix/]share/todaysverse: a verse ticket (sender, verse, recipient's number as JSON), kept in
 * {@link #tickets} and answered {} (the real server passes it on to the recipient).</li>
 * </ul>
 * Anything else is 404. Every request is recorded as "METHOD path?query".
 */
public final class LoopbackApiServer implements AutoCloseable {
    /** The system property that holds the app API's base host (read by app.network.LazyProvider case 9). */
    public static final String API_HOST_PROPERTY = "app.api.host";
    /** The system property that holds the app API's scheme (read by app.network.LazyProvider). */
    public static final String API_SCHEME_PROPERTY = "app.api.scheme";
    /** The system property that holds the music stream's host (read by app.network.LazyProvider.musicHost). */
    public static final String MUSIC_HOST_PROPERTY = "app.music.host";

    private final HttpServer server;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    /** The bodies of the verse tickets posted, in order. */
    public final List<String> tickets = Collections.synchronizedList(new ArrayList<>());

    private LoopbackApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1 on a free port. */
    private static LoopbackApiServer shared;

    /**
     * One server for the whole test run, pointed at: the app builds its API client once, on the host it reads at its
     * first request, so the tests that reach the API share one server.
     */
    public static synchronized LoopbackApiServer shared() throws IOException {
        if (shared == null) shared = start().pointAppAt();
        return shared;
    }

    public static LoopbackApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LoopbackApiServer api = new LoopbackApiServer(http);
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "127.0.0.1:port", the host (with port) to put in place of the placeholder. */
    public String host() {
        return server.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    /** "http://127.0.0.1:port". */
    public String baseUrl() {
        return "http://" + host();
    }

    /**
     * Points the app's API host and scheme settings (system properties app.api.host, app.api.scheme) and its music
     * host (app.music.host) at this server.
     */
    public LoopbackApiServer pointAppAt() {
        System.setProperty(API_HOST_PROPERTY, host());
        System.setProperty(API_SCHEME_PROPERTY, "http");
        System.setProperty(MUSIC_HOST_PROPERTY, host());
        return this;
    }

    /** How many joined the alarm ("alarm", "" or "nightprayer") on the date. */
    public int count(String alarm, LocalDate date) {
        return counts.getOrDefault(alarm + "|" + date, 0);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(method + " " + path + (query != null ? "?" + query : ""));
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        try {
            int musicAt = segments.indexOf("music");
            if ("GET".equals(method) && musicAt >= 0 && musicAt == segments.size() - 2) {
                send(exchange, 200, "audio/wav", silence());
                return;
            }
            String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if ("POST".equals(method) && path.endsWith("/share/todaysverse")) {
                tickets.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean participants = last.equals("participants") && "GET".equals(method);
            boolean participate = last.equals("participate") && "POST".equals(method);
            if (!participants && !participate) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String before = segments.size() >= 2 ? segments.get(segments.size() - 2) : "";
            String alarm = before.equals("alarm") || before.equals("nightprayer") ? before : "";
            LocalDate date = LocalDate.parse(parameter(query, "date"));
            String key = alarm + "|" + date;
            int count = participate ? counts.merge(key, 1, Integer::sum) : counts.getOrDefault(key, 0);
            String json = "{\"date\":\"" + date + "\",\"count\":" + count + "}";
            send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                if (key.equals(name)) {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        throw new IllegalArgumentException("missing " + name);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A tenth of a second of 8 kHz 8-bit mono silence as a WAV file. */
    private static byte[] silence() {
        int samples = 800;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeText(out, "RIFF");
        writeInt(out, 36 + samples);
        writeText(out, "WAVEfmt ");
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, 1);
        writeInt(out, 8000);
        writeInt(out, 8000);
        writeShort(out, 1);
        writeShort(out, 8);
        writeText(out, "data");
        writeInt(out, samples);
        for (int i = 0; i < samples; i++) out.write(128);
        return out.toByteArray();
    }

    private static void writeText(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        writeShort(out, value & 0xffff);
        writeShort(out, value >>> 16);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value & 0xff);
        out.write((value >>> 8) & 0xff);
    }
}

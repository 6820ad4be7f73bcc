package com.quasanex.app.huov7;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the platform's game server (not rebuilt): on 127.0.0.1 with a free port, it
 * answers a request to /path with the reply a test set for that path, else with the file
 * path.json (or path.html) of its data folder, else 404. It keeps each request's path and body,
 * and holds the replies to a path that a test holds until it releases them.
 */
public class StubServer {
    private final HttpServer server;
    private final File dataDir;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final Map<String, CountDownLatch> holds = new ConcurrentHashMap<>();
    public final List<String[]> requests = new CopyOnWriteArrayList<>();

    public StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath().substring(1);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            requests.add(new String[]{path, body.toString("UTF-8")});
            CountDownLatch hold = holds.get(path);
            if (hold != null) {
                try {
                    hold.await();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            byte[] out = find(path);
            ex.getResponseHeaders().add("Content-Type",
                    new File(dataDir, path + ".html").isFile() ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
            ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            if (out != null) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(out);
                }
            }
            ex.close();
        });
        server.start();
    }

    private byte[] find(String path) throws IOException {
        String reply = replies.get(path);
        if (reply != null) return reply.getBytes(StandardCharsets.UTF_8);
        for (String ext : new String[]{".json", ".html"}) {
            File f = new File(dataDir, path + ext);
            if (f.isFile()) return Files.readAllBytes(f.toPath());
        }
        return null;
    }

    /** Makes the server answer path with this reply. */
    public StubServer reply(String path, String json) {
        replies.put(path, json);
        return this;
    }

    /** The body of the last request to path, or null when there was none. */
    public String lastBody(String path) {
        String last = null;
        for (String[] r : requests) if (r[0].equals(path)) last = r[1];
        return last;
    }

    /** Holds the replies to path (and to any request after it) until release(path). */
    public void hold(String path) {
        holds.put(path, new CountDownLatch(1));
    }

    public void release(String path) {
        holds.remove(path).countDown();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        for (CountDownLatch hold : holds.values()) hold.countDown();
        server.stop(0);
    }
}

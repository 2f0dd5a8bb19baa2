// Stands in for the app's two web APIs (drama catalogue, wallpaper lists): serves the files of data/ beside it by path;
// in .json files {{base}} becomes this server's base URL, so data can name its own pictures.
// Run from the repository root: java stubs/server/ApiServer.java [port [dataDir]]  (default 8765 on 127.0.0.1, stubs/server/data)
package server;

import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    public static HttpServer start(Path dir, int port) throws Exception {
        Path root = dir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            Path file = root.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            boolean ok = file.startsWith(root) && Files.isRegularFile(file);
            byte[] body = ok ? Files.readAllBytes(file) : "not found".getBytes();
            String name = file.toString();
            if (ok && name.endsWith(".json")) body = new String(body, UTF_8)
                    .replace("{{base}}", "http://127.0.0.1:" + server.getAddress().getPort() + "/").getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", !ok ? "text/plain" : name.endsWith(".json")
                    ? "application/json; charset=utf-8" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        start(data, port);
        System.out.println("Serving " + data.toAbsolutePath() + " on http://127.0.0.1:" + port + "/");
    }
}

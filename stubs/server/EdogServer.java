// Stand-in for the app's own server (config and pay status), run on this machine:
//   java stubs/server/EdogServer.java [ad] [port]
// GET /config answers {"config":{"ad":<ad>}} and logs the userId, version and channel it got;
// GET /payStatus always answers {"status":0}, unpaid. The port defaults to 8089.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class EdogServer {
    public static void main(String[] args) throws IOException {
        int ad = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/config", exchange -> {
            log(exchange);
            answer(exchange, "{\"config\":{\"ad\":" + ad + "}}");
        });
        server.createContext("/payStatus", exchange -> {
            log(exchange);
            answer(exchange, "{\"status\":0}");
        });
        server.start();
        System.out.println("EdogServer on http://localhost:" + port + "/ with ad=" + ad);
    }

    private static void log(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        System.out.println(exchange.getRequestURI().getPath() + " "
                + (query == null ? "" : URLDecoder.decode(query.replace("&", ", "), StandardCharsets.UTF_8)));
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

// Stand-in for the web source of the current-affairs levels (R.string.get_current_affairs_level_info):
// a small HTTP server on this machine that answers GET /current_affairs_levels with the JSON array
// of {"lelveno", "levelname"} that CALevelActivity reads, built from its own level list.
// Start it with: java -cp target/classes server.CurrentAffairsServer [port]   (default 8765)
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class CurrentAffairsServer {
    /** The levels this server offers, in order. */
    static final String[] LEVELS = {"Weekly Round-up: World", "Weekly Round-up: India", "Weekly Round-up: Sports"};

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/current_affairs_levels", exchange -> {
            byte[] body = levelsJson().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    static String levelsJson() {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < LEVELS.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"lelveno\":\"").append(i + 1)
                    .append("\",\"levelname\":\"").append(LEVELS[i].replace("\\", "\\\\").replace("\"", "\\\"")).append("\"}");
        }
        return json.append("]").toString();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Current-affairs level server on http://localhost:" + port + "/current_affairs_levels");
    }
}

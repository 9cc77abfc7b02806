// Stand-in for the playlist server at Constant.SINGLE_PLAYLIST_URL: serves its own playlists by pid.
package server;

import com.example.util.Constant;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;

public class PlaylistServer {

    // pid, playlist_name, playlist_image, playlist_type, playlist_status, playlist_unique_id
    private static final String[][] PLAYLISTS = {
            {"1", "Youtube drama", "a.jpg", "Youtube", "1", "PLyt1"},
            {"2", "FVideo drama", "b.jpg", "FVideo", "1", "fv2"},
            {"3", "Dailymotion drama", "c.jpg", "Dailymotion", "1", "dm3"},
            {"4", "Fembed drama", "d.jpg", "Fembed", "1", "fe4"},
    };

    public static HttpServer start() throws Exception {
        URI uri = URI.create(Constant.SINGLE_PLAYLIST_URL);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            String found = "";
            for (String[] p : PLAYLISTS) {
                if (exchange.getRequestURI().getPath().equals(uri.getPath() + p[0])) {
                    found = String.format("{\"pid\":%s,\"playlist_name\":\"%s\",\"playlist_image\":\"%s\",\"playlist_type\":\"%s\","
                            + "\"playlist_status\":\"%s\",\"playlist_unique_id\":\"%s\"}", (Object[]) p);
                }
            }
            byte[] body = ("{\"YOUTUBE_PLAYLIST\":[" + found + "]}").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}

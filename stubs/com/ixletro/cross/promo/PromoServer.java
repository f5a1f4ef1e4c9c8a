// Stand-in for the game's promo server: on 127.0.0.1 at a free port, a POST to /promo/tiempos.php
// answers [{"tPrimeraVez":X,"tInicio":Y,"tNormal":Z}], the minutes taken at each request from the
// system properties promo.tPrimeraVez, promo.tInicio and promo.tNormal (defaults 4, 0, 3).
package com.ixletro.cross.promo;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class PromoServer {

    /** Starts the server and returns its port; point httpjob at it with cross.promo.url=http://127.0.0.1:PORT. */
    public static int start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/promo/tiempos.php", ex -> {
            ex.getRequestBody().readAllBytes();
            if (!ex.getRequestMethod().equals("POST")) {
                ex.sendResponseHeaders(405, -1);
                ex.close();
                return;
            }
            byte[] json = ("[{\"tPrimeraVez\":" + minutos("promo.tPrimeraVez", "4")
                    + ",\"tInicio\":" + minutos("promo.tInicio", "0")
                    + ",\"tNormal\":" + minutos("promo.tNormal", "3") + "}]").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, json.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(json);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    private static String minutos(String property, String def) {
        return Double.valueOf(System.getProperty(property, def)).toString();
    }

    /** Runs the server until the process ends and prints the value for cross.promo.url. */
    public static void main(String[] args) throws IOException {
        System.out.println("http://127.0.0.1:" + start());
    }
}

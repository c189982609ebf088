/*
 * Tests HttpStringFetcher.fetchResponse against the JDK's built-in HttpServer on a free loopback
 * port, stopped after each test. One test checks the request method and how the body's lines come
 * back; the other checks that a connection to a closed port raises AppException.
 */
package com.cytalix.fitness.bodyshaper;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The HTTP fetcher against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpStringFetcherTest {

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void postsToTheUrlAndReturnsTheBodyLineByLine() throws Exception {
        // A one-element array lets the handler lambda, which runs on the server's thread, record
        // the method for the test to read afterwards.
        final String[] method = new String[1];
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data", exchange -> {
            method[0] = exchange.getRequestMethod();
            // The body uses CRLF and has no final line break, yet the expected result is
            // "first\nsecond\n": lines come back joined with \n, the last one included.
            byte[] body = "first\r\nsecond".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();

        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/data";
        assertEquals("first\nsecond\n", HttpStringFetcher.fetchResponse(url));
        assertEquals("POST", method[0]);
    }

    @Test(expected = AppException.class)
    public void aRefusedConnectionIsAnAppException() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once yields a port with nothing listening, so
        // the connection is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            port = closed.getLocalPort();
        }
        HttpStringFetcher.fetchResponse("http://127.0.0.1:" + port + "/");
    }
}

// Stand-in for the app's remote servers (appservice.example, splash.example, cdn.example): a plain JDK HTTP
// server (in a child JVM) on ports 80 and 443 that answers from data.txt beside it, choosing the answer by path and query,
// and serves the files under files/. The host names point here through the hosts file; https uses the
// keystore named by javax.net.ssl.trustStore (made by keytool at build time).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    private static Process process;

    /**
     * Starts the servers once, in a child JVM of their own (so the host's security providers stay
     * out of them), and waits until they listen. The child ends with this process.
     */
    public static synchronized void start() throws Exception {
        if (process != null) {
            return;
        }
        List<String> command = new ArrayList<>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        for (String name : new String[]{"stub.server.dir", "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword"}) {
            if (System.getProperty(name) != null) {
                command.add("-D" + name + "=" + System.getProperty(name));
            }
        }
        command.add(StubServer.class.getName());
        process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        if (!"ready".equals(out.readLine())) {
            throw new IOException("stub server did not start");
        }
    }

    /** Serves in this JVM; a port already taken is taken to be another stand-in serving the same data. */
    static void serveHere() throws Exception {
        Path dir = Paths.get(System.getProperty("stub.server.dir", "stubs/server"));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
            serve(http, dir);
        } catch (BindException e) {
            System.err.println("stub server: port 80 in use, using the server there");
        }
        try {
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            serve(https, dir);
        } catch (BindException e) {
            System.err.println("stub server: port 443 in use, using the server there");
        }
    }

    private static SSLContext sslContext() throws Exception {
        String file = System.getProperty("javax.net.ssl.trustStore");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
        KeyStore store = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "PKCS12"));
        try (FileInputStream in = new FileInputStream(file)) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    private static void serve(HttpServer server, Path dir) {
        server.createContext("/", exchange -> answer(exchange, dir));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private static void answer(HttpExchange exchange, Path dir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        List<String> params = query == null ? new ArrayList<>() : Arrays.asList(query.split("&"));
        Path files = dir.resolve("files");
        Path file = files.resolve(path.substring(1)).normalize();
        byte[] body;
        int status = 200;
        if (file.startsWith(files) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String json = find(Files.readAllLines(dir.resolve("data.txt"), StandardCharsets.UTF_8), path, params);
            if (json == null) {
                status = 404;
                json = "{\"error\":\"no answer for this path and query\"}";
            }
            body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The answer of the first block whose head ("== path key=value ...") names this path and whose
     * key=value pairs all stand in the query.
     */
    static String find(List<String> lines, String path, List<String> params) {
        StringBuilder answer = null;
        for (String line : lines) {
            if (line.startsWith("== ")) {
                if (answer != null) {
                    break;
                }
                String[] head = line.substring(3).trim().split("\\s+");
                if (head[0].equals(path) && params.containsAll(Arrays.asList(head).subList(1, head.length))) {
                    answer = new StringBuilder();
                }
            } else if (answer != null && !line.startsWith("#")) {
                answer.append(line).append('\n');
            }
        }
        return answer == null ? null : answer.toString().trim();
    }

    /** Serves until standard input closes (its parent ended). */
    public static void main(String[] args) throws Exception {
        serveHere();
        System.out.println("ready");
        System.out.flush();
        while (System.in.read() != -1) {
            // wait for the parent
        }
        System.exit(0);
    }
}

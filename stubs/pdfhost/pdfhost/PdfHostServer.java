// Stand-in for the app's PDF hosts (the *.example hosts in the app's file_url constants): a small
// HTTPS static-file server over one folder, plain JDK only. A request for
// https://<any host>/TNPolice/Science/Zoology/zoology1.pdf is answered from
// <root>/TNPolice/Science/Zoology/zoology1.pdf. It listens on 127.0.0.1 only; the client maps
// the host names to 127.0.0.1 and trusts the certificate in the given keystore.
package pdfhost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PdfHostServer {

    private final HttpsServer server;
    private final ExecutorService executor;

    private PdfHostServer(HttpsServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /**
     * Serves the files under root over HTTPS on 127.0.0.1:port, with the key and certificate of
     * the PKCS12 keystore (one key entry; the same password guards the store and the key).
     */
    public static PdfHostServer start(Path root, Path keystore, char[] password, int port)
            throws IOException, GeneralSecurityException {
        Path base = root.toAbsolutePath().normalize();
        if (!Files.isDirectory(base)) {
            throw new IOException("not a folder: " + base);
        }

        SSLContext ssl = serverContext(keystore, password);
        HttpsServer server = HttpsServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", new FileHandler(base));
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "pdfhost");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return new PdfHostServer(server, executor);
    }

    /** A server-side TLS context with the key and certificate of the PKCS12 keystore. */
    public static SSLContext serverContext(Path keystore, char[] password)
            throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    /** Stops the server at once, dropping any exchange still in progress. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: folder keystore password [port, default 443]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 3 || args.length > 4) {
            System.err.println("usage: PdfHostServer <folder> <keystore.p12> <password> [port]");
            System.exit(2);
        }
        int port = args.length == 4 ? Integer.parseInt(args[3]) : 443;
        Path root = Paths.get(args[0]);
        start(root, Paths.get(args[1]), args[2].toCharArray(), port);
        System.out.println("PdfHostServer serving " + root.toAbsolutePath().normalize()
                + " at https://127.0.0.1:" + port + "/");
    }

    private static final class FileHandler implements HttpHandler {

        private final Path root;

        FileHandler(Path root) {
            this.root = root;
        }

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            try {
                if (!"GET".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(405, -1);
                    return;
                }

                Path file = resolve(exchange.getRequestURI().getPath());
                if (file == null || !Files.isRegularFile(file)) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }

                long size = Files.size(file);
                exchange.getResponseHeaders().set("Content-Type", "application/pdf");
                // A 0 length would mean chunked to HttpServer; an empty file has no body.
                exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
            } finally {
                exchange.close();
            }
        }

        /** root + the decoded request path, or null when it is malformed or leaves root. */
        private Path resolve(String decodedPath) {
            if (decodedPath == null) {
                return null;
            }
            String relative = decodedPath;
            while (relative.startsWith("/")) {
                relative = relative.substring(1);
            }
            try {
                Path p = root.resolve(relative).normalize();
                return p.startsWith(root) ? p : null;
            } catch (InvalidPathException e) {
                return null;
            }
        }
    }
}

package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: one HTTPS server on port 443 that answers for every host the app
 * calls (all builds' rows of Apis and the three fixed hosts). The host names reach it through the
 * JVM's hosts file (-Djdk.net.hosts.file), which start() writes; its certificate is made at start
 * and put in the trust store the JVM then uses. The shop itself (data and state) is in Shop.
 *
 * One server per JVM: Robolectric loads this class once per sandbox, so the running server is
 * found through a map of JDK types kept in the system properties.
 */
public final class StubBackend {

    /** Every host the app calls: the my, api and me host of each build in Apis, then the fixed ones. */
    static final List<String> HOSTS = List.of(
            "my-app.backend.example", "api-app.backend.example", "me-app.backend.example",
            "my-app.prod01.backend.example", "api-app.prod01.backend.example", "me-app.prod01.backend.example",
            "my-mobi-stage-app.backend.example", "api-mobi-stage-app.backend.example", "me-mobi-stage-app.backend.example",
            "my-app.dev01.backend.example", "api-app.dev01.backend.example", "me-app.dev01.backend.example",
            "myshop-dev1-app.backend.example", "api-dev1-app.backend.example", "me-dev1-app.backend.example",
            "myshop-dev2-app.backend.example", "api-dev2-app.backend.example", "me-dev2-app.backend.example",
            "myshop-dev3-app.backend.example", "api-dev3-app.backend.example", "me-dev3-app.backend.example",
            "my-stage-app.backend.example", "api-stage-app.backend.example", "me-stage-app.backend.example",
            "my-stage2-app.backend.example", "api-stage2-app.backend.example", "me-stage2-app.backend.example",
            "my-rc-app.backend.example", "api-rc-app.backend.example", "me-rc-app.backend.example",
            "i.shop.example", "creativecdn.com", "esputnik.com");

    private static final String KEY = "stub.backend";
    private static final String PASS = "stub-backend";
    static final Gson GSON = new Gson();
    private static PrintStream log;

    private StubBackend() {
    }

    /** Starts the server unless this JVM already runs one; returns the address it listens on. */
    @SuppressWarnings("unchecked")
    public static synchronized String start() throws Exception {
        Map<String, Object> running = (Map<String, Object>) System.getProperties().get(KEY);
        if (running != null) return (String) running.get("address");
        Path dir = Path.of(System.getProperty("stub.backend.dir", "target/stub-backend")).toAbsolutePath();
        Files.createDirectories(dir);
        log = new PrintStream(new FileOutputStream(dir.resolve("requests.log").toFile(), true), true, StandardCharsets.UTF_8);
        Shop shop = new Shop(Path.of(System.getProperty("stub.backend.data", "stubs/backend/data.json")));

        HttpsServer server = null;
        // 127.0.0.1 first; another loopback address when a second JVM on this machine holds it.
        for (int i = 1; server == null; i++) {
            try {
                server = HttpsServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, (byte) i}), 443), 50);
            } catch (BindException e) {
                if (i == 20) throw e;
            }
        }
        String address = server.getAddress().getAddress().getHostAddress();
        server.setHttpsConfigurator(new HttpsConfigurator(tls(dir)));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", exchange -> handle(shop, exchange));
        server.start();
        writeHosts(address, dir);

        Map<String, Object> control = new LinkedHashMap<>();
        control.put("address", address);
        control.put("reset", (Runnable) shop::reset);
        control.put("smsCode", (Supplier<String>) () -> shop.lastSmsCode);
        System.getProperties().put(KEY, control);
        log("stub backend on " + address + ":443 for " + HOSTS.size() + " hosts, data " + shop.source.toAbsolutePath() + ", log " + dir.resolve("requests.log"));
        return address;
    }

    /** Forgets all state (carts, users, orders, ...) and goes back to the data file. */
    public static void reset() {
        ((Runnable) control("reset")).run();
    }

    /** The SMS code the server made last, as a user would read it on the phone. */
    @SuppressWarnings("unchecked")
    public static String lastSmsCode() {
        return ((Supplier<String>) control("smsCode")).get();
    }

    private static Object control(String name) {
        Map<?, ?> running = (Map<?, ?>) System.getProperties().get(KEY);
        if (running == null) throw new IllegalStateException("stub backend not started");
        return running.get(name);
    }

    /** The start command: runs the server until the process ends. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("--keys")) {
            Path dir = Path.of(System.getProperty("stub.backend.dir", "target/stub-backend")).toAbsolutePath();
            Files.createDirectories(dir);
            tls(dir);
            return;
        }
        start();
        Thread.currentThread().join();
    }

    static void log(String line) {
        System.out.println("[stub-backend] " + line);
        if (log != null) log.println(line);
    }

    /** A self-signed certificate for every host, made by keytool; its certificate alone is the trust store. */
    private static SSLContext tls(Path dir) throws Exception {
        Path keys = dir.resolve("server.p12");
        Path trust = dir.resolve("truststore.p12");
        // made once per build (the Maven step before the tests runs main --keys), so the JVMs that
        // test get the trust store from their start, before the app builds its HTTP clients
        if (!Files.exists(keys) || !Files.exists(trust)) {
            Files.deleteIfExists(keys);
            StringBuilder san = new StringBuilder();
            for (String h : HOSTS) san.append(san.length() == 0 ? "SAN=" : ",").append("dns:").append(h);
            Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=stub-backend", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keys.toString(), "-storepass", PASS, "-keypass", PASS)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
        }

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys.toFile())) {
            ks.load(in, PASS.toCharArray());
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("stub", ks.getCertificate("stub"));
        try (FileOutputStream o = new FileOutputStream(trust.toFile())) {
            ts.store(o, PASS.toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Every host to this server, in the file the JVM resolves names from (read at each lookup). */
    private static void writeHosts(String address, Path dir) throws IOException {
        String file = System.getProperty("jdk.net.hosts.file", dir.resolve("hosts").toString());
        StringBuilder sb = new StringBuilder("127.0.0.1 localhost\n");
        for (String h : HOSTS) sb.append(address).append(' ').append(h).append('\n');
        Files.writeString(Path.of(file), sb.toString());
    }

    // ---------------------------------------------------------------------------------------------
    // Requests

    /** One request: host, verb, path (no leading slash), decoded parameters, body and caller. */
    static final class Req {
        String host;
        String verb;
        String path;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, String> pathVars = new LinkedHashMap<>();
        JsonElement json;
        String auth, appToken;

        String p(String name) {
            String v = pathVars.get(name);
            if (v != null) return v;
            List<String> l = params.get(name);
            return l == null || l.isEmpty() ? null : l.get(0);
        }

        String p(String name, String dflt) {
            String v = p(name);
            return v == null ? dflt : v;
        }

        int i(String name, int dflt) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? dflt : Integer.parseInt(v.trim().replace("\"", ""));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        int i(String name) {
            return i(name, 0);
        }

        List<String> all(String name) {
            return params.getOrDefault(name, List.of());
        }

        String base() {
            return "https://" + host + "/";
        }

        /** The base of the "my" host of the build this request's host belongs to (HOSTS has each build's my, api and me). */
        String myBase() {
            int i = HOSTS.indexOf(host);
            return "https://" + (i >= 0 && i < HOSTS.size() - 3 ? HOSTS.get(i / 3 * 3) : host) + "/";
        }
    }

    /** What a handler gives back: a status, a body (serialized with Gson unless a String) and headers. */
    static final class Res {
        int status = 200;
        Object body;
        String type = "application/json; charset=utf-8";
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(Object body) {
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** The route table: verb and path pattern ({name} takes one segment) to a handler. */
    static final class Routes {
        private final List<Object[]> table = new ArrayList<>();

        void on(String verb, String template, Handler h) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            while (m.find()) names.add(m.group(1));
            table.add(new Object[]{verb, Pattern.compile(template.replaceAll("\\{\\w+}", "([^/]+)")), names, h});
        }

        @SuppressWarnings("unchecked")
        Handler find(Req r) {
            for (Object[] row : table) {
                Matcher m = ((Pattern) row[1]).matcher(r.path);
                if (!row[0].equals(r.verb) || !m.matches()) continue;
                List<String> names = (List<String>) row[2];
                for (int k = 0; k < names.size(); k++) r.pathVars.put(names.get(k), decode(m.group(k + 1)));
                return (Handler) row[3];
            }
            return null;
        }
    }

    private static void handle(Shop shop, HttpExchange ex) throws IOException {
        Req r = new Req();
        int status = 500;
        try {
            r.host = ex.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
            r.verb = ex.getRequestMethod();
            // From the raw target: URI would read "//api/v2/..." (the payment page's doubled slash) as a host.
            String[] target = ex.getRequestURI().toString().split("\\?", 2);
            r.path = target[0].replaceAll("/{2,}", "/").replaceFirst("^/", "");
            r.auth = ex.getRequestHeaders().getFirst("Authorization");
            r.appToken = ex.getRequestHeaders().getFirst("App-token");
            parseForm(target.length > 1 ? target[1] : null, r.params);
            readBody(ex, r);
            Res res;
            Handler h = shop.routes.find(r);
            if (h == null) {
                res = Shop.error(404, "not_found", "No route " + r.verb + " " + r.path);
                res.status = 404;
            } else {
                Object out = shop.serve(r, h);
                res = out instanceof Res ? (Res) out : new Res(out);
            }
            byte[] bytes = res.body instanceof byte[] ? (byte[]) res.body
                    : (res.body instanceof String ? (String) res.body : GSON.toJson(res.body)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", res.type);
            res.headers.forEach(ex.getResponseHeaders()::set);
            status = res.status;
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (Exception e) {
            log("error in " + r.verb + " " + r.path + ": " + e);
            ex.sendResponseHeaders(status, -1);
        } finally {
            ex.close();
            log(r.host + " " + r.verb + " /" + r.path + " -> " + status);
        }
    }

    private static void readBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length == 0 || type == null) return;
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, r.params);
        } else if (type.startsWith("application/json")) {
            r.json = JsonParser.parseString(text);
        } else if (type.startsWith("multipart/")) {
            // Parts are text (plain or JSON-written numbers) except the avatar file, kept by name only.
            String boundary = "--" + type.replaceFirst(".*boundary=", "").replace("\"", "");
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find()) continue;
                String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                value = part.substring(0, split).contains("filename=") ? "file" : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                r.params.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(value);
            }
        }
    }

    /** Names and values percent-decoded, so "categories%5B%5D" is read as "categories[]". */
    private static void parseForm(String raw, Map<String, List<String>> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}

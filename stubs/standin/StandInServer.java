/*
 * Stand-in for the app's remote web sites (timekora.com, arriyadiyah.com and the file host
 * 127.0.0.1 that Firebase Storage's stand-in uploads to): a static file server, see the class
 * comment. Names reach it through the hosts file stubs/hosts (-Djdk.net.hosts.file).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in web server for the app's remote sites. Serves static files from {@code <sites>/<host>/<path>}
 * (host from the Host header, port stripped; a path ending in / or naming a folder serves its
 * index.html) over HTTPS (self-signed key, default port 443) and plain HTTP (default port 80), on
 * 127.0.0.1 only. Every request is logged.
 *
 * <p>In-process: {@code StandInServer.start(...)} (see StandIns). As its own process (single-file
 * program, JDK 11+): {@code java stubs/standin/StandInServer.java
 * stubs/sites [--https 443] [--http 80] [--keystore stubs/tls/standin.p12] [--storepass changeit]}
 * and stop it with Ctrl-C or kill PID.
 */
public final class StandInServer implements AutoCloseable {
  private final HttpsServer https;
  private final HttpServer http;
  private final ExecutorService pool;
  private final Path sites;
  private final List<String> log = Collections.synchronizedList(new ArrayList<>());
  private volatile boolean quiet;

  private StandInServer(Path sites, Path keystore, char[] pass, int httpsPort, int httpPort)
      throws Exception {
    this.sites = sites.toAbsolutePath().normalize();
    pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stand-in");
      t.setDaemon(true);
      return t;
    });
    // Listens on the loopback address only, so unlike the real sites it can be reached only from
    // this machine, once the hosts file points their names here.
    InetAddress lo = InetAddress.getByAddress(new byte[] {127, 0, 0, 1});
    HttpsServer s = null;
    HttpServer h = null;
    try {
      if (httpsPort >= 0) {
        // JDK's own TLS (SunJSSE), whatever provider a test has put first (Robolectric: Conscrypt)
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
          ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        s = HttpsServer.create(new InetSocketAddress(lo, httpsPort), 50);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", ex -> handle(ex, "https"));
        s.setExecutor(pool);
        s.start();
      }
      if (httpPort >= 0) {
        h = HttpServer.create(new InetSocketAddress(lo, httpPort), 50);
        h.createContext("/", ex -> handle(ex, "http"));
        h.setExecutor(pool);
        h.start();
      }
    } catch (Exception e) {
      if (s != null) s.stop(0);
      if (h != null) h.stop(0);
      pool.shutdownNow();
      throw e;
    }
    https = s;
    http = h;
  }

  /** Starts both listeners on 127.0.0.1; a port of 0 picks a free one, -1 leaves that one off. */
  public static StandInServer start(Path sites, Path keystore, String storePass, int httpsPort, int httpPort)
      throws Exception {
    return new StandInServer(sites, keystore, storePass.toCharArray(), httpsPort, httpPort);
  }

  public int httpsPort() { return https.getAddress().getPort(); }
  public int httpPort() { return http.getAddress().getPort(); }
  public StandInServer quiet() { quiet = true; return this; }

  /** Requests so far, each "METHOD scheme://host/path STATUS ua=User-Agent". */
  public List<String> requests() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }

  @Override
  public void close() {
    if (https != null) https.stop(0);
    if (http != null) http.stop(0);
    pool.shutdownNow();
  }

  private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

  private void handle(HttpExchange ex, String scheme) throws IOException {
    int status = 500;
    String host = ex.getRequestHeaders().getFirst("Host");
    host = host == null ? "127.0.0.1" : host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
    String rawPath = ex.getRequestURI().getRawPath();
    try {
      String path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8);
      Path dir = sites.resolve(host);
      if (!Files.isDirectory(dir) && host.startsWith("www.")) dir = sites.resolve(host.substring(4));
      Path f = dir.resolve(path.replaceFirst("^/+", "")).normalize();
      if (Files.isDirectory(f)) f = f.resolve("index.html");
      if (!f.startsWith(sites) || !Files.isRegularFile(f)) {
        status = 404;
        byte[] b = ("not found: " + host + path + "\n").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(404, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        return;
      }
      long size = Files.size(f);
      long from = 0, to = size - 1;
      String range = ex.getRequestHeaders().getFirst("Range");
      Matcher m = range == null ? null : RANGE.matcher(range.trim());
      status = 200;
      if (m != null && m.matches()) {
        from = Long.parseLong(m.group(1));
        if (!m.group(2).isEmpty()) to = Math.min(to, Long.parseLong(m.group(2)));
        if (from > to) {
          status = 416;
          ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
          ex.sendResponseHeaders(416, -1);
          ex.close();
          return;
        }
        status = 206;
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
      }
      ex.getResponseHeaders().set("Content-Type", contentType(f.getFileName().toString()));
      ex.getResponseHeaders().set("Accept-Ranges", "bytes");
      long len = to - from + 1;
      boolean head = "HEAD".equals(ex.getRequestMethod());
      ex.sendResponseHeaders(status, head ? -1 : len);
      if (!head) {
        try (InputStream in = Files.newInputStream(f); OutputStream o = ex.getResponseBody()) {
          in.skipNBytes(from);
          byte[] buf = new byte[16384];
          while (len > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, len));
            if (n < 0) break;
            o.write(buf, 0, n);
            len -= n;
          }
        }
      }
    } catch (IOException | RuntimeException e) {
      status = -status;
      throw e;
    } finally {
      ex.close();
      String line = ex.getRequestMethod() + " " + scheme + "://" + host + rawPath + " " + status
          + " ua=" + ex.getRequestHeaders().getFirst("User-Agent");
      log.add(line);
      if (!quiet) System.out.println("[stand-in] " + line);
    }
  }

  static String contentType(String name) {
    String n = name.toLowerCase(Locale.ROOT);
    if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
    if (n.endsWith(".json")) return "application/json";
    if (n.endsWith(".png")) return "image/png";
    if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
    if (n.endsWith(".gif")) return "image/gif";
    if (n.endsWith(".webp")) return "image/webp";
    if (n.endsWith(".svg")) return "image/svg+xml";
    if (n.endsWith(".css")) return "text/css";
    if (n.endsWith(".js")) return "application/javascript";
    if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
    if (n.endsWith(".m3u")) return "audio/x-mpegurl";
    if (n.endsWith(".ts")) return "video/mp2t";
    if (n.endsWith(".mp4")) return "video/mp4";
    return "application/octet-stream";
  }

  /** {@code java StandInServer.java <sites> [--https 443] [--http 80] [--keystore f] [--storepass p]} */
  public static void main(String[] args) throws Exception {
    Path sites = null;
    Path keystore = Paths.get("stubs/tls/standin.p12");
    String pass = "changeit";
    int httpsPort = 443, httpPort = 80;
    for (int i = 0; i < args.length; i++) {
      switch (args[i]) {
        case "--https": httpsPort = Integer.parseInt(args[++i]); break;
        case "--http": httpPort = Integer.parseInt(args[++i]); break;
        case "--keystore": keystore = Paths.get(args[++i]); break;
        case "--storepass": pass = args[++i]; break;
        default: sites = Paths.get(args[i]);
      }
    }
    if (sites == null) {
      System.err.println("usage: java StandInServer.java <sites> [--https 443] [--http 80] [--keystore stubs/tls/standin.p12] [--storepass changeit]");
      System.exit(2);
    }
    StandInServer s = start(sites, keystore, pass, httpsPort, httpPort);
    Runtime.getRuntime().addShutdownHook(new Thread(s::close));
    System.out.println("stand-in serving " + s.sites
        + (s.https != null ? " on https://127.0.0.1:" + s.httpsPort() : "")
        + (s.http != null ? " and http://127.0.0.1:" + s.httpPort() : ""));
    Thread.currentThread().join();
  }
}

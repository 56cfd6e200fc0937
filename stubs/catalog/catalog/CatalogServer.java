// Stand-in for the "more apps" catalog server, which can't be had: serves catalog.json for the
// app's catalog path and the icons/ files beside it, 404 for anything else. The app reaches it
// through the JVM's proxy settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>).
package catalog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class CatalogServer
{
  /** Serves the files of root on 127.0.0.1:port (0 for any free port). */
  public static HttpServer start(int port, File root) throws IOException
  {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      boolean catalog = path.equals("/alternate148275android.php");
      File file = catalog ? new File(root, "catalog.json") : new File(root, path);
      boolean found = catalog || path.startsWith("/icons/") && !path.contains("..") && file.isFile();
      byte[] body = found ? Files.readAllBytes(file.toPath()) : "not found".getBytes();
      exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "application/json");
      exchange.sendResponseHeaders(found ? 200 : 404, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException
  {
    HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089, new File(args.length > 1 ? args[1] : "stubs/catalog"));
    System.out.println("catalog stand-in on 127.0.0.1:" + server.getAddress().getPort());
  }
}

/*
 * Stand-in for fr.maxcom's LocalSingleHttpServer (libmedia), which no registry serves: a small
 * loopback HTTP server on the JDK's com.sun.net.httpserver that serves local files, decrypted on
 * the fly with the cipher it is given.
 */
package fr.maxcom.http;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;

import javax.crypto.Cipher;

public class LocalSingleHttpServer {
  private HttpServer server;
  private Cipher cipher;

  public void setCipher(Cipher cipher) {
    this.cipher = cipher;
  }

  public void start() throws IOException {
    if (server != null) {
      return;
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", new HttpHandler() {
      @Override public void handle(HttpExchange exchange) throws IOException {
        serve(exchange);
      }
    });
    server.start();
  }

  public void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  /** The loopback URL under which the file at the given path is served. */
  public String getURL(String path) throws IOException {
    if (server == null) {
      throw new IOException("server not started");
    }
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/file?path=" + URLEncoder.encode(path, "UTF-8");
  }

  private void serve(HttpExchange exchange) throws IOException {
    String query = exchange.getRequestURI().getRawQuery();
    String path = query != null && query.startsWith("path=") ? URLDecoder.decode(query.substring(5), "UTF-8") : null;
    File file = path != null ? new File(path.startsWith("file://") ? path.substring(7) : path) : null;
    if (file == null || !file.isFile()) {
      exchange.sendResponseHeaders(404, -1);
      exchange.close();
      return;
    }
    exchange.sendResponseHeaders(200, 0);
    // One request at a time: the cipher's state runs from the start of the file to its end.
    synchronized (this) {
      try (InputStream in = new FileInputStream(file); OutputStream out = exchange.getResponseBody()) {
        byte[] buffer = new byte[16 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
          byte[] plain = cipher != null ? cipher.update(buffer, 0, n) : java.util.Arrays.copyOf(buffer, n);
          if (plain != null) {
            out.write(plain);
          }
        }
        if (cipher != null) {
          out.write(cipher.doFinal());
        }
      } catch (java.security.GeneralSecurityException e) {
        throw new IOException(e);
      }
    }
  }
}

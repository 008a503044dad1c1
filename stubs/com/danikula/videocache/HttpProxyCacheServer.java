// Stand-in for AndroidVideoCache (com.danikula:videocache), not served by the registry. Written from the
// app's callers (getProxyUrl, isCached, isAlive, the cache file of a url, cache listeners).
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Local HTTP proxy that caches what a player streams. {@link #getProxyUrl} gives the cached file's
 * uri when the url is fully cached, otherwise a url of this proxy: a request from the start is
 * fetched from the origin, sent to the player and written to the cache at once (listeners hear the
 * progress), a request for a later range is passed through uncached. Cached files are named by the
 * MD5 of the url plus its extension.
 */
public class HttpProxyCacheServer {

    private static final String HOST = "127.0.0.1";

    private final File cacheRoot;
    private final Map<String, List<CacheListener>> listeners = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ServerSocket serverSocket;
    private final int port;

    public HttpProxyCacheServer(Context context) {
        this(new File(context.getCacheDir(), "video-cache"));
    }

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
        cacheRoot.mkdirs();
        ServerSocket socket;
        try {
            socket = new ServerSocket(0, 8, InetAddress.getByName(HOST));
        } catch (IOException e) {
            socket = null;
        }
        this.serverSocket = socket;
        this.port = socket != null ? socket.getLocalPort() : -1;
        if (socket != null) {
            executor.execute(this::acceptLoop);
        }
    }

    /** The url a player should open for {@code url}: the cached file, or this proxy, or (if the proxy is down) {@code url}. */
    public String getProxyUrl(String url) {
        File cached = getCacheFile(url);
        if (cached.exists()) {
            return Uri.fromFile(cached).toString();
        }
        if (serverSocket == null || serverSocket.isClosed()) {
            return url;
        }
        try {
            return "http://" + HOST + ":" + port + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return url;
        }
    }

    /** True while the proxy serves requests (it could open its socket and was not shut down). */
    public boolean isAlive() {
        return serverSocket != null && !serverSocket.isClosed();
    }

    public boolean isCached(String url) {
        return getCacheFile(url).exists();
    }

    /** Where {@code url} is (or will be) cached once complete. */
    public File getCacheFile(String url) {
        return new File(cacheRoot, name(url));
    }

    public void registerCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    private static String name(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "";
        if (path != null && path.lastIndexOf('.') > 0 && path.length() - path.lastIndexOf('.') <= 5) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest(url.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.US, "%02x", b));
            }
            return hex + extension;
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                final Socket socket = serverSocket.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            long offset = 0;
            String line;
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range: bytes=")) {
                    String from = line.substring("range: bytes=".length()).split("-")[0].trim();
                    offset = from.isEmpty() ? 0 : Long.parseLong(from);
                }
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 2) {
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            OutputStream out = s.getOutputStream();
            File cached = getCacheFile(url);
            if (cached.exists()) {
                sendFile(cached, offset, out);
            } else {
                proxy(url, offset, out);
            }
        } catch (IOException | RuntimeException e) {
            // the player closed the connection or the origin failed; it will ask again
        }
    }

    private static void sendFile(File file, long offset, OutputStream out) throws IOException {
        long length = file.length();
        writeHeaders(out, offset, length - offset, length);
        try (InputStream in = new FileInputStream(file)) {
            long skipped = 0;
            while (skipped < offset) {
                long n = in.skip(offset - skipped);
                if (n <= 0) {
                    break;
                }
                skipped += n;
            }
            copy(in, out, null);
        }
    }

    private static void writeHeaders(OutputStream out, long offset, long contentLength, long total) throws IOException {
        StringBuilder headers = new StringBuilder();
        headers.append(offset > 0 ? "HTTP/1.1 206 PARTIAL CONTENT\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (contentLength >= 0) {
            headers.append("Content-Length: ").append(contentLength).append("\r\n");
        }
        if (offset > 0 && total >= 0) {
            headers.append("Content-Range: bytes ").append(offset).append('-').append(total - 1).append('/').append(total).append("\r\n");
        }
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** Streams {@code url} from the origin; from offset 0 it is also written to the cache. */
    private void proxy(final String url, long offset, OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(15_000);
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                out.write(("HTTP/1.1 " + code + " ERROR\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                return;
            }
            long length = connection.getContentLengthLong();
            long total = offset > 0 && code == 206 ? offset + length : length;
            writeHeaders(out, code == 206 ? offset : 0, length, total);
            try (InputStream in = connection.getInputStream()) {
                if (offset > 0) {
                    copy(in, out, null);
                    return;
                }
                File partial = new File(cacheRoot, name(url) + ".download");
                boolean complete;
                try (OutputStream cache = new FileOutputStream(partial)) {
                    complete = copy(in, new TeeStream(out, cache), progress -> notifyProgress(url, partial, progress, length));
                }
                File cached = getCacheFile(url);
                if (complete && (length < 0 || partial.length() == length) && partial.renameTo(cached)) {
                    notify(url, cached, 100);
                } else {
                    partial.delete();
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    private void notifyProgress(String url, File file, long bytes, long total) {
        if (total > 0) {
            notify(url, file, (int) Math.min(99, bytes * 100 / total));
        }
    }

    private void notify(final String url, final File file, final int percents) {
        final List<CacheListener> list = listeners.get(url);
        if (list == null || list.isEmpty()) {
            return;
        }
        main.post(() -> {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, percents);
            }
        });
    }

    private interface Progress {
        void copied(long bytes);
    }

    /** Copies until the end of {@code in}; false when the player went away first. */
    private static boolean copy(InputStream in, OutputStream out, Progress progress) {
        byte[] buffer = new byte[64 * 1024];
        long copied = 0;
        long lastMegabyte = -1;
        try {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                copied += n;
                long megabyte = copied >> 20;
                if (progress != null && megabyte != lastMegabyte) {
                    lastMegabyte = megabyte;
                    progress.copied(copied);
                }
            }
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Writes to the player and to the cache file. */
    private static final class TeeStream extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        TeeStream(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws IOException {
            first.write(b);
            second.write(b);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            first.write(b, off, len);
            second.write(b, off, len);
        }

        @Override
        public void flush() throws IOException {
            first.flush();
            second.flush();
        }
    }
}

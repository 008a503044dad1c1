/*
 * Holds the settings for one WebSocket connection: URL, headers, OkHttp client, socket, a result
 * listener and a bridge-side config. It also provides a proxy that re-posts OkHttp socket
 * callbacks, with their arguments unchanged, to a Handler, so that the delegate receives them on
 * one thread in posting order. log sends text to the result listener together with a debug flag,
 * or prints it.
 */
package app.web.bridge2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

import app.message.callback.ResultCallback2;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import okhttp3.OkHttpClient;
public final class WebSocketRequest implements MessageSink {
    public String url;
    public Map<String, String> headers = new HashMap<>();
    public OkHttpClient client;
    public ResultCallback2 listener;
    public WebSocket socket;
    /**
     * Fully qualified because the okhttp3 import of WebSocketListener shadows the same-package
     * type of that name in this file.
     */
    public app.web.bridge2.WebSocketListener config = null;

    // Forwards every socket callback to the delegate on the handler's thread
    public static class WebSocketListenerProxy extends WebSocketListener {
        public final WebSocketListener delegate;
        /**
         * Handler() without a looper binds to the looper of the thread that builds the proxy, so
         * that thread decides where callbacks run. Building the proxy on a thread with no looper
         * throws.
         */
        public Handler handler = new Handler();

        public WebSocketListenerProxy(WebSocketListener listener) {
            this.delegate = listener;
        }

        @Override
        public void onClosing(WebSocket socket, int code, String msg) {
            // The delegate is final, so this check only matters for a proxy built with null, which
            // then drops every callback. The arguments are captured by the posted Runnable.
            if (this.delegate != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListenerProxy.this.delegate.onClosing(socket, code, msg);
                    }
                });
            }
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            if (this.delegate != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListenerProxy.this.delegate.onClosed(webSocket, code, reason);
                    }
                });
            }
        }

        @Override
        public void onFailure(final WebSocket socket, final Throwable throwable, final Response response) {
            if (this.delegate != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListenerProxy.this.delegate.onFailure(socket, throwable, response);
                    }
                });
            }
        }

        @Override
        public void onMessage(final WebSocket socket, final String text) {
            // Text frames and binary frames go to the matching onMessage overload of the delegate.
            if (this.delegate != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListenerProxy.this.delegate.onMessage(socket, text);
                    }
                });
            }
        }

        @Override
        public void onMessage(final WebSocket socket, final ByteString byteString) {
            if (this.delegate != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListenerProxy.this.delegate.onMessage(socket, byteString);
                    }
                });
            }
        }

        @Override
        public void onOpen(final WebSocket socket, final Response response) {
            if (this.delegate != null) {
                this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        WebSocketListenerProxy.this.delegate.onOpen(socket, response);
                    }
                });
            }
        }
    }

    public WebSocketRequest(String url) {
        this.url = url;
    }

    /**
     * When a result listener is set, it gets the message with a debug flag that is true only if a
     * config exists and its debugEnabled is set. Without a listener, the text goes to standard
     * output.
     */
    public final void log(String msg) {
        if (this.listener != null) {
            boolean debug = this.config != null && this.config.debugEnabled;
            this.listener.onResult(debug, msg);
            return;
        }
        System.out.println(msg);
    }
}

package app.web.bridge2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.message.callback.ResultCallback2;
import app.message.json.JsonIncomeMessage;
import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * Listener of the chat-room socket (see WebSocketRequest): each text frame is parsed into a
 * JsonIncomeMessage off the main thread (MessageParseTask) and handed to
 * onMessage(method, message) on the main thread (ResponseDispatchTask). While the socket is open,
 * checkHeartbeat() runs every few seconds so the subclass can reconnect a silent socket. Traffic
 * is reported to callback.
 */
public class WebSocketListener extends okhttp3.WebSocketListener {

    /** Interval of the heartbeat checks while open. */
    public static final long HEARTBEAT_INTERVAL_MS = 5000L;

    /** Shared background thread the frames are parsed and handled on. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Main-thread handler the parsed messages are dispatched on. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Receives the log lines (debug flag and text). */
    public ResultCallback2 callback;
    /** Log lines are marked as debug output. */
    public boolean debugEnabled;
    /** The socket is open. */
    public volatile boolean open;

    private final Runnable heartbeat = new Runnable() {
        @Override
        public void run() {
            if (open) {
                checkHeartbeat();
                handler.postDelayed(this, HEARTBEAT_INTERVAL_MS);
            }
        }
    };

    /** Called periodically while open; the subclass reconnects when nothing arrived for long. */
    public void checkHeartbeat() {
    }

    /** A parsed message arrived; method is its "method" field. */
    public void onMessage(String method, JsonIncomeMessage message) {
    }

    /** Hands a parsed message to onMessage. */
    public void dispatch(String method, JsonIncomeMessage message) {
        onMessage(method, message);
    }

    public void logMessage(String message) {
        ResultCallback2 log = this.callback;
        if (log != null) {
            log.onResult(debugEnabled, message);
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        open = true;
        logMessage("onOpen");
        handler.removeCallbacks(heartbeat);
        handler.postDelayed(heartbeat, HEARTBEAT_INTERVAL_MS);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        executor.execute(new MessageParseTask(this, text));
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        logMessage("onClosing : " + code + " " + reason);
        webSocket.close(code, reason);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        open = false;
        handler.removeCallbacks(heartbeat);
        logMessage("onClosed : " + code + " " + reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        open = false;
        handler.removeCallbacks(heartbeat);
        logMessage("onFailure : " + t);
    }
}

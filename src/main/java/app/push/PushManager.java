/*
 * Lazily created process-wide singleton that holds the push flags and collaborators read by
 * PushDispatcher and ResetTask. getMessageDispatcher creates the dispatcher on first need.
 * loadImage fetches a bitmap through Glide using the configured loader's options, or reports null
 * at once when no loader is set.
 */
package app.push;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

import app.parser.AppUtils;
import app.account.Account;
import app.account.Callback;
import app.push.click.ClickCallback;
import app.push.click.ClickHandler;
import app.push.dedupe.MessageDedupe;
import app.push.stats.PushStats;

import java.util.ArrayList;
import java.util.List;

public class PushManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile PushManager instance;
    public Callback imageLoaderConfig;
    public ClickHandler pushRouter;
    public MessageDedupe notifier;
    public Account pushProvider;
    public PushDispatcher dispatcher;

    public boolean debugMode = false;

    /**
     * While true, dispatchWithSource lets only the first message of each type through; ResetTask
     * sets it back to false.
     */
    public boolean busy = false;

    public List<Interceptor2> interceptors = new ArrayList<>();
    public PushStats stats;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String currentId = "";

    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }

        return instance;
    }

    public PushDispatcher getMessageDispatcher() {
        if (dispatcher == null) {
            dispatcher = new PushDispatcher();
        }
        return dispatcher;
    }

    public void loadImage(String url, ClickCallback callback) {
        if (imageLoaderConfig != null) {
            // Precondition: imageLoaderConfig must be a DefaultImageLoader, because any other
            // Callback throws ClassCastException here.
            DefaultImageLoader loader = (DefaultImageLoader) imageLoaderConfig;
            Glide.with(AppUtils.getAppContext()).asBitmap().apply(loader.options).load(url)
                    .into(new BitmapTarget(loader, callback));
        } else {
            // With no loader, the callback receives null synchronously, so callers must handle a
            // null bitmap.
            if (callback != null) {
                callback.onResourceReady(null);
            }
        }
    }

}

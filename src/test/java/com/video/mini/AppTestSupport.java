package com.video.mini;

import android.os.HandlerThread;
import androidx.core.content.FileProvider;
import com.liulishuo.okdownload.OkDownload;
import com.syvano.config.ApiConfig;
import java.lang.reflect.Field;
import java.util.Map;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;

/**
 * Base of the Robolectric tests. Robolectric runs LiveChatApp.onCreate before every test but keeps library
 * statics across tests in one JVM, while a device runs it once a process: after each test this waits for the
 * app's start thread and clears the download engine singleton it installs (and quits its database thread), so the
 * next start can install its own,
 * forgets the screens the app holds as live and current (a finished test's activities) and the file provider's
 * roots (in the finished test's data directory), and lets the next
 * start set up the logged-in part again on its own Application. It also holds the setup several tests share.
 */
public abstract class AppTestSupport {
    private static String shortVideoHost;

    /** Waits for the local database (livechat.db) that the app's start sets up on its "livechat-db" thread. */
    public static void awaitLocalDb() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("livechat-db".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
    }

    /** Points the short-video product's host (ApiConfig.BASE_URL) at server; the end of the test puts it back. */
    public static void shortVideoOn(MockWebServer server) {
        shortVideoHost = ApiConfig.BASE_URL;
        ApiConfig.BASE_URL = server.url("/").toString();
    }

    @After
    public void forgetAppStart() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("app-start".equals(thread.getName())) {
                thread.join(10_000);
            }
        }
        // the download engine's database thread, which each start's engine runs: its looper, left running, would take
        // every later tick of the test clock (an animation's frames then crawl)
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("OkDownload RemitHandoverToDB".equals(thread.getName())) {
                ((HandlerThread) thread).quit();
            }
        }
        Field singleton = OkDownload.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        ui.tabs.ActivityHolder.instance = null;
        app.util2.ActivityUtils.activities.clear();
        app.chat.list3.AppBootstrap.initialized = false;
        // the push handlers and interceptors the finished test's start registered
        app.push.PushManager.instance = null;
        // the chat push handler keeps the notification manager of the finished test's application
        app.chat.push.ChatPushHandler.SingletonHolder.INSTANCE.notificationManager = null;
        // the video holders of screens the finished test left open: the shared player plays the first one registered
        for (app.ui.common.video.player.VideoPlayerHolder holder
                : new java.util.ArrayList<>(app.ui.common.video.player.manager.VideoPlayManager.INSTANCE.holders)) {
            app.ui.common.video.player.manager.VideoPlayManager.INSTANCE.release(holder);
        }
        // FileProvider keeps each authority's roots, which name the finished test's data directory
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        if (shortVideoHost != null) {
            ApiConfig.BASE_URL = shortVideoHost;
            shortVideoHost = null;
        }
    }
}

package com.video.mini;

import com.liulishuo.okdownload.OkDownload;
import java.lang.reflect.Field;
import org.junit.After;

/**
 * Base of the Robolectric tests. Robolectric runs LiveChatApp.onCreate before every test but keeps library
 * statics across tests in one JVM, while a device runs it once a process: after each test this waits for the
 * app's start thread and clears the download engine singleton it installs, so the next start can install its own,
 * forgets the screens the app holds as live and current (a finished test's activities), and lets the next
 * start set up the logged-in part again on its own Application.
 */
public abstract class AppTestSupport {

    @After
    public void forgetAppStart() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("app-start".equals(thread.getName())) {
                thread.join(10_000);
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
    }
}

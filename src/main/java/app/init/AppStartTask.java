package app.init;

import android.content.Context;

import com.video.live.app.LiveChatApp;

import app.analytics.AnalyticsManager;
import app.analytics.CleanupTask;
import app.analytics.EventUploader;
import app.analytics.events.CallEvents;
import app.links.config.UrlConfig;
import app.parser.ContextUtils;
import app.util2.DeviceInfo;

import java.util.Objects;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.breakpoint.BreakpointStoreOnSQLite;

/**
 * Startup work: analytics setup, a launch event, then a one-time install of the download engine
 * instance, and the context of the second downloader (FileDownloader, used by the short-video
 * maker's templates, music and video downloads).
 */
public final class AppStartTask implements Runnable {
    public final LiveChatApp app;

    public AppStartTask(LiveChatApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        Context context = this.app;
        Objects.requireNonNull(context);
        AnalyticsManager manager = AnalyticsManager.getInstance();
        UrlConfig urlConfig = UrlConfig.INSTANCE;
        Objects.requireNonNull(urlConfig.getStore());
        String serverLogUrl = urlConfig.getString("key_server_log", "http://log.example/v1/logs/");
        manager.userIdProvider = new UserInfoProvider();
        // The uploader is built only on the first run; later runs keep the first context and URL
        // but still replace userIdProvider.
        if (manager.uploader == null) {
            manager.context = context.getApplicationContext();
            manager.uploader = new EventUploader(manager.context, serverLogUrl);
            // Cleanup is delayed by a random 10 to 120009 ms (nextInt gives 0..119999, plus 10).
            AnalyticsManager.handler.postDelayed(new CleanupTask(manager), AnalyticsManager.random.nextInt(120000) + 10);
        }
        AnalyticsManager.getInstance().deviceId = DeviceInfo.getAndroidId(ContextUtils.getAppContext());
        CallEvents.log("app_start_launch", null);

        // build the download engine and install it as the singleton
        OkDownload.Builder builder = new OkDownload.Builder(context);
        builder.downloadStore(new BreakpointStoreOnSQLite(context));
        OkDownload downloader = builder.build();
        // A second run throws ("OkDownload must be null.") instead of replacing the installed
        // instance.
        OkDownload.setSingletonInstance(downloader);
        FileDownloader.setup(context);
    }
}

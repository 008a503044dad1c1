/*
 * Supplies ExoPlayer data sources that go through the shared MediaCache. The constructor builds a
 * DefaultDataSourceFactory once for network and local loading. Each createDataSource call wraps a
 * fresh upstream source in a CacheDataSource that reads cached bytes from disk and writes fetched
 * bytes back into the same cache.
 */
package app.video.exo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.parser.AppUtils;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;

public class CacheDataSourceFactory implements DataSource.Factory {
    public final Context context;
    public final DefaultDataSourceFactory dataSourceFactory;

    public CacheDataSourceFactory(Context context, long cacheSize) {
        this.context = context;
        DefaultBandwidthMeter listener = new DefaultBandwidthMeter();
        // The user agent is kept in a static holder, so the first instance builds it and later
        // instances reuse it; if the package lookup fails, the version part is "?".
        if (TextUtils.isEmpty(UserAgentHolder.userAgent)) {
            // Build the user agent once and reuse it afterwards
            Context appContext = AppUtils.getAppContext();
            String packageName = appContext.getPackageName();
            String versionName = "?";
            try {
                PackageManager packageManager = appContext.getPackageManager();
                versionName = packageManager.getPackageInfo(appContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            int sdkLevel = Util.SDK_INT;
            UserAgentHolder.userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.5.4";
        }
        // One bandwidth meter is shared by the HTTP factory and the wrapping factory, and the
        // wrapping factory handles non-HTTP URIs such as files or assets itself.
        DefaultHttpDataSourceFactory baseFactory = new DefaultHttpDataSourceFactory(UserAgentHolder.userAgent, listener);
        this.dataSourceFactory = new DefaultDataSourceFactory(context, listener, baseFactory);
    }

    @Override
    public DataSource createDataSource() {
        // 52428800 is the CacheDataSink's maximum size for a single cache file, the same figure as
        // the cache's total limit.
        return new CacheDataSource(MediaCache.cache, this.dataSourceFactory.createDataSource(), new FileDataSource(), new CacheDataSink(MediaCache.cache, 52428800L), 3, null);
    }
}

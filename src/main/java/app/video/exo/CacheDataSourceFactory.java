package app.video.exo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.parser.AppUtils;
import d.l.a.d.e0.j_2;
import d.l.a.d.e0.l_2;
import d.l.a.d.e0.n;
import d.l.a.d.e0.o_2;
import d.l.a.d.f0.t_2;

/**
 * Creates data sources that read and write through the shared MediaCache.
 */
public class CacheDataSourceFactory implements d.l.a.d.e0.f.a {
    public final Context context;
    public final l_2 dataSourceFactory;

    public CacheDataSourceFactory(Context context, long cacheSize) {
        this.context = context;
        j_2 listener = new j_2();
        if (TextUtils.isEmpty(UserAgentHolder.userAgent)) {
            // Build the user agent once and reuse it afterwards
            Context appContext = AppUtils.getAppContext();
            String packageName = appContext.getPackageName();
            // Stays "?" when the package lookup fails.
            String versionName = "?";
            try {
                PackageManager packageManager = appContext.getPackageManager();
                versionName = packageManager.getPackageInfo(appContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException unused) {
            }
            int sdkLevel = t_2.a;
            // Gives text like "<package>/1.0 (Linux;Android 13) ExoPlayerLib/2.5.4"; later
            // instances reuse it while it is non-empty.
            UserAgentHolder.userAgent = packageName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.5.4";
        }
        n baseFactory = new n(UserAgentHolder.userAgent, listener);
        this.dataSourceFactory = new l_2(context, listener, baseFactory);
    }

    @Override // d.l.a.d.e0.f.a
    public d.l.a.d.e0.f a() {
        // 52428800 bytes is 50 × 1024 × 1024, the same 50 MiB figure as MediaCache.
        return new d.l.a.d.e0.y.c(MediaCache.cache, this.dataSourceFactory.b(), new o_2(), new d.l.a.d.e0.y.b(MediaCache.cache, 52428800L), 3, null);
    }
}

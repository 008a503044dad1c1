/*
 * Opens a link string inside the app, and tests whether a URL carries the query pair tab=0.
 * openUrl ignores empty input. It hands any string not starting with "http" to LinkRouter as an
 * ACTION_VIEW intent. It sends web URLs as a "url" string extra to a browser activity named
 * explicitly in the caller's package. The class is a lazily created, process-wide singleton
 * reached through getInstance.
 */
package app.links;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.link.router.LinkRouter;
import app.parser.AppUtils;

import java.util.Objects;

/**
 * 链接跳转
 */
public class UrlLauncher {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    public static volatile UrlLauncher instance;

    /**
     * 判断这个 URL 是否有 tab=0 这个参数
     */
    public boolean isTabZeroUrl(String url) {
        boolean isTabZero = false;
        try {
            Uri uri = Uri.parse(url);
            String tabValue = uri.getQueryParameter("tab");
            // An absent tab yields null, so the result is false; "?tab=0" gives true and "?tab=00"
            // gives false.
            isTabZero = "0".equals(tabValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTabZero;
    }

    public void openUrl(String url, Context context) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // "https" also passes this prefix test; anything else is treated as an in-app scheme and
        // the context is not used.
        if (!url.startsWith("http")) {
            //内部schema
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            LinkRouter.getInstance().handleIntent(intent);
            return;
        }

        Objects.requireNonNull(ExtraCodecRegistry.INSTANCE);
        IntentBuilder builder = new IntentBuilder();
        builder.putString("url", url);
        if (context == null) {
            context = AppUtils.getAppContext();
        }
        builder.requestCode = -1;
        Intent intent = builder.build();
        // Read back after build(); while it is -1, the plain startActivity branch below runs.
        int requestCode = builder.requestCode;

        android.content.ComponentName component = new android.content.ComponentName(
                context.getPackageName(),
                "com.video.live.ui.browser.AlaskaBrowserActivity");
        intent.setComponent(component);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, such as the application context used when context was null.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (-1 != requestCode
                    && context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent,
                        requestCode);
            } else {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static UrlLauncher getInstance() {
        if (instance == null) {
            synchronized (UrlLauncher.class) {
                if (instance == null) {
                    instance = new UrlLauncher();
                }
            }
        }
        return instance;
    }
}

package com.milavia.video.mvp.splash;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milavia.video.config.AppConfig;
import com.syvano.TimedSource;
import com.syvano.parser.SplashScreenParser;

import org.json.JSONObject;

/**
 * The splash screen the home data announces ("splash_screen"): its JSON is kept for the next start
 * and its picture is fetched into the image cache ahead, so the splash shows without waiting.
 */
public final class SplashUtils {

    private SplashUtils() {
    }

    /** Fetches the splash picture into the disk cache, unless the splash has already ended. */
    public static void preloadSplashImage(Context context, JSONObject splashJson) {
        if (splashJson == null) {
            return;
        }
        TimedSource splash = (TimedSource) new SplashScreenParser().parse(splashJson);
        boolean ended = splash.timestamp > 0 && splash.timestamp * 1000 < System.currentTimeMillis();
        if (ended || TextUtils.isEmpty(splash.cursor)) {
            return;
        }
        Glide.with(context.getApplicationContext())
                .load(splash.cursor)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
    }

    /** Keeps the splash JSON for the next start; none clears it. */
    public static void saveSplashJson(JSONObject splashJson) {
        AppConfig.getInstance().setSplashInfoJson(splashJson == null ? "" : splashJson.toString());
    }
}

/*
 * Reports whether the first-guide check is running for the first time. The stored flag defaults to
 * true and is set to false on that first read, so every later call returns false; FUBeautyActivity
 * reads it once through a lazy.
 */
package com.video.live.ui.match;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstGuideChecker extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FirstGuideChecker INSTANCE = new FirstGuideChecker();

    public FirstGuideChecker() {
        super(0);
    }

    @Override
    public Boolean invoke() {
        SharedPrefs prefs = new SharedPrefs(AppUtils.getAppContext(), FUBeautyActivity.FIRST_GUIDE_CACHE_NAME);
        String key = FUBeautyActivity.FIRST_GUIDE_KEY;
        boolean isFirstGuide = prefs.getBoolean(key, true);
        if (isFirstGuide) {
            prefs.putBoolean(key, false);
        }
        return isFirstGuide;
    }
}

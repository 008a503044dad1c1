/*
 * Rate-limits a banner through a preferences store named "StatusBannerConfig". shouldShowBanner
 * first checks a per-day show count against the feed source's "show_times" extra, then requires a
 * 15-minute gap since the time stored under the caller's key. The daily count is kept as a small
 * JSON record holding a date and a times count, and getTodayTimes reads it back as zero once the
 * date changes. Callers record the shown time separately through saveLastShown.
 */
package com.milavia.video.mvp.main.videolist.status;

import android.content.Context;

import com.brivotec.utils.UiHelpers.Logger;
import com.brivotec.utils.UiHelpers.PreferenceStore;
import com.syvano.FeedSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StatusBannerLimiter extends PreferenceStore {
    /**
     * Formats only the calendar day in the device's time zone; comparing these strings is what
     * resets the count each day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public StatusBannerLimiter(Context context) {
        super(context, "StatusBannerConfig");
    }

    /**
     * Stores the current time under the given key, which shouldShowBanner later uses to measure
     * the 15-minute gap.
     */
    public void saveLastShown(String key) {
        getPreferences().edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public boolean shouldShowBanner(String key, FeedSource feedSource) {
        if (isBannerLimited(feedSource)) {
            return false;
        }

        // No stored time means a first showing, which is counted and allowed without the interval
        // check.
        if (getPreferences().getLong(key, -1) == -1) {
            saveBannerLimit();

            return true;
        }

        // 15 * 60 * 1000 = 900000 ms. A banner last shown 14 minutes ago gives 840000, so it stays
        // hidden.
        boolean okToShow = System.currentTimeMillis()
            - getPreferences().getLong(key, System.currentTimeMillis()) >= 15 * 60 * 1000L;

        if (okToShow) saveBannerLimit();

        return okToShow;
    }

    private void saveBannerLimit() {

        String recordValue = "";
        // A record from a previous day reads as 0, so the new record starts again at times 1.
        int oldTodayTimes = getTodayTimes();
        int newTodayTimes = oldTodayTimes + 1;
        recordValue = "{\"record_date\":\"" + dateFormat.format(new Date())+
            "\",\"times\":" + newTodayTimes +"}";
        Logger.log("StatusBannerLimiter", "saveBannerLimit : " + recordValue);
        getPreferences().edit().putString("banner_show_limit_key", recordValue).apply();

    }

    private boolean isBannerLimited(FeedSource feedSource) {
        if (feedSource.extras == null) {
            // 未配置每天上限的次数，默认为不展示
            return true;
        }
        // A missing "show_times" reads as 0, and every count is at least 0, so the banner is then
        // always limited.
        int limitTime = feedSource.extras.optInt("show_times");
        Logger.log("StatusBannerLimiter", "isBannerLimit : " + (getTodayTimes() >= limitTime)
            +" getTodayTimes() :"+ getTodayTimes() + " limitTime : " +limitTime );
        // 一天上限展示这个banner '多少次'
        return getTodayTimes() >= limitTime;
    }

    private int getTodayTimes() {
        String recordValue = "";
        int oldTodayTimes = 0;
        // The "{}" default parses to an object without "record_date", which gives a count of 0.
        recordValue = getPreferences().getString("banner_show_limit_key", "{}");

        try {
        JSONObject jsonObject = new JSONObject(recordValue);
        if (jsonObject.has("record_date")) {
            String nowDate = dateFormat.format(new Date());

            if (jsonObject.optString("record_date").equalsIgnoreCase(nowDate)) {
                if (jsonObject.has("times")) {
                    oldTodayTimes = jsonObject.optInt("times");
                }
            }
        }


        } catch (JSONException e) {
            // A record that fails to parse is logged and counts as no showings today.
            e.printStackTrace();

        }
        return oldTodayTimes;
    }

}

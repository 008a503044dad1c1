/*
 * Turns a yyyy-MM-dd HH:mm:ss timestamp into elapsed-time text. A timestamp on the same calendar
 * day goes through formatElapsed to give minutes or hours, and earlier days give a day count.
 * Future days produce an empty string. The text patterns come from ResourceProvider strings.
 */
package app.time;

import android.text.TextUtils;

import app.resid.StringRes2;
import d.a.n1.resource.ResourceProvider;

import java.util.Date;
import java.util.Locale;

/**
 * Detail: 时间Formatter(just now, xx minuteAgo, xx hour ago, xx days ago)
 */
public class TimeAgoFormatter extends RelativeTimeFormatter {

    public static volatile TimeAgoFormatter instance;

    @Override
    public String formatTimestamp(String timestamp) {
        // Null or empty input returns an empty string, and so does a parse failure, which is
        // caught below.
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }

        String timeAgo = "";
        try {
            Date receivedDate = DateFormats.getDateTimeFormat().parse(timestamp);
            Date currentDate = new Date();
            DateFormats.getDateTimeFormat().format(currentDate);

            // currentDate is passed first so that past timestamps give a positive day count.
            int days = daysBetween(currentDate, receivedDate);
            if (days == 0) {
                // On the same calendar day, the text is based on the gap in milliseconds.
                timeAgo = formatElapsed(currentDate.getTime() - receivedDate.getTime());
            } else if (days > 0) {
                timeAgo = String.format(Locale.US, ResourceProvider.getInstance().getString(StringRes2.days_ago), (long) days);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeAgo;
    }

    public String formatElapsed(long elapsed) {
        // A gap under one minute returns the just-now text, and so does a negative gap. Under an
        // hour gives whole minutes, so 150000 ms gives 2. Anything longer gives whole hours.
        if (elapsed < 60000L) {
            return ResourceProvider.getInstance().getString(StringRes2.just_now);
        } else if (elapsed < 3600000L) {
            long remValue = elapsed / 60000L;
            return String.format(Locale.US, ResourceProvider.getInstance().getString(StringRes2.minutes_ago), remValue);
        } else {
            long remValue = elapsed / 3600000L;
            return String.format(Locale.US, ResourceProvider.getInstance().getString(StringRes2.hours_ago), remValue);
        }
    }


}

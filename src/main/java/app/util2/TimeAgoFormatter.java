/*
 * Turns a date-time string into relative text. When RelativeTimeFormatter.daysBetween gives 0, it
 * returns "just now", minutes ago or hours ago. For 1 to 3 days it returns "N days ago", and for
 * any other count it returns the string as given. A lazily created shared instance serves callers,
 * and the epoch-second methods go through the inherited formatUnixTime.
 */
package app.util2;

import android.text.TextUtils;

import app.parser.AppUtils;
import app.resid.StringRes2;
import app.time.DateFormats;
import app.time.RelativeTimeFormatter;
import d.a.n1.resource.ResourceProvider;

import java.util.Date;

/**
 * 轻量级相对时间格式化工具
 * 提供例如 "刚刚"、"X分钟前"、"X小时前"、"X天前" 的返回值，其他情况原样返回传入的时间。
 */
public class TimeAgoFormatter extends RelativeTimeFormatter {

    @Override
    public String formatTimestamp(String createTime) {
        if (TextUtils.isEmpty(createTime)) {
            return "";
        }

        try {
            // The string must match the DateFormats date-time pattern; a parse failure is caught
            // below and returns "".
            Date messageDate = DateFormats.getDateTimeFormat().parse(createTime);
            Date now = new Date();
            DateFormats.getDateTimeFormat().format(now);
            String timestamp = createTime;

            int daysBetween = daysBetween(now, messageDate);

            // A day count of 0 uses the millisecond gap, and 1 to 3 uses the count. Any other
            // count, including a negative one, leaves createTime unchanged.
            if (daysBetween == 0) {
                long diff = now.getTime() - messageDate.getTime();
                timestamp = formatDuration(diff);
            } else if (daysBetween > 0 && daysBetween <= 3) {
                timestamp = daysBetween + " " + AppUtils.getAppContext().getString(StringRes2.days_ago);
            }

            return timestamp;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Integer division truncates: 150000 ms gives "2" minutes ago, and 7199999 ms gives "1" hour
     * ago. A negative gap is below 60000, so it reads as just now.
     */
    public String formatDuration(long duration) {
        String timestamp;
        if (duration < 60 * 1000) {
            timestamp =  ResourceProvider.getInstance().getString(StringRes2.just_now);
        } else if (duration < 60 * 60 * 1000) {
            timestamp = duration / (60 * 1000) + " " + AppUtils.getAppContext().getString(StringRes2.minutes_ago);
        } else {
            timestamp = duration / (60 * 60 * 1000) + " " + AppUtils.getAppContext().getString(StringRes2.hours_ago);
        }
        return timestamp;
    }


    public static volatile TimeAgoFormatter instance;

    /**
     * Double-checked locking: the volatile field makes the fully built instance visible to other
     * threads, and the lock lets only one of them create it.
     */
    public static TimeAgoFormatter getInstance() {
        if (instance == null) {
            synchronized (TimeAgoFormatter.class) {
                if (instance == null) {
                    instance = new TimeAgoFormatter();
                }
            }
        }

        return instance;
    }

    /** Relative text ("just now", "5 minutes ago" ...) of a time given in epoch seconds. */
    public String format(long seconds) {
        return formatUnixTime(seconds);
    }

    /** Same as format(seconds). */
    public String formatAgo(long seconds) {
        return formatUnixTime(seconds);
    }

    /** Same as format(seconds). */
    public String formatTime(long seconds) {
        return formatUnixTime(seconds);
    }
}

/*
 * Base class for relative-time text. Subclasses turn a timestamp string into text, and daysBetween
 * counts calendar days between two dates.
 */
package app.time;

import java.util.Calendar;
import java.util.Date;

public abstract class RelativeTimeFormatter {

    /**
     * Takes seconds since the epoch, converts them to milliseconds, and formats the date as
     * yyyy-MM-dd HH:mm:ss before passing it to formatTimestamp.
     */
    public String formatUnixTime(long second){
        return formatTimestamp(DateFormats.getDateTimeFormat().format(new Date(second * 1000)));
    }

    public abstract String formatTimestamp(String timestamp);

    public static int daysBetween(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);

        // Truncates both dates to midnight so the difference counts calendar days. For example,
        // 00:10 today against 23:50 yesterday gives 1.
        c1.set(Calendar.HOUR_OF_DAY, 0);
        c1.set(Calendar.MINUTE, 0);
        c1.set(Calendar.SECOND, 0);
        c2.set(Calendar.HOUR_OF_DAY, 0);
        c2.set(Calendar.MINUTE, 0);
        c2.set(Calendar.SECOND, 0);

        // The result is positive when date1 is later than date2. The division truncates toward
        // zero.
        long result = (c1.getTimeInMillis() - c2.getTimeInMillis()) / (1000 * 3600 * 24);
        return (int) result;
    }
}

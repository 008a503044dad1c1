/*
 * Formats a count of seconds as a zero-padded clock string, and holds a shared US-locale timestamp
 * formatter fixed to UTC.
 */
package app.audio.recorder.ui.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeFormatter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Zero or negative input gives 00:00. For example, 45 gives 00:45 and 75 gives 01:15. 3725
     * gives 01:02:05, since 3725/3600=1, 125/60=2 and 3725%60=5.
     */
    public static String formatDuration(long duration) {
        if (duration <= 0) {
            return "00:00";
        }
        if (duration < 60) {
            return String.format(Locale.US, "00:%02d", new Object[]{Long.valueOf(duration % 60)});
        } else if (duration < 3600) {
            return String.format(Locale.US, "%02d:%02d", new Object[]{Long.valueOf(duration / 60), Long.valueOf(duration % 60)});
        } else {
            return String.format(Locale.US, "%02d:%02d:%02d", new Object[]{Long.valueOf(duration / 3600), Long.valueOf((duration % 3600) / 60), Long.valueOf(duration % 60)});
        }
    }
}

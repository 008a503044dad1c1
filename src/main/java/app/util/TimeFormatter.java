/*
 * Formats a millisecond duration as a compact day, hour, minute and second string.
 */
package app.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeFormatter {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

	/**
	 * Formats a duration in milliseconds as {日}d {时}h {分}m;
	 * seconds ({秒}s) are only shown when there are no minutes.
	 */
	public static String formatDuration(long duration) {
		StringBuilder stringBuilder = new StringBuilder();
		try {
			// Each unit is the remainder after the larger units are removed: 90061000 ms gives 1
			// day, 1 hour, 1 minute and 1 second and prints "1d 1h 1m", while 3605000 ms prints
			// "1h 5s".
			long second = duration / 1000 % 60;
			long minute = duration / 1000 / 60 % 60;
			long hour = duration / 1000 / 60 / 60 % 24;
			long day = duration / 1000 / 60 / 60 / 24;

			if (day > 0) {
				stringBuilder.append(day).append("d");
			}

			// A space goes in only when something precedes it and the next part is non-zero;
			// durations under one second, or negative ones, give an empty string.
			if (stringBuilder.length() > 0 && hour > 0) {
				stringBuilder.append(" ");
			}

			if (hour > 0) {
				stringBuilder.append(hour).append("h");
			}

			if (stringBuilder.length() > 0 && minute > 0) {
				stringBuilder.append(" ");
			}

			if (minute > 0) {
				stringBuilder.append(minute).append("m");
			} else {
				if (stringBuilder.length() > 0 && second > 0) {
					stringBuilder.append(" ");
				}

				if (second > 0) {
					stringBuilder.append(second).append("s");
				}

				Log.e("TIME:", day + " days, " + hour + " hours, " + minute + " minutes, " + second + " seconds.");
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return stringBuilder.toString();
	}
}

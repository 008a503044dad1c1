/*
 * Lazily creates shared SimpleDateFormat instances for a date-time pattern and a date pattern in
 * the US locale. It uses double-checked locking on volatile fields so each shared instance is
 * built once. A non-empty custom pattern gets a fresh formatter instead.
 */
package app.time;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {

    public static volatile SimpleDateFormat dateTimeFormat;
    public static volatile SimpleDateFormat dateFormat;

    public static SimpleDateFormat getDateTimeFormat() {
        // The volatile field lets this unlocked check see a fully constructed object. The second
        // check inside the lock stops two threads from both creating one.
        if(dateTimeFormat == null) {
            synchronized (DateFormats.class) {
                if(dateTimeFormat == null) {
                    dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                }
            }
        }
        return dateTimeFormat;
    }


    public static SimpleDateFormat getDateFormat() {
        if(dateFormat == null) {
            synchronized (DateFormats.class) {
                if(dateFormat == null) {
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                }
            }
        }
        return dateFormat;
    }

    public static SimpleDateFormat getDateFormatWithPattern(String pattern) {
        // A non-empty pattern always gets a new, unshared formatter. An empty or null pattern
        // falls through to the shared date formatter.
        if(!TextUtils.isEmpty(pattern)) {
            return new SimpleDateFormat(pattern, Locale.US);
        }
        if(dateFormat == null) {
            synchronized (DateFormats.class) {
                if(dateFormat == null) {
                    // The pattern is always empty at this point, so this branch always uses
                    // yyyy-MM-dd.
                    dateFormat = new SimpleDateFormat(TextUtils.isEmpty(pattern) ? "yyyy-MM-dd" : pattern, Locale.US);
                }
            }
        }
        return dateFormat;
    }

}

/*
 * Process-wide caches that DeviceInfo fills, plus the log tag it uses.
 */
package app.util2;

public final class Constants {
    public static final String TAG = "k";

    public static String macAddress = "";

    public static String operatorName = "";

    public static String networkType = "";
}

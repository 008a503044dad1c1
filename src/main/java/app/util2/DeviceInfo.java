/*
 * Static helpers that read device identifiers, app version, network and telephony state, and
 * screen metrics, plus a few UI helpers. Many results are cached in static fields shared with
 * Constants, AppUtils and AdvertisingIdProvider. Most of these caches treat an empty value as not
 * yet read, so a failed lookup is tried again on the next call. Several lookups check a permission
 * first and return a fallback such as "", "Unknown" or 0 instead of querying.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public final class DeviceInfo {

    /**
     * 获取广告id，有缓存
     */
    public static String getAdvertisingId(final Context context) {

        if (TextUtils.isEmpty(AdvertisingIdProvider.advertisingId)) {

            // The preferences store lives in AdvertisingIdProvider and is created by the first
            // call that misses the in-memory cache.
            if (AdvertisingIdProvider.advertisingIdDb == null) {
                AdvertisingIdProvider.advertisingIdDb = new SharedPrefs(context, "advertising_id_db.pref");
            }

            // 优先从数据库中获取

            AdvertisingIdProvider.advertisingId = AdvertisingIdProvider.advertisingIdDb.getString("aid", "");
            if (TextUtils.isEmpty(AdvertisingIdProvider.advertisingId)) {
                try {
                    AdvertisingIdProvider.advertisingId = AdvertisingIdProvider.fetchAdvertisingId(context);
                    if (TextUtils.isEmpty(AdvertisingIdProvider.advertisingId)) {

                        AdvertisingIdProvider.advertisingId = AppUtils.getAdvertisingId(context);
                    }
                    // Once a non-empty ID is stored here, later calls get it from the preference
                    // read without reaching Play services.
                    AdvertisingIdProvider.advertisingIdDb.putString("aid", AdvertisingIdProvider.advertisingId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }
        return AdvertisingIdProvider.advertisingId;
    }

    /**
     * 获取app的版本名称
     */
    public static String getAppVersion(Context context) {
        // Version info is loaded only while the name is empty; after a successful load, calls just
        // read AppUtils.versionName.
        if (TextUtils.isEmpty(AppUtils.versionName)) {
            AppUtils.loadVersionInfo(context);
        }
        return AppUtils.versionName;

    }

    /**
     * 获取app的版本码
     */
    public static String getAppChannel(Context context) {
        // Returns AppUtils.versionCode, loading version info the same way as getAppVersion while
        // it is empty.
        if (TextUtils.isEmpty(AppUtils.versionCode)) {
            AppUtils.loadVersionInfo(context);
        }
        return AppUtils.versionCode;
    }

    /**
     * 获取设备的MAC地址
     */
    public static String getMacAddress(Context context) {
        // Only a read with the permission changes the field; a missing permission or an exception
        // leaves it empty, so the lookup is tried again next time.
        if (TextUtils.isEmpty(Constants.macAddress)) {
            try {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                // 0 is PackageManager.PERMISSION_GRANTED.
                boolean bFlag = (context.getPackageManager().checkPermission("android.permission.ACCESS_WIFI_STATE", context.getPackageName())
                        == 0);
                if (bFlag) {
                    Constants.macAddress = wifiManager.getConnectionInfo().getMacAddress();
                } else {
                    Log.w(Constants.TAG, "Could not get mac address.[no permission " + "android.permission.ACCESS_WIFI_STATE");
                }
            } catch (Exception e) {
                Log.w(Constants.TAG, "Could not get mac address." + e.toString());
            }
        }
        return Constants.macAddress;
    }

    /**
     * 获取网络类型和移动网络子类型，结果为 {类型, 子类型}
     */
    public static String[] getNetworkTypeAndSubtype(Context context) {
        // Wi-Fi is tested before mobile, so a device connected to both reports "Wi-Fi". Any
        // connected mobile network is labelled "2G/3G" with its subtype name in the second slot;
        // otherwise both slots stay "Unknown".
        String[] result = {"Unknown", "Unknown"};
        // Without ACCESS_NETWORK_STATE, the connectivity service is never queried.
        if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) != 0) {
            result[0] = "Unknown";
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                result[0] = "Unknown";
            } else {
                NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
                    result[0] = "Wi-Fi";
                } else {
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) {
                        result[0] = "2G/3G";
                        result[1] = mobileInfo.getSubtypeName();
                    }
                }
            }
        }
        return result;
    }

    /**
     * 获取设备的运营商名称
     */
    public static String getOperatorName(Context context) {
        // Whatever the service returns, null or empty included, is stored in
        // Constants.operatorName. Only a non-empty value stops later calls from asking the
        // telephony service again.
        String result = Constants.operatorName;
        if (!TextUtils.isEmpty(result)) {//获取过，直接返回
            return result;
        }
        // With no context, the cached value is returned unchanged.
        if (context == null) {//非法
            return result;
        }
        TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        result = telManager.getNetworkOperatorName();
        Constants.operatorName = result;
        // A null or empty name reaches the caller as "", while the field keeps what the service
        // returned.
        return TextUtils.isEmpty(result) ? "" : result;
    }

    /**
     * Maps the active network to "WIFI", "2G", "3G", "4G" or "unknown". A field holding anything
     * other than "" or "unknown" is returned as is, without querying.
     */
    public static String getNetworkTypeName(Context context) {
        if (TextUtils.isEmpty(Constants.networkType) || "unknown".equals(Constants.networkType)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // Only this "unknown" result is cached. A cached "unknown" is still queried again on
            // the next call.
            if (netInfo == null || !netInfo.isConnected()) {
                Constants.networkType = "unknown";
                return "unknown";
            }
            int nType = netInfo.getType(); //获取网络类型，如果为WIFI则返回 1
            // Wi-Fi and mobile results are not cached and are recomputed on each call. Other
            // connected types fall through to the cached field, which is "" or "unknown" here.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                return "WIFI";
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes are TelephonyManager.NETWORK_TYPE_* values; any not listed here, such
                // as NETWORK_TYPE_NR, leave the switch and get "unknown".
                switch (netInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_EDGE:      //EDGE（2.75G）：2
                    case TelephonyManager.NETWORK_TYPE_GPRS:      //GPRS（2.5G）：1
                    case TelephonyManager.NETWORK_TYPE_CDMA:      //CDMA（2G）：4
                    case TelephonyManager.NETWORK_TYPE_IDEN:      //iDen（2G）：11
                    case TelephonyManager.NETWORK_TYPE_1xRTT:     //1xRTT（2G）：7
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:    //EVDO_A（3G）：6
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:    //EVDO_B（3G）：12
                    case TelephonyManager.NETWORK_TYPE_UMTS:      //UMTS（3G）：3
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:    //EVDO_0（3G）：5
                    case TelephonyManager.NETWORK_TYPE_HSDPA:     //HSDPA（3G）：8
                    case TelephonyManager.NETWORK_TYPE_HSUPA:     //HSUPA（3G）：9
                    case TelephonyManager.NETWORK_TYPE_HSPA:      //HSPA（3G）：10
                    case TelephonyManager.NETWORK_TYPE_EHRPD:     //EHRPD（3G）：14
                    case TelephonyManager.NETWORK_TYPE_HSPAP:     //HSPAP（3G）：15
                        return "3G";
                    case TelephonyManager.NETWORK_TYPE_LTE:       //LTE（4G）：13
                        return "4G";
                    // UNKNOWN has no return of its own and falls out to the "unknown" below, like
                    // any unlisted subtype.
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:  //UNKNOWN：0
                }
                return "unknown";
            }
        }
        return Constants.networkType;
    }

    //获取屏幕高度
    public static int getScreenHeight() {
        // Zero means not yet measured; the first reading is kept in AppUtils.screenHeight and
        // returned from then on.
        if (AppUtils.screenHeight == 0) {
            AppUtils.screenHeight = ((WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }
        return AppUtils.screenHeight;
    }

    /**
     * Divides the diagonal in pixels by pixels per inch, 160 × density. For example, 1080×1920 at
     * density 3.0 gives √4852800 ≈ 2202.9 px / 480 ≈ 4.59 inches.
     */
    public static double getScreenInches(Context c) {
        WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics msp = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(msp);
        double w = Math.pow(msp.widthPixels, 2); //宽像素的平方
        double h = Math.pow(msp.heightPixels, 2); //高像素的平方
        return Math.sqrt(w + h) / (160.0F * msp.density);//正常160dpi的密度中,求得英寸
    }

    /**
     * Unlike the height, the width is read again on every call.
     */
    public static int getScreenWidth() {
        return ((WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    /**
     * How the device is held, in the degrees the face-effects engine takes: 90 upright portrait,
     * 0 and 180 landscape, 270 upside down; read from the current display rotation.
     */
    public static int getDeviceOrientation() {
        int rotation = ((WindowManager) AppUtils.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        // Surface.ROTATION_0..ROTATION_270 are 0..3 quarter turns of the display against the device
        return (90 - rotation * 90 + 360) % 360;
    }

    /**
     * Finds the status bar dimension id in the platform's internal resources by reflection and
     * converts it to pixels; any failure is printed and 0 is returned.
     */
    public static int getStatusBarHeight(Context ctx) {
        Class<?> c = null;
        Object dimens = null;
        Field field = null;
        int status_bar_height = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
            dimens = c.newInstance();
            field = c.getField("status_bar_height");
            int x = (Integer) field.get(dimens);
            status_bar_height = ctx.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status_bar_height;
    }

    public static void hideSoftInput(final Activity activity) {

        // Null or finishing activities are skipped; with no focused view, a null window token is
        // passed.
        if (activity != null && !activity.isFinishing()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(activity.getCurrentFocus() == null ? null : activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * A null context or empty name returns false. From Android R, the installed package list is
     * scanned for an exact name match. Below R, ApplicationInfo.enabled is returned, so an
     * installed but disabled app counts as false. NameNotFoundException also yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        boolean bRet = false;
        if (TextUtils.isEmpty(packageName) || context == null) {
            return bRet;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PackageManager packageManager = context.getPackageManager();
                List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
                if (pinfo != null) {
                    for (int i = 0; i < pinfo.size(); i++) {
                        if (pinfo.get(i).packageName.equals(packageName)) {
                            bRet = true;
                            break;
                        }
                    }
                }
            } else {
                bRet = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA).enabled;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return bRet;
    }

    /**
     * Returns whether the active network is connected or connecting, false when there is no active
     * network, and true if the lookup throws.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean bRet = true;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            if (networkInfo != null) {
                bRet = networkInfo.isConnectedOrConnecting();
            } else {
                bRet = false;
            }
        } catch (Exception e) {
            bRet = true;
        }
        return bRet;
    }

    public static int sp2px(Context context, float spValue) {
        // Adding 0.5f before truncation rounds positive values to the nearest pixel: 14sp at
        // scaledDensity 2.75 is 38.5, plus 0.5 gives 39.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }


    /**
     * Cache of Settings.Secure.ANDROID_ID. It is filled by the first call with a context and read
     * again while empty.
     */
    public static String androidId = "";

    /**
     * 获取Android ID
     */
    public static String getAndroidId(Context context) {
        if (TextUtils.isEmpty(androidId) && context != null) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return androidId;

    }


    /**
     * imei starts as "" and is retried while empty. imsi starts as null; once a lookup has run it
     * holds a value, even "", and is not queried again.
     */
    public static String imei = "";
    public static String imsi;

    /**
     * 获取手机的imei
     */
    public static String getImei(Context context) {
        String myImei = "";
        // The IMEI is read only with phone-state permission and below Android Q; otherwise "" is
        // returned and the cache is not touched.
        if (AppUtils.hasPhoneStatePermission(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (TextUtils.isEmpty(imei)) {
                imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
            // getDeviceId can return null; storing "" instead means callers never receive null.
            if (imei == null) {
                imei = "";
            }
            myImei = imei;
        }
        return myImei;
    }

    /**
     * 获取手机的imsi
     */
    public static String getImsi(Context context) {
        String myImsi = "";
        // A null context returns "" before any permission check.
        if (context == null) {
            return myImsi;
        }

        if (AppUtils.hasPhoneStatePermission(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (imsi == null) {
                imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            }
            if (imsi == null) {
                imsi = "";
            }
            myImsi = imsi;
        }
        return myImsi;
    }

    public static void vibrate(Context context, long milleSeconds) {
        if (context != null) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates only when the vibrator service exists and the app holds the VIBRATE
            // permission.
            if (vibrator != null && AppUtils.hasPermission(context, Manifest.permission.VIBRATE)) {
                vibrator.vibrate(milleSeconds);
            }
        }
    }

    /** The app's version code, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Same as getAppVersion(context). */
    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }

    /** Same as isNetworkConnected(context). */
    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** Same as getNetworkTypeName(context). */
    public static String getNetworkType(Context context) {
        return getNetworkTypeName(context);
    }

    /** Same as getOperatorName(context). */
    public static String getNetworkOperatorName(Context context) {
        return getOperatorName(context);
    }

    /** The kind of network ("Wi-Fi", "2G/3G" or "Unknown") and the mobile subtype. */
    public static List<String> getNetworkAccessMode(Context context) {
        // Arrays.asList gives a fixed-size list over the two-element array, so adding or removing
        // items throws.
        return Arrays.asList(getNetworkTypeAndSubtype(context));
    }

    /** Same as sp2px(context, sp). */
    public static int spToPx(Context context, int sp) {
        return sp2px(context, sp);
    }

    /** Same as getScreenInches(context): the screen diagonal in inches. */
    public static double getScreenSize(Context context) {
        return getScreenInches(context);
    }
}

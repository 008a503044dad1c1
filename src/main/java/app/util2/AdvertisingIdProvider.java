/*
 * Looks up the advertising ID by reflection on the Play services AdvertisingIdClient, and holds
 * the in-memory ID and its preferences store. DeviceInfo.getAdvertisingId both fills and reads
 * them.
 */
package app.util2;

import android.content.Context;

import d.a.n1.app.SharedPrefs;

import java.lang.reflect.Method;

public class AdvertisingIdProvider {

    public static SharedPrefs advertisingIdDb = null;

    public static int cachedValue = 0;

    public static volatile String advertisingId = "";

    public static String fetchAdvertisingId(final Context context) {
        try {
            // Because the class is reached by reflection, any missing class or method, or any
            // failure of the call itself, is caught below, printed, and yields "".
            Class<?> advertisingIdClientClazz = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            Method getAdvertisingIdInfoMethod = advertisingIdClientClazz.getDeclaredMethod("getAdvertisingIdInfo", Context.class);
            getAdvertisingIdInfoMethod.setAccessible(true);
            // 调用静态方法
            Object result = getAdvertisingIdInfoMethod.invoke(null, context);

            Method getId = result.getClass().getDeclaredMethod("getId");

            getId.setAccessible(true);
            return (String) getId.invoke(result);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Finds and caches a VelvoTorProvider implementation and a SharedPreferences file for unique IDs.
 * getProvider first reads a class name from the application's manifest meta-data and instantiates
 * it. If that yields nothing, it calls a static get() on a default class through reflection. Any
 * failure is printed and leaves the provider null, so a later call tries again.
 */
package app.velvotor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.velvotor.provider.VelvoTorProvider;

import java.lang.reflect.Method;

public class VelvoTorManager {

    public static VelvoTorProvider provider;
    public static SharedPreferences uniqueIdPrefs;

    public static String cachedId = "";

    public static VelvoTorProvider getProvider(Context context){
        if(provider == null) {
            String implClazz = "";
            try {
                // The GET_META_DATA flag is needed for metaData to be filled in.
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = applicationInfo.metaData;
                if(metaData != null){
                    implClazz = metaData.getString("com.brivotec.google.velvotor.impl");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Skipped when the meta-data key is missing or the lookup failed.
            if(!TextUtils.isEmpty(implClazz)) {
                try {
                    Class<?> clazz = Class.forName(implClazz);
                    // Requires an accessible no-argument constructor. A class that does not
                    // implement VelvoTorProvider fails the cast, and the exception is caught
                    // below.
                    provider = (VelvoTorProvider) clazz.newInstance();
                    Log.e("", "### VelvoTorProvider impl : " + implClazz);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // meta-data未配置实现类时，通过默认实现类的静态get()获取
        if(provider == null) {
            try {
                Class<?> clazz = Class.forName("com.brivotec.google.velvotor.VelvoTorProviderImpl");
                Method method = clazz.getMethod("get");
                // The receiver is null because get is a static method.
                provider = (VelvoTorProvider) method.invoke(null);

                Log.e("", "### VelvoTorProvider default impl : " + clazz.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return provider;
    }


    public static SharedPreferences getUniqueIdPrefs(Context context) {
        if(uniqueIdPrefs == null) {
            // Cached after the first call. The file name is the package name followed by
            // _unique_id.pref, opened in private mode.
            uniqueIdPrefs = context.getSharedPreferences(context.getPackageName() + "_unique_id.pref", Context.MODE_PRIVATE);
        }
        return uniqueIdPrefs;
    }
}

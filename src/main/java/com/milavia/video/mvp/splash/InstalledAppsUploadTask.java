package com.milavia.video.mvp.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;

import app.links.config.UrlConfig;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reports the package names of the apps the user installed (system apps left out) to the server,
 * at most once a day; the main tab starts it when its data loads.
 */
public class InstalledAppsUploadTask extends AsyncTask<Void, Void, Void> {
    private static final String KEY_LAST_UPLOAD = "installed_apps_upload_time";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public interface InstalledAppsApi {
        @POST("v1/users/mine/apps/")
        Call<ResponseBody> uploadApps(@Body RequestBody body);
    }

    private static SharedPreferences prefs() {
        return AppUtils.getAppContext().getSharedPreferences("installed_apps", Context.MODE_PRIVATE);
    }

    public static boolean shouldUpload() {
        return System.currentTimeMillis() - prefs().getLong(KEY_LAST_UPLOAD, 0L) >= DAY_MILLIS;
    }

    @Override
    protected Void doInBackground(Void... params) {
        JSONArray apps = new JSONArray();
        for (PackageInfo info : AppUtils.getAppContext().getPackageManager().getInstalledPackages(0)) {
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.put(info.packageName);
            }
        }
        JSONObject body = new JSONObject();
        AppUtils.putJsonSafely(body, "apps", apps);
        ApiProvider<InstalledAppsApi> provider = new ApiProvider<InstalledAppsApi>(UrlConfig.DEFAULT.getMatchUser()) {
        };
        try {
            Response<ResponseBody> response = provider.getService().uploadApps(ApiProvider.buildJsonBody(body)).execute();
            if (response.isSuccessful()) {
                prefs().edit().putLong(KEY_LAST_UPLOAD, System.currentTimeMillis()).apply();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

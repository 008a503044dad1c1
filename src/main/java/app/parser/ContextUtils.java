package app.parser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.brivotec.user.domain.User;

import app.gift.dialog.GiftLoadingDialog;
import app.user.profile.edit.ValueCallback;

import java.io.File;
import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

/**
 * Context and small UI/JSON helpers for code that calls them as ContextUtils. Each member hands
 * the work to AppUtils, which holds the application context and the shared implementations.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context getAppContext() {
        return AppUtils.getAppContext();
    }

    public static Context getContext() {
        return AppUtils.getAppContext();
    }

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }

    public static boolean isRtlMode(Context context) {
        return AppUtils.isRtlMode(context);
    }

    public static boolean isRtlLayout(Context context) {
        return AppUtils.isRtlLayout(context);
    }

    public static boolean isFastClick() {
        return AppUtils.isFastClick();
    }

    public static void putJsonSafely(JSONObject jSONObject, String key, Object value) {
        AppUtils.putJsonSafely(jSONObject, key, value);
    }

    public static void putSafely(JSONObject jSONObject, String key, Object value) {
        AppUtils.putJsonSafely(jSONObject, key, value);
    }

    public static JSONObject parseJsonObject(String json) {
        return AppUtils.parseJsonObject(json);
    }

    public static Map<String, String> parseQueryString(String query) {
        return AppUtils.parseQueryString(query);
    }

    public static String joinWithBar(String... parts) {
        return AppUtils.joinWithBar(parts);
    }

    public static void showDialog(Dialog dialog) {
        AppUtils.showDialog(dialog);
    }

    public static void dismissDialog(DialogInterface dialogInterface) {
        AppUtils.dismissDialog(dialogInterface);
    }

    public static void dismissSafely(DialogInterface dialogInterface) {
        AppUtils.dismissDialog(dialogInterface);
    }

    public static GiftLoadingDialog createLoadingDialog(Context context) {
        return AppUtils.createLoadingDialog(context);
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return AppUtils.isEmptyCollection(collection);
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return AppUtils.isNotEmptyCollection(collection);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return AppUtils.isEmptyCollection(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return AppUtils.isNotEmptyCollection(collection);
    }

    public static String getUserString(User user, String key) {
        return AppUtils.getUserString(user, key);
    }

    public static String getRefreshId(User user) {
        return AppUtils.getRefreshId(user);
    }

    public static void setLevelView(TextView textView, int level) {
        AppUtils.setLevelView(textView, level);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        AppUtils.setStatusBarColor(activity, color);
    }

    // Maps a corner code such as "b_l" or "t_r" to a Gravity value.
    public static int getGravityFromPosition(String position) {
        return AppUtils.getGravity(position);
    }

    public static void logDebug(String message) {
        AppUtils.logPush(message);
    }

    public static File getCacheDirectory(Context context) {
        return AppUtils.getCacheDirectory(context);
    }

    public static boolean isRtl(Context context) {
        return AppUtils.isRtlMode(context);
    }

    public static String getCountryCode(User user) {
        return AppUtils.getCountryCode(user);
    }

    public static void showDatePicker(Context context, ValueCallback valueCallback) {
        AppUtils.showDatePicker(context, valueCallback);
    }
}

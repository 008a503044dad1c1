/*
 * Gathers stateless static helpers for the app's screens: string and StringBuilder joining, Log
 * and Crashlytics wrappers, analytics bundles sent to several event sinks, JSON bodies, intent
 * extras maps and component setup, dialog guards, dp conversion and room role checks on a user's
 * rank bits. The class has no fields, so calls can come in any order. Helpers that need a context
 * but take none read the application context from ContextUtils. The named helpers in the lower
 * half mostly forward to the primitives above them; for example logEvent builds its Bundle with
 * newBundleWithString or newBundleTwo and hands it to Analytics.getInstance(), and jsonOf
 * delegates to newJsonPair or newJsonQuad.
 */
package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.analytics.events.CallEvents;
import app.analytics.events.RoomEvents;
import app.chat.stats.ChatRoomAnalytics;
import app.event.Analytics;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.builder.IntentBuilder;
import app.parser.ContextUtils;
import app.util2.ExceptionHandler;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
public class CommonUtils {
    /**
     * Appends onto the caller's builder, so the returned string also holds whatever text the
     * builder had before, and the builder stays changed after the call.
     */
    public static String appendStrings4(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
        return builder.toString();
    }

    /**
     * Formats with only the first i arguments: Arrays.copyOf truncates, or pads with nulls when i
     * exceeds args.length. So args {"a","b","c"} with i 2 fill two placeholders, a padded null
     * prints as "null" under %s, and a negative i throws NegativeArraySizeException.
     */
    public static String formatAndLog(Object[] args, int i, String fmt, String tag) {
        return String.format(fmt, Arrays.copyOf(args, i));
    }

    /**
     * The capacity only presizes the builder; longer text still grows it.
     */
    public static StringBuilder newStringBuilderQuad(int capacity, String s1, String s2, String s3, String s4) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).append(s4);
    }

    public static StringBuilder newStringBuilderFrom(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newStringBuilderWithInt(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }

    public static StringBuilder newStringBuilderMixed(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static StringBuilder newStringBuilderPair(String s1, String s2) {
        return new StringBuilder().append(s1).append(s2);
    }

    public static StringBuilder newStringBuilderTriple(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    /**
     * Integer arithmetic wraps on overflow, so the result can be negative. For "a" (hashCode 97)
     * with a 3 and b 2 it gives (97+3)*2 = 200. A null s throws NullPointerException.
     */
    public static int hashMix(String s, int a, int b) {
        return (s.hashCode() + a) * b;
    }

    /**
     * Stores oldList itself under key, not a copy, then returns a new list that already holds
     * value. The int key is boxed to Integer, so lookups must also use an Integer.
     */
    public static ArrayList putAndNewList(int key, HashMap map, ArrayList oldList, int capacity, String value) {
        map.put(key, oldList);
        ArrayList<String> newList = new ArrayList<>(capacity);
        newList.add(value);
        return newList;
    }

    /**
     * Adds value to list before storing oldList, then returns an empty list of the given capacity.
     * If list and oldList are the same list, the stored list already contains value.
     */
    public static ArrayList addPutNewList(ArrayList list, String value, int key, HashMap map, ArrayList oldList, int capacity) {
        list.add(value);
        map.put(key, oldList);
        return new ArrayList(capacity);
    }

    /**
     * Throws NullPointerException for a null registry before a fresh empty map is made.
     */
    public static HashMap requireNewHashMap(ExtraCodecRegistry registry) {
        Objects.requireNonNull(registry);
        return new HashMap();
    }

    /**
     * Copies first, so later changes to map do not show through the returned view; any write to
     * the result throws UnsupportedOperationException.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static JSONObject newJsonPair(String k1, String v1) {
        JSONObject o = new JSONObject();
        ContextUtils.putJsonSafely(o, k1, v1);
        return o;
    }

    public static JSONObject newJsonQuad(String k1, String v1, String k2, String v2) {
        JSONObject o = new JSONObject();
        ContextUtils.putJsonSafely(o, k1, v1);
        ContextUtils.putJsonSafely(o, k2, v2);
        return o;
    }

    /**
     * color is a packed ARGB color int, not a color resource id.
     */
    public static void setPopupBackground(int color, RelativePopupWindow popup) {
        popup.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * Values are boxed to Integer. With repeated keys only the last put survives; for example, k1
     * equal to k3 leaves i3 under that key.
     */
    public static void putFourEntries(int i1, HashMap map, String k1, int i2, String k2, int i3, String k3, int i4, String k4) {
        map.put(k1, i1);
        map.put(k2, i2);
        map.put(k3, i3);
        map.put(k4, i4);
    }

    /**
     * ComponentName takes the package from ctx, so className must be a fully qualified class in
     * that package.
     */
    public static void setComponent(Context ctx, String className, Intent intent) {
        intent.setComponent(new ComponentName(ctx, className));
    }

    public static void reportErrors(Exception e1, String s1, String s2, String s3, Exception e2, String s4, Bundle bundle) {
        ExceptionHandler.reportException(e2, s4, bundle);
    }

    /**
     * The extra goes only into the caller's map; the returned Intent is blank and carries none of
     * the map's entries.
     */
    public static Intent putIntentNew(HashMap map, String key, ExtraValue value) {
        map.put(key, value);
        return new Intent();
    }

    /**
     * The int follows s with no separator: "count=" and 3 log "count=3". logError and logWarn
     * below work the same way at their own levels.
     */
    public static void logDebug(String s, int i, String tag) {
        Log.d(tag, s + i);
    }

    public static void logError(String s, int i, String tag) {
        Log.e(tag, s + i);
    }

    public static void logWarn(String s, int i, String tag) {
        Log.w(tag, s + i);
    }

    /**
     * Concatenation logs the fragment's toString(), and a null fragment prints "null".
     */
    public static void logVerbose(String s, Fragment fragment, String tag) {
        Log.v(tag, s + fragment);
    }

    /**
     * Joins the two parts into a single Crashlytics breadcrumb line.
     */
    public static void invokeWithConcat(String s1, String s2, FirebaseCrashlytics cb) {
        cb.log(s1 + s2);
    }

    /**
     * Parameters come as key, value, then event name. This one sends to ChatRoomAnalytics;
     * sendBundleEventA and sendBundleEventB send the same shape to CallEvents and RoomEvents.
     */
    public static void sendBundleEvent(String key, String value, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        ChatRoomAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Shifts v by a, scales by b and adds c: v 5, a 1, b 2, c 10 gives (5-1)*2+10 = 18.
     */
    public static float lerpValue(float v, float a, float b, float c) {
        return (v - a) * b + c;
    }

    public static void sendBundleEventA(String k, String v, String e) {
        Bundle b = new Bundle();
        b.putString(k, v);
        CallEvents.trackEvent(e, b);
    }

    /**
     * Integer division truncates toward zero, and d of 0 throws ArithmeticException. For a 2, b 3,
     * c 20, d 4 it gives (20-6)/4 = 3.
     */
    public static int computeRatio(int a, int b, int c, int d) {
        return (c - a * b) / d;
    }

    public static void sendBundleEventB(String k, String v, String e) {
        Bundle b = new Bundle();
        b.putString(k, v);
        RoomEvents.trackEventWithExtras(e, b);
    }

    /**
     * Null-checks registry as requireNewHashMap does, then returns a fresh IntentBuilder.
     */
    public static IntentBuilder requireNewAnalytics(ExtraCodecRegistry registry) {
        Objects.requireNonNull(registry);
        return new IntentBuilder();
    }

    public static void logWarnConcat(String s1, String s2, String s3, String tag) {
        Log.w(tag, s1 + s2 + s3);
    }

    /**
     * "page" with 7 gives "page7".
     */
    public static String buildString(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    /**
     * With k1 equal to k2 the Bundle keeps only v2.
     */
    public static void sendBundleEventD(String k1, String v1, String k2, String v2, String e) {
        Bundle b = new Bundle();
        b.putString(k1, v1);
        b.putString(k2, v2);
        ChatRoomAnalytics.logEvent(e, b);
    }

    /**
     * Appends s1, value, mid and term in that order: "w", 3, "x", 4 gives "w3x4".
     */
    public static String buildStringFive(int capacity, String s1, int value, String mid, int term) {
        return new StringBuilder(capacity).append(s1).append(value).append(mid).append(term).toString();
    }

    public static Bundle newBundleWithString(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    public static String buildStringThree(int capacity, String s1, String s2, String s3) {
        return new StringBuilder(capacity).append(s1).append(s2).append(s3).toString();
    }

    public static void sendBundleEventF(String k1, String v1, String k2, String v2, String e) {
        Bundle b = new Bundle();
        b.putString(k1, v1);
        b.putString(k2, v2);
        CallEvents.trackEvent(e, b);
    }

    /**
     * Integer.toHexString treats value as unsigned, with lowercase digits and no padding: 255
     * gives "ff" and -1 gives "ffffffff".
     */
    public static String appendHex(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    public static void sendBundleEventG(String k1, String v1, String k2, String v2, String e) {
        Bundle b = new Bundle();
        b.putString(k1, v1);
        b.putString(k2, v2);
        RoomEvents.trackEventWithExtras(e, b);
    }

    /**
     * String.trim removes only characters up to U+0020 at either end; other Unicode spaces stay.
     */
    public static String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Matches sendBundleEventG, except the second parameter is stored as a boolean.
     */
    public static void sendBundleBoolean(String k1, String v1, String k2, boolean bv, String e) {
        Bundle b = new Bundle();
        b.putString(k1, v1);
        b.putBoolean(k2, bv);
        RoomEvents.trackEventWithExtras(e, b);
    }

    /**
     * Appends what RecyclerView puts into its own error messages: the view, its adapter, layout
     * manager and context.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // The leading space separates this text from a message already in sb. A null adapter or
        // layout manager prints "null".
        sb.append(' ').append(recyclerView)
                .append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager())
                .append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Returns nothing; the caller reads the result from sb.
     */
    public static void appendMixed4(StringBuilder sb, int i1, String s1, int i2, String s2) {
        sb.append(i1);
        sb.append(s1);
        sb.append(i2);
        sb.append(s2);
    }

    /**
     * Anonymous classes have an empty simple name, which leaves only the builder's text plus
     * suffix.
     */
    public static String appendSimpleName(Class cls, StringBuilder sb, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendCharSeq(StringBuilder sb, String s, char c, String suffix) {
        sb.append(s);
        sb.append(c);
        sb.append(suffix);
    }

    /**
     * The name appears on both sides of mid: class Foo with "<" and ">" appends "Foo<Foo>" after
     * the builder's current text.
     */
    public static String appendSimpleNameTwice(Class cls, StringBuilder sb, String mid, String suffix) {
        sb.append(cls.getSimpleName());
        sb.append(mid);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The builder keeps the appended s after logging.
     */
    public static void logBuilderError(StringBuilder sb, String s, String tag) {
        sb.append(s);
        Log.e(tag, sb.toString());
    }

    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static void appendThree(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
    }

    /**
     * Multiplies before dividing: a 3, b 5, c 2, d 1 gives 15/2+1 = 8. The product a*b can
     * overflow int, and c of 0 throws ArithmeticException.
     */
    public static int computeLinear(int a, int b, int c, int d) {
        return a * b / c + d;
    }

    public static void appendQuad(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
    }

    public static String concatWithInt(String s1, int i, String s2) {
        return s1 + i + s2;
    }

    /**
     * HashSet drops duplicates, so the set grows by at most four, and by fewer when strings repeat
     * or are already present.
     */
    public static void addFourToSet(HashSet set, String s1, String s2, String s3, String s4) {
        set.add(s1);
        set.add(s2);
        set.add(s3);
        set.add(s4);
    }

    public static String concatMixed(String s1, int i1, String s2, int i2) {
        return s1 + i1 + s2 + i2;
    }

    /**
     * Truncates or pads the arguments as formatAndLog does, but formats with loc, so digits and
     * separators follow that locale.
     */
    public static void formatToTextView(Object[] args, int i, Locale loc, String fmt, String desc, TextView textView) {
        String result = String.format(loc, fmt, Arrays.copyOf(args, i));
        textView.setText(result);
    }

    public static String concatLong(String s, long l) {
        return s + l;
    }

    public static Bundle newBundleWithInt(String k1, String v1, String k2, int v2) {
        Bundle b = new Bundle();
        b.putString(k1, v1);
        b.putInt(k2, v2);
        return b;
    }

    public static String concatUri(String s, Uri uri) {
        return s + uri;
    }

    public static Bundle newBundleTwo(String k1, String v1, String k2, String v2) {
        Bundle b = new Bundle();
        b.putString(k1, v1);
        b.putString(k2, v2);
        return b;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * Starts the load into imageView first. The returned RequestManager is tied to the application
     * context, so its requests follow the app's lifecycle rather than a screen's.
     */
    public static RequestManager bindImage(RequestBuilder request, ImageView imageView) {
        request.into(imageView);
        return Glide.with(ContextUtils.getAppContext());
    }

    public static String concatPair(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatTriple(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    public static String concatType(String prefix, Type suffix) {
        return prefix + suffix;
    }

    public static String appendIntString(StringBuilder sb, int i, String s) {
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long l, String s) {
        sb.append(l);
        sb.append(s);
        return sb.toString();
    }

    /**
     * String.valueOf turns null into "null", so lengthPlus(null, 1) is 5.
     */
    public static int lengthPlus(String s, int offset) {
        return String.valueOf(s).length() + offset;
    }

    public static String appendPair(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendTriple(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    // ---- Helpers the screens call under these names (event bundles, JSON bodies, intents) ----

    public static Context getAppContext() {
        // dpToPx and showToast read resources through this application context instead of a
        // screen's context.
        return ContextUtils.getAppContext();
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 1.5 dp at density 2.0 is 3 px, while 0.3 dp at density 1.5
        // (0.45) rounds to 0.
        return Math.round(dp * getAppContext().getResources().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        Context context = dialog.getContext();
        // Peels wrapper layers until it reaches an Activity or a context that is not a wrapper.
        // For a non-activity context the finishing check is skipped and the dialog is shown.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // A dialog of a closing activity would leak its window, so it is not shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog.show();
    }

    public static void dismissDialog(DialogInterface dialog) {
        if (dialog == null) {
            return;
        }
        // Only IllegalArgumentException is caught; any other exception from dismiss still
        // propagates.
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The window was already gone with its activity.
            Log.w("CommonUtils", "dismiss: " + e.getMessage());
        }
    }

    public static void showToast(String text) {
        // Null and empty text show nothing.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(getAppContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(int textRes) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        showToast(getAppContext().getString(textRes));
    }

    /** The context lays out right to left (Arabic, Urdu ...). */
    public static boolean isRtlLayout(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }

    /**
     * Two nulls count as equal, and one null against a string does not.
     */
    public static boolean equalsNullable(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** Room roles are bits of the user's rank in the room: 8 owner, 4 host, 2 admin. */
    public static boolean isOwner(User user) {
        // Tests a single bit, so a combined rank such as 12 (8+4) passes both isOwner and isHost.
        return user != null && (user.getParcelable(ChatUserExtra.class).rank & 8) > 0;
    }

    public static boolean isHost(User user) {
        return user != null && (user.getParcelable(ChatUserExtra.class).rank & 4) > 0;
    }

    /**
     * A rank of 6 (4+2) passes isHost and isAdmin but not isOwner.
     */
    public static boolean isAdmin(User user) {
        return user != null && (user.getParcelable(ChatUserExtra.class).rank & 2) > 0;
    }

    /** The user's "user_type" extra, "" without one. */
    public static String getUserType(User user) {
        if (user == null) {
            return "";
        }
        Object type = user.getExtra("user_type");
        // A non-string extra, such as a number, also yields the empty string.
        return type instanceof String ? (String) type : "";
    }

    // Events with string parameters: key/value pairs, then the event name.

    public static void logEvent(String key, String value, String event) {
        Analytics.getInstance().logEvent(event, newBundleWithString(key, value));
    }

    public static void logEvent(String k1, String v1, String k2, String v2, String event) {
        Analytics.getInstance().logEvent(event, newBundleTwo(k1, v1, k2, v2));
    }

    /**
     * This method and the five after it differ only in name; each forwards key, value and event
     * unchanged to the one-pair logEvent.
     */
    public static void logEventWithParam(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void trackEventWithParam(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void reportEvent(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void sendBundleString(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void sendStringBundleEvent(String key, String value, String event) {
        logEvent(key, value, event);
    }

    public static void sendOneParamEvent(String key, String value, String event) {
        logEvent(key, value, event);
    }

    /**
     * This method and the four after it differ only in name; each forwards to the two-pair
     * logEvent.
     */
    public static void logEventWithParams(String k1, String v1, String k2, String v2, String event) {
        logEvent(k1, v1, k2, v2, event);
    }

    public static void sendTwoParamEvent(String k1, String v1, String k2, String v2, String event) {
        logEvent(k1, v1, k2, v2, event);
    }

    public static void sendTwoStringBundleEvent(String k1, String v1, String k2, String v2, String event) {
        logEvent(k1, v1, k2, v2, event);
    }

    public static void sendBundleStrings(String k1, String v1, String k2, String v2, String event) {
        logEvent(k1, v1, k2, v2, event);
    }

    public static void sendEvent(String k1, String v1, String k2, String v2, String event) {
        logEvent(k1, v1, k2, v2, event);
    }

    public static Bundle stringIntBundle(String k1, String v1, String k2, int v2) {
        return newBundleWithInt(k1, v1, k2, v2);
    }

    // JSON request bodies.

    public static JSONObject jsonOf(String key, String value) {
        // The JSON builders here differ only in name: one-pair forms go to newJsonPair, and
        // two-pair forms go to newJsonQuad.
        return newJsonPair(key, value);
    }

    public static JSONObject jsonOf(String k1, String v1, String k2, String v2) {
        return newJsonQuad(k1, v1, k2, v2);
    }

    public static JSONObject newJsonObject(String key, String value) {
        return newJsonPair(key, value);
    }

    public static JSONObject singleJson(String key, String value) {
        return newJsonPair(key, value);
    }

    public static JSONObject newJsonWithString(String key, String value) {
        return newJsonPair(key, value);
    }

    public static JSONObject pairJson(String k1, String v1, String k2, String v2) {
        return newJsonQuad(k1, v1, k2, v2);
    }

    /** Puts value under key; a value JSON cannot hold is left out. */
    public static void putJson(JSONObject json, String key, Object value) {
        // JSONObject.put throws JSONException for a null key or a non-finite number such as NaN;
        // the entry is then skipped and logged. A null value removes any existing mapping for key.
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.w("CommonUtils", "putJson " + key + ": " + e.getMessage());
        }
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        putJson(json, key, value);
    }

    // Launch code: the extras map and intent builder, and the component of the screen to open.

    public static HashMap newHashMap(ExtraCodecRegistry registry) {
        // The four map factories and two builder factories below only rename requireNewHashMap and
        // requireNewAnalytics, so a null registry throws in all of them.
        return requireNewHashMap(registry);
    }

    public static HashMap newExtrasMap(ExtraCodecRegistry registry) {
        return requireNewHashMap(registry);
    }

    public static HashMap createExtrasMap(ExtraCodecRegistry registry) {
        return requireNewHashMap(registry);
    }

    public static HashMap createExtraMap(ExtraCodecRegistry registry) {
        return requireNewHashMap(registry);
    }

    public static IntentBuilder newIntentBuilder(ExtraCodecRegistry registry) {
        return requireNewAnalytics(registry);
    }

    public static IntentBuilder createIntentBuilder(ExtraCodecRegistry registry) {
        return requireNewAnalytics(registry);
    }

    /**
     * As with putIntentNew, the extra lands in map and not in the returned Intent.
     */
    public static Intent putAndCreateIntent(HashMap map, String key, ExtraValue value) {
        return putIntentNew(map, key, value);
    }

    /**
     * These seven methods, startNamedActivity and startActivityByName included, only set the
     * component on the given intent; none of them starts anything.
     */
    public static void setComponentClass(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    public static void setIntentClass(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    public static void setIntentComponent(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    public static void setComponentName(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    public static void setClassName(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    public static void startNamedActivity(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    public static void startActivityByName(Context context, String className, Intent intent) {
        setComponent(context, className, intent);
    }

    /**
     * Same as setPopupBackground, for any PopupWindow.
     */
    public static void setColorBackground(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }

    // Log text.

    public static StringBuilder newStringBuilder(String s) {
        // Unlike newStringBuilderFrom, the StringBuilder(String) constructor throws
        // NullPointerException for a null s instead of appending "null".
        return new StringBuilder(s);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static StringBuilder builder(String s) {
        return new StringBuilder(s);
    }

    public static void appendAndLog(StringBuilder sb, String s, String tag) {
        // Changes sb before logging it at debug level.
        Log.d(tag, sb.append(s).toString());
    }

    /** The class's simple name followed by the builder's text and suffix, e.g. as a cache key. */
    public static String buildTag(Class<?> cls, StringBuilder sb, String suffix) {
        return appendSimpleName(cls, sb, suffix);
    }
}

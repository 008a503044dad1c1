/*
 * Gathers static helpers used across the app: reading flags and strings from a User's extras
 * bundle, formatting durations, levels and counts, copying files and streams, guarded JSON and
 * dialog calls, analytics events, and a writer that stores a channel value inside an APK. The APK
 * path is the most involved: findEocdOffset, readSigningBlockOffset, findSigningBlock and
 * parseSigningBlock locate and split the APK Signing Block, then writeChannelToApk rebuilds that
 * block with a merged key-value entry and patches the central directory offset. Shared mutable
 * state sits in public static fields: getAppContext fills appContext lazily, isFastClick updates
 * lastClickTime, and loadVersionInfo sets versionName and versionCode. The lower part of the class
 * holds aliases that forward to the main helpers under other names.
 */
package app.parser;

import app.chat.config2.DynamicChatConfig;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.GoogleApiAvailability;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import d.a.archive.Pair2;
import d.a.archive.Record;
import d.a.archive.RecordWriter;
import d.a.n1.rom.RomConfig;
import d.a.n1.rom.RomProperties;
import d.a.ssl.ClientProvider;
import d.a.ssl.PinnedClientProvider;
import d.a.ssl.TrustAllClientProvider;
import app.chat.ThemeResourceIds;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.common.util.CommonUtils;
import app.event.Analytics;
import app.language.LanguageManager;
import app.gift.dialog.GiftLoadingDialog;
import app.gift.dialog.LoadingOptions;
import app.gift.send.GiftSvgaLoader;
import app.chat.StringResources;
import app.links.ThemeIds;
import app.push.PushManager;
import app.push2.GcmTokenHandler;
import app.resource.progress.ProgressChecker;
import app.sms.retriever.SmsRetrieverFailureListener;
import app.sms.retriever.SmsRetrieverSuccessListener;
import app.update.ApkCopyTask;
import app.update.FileCallback;
import app.user.DrawableIds;
import app.user.UserSession;
import app.util2.DeviceInfo;
import app.user.profile.edit.DateSetListener;
import app.user.profile.edit.ValueCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {
    /**
     * Time in milliseconds of the previous isFastClick call; it starts at 0, so the first call is
     * never reported as fast.
     */
    public static long lastClickTime;
    public static int counter;
    /**
     * getAppContext returns this when it is set and otherwise tries to fill it by reflection; the
     * formatting and asset helpers below read it through getAppContext.
     */
    public static Context appContext;
    /**
     * Null until loadVersionInfo runs; after a failed lookup it holds "1.0.0" and versionCode
     * holds "1".
     */
    public static String versionName;
    public static String versionCode;
    public static int screenHeight;

    /**
     * Passes no intent and no forcing, so the FileProvider branch of buildFileUri is taken only on
     * API 24 and above.
     */
    public static Uri getFileUri(Context context, File file) {
        return buildFileUri(null, context, file, false);
    }

    // Clears pending callbacks of main-thread Handler fields declared on the object and its superclasses.
    public static void clearHandlerCallbacks(Object obj) {
        try {
            // Walks from the runtime class up through each superclass and stops before Object, so
            // Handler fields declared at any level of the hierarchy are visited, including private
            // ones.
            for (Class<?> cls = obj.getClass(); cls != null && !cls.equals(Object.class); cls = cls.getSuperclass()) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (declaredFields == null || declaredFields.length <= 0) {
                    continue;
                }
                for (Field field : declaredFields) {
                    // setAccessible is needed to read private fields; it is switched back off only
                    // for fields whose type is a Handler.
                    field.setAccessible(true);
                    if (Handler.class.isAssignableFrom(field.getType())) {
                        Handler handler = (Handler) field.get(obj);
                        // Only handlers bound to the main looper are cleared; a Handler on a
                        // worker looper keeps its queue. Passing null to
                        // removeCallbacksAndMessages drops every pending callback and message
                        // regardless of token.
                        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        field.setAccessible(false);
                    }
                }
            }
        } catch (Exception e) {
            // Any reflective failure ends the whole walk, so fields after the failing one keep
            // their pending messages.
            e.printStackTrace();
        }
    }

    // Falls back to the Robolectric application when no context is stored yet.
    public static Context getAppContext() {
        // The lookup runs only while the field is null. If the Robolectric class is absent,
        // Class.forName throws, the trace is printed and null is stored, so the lookup is tried
        // again on every later call until appContext is set.
        if (appContext == null) {
            Context context = null;
            try {
                // Reads the static "application" field of the Robolectric runtime environment,
                // which holds a value only under its test runner.
                Field declaredField = Class.forName("org.robolectric.RuntimeEnvironment").getDeclaredField("application");
                declaredField.setAccessible(true);
                context = (Context) declaredField.get(null);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            appContext = context;
        }
        return appContext;
    }

    /**
     * Picks, in order, the external cache directory (storage mounted and the write permission
     * check returns 0), the internal cache directory, and finally a path built from the package
     * name when both system lookups give null.
     */
    public static File getCacheDirectory(Context context) {
        String externalStorageState = "";
        try {
            // If reading the state throws one of the caught errors, the state stays "" and the
            // external branch is skipped entirely.
            externalStorageState = Environment.getExternalStorageState();
        } catch (NullPointerException | IncompatibleClassChangeError unused) {
        }
        File externalCacheDir = null;
        if ("mounted".equals(externalStorageState)
                && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            if (Environment.getExternalStorageState().equals("mounted")
                    && context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                // getExternalCacheDir can return null when shared storage is not available, which
                // the null check below covers by using the internal cache.
                externalCacheDir = context.getExternalCacheDir();
            } else {
                externalCacheDir = context.getCacheDir();
            }
        }
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        // Last resort; the File is only constructed, not created on disk. For a package "com.x"
        // the path is "/data/data/com.x/cache/".
        if (externalCacheDir == null) {
            StringBuilder pathBuilder = CommonUtils.newStringBuilderFrom("/data/data/");
            pathBuilder.append(context.getPackageName());
            pathBuilder.append("/cache/");
            String cachePath = pathBuilder.toString();
            Log.w("", "Can't define system cache directory! '%s' will be used. " + cachePath);
            externalCacheDir = new File(cachePath);
        }
        return externalCacheDir;
    }

    public static Uri buildFileUri(Intent intent, Context context, File file, boolean forceProvider) {
        // From API 24 or when forceProvider is set, the URI comes from FileProvider with authority
        // package name + ".fileProvider"; getUriForFile throws if no provider with that authority
        // is configured. Otherwise a plain file URI is returned.
        if (Build.VERSION.SDK_INT >= 24 || forceProvider) {
            if (intent != null) {
                // setFlags replaces every flag already on the intent with the read grant, so a
                // caller needing other flags has to add them after this call.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(context.getPackageName());
            sb.append(".fileProvider");
            return FileProvider.getUriForFile(context, sb.toString(), file);
        }
        return Uri.fromFile(file);
    }

    public static boolean isFastClick() {
        // True when the previous call was at most 500 ms ago. Every call, fast or not, moves
        // lastClickTime to now, so taps at 1000, 1400 and 1800 ms return false, true, true.
        boolean isFast = System.currentTimeMillis() - lastClickTime <= 500L;
        lastClickTime = System.currentTimeMillis();
        return isFast;
    }

    // Darkens each RGB channel by the given alpha and returns an opaque color.
    public static int blendColor(@ColorInt int color, int alpha) {
        // The factor scales each channel toward black: alpha 0 keeps channels unchanged and alpha
        // 255 gives black. Example: 0x808080 with alpha 128 gives factor about 0.498, 128 × 0.498
        // + 0.5 ≈ 64.25, so each channel becomes 0x40 and the result is 0xFF404040.
        float factor = 1.0f - (((float) alpha) / 255.0f);
        // The input's own alpha byte is masked away and replaced by 0xff000000, so the result is
        // always opaque; the + 0.5 rounds each channel to the nearest integer.
        return ((int) ((((float) (color & 255)) * factor) + 0.5d))
                | ((int) ((((float) ((color >> 16) & 255)) * factor) + 0.5d) << 16)
                | 0xff000000
                | ((int) ((((float) ((color >> 8) & 255)) * factor) + 0.5d) << 8);
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color) {
        boolean atLeastM = Build.VERSION.SDK_INT >= 23;
        activity.getWindow().addFlags(Integer.MIN_VALUE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // blendColor with alpha 0 keeps the RGB values and only forces full opacity, so a
        // translucent input still yields an opaque status bar.
        activity.getWindow().setStatusBarColor(blendColor(color, 0));
        Window window = activity.getWindow();
        // Luminance 0.5 or higher counts as a light background; white gives 1.0 and is light, pure
        // red gives about 0.21 and is dark.
        boolean lightBackground = !(ColorUtils.calculateLuminance(color) < 0.5d);
        if (atLeastM) {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Reads the current visibility flags first so only this one bit changes and any flags
            // set elsewhere on the decor view survive.
            decorView.setSystemUiVisibility(lightBackground ? systemUiVisibility | 8192 : systemUiVisibility & ~8192);
        } else {
            isSpecialRom();
            detectRomName();
            TextUtils.isEmpty("");
        }
    }

    public static boolean isSpecialRom() {
        detectRomName();
        TextUtils.isEmpty("");
        return false;
    }

    // Detects the vendor ROM from system properties and stores it once under "rom_name".
    public static String detectRomName() {
        // Detection runs only while RomConfig reports an empty ROM name; otherwise no system
        // properties are read.
        if (TextUtils.isEmpty(RomConfig.instance.getRomName())) {
            String romName = "OTHER";
            RomProperties romProperties = null;
            try {
                // The properties object is created lazily into a shared static and closed in the
                // finally block after each detection.
                if (RomProperties.instance == null) {
                    RomProperties.instance = new RomProperties();
                }
                romProperties = RomProperties.instance;
                // The branches test property keys in the order written and the first match wins;
                // the repeated null checks keep each test from throwing when no properties were
                // loaded, and nothing matching leaves "OTHER".
                if (romProperties.properties != null
                        && romProperties.properties.containsKey("ro.build.version.emui")) {
                    romName = "EMUI";
                } else if ((romProperties.properties != null
                        && romProperties.properties.containsKey("ro.miui.ui.version.code"))
                        || (romProperties.properties != null
                        && romProperties.properties.containsKey("ro.miui.ui.version.name"))) {
                    romName = "MIUI";
                } else if ((romProperties.properties != null
                        && romProperties.properties.containsKey("persist.sys.use.flyme.icon"))
                        || (romProperties.properties != null
                        && romProperties.properties.containsKey("ro.meizu.setupwizard.flyme"))
                        || (romProperties.properties != null
                        && romProperties.properties.containsKey("ro.flyme.published"))) {
                    romName = "FLYME";
                } else {
                    boolean flymeDisplayId = false;
                    if (romProperties.properties != null
                            && romProperties.properties.containsKey("ro.build.display.id")) {
                        // The display id counts only when it is non-empty and contains the text
                        // checked; a missing or empty id moves on to the remaining keys.
                        String property = romProperties.properties == null ? null
                                : romProperties.properties.getProperty("ro.build.display.id", null);
                        flymeDisplayId = !TextUtils.isEmpty(property) && property.contains("Flyme");
                    }
                    if (flymeDisplayId) {
                        romName = "FLYME";
                    } else if (romProperties.properties != null
                            && romProperties.properties.containsKey("ro.vivo.os.version")) {
                        romName = "VIVO";
                    } else if (romProperties.properties != null
                            && romProperties.properties.containsKey("ro.build.version.opporom")) {
                        romName = "OPPO";
                    }
                }
            } catch (IOException e) {
                // A read failure is printed and the name assigned so far, "OTHER" if no branch
                // ran, is still stored below.
                e.printStackTrace();
            } finally {
                if (romProperties != null) {
                    romProperties.close();
                }
            }
            RomConfig.instance.putString("rom_name", romName);
        }
        return "";
    }

    public static void startPushService(Context context, String source) {
        // The source tag only labels the log line; a fresh token is requested only when the
        // availability check returns 0, and any throwable from the check or the upload is reported
        // through logPush instead of propagating.
        StringBuilder message = CommonUtils.newStringBuilderFrom(source);
        message.append(": 调用startPushService");
        logPush(message.toString());
        try {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                    == 0) {
                uploadPushToken("start_up");
            }
        } catch (Throwable th) {
            StringBuilder errorMessage = CommonUtils.newStringBuilderFrom("### registerGcm exception : ");
            errorMessage.append(th.getMessage());
            logPush(errorMessage.toString());
        }
    }

    public static void logPush(String message) {
        // Messages reach logcat under the "PUSH_SDK" tag only while PushManager is in debug mode;
        // otherwise they are dropped.
        if (PushManager.getInstance().debugMode) {
            Log.e("PUSH_SDK", message);
        }
    }

    public static void uploadPushToken(String source) {
        StringBuilder message = CommonUtils.newStringBuilderFrom(source);
        message.append(":调用uploadGcmToken");
        logPush(message.toString());
        // The token work is handed to a new GcmTokenHandler through start(); this method returns
        // without waiting for it.
        new GcmTokenHandler(null).start();
    }

    public static boolean isFollowed(User user) {
        // Reads the "followed" Boolean from extras; a null user or a missing flag gives false.
        return user != null && getBooleanTag(user, "followed");
    }

    public static boolean isFollowing(User user) {
        return user != null && getBooleanTag(user, "following");
    }

    public static int getNewStatus(User user) {
        if (user == null) {
            return 0;
        }
        // Returns whatever setNewStatus last stored, or 0 when the key is absent or the user is
        // null.
        return getIntTag(user, "new_status");
    }

    public static void setNewStatus(User user, int status) {
        // Writes straight into the extras bundle without a null guard, so a null user throws
        // NullPointerException.
        user.extras.putInt("new_status", status);
    }

    public static void readApkChannel(Context context, final String first, String second,
                                      FileCallback fileCallback) {
        // A null context does nothing and the callback is never called; first and second pass
        // untouched to ApkCopyTask.
        if (context != null) {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            String sourceDir;
            try {
                sourceDir = packageManager.getApplicationInfo(packageName, 0).publicSourceDir;
            } catch (Throwable th) {
                th.printStackTrace();
                sourceDir = null;
            }
            // When the installed APK path can't be resolved, onFileReady(null) runs synchronously
            // on the caller's thread instead of on the copy thread.
            if (TextUtils.isEmpty(sourceDir)) {
                fileCallback.onFileReady(null);
                return;
            }
            // The copy runs on a new thread named "apk", so the callback fires from that thread,
            // not the caller's.
            Thread thread = new Thread(new ApkCopyTask(sourceDir, context, first, second, fileCallback), "apk");
            thread.setPriority(10);
            thread.start();
        }
    }

    /**
     * Returns null when the file can't be opened or decoded; the options pass through, so with
     * inJustDecodeBounds set only the out fields are filled and the bitmap is null. The stream is
     * closed in every case.
     */
    public static Bitmap decodeBitmapFile(String path, BitmapFactory.Options options) {
        BufferedInputStream bufferedInputStream = null;
        Bitmap bitmap = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(path));
            bitmap = BitmapFactory.decodeStream(bufferedInputStream, null, options);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            closeStream(bufferedInputStream);
        }
        return bitmap;
    }

    public static String getUserString(User user, String key) {
        // The extra is cast to String, so a value of another type under the key throws
        // ClassCastException; a null or empty value gives "". The user must be non-null, which the
        // wrappers below check first.
        String string = (String) user.getExtra(key);
        return TextUtils.isEmpty(string) ? "" : string;
    }

    public static String getUserType(User user) {
        return user == null ? "" : getUserString(user, "user_type");
    }

    public static boolean getBooleanTag(User user, String key) {
        // A missing value gives false and a non-Boolean value throws ClassCastException; the user
        // must be non-null.
        Boolean bool = (Boolean) user.getExtra(key);
        return bool != null && bool.booleanValue();
    }

    public static int getIntTag(User user, String key) {
        if (user == null) {
            return 0;
        }
        // A missing value gives 0, as does a null user above; a non-Integer value throws
        // ClassCastException.
        Integer num = (Integer) user.getExtra(key);
        if (num != null) {
            return num.intValue();
        }
        return 0;
    }

    public static int getPrice(User user) {
        // Negative stored prices are clamped, so -5 gives 0 while 30 stays 30; a null user also
        // gives 0.
        return Math.max(getIntTag(user, "price"), 0);
    }

    public static String getCountryIcon(User user) {
        return user == null ? "" : getUserString(user, "country_icon");
    }

    public static String getCountryCode(User user) {
        return user == null ? "" : getUserString(user, "country_code");
    }

    public static String getAvatarUrl(User user) {
        return user == null ? "" : getUserString(user, "avatar_l");
    }

    public static String getBindPhone(User user) {
        return user == null ? "" : getUserString(user, "bind_phone");
    }

    public static String getRefreshId(User user) {
        return user == null ? "" : getUserString(user, "refresh_id");
    }

    public static double getScore(User user) {
        // Bundle.getDouble returns 0.0 when the key is absent, so missing scores read as 0.0.
        return user != null ? user.extras.getDouble("score") : 0.0d;
    }

    public static boolean isVip(User user) {
        return user != null && getBooleanTag(user, "is_vip");
    }

    public static boolean isWorkerUser(User user) {
        if (user == null) {
            return false;
        }
        String userType = getUserString(user, "user_type");
        // The comparison ignores case, so "PT_WORKER" and "robot_worker" both count; any other
        // type, including "", does not.
        if ("pt_worker".equalsIgnoreCase(userType) || "robot_worker".equalsIgnoreCase(userType)) {
            return true;
        }
        return false;
    }

    public static boolean isCurrentUserWorker() {
        // A null current user reaches isWorkerUser and gives false.
        return isWorkerUser(UserSession.INSTANCE.getCurrentUser());
    }

    public static boolean isCurrentUserVip() {
        return isVip(UserSession.INSTANCE.getCurrentUser());
    }

    /** True while a PrilaTia game panel is up in the current call (VideoChatBottomPanelFragment sets it). */
    public static boolean prilaTiaLoaded;

    public static boolean isPrilaTiaLoaded() {
        return prilaTiaLoaded;
    }

    /**
     * Whether this user waits in call matching: worker (anchor) accounts do, and UnlimitedMatchActivity
     * starts their matching at once while the app is in front with the screen on.
     */
    public static boolean isMatchEnabled() {
        return isCurrentUserWorker();
    }

    public static boolean isCurrentUserRecharged() {
        // Requires a signed-in user: getBooleanTag dereferences the user without a null check.
        return getBooleanTag(UserSession.INSTANCE.getCurrentUser(), "recharged");
    }

    public static String formatNumberString(String count) {
        // Empty input gives ""; text that doesn't parse as a long, such as "12k", comes back
        // unchanged; only parsed numbers go to ChatRoomMenuHelper.formatCount.
        if (TextUtils.isEmpty(count)) {
            return "";
        }
        long value;
        try {
            value = Long.valueOf(count);
        } catch (Throwable th) {
            return count;
        }
        return ChatRoomMenuHelper.formatCount(value);
    }

    // Stores the channel as an ID-value pair inside the APK Signing Block, keeping values already stored there.
    public static void writeChannelToApk(File file, String channel) throws IOException {
        HashMap<String, String> newValues = new HashMap<>();
        // CHANNEL is the only new key; it overrides any stored CHANNEL when merged below, while
        // other stored keys survive.
        newValues.put("CHANNEL", channel);
        if (!newValues.isEmpty()) {
            HashMap<String, String> mergedValues = new HashMap<>();
            RandomAccessFile readFile = null;
            FileChannel readChannel = null;
            Map<Integer, ByteBuffer> existingBlocks;
            try {
                // First pass opens the file read-only just to collect the existing ID-value pairs;
                // the channel and file are closed before the file is reopened for writing.
                readFile = new RandomAccessFile(file, "r");
                readChannel = readFile.getChannel();
                long eocdOffset = findEocdOffset(readChannel);
                long signingBlockOffset = readSigningBlockOffset(readChannel, eocdOffset);
                existingBlocks = parseSigningBlock(findSigningBlock(readChannel, signingBlockOffset).first);
            } finally {
                closeQuietly(readChannel);
                closeQuietly(readFile);
            }
            // Looks up an entry left by an earlier run under the same ID the new entry is written
            // with further down.
            ByteBuffer packerBlock = existingBlocks.get(Integer.valueOf(2054712097));
            byte[] payload = null;
            if (packerBlock != null) {
                // The stored layout is the magic, a little-endian length, the payload and the same
                // length again; the payload is kept only when the magic matches, the length is
                // positive and the trailing length equals the leading one, otherwise stored values
                // are ignored.
                byte[] magic = "Packer Ng Sig V2".getBytes("UTF-8");
                byte[] storedMagic = new byte[magic.length];
                packerBlock.get(storedMagic);
                if (Arrays.equals(magic, storedMagic)) {
                    int payloadLength = packerBlock.getInt();
                    if (payloadLength > 0) {
                        payload = new byte[payloadLength];
                        packerBlock.get(payload);
                        if (packerBlock.getInt() != payloadLength) {
                            payload = null;
                        }
                    }
                }
            }
            String storedText;
            if (payload == null || payload.length == 0) {
                storedText = null;
            } else {
                storedText = new String(payload, "UTF-8");
            }
            HashMap<String, String> storedValues;
            if (storedText == null || storedText.length() == 0) {
                storedValues = null;
            } else {
                storedValues = new HashMap<>();
                // Payload text is a run of key∘value∙ items; an item that doesn't split into
                // exactly two parts is skipped. Example: "CHANNEL∘store1∙UID∘7∙" gives
                // {CHANNEL=store1, UID=7}.
                for (String item : storedText.split("\u2219")) {
                    String[] split = item.split("\u2218");
                    if (split.length == 2) {
                        storedValues.put(split[0], split[1]);
                    }
                }
            }
            if (storedValues != null) {
                mergedValues.putAll(storedValues);
            }
            // New values are put last so they replace stored ones with the same key.
            mergedValues.putAll(newValues);
            StringBuilder sb = new StringBuilder();
            // HashMap order is unspecified, so key order in the rewritten payload can change
            // between runs; the reader above splits on the separators and does not depend on
            // order.
            for (Map.Entry<String, String> entry : mergedValues.entrySet()) {
                sb.append(entry.getKey()).append("\u2218").append(entry.getValue()).append("\u2219");
            }
            byte[] valueBytes = sb.toString().getBytes("UTF-8");
            byte[] magicBytes = "Packer Ng Sig V2".getBytes("UTF-8");
            int headerLength = magicBytes.length + 4;
            int valueLength = valueBytes.length;
            // The magic is 16 bytes in UTF-8, so 2 × (16 + 4) + L bytes are allocated while 24 + L
            // are put; flip sets the limit to what was put. Example: L = 20 allocates 60 and
            // leaves a limit of 44.
            ByteBuffer newBlock = ByteBuffer.allocate((headerLength * 2) + valueLength);
            newBlock.order(ByteOrder.LITTLE_ENDIAN);
            newBlock.put(magicBytes);
            newBlock.putInt(valueLength);
            newBlock.put(valueBytes);
            newBlock.putInt(valueLength);
            newBlock.flip();
            HashMap<Integer, ByteBuffer> newBlocks = new HashMap<>();
            newBlocks.put(Integer.valueOf(2054712097), newBlock);
            RandomAccessFile randomAccessFile = null;
            FileChannel fileChannel = null;
            try {
                // The second pass re-locates the EOCD and signing block on the read-write channel
                // instead of reusing first-pass offsets.
                randomAccessFile = new RandomAccessFile(file, "rw");
                fileChannel = randomAccessFile.getChannel();
                long eocdOffset = findEocdOffset(fileChannel);
                long signingBlockOffset = readSigningBlockOffset(fileChannel, eocdOffset);
                Pair2<ByteBuffer, Long> signingBlock = findSigningBlock(fileChannel, signingBlockOffset);
                ByteBuffer signingBlockBuffer = signingBlock.first;
                long blockStart = signingBlock.second.longValue();
                if (signingBlockOffset == 0 || blockStart == 0) {
                    throw new IOException("No APK Signature Scheme v2 block in APK Signing Block");
                }
                Map<Integer, ByteBuffer> blocks = parseSigningBlock(signingBlockBuffer);
                // Refuses to write unless the entry the message calls the v2 signature block is
                // present.
                if (blocks.get(Integer.valueOf(1896449818)) == null) {
                    throw new IOException("No APK Signature Scheme v2 block in APK Signing Block");
                }
                if (!newBlocks.isEmpty()) {
                    // putAll into the parsed LinkedHashMap replaces an existing entry in its old
                    // position or appends a new one at the end, so other entries keep their order.
                    blocks.putAll(newBlocks);
                }
                RecordWriter recordWriter = new RecordWriter();
                for (Map.Entry<Integer, ByteBuffer> entry : blocks.entrySet()) {
                    recordWriter.records.add(new Record(entry.getKey(), entry.getValue()));
                }
                randomAccessFile.seek(signingBlockOffset);
                // Saves everything from the central directory start to the end of the file before
                // overwriting, since the rebuilt block can be longer or shorter than the old one;
                // the int cast limits this tail to 2 GB.
                byte[] tail = new byte[((int) (fileChannel.size() - signingBlockOffset))];
                randomAccessFile.read(tail);
                // Positioning the channel also moves the RandomAccessFile pointer, because they
                // share one file position, so the new block is written exactly where the old one
                // began.
                fileChannel.position(blockStart);
                long written = recordWriter.write(randomAccessFile);
                // The saved tail goes right after the new block, and setLength cuts off leftover
                // bytes when the new block is shorter than the old one.
                randomAccessFile.write(tail);
                randomAccessFile.setLength(randomAccessFile.getFilePointer());
                // eocdOffset holds the EOCD comment length returned by findEocdOffset, so size -
                // length - 6 addresses the same 4-byte central directory offset field that
                // readSigningBlockOffset reads.
                randomAccessFile.seek((fileChannel.size() - eocdOffset) - 6);
                ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                offsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The expression simplifies to blockStart + written + 8. Example: blockStart 5904
                // and written 4200 give 10112.
                offsetBuffer.putInt((int) ((written + signingBlockOffset + 8) - (signingBlockOffset - blockStart)));
                offsetBuffer.flip();
                randomAccessFile.write(offsetBuffer.array());
            } finally {
                closeQuietly(fileChannel);
                closeQuietly(randomAccessFile);
            }
        }
    }

    public static String readStreamToString(InputStream inputStream) throws IOException {
        // A null stream gives ""; the stream is never closed here, so the caller owns closing it.
        if (inputStream == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String line;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        // readLine strips each line terminator and "\n" is appended after every line, so "a\r\nb"
        // becomes "a\nb\n".
        while ((line = bufferedReader.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }

    public static JSONArray readAssetJsonArray(String fileName) {
        InputStream inputStream;
        try {
            // A missing asset leaves the stream null; readStreamToString then returns "", and new
            // JSONArray("") throws, so the method returns null.
            inputStream = getAppContext().getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            inputStream = null;
        }

        String content;
        try {
            content = readStreamToString(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            content = "";
        } finally {
            closeQuietly(inputStream);
        }
        try {
            // Any JSON error yields null; createPublicKeyClient treats null the same as an empty
            // array.
            return new JSONArray(content);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ClientProvider createPublicKeyClient() {
        String fileName = "c_pub_k.json";
        ClientProvider clientProvider;
        if (!TextUtils.isEmpty(fileName)) {
            // Each element of the asset's array becomes one entry for PinnedClientProvider; a
            // missing, unparsable or empty asset makes the method return TrustAllClientProvider
            // instead.
            JSONArray jSONArray = readAssetJsonArray(fileName);
            if (jSONArray == null || jSONArray.length() <= 0) {
                clientProvider = new TrustAllClientProvider();
            } else {
                String[] array = new String[jSONArray.length()];
                for (int i = 0; i < jSONArray.length(); i++) {
                    // optString converts each element to text, so non-string elements still fill
                    // their slot.
                    array[i] = jSONArray.optString(i);
                }
                clientProvider = new PinnedClientProvider(array);
            }
            String message = "### client factory : " + clientProvider;
        } else {
            clientProvider = new TrustAllClientProvider();
        }
        return clientProvider;
    }

    public static String getFileExtension(String path) {
        boolean empty = TextUtils.isEmpty(path);
        if (empty) {
            return "";
        }
        int dotIndex = path.lastIndexOf('.');
        int slashIndex = path.lastIndexOf('/');
        // Keeps the text after the last dot only when that dot follows the last slash and at most
        // four characters follow it (dotIndex + 6 > length). Examples: "a/b.jpeg" gives "jpeg",
        // "x.webpp" gives "", "dir.v2/file" gives "", "name." gives "".
        if (dotIndex != -1 && dotIndex > slashIndex && (dotIndex + 2) + 4 > path.length()) {
            return path.substring(dotIndex + 1, path.length());
        }
        return "";
    }

    public static String getToolsCategory(String type) {
        // A null type throws NullPointerException from the String switch; the six decoration types
        // map to "room_tools" and every other value, "" included, to "game_tools".
        switch (type) {
            case "background":
            case "display_id":
            case "card":
            case "frame":
            case "mount":
            case "chat_bubble":
                return "room_tools";
            default:
                return "game_tools";
        }
    }

    public static Gift jsonToGift(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        // Missing keys take org.json defaults, so an empty object yields gift id 0 with empty name
        // and image; an animator is attached even for an empty URL.
        Gift gift = new Gift(jSONObject.optInt("gift_id"));
        gift.setName(jSONObject.optString("gift_name"));
        gift.setImageUrl(jSONObject.optString("gift_image"));
        gift.setAnimator(new GiftSvgaLoader(jSONObject.optString("gift_anim_url")));
        return gift;
    }

    public static JSONObject giftToJson(Gift gift) {
        JSONObject jSONObject = null;
        if (gift == null) {
            return jSONObject;
        }
        String animUrl = "";
        try {
            // animUrl stays "" when getAnimator() returns null or the read throws, so the key is
            // always written.
            animUrl = gift.getAnimator().url;
        } catch (Exception e) {
            e.printStackTrace();
        }
        jSONObject = new JSONObject();
        putJsonSafely(jSONObject, "gift_id", gift.getId());
        putJsonSafely(jSONObject, "gift_image", gift.getImageUrl());

        putJsonSafely(jSONObject, "gift_anim_url", animUrl);
        putJsonSafely(jSONObject, "gift_name", gift.getName());
        return jSONObject;
    }

    public static void putJsonSafely(JSONObject jSONObject, String key, Object value) {
        // A null object or empty key is ignored silently; a JSONException from put, such as for a
        // NaN double, is printed and swallowed.
        if (jSONObject != null && !TextUtils.isEmpty(key)) {
            try {
                jSONObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static JSONObject parseJsonObject(String json) {
        try {
            // Malformed JSON yields null rather than an exception, so callers must check the
            // result.
            return new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void showDialog(Dialog dialog) {
        if (dialog != null) {
            try {
                // Exceptions from show() are printed and swallowed; a null dialog is ignored.
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // Doubles inSampleSize while both halved dimensions divided by it stay at least the
        // requested ones. Example: 4000×3000 with 1000×750 requested gives halves 2000×1500; 1
        // passes, 2 passes, 4 fails, so the result is 4. Needs outWidth and outHeight filled
        // beforehand, typically by a bounds-only decode.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Map<String, String> parseQueryString(String query) {
        Map<String, String> map = new LinkedHashMap<>();
        // The query must be non-null. Pairs without "=", with an empty key or an empty value are
        // skipped; keys and values are URL-decoded, a later duplicate key overwrites the earlier
        // value, and order of first insertion is kept.
        for (String pair : query.split("&")) {
            int indexOf = pair.indexOf("=");
            if (indexOf > 0 && indexOf < pair.length() - 1) {
                try {
                    String key = URLDecoder.decode(pair.substring(0, indexOf), "UTF-8");
                    map.put(key, URLDecoder.decode(pair.substring(indexOf + 1), "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    /**
     * Catches only IOException, while closeSafely and closeStream below catch any Exception; all
     * three ignore null.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeSafely(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void closeStream(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int copyStream(InputStream input, OutputStream output) throws IOException {
        // Copies in 2048-byte chunks and returns the byte count; both streams are closed in the
        // finally block, even on error, so callers can't reuse them.
        byte[] buffer = new byte[2048];
        BufferedInputStream bufferedInputStream = new BufferedInputStream(input, 2048);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(output, 2048);
        int total = 0;
        try {
            int read;
            while (-1 != (read = bufferedInputStream.read(buffer, 0, 2048))) {
                bufferedOutputStream.write(buffer, 0, read);
                total += read;
            }
            bufferedOutputStream.flush();
            return total;
        } finally {
            closeStream(bufferedInputStream);
            closeStream(bufferedOutputStream);
        }
    }

    public static boolean copyFile(File source, File target) {
        // A missing source returns false without touching the target; an existing target is
        // deleted before copying, so a failed copy can leave a partial target behind.
        if (!source.exists()) {
            return false;
        }
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            if (target.exists()) {
                target.delete();
            }
            bufferedInputStream = new BufferedInputStream(new FileInputStream(source));
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(target));
            byte[] buffer = new byte[8192];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            bufferedOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeSafely(bufferedInputStream);
            closeSafely(bufferedOutputStream);
        }
        return true;
    }

    /**
     * Same delete-then-copy rules as copyFile, but it relies on closing the BufferedOutputStream
     * to flush the bytes still buffered.
     */
    public static boolean copyFileContents(File source, File target) {
        if (!source.exists()) {
            return false;
        }
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            if (target.exists()) {
                target.delete();
            }
            bufferedInputStream = new BufferedInputStream(new FileInputStream(source));
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(target));
            byte[] buffer = new byte[8192];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            closeStream(bufferedInputStream);
            closeStream(bufferedOutputStream);
        }
        return true;
    }

    public static boolean deleteRecursively(File file) {
        // Deletes children depth-first and stops at the first child that can't be deleted,
        // returning false and leaving the remaining entries in place.
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            if (children != null) {
                for (int i = 0; i < children.length; i++) {
                    if (!deleteRecursively(new File(file, children[i]))) {
                        return false;
                    }
                }
            }
        }
        if (file != null) {
            file.getAbsolutePath();
        }
        return file.delete();
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context or an API level below 23 counts as granted; otherwise the
        // checkSelfPermission result is compared with 0.
        return context == null || Build.VERSION.SDK_INT < 23 || context.checkSelfPermission(permission) == 0;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, "android.permission.READ_PHONE_STATE");
    }

    public static void loadVersionInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // A lookup failure, such as an unknown package name, falls into the catch and sets the
            // fallback values "1" and "1.0.0".
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = String.valueOf(packageInfo.versionCode);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            versionCode = "1";
            versionName = "1.0.0";
            e.printStackTrace();
        }
    }

    public static void sendOtpReceived(String phoneNumber, boolean received) {
        Bundle bundle = new Bundle();
        // Logs "receive_otp2" with result 1 when the code arrived and 0 otherwise, together with
        // the phone number.
        bundle.putInt("result", received ? 1 : 0);
        bundle.putString("phone_number", phoneNumber);
        Analytics.getInstance().logEvent("receive_otp2", bundle);
    }

    public static void logEvent(String event, Bundle bundle) {
        Analytics.getInstance().logEvent(event, bundle);
    }

    public static void startSmsRetriever(Context context) {
        // The outcome is handled only by the two listener classes; nothing is returned to the
        // caller.
        SmsRetriever.getClient(context).startSmsRetriever().addOnSuccessListener(new SmsRetrieverSuccessListener()).addOnFailureListener(new SmsRetrieverFailureListener());
    }

    public static Pair2<ByteBuffer, Long> findSigningBlock(FileChannel fileChannel, long centralDirOffset) throws IOException {
        // centralDirOffset is the value readSigningBlockOffset returns; below 32 bytes there is no
        // room for a block footer plus a minimal block.
        if (centralDirOffset < 32) {
            StringBuilder sb = new StringBuilder();
            sb.append("APK too small for APK Signing Block. ZIP Central Directory offset: ");
            sb.append(centralDirOffset);
            throw new IOException(sb.toString());
        }
        fileChannel.position(centralDirOffset - 24);
        // The 24-byte footer just before the central directory holds the block size at offset 0
        // and the 16-byte magic at 8 and 16.
        ByteBuffer footer = ByteBuffer.allocate(24);
        fileChannel.read(footer);
        footer.order(ByteOrder.LITTLE_ENDIAN);
        long magicLow = footer.getLong(8);
        long magicHigh = footer.getLong(16);
        // APK Signing Block magic
        if (magicLow != 2334950737559900225L || magicHigh != 3617552046287187010L) {
            throw new IOException("No APK Signing Block before ZIP Central Directory");
        }
        long blockSize = footer.getLong(0);
        // The size must be at least the 24-byte footer and at most 2147483639, so 8 + size still
        // fits in an int for the buffer.
        if (blockSize < ((long) footer.capacity()) || blockSize > 2147483639) {
            StringBuilder sb = new StringBuilder();
            sb.append("APK Signing Block size out of range: ");
            sb.append(blockSize);
            throw new IOException(sb.toString());
        }
        // The size field excludes its own leading 8 bytes, so the whole block is 8 + size bytes.
        // Example: central directory at 10000 and size 4088 give a 4096-byte block starting at
        // 5904.
        int totalSize = (int) (8 + blockSize);
        long blockOffset = centralDirOffset - (long) totalSize;
        if (blockOffset < 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("APK Signing Block offset out of range: ");
            sb.append(blockOffset);
            throw new IOException(sb.toString());
        }
        fileChannel.position(blockOffset);
        ByteBuffer block = ByteBuffer.allocate(totalSize);
        fileChannel.read(block);
        block.order(ByteOrder.LITTLE_ENDIAN);
        long headerSize = block.getLong(0);
        // The leading size must equal the trailing one; the returned buffer is little-endian at
        // position 0 and is paired with the block's file offset.
        if (headerSize != blockSize) {
            StringBuilder sb = new StringBuilder();
            sb.append("APK Signing Block sizes in header and footer do not match: ");
            sb.append(headerSize);
            sb.append(" vs ");
            sb.append(blockSize);
            throw new IOException(sb.toString());
        } else {
            return new Pair2<>(block, Long.valueOf(blockOffset));
        }
    }

    // Splits the APK Signing Block into its ID-value pairs, keyed by ID in file order.
    public static Map<Integer, ByteBuffer> parseSigningBlock(ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
            // The pairs span [8, capacity - 24), skipping the leading size and the trailing size
            // and magic. Example: a 4096-byte block gives pairs at bytes 8 to 4072.
            int end = byteBuffer.capacity() - 24;
            if (end < 8) {
                StringBuilder sb = new StringBuilder();
                sb.append("end < start: ");
                sb.append(end);
                sb.append(" < ");
                sb.append(8);
                throw new IllegalArgumentException(sb.toString());
            } else if (end > byteBuffer.capacity()) {
                StringBuilder sb = new StringBuilder();
                sb.append("end > capacity: ");
                sb.append(end);
                sb.append(" > ");
                sb.append(byteBuffer.capacity());
                throw new IllegalArgumentException(sb.toString());
            } else {
                // The original limit and position are saved so the caller's buffer comes back
                // unchanged, both here and in the catch below.
                int limit = byteBuffer.limit();
                int position = byteBuffer.position();
                try {
                    byteBuffer.position(0);
                    byteBuffer.limit(end);
                    byteBuffer.position(8);
                    ByteBuffer pairs = byteBuffer.slice();
                    pairs.order(byteBuffer.order());
                    byteBuffer.position(0);
                    byteBuffer.limit(limit);
                    byteBuffer.position(position);
                    LinkedHashMap<Integer, ByteBuffer> linkedHashMap = new LinkedHashMap<>();
                    int entryIndex = 0;
                    // Each pair is an 8-byte length, a 4-byte ID and a value of length - 4 bytes;
                    // the length must be at least 4 and fit in the bytes left. Example: length 12
                    // means an ID plus an 8-byte value, and the next pair starts 12 bytes after
                    // the length field.
                    while (pairs.hasRemaining()) {
                        entryIndex++;
                        if (pairs.remaining() >= 8) {
                            long entrySize = pairs.getLong();
                            if (entrySize < 4 || entrySize > 2147483647L) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("APK Signing Block entry #");
                                sb.append(entryIndex);
                                sb.append(" size out of range: ");
                                sb.append(entrySize);
                                throw new IOException(sb.toString());
                            }
                            int length = (int) entrySize;
                            int nextPosition = pairs.position() + length;
                            if (length <= pairs.remaining()) {
                                int id = pairs.getInt();
                                int valueLength = length - 4;
                                if (valueLength >= 0) {
                                    int pairsLimit = pairs.limit();
                                    int valueStart = pairs.position();
                                    int valueEnd = valueStart + valueLength;
                                    if (valueEnd < valueStart || valueEnd > pairsLimit) {
                                        throw new BufferUnderflowException();
                                    }
                                    pairs.limit(valueEnd);
                                    try {
                                        // Each value is a little-endian slice that shares memory
                                        // with the block, so changes to the block show through the
                                        // returned values.
                                        ByteBuffer value = pairs.slice();
                                        value.order(pairs.order());
                                        pairs.position(valueEnd);
                                        pairs.limit(pairsLimit);
                                        // A later duplicate ID replaces the value while keeping
                                        // the position of its first occurrence in the
                                        // LinkedHashMap.
                                        linkedHashMap.put(Integer.valueOf(id), value);
                                        pairs.position(nextPosition);
                                    } catch (Throwable th) {
                                        pairs.limit(pairsLimit);
                                        throw th;
                                    }
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("size: ");
                                    sb.append(valueLength);
                                    throw new IllegalArgumentException(sb.toString());
                                }
                            } else {
                                StringBuilder sb = new StringBuilder();
                                sb.append("APK Signing Block entry #");
                                sb.append(entryIndex);
                                sb.append(" size out of range: ");
                                sb.append(length);
                                sb.append(", available: ");
                                sb.append(pairs.remaining());
                                throw new IOException(sb.toString());
                            }
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Insufficient data to read size of APK Signing Block entry #");
                            sb.append(entryIndex);
                            throw new IOException(sb.toString());
                        }
                    }
                    return linkedHashMap;
                } catch (Throwable th) {
                    byteBuffer.position(0);
                    byteBuffer.limit(limit);
                    byteBuffer.position(position);
                    throw th;
                }
            }
        } else {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }

    }

    public static long readSigningBlockOffset(FileChannel fileChannel, long eocdOffset) throws IOException {
        // The parameter is the EOCD comment length from findEocdOffset; the 22-byte EOCD stores
        // the central directory offset at byte 16, which lies 6 + comment length bytes before the
        // end of the file.
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        fileChannel.position((fileChannel.size() - eocdOffset) - 6);
        fileChannel.read(allocate);
        return (long) allocate.getInt(0);
    }

    // Scans back from the end of the file for the ZIP End of Central Directory record.
    public static long findEocdOffset(FileChannel fileChannel) throws IOException {
        long size = fileChannel.size();
        if (size < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // The 22-byte record can be followed by a comment of up to 65535 bytes, so candidate
        // starts are tried from size - 22 backward one byte at a time, nearest the end first.
        long lastStart = size - 22;
        long maxCommentLength = Math.min(lastStart, 65535L);
        int commentLength = 0;
        while (true) {
            long distance = (long) commentLength;
            if (distance > maxCommentLength) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            long recordStart = lastStart - distance;
            ByteBuffer signature = ByteBuffer.allocate(4);
            fileChannel.position(recordStart);
            fileChannel.read(signature);
            signature.order(ByteOrder.LITTLE_ENDIAN);
            // A candidate counts only when its stored comment length equals the distance from the
            // last possible start, which rejects matching bytes that happen to sit inside a
            // comment. Example: with no comment the first check at size - 22 succeeds and 0 is
            // returned.
            if (signature.getInt(0) == 101010256) {
                ByteBuffer commentField = ByteBuffer.allocate(2);
                fileChannel.position(recordStart + 20);
                fileChannel.read(commentField);
                commentField.order(ByteOrder.LITTLE_ENDIAN);
                short storedLength = commentField.getShort(0);
                if (storedLength == commentLength) {
                    // Returns the comment length rather than a file offset; readSigningBlockOffset
                    // and writeChannelToApk subtract it from the file size.
                    return storedLength;
                }
            }
            commentLength++;
        }
    }

    public static void copyUriToFile(Context context, Uri uri, File file) {
        InputStream input = null;
        OutputStream output = null;
        try {
            input = context.getContentResolver().openInputStream(uri);
            // A null stream from the resolver returns without creating the target file.
            if (input == null) {
                closeStream(input);
                closeStream(output);
                return;
            }
            output = new FileOutputStream(file);
            // copyStream already closes both streams, so the explicit and helper closes after it
            // run on closed streams; any Exception is printed and swallowed, so callers can't tell
            // whether the file was written.
            copyStream(input, output);
            input.close();
            output.close();
            closeStream(input);
            closeStream(output);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            closeStream(input);
            closeStream(output);
            return;
        } catch (Throwable th) {
            closeStream(input);
            closeStream(output);
            throw th;
        }
    }

    public static boolean isRtlLayout(Context context) {
        // Reads ThemeResourceIds.is_rtl, whereas isRtlMode reads ThemeIds.is_rtl; a null context
        // gives false in both.
        return context != null && context.getResources().getBoolean(ThemeResourceIds.is_rtl);
    }

    public static boolean isRtlMode(Context context) {
        return context != null && context.getResources().getBoolean(ThemeIds.is_rtl);
    }

    public static int dpToPx(float dp) {
        // Uses the system display density rather than a per-context one and rounds half up:
        // density 2.75 and 10 dp give 27.5 + 0.5, so 28.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    @DrawableRes
    public static int getLevelIcon(int level) {
        // Bands of ten levels each pick an icon; anything outside 1 to 100, including 0 and
        // negatives, falls back to the first icon. Examples: 45 gives level5, 100 gives level10,
        // 101 gives level1.
        if (level >= 1 && level <= 10) {
            return DrawableIds.level_user_level1;
        } else if (level >= 11 && level <= 20) {
            return DrawableIds.level_user_level2;
        } else if (level >= 21 && level <= 30) {
            return DrawableIds.level_user_level3;
        } else if (level >= 31 && level <= 40) {
            return DrawableIds.level_user_level4;
        } else if (level >= 41 && level <= 50) {
            return DrawableIds.level_user_level5;
        } else if (level >= 51 && level <= 60) {
            return DrawableIds.level_user_level6;
        } else if (level >= 61 && level <= 70) {
            return DrawableIds.level_user_level7;
        } else if (level >= 71 && level <= 80) {
            return DrawableIds.level_user_level8;
        } else if (level >= 81 && level <= 90) {
            return DrawableIds.level_user_level9;
        } else if (level < 91 || level > 100) {
            return DrawableIds.level_user_level1;
        } else {
            return DrawableIds.level_user_level10;
        }
    }

    public static void setLevelView(TextView textView, int level) {
        if (textView != null) {
            // Text and background come from the same level, so both follow the banding in
            // getLevelIcon.
            textView.setText(formatLevel(level));
            textView.setBackgroundResource(getLevelIcon(level));
        }
    }

    public static String formatLevel(int level) {
        // Locale.US keeps ASCII digits whatever the UI locale, so 7 always gives "LV.7".
        return String.format(Locale.US, "LV.%1$d", new Object[]{Integer.valueOf(level)});
    }

    public static boolean isBelowThreshold(ProgressChecker progressChecker, int current, int total) {
        // True only when the checker is non-null, its check returns false, and the integer
        // percentage is below 75. Example: 74 of 100 gives true, 3 of 4 gives exactly 75 and
        // false. total must be non-zero.
        if (progressChecker == null || progressChecker.check(current, total) || (current * 100) / total >= 75) {
            return false;
        }
        return true;
    }

    public static String formatHms(float seconds) {
        // Hours are not capped. Example: 3725.5 seconds give 62 total minutes, hence 1 hour, 2
        // minutes and 5 seconds, formatted as "01:02:05".
        int totalMinutes = (int) (seconds / 60.0f);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        int secs = (int) (seconds % 60.0f);
        Locale locale = Locale.US;
        return String.format(locale, "%02d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)});
    }

    public static String formatDurationMinSec(float seconds) {
        int totalMinutes = (int) (seconds / 60.0f);
        int secs = (int) (seconds % 60.0f);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        // Hours appear only from one hour up, unpadded: 125 gives "02:05" and 3725 gives
        // "1:02:05".
        if (hours > 0) {
            Locale locale = Locale.US;
            return String.format(locale, "%d:%02d:%02d", new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs)});
        }
        Locale locale = Locale.US;
        return String.format(locale, "%02d:%02d", new Object[]{Integer.valueOf(minutes), Integer.valueOf(secs)});
    }

    public static String formatSecondsHms(long seconds) {
        Locale locale = Locale.US;
        // Integer arithmetic on whole seconds with hours not capped: 3725 gives "01:02:05" and
        // 90000 gives "25:00:00".
        return String.format(locale, "%02d:%02d:%02d", new Object[]{Long.valueOf(seconds / 3600), Long.valueOf((seconds % 3600) / 60), Long.valueOf(seconds % 60)});
    }

    public static String formatDurationMinutes(long seconds) {
        // Below an hour, whole minutes are shown, so 59 seconds give "0" plus the minute label and
        // 3599 give "59"; from an hour up, whole hours, so 5400 gives "1" plus the hour label.
        // Requires getAppContext to return a context.
        if (seconds < 3600L) {
            long minutes = seconds / 60;
            StringBuilder sb = new StringBuilder();
            sb.append(minutes);
            sb.append(" ");
            sb.append(getAppContext().getString(StringResources.x_min));
            return sb.toString();
        }
        long hours = seconds / 3600L;
        StringBuilder sb = new StringBuilder();
        sb.append(hours);
        sb.append(" ");
        sb.append(getAppContext().getString(StringResources.x_hour));
        return sb.toString();
    }

    public static String joinWithBar(String... parts) {
        if (parts.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // Null and whitespace-only parts are skipped, but kept parts are not trimmed. Example:
            // ("message", null, " ", "send_message") gives "message|send_message".
            if (part != null && !TextUtils.isEmpty(part.trim())) {
                if (sb.length() != 0) {
                    sb.append("|");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static String appendQueryParams(String url, Map<String, String> params) {
        // A null url, null params or empty params return the url unchanged. Keys and values are
        // appended without URL encoding and in HashMap order. Example: "a.com?x=1" with {y=2}
        // gives "a.com?x=1&y=2"; "a.com?" gains no extra separator.
        if (url != null && params != null && params.size() != 0) {
            StringBuilder sb = new StringBuilder(url.trim());
            if (url.contains("?")) {
                if (!url.endsWith("?")) {
                    sb.append("&");
                }
            } else {
                sb.append("?");
            }
            // Iterating a copy keeps the caller's map untouched while the query is built.
            HashMap<String, String> copy = new HashMap<>(params);
            StringBuilder query = new StringBuilder();
            for (String key : copy.keySet()) {
                query.append(key);
                query.append("=");
                query.append(copy.get(key));
                query.append("&");
            }
            if (query.toString().endsWith("&")) {
                query.delete(query.length() - 1, query.length());
            }
            url = sb.append(query.toString()).toString();
        }
        return url;
    }

    public static String getAdvertisingId(Context context) {
        String advertisingId;
        try {
            // Calls the static getAdvertisingIdInfo(Context) of the class named in the string and
            // then getId() on its result, both by reflection; any failure, including the class
            // being absent, yields "".
            Method declaredMethod = Class.forName("com.huawei.hms.ads.identifier.AdvertisingIdClient")
                    .getDeclaredMethod("getAdvertisingIdInfo", Context.class);
            declaredMethod.setAccessible(true);
            Object info = declaredMethod.invoke(null, context);
            Method getIdMethod = info.getClass().getDeclaredMethod("getId");
            getIdMethod.setAccessible(true);
            advertisingId = (String) getIdMethod.invoke(info);
        } catch (Exception e) {
            e.printStackTrace();
            advertisingId = "";
        }
        return advertisingId;
    }

    public static void openToolsPage(String tab, String from, String page) {
        Bundle bundle = new Bundle();
        // tab and from go through mapTabName, so a null in either throws; a page other than the
        // three listed logs nothing.
        bundle.putString("tab", mapTabName(tab));
        bundle.putString("from", mapTabName(from));
        if ("store".equals(page)) {
            Analytics.getInstance().logEvent("open_store", bundle);
        } else if ("my_tools".equals(page)) {
            Analytics.getInstance().logEvent("open_my_tools", bundle);
        } else if ("expired_tools".equals(page)) {
            Analytics.getInstance().logEvent("open_expired_tools", bundle);
        }
    }

    public static String mapTabName(String type) {
        // Renames three item types for analytics and returns every other value unchanged; null
        // throws from the String switch.
        switch (type) {
            case "background":
                return "theme";
            case "display_id":
                return "special_id";
            case "chat_bubble":
                return "bubble";
            default:
                return type;
        }
    }

    // Maps a corner code such as "b_l" or "t_r" to a Gravity value.
    public static int getGravity(String corner) {
        // Both orders of a corner code share one value; anything else, such as "t_r", "r_t" or
        // unknown text, takes the default branch, and null throws.
        switch (corner) {
            case "b_l":
            case "l_b":
                return 8388691;
            case "b_r":
            case "r_b":
                return 8388693;
            case "l_t":
            case "t_l":
                return 8388659;
            default:
                return 8388661;
        }
    }

    public static boolean hasLiveDatePriorityTag() {
        // Requires a signed-in user; a missing or empty tag list gives false.
        ArrayList<String> stringArrayList = UserSession.INSTANCE.getCurrentUser().extras.getStringArrayList("UserTag");
        if (isEmptyCollection(stringArrayList)) {
            return false;
        }
        return stringArrayList.contains("livedate_priority_20200817");
    }

    /**
     * Being static synchronized, these checks lock on the AppUtils class and run one at a time
     * across threads.
     */
    public static synchronized boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static synchronized boolean isNotEmptyCollection(Collection<?> collection) {
        return !isEmptyCollection(collection);
    }

    /**
     * Returns the shader handle, or 0 after logging the info log when compilation fails; the
     * GLES20 calls need a current GL context on the calling thread.
     */
    public static int compileShader(String source, int type) {
        int[] status = new int[1];
        int glCreateShader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(glCreateShader, source);
        GLES20.glCompileShader(glCreateShader);
        GLES20.glGetShaderiv(glCreateShader, 35713, status, 0);
        if (status[0] == 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("Compilation\n");
            sb.append(GLES20.glGetShaderInfoLog(glCreateShader));
            Log.d("Load Shader Failed", sb.toString());
            return 0;
        }
        return glCreateShader;
    }

    public static void showDatePicker(Context context, ValueCallback valueCallback) {
        Calendar instance = Calendar.getInstance();
        // The picker opens at today's date from the current calendar, and the max date below stops
        // future dates; the chosen date reaches valueCallback through DateSetListener.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, 3, new DateSetListener(valueCallback),
                instance.get(1), instance.get(2), instance.get(5));
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }

    public static void copyBooleanField(User user, JSONObject jSONObject, String key) {
        // optBoolean gives false for a missing key or a value that isn't a boolean, so the extra
        // is always written.
        user.extras.putBoolean(key, jSONObject.optBoolean(key));
    }

    public static GiftLoadingDialog createLoadingDialog(Context context) {
        return GiftLoadingDialog.create(context, "", Color.parseColor("#7f0600cd"), new LoadingOptions());
    }

    public static void startScaleAnimation(View view) {
        // Scales between 1.0 and 1.1 on both axes with a 500 ms duration, repeating 10000 times
        // until the view's animation is cleared or replaced.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setRepeatCount(10000);
        scaleAnimation.setRepeatMode(2);
        view.startAnimation(scaleAnimation);
    }

    public static String getCurrencyName(String currency) {
        // Null or any value other than "coin" and "crystal" maps to "game_coin".
        if ("coin".equals(currency)) {
            return "coin";
        }
        return "crystal".equals(currency) ? "crystal" : "game_coin";
    }

    // Aliases under the names that callers of the renamed AppUtils packages use.

    public static Context getContext() {
        return getAppContext();
    }

    public static Context AppContext() {
        return getAppContext();
    }

    public static Context appContext() {
        return getAppContext();
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static String getAppString(int resId) {
        // Requires getAppContext to return a context; a missing resource id makes getString throw.
        return getAppContext().getString(resId);
    }

    // The host side of a call is the worker (anchor) account.
    public static boolean isHost() {
        return isCurrentUserWorker();
    }

    public static boolean isAnchor(User user) {
        return isWorkerUser(user);
    }

    public static boolean isPtWorker(User user) {
        // Only "pt_worker" counts here, unlike isAnchor, which also accepts "robot_worker".
        return "pt_worker".equalsIgnoreCase(getUserType(user));
    }

    public static String getUserRole(User user) {
        return getUserType(user);
    }

    public static String getUserExtra(User user, String key) {
        return getUserString(user, key);
    }

    /** Whether the user is a friend (the "friend" flag UserInfoParser stores). */
    public static boolean isFriend(User user) {
        return user != null && getBooleanTag(user, "friend");
    }

    /**
     * Whether the signed-in user may message a non-friend over the normal send path; worker (anchor)
     * accounts may, everyone else goes through the stranger channel.
     */
    public static boolean canMessageStrangers() {
        return isCurrentUserWorker();
    }

    /** Whether the signed-in user has the super VIP flag ("is_svip"); false unless the server set it. */
    public static boolean isSvip() {
        // hasFlag gives false when nobody is signed in or the flag was never set.
        return hasFlag(UserSession.INSTANCE.getCurrentUser(), "is_svip");
    }

    /** The call price the user's card shows (the "price" UserInfoParser stores), sent as ui_price. */
    public static int getUiPrice(User user) {
        return getPrice(user);
    }

    /** The online status the user's card shows (new_status), sent as ui_status. */
    public static int getUiStatus(User user) {
        return getNewStatus(user);
    }

    /** The extra the call request carries for this user (extras "call_extra"), "" when none. */
    public static String getCallExtra(User user) {
        return user == null ? "" : getUserString(user, "call_extra");
    }

    public static void putJson(JSONObject jSONObject, String key, Object value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static void putJsonValue(JSONObject jSONObject, String key, Object value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static void putJsonString(JSONObject jSONObject, String key, String value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static void putJsonInt(JSONObject jSONObject, String key, int value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static void putSafely(JSONObject jSONObject, String key, Object value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static void safePut(JSONObject jSONObject, String key, Object value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static JSONObject toJsonObject(String json) {
        return parseJsonObject(json);
    }

    public static Gift parseGift(JSONObject jSONObject) {
        return jsonToGift(jSONObject);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return isEmptyCollection(collection);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return isNotEmptyCollection(collection);
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static String join(String... parts) {
        return joinWithBar(parts);
    }

    public static String valueOrDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    public static void safeDismiss(DialogInterface dialogInterface) {
        dismissDialog(dialogInterface);
    }

    public static String getStoreClassify(String type) {
        return getToolsCategory(type);
    }

    public static String mapStoreClassify(String type) {
        return getToolsCategory(type);
    }

    public static boolean isRtl(Context context) {
        return isRtlMode(context);
    }

    // The UI language code, e.g. "en" or "ar".
    public static String getLanguage() {
        return LanguageManager.getInstance().getUiLanguage();
    }

    public static boolean isRtlLanguage(String language) {
        // Both "he" and the older Java code "iw" for Hebrew are listed, so either form of a
        // locale's language code counts.
        return "ar".equals(language) || "fa".equals(language) || "ur".equals(language)
                || "he".equals(language) || "iw".equals(language);
    }

    public static Uri getUriForFile(Context context, File file) {
        return getFileUri(context, file);
    }

    public static boolean copyFileSilently(File source, File target) {
        // Same delete-then-copy behaviour as copyFile, returning false on a missing source or any
        // IOException.
        return copyFile(source, target);
    }

    public static String readStream(InputStream inputStream) throws IOException {
        return readStreamToString(inputStream);
    }

    // A recharge source such as "message|send_message".
    public static String buildSource(String... parts) {
        return joinWithBar(parts);
    }

    public static void putInt(JSONObject jSONObject, String key, int value) {
        putJsonSafely(jSONObject, key, value);
    }

    public static int getGravityFromPosition(String position) {
        return getGravity(position);
    }

    public static boolean isVip() {
        return isCurrentUserVip();
    }

    public static boolean hasFlag(User user, String key) {
        // Null-safe read of any Boolean extra; isUserFlagSet below behaves the same.
        return user != null && getBooleanTag(user, key);
    }

    public static void dismissDialogSafely(DialogInterface dialogInterface) {
        dismissDialog(dialogInterface);
    }

    public static boolean isUserFlagSet(User user, String key) {
        return user != null && getBooleanTag(user, key);
    }

    public static String getUserCountry(User user) {
        return getCountryCode(user);
    }

    public static int getScreenWidth() {
        return DeviceInfo.getScreenWidth();
    }

    public static int getScreenHeight() {
        return DeviceInfo.getScreenHeight();
    }

    /** Whether the rank list hides the signed-in user's own row (remote config "hide_my_rank"). */
    public static boolean shouldHideMyRank() {
        // The default false applies when the remote config has no such key.
        return DynamicChatConfig.getInstance().getBoolean("hide_my_rank", false);
    }

    /** Whether chat rooms show the assignment (dating task) entry (remote config "assignment_enabled"). */
    public static boolean isAssignmentEnabled() {
        return DynamicChatConfig.getInstance().getBoolean("assignment_enabled", false);
    }
}

/*
 * Static helpers for the chat and payment screens. They crop a WebView area into a bitmap with
 * optional rounded corners, convert content and document uris to file paths, save bitmaps and
 * streams to files, format durations, handle a private-chat id suffix, and send payment and chat
 * events to Analytics. The methods share no state, but sendRechargeBroadcast and getCoinAmount
 * agree on the "coin_amount" extra, and reportCachedPurchases builds on buildPaymentBundle.
 */
package app.chat.stats;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.util2.DeviceInfo;
import app.event.Analytics;

import com.android.billingclient.api.Purchase;

import com.android.billingclient.api.BillingResult;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class ChatMediaUtils {
    /**
     * Position and size are in dp and converted with AppUtils.dpToPx before cropping the drawing
     * cache. Returns null when webView is null or width or height is zero or less. The crop must
     * fit inside the cached view bitmap or Bitmap.createBitmap throws.
     */
    public static Bitmap captureWebView(WebView webView, float left, float top, float width, float height, float cornerRadius) {
        if (webView != null && !(width <= 0.0f) && !(height <= 0.0f)) {
            webView.buildDrawingCache();
            Bitmap drawingCache = webView.getDrawingCache();
            webView.getContext().getApplicationContext();
            Bitmap createBitmap = Bitmap.createBitmap(drawingCache,
                    AppUtils.dpToPx(left),
                    AppUtils.dpToPx(top),
                    AppUtils.dpToPx(width),
                    AppUtils.dpToPx(height));
            // The crop is its own bitmap, so the cache can be dropped before any rounding.
            webView.destroyDrawingCache();
            // Radii at or below 1e-4 count as none, and the square crop is returned.
            if (!(cornerRadius <= 1.0E-4f)) {
                // Clip the captured area to rounded corners
                float radiusPx = AppUtils.dpToPx(cornerRadius);
                Bitmap roundedBitmap = Bitmap.createBitmap(createBitmap.getWidth(),
                        createBitmap.getHeight(),
                        Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(roundedBitmap);
                Paint paint = new Paint();
                Rect rect = new Rect(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                RectF rectF = new RectF(rect);
                paint.setAntiAlias(true);
                paint.setColor(-1);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawARGB(0, 0, 0, 0);
                // The opaque white rounded rectangle is the mask: with SRC_IN the next draw keeps
                // source pixels only inside this shape, leaving the corners transparent, which
                // ARGB_4444 can hold because it keeps an alpha channel.
                canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(createBitmap, rect, rect, paint);
                return roundedBitmap;
            }
            return createBitmap;
        }
        return null;
    }

    public static String stripPrivateChatSuffix(String id) {
        // Null or empty gives ""; otherwise every occurrence is removed, so "42_private_chat"
        // becomes "42".
        return !TextUtils.isEmpty(id) ? id.replace("_private_chat", "") : "";
    }

    public static String appendPrivateChatSuffix(String id) {
        return CommonUtils.concatPair(id, "_private_chat");
    }

    /**
     * Joins the order id of each non-null entry with commas, for example "p1,p2". An empty value
     * never gets a leading comma: "", "p2" gives "p2". Nothing is logged when result.getPurchasesList() is empty.
     */
    public static void reportCachedPurchases(Purchase.PurchasesResult result) {
        if (AppUtils.isNotEmptyCollection(result.getPurchasesList())) {
            // Passing null means the bundle carries only the aid and imsi keys, never order_id.
            Bundle paymentBundle = buildPaymentBundle(null);
            String orderIds = "";
            for (Purchase next : result.getPurchasesList()) {
                if (next != null) {
                    if (TextUtils.isEmpty(orderIds)) {
                        orderIds = next.getOrderId();
                    } else {
                        StringBuilder builder = CommonUtils.newStringBuilderPair(orderIds, ",");
                        builder.append(next.getOrderId());
                        orderIds = builder.toString();
                    }
                }
            }
            paymentBundle.putString("cache_order_ids", orderIds);
            Analytics.getInstance().logEvent("iap_google_cache_purchases", paymentBundle);
        }
    }

    public static void sendRechargeBroadcast(Context context, long coinAmount) {
        // LocalBroadcastManager delivers only to receivers registered inside this app process;
        // getCoinAmount reads the same "coin_amount" extra back.
        Intent intent = new Intent("com.brivotec.payment.recharge");
        intent.putExtra("coin_amount", coinAmount);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static boolean isVideoFile(String path) {
        // Matching is case-sensitive, so "clip.MP4" is not treated as video.
        return !TextUtils.isEmpty(path) && (path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".3gp") || path.endsWith(".webm"));
    }

    public static void postEvent(String event, Bundle bundle) {
        Analytics.getInstance().logEvent(event, bundle);
    }

    /**
     * Behaves the same as postEvent(String, Bundle).
     */
    public static void postEventWith(String event, Bundle bundle) {
        Analytics.getInstance().logEvent(event, bundle);
    }

    public static void postEvent(String event) {
        postEvent(event, new Bundle());
    }

    public static void logBeginChat(String from, String targetUser) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("target_user", targetUser);
        postEventWith("chatroom_beginchat", bundle);
    }

    public static void logFamilyJoinRequest(boolean success, String familyIdentity, String familyId, boolean agreed) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", success);
        bundle.putString("family_identity", familyIdentity);
        bundle.putString("family_id", familyId);
        // The choice is sent as the string "agree" or "refuse", not as a boolean.
        bundle.putString("is_agree", agreed ? "agree" : "refuse");
        postEvent("family_join_request", bundle);
    }

    /**
     * aid and imsi are added only when non-empty. order_id goes through String.valueOf, so a null
     * order id is stored as the text "null".
     */
    public static Bundle buildPaymentBundle(Purchase purchase) {
        Bundle bundle = new Bundle();
        Context appContext = AppUtils.getAppContext();
        String advertisingId = DeviceInfo.getAdvertisingId(appContext);
        if (!TextUtils.isEmpty(advertisingId)) {
            bundle.putString("aid", advertisingId);
        }
        String imsi = DeviceInfo.getImsi(appContext);
        if (!TextUtils.isEmpty(imsi)) {
            bundle.putString("imsi", imsi);
        }
        if (purchase != null) {
            bundle.putString("order_id", String.valueOf(purchase.getOrderId()));
        }
        return bundle;
    }

    public static long getCoinAmount(Intent intent) {
        if (intent != null) {
            // A missing extra also yields 0, the same as a null intent.
            return intent.getLongExtra("coin_amount", 0L);
        }
        return 0L;
    }

    public static boolean isBillingOk(BillingResult billingResult) {
        // True only for a non-null result whose response code equals 0.
        return billingResult != null && billingResult.getResponseCode() == 0;
    }

    /**
     * A target_url inside the "al_applink_data" bundle wins over the intent's data uri; the intent
     * must not be null.
     */
    public static Uri getAppLinkUri(Intent intent) {
        Bundle bundleExtra = intent.getBundleExtra("al_applink_data");
        if (bundleExtra != null) {
            String targetUrl = bundleExtra.getString("target_url");
            if (targetUrl != null) {
                return Uri.parse(targetUrl);
            }
        }
        return intent.getData();
    }

    // Resolves a document or content uri to a file system path
    public static String getPathFromUri(Context context, Uri uri) {
        boolean isDocumentUri = DocumentsContract.isDocumentUri(context, uri);
        Uri contentUri = null;
        if (isDocumentUri) {
            // A document id such as "primary:DCIM/a.jpg" becomes the external storage directory
            // plus "/DCIM/a.jpg"; ids on other volumes fall through to null.
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(parts[0])) {
                    return Environment.getExternalStorageDirectory() + "/" + parts[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // An id like "raw:/storage/x.pdf" already holds the path; any other id must be
                // numeric, or Long.valueOf throws NumberFormatException.
                if (documentId.startsWith("raw:")) {
                    return documentId.replaceFirst("raw:", "");
                }
                return queryDataColumn(context,
                        ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(documentId)), null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // An id such as "image:42" picks the image collection and queries the row whose
                // _id is 42; types other than image, video or audio return null.
                String[] parts = DocumentsContract.getDocumentId(uri).split(":");
                String type = parts[0];
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }
                return queryDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            }
        } else {
            // Plain content uris are queried for _data directly, file uris give their path, and
            // any other scheme returns null.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return queryDataColumn(context, uri, null, null);
            }
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    /**
     * Returns the _data value of the first row, or null when the query yields no cursor or no
     * rows; the cursor is closed in every case. getColumnIndexOrThrow throws if the provider has
     * no _data column.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * quality is the JPEG quality passed to Bitmap.compress, 0 to 100. Returns the absolute path
     * on success and "" if the file can't be created or written.
     */
    public static String saveBitmap(Bitmap bitmap, String path, int quality) {
        File file = new File(path);
        try {
            // createNewFile returns false without throwing when the file already exists, so an
            // existing file is overwritten below.
            file.createNewFile();
        } catch (Exception ignored) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        OutputStream bufferedOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            // The JPEG is encoded fully in memory before the file stream is opened.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            AppUtils.closeStream(byteArrayOutputStream);
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
            bufferedOutputStream.write(byteArray);
            bufferedOutputStream.flush();
        } catch (Exception ignored) {
            return "";
        } finally {
            AppUtils.closeStream(byteArrayOutputStream);
            AppUtils.closeStream(bufferedOutputStream);
        }
        return file.getAbsolutePath();
    }

    public static String formatDuration(float seconds) {
        // Fractions are dropped: 3725.5 gives 62 minutes and 5 seconds, so hours 1 and minutes 2,
        // formatted "1:02:05"; 75 gives "01:15". Locale.US keeps ASCII digits.
        int totalMinutes = (int) (seconds / 60.0f);
        int secs = (int) (seconds % 60.0f);
        int hours = totalMinutes / 60;
        int minutes = totalMinutes % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(secs))
                : String.format(Locale.US, "%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(secs));
    }

    /**
     * Copies in 8 KB chunks and closes both input and output in every case, so the caller must not
     * reuse the input stream. Returns false on any exception.
     */
    public static boolean copyStreamToFile(InputStream input, File file) {
        byte[] buffer = new byte[8192];
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = input.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
        } catch (Exception ignored) {
            return false;
        } finally {
            AppUtils.closeStream(input);
            AppUtils.closeStream(outputStream);
        }
        return true;
    }
}

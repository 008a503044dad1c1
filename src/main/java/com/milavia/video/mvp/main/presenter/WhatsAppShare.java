package com.milavia.video.mvp.main.presenter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.milavia.video.event.FeedItem;
import com.syvano.Feed;
import com.syvano.User;
import com.syvano.analytics.EventTracker;
import com.syvano.utils.VideoDownloadDirs;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

import app.parser.AppUtils;

/**
 * Shares short-video content to WhatsApp: texts and links, a feed (its video/image file when it is
 * on the device, else its share link), media files with a caption, and user cards. A share started
 * for a result (shareMedia) is posted on EventBus so the hosting VideoBaseActivity hands the
 * activity result back; the callback then learns the user came back from WhatsApp.
 */
public class WhatsAppShare {
    public static final String WHATSAPP_PACKAGE = "com.whatsapp";
    private static final String TAG = "WhatsAppShare";

    /** Told when the user returned from a share started with shareMedia. */
    public interface ShareCallback {
        void onResult(boolean returned);
    }

    private Context context;
    private ShareCallback pendingCallback;
    private int pendingRequestCode = -1;
    private String targetClass;
    private FeedItem.Listener card;

    public WhatsAppShare() {
    }

    public WhatsAppShare(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public boolean isAppInstalled(Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(WHATSAPP_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isWhatsAppInstalled(Context context) {
        return isAppInstalled(context);
    }

    /** Shares the text of resId followed by the link. */
    public void shareTextById(int resId, String link) {
        if (context == null) {
            return;
        }
        String text = context.getString(resId);
        startShare(context, buildTextIntent(TextUtils.isEmpty(link) ? text : text + "\n" + link));
    }

    /** Shares the media file at path with the text and link as its caption. */
    public void shareTextWithTitle(Context context, String path, String text, String link) {
        Intent intent = buildMediaIntent(context, path, joinCaption(text, link));
        startShare(context, intent != null ? intent : buildTextIntent(joinCaption(text, link)));
    }

    /**
     * Shares the media file at path with the caption for a result; callback is told when the user
     * comes back (see onActivityResult).
     */
    public void shareMedia(Activity activity, String path, String caption, int requestCode, ShareCallback callback) {
        Intent intent = buildMediaIntent(activity, path, caption);
        if (intent == null) {
            intent = buildTextIntent(caption);
        }
        pendingCallback = callback;
        pendingRequestCode = requestCode;
        targetClass = activity.getClass().getSimpleName();
        EventBus.getDefault().post(this);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "share failed", e);
            finishPending(false);
        }
    }

    /** True when the activity result of the given screen belongs to this share. */
    public boolean isTargetClass(String simpleClassName) {
        return targetClass != null && targetClass.equals(simpleClassName);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == pendingRequestCode) {
            finishPending(true);
        }
    }

    private void finishPending(boolean returned) {
        ShareCallback callback = pendingCallback;
        pendingCallback = null;
        pendingRequestCode = -1;
        targetClass = null;
        if (callback != null) {
            callback.onResult(returned);
        }
    }

    /** Shares a user's profile: the text of resId with the user's name and cover image link. */
    public void shareUser(int resId, User user, String imageUrl) {
        if (context == null) {
            return;
        }
        String name = user == null ? "" : user.nickname;
        startShare(context, buildTextIntent(joinCaption(context.getString(resId) + " " + name, imageUrl)));
    }

    /** Shares a rendered user card image with its title and link. */
    public void shareUserCard(String url, User user, String title, Bitmap card) {
        if (context == null) {
            return;
        }
        String caption = joinCaption(title, url);
        File file = card != null ? saveBitmap(card, "user_card_" + (user == null ? "" : user.uid) + ".jpg") : null;
        Intent intent = file != null ? buildMediaIntent(context, file.getAbsolutePath(), caption) : null;
        startShare(context, intent != null ? intent : buildTextIntent(caption));
    }

    public void share(Context context, Feed feed, int position, String source, String lastPage) {
        if (context == null || feed == null) {
            return;
        }
        File file = resolveFeedFile(feed);
        String caption = joinCaption(feed.shareContent, feed.shareUrl);
        Intent intent = file != null ? buildMediaIntent(context, file.getAbsolutePath(), caption) : null;
        startShare(context, intent != null ? intent : buildTextIntent(caption));
        EventTracker.track("click_share", source, EventTracker.feedBundle(feed, position, lastPage));
    }

    /** The card showing the feed shared next; it shows the raised share count. */
    public void setCard(FeedItem.Listener card) {
        this.card = card;
    }

    public void shareFeed(Activity activity, Feed feed, int position, String source, String lastPage) {
        share(activity, feed, position, source, lastPage);
        if (card != null && feed != null) {
            feed.shareCount++;
            card.onFeedChanged(feed);
        }
    }

    /** Forgets the context and any pending share. */
    public void release() {
        context = null;
        pendingCallback = null;
        pendingRequestCode = -1;
        targetClass = null;
        card = null;
    }

    /** The feed's own file when the feed is a video or image stored on this device. */
    public static File resolveLocalFile(Feed feed) {
        if (feed == null) {
            return null;
        }
        String path = !TextUtils.isEmpty(feed.videoUrl) && !feed.videoUrl.startsWith("http") ? feed.videoUrl : feed.fileUrl;
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return null;
        }
        File file = new File(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        return file.exists() ? file : null;
    }

    /** The feed's file on this device: its own local file or its downloaded copy. */
    public static File resolveFeedFile(Feed feed) {
        File local = resolveLocalFile(feed);
        if (local != null || feed == null || TextUtils.isEmpty(feed.feedId)) {
            return local;
        }
        File[] files = VideoDownloadDirs.videoDownloadDir.listFiles();
        if (files == null) {
            return null;
        }
        String prefix = URLEncoder.encode(feed.feedId);
        for (File file : files) {
            if (file.getName().startsWith(prefix)) {
                return file;
            }
        }
        return null;
    }

    private static String joinCaption(String text, String link) {
        if (TextUtils.isEmpty(link)) {
            return text == null ? "" : text;
        }
        return TextUtils.isEmpty(text) ? link : text + "\n" + link;
    }

    private static Intent buildTextIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setPackage(WHATSAPP_PACKAGE);
        return intent;
    }

    private static Intent buildMediaIntent(Context context, String path, String caption) {
        if (context == null || TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String name = file.getName().toLowerCase();
        intent.setType(name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
                ? "image/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, AppUtils.getUriForFile(context, file));
        intent.putExtra(Intent.EXTRA_TEXT, caption);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setPackage(WHATSAPP_PACKAGE);
        return intent;
    }

    private void startShare(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "WhatsApp is not available", e);
        }
    }

    private File saveBitmap(Bitmap bitmap, String name) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            Log.e(TAG, "could not save the card", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}

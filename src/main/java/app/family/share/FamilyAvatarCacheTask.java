/*
 * Gets a family avatar as a local file and then opens the share dialog. run fetches the avatar
 * file through Glide, copies it into the cache directory as familyId plus ".jpg" when that file is
 * missing, and posts a ShareDialogTask to the main handler. submit().get() blocks until Glide
 * finishes, and Glide rejects that call on the main thread, so run must execute on another thread.
 */
package app.family.share;

import android.app.Activity;
import android.content.Context;

import app.parser.AppUtils;

import com.brivotec.chatroom.service.AlaskaFamilyService;
import com.brivotec.domain.Family;

import java.io.File;

import com.bumptech.glide.Glide;
public final class FamilyAvatarCacheTask implements Runnable {
    public final Activity activity;
    public final Context context;
    public final Family family;
    public final String shareTitle;
    public final String shareUrl;

    @Override // java.lang.Runnable
    public final void run() {
        // Copy the cached family avatar into the app cache so it can be shared as a file
        File cacheFile = new File(this.context.getCacheDir(), this.family.familyId + ".jpg");
        // An existing file is reused as it is, so a later avatar change for the same familyId does
        // not replace it.
        if (!cacheFile.exists()) {
            File cachedImage = null;
            try {
                // Served from Glide's disk cache when the avatar was shown before.
                cachedImage = Glide.with(this.context).asFile().load(this.family.icon).submit().get();
            } catch (Exception e) {
                // A failed or interrupted load is only printed; cachedImage stays null and no copy
                // is made.
                e.printStackTrace();
            }
            if (cachedImage != null && cachedImage.exists()) {
                AppUtils.copyFile(cachedImage, cacheFile);
            }
        }
        // The dialog task is posted whether or not the copy happened, so cacheFile may name a file
        // that does not exist.
        AlaskaFamilyService.mainHandler.post(new ShareDialogTask(this.activity, this.family, this.shareTitle, cacheFile, this.shareUrl));
    }

    public FamilyAvatarCacheTask(Context context, Family family, Activity activity, String shareTitle, String shareUrl) {
        this.context = context;
        this.family = family;
        this.activity = activity;
        this.shareTitle = shareTitle;
        this.shareUrl = shareUrl;
    }
}

/*
 * Shows the family share dialog; it runs on the main thread after FamilyAvatarCacheTask posts it.
 * run builds ShareContent from the title and avatar file, tags it with the family and is_room set
 * to false, and attaches FacebookShareProvider and a listener that ignores results. The dialog
 * opens only while the activity can still take fragment transactions.
 */
package app.family.share;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ChatRoomManager;
import app.share.target.ShareContent;

import com.brivotec.domain.Family;
import com.brivotec.share.ShareChatDialogFragment;

import java.io.File;

public final class ShareDialogTask implements Runnable {
    public final Activity activity;
    public final Family family;
    public final String shareTitle;
    public final File imageFile;
    public final String shareUrl;

    @Override // java.lang.Runnable
    public final void run() {
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentActivity fragmentActivity = (FragmentActivity) this.activity;
        ShareContent content = new ShareContent(this.shareTitle, this.imageFile);
        content.extras.putParcelable("family", this.family);
        content.extras.putBoolean("is_room", false);
        FacebookShareProvider interceptor = new FacebookShareProvider(this.shareTitle, this.shareUrl);
        EmptyShareListener listener = new EmptyShareListener();
        ShareChatDialogFragment fragment = ChatRoomManager.getInstance().loader.createShareChatDialog();
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // A DialogFragment shown after state is saved throws IllegalStateException, and a
        // finishing or destroyed activity cannot host one; in those cases the share is dropped
        // silently, with the dialog created but never shown.
        if (fragmentActivity.isFinishing() || fragmentActivity.isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        // Content, listener and interceptor are all set before show, so the dialog has them when
        // it first appears.
        fragment.setShareContent(content);
        fragment.setShareResultListener(listener);
        fragment.setInterceptor(interceptor);
        fragment.show(fragmentManager, "ShareDialogFragment");
    }

    public ShareDialogTask(Activity activity, Family family, String shareTitle, File file, String shareUrl) {
        this.activity = activity;
        this.family = family;
        this.shareTitle = shareTitle;
        this.imageFile = file;
        this.shareUrl = shareUrl;
    }
}

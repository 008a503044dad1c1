/*
 * File callback that shares a ready file through the share router, using the presenter's context,
 * to the target named by the first argument, with no listener.
 */
package app.live.ui.me;

import android.text.TextUtils;

import app.share.target.ShareContent;
import app.share.target.ActivityResultRouter;
import app.update.FileCallback;

import com.simple.mvp.SafePresenter;
import com.video.live.ui.me.ProfileTabPresenter;

import java.io.File;
import java.util.Objects;

public final class WhatsappShare implements FileCallback {
    public final ProfileTabPresenter presenter;

    public WhatsappShare(ProfileTabPresenter profileTabPresenter) {
        this.presenter = profileTabPresenter;
    }

    @Override // app.update.FileCallback
    public final void onFileReady(File file) {
        SafePresenter safePresenter = this.presenter;
        Objects.requireNonNull(safePresenter);
        // The content holds empty text and the file. Its MIME type is set to the wildcard type, so
        // no particular file kind is declared.
        ShareContent content = new ShareContent("", file);
        if (!TextUtils.isEmpty("*/*")) {
            content.mimeType = "*/*";
        }
        ActivityResultRouter.instance.share("Whatsapp", safePresenter.getContext(), content, null);
    }
}

/*
 * Glide target that turns a loaded preview bitmap into an upload. The bitmap is written as JPEG to
 * the presenter's tempFile. That file and its uri from AppUtils.getFileUri then go to the
 * presenter's uploader, with the same completion and progress listeners used for videos.
 */
package app.ui.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.parser.AppUtils;
import app.upload.UploadParams;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.media.UploadPreviewMediaPresenter;

import java.io.FileOutputStream;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
public class PreviewBitmapTarget extends CustomTarget {

    public final UploadPreviewMediaPresenter presenter;

    public final UploadParams uploadParams;

    public final Context context;

    public final MediaItem mediaItem;
    public final boolean isSecret;

    public PreviewBitmapTarget(UploadPreviewMediaPresenter uploadPreviewMediaPresenter, UploadParams uploadParams, Context context, MediaItem mediaItem, boolean isSecret) {
        // Integer.MIN_VALUE on both sides is Glide's original-size marker, so the target adds no
        // resizing beyond the request's own override.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.presenter = uploadPreviewMediaPresenter;
        this.uploadParams = uploadParams;
        this.context = context;
        this.mediaItem = mediaItem;
        this.isSecret = isSecret;
    }

    @Override
    public void onResourceReady(@NonNull Object obj, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            try (FileOutputStream out = new FileOutputStream(this.presenter.tempFile)) {
                // Quality 20 on the 0–100 scale of Bitmap.compress; try-with-resources closes the
                // stream before the uploader reads the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, out);
            }
            UploadParams uploadParams = this.uploadParams;
            uploadParams.type = "image";
            Uri uri = AppUtils.getFileUri(this.context, this.presenter.tempFile);
            uploadParams.file = this.presenter.tempFile;
            uploadParams.uri = uri;
            UploadPreviewMediaPresenter uploadPreviewMediaPresenter = this.presenter;
            uploadPreviewMediaPresenter.uploader.upload(this.uploadParams, new UploadCompleteListener(uploadPreviewMediaPresenter, this.mediaItem, this.isSecret), new UploadProgressListener(uploadPreviewMediaPresenter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}

/*
 * Glide target that receives the picked image as a bitmap and writes it as a JPEG into the
 * presenter's temp file. It then fills the shared upload parameters with that file, its URI and
 * the image type, and starts the upload through the presenter. All of this runs only once the
 * bitmap arrives. Any exception along the way is printed, and no upload starts.
 */
package app.video.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.video.live.ui.me.video.UploadVideoPresenter;

import app.parser.AppUtils;
import app.upload.UploadParams;

import java.io.File;
import java.io.FileOutputStream;

public class ImageUploadTarget extends CustomTarget<Bitmap> {

    public final UploadVideoPresenter presenter;
    public final UploadParams uploadResult;
    public final Context context;

    public ImageUploadTarget(UploadVideoPresenter presenter, UploadParams upload, Context context) {
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        this.presenter = presenter;
        this.uploadResult = upload;
        this.context = context;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {

    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        try {
            try (FileOutputStream outputStream = new FileOutputStream(presenter.tempFile)) {
                // Quality 20 on the 0 to 100 scale keeps the upload small. Try-with-resources
                // closes the stream before the file's URI is taken and the upload begins.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);
            }
            uploadResult.type = "image";
            File file = presenter.tempFile;
            Uri fileUri = AppUtils.getFileUri(context, file);
            uploadResult.file = file;
            uploadResult.uri = fileUri;
            // This presenter call starts the image upload; UploadClickListener only builds this
            // target and does not upload images itself.
            presenter.uploadVideo(uploadResult);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

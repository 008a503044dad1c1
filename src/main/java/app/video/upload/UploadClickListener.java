/*
 * Checks the media picked in the upload fragment and starts its upload. A video whose path is
 * already on the uploaded list is refused with a toast. Otherwise a video must exist, be at most
 * 15 MB and last at most 30 seconds before the presenter uploads it. An image is loaded through
 * Glide at 1080 by 1920 and handed to ImageUploadTarget, which uploads it. Items that are neither
 * video nor image are ignored.
 */
package app.video.upload;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.video.AlaskaUploadFragment;
import com.video.live.ui.me.video.UploadVideoPresenter;
import com.video.mini.R;

import alaska.config.UploadVideoConfig;
import app.parser.AppUtils;
import app.upload.UploadParams;
import app.util2.ToastUtils;

import java.io.File;
import java.util.List;

public final class UploadClickListener implements View.OnClickListener {

    public final AlaskaUploadFragment fragment;

    public UploadClickListener(AlaskaUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String path = fragment.mediaItem.path;
        // The repeat check compares exact path strings, so the same file reached through another
        // path counts as new.
        List<String> uploadedPaths = UploadVideoConfig.getInstance().getUploadedVideos();
        boolean uploaded = false;
        if (uploadedPaths != null) {
            for (String uploadedPath : uploadedPaths) {
                if (path.equals(uploadedPath)) {
                    uploaded = true;
                    break;
                }
            }
        }
        MediaItem mediaItem = fragment.mediaItem;
        // Only videos are refused as repeats; an image whose path is on the list is still
        // uploaded.
        boolean isRepeat = mediaItem != null && mediaItem.isVideo() && uploaded;
        if (isRepeat) {
            ToastUtils.showLong(AppUtils.getAppContext(), R.string.upload_repeat_tips);
        } else {
            UploadVideoPresenter presenter = fragment.presenter;
            if (mediaItem != null) {
                File file = new File(mediaItem.path);
                UploadParams params = new UploadParams();
                if (mediaItem.isVideo()) {
                    Context context = AppUtils.getAppContext();
                    boolean valid = false;
                    // The checks run in order, and only the first failure shows a toast. The size
                    // limit 15728640 is 15 × 1024 × 1024 bytes, so a file of exactly 15 MB passes.
                    if (!file.exists()) {
                        ToastUtils.showLong(context, R.string.illegal_file_hint);
                    } else if (file.length() > 15728640L) {
                        // larger than 15 MB
                        ToastUtils.showLong(context, R.string.file_larger_then_15mb);
                    } else {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        String absolutePath = file.getAbsolutePath();
                        // The duration is in milliseconds from the file's metadata. Negative
                        // values mark cases with no reading: -2 for an empty path, -1 for missing
                        // or "null" metadata, and -3 when reading throws.
                        int duration;
                        if (TextUtils.isEmpty(absolutePath)) {
                            duration = -2;
                        } else {
                            try {
                                retriever.setDataSource(absolutePath);
                                String value = retriever.extractMetadata(
                                        MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // A non-numeric value makes parseInt throw, and the catch below
                                // turns that into -3.
                                duration = !TextUtils.isEmpty(value) && !"null".equalsIgnoreCase(value)
                                        ? Integer.parseInt(value) : -1;
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                                duration = -3;
                            }
                        }
                        try {
                            // The retriever is released after every read attempt, successful or
                            // not; a failed release is only printed.
                            retriever.release();
                        } catch (Exception releaseError) {
                            releaseError.printStackTrace();
                        }
                        // at most 30 seconds
                        if (duration <= 30000) {
                            // For example, a 29,500 ms clip is accepted here, while a 30,001 ms
                            // clip gets the over-30-seconds toast.
                            valid = true;
                        } else {
                            ToastUtils.showLong(context, R.string.video_duration_over_30s);
                        }
                    }
                    // valid stays false after any toast, so a rejected video starts no upload.
                    if (valid) {
                        params.type = "video";
                        params.file = file;
                        params.uri = mediaItem.uri;
                        presenter.uploadVideo(params);
                    }
                } else if (mediaItem.isImage()) {
                    Context context = AppUtils.getAppContext();
                    // Glide loads from the picker's URI when there is one and from the file
                    // otherwise. The params are filled later by the target, once the bitmap is
                    // ready.
                    ImageUploadTarget target = new ImageUploadTarget(presenter, params, context);
                    (mediaItem.uri != null
                            ? Glide.with(context).asBitmap().load(mediaItem.uri)
                            : Glide.with(context).asBitmap().load(file))
                            .override(1080, 1920)
                            .into(target);
                }
            }
        }
    }
}

/*
 * Handles the send button on the secret media preview. Each click logs an analytics event. It then
 * either returns a non-secret image to the caller as an activity result or starts an upload
 * through the activity's presenter. Videos must pass existence, size and duration checks. Images
 * are first decoded and scaled by Glide, and PreviewBitmapTarget uploads them. During an upload
 * the send button is disabled and the loading view shown, and UploadCompleteListener and
 * UploadProgressListener report back to the presenter's view.
 */
package app.ui.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.upload.UploadParams;
import app.util2.ToastUtils;

import com.brivotec.media.picker.domain.MediaItem;
import com.video.live.ui.me.media.PreviewResultMedia;
import com.video.live.ui.me.media.SecretMediaPreviewActivity;
import com.video.live.ui.me.media.UploadPreviewMediaPresenter;
import com.video.mini.R;

import java.io.File;
import java.util.Objects;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public final class MediaSendClickListener implements View.OnClickListener {

    public final SecretMediaPreviewActivity activity;
    /**
     * Only written into the analytics bundle; it does not change the send path.
     */
    public final boolean isPtWorker;

    public MediaSendClickListener(SecretMediaPreviewActivity secretMediaPreviewActivity, boolean isPtWorker) {
        this.activity = secretMediaPreviewActivity;
        this.isPtWorker = isPtWorker;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SecretMediaPreviewActivity secretMediaPreviewActivity = this.activity;
        boolean isPtWorker = this.isPtWorker;
        // The secret check box sets the analytics flag and decides whether a picked image skips
        // the upload.
        boolean isChecked = secretMediaPreviewActivity.binding.secretCheckBox.isChecked();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_pt_worker", isPtWorker);
        bundle.putBoolean("isSecret", isChecked);
        RoomEvents.trackEventWithExtras("click_preview_send_gallery", bundle);
        // A non-secret image is returned without uploading: the local path goes in videoUrl,
        // imageUrl stays empty, and the activity finishes with RESULT_OK.
        if (!isChecked && secretMediaPreviewActivity.mMediaItem.isImage()) {
            MediaItem mediaItem = secretMediaPreviewActivity.mMediaItem;
            PreviewResultMedia previewResultMedia = new PreviewResultMedia();
            previewResultMedia.videoUrl = mediaItem.path;
            previewResultMedia.imageUrl = "";
            previewResultMedia.duration = mediaItem.duration;
            previewResultMedia.secret = false;
            previewResultMedia.mediaItem = mediaItem;
            Intent intent = new Intent();
            intent.putExtra("secret_media_key", previewResultMedia);
            intent.putExtra("is_secret", false);
            secretMediaPreviewActivity.setResult(Activity.RESULT_OK, intent);
            secretMediaPreviewActivity.finish();
            return;
        }
        // From here the UI stays busy; only the failed video checks below re-enable it.
        secretMediaPreviewActivity.binding.sendButton.setEnabled(false);
        secretMediaPreviewActivity.binding.loadingView.setVisibility(View.VISIBLE);
        UploadPreviewMediaPresenter uploadPreviewMediaPresenter = secretMediaPreviewActivity.presenter;
        MediaItem selectedItem = secretMediaPreviewActivity.mMediaItem;
        // Throws NullPointerException before any upload if the activity has no presenter.
        Objects.requireNonNull(uploadPreviewMediaPresenter);
        if (selectedItem != null) {
            File file = new File(selectedItem.path);
            UploadParams uploadParams = new UploadParams();
            if (selectedItem.isVideo()) {
                Context appContext = AppUtils.getAppContext();
                boolean valid = false;
                if (!file.exists()) {
                    ToastUtils.show(appContext, R.string.illegal_file_hint);
                } else if (file.length() > 15728640) {
                    ToastUtils.show(appContext, R.string.file_larger_then_15mb);
                } else {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    String absolutePath = file.getAbsolutePath();
                    // Stays 0 if the path is empty, the metadata is empty or "null", or reading
                    // throws, and 0 passes the duration check below.
                    int durationMs = 0;
                    if (!TextUtils.isEmpty(absolutePath)) {
                        try {
                            mediaMetadataRetriever.setDataSource(absolutePath);
                            String extractMetadata = mediaMetadataRetriever.extractMetadata(9);
                            if (!TextUtils.isEmpty(extractMetadata) && !"null".equalsIgnoreCase(extractMetadata)) {
                                durationMs = Integer.parseInt(extractMetadata);
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                    // The retriever is released whether or not the read succeeded; release errors
                    // are only printed.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                    // The limit includes 30000 ms: a 30000 ms clip is uploaded, while a 30001 ms
                    // clip gets the over-30s toast.
                    if (durationMs <= 30000) {
                        valid = true;
                    } else {
                        ToastUtils.show(appContext, R.string.video_duration_over_30s);
                    }
                }
                if (valid) {
                    uploadParams.type = "video";
                    Uri uri = selectedItem.uri;
                    uploadParams.file = file;
                    uploadParams.uri = uri;
                    // The original file and its content uri are uploaded; isChecked goes to the
                    // completion listener as the secret flag.
                    uploadPreviewMediaPresenter.uploader.upload(uploadParams, new UploadCompleteListener(uploadPreviewMediaPresenter, selectedItem, isChecked), new UploadProgressListener(uploadPreviewMediaPresenter));
                } else {
                    // A failed check clears the busy state so the send button works again.
                    secretMediaPreviewActivity.binding.sendButton.setEnabled(true);
                    secretMediaPreviewActivity.binding.loadingView.setVisibility(View.GONE);
                }
            } else if (selectedItem.isImage()) {
                Context appContext = AppUtils.getAppContext();
                PreviewBitmapTarget target = new PreviewBitmapTarget(uploadPreviewMediaPresenter, uploadParams, appContext, selectedItem, isChecked);
                Uri uri = selectedItem.uri;
                RequestBuilder<Bitmap> request = Glide.with(appContext).asBitmap();
                (uri != null ? request.load(selectedItem.uri) : request.load(file)).override(1080, 1920).into(target);
            }
        }
    }
}

/*
 * A full-screen dialog that previews one picked photo or video and uploads it through
 * UploadVideoPresenter. The item and its uri come from the fragment arguments. A click on the
 * upload button checks the item, then hands an UploadParams request to the presenter. The
 * presenter calls back through the view methods to move the progress bar and to enable or disable
 * the controls. After a successful upload the path is recorded locally and the presenter reports
 * it. A report success then fills the bar, closes the dialog after 200 ms and notifies the host
 * activity. The presenter is attached in initWidgets and detached in onDestroyView.
 */
package com.video.live.ui.me.video;

import app.event.Analytics;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brivotec.media.picker.domain.MediaItem;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.video.mini.R;

import app.upload.UploadParams;
import app.upload.UploadResult;
import app.util2.ToastUtils;
import app.parser.AppUtils;
import app.launcher.VideoPreviewLauncher;
import app.base.domain.media.PendingVideo;
import alaska.config.UploadVideoConfig;
import app.video.upload.ImageUploadTarget;
import app.video.main.ui.me.video.listener.DefaultVideoUploadListener;
import app.video.main.ui.me.video.listener.VideoDeleteListener;
import app.video.main.ui.me.video.listener.VideoUploadListener;
import app.video.main.ui.me.video.listener.DefaultVideoDeleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public class VideoUploadFragment extends BaseDialogFragment implements UploadVideoPresenter.UploadVideoMvpView {
    public static final String TAG = "VideoUploadFragment";

    /**
     * These are the argument keys read in initWidgets; both values are Parcelables.
     */
    public static final String MEDIA_ITEM_KEY = "MediaItem";
    public static final String MEDIA_URI_KEY = "mediaUri";

    /**
     * Created in the constructor, and subclasses may swap it there. The presenter is bound to this
     * view only between initWidgets and onDestroyView.
     */
    public UploadVideoPresenter presenter;
    public ProgressBar progressBar;

    public RoundedImageView coverImage;
    public TextView titleText;
    public TextView uploadButton;
    public ImageView playButton;

    public MediaItem mediaItem;
    public Uri mediaUri;

    /**
     * Bound to the main looper, so the delayed dismiss in onReportSuccess runs on the UI thread.
     */
    public Handler mainHandler;

    public VideoUploadFragment() {
        super();
        this.presenter = new UploadVideoPresenter();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int getContentLayout() {
        return R.layout.dialog_video_upload;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // The presenter is attached before any listener is set, so upload callbacks can reach this
        // view as soon as a click starts one.
        this.presenter.attach(getContext(), this);
        this.coverImage = (RoundedImageView) findViewById(R.id.video_preview_cover);
        this.titleText = (TextView) findViewById(R.id.title_text);
        this.uploadButton = (TextView) findViewById(R.id.upload_video_btn);
        this.progressBar = (ProgressBar) findViewById(R.id.video_progress);
        this.playButton = (ImageView) findViewById(R.id.video_preview_play);

        Bundle args = getArguments();
        // With no arguments, mediaItem stays null: the title keeps the video wording and no cover
        // is loaded.
        if (null != args) {
            this.mediaItem = args.getParcelable(MEDIA_ITEM_KEY);
            this.mediaUri = args.getParcelable(MEDIA_URI_KEY);
        }

        Context context = AppUtils.getContext();
        String title = context.getString(R.string.upload_video_title);
        if (null != this.mediaItem && this.mediaItem.isImage()) {
            title = context.getString(R.string.upload_photo_title);
        }
        titleText.setText(title);
        if (null != this.mediaItem) {
            Glide.with(this)
                    .load(this.mediaItem.path)
                    .into(coverImage);

            // The play button is shown only for videos; setUploadState keeps it hidden for other
            // items too.
            if (!mediaItem.isVideo()) {
                playButton.setVisibility(View.GONE);
            }
        }

        uploadButton.setOnClickListener(v -> {
            UploadVideoConfig preferences = UploadVideoConfig.getInstance();
            String path = this.mediaItem.path;
            List<String> uploadedVideos = preferences.getUploadedVideos();
            boolean isUploaded = false;
            // A null stored list counts as "not uploaded yet". The match is an exact string
            // comparison of file paths.
            if (uploadedVideos != null) {
                for (String uploadedPath : uploadedVideos) {
                    if (path.equals(uploadedPath)) {
                        isUploaded = true;
                        break;
                    }
                }
            }
            if (isUploaded) {
                ToastUtils.showToast(AppUtils.getContext(), R.string.video_already_uploaded);
            } else {
                UploadVideoPresenter uploadPresenter = this.presenter;
                MediaItem item = this.mediaItem;
                if (item != null) {
                    File file = new File(item.path);
                    UploadParams request = new UploadParams();
                    // Videos are checked for existence, size and duration before upload. Images
                    // skip these checks and are resized by Glide instead.
                    if (item.isVideo()) {
                        Context appContext = AppUtils.getContext();
                        boolean isValid = true;
                        if (!file.exists()) {
                            ToastUtils.showToast(appContext, R.string.video_file_not_found);
                            isValid = false;
                        } else if (file.length() > 15728640L) {
                            // larger than 15 MB
                            ToastUtils.showToast(appContext, R.string.video_file_too_large);
                            isValid = false;
                        } else {
                            // The duration check runs only for an existing file within the size
                            // limit.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            String absolutePath = file.getAbsolutePath();
                            // duration in milliseconds, negative when it can't be read
                            int duration;
                            // All three fallback codes (-2, -1, -3) are negative, so a video whose
                            // duration can't be read passes the 30-second check below.
                            if (TextUtils.isEmpty(absolutePath)) {
                                duration = -2;
                            } else {
                                try {
                                    retriever.setDataSource(absolutePath);
                                    String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                    // A literal "null" string is treated like missing metadata.
                                    // For example, "45000" parses to 45000 ms, which exceeds
                                    // 30000, so the video is refused.
                                    duration = !TextUtils.isEmpty(durationText) && !"null".equalsIgnoreCase(durationText)
                                            ? Integer.parseInt(durationText) : -1;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    duration = -3;
                                }
                            }
                            // The release sits in its own try block, so a failure there is only
                            // logged and validation carries on.
                            try {
                                retriever.release();
                            } catch (Exception releaseError) {
                                releaseError.printStackTrace();
                            }
                            // longer than 30 seconds
                            if (duration > 30000) {
                                ToastUtils.showToast(appContext, R.string.video_duration_too_long);
                                isValid = false;
                            }
                        }
                        // Only a valid video builds the request; an invalid one just shows its
                        // toast and nothing is sent.
                        if (isValid) {
                            request.type = "video";
                            request.file = file;
                            request.uri = item.uri;
                            uploadPresenter.uploadVideo(request);
                        }
                    } else if (item.isImage()) {
                        // The logged size is in kilobytes; for example, 2048000 bytes logs as
                        // 2000.0.
                        Log.d("UploadVideoPresenter", "origin size >> " + file.length() * 1.0F / 1024.0F);
                        RequestBuilder imageRequest = Glide.with(AppUtils.getContext()).asBitmap().load(file);
                        ((RequestBuilder) imageRequest.override(1080, 1920)).into(new ImageUploadTarget(uploadPresenter, request, AppUtils.getContext()));
                    }
                }
            }
        });

        playButton.setOnClickListener(v -> {
            if (getActivity() != null) {
                VideoPreviewLauncher navigator = new VideoPreviewLauncher();
                // The preview screen receives the uri under the extra "mMediaUri", not the file
                // path.
                navigator.params.putParcelable("mMediaUri", this.mediaUri);
                navigator.launch(getActivity());
            }
        });

        findViewById(R.id.title_back).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs once the dialog exists. It stretches the window to full screen with a white
        // background and this dialog's own animations.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setWindowAnimations(R.style.video_upload_window_animation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here matches the attach in initWidgets.
        presenter.detach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A video with both an item and a uri is left on the presenter as pendingVideo when the
        // dialog closes. Images, or an item without a uri, leave pendingVideo unchanged.
        if (mediaItem != null && mediaUri != null && mediaItem.isVideo()) {
            this.presenter.pendingVideo = new PendingVideo(this.mediaItem, this.mediaUri);
        }
    }

    /**
     * The first argument applies to the play button, but any non-video item forces it to GONE. For
     * example, after a failure, (VISIBLE, GONE, true) on a photo still leaves the play button
     * hidden.
     */
    public void setUploadState(final int videoItemState, final int progressBarState, final boolean isButtonEnabled) {
        int state = videoItemState;
        if (null != this.mediaItem && !this.mediaItem.isVideo()) {
            state = View.GONE;
        }
        playButton.setVisibility(state);
        progressBar.setVisibility(progressBarState);
        uploadButton.setEnabled(isButtonEnabled);
    }

    @Override
    public void startUploadVideo() {
        // The bar is reset and shown, the play button hidden, and the upload button disabled until
        // a failure or report failure re-enables it.
        progressBar.setProgress(0);
        setUploadState(View.GONE, View.VISIBLE, false);
    }

    @Override
    public void uploadVideoSuccess(UploadResult response) {
        Analytics.getInstance().logEvent("upload_profile_video_success", null);
        UploadVideoConfig preferences = UploadVideoConfig.getInstance();
        // If the path is empty, recording is skipped, but the report below still runs.
        String path = this.mediaItem.path;
        if (!TextUtils.isEmpty(path)) {
            List<String> uploadedVideos = preferences.getUploadedVideos();
            // A null or empty list becomes a new list holding just this path. An existing path
            // leaves the list unchanged, though it is still written back.
            if (uploadedVideos != null && uploadedVideos.size() > 0) {
                boolean exists = false;
                for (String uploadedPath : uploadedVideos) {
                    if (path.equals(uploadedPath)) {
                        exists = true;
                    }
                }
                if (!exists) {
                    // keep at most 10 records, dropping the oldest
                    if (uploadedVideos.size() >= 10) {
                        uploadedVideos.remove(0);
                    }
                    uploadedVideos.add(path);
                }
            } else {
                uploadedVideos = new ArrayList<>();
                uploadedVideos.add(path);
            }
            // The whole list is persisted as one JSON array string under "uploaded_video_record".
            preferences.putString("uploaded_video_record", new JSONArray(uploadedVideos).toString());
        }
        // The dialog closes once the server has recorded the upload (onReportSuccess).
        presenter.reportUpload(response);
    }

    @Override
    public void uploadVideoFailure(int errorCode, String errorMessage) {
        setUploadState(View.VISIBLE, View.GONE, true);
    }

    @Override
    public void onUploadProgress(int progress) {
        Log.d(TAG, "onUploadProgress: " + progress);
        // Upload progress is capped at 95% of the bar, and onReportSuccess sets the final 100. For
        // example, 60 shows 57 and 100 shows 95.
        this.progressBar.setProgress((int) (progress * 0.95f));
    }

    @Override
    public void onReportSuccess(int reportType) {
        progressBar.setProgress(100);
        // The 200 ms delay leaves the full bar visible before the dismiss. Listeners are notified
        // only after dismissAllowingStateLoss.
        mainHandler.postDelayed(() -> {
            dismissAllowingStateLoss();

            switch (reportType) {
                // 1: video upload report
                case 1: {
                    // The host activity is used if it implements the listener; otherwise a new
                    // default listener is used. Report types other than 1 and 2 only dismiss.
                    final VideoUploadListener videoUploadListener = this.getActivity() instanceof VideoUploadListener ? (VideoUploadListener) this.getActivity() : new DefaultVideoUploadListener();
                    videoUploadListener.onVideoUploadReportSuccess(this.mediaItem);
                    break;
                }

                // 2: video delete report
                case 2: {
                    final VideoDeleteListener videoDeleteListener = this.getActivity() instanceof VideoDeleteListener ? (VideoDeleteListener) this.getActivity() : new DefaultVideoDeleteListener();
                    videoDeleteListener.onVideoDeleteReportSuccess();

                    break;
                }
            }
        }, 200L);
    }

    @Override
    public void onReportFailure(int reportType, UploadResult response, int errorCode, String errorMessage) {
        // The error text is shown and the controls go back to their idle state, so the user can
        // retry.
        ToastUtils.showMessage(AppUtils.getContext(), errorMessage);
        setUploadState(View.VISIBLE, View.GONE, true);
    }
}

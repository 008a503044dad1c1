/*
 * Previews one picked picture or video in a full-screen dialog and uploads it through
 * UploadVideoPresenter, which reports back through the UploadVideoMvpView methods. initWidgets
 * attaches the presenter, reads the MediaItem and its Uri from the arguments, and wires the
 * upload, play and back buttons to listeners bound to this fragment. startUploadVideo,
 * onUploadProgress and the failure callback switch the progress bar, play button and upload button
 * through updateControls. On success the item's path is added to a bounded list of uploaded videos
 * in UploadVideoConfig and the dialog closes. The presenter is detached in onDestroyView.
 */
package com.video.live.ui.me.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import alaska.config.UploadVideoConfig;
import app.video.upload.UploadClickListener;
import app.video.upload.UploadDismissListener;
import app.video.upload.UploadPreviewClickListener;
import app.analytics.events.RoomEvents;
import app.parser.AppUtils;
import app.upload.UploadResult;
import app.common.util.CommonUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brivotec.media.picker.domain.MediaItem;
import com.brivotec.ui.fragments.BaseDialogFragment;
import com.video.mini.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
public final class AlaskaUploadFragment extends BaseDialogFragment implements UploadVideoPresenter.UploadVideoMvpView {
    public static final String MEDIA_ITEM_KEY = "MediaItem";
    public static final String MEDIA_URI_KEY = "mediaUri";
    public static final String TAG = "VideoUploadFragment";

    /**
     * Exists as long as the fragment object does, but is attached to it only from initWidgets
     * until onDestroyView.
     */
    public UploadVideoPresenter presenter = new UploadVideoPresenter();

    public Uri mediaUri;
    public MediaItem mediaItem;

    public RoundedImageView coverView;
    public ProgressBar progressBar;
    public TextView titleView;
    public ImageView playButton;
    public TextView uploadButton;

    public AlaskaUploadFragment() {
        new Handler(Looper.getMainLooper());
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_video_upload;
    }

    @Override
    public void initWidgets(Bundle savedInstanceState) {
        // Attached before anything else, so the presenter has this view and its context before any
        // button can start an upload.
        presenter.attach(getActivity(), this);
        this.coverView = (RoundedImageView) findViewById(R.id.video_preview_cover);
        this.titleView = (TextView) findViewById(R.id.title_text);
        this.uploadButton = (TextView) findViewById(R.id.upload_video_btn);
        this.progressBar = (ProgressBar) findViewById(R.id.video_progress);
        this.playButton = (ImageView) findViewById(R.id.video_preview_play);

        // try to get arguments
        Bundle extras = getArguments();
        // Without arguments both fields stay null, and no cover is loaded below.
        if (extras != null) {
            this.mediaItem = extras.getParcelable(MEDIA_ITEM_KEY);
            this.mediaUri = extras.getParcelable(MEDIA_URI_KEY);
        }

        Context context = AppUtils.getAppContext();
        String title = context.getString(R.string.my_video_title);
        // A picture gets the picture preview title. Otherwise the title is my_video_title,
        // including when no item was passed.
        if (mediaItem != null && mediaItem.isImage()) {
            title = context.getString(R.string.private_picture_preview_title);
        }
        this.titleView.setText(title);

        // The cover is loaded from mediaUri, not from the item's path, and the same grey colour is
        // shown while loading and on error.
        if (this.mediaItem != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                    .load(this.mediaUri)
                    .error(R.color.color_cccccc))
                    .placeholder(R.color.color_cccccc))
                    .into(this.coverView);

            // Only videos keep the play button; pictures and any other type hide it.
            if (!this.mediaItem.isVideo()) {
                this.playButton.setVisibility(View.GONE);
            }
        }

        this.uploadButton.setOnClickListener(new UploadClickListener(this));
        this.playButton.setOnClickListener(new UploadPreviewClickListener(this));
        findViewById(R.id.title_back).setOnClickListener(new UploadDismissListener(this));
    }

    /**
     * Takes View visibility constants. The picture check is repeated here so that a later
     * presenter callback cannot bring the play button back for a non-video item.
     */
    public void updateControls(int playControlsVisibility, int progressBarVisibility, boolean uploadable) {
        int showPlayButtonVisibility = playControlsVisibility;
        if (this.mediaItem != null && !mediaItem.isVideo()) {
            // do not show play button if the media is picture.
            showPlayButtonVisibility = View.GONE;
        }
        this.playButton.setVisibility(showPlayButtonVisibility);
        this.progressBar.setVisibility(progressBarVisibility);
        this.uploadButton.setEnabled(uploadable);
    }

    @Override
    public void onActivityCreated(Bundle extras) {
        super.onActivityCreated(extras);
        // Stretches the dialog window to match the parent in both directions, with a white
        // background and the bottom-dialog animation. This is skipped when the dialog has no
        // window.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT;
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attrs);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setWindowAnimations(R.style.UI_BottomDialog_Animation);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the attach in initWidgets, and runs after the widgets are torn down.
        this.presenter.detach();
    }

    @Override
    public void onUploadProgress(int uploadProgress) {
        CommonUtils.logDebug("onUploadProgress: ", uploadProgress, TAG);
        // Scales the progress to 95 percent, so 100 shows as 95 and 50 shows as 47 (47.5
        // truncated). The bar never reaches the full amount here; success dismisses the dialog
        // instead.
        this.progressBar.setProgress((int) (0.95f * uploadProgress));
    }

    @Override
    public void startUploadVideo() {
        this.progressBar.setProgress(0);
        // Hides play, shows the bar and disables the upload button, so another upload cannot be
        // started while this one runs.
        updateControls(View.GONE, View.VISIBLE, false);
    }

    @Override
    public void uploadVideoFailure(int code, String des) {
        // Restores the idle controls so the user can try again; code and des are not used.
        updateControls(View.VISIBLE, View.GONE, true);
    }

    @Override
    public void uploadVideoSuccess(UploadResult result) {
        RoomEvents.trackEventWithExtras("upload_profile_video_success", null);

        // Records the local path of the picked item, not the result's url, and requires mediaItem
        // to be non-null at this point.
        String videoUrl = this.mediaItem.path;

        // save video url
        UploadVideoConfig config = UploadVideoConfig.getInstance();
        Objects.requireNonNull(config);
        if (!TextUtils.isEmpty(videoUrl)) {
            List<String> localUploadedVideos = config.getUploadedVideos();
            // A missing or empty list starts over with just this path.
            if (localUploadedVideos == null || localUploadedVideos.size() <= 0) {
                localUploadedVideos = new ArrayList<>();
                localUploadedVideos.add(videoUrl);
            } else {
                boolean isExist = false;
                // Scans the whole list. An already stored path leaves the list unchanged, though
                // the list is still written back below.
                for (String video : localUploadedVideos) {
                    if (videoUrl.equals(video)) {
                        isExist = true;
                    }
                }

                if (!isExist) {
                    // At ten or more entries the oldest one, at index 0, is dropped first, so a
                    // list of 10 stays at 10 after the append.
                    if (localUploadedVideos.size() >= 10) {
                        localUploadedVideos.remove(0);
                    }
                    localUploadedVideos.add(videoUrl);
                }
            }

            // Persisted as a JSON array string under "uploaded_video_record".
            config.putString("uploaded_video_record", new JSONArray(localUploadedVideos).toString());
        }

        // Allows dismissal even after the host's state has been saved.
        dismissAllowingStateLoss();
    }
}

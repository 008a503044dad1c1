/*
 * Shows one picked image or video with screenshots blocked, lets the user send it, and returns the
 * uploaded result to the caller. The router-injected mMediaItem and mDuration must already be set
 * when initWidgets runs. initWidgets binds views, chooses image or video display, registers this
 * activity as a player holder with the shared VideoPlayManager, and attaches the upload presenter.
 * The presenter reports progress through onUploadProgress and completion through
 * uploadVideoSuccess, which packs a PreviewResultMedia into the result intent and finishes.
 * Callers read that result back with getIntentMediaItem and isSecret.
 */
package com.video.live.ui.me.media;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.media.picker.domain.MediaItem;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

import app.parser.AppUtils;
import app.user.UserSession;
import app.upload.UploadResult;
import app.ui.binding3.VideoItemBinding;
import app.ui.common.video.player.VideoPlayerHolder;
import app.ui.common.video.player.manager.VideoPlayManager;
import app.ui.media.MediaPreviewFinishClickListener;
import app.ui.media.MediaSendClickListener;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
@XPath
public class SecretMediaPreviewActivity extends AlaskaRouterActivity
        implements VideoPlayerHolder, UploadPreviewMediaPresenter.UploadMediaMvpView {
    /**
     * Filled from the "mDuration" extra by the data binder, then copied onto mMediaItem.duration
     * in initWidgets.
     */
    @XParam
    public long mDuration;

    /**
     * Filled from the parcelable "mMediaItem" extra. initWidgets and the player callbacks
     * dereference it without a null check, so the launching intent must supply it.
     */
    @Parcelable
    public MediaItem mMediaItem;

    /**
     * Set only when initWidgets finds every view. onUploadProgress, startPlaying, playError and
     * getVideoContainer read it, so they rely on initWidgets having succeeded.
     */
    public VideoItemBinding binding;

    /**
     * Extra keys shared by uploadVideoSuccess, which writes the result intent, and the static
     * readers getIntentMediaItem and isSecret.
     */
    public static final String SECRET_MEDIA_RESULT_KEY = "secret_media_key";
    public static final String SECRET_MEDIA_IS_SECRET = "is_secret";

    @Override
    public void initWidgets() {
        // missingId is advanced just before each lookup, so on the first null the exception below
        // names that view. For example, if image_preview exists but image_preview_container does
        // not, the chain falls through with missingId equal to image_preview_container.
        View view = findViewById(R.id.view_root);
        // id of the first required view that is missing, reported below
        int missingId = R.id.image_preview;
        ImageView coverImage = view.findViewById(R.id.image_preview);
        if (coverImage != null) {
            missingId = R.id.image_preview_container;
            FrameLayout overlayFrame = view.findViewById(R.id.image_preview_container);
            if (overlayFrame != null) {
                missingId = R.id.is_secret;
                CheckBox selectBox = view.findViewById(R.id.is_secret);
                if (selectBox != null) {
                    missingId = R.id.secret_media_submit;
                    ImageView playIcon = view.findViewById(R.id.secret_media_submit);
                    if (playIcon != null) {
                        missingId = R.id.secret_media_text;
                        TextView durationText = view.findViewById(R.id.secret_media_text);
                        if (durationText != null) {
                            missingId = R.id.title_back;
                            ImageView moreIcon = view.findViewById(R.id.title_back);
                            if (moreIcon != null) {
                                missingId = R.id.video_loading;
                                ProgressBar loadingBar = view.findViewById(R.id.video_loading);
                                if (loadingBar != null) {
                                    missingId = R.id.video_player_container;
                                    PlayerViewContainer playerContainer = view.findViewById(R.id.video_player_container);
                                    if (playerContainer != null) {
                                        missingId = R.id.video_preview_container;
                                        FrameLayout playerFrame = view.findViewById(R.id.video_preview_container);
                                        if (playerFrame != null) {
                                            missingId = R.id.video_progress;
                                            ProgressBar uploadBar = view.findViewById(R.id.video_progress);
                                            if (uploadBar != null) {
                                                // Casts view_root to FrameLayout and passes it as
                                                // both the first and the last constructor argument.
                                                FrameLayout root = (FrameLayout) view;
                                                this.binding = new VideoItemBinding(root, coverImage, overlayFrame,
                                                        selectBox, playIcon, durationText, moreIcon, loadingBar,
                                                        playerContainer, playerFrame, uploadBar, root);
                                                // Only users that AppUtils.isWorkerUser accepts see
                                                // the checkbox and text. The same flag pre-checks
                                                // the box below and is handed to the send listener.
                                                boolean canSetSecret = AppUtils.isWorkerUser(UserSession.INSTANCE.getCurrentUser());
                                                binding.selectBox.setVisibility(canSetSecret ? View.VISIBLE : View.GONE);
                                                binding.durationText.setVisibility(canSetSecret ? View.VISIBLE : View.GONE);

                                                binding.moreIcon.setOnClickListener(new MediaPreviewFinishClickListener(this));
                                                // Stored on the item so that uploadVideoSuccess can
                                                // read the duration back from mMediaItem.duration.
                                                mMediaItem.duration = mDuration;
                                                int imageVisible = mMediaItem.isImage() ? View.VISIBLE : View.GONE;
                                                int videoVisible = mMediaItem.isVideo() ? View.VISIBLE : View.GONE;
                                                binding.overlayFrame.setVisibility(imageVisible);
                                                binding.playerFrame.setVisibility(videoVisible);
                                                // Prefers the content uri and falls back to the file
                                                // path, the same rule getVideoUrl uses. An item that
                                                // is neither image nor video leaves both frames
                                                // hidden and loads nothing.
                                                if (mMediaItem.isImage()) {
                                                    (mMediaItem.uri != null ? Glide.with(this).load(mMediaItem.uri)
                                                            : Glide.with(this).load(mMediaItem.path)).into(binding.coverImage);
                                                } else if (mMediaItem.isVideo()) {
                                                    // This activity is the only holder in the list. The
                                                    // play manager later gets the container and URL from
                                                    // it through getVideoContainer and getVideoUrl.
                                                    ArrayList<VideoPlayerHolder> playerHolders = new ArrayList<>();
                                                    playerHolders.add(this);
                                                    VideoPlayManager playManager = VideoPlayManager.INSTANCE;
                                                    playManager.addHolders(playerHolders);
                                                    playManager.start(this, 4);
                                                }
                                                binding.selectBox.setChecked(canSetSecret);
                                                // Pairs with presenter.detach in onDestroy.
                                                presenter.attach(this, this);
                                                binding.playIcon.setOnClickListener(new MediaSendClickListener(this, canSetSecret));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns missingId into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE is set on the window before super.onCreate builds the content. This keeps
        // the screen out of screenshots and non-secure displays from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onUploadProgress(int progress) {
        binding.uploadBar.setProgress(progress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the holder registration and presenter attach made in initWidgets.
        VideoPlayManager.INSTANCE.release(this);
        presenter.detach();
    }

    @Override
    public void uploadVideoSuccess(UploadResult result, MediaItem mediaItem, boolean secret) {
        PreviewResultMedia resultMedia = new PreviewResultMedia();
        // For a video, the upload URL becomes videoUrl and the thumb becomes imageUrl. For an
        // image, the URL becomes imageUrl and videoUrl is set to an empty string rather than left
        // null. Any other item gets neither URL.
        if (mMediaItem.isVideo()) {
            resultMedia.videoUrl = result.url;
            resultMedia.imageUrl = result.thumb;
        } else if (mMediaItem.isImage()) {
            resultMedia.imageUrl = result.url;
            resultMedia.videoUrl = "";
        }
        resultMedia.duration = mMediaItem.duration;
        resultMedia.secret = secret;
        resultMedia.mediaItem = mMediaItem;
        Intent intent = new Intent();
        intent.putExtra(SECRET_MEDIA_RESULT_KEY, resultMedia);
        // The flag is written twice, once inside the parcel and once as a plain boolean extra, so
        // isSecret can read it without unparceling.
        intent.putExtra(SECRET_MEDIA_IS_SECRET, secret);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Built along with the activity. Its constructor creates a cache temp file path and an
     * uploader.
     */
    public UploadPreviewMediaPresenter presenter = new UploadPreviewMediaPresenter();

    @Override
    public void startLoading() {

    }

    /**
     * Hides the loading bar once playback begins. playError hides the whole player frame instead.
     */
    @Override
    public void startPlaying() {
        binding.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void playError() {
        binding.playerFrame.setVisibility(View.GONE);
    }

    @Override
    public PlayerViewContainer getVideoContainer() {
        return binding.playerContainer;
    }

    @Override
    public String getVideoUrl() {
        return mMediaItem.uri != null ? mMediaItem.uri.toString() : mMediaItem.path;
    }

    /**
     * Returns null for a null intent, and whatever getParcelableExtra yields when the key is
     * absent.
     */
    public static PreviewResultMedia getIntentMediaItem(Intent i) {
        if (i == null) return null;

        return i.getParcelableExtra(SECRET_MEDIA_RESULT_KEY);
    }

    /**
     * Returns false for a null intent or when the extra is absent.
     */
    public static boolean isSecret(Intent i) {
        if (i == null) return false;

        return i.getBooleanExtra(SECRET_MEDIA_IS_SECRET, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret_media_preview;
    }
}

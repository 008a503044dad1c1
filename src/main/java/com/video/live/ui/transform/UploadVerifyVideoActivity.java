/*
 * Screen that previews a recorded verification video, uploads it, then submits the uploaded URL
 * together with a WhatsApp number. It receives a Uri, file path and number from intent extras or a
 * saved bundle, plays the Uri on a looping player, and hosts a record fragment so the user can
 * re-record, which replaces the Uri and path and restarts the preview. Tapping the upload control
 * passes the file to UploadVideoPresenter, whose progress, failure and success callbacks update
 * the same text view. Upload success sends the returned URL to the submit API, and the submit
 * callbacks either post OpenResultRunnable or restore the upload controls. Delayed runnables run
 * on mainHandler and are cleared in onDestroy.
 */
package com.video.live.ui.transform;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.brivotec.alaska.live.base.component.AlaskaRouterActivity;
import com.brivotec.exoplayer.Mp4ExoPlayerView;
import com.brivotec.library.video.DogPlayerView;
import com.brivotec.library.video.PlayerViewContainer;
import com.brivotec.xrouter.annotation.Parcelable;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.live.ui.me.video.UploadVideoPresenter;
import com.video.live.ui.record.SysRecordFragment;
import com.video.mini.R;

import app.api.PtWorkerApplyApi;
import app.analytics.events.TrackEvents;
import app.util3.AppUtils;
import app.ui.click.DebouncedClickListener;
import app.upload.UploadParams;
import app.upload.UploadResult;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import app.ui.binding3.PlayerOverlayBinding;
import app.feature.media.player.core.PlayerPresenter;
import app.feature.media.player.core.VideoPlayerManager;
import app.common.ui.AlertDialogProvider;
import app.ui.record.RecordCompletedListener;
import app.transform.verify.CloseDialogListener;
import app.transform.verify.OpenResultRunnable;
import app.transform.verify.SubmitVerifyCallback;
import app.transform.verify.SubmitVerifyVideoPresenter;
import app.transform.verify.UploadIfReadyRunnable;

import java.io.File;

import org.json.JSONObject;

@XPath
public class UploadVerifyVideoActivity extends AlaskaRouterActivity implements UploadVideoPresenter.UploadVideoMvpView,
        SubmitVerifyVideoView, RecordCompletedListener {

    public static final String TAG = "UploadVerifyVideo";
    /**
     * Content Uri of the recording; initViews finishes the screen when it is null, and showPreview
     * plays it.
     */
    @Parcelable
    public Uri mUri;

    /**
     * File path given to the upload; its emptiness is checked only when the upload control is
     * tapped.
     */
    @XParam
    public String mVideoPath;

    /**
     * Number sent with the video URL; an empty value makes initViews finish and makes
     * uploadVideoSuccess skip the submit request.
     */
    @XParam
    public String mWhatsApp = "";

    public PlayerOverlayBinding binding;

    public PlayerPresenter playerController = new PlayerPresenter();
    /**
     * Built around playerController and consulted in onResume to decide whether playback should
     * resume.
     */
    public VideoPlayerManager playerStateTracker = new VideoPlayerManager(playerController);
    public UploadVideoPresenter uploadPresenter = new UploadVideoPresenter();
    public SubmitVerifyVideoPresenter submitPresenter = new SubmitVerifyVideoPresenter();

    public SysRecordFragment recordFragment;
    /**
     * Main-thread handler for progress updates that arrive on other threads and for the delayed
     * runnables; all its callbacks are removed in onDestroy.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Localised uploading label, loaded in initViews and reused as the suffix of every progress
     * text.
     */
    public String uploadingText;

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
        // Keys must match those written in onSaveInstanceState; an absent WhatsApp key yields
        // null, which initViews treats as empty and finishes.
        mUri = (Uri) savedInstanceState.getParcelable("key_uri");
        mVideoPath = savedInstanceState.getString("key_video_path");
        mWhatsApp = savedInstanceState.getString("key_whats_app");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putParcelable("key_uri", mUri);
        outState.putString("key_video_path", mVideoPath);
        outState.putString("key_whats_app", mWhatsApp);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initViews() {
        // Validation runs before any fragment, presenter or listener is set up, so a bad launch
        // leaves nothing attached.
        if (mUri == null || TextUtils.isEmpty(mWhatsApp)) {
            AppUtils.showToastText("Illegal param");
            finish();
            return;
        }

        uploadingText = AppUtils.getAppString(R.string.become_pt_worker_uploading);
        FragmentManager fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds the fragment under this tag, so it
        // is reused rather than a second one being added.
        recordFragment = (SysRecordFragment) fm.findFragmentByTag("SysRecordFragment");
        if (recordFragment == null) {
            recordFragment = new SysRecordFragment();
            recordFragment.listener = null;

            // Arguments are set only on a new fragment; a reused one keeps those it was created
            // with. The size is 100 * 1024 * 1024 = 104857600, and the two durations are passed as
            // given.
            Bundle arguments = new Bundle();
            arguments.putInt("video_size", 100 * 1024 * 1024);
            arguments.putInt("min_duration", 5000);
            arguments.putInt("max_duration", 15);

            recordFragment.setArguments(arguments);
        }

        // Set on every call, including for a reused fragment, so recordings the fragment reports
        // reach this activity through onRecordCompleted.
        recordFragment.listener = this;
        if (!recordFragment.isAdded()) {
            // Added with a tag and no container, so the fragment contributes no view here;
            // commitAllowingStateLoss keeps the commit from throwing if state was already saved.
            fm.beginTransaction()
                    .add(recordFragment, "SysRecordFragment")
                    .commitAllowingStateLoss();
        }

        // Presenters are attached before any click can start an upload, and both are detached in
        // onDestroy.
        uploadPresenter.attach(this, this);
        submitPresenter.attach(this, this);

        // Bind the layout by hand and report the first view that is missing
        View rootView = findViewById(R.id.root_view);
        // missingId always names the view being looked up next, so when a lookup returns null, the
        // exception after the nested checks reports that view's resource name.
        int missingId = R.id.preview_close;
        ImageView previewClose = (ImageView) rootView.findViewById(R.id.preview_close);
        if (previewClose != null) {
            FrameLayout rootLayout = (FrameLayout) rootView;
            missingId = R.id.video_preview_player;
            PlayerViewContainer playerContainer = (PlayerViewContainer) rootView.findViewById(R.id.video_preview_player);
            if (playerContainer != null) {
                missingId = R.id.video_upload_again;
                TextView uploadAgain = (TextView) rootView.findViewById(R.id.video_upload_again);
                if (uploadAgain != null) {
                    missingId = R.id.video_verify_submit;
                    TextView verifySubmit = (TextView) rootView.findViewById(R.id.video_verify_submit);
                    if (verifySubmit != null) {
                        binding = new PlayerOverlayBinding(rootLayout, previewClose, rootLayout, playerContainer,
                                uploadAgain, verifySubmit);
                        previewClose.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // Asks for confirmation before leaving; CloseDialogListener
                                // receives this activity to act on when the dialog is confirmed.
                                AlertDialogProvider alertDialogProvider = new AlertDialogProvider(getLayoutInflater());
                                alertDialogProvider.showConfirm(UploadVerifyVideoActivity.this, getString(R.string.become_pt_worker_exit_verify), new CloseDialogListener(UploadVerifyVideoActivity.this));
                                TrackEvents.logEvent("click_apply_ptworker_record_close");
                            }
                        });

                        binding.subtitleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // mVideoPath can still be empty here because initViews validates
                                // only mUri and mWhatsApp.
                                if (TextUtils.isEmpty(mVideoPath)) {
                                    AppUtils.showToastText("Illegal uri");
                                    finish();
                                    return;
                                }

                                // The request carries both the File built from the path and the
                                // content Uri, marked as camera-sourced video.
                                UploadParams params = new UploadParams();
                                params.fromCamera = true;
                                File file = new File(mVideoPath);
                                params.file = file;
                                params.uri = mUri;
                                params.type = "video";
                                uploadPresenter.uploadVideo(params);
                                TrackEvents.logEvent("click_apply_ptworker_upload");
                            }
                        });

                        binding.titleText.setOnClickListener(new DebouncedClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                // Re-recording goes through the fragment's permission request; a
                                // recording the fragment reports calls onRecordCompleted on this
                                // activity.
                                if (recordFragment != null) {
                                    recordFragment.requestPermissions();
                                }
                                TrackEvents.logEvent("click_apply_ptworker_record_again");
                            }
                        });
                        // Posted only after the views and listeners exist; the 300 ms delay runs
                        // it after this method returns, and onDestroy removes it if the screen
                        // closes first.
                        mainHandler.postDelayed(new UploadIfReadyRunnable(this), 300);
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is absent; for example, a layout without the submit
        // view throws with the name of R.id.video_verify_submit.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showPreview() {
        // Needs binding from initViews; the mode value 4 is passed to attachView unchanged.
        playerController.play(mUri.toString());
        playerController.attachView(binding.playerContainer, 4);
        DogPlayerView playerView = playerController.playerView;
        // Only the ExoPlayer-backed view is switched to repeat-all, so the clip loops.
        if (playerView instanceof Mp4ExoPlayerView) {
            ((Mp4ExoPlayerView) playerView).getExoPlayer().setRepeatMode(com.google.android.exoplayer2.Player.REPEAT_MODE_ALL);
        }
    }

    /**
     * Undoes startUploadVideo: re-enables the upload control, shows the re-record control again
     * and resets the label, so the user can retry.
     */
    public final void showUploadFailure() {
        AppUtils.showToast(R.string.become_pt_worker_upload_failure);
        binding.subtitleText.setEnabled(true);
        binding.titleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(R.string.become_pt_worker_confirm_upload);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_verify_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        uploadPresenter.detach();
        submitPresenter.detach();
        // The player is stopped before release; clearing every handler callback keeps delayed
        // runnables from touching the destroyed activity.
        playerController.stop();
        playerController.release();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause always pauses, but playback resumes only when playerStateTracker says it should.
        if (playerStateTracker.shouldResume()) {
            playerController.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        playerController.pause();
    }


    @Override
    public void onUploadProgress(int percentage) {
        Log.e(TAG, "onUploadProgress: " + percentage);
        // Progress may arrive on a worker thread, and views must be changed on the main thread, so
        // the update is posted there when needed.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(() ->
                    showUploadProgress(percentage));
        } else {
            showUploadProgress(percentage);
        }
    }

    /**
     * For example, 42 with the label Uploading gives "42% Uploading".
     */
    public final void showUploadProgress(int progress) {
        binding.subtitleText.setText(progress + "% " + uploadingText);
    }

    @Override
    public void startUploadVideo() {
        // Disables the upload control and hides re-record, so neither can start a second action
        // mid-upload.
        binding.subtitleText.setEnabled(false);
        binding.titleText.setVisibility(View.GONE);
        binding.subtitleText.setText(uploadingText);
    }


    @Override
    public void uploadVideoFailure(int code, String message) {
        showUploadFailure();
    }

    @Override
    public void uploadVideoSuccess(UploadResult result) {
        // The request uses the submit presenter's repository, and SubmitVerifyCallback carries
        // that presenter and the upload result into the parsed response.
        ApiProvider api = submitPresenter.repository;
        SubmitVerifyCallback callback = new SubmitVerifyCallback(submitPresenter, result);
        // Both values are required; if either is empty, no submit request is sent.
        if (!TextUtils.isEmpty(mWhatsApp) && !TextUtils.isEmpty(result.url)) {
            JSONObject object = new JSONObject();
            app.parser.AppUtils.putJsonSafely(object, "whatsapp", mWhatsApp);
            app.parser.AppUtils.putJsonSafely(object, "video_url", result.url);
            ((PtWorkerApplyApi) api.getService()).submitVerifyVideo(ApiProvider.createRequestBody(object))
                    .enqueue(new JsonObjectParser<>(callback, net.valnelor.parse.StatusParser.INSTANCE));
        }
    }

    @Override
    public void onRecordCompleted(@NonNull Uri uri, @NonNull String filePath) {
        // Replacing both fields makes the next upload use the new recording instead of the one
        // from launch.
        mUri = uri;
        mVideoPath = filePath;
        showPreview();
    }

    @Override
    public void onSubmitSuccess() {
        binding.subtitleText.setText(R.string.become_pt_worker_upload_success);
        // The success label shows for 500 ms before OpenResultRunnable runs; onDestroy removes it
        // if the screen closes first.
        mainHandler.postDelayed(new OpenResultRunnable(this), 500);
    }

    @Override
    public void onSubmitFailure(UploadResult result) {
        showUploadFailure();
    }
}

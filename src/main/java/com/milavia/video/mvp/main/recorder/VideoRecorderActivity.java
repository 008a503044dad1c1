/*
 * Camera recording screen built on VideoGlRecorderActivity, running in one of two modes read from
 * the intent: 0, standard, with filters, a complete button and a handoff to the local player, or
 * 1, story, which posts the clip on EventBus instead. initWindow reads the intent and adapts the
 * layout before initControls binds views and wires the shot button, preview fragment and buttons.
 * Each onResume checks camera and audio permission, starting the preview or asking once, and a
 * denial leads to a dialog offering the gallery or the app settings. Clips stop at 30 seconds, and
 * onRecordFinished hands the result to the main thread for validation and delivery.
 */
package com.milavia.video.mvp.main.recorder;

import java.io.IOException;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.milavia.video.R;
import com.milavia.video.config.UserGuideConfig;
import com.milavia.video.mvp.detail.swipe.SwipeCallback;
import com.milavia.video.mvp.detail.swipe.SwipeFrameLayout;
import com.milavia.video.mvp.main.effects.ChooseVideoActivity;
import com.milavia.video.mvp.main.recorder.filter.FilterController;
import com.milavia.video.mvp.main.recorder.shot.FlashingTimeView;
import com.milavia.video.mvp.main.recorder.shot.NoOpShotListener;
import com.milavia.video.mvp.main.recorder.shot.ShotView;
import com.milavia.video.mvp.main.videolist.easyplayer.EasyLocalPlayerActivity;
import com.milavia.video.mvp.mvmaker.GuideOverlay;
import com.brivotec.permission.PermissionCallback;
import com.brivotec.permission.PermissionHelper;
import com.brivotec.utils.DebugUtils;
import com.syvano.utils.ToastUtils;
import com.brivotec.utils.UiHelpers.Logger;
import com.brivotec.video.recorder.RecordSession;
import com.brivotec.video.recorder.VideoGlRecorderActivity;
import com.brivotec.video.recorder.filter.VideoFilter;
import com.syvano.ConfirmDialog;
import com.syvano.GalleryItem;
import com.syvano.analytics.EventTracker;
import com.syvano.app.AppContext;
import com.syvano.gallery.model.FeedGalleryItem;
import com.syvano.gallery.model.GalleryItemList;
import com.syvano.gallery.model.GalleryItemSelection;
import com.syvano.intent.ExtrasManager;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class VideoRecorderActivity extends VideoGlRecorderActivity {
    /**
     * Both camera and microphone must be granted; hasCameraPermission checks all entries, not only
     * CAMERA.
     */
    public static final String[] permissions = new String[]{
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
    };
    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    /**
     * Set by the first request from checkPermissionAndStart so later resumes do not ask again;
     * goToGallery clears it while permission is still missing, allowing a new request after
     * returning.
     */
    private boolean permissionRequested;
    /**
     * Main-looper handler; recorder callbacks post their UI work through it, and onDestroy drops
     * anything still queued.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private CardView previewCard;
    private TextView promptText;
    private ImageView previewBorder;
    private ImageView cameraToggle;
    private ImageView finishButton;
    private FlashingTimeView timeView;
    private ShotView shotView;
    private ImageView flashButton;
    private ImageView previewImage;
    private View completeButton;
    private SwipeFrameLayout swipeLayout;
    private FilterController filterAdapter;
    private Fragment previewFragment;
    /**
     * Wall-clock start of the current recording, set in onRecordStarted and subtracted in
     * onVideoTaken to get elapsedTime.
     */
    private long startTime;
    private long elapsedTime;
    /**
     * Read from the intent in readIntentParams with 1 as the default; any value other than 0 or 1
     * finishes the activity.
     */
    private int animateType = 0; //0:标准，1：Story
    private VideoCameraConfig cameraConfig;
    private String currentPage;
    private String currentCate;
    private String topicKey;

    /** Opens the recorder in story mode (animateType 1) for the page, category and topic it was started from. */
    public static void start(Context context, String currentPage, String currentCate, String topicKey) {
        ExtrasManager.getInstance().newBuilder()
                .put("currentPage", currentPage)
                .put("currentCate", currentCate)
                .put("topicKey", topicKey)
                .put("animateType", 1)
                .build()
                .start(context, VideoRecorderActivity.class);
    }

    /**
     * Runs on every resume. Without permission it requests once, until the flag is reset; with
     * permission it starts the preview after 150 ms. Either way the outcome is tracked with
     * has_permission.
     */
    private void checkPermissionAndStart() {
        boolean hasPermission = false;
        if (!hasCameraPermission(this)) {
            if (!permissionRequested) {
                permissionRequested = true;
                PermissionHelper.getInstance().requestPermissions(this, permissions, 101);
            }
        } else {
            hasPermission = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCameraPreview();
                }
            }, 150);
        }

        Bundle bundle = analyticsArgs();
        bundle.putBoolean("has_permission", hasPermission);
        EventTracker.track("record_request_permission", bundle);
    }

    /**
     * Slides the preview fragment out and, if permission is still missing, requests it again; does
     * nothing when the fragment was never created.
     */
    private void hidePreview() {
        if (previewFragment != null) {
            FragmentManager manager = getFragmentManager();
            manager.beginTransaction()
                    .setCustomAnimations(R.animator.slide_from_right, R.animator.slide_to_right)
                    .hide(previewFragment).commit();
            if (!hasCameraPermission(this)) {
                PermissionHelper.getInstance().requestPermissions(this, permissions, 101);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap, so the user must pick either the
     * gallery (confirm) or app settings (cancel); it is skipped when the activity is finishing.
     */
    private void showPermissionDialog() {
        ConfirmDialog dialog = ConfirmDialog.create(this, R.string.goto_gallery,
                R.string.goto_setting, R.string.permission_explain);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                goToGallery();
                EventTracker.track("record_permission_dialog_gallery", analyticsArgs());
            }

            @Override
            public void onCancel() {
                openAppSettings();
                EventTracker.track("record_permission_dialog_setting", analyticsArgs());
            }
        });

        if (!isFinishing()) {
            dialog.show();
            EventTracker.track("record_permission_dialog_show", analyticsArgs());
        }
    }

    /**
     * Opens this app's system details screen with request code 2; onActivityResult closes the
     * recorder if permission is still missing on return.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", AppContext.getContext().getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 2);
    }

    private void goToGallery() {
        // Story mode shows the in-activity preview fragment; standard mode starts
        // ChooseVideoActivity with the same page, category and topic.
        if (animateType == 1) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.animator.slide_from_right, R.animator.slide_to_right)
                    .show(previewFragment).commit();
        } else { //jump to gallery list
            if (!hasCameraPermission(this)) {
                // Clearing the flag lets the next onResume request permission again after coming
                // back from the gallery.
                permissionRequested = false;
            }
            ExtrasManager.getInstance().newBuilder()
                    .put("currentPage", currentPage)
                    .put("currentCate", currentCate)
                    .put("topicKey", topicKey).build()
                    .start(this, ChooseVideoActivity.class);
        }
    }

    /**
     * Tags analytics with feed_type story for mode 1 or video for mode 0; any other mode leaves
     * the bundle empty.
     */
    private Bundle analyticsArgs() {
        Bundle bundle = new Bundle();
        if (animateType == 1) {
            bundle.putString("feed_type", "story");
        }
        if (animateType == 0) {
            bundle.putString("feed_type", "video");
        }
        return bundle;
    }

    /**
     * Uses INVISIBLE rather than GONE so the controls keep their space; called with false when
     * recording starts and true when it ends.
     */
    private void setControlsVisible(boolean visible) {
        flashButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        previewCard.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        previewBorder.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        cameraToggle.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        finishButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        promptText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

        //filters
        if (animateType == 0) {
            View filterWrapper = findViewById(R.id.filter_wrapper);
            filterWrapper.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        //shadow
        findViewById(R.id.shadow_bottom).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * False for a null context; otherwise true only when both camera and audio are granted.
     */
    public static boolean hasCameraPermission(Context context) {
        if (context == null) {
            return false;
        }
        return PermissionHelper.getInstance().hasAllPermissions(context, permissions);
    }

    /**
     * Returns true while the first-recording flag is set, after showing the story prompt if the
     * activity is alive, and also when no activity can be found for the context; returns false
     * once the flag has been cleared by the prompt's button.
     */
    public static boolean showStoryRemind(Context context, String page, String cate, String topic) {
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = DebugUtils.getActivity(context);
            if (activity == null) {
                // With no activity to host a dialog, nothing is shown but true is still returned.
                return true;
            }
        }

        VideoCameraConfig cameraConfig = new VideoCameraConfig(context);
        if (cameraConfig.isFirstEnter()) {
            // On a finishing activity the dialog is skipped yet true is returned; the flag stays
            // set, so the prompt is tried again next time.
            if (StoryRemindDialog.isActivityAlive(activity)) {
                StoryRemindDialog.create(context, 1)
                        .setCurrentPage(page)
                        .setCurrentCate(cate)
                        .setTopicKey(topic)
                        .show();

                EventTracker.track("story_24_hours_show");
            }
            return true;
        }
        return false;
    }

    /**
     * A null intent finishes the activity. Missing extras become empty strings, and a missing mode
     * becomes 1, story.
     */
    private void readIntentParams(Intent intent) {
        if (intent == null) {
            finish();
        } else {
            currentPage = ExtrasManager.getInstance().getStringOrDefault(intent,
                    "currentPage", "");
            currentCate = ExtrasManager.getInstance().getStringOrDefault(intent,
                    "currentCate", "");
            topicKey = ExtrasManager.getInstance().getStringOrDefault(intent,
                    "topicKey", "");
            animateType = ExtrasManager.getInstance().getIntOrDefault(intent,
                    "animateType", 1);

            if (animateType != 1 && animateType != 0) {
                finish();
            }
        }
    }

    /**
     * Runs on the main thread once recording ends with a non-negative length. It restores the
     * controls, measures wall-clock duration, and then either deletes a too-short clip or delivers
     * it as a GalleryItem sized from the recorder's video dimensions.
     */
    private void onVideoTaken(long length) {
        completeButton.setVisibility(View.GONE);
        elapsedTime = System.currentTimeMillis() - startTime;
        setControlsVisible(true);

        Log.d("VideoRecordActivity", "onVideoTaken: " + getOutputFile().getAbsolutePath()
                + "   length :" + getOutputFile().length());

        // Rejects clips under 2000 ms unless the length is unknown (-1) and at least 2500 ms of
        // wall time passed. Example: length 1500 is rejected and the file deleted; length -1 after
        // 3000 ms is kept; length -1 after 2000 ms is rejected.
        if (length < 2000 && !(length == -1 && elapsedTime >= 2500)) {
            ToastUtils.show(this, R.string.record_time_short);
            getOutputFile().delete();
        } else {
            GalleryItem item = GalleryItem.videoFromPath(getOutputFile().getAbsolutePath());
            item.width = getVideoWidth();
            item.height = getVideoHeight();
            // A clip accepted through the -1 exception keeps -1 as its duration.
            item.duration = (int) length;
            item.mirrored = true;

            // Story mode hands the clip to EventBus subscribers; standard mode opens the local
            // player with it, passing page, category and topic under that player's own key names.
            if (animateType == 1) {
                FeedGalleryItem feedPost = new FeedGalleryItem(item, 1);
                EventBus.getDefault().post(feedPost);
            } else {
                ExtrasManager.getInstance().newBuilder()
                        .put("localVideoPath", item.path)
                        .put("showDownload", true)
                        .put("shouldPost", true)
                        .put("galleryItem", item)
                        .put("lastPage", currentPage)
                        .put("lastCate", currentCate)
                        .put("topicId", topicKey)
                        .put("contentType", 2)
                        .build().start(this, EasyLocalPlayerActivity.class);
            }
        }

        // Tracked for every non-negative result, including rejected short clips.
        Bundle bundle = analyticsArgs();
        bundle.putString("duration", String.valueOf(length));
        EventTracker.track("record_press_up", bundle);
    }

    @Override
    protected void onPreviewSize(int newWidth, int newHeight) {
        super.onPreviewSize(newWidth, newHeight);
        // Flash is hidden for the front camera; the current facing is saved so getDefaultFacing
        // reopens the same camera next time.
        flashButton.setVisibility(getCameraFacing() == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? View.INVISIBLE : View.VISIBLE);
        cameraConfig.setLastFacing(getCameraFacing());
    }

    /**
     * Handles only request code 101, the code every permission request here uses. A grant starts
     * the preview; both kinds of denial show the gallery/settings dialog; onError does nothing.
     */
    protected void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            PermissionCallback callback = new PermissionCallback() {
                @Override
                public void onGranted() {
                    EventTracker.track("record_permission_access", analyticsArgs());
                    startCameraPreview();
                }

                @Override
                public void onDenied(List<String> ungrantedPermissions) {
                    Logger.log("VideoRecorderActivity", "neverAsk");
                    EventTracker.track("record_permission_deny", analyticsArgs());

                    showPermissionDialog();
                }

                @Override
                public void onError(String message) {

                }

                @Override
                public void onRationaleNeeded(List<String> deniedPermissions) {
                    Logger.log("VideoRecorderActivity", "refusedPermission");
                    EventTracker.track("record_permission_deny", analyticsArgs());

                    showPermissionDialog();
                }
            };

            PermissionHelper.getInstance().onRequestPermissionsResult(this, permissions,
                    grantResults, callback);
        }
    }

    @Override
    protected void onRecordFinished(final long length) {
        // UI work is posted to the main-thread handler so it runs there whatever thread delivers
        // this callback. The spinner shown by stopRecording is hidden in every case.
        handler.post(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.loading_progressbar_wrapper).setVisibility(View.GONE);
            }
        });

        // A negative length means no clip to deliver: the timer and shot button reset and the
        // controls come back without calling onVideoTaken.
        if (length < 0) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    timeView.reset();
                    shotView.stopShot();
                    completeButton.setVisibility(View.GONE);
                    setControlsVisible(true);
                }
            });
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onVideoTaken(length);
                }
            });
        }
    }

    @Override
    protected void onRecordProgress(long length) {
        // Standard mode offers the complete button from 2000 ms, the same minimum that
        // onVideoTaken accepts.
        if (length >= 2000 && animateType == 0) {
            completeButton.setVisibility(View.VISIBLE);
        }
        //视频最大 30秒
        if (length >= 30000) {
            // Stops automatically once 30000 ms are recorded.
            stopRecording();
        }
    }

    @Override
    protected void initControls() {
        // Registers the onEventMainThread handlers below; onDestroy unregisters them.
        EventBus.getDefault().register(this);

        // Used by getDefaultFacing and onPreviewSize to restore and save the camera facing.
        cameraConfig = new VideoCameraConfig(this);
        previewCard = (CardView) findViewById(R.id.video_preview_card);
        promptText = (TextView) findViewById(R.id.video_prompt);
        previewBorder = (ImageView) findViewById(R.id.video_preview_border);
        cameraToggle = (ImageView) findViewById(R.id.camera_toggle);
        finishButton = (ImageView) findViewById(R.id.video_finish);
        timeView = (FlashingTimeView) findViewById(R.id.time_container);
        shotView = (ShotView) findViewById(R.id.take_video);
        flashButton = (ImageView) findViewById(R.id.video_flash);
        previewImage = (ImageView) findViewById(R.id.video_preview);
        completeButton = findViewById(R.id.btn_complete);
        swipeLayout = (SwipeFrameLayout) findViewById(R.id.swipe_frame);

        timeView.setAnimateType(animateType);
        shotView.setAnimateType(animateType);

        shotView.setHasPermission(PermissionHelper.getInstance()
                .hasAllPermissions(this, permissions));
        // Press starts recording and release stops it; stopRecording also resets the shot button
        // and shows the spinner.
        shotView.setShotListener(new NoOpShotListener() {
            @Override
            public void onShotStart() {
                EventTracker.track("record_press_down", analyticsArgs());
                startRecording();
            }

            @Override
            public void onShotEnd() {
                stopRecording();
            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Added hidden; story-mode goToGallery shows it, and hidePreview and onBackPressed hide it
        // again.
        previewFragment = VideoPreviewFragment.newInstance(currentPage,
                currentCate, animateType, getSupportLoaderManager());
        getFragmentManager().beginTransaction()
                .add(R.id.video_preview_container, previewFragment)
                .hide(previewFragment).commit();

        // The thumbnail is filled from GalleryItemList events; tapping it takes the same gallery
        // path as the permission dialog.
        previewImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToGallery();
                EventTracker.track("record_click_album", analyticsArgs());
            }
        });

        EventTracker.track("enter_record_page", analyticsArgs());

        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon follows the state returned by toggleFlash.
                if (toggleFlash()) {
                    flashButton.setImageResource(R.drawable.icon_flash_on);
                } else {
                    flashButton.setImageResource(R.drawable.icon_flash_off);
                }

            }
        });
        cameraToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchCamera();
            }
        });
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopRecording();
            }
        });
        if (animateType == 1) {
            promptText.setText(R.string.long_press_shoot_video);
        } else if (animateType == 0) {
            promptText.setText(R.string.tap_shoot_video);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_recorder;
    }

    /**
     * Besides the base stop, resets the timer and shot button and shows the loading spinner, which
     * onRecordFinished hides.
     */
    @Override
    protected void stopRecording() {
        super.stopRecording();
        timeView.reset();
        shotView.stopShot();
        findViewById(R.id.loading_progressbar_wrapper).setVisibility(View.VISIBLE);
    }

    @Override
    protected void initWindow() {
        // The intent is read first because animateType decides every layout change that follows.
        readIntentParams(getIntent());
        super.initWindow();
        // Story mode removes the filter strip, gives the action row the small bottom margin and
        // sets the prompt to 3/4 of the standard text margin.
        if (animateType == 1) {
            View filterWrapper = findViewById(R.id.filter_wrapper);
            filterWrapper.setVisibility(View.GONE);
            View actionWrapper = findViewById(R.id.action_wrapper);
            FrameLayout.LayoutParams lp =
                    (FrameLayout.LayoutParams) actionWrapper.getLayoutParams();
            lp.bottomMargin = (int) getResources().getDimension(R.dimen.camera_action_wrapper_small_bottom);
            actionWrapper.setLayoutParams(lp);

            View promptLayout = findViewById(R.id.video_prompt);
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)
                    promptLayout.getLayoutParams();
            lps.bottomMargin = (int) (getResources().getDimension(R.dimen.camera_action_text_bottom) * 3 / 4);
            promptLayout.setLayoutParams(lps);
        } else if (animateType == 0) {
            View filterWrapper = findViewById(R.id.filter_wrapper);
            filterWrapper.setVisibility(View.VISIBLE);
            filterAdapter = new FilterController();
            filterAdapter.attach((RecyclerView) findViewById(R.id.filter_recycler_view));
            filterAdapter.setListener(new FilterController.FilterListener() {
                @Override
                public void onFilterSelected(VideoFilter filter) {
                    setFilter(filter);
                }
            });

            View actionWrapper = findViewById(R.id.action_wrapper);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                    actionWrapper.getLayoutParams();
            lp.bottomMargin = (int) getResources()
                    .getDimension(R.dimen.camera_action_wrapper_bottom);
            actionWrapper.setLayoutParams(lp);

            View promptLayout = findViewById(R.id.video_prompt);
            FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams)
                    promptLayout.getLayoutParams();
            lps.bottomMargin = (int) getResources()
                    .getDimension(R.dimen.camera_action_text_bottom);
            promptLayout.setLayoutParams(lps);

            swipeLayout.setOnSwipeLeftListener(new SwipeCallback() {
                @Override
                public void onSwipeLeft() {
                    filterAdapter.selectNext();
                }

                @Override
                public void onSwipeRight() {
                    filterAdapter.selectPrevious();
                }
            });
        }
    }

    /**
     * Returns the facing saved by onPreviewSize, front by default, and sets flash visibility to
     * match: hidden for the front camera.
     */
    @Override
    protected int getDefaultFacing() {
        int lastFacing = cameraConfig.getLastFacing();
        flashButton.setVisibility(lastFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? View.INVISIBLE : View.VISIBLE);
        return lastFacing;
    }

    @Override
    protected void switchCamera() {
        // Does nothing until both permissions are granted, so no event is tracked either.
        if (!PermissionHelper.getInstance().hasAllPermissions(this, permissions)) {
            return;
        }
        super.switchCamera();
        EventTracker.track("record_switch_camera", analyticsArgs());
    }

    @Override
    protected GLSurfaceView getGlSurfaceView() {
        return (GLSurfaceView) findViewById(R.id.gl_surface);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the app settings screen; coming back without permission closes the
        // recorder.
        if (requestCode == 2 && !hasCameraPermission(this)) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes a visible preview fragment, but only with permission; otherwise it
        // stops an active recording, and only when neither applies does it leave.
        if (previewFragment != null && !previewFragment.isHidden()
                && hasCameraPermission(this)) {
            hidePreview();
            return;
        }
        if (isSessionActive()) {
            stopRecording();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued runnables so none touch views after destruction.
        handler.removeCallbacksAndMessages(null);
        try {
            retriever.release();
        } catch (IOException e) {
            // since API 33 release() may throw
            e.printStackTrace();
        }
        // The guide overlay is released only in standard mode, the only mode in which
        // startCameraPreview shows it.
        if (animateType == 0) {
            GuideOverlay.getInstance().release();
        }
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(RecordSession session) {
        // A RecordSession event shows the loading spinner, which onRecordFinished hides.
        if (session != null) {
            findViewById(R.id.loading_progressbar_wrapper).setVisibility(View.VISIBLE);
        }
    }

    public void onEventMainThread(GalleryItemSelection selection) {
        // Selections at position 2 close the recorder; other positions are ignored.
        if (selection != null && selection.getPosition() == 2) {
            finish();
        }
    }

    public void onEventMainThread(FeedGalleryItem galleryItem) {
        if (galleryItem != null && galleryItem.position == 2) {
            finish();
        }
    }

    /**
     * Shows the first item of a non-empty list as the album thumbnail; an empty list or null items
     * leave it unchanged.
     */
    public void onEventMainThread(GalleryItemList group) {
        List<GalleryItem> itemList = group.getItems();
        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        GalleryItem item = itemList.get(0);
        if (item != null) {
            Glide.with(this)
                    .load(item.path)
                    .into(previewImage);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result first, then this screen's permission callback runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permission is rechecked on every resume, including after returning from settings or the
        // gallery.
        checkPermissionAndStart();
    }

    @Override
    protected File createOutputFile() {
        // Each recording gets a new file in the SupVideoStory folder of the external cache,
        // created if missing, named by the current time in milliseconds plus _video.mp4.
        File filePath = new File(getExternalCacheDir(), "SupVideoStory");
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return new File(filePath, System.currentTimeMillis() + "_video.mp4");
    }

    @Override
    protected void prepareResume() {
    }

    @Override
    protected void onRecordStarted() {
        // elapsedTime is zeroed and the start time stored for onVideoTaken; the timer and shot
        // button start from the same timestamp while the controls are hidden.
        elapsedTime = 0;
        startTime = System.currentTimeMillis();
        timeView.start(startTime);
        shotView.startShot(startTime);
        setControlsVisible(false);
    }

    @Override
    protected void startCameraPreview() {
        super.startCameraPreview();
        // In standard mode the filter guide overlay is shown while UserGuideConfig reports its
        // first-use tip pending, and the tip is then cleared so it does not appear again.
        if (animateType == 0) {
            if (UserGuideConfig.getInstance().isTipFirstUserFilter()) {
                GuideOverlay.getInstance().show((ViewGroup) getWindow().getDecorView());
                UserGuideConfig.getInstance().dismissTipFirstUserFilter();
            }
        }
    }

}

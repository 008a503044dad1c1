/*
 * Camera screen that shows a beautified front-camera preview, records a timed clip and uploads it
 * as today's video. initView builds the view binding and its listeners. onCreate then either
 * enters a settings-only mode or starts the today-video presenter, the popup holder and the
 * face-tracking monitor. onResume creates a CountdownTimer, and its callbacks start, stop or
 * cancel recording on the GL thread. A finished clip is posted as a multipart form; progress and
 * results come back through FaceUnityHolder's static state and listener list into uploadListener,
 * which fills the shared TodayVideoDialogBuilder. releaseResources undoes the listeners, timers
 * and dialogs before each close and again in onDestroy.
 */
package com.video.live.ui.match;

import app.gift.dialog.GiftLoadingDialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.faceunity.ui.FUBaseActivity;
import com.faceunity.ui.widget.CameraFocus;
import com.faceunity.ui.widget.RecordBtn;
import com.faceunity.ui.widget.VerticalSeekBar;
import com.faceunity.ui.widget.XfermodeRadioButton;
import com.faceunity.ui.widget.control.BeautyControlView;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.brivotec.xrouter.core.DataBinder;
import com.video.live.ui.widgets.UploadVideoBtn;
import com.video.mini.R;

import app.analytics.events.TrackEvents;
import app.upload.Uploader;
import app.upload.UploadCallback;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.modules.videochat.chat.ui.onevone.state.ChatStateHolder;
import app.upload.ProgressRequestBody;
import app.upload.UploadResult;
import app.util2.DeviceInfo;
import app.beauty.BeautyPrefs;
import app.beauty.BeautyRenderer;
import com.faceunity.ui.CancelRecordingTask;
import com.faceunity.ui.StartRecordingTask;
import com.faceunity.ui.StopRecordingTask;
import com.faceunity.ui.anim.FocusAnimationListener;
import app.beauty.control.param.BeautyParams;
import com.faceunity.utils.CameraUtils;
import app.beauty.BeautifyToggleListener;
import app.beauty.BeautyAlphaUpdater;
import app.beauty.BeautyHideClickListener;
import app.beauty.BeautyPanelClickListener;
import app.beauty.BeautyPopupHolder;
import app.beauty.CountdownTimer;
import app.beauty.VisibilityToggleListener;
import app.beauty.DebugTextUpdater;
import app.beauty.FaceTrackerSetupRunnable;
import app.beauty.DialogBindingHandler;
import app.beauty.FaceTrackingManager;
import app.beauty.FaceTrackingMonitor;
import app.beauty.FaceUnityHolder;
import app.beauty.FinishClickListener;
import app.beauty.HideBeautyPanelListener;
import app.beauty.InputTypeChangeListener;
import app.beauty.MoreMenuClickListener;
import app.beauty.PreviewRefreshClickListener;
import app.beauty.ProgressListener;
import app.beauty.StartBeautyClickListener;
import app.beauty.StartMiniWorkClickListener;
import app.beauty.StartWorkTodayClickListener;
import app.beauty.StopWorkClickListener;
import app.beauty.TodayVideoDialogBuilder;
import app.beauty.UploadFailedDialog;
import app.beauty.UploadResultListener;
import app.common.ui.AlertDialogProvider;
import app.ui.binding3.CameraBeautyBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;

import org.json.JSONObject;

@XPath
public class FUBeautyActivity extends FUBaseActivity {

    /**
     * TAG also prefixes the first-guide preference names, so the key is
     * "FUBeautyActivity_FIRST_GUIDE_KEY" and the file is
     * "FUBeautyActivity_FIRST_GUIDE_CACHE_NAME".
     */
    public static final String TAG = FUBeautyActivity.class.getSimpleName();

    public static final String FIRST_GUIDE_KEY = FUBeautyActivity.TAG + "_FIRST_GUIDE_KEY";
    public static final String FIRST_GUIDE_CACHE_NAME = FUBeautyActivity.TAG + "_FIRST_GUIDE_CACHE_NAME";

    /**
     * todayVideoDialog, uploadFailedDialog and loadingDialog are each dismissed before a new one
     * replaces them, and again in releaseResources; this class only dismisses currentDialog and
     * never assigns it.
     */
    public DialogInterface currentDialog;
    public TodayVideoDialogBuilder.TodayVideoDialog todayVideoDialog;
    public UploadFailedDialog uploadFailedDialog;
    public Dialog loadingDialog;

    /**
     * Recreated on each onResume when recordingEnable is set and null otherwise, so every use
     * checks it for null first.
     */
    public CountdownTimer countdownTimer;
    /**
     * beautyPopupHolder and faceTrackingMonitor are created only in onCreate outside config mode,
     * so both stay null when configBeautyMode is set.
     */
    public BeautyPopupHolder beautyPopupHolder;
    public FaceTrackingMonitor faceTrackingMonitor;
    /**
     * Started in initView and cancelled in onDestroy.
     */
    public Animator pulseAnimator;

    /**
     * One builder per activity, made on the first getTodayVideoDialogBuilder call; fetch results
     * and upload results write into it, and showTodayVideoDialog reads from it.
     */
    public final Lazy<TodayVideoDialogBuilder> todayVideoDialogBuilderLazy = app.util3.AppUtils.lazyValue(DefaultUploadStateFactory.INSTANCE);
    /**
     * Stays null in config mode; attached in onCreate and detached in releaseResources.
     */
    public TodayVideoPresenter todayVideoPresenter;
    /**
     * True while the camera view with its face-tracking hints is up, and false while the beauty
     * settings panel replaces it; back, touch and the panel toggles all branch on it.
     */
    public boolean mainViewShown = true;
    /** true while the first-guide cover stands in for a forced today-video dialog */
    public boolean startPending;
    public CameraBeautyBinding binding;
    /**
     * 是否强制上传，此时禁用取消按钮
     */
    public boolean forceUpload;

    @XParam
    public boolean configBeautyMode;

    @XParam
    public boolean recordVideoDirect;

    @XParam
    public boolean recordingEnable;

    /**
     * Adapter with empty start and stop handlers, so the exposure slider only has to supply
     * onProgressChanged.
     */
    public abstract static class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    /**
     * FirstGuideChecker clears its stored flag on the first read, so only the first activity
     * instance ever gets true; the lazy keeps that answer for the rest of this instance's life.
     */
    public final Lazy<Boolean> isFirstGuideLazy = app.util3.AppUtils.lazyValue(FirstGuideChecker.INSTANCE);

    /**
     * Sets up the renderer for the front camera's orientation with at most one tracked face.
     * Beauty is on; makeup, body slimming, hair, gesture, avatar, AR mask and animoji are off.
     * This activity receives track-status and system-error callbacks.
     */
    @Override
    public BeautyRenderer createRenderer() {
        int orientation = CameraUtils.getFrontCameraOrientation();
        BeautyRenderer renderer = new BeautyRenderer(this, false);
        renderer.inputTextureType = 4;
        renderer.cameraType = 1;
        renderer.inputImageFormat = 0;
        renderer.inputImageOrientation = orientation;
        renderer.deviceOrientation = -1;
        renderer.effectItem = null;
        renderer.beautyEnabled = true;
        renderer.makeupEnabled = false;
        renderer.bodySlimEnabled = false;
        renderer.hairEnabled = false;
        renderer.maxFaces = 1;
        renderer.runBenchmark = false;
        renderer.trackStatusListener = this;
        renderer.systemErrorListener = this;
        renderer.debugListener = null;
        renderer.captureListener = null;
        renderer.gestureEnabled = false;
        renderer.avatarEnabled = false;
        renderer.arMaskEnabled = false;
        renderer.animojiEnabled = false;
        return renderer;
    }

    @Override
    public void onDebugInfo(double current, double total) {
        // The holder exists only after onCreate outside config mode. The text is set through
        // runOnUiThread, so callers do not have to be on the main thread.
        BeautyPopupHolder holder = beautyPopupHolder;
        if (holder != null) {
            holder.activity.runOnUiThread(new DebugTextUpdater(holder, current, total));
        }
    }

    @Override
    public void initView() {
        // Views are fetched one at a time, and missingId is set before each lookup; when a lookup
        // returns null, break leaves the block and the exception below names that exact id.
        View rootView = findViewById(R.id.root_layout);
        int missingId;
        // inflated views are looked up one by one; the first missing one is reported
        bind: {
            missingId = R.id.beautify_switch;
            SwitchCompat switchView = (SwitchCompat) rootView.findViewById(missingId);
            if (switchView == null) break bind;
            missingId = R.id.beauty_layout;
            LinearLayout leftPanel = (LinearLayout) rootView.findViewById(missingId);
            if (leftPanel == null) break bind;
            missingId = R.id.bottom_actions_layout;
            FrameLayout beautyConfigPanel = (FrameLayout) rootView.findViewById(missingId);
            if (beautyConfigPanel == null) break bind;
            missingId = R.id.cl_custom_view;
            ConstraintLayout customView = (ConstraintLayout) rootView.findViewById(missingId);
            if (customView == null) break bind;
            missingId = R.id.close_iv;
            ImageView previewImage = (ImageView) rootView.findViewById(missingId);
            if (previewImage == null) break bind;
            missingId = R.id.face_track_fail_layout;
            LinearLayout topPanel = (LinearLayout) rootView.findViewById(missingId);
            if (topPanel == null) break bind;
            missingId = R.id.face_track_layout;
            RelativeLayout faceTrackLayout = (RelativeLayout) rootView.findViewById(missingId);
            if (faceTrackLayout == null) break bind;
            missingId = R.id.face_track_tip_tv;
            TextView timerText = (TextView) rootView.findViewById(missingId);
            if (timerText == null) break bind;
            missingId = R.id.fl_fragment;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(missingId);
            if (fragmentContainer == null) break bind;
            missingId = R.id.fu_base_back;
            ImageButton switchCameraButton = (ImageButton) rootView.findViewById(missingId);
            if (switchCameraButton == null) break bind;
            missingId = R.id.fu_base_bottom;
            ViewStub bottomStub = (ViewStub) rootView.findViewById(missingId);
            if (bottomStub == null) break bind;
            missingId = R.id.fu_base_camera_change;
            ImageButton closeButton = (ImageButton) rootView.findViewById(missingId);
            if (closeButton == null) break bind;
            missingId = R.id.fu_base_debug;
            AppCompatCheckBox debugBox = (AppCompatCheckBox) rootView.findViewById(missingId);
            if (debugBox == null) break bind;
            missingId = R.id.fu_base_debug_text;
            TextView debugText = (TextView) rootView.findViewById(missingId);
            if (debugText == null) break bind;
            missingId = R.id.fu_base_effect_description;
            TextView effectDescription = (TextView) rootView.findViewById(missingId);
            if (effectDescription == null) break bind;
            missingId = R.id.fu_base_gl_surface;
            GLSurfaceView glSurface = (GLSurfaceView) rootView.findViewById(missingId);
            if (glSurface == null) break bind;
            missingId = R.id.fu_base_input_type_double;
            XfermodeRadioButton inputTypeDouble = (XfermodeRadioButton) rootView.findViewById(missingId);
            if (inputTypeDouble == null) break bind;
            missingId = R.id.fu_base_input_type_radio_group;
            RadioGroup inputTypeGroup = (RadioGroup) rootView.findViewById(missingId);
            if (inputTypeGroup == null) break bind;
            missingId = R.id.fu_base_input_type_single;
            XfermodeRadioButton inputTypeSingle = (XfermodeRadioButton) rootView.findViewById(missingId);
            if (inputTypeSingle == null) break bind;
            missingId = R.id.fu_base_is_tracking_text;
            TextView trackingText = (TextView) rootView.findViewById(missingId);
            if (trackingText == null) break bind;
            missingId = R.id.fu_base_more;
            ImageView moreView = (ImageView) rootView.findViewById(missingId);
            if (moreView == null) break bind;
            missingId = R.id.fu_base_take_pic;
            RecordBtn takePicButton = (RecordBtn) rootView.findViewById(missingId);
            if (takePicButton == null) break bind;
            missingId = R.id.fu_base_top_background;
            ImageView topBackground = (ImageView) rootView.findViewById(missingId);
            if (topBackground == null) break bind;
            missingId = R.id.fu_beauty_control;
            BeautyControlView beautyControl = (BeautyControlView) rootView.findViewById(missingId);
            if (beautyControl == null) break bind;
            missingId = R.id.guide_cover_layout;
            RelativeLayout filterPanel = (RelativeLayout) rootView.findViewById(missingId);
            if (filterPanel == null) break bind;
            missingId = R.id.live_dot_view;
            ImageView liveDot = (ImageView) rootView.findViewById(missingId);
            if (liveDot == null) break bind;
            missingId = R.id.live_label_tv;
            TextView liveLabel = (TextView) rootView.findViewById(missingId);
            if (liveLabel == null) break bind;
            missingId = R.id.menu_layout;
            LinearLayout sidePanel = (LinearLayout) rootView.findViewById(missingId);
            if (sidePanel == null) break bind;
            missingId = R.id.min_window_layout;
            LinearLayout cameraPanel = (LinearLayout) rootView.findViewById(missingId);
            if (cameraPanel == null) break bind;
            missingId = R.id.photograph_focus;
            CameraFocus cameraFocus = (CameraFocus) rootView.findViewById(missingId);
            if (cameraFocus == null) break bind;
            missingId = R.id.photograph_light_layout;
            LinearLayout exposureLayout = (LinearLayout) rootView.findViewById(missingId);
            if (exposureLayout == null) break bind;
            missingId = R.id.photograph_light_seek;
            VerticalSeekBar zoomSeekBar = (VerticalSeekBar) rootView.findViewById(missingId);
            if (zoomSeekBar == null) break bind;
            missingId = R.id.photograph_light_sun;
            ImageView lightSun = (ImageView) rootView.findViewById(missingId);
            if (lightSun == null) break bind;
            missingId = R.id.play_icon;
            ImageView flashIcon = (ImageView) rootView.findViewById(missingId);
            if (flashIcon == null) break bind;
            missingId = R.id.record_count_down_tv;
            TextView flashText = (TextView) rootView.findViewById(missingId);
            if (flashText == null) break bind;
            // The root view itself serves as the binding's root layout, so it needs no lookup or
            // missingId.
            FrameLayout rootLayout = (FrameLayout) rootView;
            missingId = R.id.scan_layout;
            RelativeLayout musicPanel = (RelativeLayout) rootView.findViewById(missingId);
            if (musicPanel == null) break bind;
            missingId = R.id.scan_rect_iv;
            ImageView musicIcon = (ImageView) rootView.findViewById(missingId);
            if (musicIcon == null) break bind;
            missingId = R.id.seconds_tv;
            TextView musicText = (TextView) rootView.findViewById(missingId);
            if (musicText == null) break bind;
            missingId = R.id.start_record_tv;
            UploadVideoBtn uploadButton = (UploadVideoBtn) rootView.findViewById(missingId);
            if (uploadButton == null) break bind;
            missingId = R.id.today_video_layout;
            LinearLayout effectPanel = (LinearLayout) rootView.findViewById(missingId);
            if (effectPanel == null) break bind;
            missingId = R.id.top_bar_view;
            ImageView topBar = (ImageView) rootView.findViewById(missingId);
            if (topBar == null) break bind;
            missingId = R.id.upload_layout;
            LinearLayout loadingPanel = (LinearLayout) rootView.findViewById(missingId);
            if (loadingPanel == null) break bind;
            missingId = R.id.upload_progress_bar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(missingId);
            if (progressBar == null) break bind;
            missingId = R.id.upload_progress_layout;
            LinearLayout footerPanel = (LinearLayout) rootView.findViewById(missingId);
            if (footerPanel == null) break bind;

            binding = new CameraBeautyBinding(rootLayout, switchView, leftPanel, beautyConfigPanel,
                    customView, previewImage, topPanel, faceTrackLayout, timerText,
                    fragmentContainer, switchCameraButton, bottomStub, closeButton, debugBox,
                    debugText, effectDescription, glSurface, inputTypeDouble, inputTypeGroup,
                    inputTypeSingle, trackingText, moreView, takePicButton, topBackground,
                    beautyControl, filterPanel, liveDot, liveLabel, sidePanel,
                    cameraPanel, cameraFocus, exposureLayout, zoomSeekBar, lightSun,
                    flashIcon, flashText, rootLayout, musicPanel,
                    musicIcon, musicText, uploadButton, effectPanel, topBar,
                    loadingPanel, progressBar, footerPanel);

            binding.filterPanel.setOnClickListener(new BeautyHideClickListener(this));
            binding.flashIcon.setOnClickListener(new HideBeautyPanelListener(this));
            // The upload button's start action marks the countdown finished and cancels it.
            binding.uploadButton.setStartUpload(new UploadCancelAction());
            binding.zoomSeekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Slider progress is divided by 100 before it reaches the renderer; for
                    // example, progress 50 gives exposure compensation 0.5.
                    cameraRenderer.setExposureCompensation((float) progress / 100);
                }
            });
            binding.beautyControl.setOnFUControlListener(controlListener);
            final SwitchCompat switchCompat = binding.switchView;
            // The switch starts from the saved preference, and the control is given the same state
            // so the two agree before the user touches either.
            switchCompat.setChecked(BeautyPrefs.getInstance().isBeautyEnabled());
            switchCompat.setOnCheckedChangeListener(new BeautifyToggleListener(this));
            binding.beautyControl.setBeautificationOn(switchCompat.isChecked());
            binding.closeButton.setOnClickListener(new PreviewRefreshClickListener(this));
            binding.leftPanel.setOnClickListener(new StartBeautyClickListener(this));
            binding.switchCameraButton.setOnClickListener(new BeautyPanelClickListener(this));
            binding.cameraPanel.setOnClickListener(new StartMiniWorkClickListener(this));
            binding.previewImage.setOnClickListener(new StopWorkClickListener(this));

            // Sizes the panel to 89% of the screen width with a 1.33 height ratio and centres it
            // at 40% of the screen height. For a 1080x2340 screen this gives width 961, height
            // 1278, top margin 936 - 639 = 297, and a timer-text maximum width of 648. The step is
            // skipped when the params are not LinearLayout params.
            ViewGroup.LayoutParams layoutParams = binding.musicPanel.getLayoutParams();
            LinearLayout.LayoutParams params = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
            if (params != null) {
                params.width = (int) (DeviceInfo.getScreenWidth() * 0.89f);
                params.height = (int) (params.width * 1.33f);
                params.setMargins(0, (int) (DeviceInfo.getScreenHeight() * 0.4f - params.height / 2), 0, 0);
                binding.timerText.setMaxWidth((int) (params.width * 0.675f));
            }

            // The value runs from 1 down to 0.4 and back, one second each way, repeated 10000
            // times; BeautyAlphaUpdater applies each value.
            ValueAnimator animator = ValueAnimator.ofFloat(1.f, 0.4f);
            animator.setRepeatCount(10000);
            animator.setDuration(1000);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(new BeautyAlphaUpdater(this));
            pulseAnimator = animator;
            animator.start();

            // Registration happens only when every view was found; onDestroy unregisters.
            EventBus.getDefault().register(this);
            return;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCameraFocus(float x, float y) {
        // The animator is built once per CameraFocus and scales from 1.0 to targetScale over 300
        // ms. A running animator is ended first, so each tap restarts it from the beginning.
        CameraFocus focus = binding.cameraFocus;
        ValueAnimator animator = focus.focusAnimator;
        if (animator == null) {
            focus.focusAnimator = ValueAnimator.ofFloat(1.0f, focus.targetScale).setDuration(300L);
            focus.focusAnimator.addUpdateListener(new FocusAnimationListener(focus));
        } else if (animator.isRunning()) {
            focus.focusAnimator.end();
        }
        // The coordinates are stored before start, so the restarted animation uses the new tap
        // point.
        focus.focusX = x;
        focus.focusY = y;
        focus.focusAnimator.start();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Intent extras are copied into the @XParam fields before super.onCreate, so
        // configBeautyMode, recordVideoDirect and recordingEnable hold the caller's values for
        // everything that follows.
        Class<?> cls = getClass();
        if (Object.class != cls) {
            DataBinder.invokeBindDataMethod(this, cls);
        }
        super.onCreate(bundle);
        AppUtils.setStatusBarColor(this, Color.BLACK);
        // Settings-only mode shows the beauty panel and hides the tracking hints.
        // switchCameraButton is given a listener that finishes the screen. The presenter, popup
        // holder and face-tracking monitor are never created.
        if (configBeautyMode) {
            binding.beautyConfigPanel.setVisibility(View.VISIBLE);
            binding.faceTrackLayout.setVisibility(View.INVISIBLE);
            binding.timerText.setVisibility(View.INVISIBLE);
            binding.musicIcon.setVisibility(View.INVISIBLE);
            mainViewShown = false;
            binding.switchCameraButton.setOnClickListener(new FinishClickListener(this));
            return;
        }
        // The presenter reports through todayVideoMvpView and is detached in releaseResources.
        todayVideoPresenter = new TodayVideoPresenter();
        todayVideoPresenter.attach(this, todayVideoMvpView);

        BeautyPopupHolder holder = new BeautyPopupHolder(this);
        beautyPopupHolder = holder;
        // The holder looks its views up by id directly rather than through binding; moreView and
        // inputTypeGroup are null-checked before use.
        holder.debugText = (TextView) holder.activity.findViewById(R.id.fu_base_debug_text);
        holder.moreView = (ImageView) holder.activity.findViewById(R.id.fu_base_more);
        holder.inputTypeGroup = (RadioGroup) holder.activity.findViewById(R.id.fu_base_input_type_radio_group);
        ((CheckBox) holder.activity.findViewById(R.id.fu_base_debug))
                .setOnCheckedChangeListener(new VisibilityToggleListener(holder));
        if (holder.moreView != null) {
            holder.moreView.setImageResource(R.drawable.demo_icon_more);
        }
        if (holder.moreView != null) {
            holder.moreView.setOnClickListener(new MoreMenuClickListener(holder));
        }
        if (holder.inputTypeGroup != null) {
            holder.inputTypeGroup.setOnCheckedChangeListener(new InputTypeChangeListener(holder));
        }

        // The monitor reports countdown ticks, timeouts and face presence to faceTrackListener;
        // onResume starts it again and releaseResources removes its poll task.
        FaceTrackingMonitor monitor = new FaceTrackingMonitor(controlListener, cameraRenderer, glSurfaceView);
        faceTrackingMonitor = monitor;
        monitor.listener = faceTrackListener;
        monitor.startMonitoring();
    }

    /**
     * Start action of the upload button. The timer is marked finished before it is cancelled, and
     * nothing happens when no countdown exists.
     */
    private final class UploadCancelAction extends Lambda<Unit> implements Function0<Unit> {

        UploadCancelAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            CountdownTimer timer = countdownTimer;
            if (timer != null) {
                timer.markFinished();
                timer.cancel();
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onRecordFinished(File file) {
        super.onRecordFinished(file);
        // A null file means nothing was recorded, so no upload starts.
        if (file == null) {
            return;
        }
        Uri uri = Uri.fromFile(file);
        // upload the recorded video unless an upload is already running
        if (!FaceUnityHolder.uploading) {
            // The flag and progress are static in FaceUnityHolder, so a later instance of this
            // screen sees the running upload through the check in onResume.
            FaceUnityHolder.uploading = true;
            FaceUnityHolder.progress = 0;
            Bundle extras = new Bundle();
            Uploader uploadApi = FaceUnityHolder.uploadApi;
            UploadResultListener resultReceiver = new UploadResultListener(uri);
            ProgressListener progressListener = ProgressListener.INSTANCE;
            Call call = null;
            Context context = AppUtils.getAppContext();
            int sdkInt = Build.VERSION.SDK_INT;
            MultipartBody.Builder bodyBuilder = new MultipartBody.Builder();
            MediaType mediaType = MultipartBody.FORM;
            bodyBuilder.setType(mediaType);
            // Each setup failure reports a RequestError with code -1 to the result listener and
            // breaks out of the block, which leaves call null.
            upload: {
                ProgressRequestBody fileBody;
                // From API 29 the file is read as a stream through the content resolver; older
                // releases pass the File itself after checking that it exists.
                if (sdkInt >= 29) {
                    try {
                        InputStream stream = context.getContentResolver().openInputStream(uri);
                        fileBody = new ProgressRequestBody(mediaType, stream);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fileBody = null;
                    }
                    if (fileBody == null) {
                        resultReceiver.onComplete(new RequestError(-1, "FileBody is null"), null);
                        break upload;
                    }
                } else {
                    if (!file.exists()) {
                        resultReceiver.onComplete(new RequestError(-1, "Media file is not exist"), null);
                        break upload;
                    }
                    fileBody = new ProgressRequestBody(mediaType, file);
                }
                // Progress is reported under the file's absolute path.
                fileBody.listener = progress -> progressListener.onProgress(file.getAbsolutePath(), progress);
                // The file name is URL-encoded before it becomes the form part's file name.
                bodyBuilder.addFormDataPart("file", URLEncoder.encode(file.getName()), fileBody);
                String extension = AppUtils.getFileExtension(file.getAbsolutePath());
                // A path for which AppUtils finds no extension is sent with format mp4.
                String format = TextUtils.isEmpty(extension) ? "mp4" : extension;
                bodyBuilder.addFormDataPart("type", "video");
                bodyBuilder.addFormDataPart("format", format);
                bodyBuilder.addFormDataPart("from_camera", String.valueOf(true));
                if (!TextUtils.isEmpty("today video")) {
                    bodyBuilder.addFormDataPart("usescenes", "today video");
                }
                if (!extras.isEmpty()) {
                    Set<String> keys = extras.keySet();
                    try {
                        for (String key : keys) {
                            bodyBuilder.addFormDataPart(key, extras.get(key).toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                MultipartBody body = bodyBuilder.build();
                Request.Builder requestBuilder = new Request.Builder();
                // The endpoint is baseUrl followed directly by "v1/file/upload/", so baseUrl must
                // end with a slash.
                requestBuilder.url(uploadApi.baseUrl + "v1/file/upload/");
                requestBuilder.method("POST", body);
                Request request = requestBuilder.build();
                call = Uploader.client.newCall(request);
                // The call is enqueued asynchronously through Firebase Performance's OkHttp
                // wrapper, with UploadCallback wrapping the result listener.
                FirebasePerfOkHttpClient.enqueue(call, new UploadCallback(uploadApi, resultReceiver));
            }
            // The call is stored even when it is null, so after a failed setup FaceUnityHolder
            // holds no call.
            FaceUnityHolder.uploadCall = call;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any countdown. If the timer was active, its state is set to 3
        // and onCancelled is called directly, which restores the idle panels and queues
        // CancelRecordingTask.
        CountdownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
            if (timer.isActive()) {
                timer.state = 3;
                // The listener is held weakly and may already be gone; in that case only the state
                // changes.
                WeakReference<CountdownTimer.TickListener> listener = timer.listener;
                CountdownTimer.TickListener tickListener = listener != null ? listener.get() : null;
                if (tickListener != null) {
                    tickListener.onCancelled();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The beauty controls are reloaded from the static BeautyParams on each resume;
        // List.indexOf gives -1 when the current filter is not in the control's list.
        BeautyControlView beautyControl = binding.beautyControl;
        beautyControl.refreshBeautyViews();
        beautyControl.refreshFilterViews();
        beautyControl.filterPosition = beautyControl.filters.indexOf(BeautyParams.filter);
        beautyControl.seekBarView.showFilterName(BeautyParams.filter.name);
        float currentFilterValue = beautyControl.getFilterLevel(BeautyParams.filter.name);
        beautyControl.seekBarView.setProgressLevel(currentFilterValue);
        beautyControl.checkGroup.check(-1);

        // Null in config mode.
        if (faceTrackingMonitor != null) {
            faceTrackingMonitor.startMonitoring();
        }

        // Each resume builds a new CountdownTimer; the previous one was cancelled in onPause. The
        // listener is held through a WeakReference, and the countdownListener field keeps its
        // target alive while the activity lives. This branch also fetches today's video, logs the
        // event and wires the effect panel and the dialog's upload callback.
        if (recordingEnable) {
            countdownTimer = new CountdownTimer(3, 30, 15);
            countdownTimer.listener = new WeakReference<>(countdownListener);
            if (todayVideoPresenter != null) {
                todayVideoPresenter.fetchVideo(true);
            }
            TrackEvents.logEvent("show_auto_today_video_dialog");
            binding.effectPanel.setOnClickListener(new StartWorkTodayClickListener(this));
            getTodayVideoDialogBuilder().setUploadViewCallback(new RecordCancelAction());
        }
        binding.effectPanel.setVisibility(recordingEnable ? View.VISIBLE : View.GONE);
        // A running upload takes priority: the progress footer is shown instead of starting a
        // direct recording.
        if (FaceUnityHolder.uploading) {
            this.showUploadProgress();
        } else if (recordVideoDirect) {
            if (countdownTimer != null) {
                countdownTimer.restartCountdown();
            }
        }
    }

    /**
     * Shows a loading dialog, releases the camera and this screen's resources, and finishes. After
     * 300 ms, FaceTrackerSetupRunnable runs on FaceTrackingManager's handler, and the manager's
     * listener is registered.
     */
    public final void finishWithLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        GiftLoadingDialog dialog = AppUtils.createLoadingDialog(this);
        dialog.showIfAlive();
        loadingDialog = dialog;
        cameraRenderer.releaseCamera();
        releaseResources();
        finish();
        FaceTrackingManager manager = FaceTrackingManager.instance;
        manager.getHandler().postDelayed(FaceTrackerSetupRunnable.instance, 300L);
        manager.registerListener();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are not consumed while the main view is up. With the beauty panel up, a touch
        // passes -1 to the control's check group, as onResume does, before the base handling runs.
        if (mainViewShown) {
            return false;
        }
        if (binding.beautyControl.isShown()) {
            binding.beautyControl.checkGroup.check(-1);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        releaseResources();
        // The preference store is cleared and then holds one JSON string under "data", with every
        // beauty level under an s-prefixed key plus the filter name.
        BeautyPrefs config = BeautyPrefs.getInstance();
        JSONObject object = new JSONObject();
        AppUtils.putJson(object, "sColorLevel", BeautyParams.colorLevel);
        AppUtils.putJson(object, "sBlurLevel", BeautyParams.blurLevel);
        AppUtils.putJson(object, "sRedLevel", BeautyParams.redLevel);
        AppUtils.putJson(object, "sEyeBright", BeautyParams.eyeBright);
        AppUtils.putJson(object, "sToothWhiten", BeautyParams.toothWhiten);
        AppUtils.putJson(object, "sMicroPouch", BeautyParams.microPouch);
        AppUtils.putJson(object, "sMicroNasolabialFolds", BeautyParams.microNasolabialFolds);
        AppUtils.putJson(object, "sMicroSmile", BeautyParams.microSmile);
        AppUtils.putJson(object, "sMicroCanthus", BeautyParams.microCanthus);
        AppUtils.putJson(object, "sMicroPhiltrum", BeautyParams.microPhiltrum);
        AppUtils.putJson(object, "sMicroLongNose", BeautyParams.microLongNose);
        AppUtils.putJson(object, "sMicroEyeSpace", BeautyParams.microEyeSpace);
        AppUtils.putJson(object, "sMicroEyeRotate", BeautyParams.microEyeRotate);
        AppUtils.putJson(object, "sCheekThinning", BeautyParams.cheekThinning);
        AppUtils.putJson(object, "sCheekV", BeautyParams.cheekV);
        AppUtils.putJson(object, "sCheekSmall", BeautyParams.cheekSmall);
        AppUtils.putJson(object, "sEyeEnlarging", BeautyParams.eyeEnlarging);
        AppUtils.putJson(object, "sIntensityChin", BeautyParams.intensityChin);
        AppUtils.putJson(object, "sIntensityForehead", BeautyParams.intensityForehead);
        AppUtils.putJson(object, "sIntensityNose", BeautyParams.intensityNose);
        AppUtils.putJson(object, "sIntensityMouth", BeautyParams.intensityMouth);
        AppUtils.putJson(object, "sFilter", BeautyParams.filter.name);
        config.clear();
        config.putString("data", object.toString());
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /** The close button: asks whether to minimize the screen or close it. */
    public final void stopWork() {
        showExitConfirm();
    }

    /**
     * Leaves the screen for the floating mini face-tracker window, which comes back once the
     * screen has closed.
     */
    public final void minimize() {
        finishWithLoading();
    }

    public final void startMiniWork() {
        minimize();
    }

    /** Closes the camera and the screen's dialogs and listeners before the screen closes for good. */
    public final void stopPreview() {
        // Unlike finishWithLoading, this does not finish the activity.
        cameraRenderer.releaseCamera();
        releaseResources();
    }

    /** Shows the beauty settings over the camera, or returns to the main view when they are shown. */
    public final void toggleBeautyPanel() {
        // Applies the same layout change as config mode in onCreate; the other branch restores the
        // main view.
        if (mainViewShown) {
            binding.beautyConfigPanel.setVisibility(View.VISIBLE);
            binding.faceTrackLayout.setVisibility(View.INVISIBLE);
            binding.timerText.setVisibility(View.INVISIBLE);
            binding.musicIcon.setVisibility(View.INVISIBLE);
            mainViewShown = false;
        } else {
            showMainView();
        }
    }

    public final void hideBeautyPanel() {
        if (!mainViewShown) {
            showMainView();
        }
    }

    public final void hideUploadPanels() {
        // Hides the upload footer and the countdown panel and brings back the side menu; used
        // after an upload succeeds or fails and after a failed recording.
        binding.footerPanel.setVisibility(View.GONE);
        binding.loadingPanel.setVisibility(View.GONE);
        binding.sidePanel.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(ChatStateHolder event) {
        releaseResources();
        finish();
        FaceTrackingManager.instance.stopFaceTracking();
    }

    /**
     * Can run more than once, because the close paths call it before finish and onDestroy calls it
     * again; every step is null-guarded.
     */
    public final void releaseResources() {
        if (todayVideoPresenter != null) {
            todayVideoPresenter.detach();
        }
        FaceTrackingMonitor monitor = faceTrackingMonitor;
        if (monitor != null) {
            // Clearing the listener and removing the pending poll task stops monitor callbacks
            // into a closing activity.
            monitor.listener = null;
            monitor.handler.removeCallbacks(monitor.pollTask);
        }
        CountdownTimer timer = countdownTimer;
        if (timer != null) {
            // Clearing the weak reference stops the timer from reaching countdownListener after
            // cancel.
            WeakReference<CountdownTimer.TickListener> listener = timer.listener;
            if (listener != null) {
                listener.clear();
                timer.listener = null;
            }
            timer.cancel();
        }
        // One try covers all four dismissals, so an exception skips the remaining ones, but the
        // upload listener is still removed below.
        try {
            if (todayVideoDialog != null) {
                todayVideoDialog.dismiss();
            }
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            if (uploadFailedDialog != null) {
                uploadFailedDialog.dismiss();
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is static, so without this removal it would keep referencing this activity's
        // listener after the screen closes.
        FaceUnityHolder.listeners.remove(uploadListener);
    }

    public final void showUploadProgress() {
        binding.footerPanel.setVisibility(View.VISIBLE);
        binding.previewImage.setVisibility(View.VISIBLE);
        // The bar starts from FaceUnityHolder.progress, so a screen resumed mid-upload shows the
        // current value.
        binding.progressBar.setProgress(FaceUnityHolder.progress);
        binding.filterPanel.setVisibility(View.GONE);
        binding.loadingPanel.setVisibility(View.GONE);
        binding.sidePanel.setVisibility(View.GONE);
        List<FaceUnityHolder.ResultCallback2> listeners = FaceUnityHolder.listeners;
        // The contains check keeps uploadListener registered once across repeated resumes.
        if (!listeners.contains(uploadListener)) {
            listeners.add(uploadListener);
        }
    }

    public final void showUploadFailedDialog(String error) {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        if (uploadFailedDialog != null) {
            uploadFailedDialog.dismiss();
        }
        // error may be null, as it is when called from onRecordFailed; the dialog's action
        // restarts the countdown.
        uploadFailedDialog = new UploadFailedDialog(this, error, new RecordCancelAction());
        uploadFailedDialog.setCancelable(!this.forceUpload);
        uploadFailedDialog.show();
    }

    /**
     * Action of the upload-failed dialog and of the today-video dialog's upload button. It starts
     * the countdown again through restartCountdown.
     */
    private final class RecordCancelAction extends Lambda<Unit> implements Function0<Unit> {

        RecordCancelAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // Does nothing when no timer exists, which is the case when recordingEnable is false.
            CountdownTimer timer = countdownTimer;
            if (timer != null) {
                timer.restartCountdown();
            }
            return Unit.INSTANCE;
        }
    }

    public final TodayVideoDialogBuilder getTodayVideoDialogBuilder() {
        // Kotlin Lazy returns the same builder on every call.
        return todayVideoDialogBuilderLazy.getValue();
    }

    public final void showTodayVideoDialog() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        if (todayVideoDialog != null) {
            todayVideoDialog.dismiss();
        }
        // The new dialog takes the shared builder, so it shows whatever URLs, error and force flag
        // the last fetch or upload stored.
        TodayVideoDialogBuilder builder = getTodayVideoDialogBuilder();
        TodayVideoDialogBuilder.TodayVideoDialog dialog = new TodayVideoDialogBuilder.TodayVideoDialog(this, builder);
        todayVideoDialog = dialog;
        if (todayVideoDialog != null) {
            todayVideoDialog.show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fu_base;
    }

    @Override
    public GLSurfaceView getGlSurfaceView() {
        View view = findViewById(R.id.fu_base_gl_surface);
        return (GLSurfaceView) view;
    }

    @Override
    public void onBackPressed() {
        // Back is handled in this order: config mode exits normally, an open beauty panel closes,
        // an active countdown swallows the press, and otherwise the exit confirmation shows.
        if (configBeautyMode) {
            super.onBackPressed();
            return;
        }
        if (!mainViewShown) {
            showMainView();
            return;
        }
        if (countdownTimer != null && countdownTimer.isActive()) {
            return;
        }
        showExitConfirm();
    }

    @Override
    public void onExposureProgress(int progress) {
        // setProgress fires the slider listener, which ignores fromUser, so this also passes
        // progress / 100 to the renderer.
        binding.zoomSeekBar.setProgress(progress);
    }

    @Override
    public void showExposureLayout(boolean show) {
        binding.exposureLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRecordFailed() {
        // A failed recording reuses the upload-failure path with a null message.
        hideUploadPanels();
        showUploadFailedDialog(null);
    }

    public final void showMainView() {
        // Reverses the show branch of toggleBeautyPanel.
        binding.beautyConfigPanel.setVisibility(View.INVISIBLE);
        binding.faceTrackLayout.setVisibility(View.VISIBLE);
        binding.timerText.setVisibility(View.VISIBLE);
        binding.musicIcon.setVisibility(View.VISIBLE);
        mainViewShown = true;
    }

    public final void showExitConfirm() {
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        // The dialog's choices are handled by DialogBindingHandler, which is given this activity.
        DialogBindingHandler listener = new DialogBindingHandler(this);
        new AlertDialogProvider(getLayoutInflater()).showDefault(this, listener);
    }

    /**
     * Added to FaceUnityHolder.listeners by showUploadProgress and removed in releaseResources;
     * receives upload errors, progress and results.
     */
    public final FaceUnityHolder.ResultCallback2 uploadListener = new FaceUnityHolder.ResultCallback2() {
        @Override
        public void onError(String errorMessage) {
            hideUploadPanels();
            showUploadFailedDialog(errorMessage);
        }

        @Override
        public void onProgress(int progress) {
            binding.progressBar.setProgress(progress);
        }

        @Override
        public void onResultReceived(UploadResult result, String originUrl) {
            TodayVideoDialogBuilder builder = getTodayVideoDialogBuilder();
            // Success stores both URLs and clears force, so the next today-video dialog is not
            // forced; the dialog is not opened here.
            builder.setOriginVideoUrl(originUrl);
            builder.setVideoUrl(result.url);
            builder.setForce(false);
            hideUploadPanels();
            TrackEvents.logEvent("start_work_today_upload_success");
        }
    };

    /**
     * Attached weakly to each CountdownTimer in onResume. Its methods switch the panels and the
     * upload button's state and text, and start, stop or cancel recording.
     */
    public final CountdownTimer.TickListener countdownListener = new CountdownTimer.TickListener() {
        @Override
        public void onReset() {
            // Resets to the ready state: the countdown panel and number are visible, the side menu
            // and hints are hidden, and the upload button is grey with canUpload false.
            binding.loadingPanel.setVisibility(View.VISIBLE);
            binding.flashText.setVisibility(View.VISIBLE);
            binding.sidePanel.setVisibility(View.GONE);
            binding.topPanel.setVisibility(View.INVISIBLE);
            binding.previewImage.setVisibility(View.INVISIBLE);
            UploadVideoBtn uploadVideoBtn = binding.uploadButton;
            uploadVideoBtn.canUpload = false;
            uploadVideoBtn.setBackgroundResource(R.drawable.alaska_simple_grey_btn);
            uploadVideoBtn.setText(R.string.ready_to_record);
            binding.timerText.setText(R.string.face_track_tips_when_recording);
        }

        @Override
        public void onWarningTick(int seconds) {
            binding.flashText.setText(String.valueOf(seconds));
        }

        @Override
        public void onStartWarning() {
            binding.flashText.setVisibility(View.INVISIBLE);
            UploadVideoBtn uploadVideoBtn = binding.uploadButton;
            uploadVideoBtn.canUpload = false;
            uploadVideoBtn.setBackgroundResource(R.drawable.alaska_simple_grey_btn);
            // recordingStopped is cleared before the start task is queued; queueEvent runs the
            // task on the GL thread.
            recordingStopped = false;
            glSurfaceView.queueEvent(new StartRecordingTask(FUBeautyActivity.this));
            TrackEvents.logEvent("click_start_work_today_record");
        }

        @Override
        public void onCancelled() {
            binding.flashText.setVisibility(View.INVISIBLE);
            binding.loadingPanel.setVisibility(View.GONE);
            binding.sidePanel.setVisibility(View.VISIBLE);
            binding.previewImage.setVisibility(View.VISIBLE);
            binding.timerText.setText(R.string.face_track_tips);
            // The flag is set before the cancel task is queued on the GL thread.
            recordingStopped = true;
            glSurfaceView.queueEvent(new CancelRecordingTask(FUBeautyActivity.this));
        }

        @Override
        public void onFinished() {
            binding.previewImage.setVisibility(View.VISIBLE);
            binding.timerText.setText(R.string.face_track_tips);
            recordingStopped = true;
            // Recording stops on the GL thread; showUploadProgress also registers uploadListener,
            // so upload progress reaches the bar.
            glSurfaceView.queueEvent(new StopRecordingTask(FUBeautyActivity.this));
            showUploadProgress();
            TrackEvents.logEvent("click_start_work_today_upload");
        }

        @Override
        public void onCountdownTick(int seconds) {
            Context ctx;
            UploadVideoBtn uploadVideoBtn = binding.uploadButton;
            int id;
            // The text depends on canUpload, which onFinalWarning sets. For example, with
            // canUpload true and 5 seconds left, the button shows ready_to_upload formatted with
            // 5; otherwise it shows recording_with_time.
            if (uploadVideoBtn.canUpload) {
                id = R.string.ready_to_upload;
            } else {
                id = R.string.recording_with_time;
            }
            ctx = uploadVideoBtn.getContext();
            uploadVideoBtn.setText(ctx.getString(id, seconds));
        }

        @Override
        public void onFinalWarning() {
            UploadVideoBtn uploadVideoBtn = binding.uploadButton;
            // canUpload switches onCountdownTick to the ready_to_upload text.
            uploadVideoBtn.canUpload = true;
            uploadVideoBtn.setBackgroundResource(R.drawable.alaska_simple_purple_btn);
        }
    };

    /**
     * Presenter callbacks; onFetchStart and onFetchEnd bracket the request with a loading dialog.
     */
    public final TodayVideoPresenter.TodayVideoMvpView todayVideoMvpView = new TodayVideoPresenter.TodayVideoMvpView() {
        @Override
        public void onFetchStart() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            GiftLoadingDialog dialog = AppUtils.createLoadingDialog(FUBeautyActivity.this);
            dialog.showIfAlive();
            loadingDialog = dialog;
        }

        @Override
        public void onFetchEnd() {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onFetchVideo(String previewUrl, String errorMessage, boolean force, boolean isUpdateAvailable) {
            // Every fetch result overwrites the builder's URL, error and force flag, and clears
            // any origin URL left by an earlier upload.
            forceUpload = force;
            TodayVideoDialogBuilder builder = getTodayVideoDialogBuilder();
            builder.setVideoUrl(previewUrl);
            builder.setOriginVideoUrl(null);
            builder.setErrorMsg(errorMessage);
            builder.setForce(force);
            // With isUpdateAvailable, the dialog is held back while recording directly or
            // uploading, replaced by the guide cover on first launch, and shown only when forced;
            // without it, the dialog always opens.
            if (isUpdateAvailable) {
                if (recordVideoDirect) {
                    return;
                }
                if (FaceUnityHolder.uploading) {
                    return;
                }
                // For example, on first launch with force true, the cover shows and startPending
                // becomes true, but no dialog opens now.
                if (isFirstGuideLazy.getValue()) {
                    binding.filterPanel.setVisibility(View.VISIBLE);
                    // the dialog follows when the guide is closed, if it is forced
                    startPending = forceUpload;
                    return;
                }
                if (!forceUpload) {
                    return;
                }
            }
            showTodayVideoDialog();
        }
    };

    public final FaceTrackingMonitor.TrackingCallback faceTrackListener = new FaceTrackingMonitor.TrackingCallback() {
        @Override
        public void onCountdownTick(int seconds) {
            // One is added to seconds before display, so a tick of 0 reads 1.
            binding.musicText.setText(getString(R.string.count_down_format, seconds + 1));
        }

        @Override
        public void onTimeout() {
            // A timeout closes the screen, stops tracking and shows FaceTrackingManager's no-face
            // dialog.
            releaseResources();
            finish();
            FaceTrackingManager manager = FaceTrackingManager.instance;
            manager.stopFaceTracking();
            manager.showNoFaceDialog();
            manager.registerListener();
        }

        @Override
        public void onTrackingChanged(boolean hasFace) {
            CountdownTimer timer = countdownTimer;
            // The failure hint is hidden whenever a face is present or the timer's state is 0;
            // musicIcon's selected state mirrors face presence.
            binding.topPanel.setVisibility((timer != null && timer.state == 0) || hasFace ? View.INVISIBLE : View.VISIBLE);
            binding.musicIcon.setSelected(hasFace);
        }
    };
}

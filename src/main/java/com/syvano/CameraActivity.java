/*
 * A full-screen photo camera. onCreate binds the buttons, configures the CameraView from the saved
 * flash and facing preferences, and 160 ms later checks permissions and starts the camera. One
 * CameraCallbackAdapter sends capture results back into the PictureCallback methods here. The
 * takingPhoto flag is shared by the shutter, the capture callbacks and the shutter animation, and
 * it blocks every button while a capture is pending. The screen closes on the back button, on a
 * permission refusal, and on any MediaState or String event posted to EventBus.
 */
package com.syvano;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.milavia.video.app.a.AnalyticsRegistry;
import com.google.android.cameraview.CameraView;
import com.google.android.cameraview.FocusView;
import com.brivotec.utils.ClickUtils;
import com.brivotec.utils.NoticeUtils;
import com.syvano.camera.CameraCallbackAdapter;
import com.syvano.camera.PictureCallback;
import com.syvano.compose.R;
import com.syvano.gallery.model.MediaState;
import com.syvano.media.ImageSaver;
import com.syvano.prefs.CameraConfigPref;
import com.syvano.prefs.UserProfilePref;
import com.brivotec.utils.DisplayUtils;
import com.syvano.utils.PermissionUtils;
import com.syvano.utils.PhotoPathUtils;
import com.syvano.utils.MovieCacheUtils;

import de.greenrobot.event.EventBus;

public class CameraActivity extends AppCompatActivity implements View.OnClickListener, PictureCallback {

    /**
     * Request codes let onRequestPermissionsResult tell which permission request is being
     * answered. Either code leads to the same camera start.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 3001;
    private static final int REQUEST_CAMERA = 3002;

    private View takePhotoButton;
    private View switchCameraButton;
    private ImageView flashButton;

    private View backButton;
    private CameraView cameraView;
    private CameraCallbackAdapter cameraListener;

    private View shutterEffect;
    private ProgressBar progressBar;
    /**
     * True from takePicture until onPictureTaken or onSaveError runs. While it is true, onClick
     * ignores every button.
     */
    private boolean takingPhoto = false;

    /**
     * Applies the mode to the camera and to the flash icon but does not persist it. Any mode other
     * than 1 or 3 shows the off icon, so mode 2 is drawn as off.
     */
    private void setFlashMode(int mode) {
        cameraView.setFlash(mode);
        int drawableRes;
        switch (mode) {
            case 1: // flash on
                drawableRes = R.drawable.flash_on;
                break;
            case 3: // flash auto
                drawableRes = R.drawable.flash_auto;
                break;

            default:
                drawableRes = R.drawable.flash_off;
                break;
        }
        flashButton.setImageResource(drawableRes);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CameraActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each shot gets a fresh path from PhotoPathUtils, and the work is handed to ImageSaver
     * through start().
     */
    private void savePhoto(Bitmap photo) {
        final String path = PhotoPathUtils.buildPhotoPath(getApplicationContext());
        ImageSaver saver = new ImageSaver(getApplicationContext(), photo, path, false, true);
        saver.start();
    }

    /**
     * Shows the stored language setting string as a notice, and only when that string is
     * non-empty.
     */
    private void showNotice() {
        String msg = UserProfilePref.getInstance().getLanguageSetting();
        if (!TextUtils.isEmpty(msg)) {
            NoticeUtils.show(this, msg);
        }
    }

    /**
     * Needs the content view to be set and flashButton to be bound, because setFlashMode updates
     * the button icon. This is why onCreate calls bindButtons first. Picture size is capped to the
     * screen's width and height. If the first child of the CameraView uses FrameLayout params, it
     * is centred.
     */
    private void initCamera() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        final int flashMode = CameraConfigPref.getInstance().getFlashMode();
        setFlashMode(flashMode);
        cameraView.setFacing(CameraConfigPref.getInstance().getFacing());
        final FocusView focusView = (FocusView) findViewById(R.id.focus_view);
        cameraView.setFocusView(focusView);
        cameraView.setMaxPictureSize(DisplayUtils.getScreenWidth(this), DisplayUtils.getScreenHeight(this));
        shutterEffect = findViewById(R.id.shutter_effect);
        if (cameraView.getChildCount() > 0 && cameraView instanceof FrameLayout) {
            View view = cameraView.getChildAt(0);
            if (view.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
            }
        }
    }

    private void bindButtons() {
        takePhotoButton = findViewById(R.id.take_photo_btn);
        takePhotoButton.setOnClickListener(this);
        switchCameraButton = findViewById(R.id.switch_camera_btn);
        switchCameraButton.setOnClickListener(this);
        flashButton = (ImageView) findViewById(R.id.flash_btn);
        flashButton.setOnClickListener(this);
    }

    /**
     * Facing is read after the switch, so the preference and the analytics event both record the
     * new side.
     */
    private void switchCamera() {
        cameraView.switchCamera();
        CameraConfigPref.getInstance().setFacing(cameraView.getFacing());
        final Bundle bundle = new Bundle();
        bundle.putInt("facing", cameraView.getFacing());
        AnalyticsRegistry.getApi().logEvent("switch_camera_facing", bundle);
    }

    /**
     * Example: the current mode is 1, so nextFlash is 3; 3 is saved and the auto icon is shown. An
     * unexpected value such as 2 falls back to 0.
     */
    private void toggleFlash() {
        int flash = cameraView.getFlash();
        int nextFlash;
        // cycles off -> on -> auto -> off
        switch (flash) {
            case 1:
                nextFlash = 3;
                break;
            case 3:
                nextFlash = 0;
                break;

            case 0:
                nextFlash = 1;
                break;

            default:
                nextFlash = 0;
                break;
        }

        CameraConfigPref.getInstance().setFlashMode(nextFlash);
        setFlashMode(nextFlash);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", nextFlash);
        AnalyticsRegistry.getApi().logEvent("switch_camera_flash_v2", bundle);
    }

    /**
     * Both storage and camera permission are needed to start. Otherwise the missing camera
     * permission is requested under REQUEST_CAMERA, or else the storage permission under
     * REQUEST_EXTERNAL_STORAGE, and onRequestPermissionsResult finishes the start.
     */
    private void startCameraIfPermitted() {
        if (PermissionUtils.hasStoragePermission(this) && PermissionUtils.hasCameraPermission(this)) {
            cameraView.start();
            attachCameraListeners();
        } else {
            if (!PermissionUtils.hasCameraPermission(this)) {
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, REQUEST_CAMERA);
            } else {
                PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * The positive button opens this app's details page in system settings. Negative or cancel
     * finishes the activity. Returning from settings goes through onRestart, which checks
     * permissions again.
     */
    private void showPermissionDeniedDialog() {
        final DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    final Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                    exitCamera();
                }
            }
        };
        final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                exitCamera();
            }
        };

        new AlertDialog.Builder(this)
                .setMessage(R.string.need_permission)
                .setPositiveButton(R.string.go_to_setting, buttonListener)
                .setNegativeButton(R.string.cancel, buttonListener)
                .setOnCancelListener(cancelListener)
                .show();
    }

    private void exitCamera() {
        finish();
    }

    /**
     * The adapter is created once and reused for all four listener kinds. Later starts from
     * onRestart or a permission grant attach the same instance.
     */
    private void attachCameraListeners() {
        if (cameraListener == null) {
            cameraListener = new CameraCallbackAdapter(this);
        }
        cameraView.setOnPictureTakenListener(cameraListener);
        cameraView.setOnFocusLockedListener(cameraListener);
        cameraView.setOnTurnCameraFailListener(cameraListener);
        cameraView.setOnCameraErrorListener(cameraListener);
    }

    /**
     * Main-thread handler for the delayed start. onDestroy clears its pending callbacks so the
     * start cannot run after the activity is gone.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Fades the overlay out over 300 ms. At the end it hides the overlay, restores alpha 0.6 for
     * the next shot and shows the progress bar if the capture is still pending. onPictureTaken
     * hides it again.
     */
    private void playShutterAnimation() {
        shutterEffect.setVisibility(View.VISIBLE);
        shutterEffect.animate()
                .alpha(0.0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        shutterEffect.setVisibility(View.GONE);
                        shutterEffect.setAlpha(0.6f);
                        if (takingPhoto) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        takingPhoto = false;
        progressBar.setVisibility(View.GONE);
        if (bitmap != null) {
            savePhoto(bitmap);
        } else {
            Toast.makeText(this, R.string.take_photo_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCaptureError(Exception error) {
        Toast.makeText(this, R.string.switch_camera_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveError(Exception e) {
        takingPhoto = false;
    }

    @Override
    public void onCaptureComplete() {
        playShutterAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onClick(View v) {
        if (takingPhoto) {
            return;
        }
        int id = v.getId();
        if (id == R.id.take_photo_btn) {
            if (ClickUtils.isFastClick()) {
                return;
            }

            if (takingPhoto) {
                return;
            }
            // With the camera not opened, no capture starts and the flag stays false, but the
            // take_photo event is still logged below.
            if (cameraView.isCameraOpened()) {
                takingPhoto = true;
                cameraView.takePicture();
            }

            AnalyticsRegistry.getApi().logEvent("take_photo", new Bundle());
        }
        if (id == R.id.switch_camera_btn) {
            switchCamera();
        }
        if (id == R.id.flash_btn) {
            toggleFlash();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        showNotice();

        CameraConfigPref.getInstance().setContext(getApplicationContext());

        bindButtons();
        initCamera();

        progressBar = (ProgressBar) findViewById(R.id.camera_progress_bar);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EventBus.getDefault().register(this);
        // The camera is started 160 ms later instead of straight away. The handler posts this to
        // the main looper.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCameraIfPermitted();
            }
        }, 160);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MovieCacheUtils.clearCache(new java.io.File(MovieCacheUtils.getTempDir(getApplicationContext())));
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Any MediaState posted to EventBus closes the camera; delivery happens on the main thread.
     */
    public void onEventMainThread(MediaState mediaState) {
        finish();
    }

    /**
     * Any String event closes the camera as well, whatever its value.
     */
    public void onEventMainThread(String type) {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the screen stops. onRestart starts it again through the
        // permission check.
        cameraView.stop();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isAllGranted = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                isAllGranted = false;
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    showPermissionDeniedDialog();
                } else {
                    exitCamera();
                }
                break;
            }
        }

        // An empty grantResults array, from an interrupted request, counts as not granted.
        if (isAllGranted) {
            if (requestCode == REQUEST_EXTERNAL_STORAGE || requestCode == REQUEST_CAMERA) {
                cameraView.start();
                attachCameraListeners();
                return;
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen, including from the settings page, checks permissions again and
        // restarts the camera.
        startCameraIfPermitted();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}

/*
 * Holds typed references to the views of an inflated camera screen layout so callers reach them
 * without repeated lookups. The constructor receives views already resolved, keeps many of them in
 * final fields, and fills four more View fields. Three of those give second names to views it also
 * receives, and one is found by searching the root's subtree for an id. Every field is set once
 * and never reassigned, so the binding reflects the view tree as it stood at construction. getRoot
 * hands back the outermost FrameLayout, the view a caller attaches to a parent or window.
 */
package app.ui.binding3;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faceunity.ui.widget.CameraFocus;
import com.faceunity.ui.widget.RecordBtn;
import com.faceunity.ui.widget.VerticalSeekBar;
import com.faceunity.ui.widget.XfermodeRadioButton;
import com.faceunity.ui.widget.control.BeautyControlView;
import com.video.live.ui.widgets.UploadVideoBtn;
import com.video.mini.R;

/**
 * The class is final and implements ViewBinding, whose contract is the single getRoot method
 * below.
 */
public final class CameraBeautyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final LinearLayout topPanel;

    @NonNull
    public final RelativeLayout recordPanel;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final ImageButton switchCameraButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final BeautyControlView beautyControl;

    @NonNull
    public final RelativeLayout filterPanel;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final LinearLayout sidePanel;

    @NonNull
    public final LinearLayout cameraPanel;

    @NonNull
    public final CameraFocus cameraFocus;

    @NonNull
    public final LinearLayout seekPanel;

    @NonNull
    public final VerticalSeekBar zoomSeekBar;

    @NonNull
    public final ImageView flashIcon;

    @NonNull
    public final TextView flashText;

    @NonNull
    public final RelativeLayout musicPanel;

    @NonNull
    public final ImageView musicIcon;

    @NonNull
    public final TextView musicText;

    @NonNull
    public final UploadVideoBtn uploadButton;

    @NonNull
    public final LinearLayout effectPanel;

    @NonNull
    public final ImageView effectIcon;

    @NonNull
    public final LinearLayout loadingPanel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout footerPanel;

    /** The settings panel (previewFrame), under the name the beauty screen uses. */
    public final View beautyConfigPanel;

    /** The exposure slider panel (seekPanel), under the name the beauty screen uses. */
    public final View exposureLayout;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View faceTrackLayout;

    /** The guide cover (filterPanel), under the name the beauty screen uses. */
    public final View tipsLayout;

    public CameraBeautyBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat switchView, @NonNull LinearLayout leftPanel, @NonNull FrameLayout previewFrame, @NonNull ConstraintLayout bottomBar, @NonNull ImageView previewImage, @NonNull LinearLayout topPanel, @NonNull RelativeLayout recordPanel, @NonNull TextView timerText, @NonNull FrameLayout stopControlFrame, @NonNull ImageButton switchCameraButton, @NonNull ViewStub stopButtonStub, @NonNull ImageButton closeButton, @NonNull AppCompatCheckBox gestureBox, @NonNull TextView exportText, @NonNull TextView shareText, @NonNull GLSurfaceView glView, @NonNull XfermodeRadioButton captureButton, @NonNull RadioGroup captureGroup, @NonNull XfermodeRadioButton modeButton, @NonNull TextView countdownText, @NonNull ImageView stickerBadge, @NonNull RecordBtn recordButton, @NonNull ImageView resetButton, @NonNull BeautyControlView beautyControl, @NonNull RelativeLayout filterPanel, @NonNull ImageView filterIcon, @NonNull TextView filterText, @NonNull LinearLayout sidePanel, @NonNull LinearLayout cameraPanel, @NonNull CameraFocus cameraFocus, @NonNull LinearLayout seekPanel, @NonNull VerticalSeekBar zoomSeekBar, @NonNull ImageView zoomHandle, @NonNull ImageView flashIcon, @NonNull TextView flashText, @NonNull FrameLayout musicContainer, @NonNull RelativeLayout musicPanel, @NonNull ImageView musicIcon, @NonNull TextView musicText, @NonNull UploadVideoBtn uploadButton, @NonNull LinearLayout effectPanel, @NonNull ImageView effectIcon, @NonNull LinearLayout loadingPanel, @NonNull ProgressBar progressBar, @NonNull LinearLayout footerPanel) {
        this.rootView = rootView;
        this.switchView = switchView;
        this.leftPanel = leftPanel;
        this.bottomBar = bottomBar;
        this.previewImage = previewImage;
        this.topPanel = topPanel;
        this.recordPanel = recordPanel;
        this.timerText = timerText;
        this.switchCameraButton = switchCameraButton;
        this.closeButton = closeButton;
        this.beautyControl = beautyControl;
        this.filterPanel = filterPanel;
        this.filterIcon = filterIcon;
        this.sidePanel = sidePanel;
        this.cameraPanel = cameraPanel;
        this.cameraFocus = cameraFocus;
        this.seekPanel = seekPanel;
        this.zoomSeekBar = zoomSeekBar;
        this.flashIcon = flashIcon;
        this.flashText = flashText;
        this.musicPanel = musicPanel;
        this.musicIcon = musicIcon;
        this.musicText = musicText;
        this.uploadButton = uploadButton;
        this.effectPanel = effectPanel;
        this.effectIcon = effectIcon;
        this.loadingPanel = loadingPanel;
        this.progressBar = progressBar;
        this.footerPanel = footerPanel;
        // beautyConfigPanel is typed as plain View, so a caller wanting FrameLayout methods must
        // cast. It references the object passed as previewFrame, not a copy.
        this.beautyConfigPanel = previewFrame;
        // exposureLayout and seekPanel reference one view, so hiding or moving it through either
        // name changes what the other shows.
        this.exposureLayout = seekPanel;
        // findViewById searches rootView and its descendants once, here. A view added later with
        // this id is not picked up, and a missing id leaves the field null, so callers must check
        // before use.
        this.faceTrackLayout = rootView.findViewById(R.id.face_track_layout);
        // tipsLayout and filterPanel are the same RelativeLayout, so settings made through
        // tipsLayout, such as visibility, also apply to filterPanel.
        this.tipsLayout = filterPanel;
    }

    /**
     * Returns the same FrameLayout on every call: the view passed as the constructor's first
     * argument.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

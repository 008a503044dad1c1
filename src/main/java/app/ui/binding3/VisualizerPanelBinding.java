package app.ui.binding3;

import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivotec.ui.widgets.VisualizerView;
import com.video.mini.R;

/**
 * Holds a panel with a header title, an audio visualizer, a cover image, controls and a footer,
 * all under a RelativeLayout root.
 */
public final class VisualizerPanelBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final VisualizerView visualizerView;

    /**
     * This is a nested RelativeLayout inside rootLayout. It is a different view from the root that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final LinearLayout controlLayout;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout footerLayout;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final LinearLayout deleteLayout;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final TextView deleteText;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View playerWave;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View ptWorkerVoiceRoot;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final View voicePlay;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final ImageView voicePlayIcon;

    /** Looked up by its id under the root; null when the layout has no such view. */
    public final LinearLayout voiceUpload;

    public VisualizerPanelBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView titleText,
            @NonNull VisualizerView visualizerView,
            @NonNull RelativeLayout contentLayout,
            @NonNull LinearLayout controlLayout,
            @NonNull ImageView coverImage,
            @NonNull LinearLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.visualizerView = visualizerView;
        this.contentLayout = contentLayout;
        this.controlLayout = controlLayout;
        this.coverImage = coverImage;
        this.footerLayout = footerLayout;
        this.deleteLayout = rootLayout.findViewById(R.id.delete_layout);
        this.deleteText = rootLayout.findViewById(R.id.delete_text);
        this.playerWave = rootLayout.findViewById(R.id.player_wave);
        this.ptWorkerVoiceRoot = rootLayout.findViewById(R.id.pt_worker_voice_root);
        this.voicePlay = rootLayout.findViewById(R.id.voice_play);
        this.voicePlayIcon = rootLayout.findViewById(R.id.voice_play_icon);
        this.voiceUpload = rootLayout.findViewById(R.id.voice_upload);
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer RelativeLayout. Any rules placing the header, content and footer are
        // relative to it.
        return rootLayout;
    }
}

package app.live.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the layout layout_upload_voice, found by id the way a generated view binding finds
 * them: inflate or bind looks each view up once, and the fields keep them for the screen that uses
 * the layout.
 */
public final class LayoutUploadVoiceBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout audioAreaLayout;

    @NonNull
    public final FrameLayout audioHoldLayout;

    @NonNull
    public final ImageView audioRecordIv;

    @NonNull
    public final ImageView uploadVoiceClose;

    @NonNull
    public final FrameLayout voicePreviewContainer;

    public LayoutUploadVoiceBinding(@NonNull FrameLayout rootView,
                                    @NonNull RelativeLayout audioAreaLayout,
                                    @NonNull FrameLayout audioHoldLayout,
                                    @NonNull ImageView audioRecordIv,
                                    @NonNull ImageView uploadVoiceClose,
                                    @NonNull FrameLayout p5,
                                    @NonNull FrameLayout voicePreviewContainer) {
        this.rootView = rootView;
        this.audioAreaLayout = audioAreaLayout;
        this.audioHoldLayout = audioHoldLayout;
        this.audioRecordIv = audioRecordIv;
        this.uploadVoiceClose = uploadVoiceClose;
        this.voicePreviewContainer = voicePreviewContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutUploadVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutUploadVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_upload_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static LayoutUploadVoiceBinding bind(@NonNull View rootView) {
        return new LayoutUploadVoiceBinding((FrameLayout) rootView,
                requireView(rootView, R.id.audio_area_layout),
                requireView(rootView, R.id.audio_hold_layout),
                requireView(rootView, R.id.audio_record_iv),
                requireView(rootView, R.id.upload_voice_close),
                (FrameLayout) rootView,
                requireView(rootView, R.id.voice_preview_container));
    }

    private static <T extends View> T requireView(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}

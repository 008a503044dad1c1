package app.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.video.mini.R;

/**
 * Views of the chat room volume panel (layout chat_part_volume, included in the room as view_volume):
 * the call volume bar and the media volume group with its bar.
 */
public final class ChatPartVolumeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeekBar sbVolumeCall;

    @NonNull
    public final LinearLayout groupVolumeMedia;

    @NonNull
    public final SeekBar sbVolumeMedia;

    /** The panel (rootView), under the name the hide animation uses. */
    public final LinearLayout root;

    /** The media volume bar (sbVolumeMedia), under the name the hide animation uses. */
    public final SeekBar musicSeekBar;

    /** The call volume bar (sbVolumeCall), under the name the hide animation uses. */
    public final SeekBar effectSeekBar;

    public ChatPartVolumeBinding(@NonNull LinearLayout rootView,
                                 @NonNull SeekBar sbVolumeCall,
                                 @NonNull LinearLayout groupVolumeMedia,
                                 @NonNull SeekBar sbVolumeMedia) {
        this.rootView = rootView;
        this.sbVolumeCall = sbVolumeCall;
        this.groupVolumeMedia = groupVolumeMedia;
        this.sbVolumeMedia = sbVolumeMedia;
        this.root = rootView;
        this.musicSeekBar = sbVolumeMedia;
        this.effectSeekBar = sbVolumeCall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ChatPartVolumeBinding bind(@NonNull View rootView) {
        return new ChatPartVolumeBinding((LinearLayout) rootView,
                requireView(rootView, R.id.sb_volume_call),
                requireView(rootView, R.id.group_volume_media),
                requireView(rootView, R.id.sb_volume_media));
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

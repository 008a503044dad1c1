package app.core.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.video.mini.R;

/**
 * Views of the layout chat_item_game, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class ChatItemGameBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final VoiceWaveView viewGamePlaying;

    @NonNull
    public final View viewGameShadow;

    public ChatItemGameBinding(@NonNull ConstraintLayout rootView,
                               @NonNull ImageView ivGameIcon,
                               @NonNull TextView tvGameName,
                               @NonNull VoiceWaveView viewGamePlaying,
                               @NonNull View viewGameShadow) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
        this.viewGamePlaying = viewGamePlaying;
        this.viewGameShadow = viewGameShadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_item_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static ChatItemGameBinding bind(@NonNull View rootView) {
        return new ChatItemGameBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.iv_game_icon),
                requireView(rootView, R.id.tv_game_name),
                requireView(rootView, R.id.view_game_playing),
                requireView(rootView, R.id.view_game_shadow));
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

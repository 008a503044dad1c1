package app.base.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.video.mini.R;

/**
 * Views of the layout info_layout, found by id the way a generated view binding finds them:
 * inflate or bind looks each view up once, and the fields keep them for the screen that uses the
 * layout.
 */
public final class InfoLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout protectorContainer;

    @NonNull
    public final ImageView guarderAvatarFrame;

    @NonNull
    public final CircleImageView guarderAvatarView;

    @NonNull
    public final TextDrawableView tvRoomWinner;

    public InfoLayoutBinding(@NonNull LinearLayout rootView,
                             @NonNull FrameLayout protectorContainer,
                             @NonNull ImageView guarderAvatarFrame,
                             @NonNull CircleImageView guarderAvatarView,
                             @NonNull TextDrawableView tvRoomWinner) {
        this.rootView = rootView;
        this.protectorContainer = protectorContainer;
        this.guarderAvatarFrame = guarderAvatarFrame;
        this.guarderAvatarView = guarderAvatarView;
        this.tvRoomWinner = tvRoomWinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static InfoLayoutBinding bind(@NonNull View rootView) {
        return new InfoLayoutBinding((LinearLayout) rootView,
                requireView(rootView, R.id.chat_room_protector_container_view),
                requireView(rootView, R.id.guarder_avatar_frame),
                requireView(rootView, R.id.guarder_avatar_view),
                requireView(rootView, R.id.tv_room_winner));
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

package app.core.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brivotec.ui.widgets.CircleImageView;
import com.video.mini.R;

/**
 * Views of the layout wish_item, found by id the way a generated view binding finds them: inflate
 * or bind looks each view up once, and the fields keep them for the screen that uses the layout.
 */
public final class WishItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView btnSendGift;

    @NonNull
    public final TextView btnSendToChatroom;

    @NonNull
    public final TextView btnSendToFriends;

    @NonNull
    public final ImageView btnWishDelete;

    @NonNull
    public final CircleImageView ivUserAvatar;

    @NonNull
    public final ImageView ivUserFrame;

    @NonNull
    public final ImageView ivWishIcon;

    @NonNull
    public final ImageView ivWishStatus;

    @NonNull
    public final ProgressBar pbWishProgress;

    @NonNull
    public final TextView tvProgressCurrent;

    @NonNull
    public final TextView tvProgressSlash;

    @NonNull
    public final TextView tvProgressTotal;

    @NonNull
    public final TextView tvUserGiftCount;

    @NonNull
    public final TextView tvWishDesc;

    @NonNull
    public final View viewBottomLine;

    /** The delete button (btnWishDelete), under the name the chat's wish message uses. */
    public final View actionButton;

    /** The send-gift button (btnSendGift), under the name the chat's wish message uses. */
    public final View helpButton;

    /** The send-to-friends button (btnSendToFriends), under the name the chat's wish message uses. */
    public final View progressLabel;

    /** The send-to-room button (btnSendToChatroom), under the name the chat's wish message uses. */
    public final View statusLabel;

    public WishItemBinding(@NonNull ConstraintLayout rootView,
                           @NonNull Barrier barrier,
                           @NonNull TextView btnSendGift,
                           @NonNull TextView btnSendToChatroom,
                           @NonNull TextView btnSendToFriends,
                           @NonNull ImageView btnWishDelete,
                           @NonNull CircleImageView ivUserAvatar,
                           @NonNull ImageView ivUserFrame,
                           @NonNull ImageView ivWishIcon,
                           @NonNull ImageView ivWishStatus,
                           @NonNull ProgressBar pbWishProgress,
                           @NonNull TextView tvProgressCurrent,
                           @NonNull TextView tvProgressSlash,
                           @NonNull TextView tvProgressTotal,
                           @NonNull TextView tvUserGiftCount,
                           @NonNull TextView tvWishDesc,
                           @NonNull View viewBottomLine,
                           @NonNull ConstraintLayout p17) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnSendGift = btnSendGift;
        this.btnSendToChatroom = btnSendToChatroom;
        this.btnSendToFriends = btnSendToFriends;
        this.btnWishDelete = btnWishDelete;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserFrame = ivUserFrame;
        this.ivWishIcon = ivWishIcon;
        this.ivWishStatus = ivWishStatus;
        this.pbWishProgress = pbWishProgress;
        this.tvProgressCurrent = tvProgressCurrent;
        this.tvProgressSlash = tvProgressSlash;
        this.tvProgressTotal = tvProgressTotal;
        this.tvUserGiftCount = tvUserGiftCount;
        this.tvWishDesc = tvWishDesc;
        this.viewBottomLine = viewBottomLine;
        this.actionButton = btnWishDelete;
        this.helpButton = btnSendGift;
        this.progressLabel = btnSendToFriends;
        this.statusLabel = btnSendToChatroom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WishItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WishItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.wish_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view of the binding under rootView; a missing one fails with the name of its id.
     */
    @NonNull
    public static WishItemBinding bind(@NonNull View rootView) {
        return new WishItemBinding((ConstraintLayout) rootView,
                requireView(rootView, R.id.barrier),
                requireView(rootView, R.id.btn_send_gift),
                requireView(rootView, R.id.btn_send_to_chatroom),
                requireView(rootView, R.id.btn_send_to_friends),
                requireView(rootView, R.id.btn_wish_delete),
                requireView(rootView, R.id.iv_user_avatar),
                requireView(rootView, R.id.iv_user_frame),
                requireView(rootView, R.id.iv_wish_icon),
                requireView(rootView, R.id.iv_wish_status),
                requireView(rootView, R.id.pb_wish_progress),
                requireView(rootView, R.id.tv_progress_current),
                requireView(rootView, R.id.tv_progress_slash),
                requireView(rootView, R.id.tv_progress_total),
                requireView(rootView, R.id.tv_user_gift_count),
                requireView(rootView, R.id.tv_wish_desc),
                requireView(rootView, R.id.view_bottom_line),
                (ConstraintLayout) rootView);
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

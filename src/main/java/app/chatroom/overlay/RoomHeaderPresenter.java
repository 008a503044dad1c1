/*
 * Drives a chat room's header. bindView looks up the header views and wires their click listeners,
 * bindRoom fills in the owner, room id, notice and follow state, and updateBackground swaps the
 * room background. A background change runs as fade-out, swap, fade-in through the nested listener
 * classes. Each listener holds the presenter only weakly, so a pending animation or load does not
 * keep it alive. Plain images load with Glide; URLs ending in svga are parsed by SvgaLoader and
 * played in the same SVGAImageView. bindRoom and updateBackground only touch views once bindView
 * has set the view fields.
 */
package app.chatroom.overlay;

import follow.FollowManager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.ChatRoomManager;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.chat.config2.DynamicChatConfig;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.main.ChatRoomSharePresenter;
import app.live.network.UserService;
import app.login.LoginManager;
import app.svga.SvgaLoader;
import d.a.svga.NoopCallback;
import app.user.login.RepositoryProvider;
import app.user.repository.UserRepository;
import app.util2.DeviceInfo;

public class RoomHeaderPresenter extends BasePresenter {

    public ImageView followView;
    public RoundedImageView avatarView;
    public TextView nameView;
    public TextView roomIdView;
    public TextDrawableView onlineCountView;
    public SVGAImageView bgView;
    public View settingButton;
    public View notificationView;
    /**
     * Backed by UserService and used only to ask whether the owner is already followed.
     */
    public UserRepository roomService;
    public User owner;
    /**
     * URL of the background last applied; it stays null until the first updateBackground, so that
     * first call always loads.
     */
    public String bgUrl = null;
    public final ChatRoomSharePresenter helper = new ChatRoomSharePresenter();

    public RoomHeaderPresenter() {
        // Throws at construction if the LoginManager instance is missing.
        Objects.requireNonNull(LoginManager.instance);
        this.roomService = new UserService();
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        this.bgView = (SVGAImageView) view.findViewById(ViewIds.iv_room_bg);
        this.avatarView = (RoundedImageView) view.findViewById(ViewIds.iv_room_avatar);
        this.nameView = (TextView) view.findViewById(ViewIds.tv_home_name);
        // Video rooms let the name take 60% of the screen width, other rooms 30%: a 1080 px screen
        // gives 648 or 324 px.
        double widthRatio = "video".equals(view.getChatRoomObj().type) ? 0.6D : 0.3D;
        this.nameView.setMaxWidth((int) (widthRatio * DeviceInfo.getScreenWidth()));
        this.followView = (ImageView) view.findViewById(ViewIds.iv_home_follow);
        this.roomIdView = (TextView) view.findViewById(ViewIds.tv_room_id);
        this.onlineCountView = (TextDrawableView) view.findViewById(ViewIds.tv_room_online_count);
        this.settingButton = view.findViewById(ViewIds.btn_setting);
        this.notificationView = view.findViewById(ViewIds.show_notification_view);
        // Runs after settingButton is found, since updateSettingVisibility skips its work while
        // the button is null.
        this.updateSettingVisibility();
        this.followView.setOnClickListener(new FollowClickListener(this));
        this.settingButton.setOnClickListener(new RoomSettingClickListener(this, view));
        view.findViewById(ViewIds.ll_owner_layout).setOnClickListener(new RoomHomeClickListener(this));
        this.notificationView.setOnClickListener(new AnnouncementClickListener(this, view));
        view.findViewById(ViewIds.btn_share).setOnClickListener(new LaunchTaskClickListener(this));
        view.findViewById(ViewIds.btn_close).setOnClickListener(new ExitClickListener(this));
        // The online count is shown by default and starts at 0 until it is set elsewhere.
        if (DynamicChatConfig.getInstance().getBoolean("online_count", true)) {
            this.onlineCountView.setVisibility(View.VISIBLE);
            if (this.onlineCountView != null) {
                this.onlineCountView.setText(String.valueOf(0));
            }
        }
    }

    public void bindRoom(ChatRoom room, User user) {
        this.owner = user;
        // isOwner stays false when any view or argument is missing, so the follow check below
        // still runs whenever an owner was given.
        boolean isOwner = false;
        if (room != null && user != null && this.getChatRoomView() != null && this.avatarView != null) {
            ChatRoomView chatRoomView = this.getChatRoomView();
            if (this.avatarView != null) {
                Glide.with(chatRoomView).load(room.ownerAvatar).into(this.avatarView);
            }
            this.nameView.setText(room.notice);
            this.roomIdView.setText(String.format("ID:%s", room.displayId));
            this.notificationView.setVisibility(TextUtils.isEmpty(room.notice) ? View.GONE : View.VISIBLE);
            isOwner = chatRoomView.isRoomOwner();
            this.followView.setVisibility(isOwner ? View.GONE : View.VISIBLE);
            if (!isOwner) {
                // The initial follow icon comes from room.recommended; RoomStateCallback can later
                // overwrite it from the checkFollowed answer.
                this.setFollowed(room.recommended);
            }
        }

        this.updateSettingVisibility();
        if (!isOwner && this.roomService != null && this.owner != null) {
            this.roomService.checkFollowed(this.owner.id, new RoomStateCallback(this));
        }
    }

    public void updateBackground(ChatRoom room) {
        if (room != null && this.bgView != null) {
            // room.category is used as the background when room.background is empty.
            String roomBgUrl = TextUtils.isEmpty(room.background) ? room.category : room.background;
            // Reloads only when the URL changes, which avoids restarting the fade on repeated
            // updates of the same room.
            if (this.bgUrl == null || !this.bgUrl.equals(roomBgUrl)) {
                this.bgUrl = roomBgUrl;
                this.refreshBackground();
            }
        }
    }

    public void refreshBackground() {
        try {
            if (this.bgView == null) {
                return;
            }

            // An empty URL stops any SVGA playback and fades out. The listener, built with an
            // empty URL, then loads the default background resource and fades back in.
            if (TextUtils.isEmpty(this.bgUrl)) {
                this.bgView.stopAnimation(true);
                this.bgView.animate().alpha(0F).setDuration(350L).setListener(new RoomHeaderPresenter.BackgroundFadeListener(this)).start();
            } else {
                this.loadBackground();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    public void loadBackground() {
        // Decided only by the file suffix. SVGA files are parsed asynchronously at the view's
        // current size, and other URLs go through Glide after the fade-out.
        if (this.bgUrl.endsWith("svga")) {
            int width = this.bgView.getWidth();
            int height = this.bgView.getHeight();
            SvgaLoader.INSTANCE.loadAsync(this.bgUrl, width, height, new RoomHeaderPresenter.BackgroundLoadCallback(this));
        } else {

            Activity activity = this.getChatRoomView().getShowDialogActivity();
            // Nothing is started once the hosting activity is gone or finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            this.bgView.stopAnimation(true);
            this.bgView.animate().alpha(0F).setDuration(350L).setListener(new RoomHeaderPresenter.BackgroundFadeListener(this, this.bgUrl)).start();
        }
    }

    /**
     * Expects owner to be set: the state is written to owner.verified. Once followed, tip message
     * 2 is removed from the message list.
     */
    public void setFollowed(boolean followed) {
        this.owner.verified = followed;
        this.followView.setImageResource(followed ? DrawableIds.ic_room_home_followed : DrawableIds.ic_room_home_follow);
        if (followed) {
            this.getChatRoomView().getMsgViewHelper().removeTipsMsg(2);
        }
    }

    public void reportUser(String reason) {
        // Without an owner there is nobody to follow, so the call does nothing; the result goes to
        // FollowCallback.
        if (this.owner == null) {
            return;
        }

        // reason is the room id (FollowClickListener, ChatRoomEventHandler); the owner is followed from this room.
        FollowManager.getInstance().follow(this.owner.id, "chatroom", reason, ChatRoomMenuHelper.getUserRoleName(this.owner), new FollowCallback(this));
    }

    public void updateSettingVisibility() {
        ChatRoomView roomView = this.getChatRoomView();
        if (roomView != null && this.settingButton != null) {
            // Only the room host or owner sees the settings button.
            this.settingButton.setVisibility(!roomView.isRoomHost() && !roomView.isRoomOwner() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void unbindView() {
        super.unbindView();
        // Stops SVGA playback and cancels any running fade on the background view.
        if (this.bgView != null) {
            this.bgView.stopAnimation(true);
            this.bgView.animate().cancel();
        }
    }

    /**
     * Runs when the background fade-out ends: it loads the new image into bgView, then fades it
     * back in.
     */
    public static class BackgroundFadeListener extends AnimatorListenerAdapter {
        public final WeakReference<RoomHeaderPresenter> parentRef;
        public final String bgUrl;

        public BackgroundFadeListener(RoomHeaderPresenter parent, String bgUrl) {
            this.parentRef = new WeakReference<>(parent);
            this.bgUrl = bgUrl;
        }

        public BackgroundFadeListener(RoomHeaderPresenter parent) {
            this.parentRef = new WeakReference<>(parent);
            this.bgUrl = "";
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            RoomHeaderPresenter parent = this.parentRef.get();
            if (parent == null) {
                return;
            }

            ChatRoomActivity activity = parent.getChatRoomView().getShowDialogActivity();
            // Glide is bound to the activity, so nothing is loaded once it is finishing.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            RequestManager glideRequests = Glide.with(activity);
            if (TextUtils.isEmpty(this.bgUrl)) {
                int placeholderId = ChatRoomManager.getInstance().getBackgroundProvider().getBackgroundRes();
                glideRequests.load(placeholderId).into(parent.bgView);
            } else {
                int placeholderId = ChatRoomManager.getInstance().getBackgroundProvider().getBackgroundRes();
                // The default background resource is used as the error image when the URL fails to
                // load.
                glideRequests.load(this.bgUrl).error(placeholderId).into(parent.bgView);
            }

            // The listener is cleared so the fade-in does not run this swap again.
            parent.bgView.animate().alpha(1F).setDuration(350L).setListener(null).start();
        }
    }

    /**
     * Receives the parsed SVGA and starts a fade-out, after which SvgaFadeListener puts the
     * animation in place.
     */
    public static class BackgroundLoadCallback extends NoopCallback {
        public WeakReference<RoomHeaderPresenter> parentRef;

        public BackgroundLoadCallback(RoomHeaderPresenter parent) {
            this.parentRef = new WeakReference<>(parent);
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity entity) {
            RoomHeaderPresenter presenter = this.parentRef.get();
            if (presenter != null) {
                presenter.bgView.animate().alpha(0F).setDuration(350L).setListener(new SvgaFadeListener(presenter, entity)).start();
            }
        }
    }

    /**
     * Puts a parsed SVGA on bgView once the fade-out ends, then fades the view back in.
     */
    public static class SvgaFadeListener extends AnimatorListenerAdapter {
        public final WeakReference<RoomHeaderPresenter> parentRef;
        public final SVGAVideoEntity frame;

        public SvgaFadeListener(RoomHeaderPresenter parent, SVGAVideoEntity frame) {
            this.parentRef = new WeakReference<>(parent);
            this.frame = frame;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            RoomHeaderPresenter parent = this.parentRef.get();
            if (parent == null) {
                return;
            }

            parent.bgView.stopAnimation(true);
            SVGADrawable drawable = new SVGADrawable(this.frame);
            drawable.setScaleType(ImageView.ScaleType.CENTER_CROP);
            parent.bgView.setImageDrawable(drawable);
            SvgaStopListener listener;
            // A multi-frame animation is parked on frame 1 without playing, and SvgaStopListener
            // starts playback only after the fade-in. A single-frame one starts at once.
            if (this.frame.getFrames() > 1) {
                listener = new SvgaStopListener(this);
                parent.bgView.stepToFrame(1, false);
            } else {
                listener = null;
                parent.bgView.startAnimation();
            }

            parent.bgView.animate().alpha(1F).setDuration(350L).setListener(listener).start();
        }
    }
}

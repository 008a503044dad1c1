/*
 * Finds one seat's views in the room view, then fills or clears them as users take and leave the
 * seat. setUser loads the avatar and sets the mute icon from ChatUserExtra.visible. When the
 * seated user's id matches getRoomUser(), it also starts or stops audio publishing and starts a
 * mic timer. clearSeat and unbindView report the elapsed mic time through reportMicDuration, which
 * zeroes the timer so each seating is logged once. bindView must run first: setUser and clearSeat
 * return false while avatarView is null.
 */
package chatroom.host.giftcounter;

import app.core.chat.room.helper.bubble.MsgBubbleHelper;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.widgets.EmojiOnMicView;
import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.opensource.svgaplayer.SVGAImageView;

import app.chat.DrawableIds;
import app.chat.ViewIds;
import chat.core.ChatManager;
import app.chat.frame.AvatarFrameLoader;
import app.chatroom.overlay.BasePresenter;
import app.chatroom.emoji.EmojiQueue;
import app.chat.stats.ChatRoomAnalytics;

public class ChatSeatView extends BasePresenter {
    public CircleImageView avatarView;
    public ImageView micIcon;
    public ImageView gameStatusIcon;
    public ImageView offlineIcon;
    public SVGAImageView frameView;
    public EmojiQueue seatEffect;
    public View itemView;
    public EmojiOnMicView emojiView;
    public User user;
    /** Message bubble over this avatar; ChatRoomView creates it on the first message. */
    public MsgBubbleHelper bubble;
    public View avatarRing;
    public View rippleView;
    /**
     * Wall-clock ms when the room user was seated here; 0 means no timing is running.
     */
    public long micStartTime;
    /**
     * Main-looper handler. setUser removes any pending hostLeaveTask from it, and unbindView
     * clears all of its messages.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable hostLeaveTask = new HostLeaveRunnable(this);
    public boolean occupied;

    public ChatSeatView() {
    }

    public boolean setUser(ChatRoomView controller, User user) {
        if (this.avatarView == null) {
            return false;
        } else {
            // Cancels any hostLeaveTask still queued before the new user is shown.
            this.handler.removeCallbacks(this.hostLeaveTask);
            this.user = user;
            Glide.with(controller.getContext()).load(user.avatar).into(this.avatarView);
            boolean isMine = controller.getRoomUser().id.equals(user.id);
            ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
            if (extra.visible) {
                this.micIcon.setImageBitmap(null);
                if (isMine) {
                    ChatManager.getInstance().getPlugin().startPublish();
                    controller.setBottomMicroIcon(true);
                }
            } else {
                this.micIcon.setImageResource(DrawableIds.icon_guset_mute);
                if (isMine) {
                    ChatManager.getInstance().getPlugin().stopPublish();
                    controller.setBottomMicroIcon(false);
                }
            }

            this.avatarRing.setBackgroundResource(user.isGirl() ? DrawableIds.bg_ring_red : DrawableIds.bg_ring_blue);
            this.refreshAvatarFrame();
            this.offlineIcon.setImageDrawable(null);
            // The timer starts only when none is running, so a repeat setUser while seated neither
            // restarts it nor logs again.
            if (isMine && this.micStartTime <= 0L) {
                this.micStartTime = System.currentTimeMillis();
                String usr = this.user != null ? this.user.gender : "";
                String roomId = this.getChatRoomView().getRoomId();
                ChatRoomAnalytics.logQueueSuccess(0L, false, usr, roomId, this.user != null ? this.user.getParcelable(ChatUserExtra.class).getProps().propsId : "", "host");
            }

            return true;
        }
    }

    /**
     * Logs now minus micStartTime. For example, seated at 1,000,000 ms and leaving at 1,090,000 ms
     * logs 90,000 ms. Zeroing afterwards makes a second call a no-op.
     */
    public final void reportMicDuration() {
        if (this.micStartTime > 0L) {
            long duration = System.currentTimeMillis() - this.micStartTime;
            ChatRoomAnalytics.logLeaveQueue(duration, this.user != null ? this.user.gender : "", this.getChatRoomView().getRoomId(), "host");
            this.micStartTime = 0L;
        }

    }

    @Override
    public void bindView(ChatRoomView controller) {
        super.bindView(controller);
        this.itemView = controller.findViewById(ViewIds.item_game_user_view);
        this.micIcon = (ImageView) controller.findViewById(ViewIds.iv_user_micro);
        this.avatarView = (CircleImageView) controller.findViewById(ViewIds.iv_user_avatar);
        this.avatarView.setImageResource(DrawableIds.bg_seat_normal);
        this.offlineIcon = (ImageView) controller.findViewById(ViewIds.iv_offline);
        this.avatarView.setOnClickListener(new HostAvatarClickListener(this));
        this.avatarRing = controller.findViewById(ViewIds.view_avatar_ring);
        this.rippleView = controller.findViewById(ViewIds.view_ripple);
        this.frameView = (SVGAImageView) controller.findViewById(ViewIds.chat_svg_frame);
        this.emojiView = (EmojiOnMicView) controller.findViewById(ViewIds.chat_svg_emoji);
        this.gameStatusIcon = (ImageView) controller.findViewById(ViewIds.iv_game_status);
    }

    /**
     * occupied, the timer and user are reset even when views are unbound. Only the view reset, and
     * the true result, need bindView to have run.
     */
    public boolean clearSeat() {
        this.occupied = false;
        this.reportMicDuration();
        this.user = null;
        if (this.avatarView == null) {
            return false;
        } else {
            this.avatarRing.setBackgroundResource(DrawableIds.transparent);
            this.avatarView.setImageResource(DrawableIds.bg_seat_normal);
            this.micIcon.setBackground(null);
            this.micIcon.setImageBitmap(null);
            this.offlineIcon.setImageDrawable(null);
            this.emojiView.stopAnimation(true);
            this.frameView.stopAnimation(true);
            if (this.gameStatusIcon != null) {
                this.gameStatusIcon.setImageDrawable(null);
            }

            return true;
        }
    }

    /**
     * Does nothing while the seat is empty. Otherwise it passes the user's props to
     * AvatarFrameLoader for the frame view.
     */
    public void refreshAvatarFrame() {
        if (this.user != null) {
            ChatUserExtra extra = this.user.getParcelable(ChatUserExtra.class);
            AvatarFrameLoader.load(extra.getProps(), this.frameView);
        }
    }

    @Override
    public void unbindView() {
        // Duration is reported before the base unbind runs.
        this.reportMicDuration();
        super.unbindView();
        this.handler.removeCallbacksAndMessages(null);
    }
}

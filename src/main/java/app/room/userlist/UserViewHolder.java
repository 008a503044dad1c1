/*
 * Base row for the room user lists. The constructor looks up the shared views and installs default
 * click handlers. attachItem fills avatar, name, number, role, level, badges and taillights from a
 * User and its ChatUserExtra, and each subclass picks its action buttons through
 * updateActionButtons and onItemClick. The left and right buttons share one listener that forwards
 * to onItemClick, so subclasses tell them apart by comparing the tapped view. Attach, detach and
 * bind events are passed on to the item callback.
 */
package app.room.userlist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.ui.widgets.CircleImageView;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import java.util.Locale;

import app.ChatRoomManager;
import app.VipBadgeHolder;
import app.chat.ColorIds;
import app.chat.DrawableIds;
import app.chat.ImageOptions;
import app.chat.ViewIds;
import app.chat.profile.TaillightBar;
import app.chat.room.item2.WrappedClickListener;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.parser.ContextUtils;
import app.ui.holder.ItemViewHolder;
import app.user.CurrentUserManager;
import app.user.badge.UserBadgeBinder;
import app.user.list.ItemCallback;
import app.util2.DeviceInfo;
import chat.room.effect.TextColorHelper;

import com.bumptech.glide.Glide;
public abstract class UserViewHolder extends ItemViewHolder<User> {
    /**
     * Read by OwnerCheckCallback; fixed at 0 by the static block.
     */
    public static final int DEFAULT_MODE;
    public CircleImageView avatarView;
    public TextView levelView;
    public TextDrawableView nameView;
    public Button leftButton;
    public TextView familyTagView;
    /**
     * Set on each non-null bind. Click handlers and request callbacks read it at tap time.
     */
    public User user;
    /**
     * Zero-based position from the last non-null bind. Several subclasses send it as roomIndex.
     */
    public int position;
    public Button rightButton;
    public Button thirdButton;
    /**
     * Shared by the left and right buttons and routed to the subclass's onItemClick.
     */
    public View.OnClickListener userActionClick;
    public View.OnClickListener avatarClick;
    public View.OnClickListener adminClick;
    public ImageView roleIcon;
    public TextView numberText;
    public final TaillightBar giftHelper;
    /**
     * Given at construction; MicControlViewHolder logs it with the mute event.
     */
    public String roomId;
    /**
     * Screen width read once at construction and passed to the badge binder on each bind.
     */
    public int itemWidth;
    public UserBadgeBinder badgeHelper;
    public final VipBadgeHolder liveTagHelper;
    public TextView onlineStatusView;

    @Override
    public void onAttachToParent() {
        super.onAttachToParent();
        // Attach is forwarded as onEmpty and detach as onRefresh.
        ItemCallback<User> callback = this.userCallback;
        if (callback != null)
            callback.onEmpty();
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        ItemCallback<User> callback = this.userCallback;
        if (callback != null)
            callback.onRefresh();
    }

    @Override
    public void attachItem(User item, int itemPosition) {
        super.attachItem(item, itemPosition);
        // A null item leaves the row as it was, and user and position keep the previous bind's
        // values.
        if (item == null)
            return;
        ChatUserExtra extra = item.getParcelable(ChatUserExtra.class);
        this.user = item;
        this.position = itemPosition;
        // Shows the one-based position padded to two digits: position 0 gives 01, 9 gives 10 and
        // 99 gives 100.
        this.numberText.setText(String.format(Locale.ENGLISH, "%02d", new Object[]{Integer.valueOf(itemPosition + 1)}));
        Glide.with(getContext()).load(item.avatar).apply(ImageOptions.pickOptions(item.isGirl())).into(this.avatarView);
        this.nameView.setText(item.name);
        TextColorHelper.INSTANCE.setTextColors(this.nameView, extra.getProps().nameColors, ColorIds.color_333333);
        // The current user gets no action buttons on their own entry.
        if (CurrentUserManager.getInstance().isUser(item.id)) {
            this.leftButton.setVisibility(View.GONE);
            this.rightButton.setVisibility(View.GONE);
            this.thirdButton.setVisibility(View.GONE);
        } else {
            // Other users get buttons chosen by the subclass, which can already read user and
            // position.
            updateActionButtons();
        }
        this.nameView.setDrawableRight(item.isGirl() ? DrawableIds.ic_female : DrawableIds.ic_male);
        // Listeners are reattached on every bind, each wrapped in a WrappedClickListener around
        // the holder's current handler.
        this.leftButton.setOnClickListener(new WrappedClickListener(this.userActionClick));
        this.rightButton.setOnClickListener(new WrappedClickListener(this.userActionClick));
        this.nameView.setOnClickListener(new WrappedClickListener(this.avatarClick));
        this.avatarView.setOnClickListener(new WrappedClickListener(this.avatarClick));
        // Every row gets an admin icon here. Subclasses that don't use the third button hide it in
        // updateActionButtons, and HostListViewHolder overwrites it after this call.
        this.thirdButton.setBackgroundResource(ChatRoomMenuHelper.isAdmin(item) ? DrawableIds.ic_remove_admin : DrawableIds.ic_add_admin);
        this.thirdButton.setOnClickListener(new WrappedClickListener(this.adminClick));
        // At most one role icon is shown, with owner checked before host and host before admin.
        if (ChatRoomMenuHelper.isOwner(item)) {
            this.roleIcon.setImageResource(DrawableIds.ic_room_owner);
            this.roleIcon.setVisibility(View.VISIBLE);
        } else if (ChatRoomMenuHelper.isHost(item)) {
            this.roleIcon.setImageResource(DrawableIds.ic_room_host);
            this.roleIcon.setVisibility(View.VISIBLE);
        } else if (ChatRoomMenuHelper.isAdmin(item)) {
            this.roleIcon.setImageResource(DrawableIds.ic_room_admin);
            this.roleIcon.setVisibility(View.VISIBLE);
        } else {
            this.roleIcon.setVisibility(View.GONE);
        }

        ContextUtils.setLevelView(this.levelView, item.authority);
        ChatRoomManager.getInstance().getTextStyler().applyTextStyle(this.familyTagView, extra.nickname, extra.avatarUrl, "");
        UserBadgeBinder userBadgeBinder = this.badgeHelper;
        if (userBadgeBinder != null)
            userBadgeBinder.bindBadges(item, this.nameView, this.roleIcon, this.itemWidth);
        VipBadgeHolder vipBadgeHolder = this.liveTagHelper;
        if (vipBadgeHolder != null)
            vipBadgeHolder.showBadge(extra.getProps().vipBadge);
        TaillightBar taillightBar = this.giftHelper;
        if (taillightBar != null)
            taillightBar.show(extra.taillights);
        ItemCallback<User> callback = this.userCallback;
        // Called last, after all views are filled.
        if (callback != null)
            callback.onItemBind(item, itemPosition);
    }

    /**
     * Receives every left or right button tap together with the tapped view.
     */
    public abstract void onItemClick(View paramView);

    /**
     * Called from attachItem only for rows that are not the current user.
     */
    public abstract void updateActionButtons();

    public final ItemCallback<User> userCallback;

    /**
     * Sent with admin toggle requests. AdminListViewHolder and HostListViewHolder override it with
     * admin_list and host_list.
     */
    public String getListTag() {
        return "user_list";
    }

    public UserViewHolder(View itemView, String roomId) {
        super(itemView);
        this.roomId = "";
        // The method reference calls the subclass's onItemClick when a button is tapped.
        this.userActionClick = this::onItemClick;
        this.roomId = roomId;
        this.numberText = (TextView) findView(ViewIds.tv_user_num);
        this.avatarView = (CircleImageView) findView(ViewIds.iv_user_avatar);
        this.nameView = (TextDrawableView) findView(ViewIds.iv_user_name);
        // btn_right1, btn_right2 and btn_right3 back the left, right and third buttons in that
        // order.
        this.leftButton = (Button) findView(ViewIds.btn_right1);
        this.rightButton = (Button) findView(ViewIds.btn_right2);
        this.thirdButton = (Button) findView(ViewIds.btn_right3);
        this.roleIcon = (ImageView) findView(ViewIds.tv_user_role);
        this.onlineStatusView = (TextView) findView(ViewIds.tv_online_status);
        this.itemWidth = DeviceInfo.getScreenWidth();
        this.levelView = (TextView) findView(ViewIds.tv_user_level);
        this.familyTagView = (TextView) findView(ViewIds.tv_family_tag);
        this.badgeHelper = new UserBadgeBinder(itemView.findViewById(ViewIds.badge_display_layout));
        this.liveTagHelper = new VipBadgeHolder(itemView);
        this.giftHelper = new TaillightBar(itemView, 6);
        // No field initializer sets these before the constructor runs, so the defaults open user
        // details and toggle admin state.
        if (this.avatarClick == null)
            this.avatarClick = new UserDetailClickListener(this);
        if (this.adminClick == null)
            this.adminClick = new AdminToggleClickListener(this);
        int DEFAULT = Constants.DEFAULT;
        this.userCallback = new ItemCallback.EmptyItemCallback<>();
    }
    static {
        DEFAULT_MODE = 0;
    }
}

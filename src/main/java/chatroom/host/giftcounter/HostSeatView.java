/*
 * Extends the seat with host-only parts: the coloured name, an owner or host role icon, a badge,
 * an experience board, an inner banner, and the gift counter button with its popup and
 * GiftCounterPresenter. setUser and bindView call the base first, and setUser fills host views
 * only when the base accepted the user. clearSeat dismisses the popup before the base reset.
 * unbindView detaches the presenter and helpers after the base unbind.
 */
package chatroom.host.giftcounter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.exp.ChatRoomExpBoardHelper;
import com.brivotec.chat.list.ChatInnerBannerHelper;
import com.brivotec.ui.widgets.RelativePopupWindow;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.VipBadgeHolder;
import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.ViewIds;
import app.chat.giftcounter.GiftCounterPresenter;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import chat.room.effect.TextColorHelper;

public class HostSeatView extends ChatSeatView {
    public ImageView roleIcon;
    public TextView hostNameView;
    public View hostInfoView;
    public View giftCounterButton;
    public RelativePopupWindow counterPopup;
    public GiftCounterPresenter giftCounterManager = new GiftCounterPresenter();
    public VipBadgeHolder hostTitleView;

    public ChatInnerBannerHelper bannerHelper = new ChatInnerBannerHelper("icon1");
    public ChatRoomExpBoardHelper expBoardHelper = new ChatRoomExpBoardHelper();

    public HostSeatView() {
    }

    @Override
    public boolean setUser(ChatRoomView controller, User user) {
        // Host views are filled only when the base accepted the user, which needs bindView to have
        // run.
        final boolean succ = super.setUser(controller, user);
        if (succ) {
            ChatUserExtra extra = user.getParcelable(ChatUserExtra.class);
            this.hostNameView.setText(user.name);

            // Name colours come from the user's props, with ui_color_ffffff passed as the default
            // colour.
            TextColorHelper.INSTANCE.setTextColors(this.hostNameView, extra.getProps().nameColors, ColorRes2.ui_color_ffffff);

            this.hostInfoView.setVisibility(View.VISIBLE);
            // When isImHost() is false, any open counter popup is closed as the seat changes.
            if (!controller.isImHost() && this.counterPopup != null) {
                this.counterPopup.dismiss();
            }

            // Owners get the owner icon; every other seated user gets the host icon.
            this.roleIcon.setImageResource(ChatRoomMenuHelper.isOwner(this.user) ? DrawableIds.ic_room_owner : DrawableIds.ic_room_host);
            this.hostTitleView.showBadge(extra.getProps().badge);
        }

        return succ;
    }

    @Override
    public void bindView(ChatRoomView controller) {
        super.bindView(controller);
        this.expBoardHelper.bindView(controller);
        this.expBoardHelper.setup(controller).showUpgradeAnim(true);
        this.bannerHelper.bindView(controller, ViewIds.chat_banner_inner_1);
        this.bannerHelper.switchMode();
        GiftCounterPresenter presenter = this.giftCounterManager;
        // The presenter is attached during binding; unbindView detaches it.
        presenter.attach(controller.getShowDialogActivity(), null);
        this.hostNameView = (TextView) controller.findViewById(ViewIds.tv_host_name);
        this.giftCounterButton = controller.findViewById(ViewIds.iv_gift_counter);
        this.giftCounterButton.setOnClickListener(new GiftCounterSettingClickListener(this));
        this.roleIcon = (ImageView) controller.findViewById(ViewIds.iv_user_role);
        this.hostInfoView = controller.findViewById(ViewIds.view_host_info);
        this.hostTitleView = new VipBadgeHolder(controller);
    }

    @Override
    public boolean clearSeat() {
        // The popup is closed even when the base reset returns false.
        if (this.counterPopup != null) {
            this.counterPopup.dismiss();
        }

        boolean succ = super.clearSeat();
        if (succ) {
            this.hostNameView.setText("");
            // The name colour is reset to ui_color_ffffff, so the previous host's name colours do
            // not carry over.
            this.hostNameView.setTextColor(this.getChatRoomView().getResources().getColor(ColorRes2.ui_color_ffffff));
            this.hostInfoView.setVisibility(View.INVISIBLE);
            this.hostTitleView.showBadge("");
        }

        return succ;
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (this.giftCounterManager != null) {
            this.giftCounterManager.detach();
        }
        this.expBoardHelper.unbindView();
        this.bannerHelper.unbindView();
    }
}

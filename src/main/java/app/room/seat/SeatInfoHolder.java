/*
 * Adds name, role, gift counter and progress views plus a VIP badge helper to the base seat.
 * createBinder swaps in EmptySeatBinder and PropsSeatBinder. After each bind it shows the badge id
 * from the user's props, or an empty id when the card has no user.
 */
package app.room.seat;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.VipBadgeHolder;
import app.chat.ViewIds;
import app.social.UserCard;

import com.brivotec.user.ChatUserExtra;

public class SeatInfoHolder extends SeatBaseHolder {

    public VipBadgeHolder nameHelper;
    public TextView userNameView;
    public View roleView;
    public View topView;
    public View avatarContainer;

    public TextView giftCounterView;
    public ProgressBar giftProgressBar;

    public SeatInfoHolder(View view) {
        super(view);
        this.userNameView = (TextView) this.findView(ViewIds.iv_user_name);
        this.roleView = this.findView(ViewIds.tv_user_role);
        this.topView = this.findView(ViewIds.view_top);
        this.avatarContainer = this.findView(ViewIds.view_avatar);
        this.giftCounterView = (TextView) this.findView(ViewIds.tv_gift_counter);
        this.giftProgressBar = (ProgressBar) this.findView(ViewIds.pb_gift_counter_progress);

        this.nameHelper = new VipBadgeHolder(view);
    }

    @Override
    public void attachItem(UserCard callVerify, int index) {
        // Requests a new layout of the name view before the binder changes its text and colours.
        this.userNameView.requestLayout();
        super.attachItem(callVerify, index);

        if (callVerify.user != null) {
            String badgeId = callVerify.user.getParcelable(ChatUserExtra.class).getProps().badgeId;
            this.nameHelper.showBadge(badgeId);
        } else {
            this.nameHelper.showBadge("");
        }
    }

    @Override
    public SeatBinder createBinder(UserCard callVerifyCallback) {
        // Incomplete cards get the numbered empty seat; complete cards get PropsSeatBinder.
        if (callVerifyCallback.isIncomplete()) {
            return new EmptySeatBinder(this);
        }

        return new PropsSeatBinder(this);
    }
}

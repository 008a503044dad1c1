/*
 * Renders one friend request row with the receiver's avatar and name, the relative creation time,
 * a preview line and an agree button. The preview uses the first tag, or a greeting string when
 * that tag is empty. With no tags it shows the last gift's count and image, and with neither tags
 * nor gifts it shows the greeting. The agree button's look depends on whether remark equals
 * approved, and only unapproved rows get an AgreeClickListener. Each bind also installs a
 * RequestLongClickListener that later reads this holder's delete callback.
 */
package app.friend.request;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.domain.NewFriendRequest;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.ui.widgets.CircleImageView;

import java.util.List;

import app.chat.ImageOptions;
import chat.dialog.DeleteDialogHelper;
import app.chat.message2.MessageSender;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.resource.string.ColorIds;
import app.resource.string.DrawableIds;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;
import app.util2.TimeAgoFormatter;
import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
public class NewFriendRequestViewHolder extends ItemViewHolder {
    /**
     * Copied from the adapter on every bind; AgreeClickListener calls it after sending the agree
     * message.
     */
    public NewFriendRequestAdapter.OnAgreeListener agreeListener;
    public final TextView agreeView;
    public final CircleImageView avatarView;
    /**
     * Cleared by the adapter on every bind; while it is null, a long press shows no dialog.
     */
    public DeleteDialogHelper.DeleteCallback longClickListener;
    public final ImageView lastMsgIcon;
    public final TextView lastMsgView;
    public final TextView nameView;
    public final ViewGroup rootView;
    /**
     * Each holder owns its own sender, and AgreeClickListener sends the agree message through it.
     */
    public MessageSender formatter = new MessageSender();
    public final TextView timeView;

    public NewFriendRequestViewHolder(View view) {
        super(view);
        this.rootView = (ViewGroup) view.findViewById(ViewIds.root_view);
        this.avatarView = (CircleImageView) view.findViewById(ViewIds.civ_user_avatar);
        this.lastMsgIcon = (ImageView) view.findViewById(ViewIds.iv_last_msg_icon);
        this.lastMsgView = (TextView) view.findViewById(ViewIds.tv_last_msg);
        this.nameView = (TextView) view.findViewById(ViewIds.tv_name);
        this.timeView = (TextView) view.findViewById(ViewIds.tv_last_chat_time);
        this.agreeView = (TextView) view.findViewById(ViewIds.tv_agree);
    }

    @Override
    public void attachItem(Object obj, int position) {
        NewFriendRequest newFriendRequest = (NewFriendRequest) obj;
        super.attachItem(newFriendRequest, position);
        Glide.with(this.avatarView).load(newFriendRequest.receiver.avatar).apply(ImageOptions.pickOptions(false)).into(this.avatarView);
        // createTime is divided by 1000 with integer division, so 1,699,500 becomes 1,699 and the
        // remainder is dropped.
        long time = newFriendRequest.createTime / 1000;
        this.nameView.setText(newFriendRequest.receiver.name);
        TextView timeView = this.timeView;
        // Creates the shared formatter lazily; the second check inside the lock stops two threads
        // that both passed the first check from each creating one.
        if (TimeAgoFormatter.instance == null) {
            synchronized (TimeAgoFormatter.class) {
                if (TimeAgoFormatter.instance == null) {
                    TimeAgoFormatter.instance = new TimeAgoFormatter();
                }
            }
        }
        timeView.setText(TimeAgoFormatter.instance.formatAgo(time));
        // The icon is hidden first and shown again only for a gift, so recycled
        // rows lose a stale icon.
        this.lastMsgIcon.setVisibility(View.GONE);
        // Tags take precedence over gifts, and only the first tag is shown.
        if (newFriendRequest.hasTags()) {
            String greeting = newFriendRequest.tagList.get(0);
            TextView textView = this.lastMsgView;
            if (TextUtils.isEmpty(greeting)) {
                greeting = getContext().getString(StringResources.say_hi_to_you);
            }
            textView.setText(greeting);
        } else if (newFriendRequest.hasGifts()) {
            List<Gift> list = newFriendRequest.giftList;
            // Show the most recent gift
            Gift gift = AppUtils.isNotEmptyCollection(list) ? list.get(list.size() - 1) : null;
            // gift is null for a null or empty list; for gifts a, b and c the row shows c.
            if (gift != null) {
                // Builds text such as x5 for a gift count of 5.
                this.lastMsgView.setText(CommonUtils.newStringBuilderFrom("x").append(gift.getCount()).toString());
                this.lastMsgIcon.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(gift.getImageUrl()).into(this.lastMsgIcon);
            } else {
                // Clears any preview text left by an earlier item bound to this row.
                this.lastMsgView.setText("");
            }
        } else {
            this.lastMsgView.setText(getContext().getString(StringResources.say_hi_to_you));
        }
        // remark must be non-null, and the comparison is case-sensitive, so only the exact string
        // approved shows the agreed state.
        if (newFriendRequest.remark.equals("approved")) {
            this.agreeView.setBackground(getContext().getResources().getDrawable(DrawableIds.chat_bg_unclick));
            this.agreeView.setTextColor(getContext().getResources().getColor(ColorIds.color_999999));
            this.agreeView.setText(getContext().getResources().getString(StringResources.has_agree));
        } else {
            this.agreeView.setBackground(getContext().getResources().getDrawable(DrawableIds.chat_bg_one_key_follow));
            this.agreeView.setTextColor(getContext().getResources().getColor(ColorIds.color_333333));
            this.agreeView.setText(getContext().getResources().getString(StringResources.agree));
            // The listener captures this bind's request and position, and replaces any listener
            // from an earlier bind.
            this.agreeView.setOnClickListener(new AgreeClickListener(this, newFriendRequest, position));
        }
        // With INVISIBLE the agree button stays hidden but keeps its layout space, whichever
        // branch ran.
        this.agreeView.setVisibility(View.INVISIBLE);
        // A new listener is created on every bind for the current request and position; it shows
        // the delete dialog only if a callback is set at the moment of the press.
        this.itemView.setOnLongClickListener(new RequestLongClickListener(this, newFriendRequest, position));
    }
}

/*
 * Binds one chat contact row: the peer's avatar and name, the last message text, the time of the
 * last chat and an unread badge. The views are looked up once in the constructor and filled again
 * on each attachItem call. The long-press binding comes from the base class.
 */
package app.chat.contacts.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.widgets.CircleImageView;

import app.chat.ImageOptions;
import app.resource.string.ViewIds;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.bumptech.glide.Glide;
public class ChatContactViewHolder extends BaseContactViewHolder {

   public final SimpleDateFormat timeFormat;

   public final TextView nameView;
   public final TextView lastMsgView;
   public final TextView unreadCountView;
   public final TextView lastChatTimeView;
   public final CircleImageView avatarView;

   public ChatContactViewHolder(View itemView) {
      super(itemView);

      // The pattern gives month/day followed by 24-hour time, and Locale.US fixes the digits and
      // separators.
      this.timeFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.US);

      RelativeLayout rootView = (RelativeLayout) itemView.findViewById(ViewIds.root_view);
      this.avatarView = (CircleImageView) itemView.findViewById(ViewIds.civ_user_avatar);
      this.lastMsgView = (TextView) itemView.findViewById(ViewIds.tv_last_msg);
      this.nameView = (TextView) itemView.findViewById(ViewIds.tv_name);
      this.lastChatTimeView = (TextView) itemView.findViewById(ViewIds.tv_last_chat_time);
      this.unreadCountView = (TextView) itemView.findViewById(ViewIds.tv_unread_msg_count);
   }


   @Override
   public void attachItem(ChatContact item, int position) {
      super.attachItem(item, position);

      Glide.with(this.avatarView).load(item.peer.avatar).apply(ImageOptions.pickOptions(false)).into(this.avatarView);
      this.nameView.setText(item.peer.name);

      this.lastMsgView.setText(item.remark);

      // A timestamp of zero or below shows an empty time rather than a formatted epoch start, and
      // clearing the text keeps an earlier value from staying in this view.
      if (item.timestamp > 0) {
         this.lastChatTimeView.setText(this.timeFormat.format(item.timestamp));
      } else {
         this.lastChatTimeView.setText("");
      }

      // The badge count is read from legacyType: 150 shows "99+", 5 shows "5", and 0 or below
      // hides the badge.
      int count = item.legacyType;
      if (count > 99) {
         this.unreadCountView.setVisibility(View.VISIBLE);
         this.unreadCountView.setText("99+");
      } else if (count > 0) {
         this.unreadCountView.setVisibility(View.VISIBLE);
         this.unreadCountView.setText(item.legacyType + "");
      } else {
         this.unreadCountView.setVisibility(View.GONE);
      }
   }
}

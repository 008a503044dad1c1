/*
 * Fixed row that opens the new friend requests screen on tap and logs a click event. It shows a
 * fixed title and never binds the delete dialog.
 */
package app.chat.contacts.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.chat.personal.request.NewFriendRequestsActivity;
import com.brivotec.domain.ChatContact;

import app.chat.stats.ChatMediaUtils;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;

public class NewFriendRequestsViewHolder extends BaseContactViewHolder {

   public TextView titleView;

   public NewFriendRequestsViewHolder(View itemView) {
      super(itemView);

      // This can be null if the layout has no such view, so attachItem checks it before setting
      // text.
      this.titleView = (TextView) this.findView(ViewIds.tv_title_text);

      itemView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            Context context = getContext();
            int requestType = NewFriendRequestsActivity.DEFAULT_TYPE;

            Intent intent = new Intent(context, NewFriendRequestsActivity.class);
            // The screen is started with a plain intent that carries no extras, and the event is
            // then posted with an empty bundle.
            context.startActivity(intent);
            ChatMediaUtils.postEventWith("click_chatroom_friends", new Bundle());
         }
      });
   }

   @Override
   public void attachItem(ChatContact item, int position) {
      super.attachItem(item, position);

      if (this.titleView != null) {
         this.titleView.setText(StringResources.new_friend_requests);
      }
   }

   /**
    * Ignores the listener passed in, so callers cannot swap in a different one through this
    * method.
    */
   @Override
   public void setOnClickListener(View.OnClickListener onClickListener) {

   }

   /**
    * Left empty so that no long-press delete listener is set.
    */
   @Override
   public void bindLongClick(ChatContact item, int position) {
   }
}

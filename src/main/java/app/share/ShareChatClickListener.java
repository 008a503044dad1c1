/*
 * Shares the fragment's current chat room with one user through the fragment's presenter, passing
 * empty content, link and icon so the presenter builds its default share text.
 */
package app.share;

import android.view.View;

import com.brivotec.share.ShareChatDialogFragment;
import com.brivotec.user.domain.User;

public final class ShareChatClickListener implements View.OnClickListener {
   public final ShareChatDialogFragment fragment;
   public final User user;

   public ShareChatClickListener(ShareChatDialogFragment fragment, User user) {
      this.fragment = fragment;
      this.user = user;
   }

   @Override
   public final void onClick(View view) {
      // Does nothing while the fragment has no room yet or the user has no id.
      if (this.fragment.chatRoom != null && this.user.hasId()) {
         this.fragment.sharePresenter.shareToRoom(this.user, this.fragment.chatRoom, "", "", "", this.fragment.isRoom);
      }
   }
}

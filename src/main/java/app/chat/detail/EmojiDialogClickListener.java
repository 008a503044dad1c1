/*
 * Click handler that logs the open-emoji-panel event and shows a ChatEmojiDialog on the activity's
 * support fragment manager under the tag "ChatEmojiDialog".
 */
package app.chat.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.video.chat.ui.emoji.ChatEmojiDialog;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

import app.analytics.events.CallEvents;

public final class EmojiDialogClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      FragmentActivity activity = this.activity;
      // The event is tracked before the dialog is shown, and a new dialog instance is built on
      // every click.
      CallEvents.trackEvent("click_open_emoji_penal", null);
      (new ChatEmojiDialog()).show(activity.getSupportFragmentManager(), "ChatEmojiDialog");
   }

   public EmojiDialogClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}

/*
 * Click handler that switches the input to voice mode. It logs the click with the peer's id, shows
 * the audio area, hides the text input layout and closes the soft keyboard.
 */
package app.chat.detail;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.common.util.CommonUtils;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;

public final class VoiceButtonClickListener implements View.OnClickListener {
   public final ChatDetailActivity activity;

   @Override
   public final void onClick(View v) {
      ChatDetailActivity activity = this.activity;
      CommonUtils.trackEventWithParam("friend_id", activity.chatContact.peer.id, "click_pm_voice_button");
      activity.audioArea.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the input layout's space, so the surrounding views do not
      // shift.
      activity.inputLayout.setVisibility(View.INVISIBLE);
      InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
      // Uses the clicked view's window token; HIDE_NOT_ALWAYS leaves the keyboard open if it was
      // shown with SHOW_FORCED.
      imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
   }

   public VoiceButtonClickListener(ChatDetailActivity activity) {
      this.activity = activity;
   }
}

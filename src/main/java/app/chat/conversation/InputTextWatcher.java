/*
 * Switches the input bar on each text change. Text with any non-space character shows the send
 * button, while empty or whitespace-only text such as "  " shows the voice recorder.
 */
package app.chat.conversation;

import android.text.TextUtils;

import app.callback.SimpleTextWatcher;

public class InputTextWatcher extends SimpleTextWatcher {

   public final ConversationInputController listener;

   public InputTextWatcher(ConversationInputController listener) {
      this.listener = listener;
   }

   @Override
   public void onTextChanged(CharSequence message, int start, int before, int count) {
      if (!TextUtils.isEmpty(message.toString().trim())) {
         listener.showSendButton();
      } else {
         listener.showVoiceRecorder();
      }
   }

}

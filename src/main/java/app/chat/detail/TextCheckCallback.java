/*
 * Result callback for the text check. A true result sends the captured text through the
 * conversation fragment and empties the input field; false or null shows the illegal-text toast.
 */
package app.chat.detail;

import android.widget.EditText;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;
import app.util3.AppUtils;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;
import com.video.mini.R;

public final class TextCheckCallback implements BooleanCallback {
   public final SimpleChatDetailActivity activity;
   public final String text;
   public final EditText inputField;

   @Override
   public final void onComplete(RequestError error, Object result) {
      SimpleChatDetailActivity activity = this.activity;
      String text = this.text;
      EditText editText = this.inputField;
      Boolean isLegal = (Boolean) result;
      // The error argument is not inspected; a null result takes the toast branch just like false.
      if (isLegal != null && isLegal) {
         activity.conversationFragment.preSendTextMessage(text);
         // The field is cleared only after a successful send, so rejected text stays editable.
         editText.setText("");
      } else {
         AppUtils.showToast(R.string.illegal_text_tips);
      }
   }

   public TextCheckCallback(SimpleChatDetailActivity activity, String text, EditText inputField) {
      this.activity = activity;
      this.text = text;
      this.inputField = inputField;
   }
}

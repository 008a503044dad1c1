/*
 * Click handler for the send button. When the input field holds text, that text goes to the
 * presenter's checkNotHit check. TextCheckCallback then sends the text and clears the field if it
 * passes. Empty input does nothing.
 */
package app.chat.detail;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.video.live.ui.message.chat.detail.ChatDetailPresenter;
import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;

public final class SendTextClickListener implements View.OnClickListener {
   public final SimpleChatDetailActivity activity;
   public final EditText inputField;

   @Override
   public final void onClick(View v) {
      SimpleChatDetailActivity activity = this.activity;
      EditText inputField = this.inputField;
      // Only null or zero-length text is rejected; whitespace such as "  " is not empty, so it is
      // still checked.
      if (inputField.getText() != null && !TextUtils.isEmpty(inputField.getText().toString())) {
         // The text is captured now, so edits made while the check runs do not change what is
         // sent, though the callback still clears the field.
         String text = inputField.getText().toString();
         ChatDetailPresenter presenter = activity.presenter;
         TextCheckCallback callback = new TextCheckCallback(activity, text, inputField);
         presenter.messageModel.checkNotHit(text, callback);
      }
   }

   public SendTextClickListener(SimpleChatDetailActivity activity, EditText inputField) {
      this.activity = activity;
      this.inputField = inputField;
   }
}

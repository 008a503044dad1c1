/*
 * Keeps the send button in step with the comment input. On each text change, text that is not
 * blank after trimming gets the normal send icon and a listener that sends the text. Blank text
 * gets the disabled icon and a listener that does nothing.
 */
package app.chat.detail;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brivotec.chat.widgets.ChatPasteEditText;
import com.video.live.ui.message.chat.detail.ChatDetailActivity;
import com.video.mini.R;

import app.callback.SimpleTextWatcher;

public class InputTextWatcher extends SimpleTextWatcher {

    public final ChatDetailActivity activity;

    public InputTextWatcher(ChatDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "  " trims to empty and disables the button, while " hi " enables it. A new
        // listener replaces the old one on every change.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            ImageView sendButton = this.activity.sendCommentButton;
            ChatPasteEditText inputEditText = this.activity.commentEdit;
            sendButton.setImageResource(R.drawable.alaska_icon_send_normal);
            sendButton.setOnClickListener(new SendTextClickListener(this.activity, inputEditText));
        } else {
            ImageView sendButton = this.activity.sendCommentButton;
            sendButton.setImageResource(R.drawable.alaska_icon_send_disable);
            sendButton.setOnClickListener(new EmptyClickListener(this.activity));
        }
    }
}

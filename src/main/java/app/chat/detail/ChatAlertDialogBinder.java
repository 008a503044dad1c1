/*
 * Fills the two text views of a LinearTextsBinding with the chat alert message and its
 * acknowledgment label. The binding must be a LinearTextsBinding or the cast throws
 * ClassCastException. The binder keeps no state, so the one shared INSTANCE serves every dialog.
 */
package app.chat.detail;

import android.content.DialogInterface;

import androidx.viewbinding.ViewBinding;

import com.video.live.ui.message.chat.detail.SimpleChatDetailActivity;
import com.video.mini.R;

import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

public final class ChatAlertDialogBinder implements DialogBinder {
    public static final ChatAlertDialogBinder INSTANCE = new ChatAlertDialogBinder();

    @Override // app.common.ui.DialogBinder
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        int i = SimpleChatDetailActivity.REQUEST_MEDIA_PREVIEW_CODE;
        LinearTextsBinding linearTextsBinding = (LinearTextsBinding) viewBinding;
        linearTextsBinding.priceText.setText(R.string.chat_alert_text);
        linearTextsBinding.countDownText.setText(R.string.chat_alert_i_know);
    }
}

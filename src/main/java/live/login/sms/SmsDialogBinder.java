/*
 * Binds the dialog shown when the SMS registration limit is exceeded. It puts the limit message
 * into the text, hides the close button and wires countDownText to an SmsCancelClickListener. That
 * listener dismisses the dialog and finishes the verification screen.
 */
package live.login.sms;

import android.content.DialogInterface;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.live.ui.login.sms.LiveChatSmsVerifyActivity;
import com.video.mini.R;

import app.common.ui.DialogBinder;
import app.ui.binding2.LinearTextsBinding;

import java.util.Objects;

public final class SmsDialogBinder implements DialogBinder {
    public final LiveChatSmsVerifyActivity activity;

    @Override
    public final void bind(ViewBinding viewBinding, DialogInterface dialogInterface) {
        LiveChatSmsVerifyActivity liveChatSmsVerifyActivity = this.activity;
        // The cast needs the dialog to be built with a LinearTextsBinding layout; any other
        // binding throws ClassCastException.
        LinearTextsBinding linearTextsBinding = (LinearTextsBinding) viewBinding;
        Objects.requireNonNull(liveChatSmsVerifyActivity);
        // priceText is reused to show the register_beyond_max_num string.
        linearTextsBinding.priceText.setText(R.string.register_beyond_max_num);
        // With the close button GONE, countDownText is the only way out.
        linearTextsBinding.closeButton.setVisibility(View.GONE);
        // The dialogInterface passed to bind is handed on, so a tap dismisses this dialog before
        // the activity finishes.
        linearTextsBinding.countDownText.setOnClickListener(new SmsCancelClickListener(liveChatSmsVerifyActivity, dialogInterface));
    }

    public SmsDialogBinder(LiveChatSmsVerifyActivity liveChatSmsVerifyActivity) {
        this.activity = liveChatSmsVerifyActivity;
    }
}

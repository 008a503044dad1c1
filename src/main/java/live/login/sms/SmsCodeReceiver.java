/*
 * Fills in the SMS verification code automatically. When an incoming message contains both marker
 * words checked below, the first run of digits in it is passed to the verify screen's fillCode.
 */
package live.login.sms;

import android.text.TextUtils;

import com.brivotec.user.ui.login.activity.SmsVerifyActivity;
import com.brivotec.user.ui.login.sms.SmsReceiver;
import com.video.live.ui.login.sms.LiveChatSmsVerifyActivity;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmsCodeReceiver implements SmsReceiver.SmsListener {
    public final LiveChatSmsVerifyActivity activity;

    @Override
    public final void onSmsReceived(String message) {
        SmsVerifyActivity smsVerifyActivity = this.activity;
        Objects.requireNonNull(smsVerifyActivity);
        // Both contains checks are case-sensitive; a message missing either word is ignored.
        if (message.contains("code") && message.contains("MeetU")) {
            // The verification code is the first run of digits in the message
            Matcher matcher = Pattern.compile("\\d+").matcher(message);
            // Example: for "code 4821, valid 5 min" the match is "4821". A message with no digits
            // gives null.
            String code = matcher.find() ? matcher.group() : null;
            // \d+ matches at least one digit, so a found code is never empty; this check only
            // guards the null case.
            if (!TextUtils.isEmpty(code)) {
                smsVerifyActivity.fillCode(code);
            }
        }
    }

    public SmsCodeReceiver(LiveChatSmsVerifyActivity liveChatSmsVerifyActivity) {
        this.activity = liveChatSmsVerifyActivity;
    }
}

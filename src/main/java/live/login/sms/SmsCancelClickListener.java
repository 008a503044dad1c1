/*
 * Debounced click handler used by the SMS limit dialog. It dismisses the dialog it was built with
 * and then finishes the verification screen.
 */
package live.login.sms;

import android.content.DialogInterface;
import android.view.View;

import com.video.live.ui.login.sms.LiveChatSmsVerifyActivity;

import app.parser.ContextUtils;
import app.ui.click.DebouncedClickListener;

public class SmsCancelClickListener extends DebouncedClickListener {
    public final LiveChatSmsVerifyActivity activity;
    public final DialogInterface dialog;

    public SmsCancelClickListener(LiveChatSmsVerifyActivity liveChatSmsVerifyActivity, DialogInterface dialogInterface) {
        this.activity = liveChatSmsVerifyActivity;
        this.dialog = dialogInterface;
    }

    @Override
    public void onSafeClick(View view) {
        // The dialog and activity are both fixed at construction. The dialog is dismissed first,
        // then the activity is finished.
        ContextUtils.dismissDialog(this.dialog);
        this.activity.finish();
    }
}

package app.base.chat.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.video.mini.R;

/**
 * A message with a negative (left) and a positive (right) button, in the alert layout of the
 * app's other alert dialogs. A button calls its listener with this dialog; a button without a
 * listener only dismisses. textColor colours the message when it is set.
 */
public class ConfirmDialog extends Dialog {
    public String message;
    public String positiveText;
    public String negativeText;
    public int textColor;
    public DialogInterface.OnClickListener positiveListener;
    public DialogInterface.OnClickListener negativeListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.alaska_dialog_alert);
        findViewById(R.id.alaska_alert_title).setVisibility(View.GONE);
        TextView messageView = (TextView) findViewById(R.id.alaska_alert_content);
        messageView.setText(message);
        if (textColor != 0) {
            messageView.setTextColor(textColor);
        }
        bindButton((TextView) findViewById(R.id.alaska_alert_left), negativeText, negativeListener, BUTTON_NEGATIVE);
        bindButton((TextView) findViewById(R.id.alaska_alert_right), positiveText, positiveListener, BUTTON_POSITIVE);
    }

    private void bindButton(TextView button, String text, DialogInterface.OnClickListener listener, int which) {
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this, which);
            } else {
                dismiss();
            }
        });
    }
}

/*
 * Reuses the LogoutDialog setup and adds click handling. Once the parent has initialised its
 * views, the yes view gets a DismissAndConfirmListener and the cancel view gets a
 * DismissAndCancelListener, both holding this dialog.
 */
package app.common.ui;

import android.content.Context;
import android.widget.TextView;

import com.video.mini.R;

import app.user.dialog.LogoutDialog;

public class ConfirmCancelDialog extends LogoutDialog {
    public TextView cancelButton;
    public TextView confirmButton;
    public LogoutListener listener4;

    public ConfirmCancelDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // These lookups depend on super.initViews having already set up the content.
        this.confirmButton = (TextView) findViewById(R.id.tv_yes);
        this.cancelButton = (TextView) findViewById(R.id.tv_cancel);
        this.confirmButton.setOnClickListener(new DismissAndConfirmListener(this));
        this.cancelButton.setOnClickListener(new DismissAndCancelListener(this));
    }
}

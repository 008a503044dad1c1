/*
 * Non-cancelable two-button dialog whose cancel and open buttons forward their clicks to the
 * public cancelListener and openListener fields and log analytics events. Unlike RechargeDialog,
 * neither button dismisses the dialog.
 */
package silent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.analytics.events.CallEvents;
import d.a.l1.dialog.BaseDialog3;
import com.video.mini.R;

public class SetupDialog extends BaseDialog3 {
    public TextView cancelButton;
    /**
     * Either listener may be null, in which case a click only logs its event.
     */
    public View.OnClickListener cancelListener;
    public TextView openButton;
    public View.OnClickListener openListener;

    public SetupDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_silent_setup;
    }

    @Override
    public void initViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.cancelButton = (TextView) findViewById(R.id.silent_setup_cancel);
        this.openButton = (TextView) findViewById(R.id.silent_setup_open);
        this.cancelButton.setOnClickListener(new SetupCancelClickListener(this));
        this.openButton.setOnClickListener(new SetupOpenClickListener(this));
        // The same show event as RechargeDialog, distinguished by need_recharge set to false.
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_recharge", false);
        CallEvents.trackEvent("click_disturb_dialog_show", bundle);
    }
}

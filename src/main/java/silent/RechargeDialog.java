/*
 * Two-button dialog offering recharge or cancel. initViews wires the cancel and submit buttons to
 * RechargeCancelClickListener and RechargeClickListener and logs a show event. Both buttons report
 * to the public listener field, which must be set before a click for the choice to reach any
 * caller.
 */
package silent;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import app.analytics.events.CallEvents;
import d.a.l1.dialog.BaseDialog3;
import com.video.mini.R;

public class RechargeDialog extends BaseDialog3 {
    public TextView cancelButton;
    /**
     * Set by the caller, for example SilentRechargeObserver. It may stay null, in which case
     * clicks only dismiss the dialog and log an event.
     */
    public RechargeDialogListener listener;
    public TextView submitButton;

    public RechargeDialog(Context context) {
        super(context);
    }

    public interface RechargeDialogListener {
        void onCancel();

        void onRecharge();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_silent_recharge;
    }

    @Override
    public void initViews() {
        // Back presses and outside taps are blocked, so the user can close the dialog only through
        // its two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.cancelButton = (TextView) findViewById(R.id.silent_recharge_cancel);
        this.submitButton = (TextView) findViewById(R.id.silent_recharge_submit);
        this.cancelButton.setOnClickListener(new RechargeCancelClickListener(this));
        this.submitButton.setOnClickListener(new RechargeClickListener(this));
        // The show event shares its name with SetupDialog's show event and is told apart by
        // need_recharge set to true.
        Bundle bundle = new Bundle();
        bundle.putBoolean("need_recharge", true);
        CallEvents.trackEvent("click_disturb_dialog_show", bundle);
    }
}

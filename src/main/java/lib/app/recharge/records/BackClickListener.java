package lib.app.recharge.records;

import android.view.View;

import com.brivotec.recharge.recoder.ChatRechargeRecordsActivity;

/**
 * Back button of the chat recharge records screen; acts as the system back key.
 */
public final class BackClickListener implements View.OnClickListener {
    public final ChatRechargeRecordsActivity activity;

    public BackClickListener(ChatRechargeRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}

/*
 * Back button handler for the quick recharge screen that passes a click on to the host activity's
 * onBackPressed. It does nothing once the fragment is detached and getActivity returns null.
 */
package app.recharge.ui;

import android.view.View;

import com.brivotec.video.chat.ui.recharge.QuickRechargeFragment;

public final class BackClickListener implements View.OnClickListener {
    public final QuickRechargeFragment fragment;

    public BackClickListener(QuickRechargeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        if(this.fragment.getActivity() != null) {
            this.fragment.getActivity().onBackPressed();
        }
    }
}

/*
 * On each click, adds a new PrilaTiaFragment over the debug message screen's root content view.
 */
package alaska.debug;

import android.view.View;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaFragment;
import com.video.live.debug.DebugSettingMsgActivity;

public class PrilaTiaClickListener implements View.OnClickListener {

    public final DebugSettingMsgActivity activity;

    public PrilaTiaClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // commitAllowingStateLoss lets the transaction run even after the activity has saved its
        // state, at the cost of possibly losing it on restore. Repeated clicks stack further
        // instances.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new PrilaTiaFragment()).commitAllowingStateLoss();
    }
}

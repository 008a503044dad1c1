/*
 * Dialog button handler that clicks the activity's iv_more view in code, so the dialog button does
 * whatever that view's own click handler does.
 */
package app.crash;

import android.content.DialogInterface;
import android.view.View;

import com.brivotec.crashhandler.CrashActivity;

public class CrashViewMoreListener implements DialogInterface.OnClickListener {

    public final CrashActivity activity;

    public CrashViewMoreListener(CrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The activity's current layout must contain this id, because findViewById returns null
        // otherwise.
        View moreView = activity.findViewById(ViewIds.iv_more);
        moreView.performClick();
    }
}

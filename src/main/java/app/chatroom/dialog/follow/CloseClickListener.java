/*
 * Click handler that dismisses the FollowUserDialog it was built with. FollowUserDialog attaches
 * it to its close button, so that button always closes the dialog.
 */
package app.chatroom.dialog.follow;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final FollowUserDialog dialog;

    public CloseClickListener(FollowUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

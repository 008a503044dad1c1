/*
 * Forwards a click on any view it is attached to into the edit activity's onBackPressed, so the
 * tap acts like the system back button.
 */
package app.princess.display.edit;

import android.view.View;

import com.video.live.ui.me.princess.PrincessDisplayEditActivity;

public final class BackClickListener implements View.OnClickListener {
    public final PrincessDisplayEditActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public BackClickListener(PrincessDisplayEditActivity activity) {
        this.activity = activity;
    }
}

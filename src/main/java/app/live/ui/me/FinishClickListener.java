/*
 * Click listener that closes the profile activity whenever the view it is attached to is clicked.
 */
package app.live.ui.me;

import android.view.View;

import com.video.live.ui.me.AboutMeActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final AboutMeActivity activity;

    public FinishClickListener(AboutMeActivity aboutMeActivity) {
        this.activity = aboutMeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

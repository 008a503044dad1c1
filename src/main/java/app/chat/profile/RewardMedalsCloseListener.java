/*
 * Closes the reward medals detail screen by finishing its activity when the attached view is
 * clicked.
 */
package app.chat.profile;

import android.view.View;

import com.brivotec.chat.profile.RewardMedalsDetailActivity;

public final class RewardMedalsCloseListener implements View.OnClickListener {

    public final RewardMedalsDetailActivity activity;

    public RewardMedalsCloseListener(RewardMedalsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

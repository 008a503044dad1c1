/*
 * Sends a tap to the back handling of the activity that hosts the given fragment, so it behaves as
 * the system back button would.
 */
package app.activities.living.listeners;

import android.view.View;

import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingFragment;

public final class BackClickListener implements View.OnClickListener {
    public final ActivitiesLivingFragment livingFragment;

    public BackClickListener(ActivitiesLivingFragment livingFragment) {
        this.livingFragment = livingFragment;
    }

    @Override
    public final void onClick(View view) {
        livingFragment.getActivity().onBackPressed();
    }
}

/*
 * Back button handler on the create screen. It forwards to the host activity's onBackPressed, so
 * it behaves like the system back key, and it needs the fragment to be attached.
 */
package app.chat.activities.create;

import android.view.View;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateFragment;

public final class ActivitiesBackClickListener implements View.OnClickListener {
    public final ActivitiesCreateFragment fragment;

    public ActivitiesBackClickListener(ActivitiesCreateFragment activitiesCreateFragment) {
        this.fragment = activitiesCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().onBackPressed();
    }
}

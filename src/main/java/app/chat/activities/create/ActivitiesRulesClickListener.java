/*
 * Opens the rules dialog through AppUtils.showDialog, using the create fragment's host activity as
 * the dialog's context, so the fragment must be attached.
 */
package app.chat.activities.create;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivotec.chat.chatroom.activities.create.ActivitiesCreateFragment;

import app.parser.AppUtils;

public final class ActivitiesRulesClickListener implements View.OnClickListener {
    public final ActivitiesCreateFragment fragment;

    public ActivitiesRulesClickListener(ActivitiesCreateFragment activitiesCreateFragment) {
        this.fragment = activitiesCreateFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = this.fragment.getActivity();
        AppUtils.showDialog(new ActivitiesRulesDialog(activity));
    }
}

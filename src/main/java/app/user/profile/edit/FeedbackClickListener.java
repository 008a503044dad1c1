/*
 * Click listener that opens FeedbackActivity with the edit profile activity as the launching
 * context; the clicked view is ignored.
 */
package app.user.profile.edit;

import android.view.View;

import com.brivotec.user.ui.feedback.FeedbackActivity;
import com.brivotec.user.ui.profile.edit.EditProfileActivity;

public class FeedbackClickListener implements View.OnClickListener {

    public final EditProfileActivity activity;

    public FeedbackClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        FeedbackActivity.start(activity);
    }
}

/*
 * Opens the user level screen from the context of the profile menu's root view, doing nothing when
 * that context is null.
 */
package app.chat.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.brivotec.chat.profile.UserProfileMenuHelper;
import com.brivotec.user.ui.profile.level.UserLevelActivity;

public final class OpenUserLevelListener implements View.OnClickListener {

    public final UserProfileMenuHelper menuHelper;

    public OpenUserLevelListener(UserProfileMenuHelper menuHelper) {
        this.menuHelper = menuHelper;
    }

    @Override
    public final void onClick(View v) {
        Context context = menuHelper.rootView.getContext();
        int charmIndex = UserLevelActivity.defaultIndex;
        if (context != null) {
            Intent intent = new Intent(context, UserLevelActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}

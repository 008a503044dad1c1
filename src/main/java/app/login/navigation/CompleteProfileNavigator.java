/*
 * Opens the profile-completion activity after login and logs a "userinfo_show2" event with source
 * "login".
 */
package app.login.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.event.Analytics;

import com.brivotec.user.ui.profile.edit.newuser.CompleteProfileActivity;

public class CompleteProfileNavigator extends ActivityNavigator {

    public CompleteProfileNavigator() {
        super(CompleteProfileActivity.class);
    }

    @Override
    public void start(Context context, Bundle bundle) {
        // from_login is added only to a given bundle, which then has at least one entry, so extras
        // are attached whenever a bundle is passed and a null bundle starts the activity with no
        // extras.
        if (bundle != null) {
            bundle.putBoolean("from_login", true);
        }

        Intent intent = new Intent(context, targetActivity);
        if (bundle != null && bundle.size() > 0) {
            intent.putExtras(bundle);
        }

        context.startActivity(intent);
        Bundle eventBundle = new Bundle();
        eventBundle.putString("source", "login");
        Analytics.getInstance().logEvent("userinfo_show2", eventBundle);
    }
}

/*
 * Opens the profile completion screen after login. A passed bundle is marked with from_login =
 * true and forwarded as extras. An analytics event "userinfo_show2" with source "login" is then
 * logged.
 */
package live.login.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.video.live.ui.login.complete.LiveChatCompleteProfileActivity;

import app.event.Analytics;
import app.login.navigation.ActivityNavigator;

public class CompleteProfileRouter extends ActivityNavigator {
    public CompleteProfileRouter() {
        super(LiveChatCompleteProfileActivity.class);
    }

    @Override
    public void start(Context context, Bundle bundle) {
        // A null bundle gets no from_login flag, and the screen then starts with no extras.
        if (bundle != null) {
            bundle.putBoolean("from_login", true);
        }
        Intent intent = new Intent(context, this.targetActivity);
        // After the put above, a non-null bundle always has at least one entry, so in practice
        // this only tests for null.
        if (bundle != null && bundle.size() > 0) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        Bundle params = new Bundle();
        params.putString("source", "login");
        // Logged after startActivity returns, on every call.
        Analytics.getInstance().logEvent("userinfo_show2", params);
    }
}

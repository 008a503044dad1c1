/*
 * Navigator that opens the SMS login screen from the given context and copies any non-null bundle
 * into the intent's extras.
 */
package live.login.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.video.live.ui.login.sms.AlaskaSmsLoginActivity;

import app.login.navigation.Navigator;

public class SmsLoginRouter implements Navigator {
    @Override
    public void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AlaskaSmsLoginActivity.class);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}

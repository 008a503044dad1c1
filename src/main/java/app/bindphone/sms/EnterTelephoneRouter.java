/*
 * Navigator that opens EnterTelephoneActivity from the given context and copies any extras from
 * the bundle onto the intent.
 */
package app.bindphone.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.login.navigation.Navigator;
import com.video.live.ui.phone.sms.EnterTelephoneActivity;

public class EnterTelephoneRouter implements Navigator {

    @Override
    public void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EnterTelephoneActivity.class);
        // A null bundle simply means the activity starts with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}

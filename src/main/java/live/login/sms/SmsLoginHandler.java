package live.login.sms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.video.live.ui.login.sms.LiveChatSmsVerifyActivity;

import app.login.navigation.Navigator;

/**
 * Opens the app's code entry screen once the SMS code was sent; the bundle carries the phone
 * number under "phone_num". A null bundle starts the screen without extras.
 */
public class SmsLoginHandler implements Navigator {
    @Override
    public void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LiveChatSmsVerifyActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}

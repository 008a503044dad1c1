/*
 * Configures an SmsLoginPlatform for phone binding whose results route to EnterTelephoneRouter.
 */
package app.bindphone;

import app.bindphone.sms.EnterTelephoneRouter;
import app.login.sms2.PlatformHolder;
import app.login.sms2.SmsLoginPlatform;
import live.login.sms.SmsLoginHandler;

public class BindPhoneModule extends SmsLoginPlatform {

    public BindPhoneModule() {
        SmsLoginHandler sharedHandler = new SmsLoginHandler();
        this.sharedHandler = sharedHandler;
        // The same handler object is stored both on this platform and on PlatformHolder.instance.
        PlatformHolder.instance.handler = sharedHandler;
        this.resultHandler = new EnterTelephoneRouter();
    }
}
